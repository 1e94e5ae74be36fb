package jp.vallenor.reversi.game;

/**
 * Board tables, all int[8][8] indexed [x][y]. Every table is symmetric about the diagonal, so each
 * line below reads the same as a column.
 * ini: -1 empty, 0 black, 1 white. atr: 1 = hole. eva: AI weights, summed over the AI's cells
 * (keep each under 360 in size: a side with no move scores 23040).
 */
public class ReversiDB {

	/** 標準の初期配置 */
	public static final int[][] ini_0_0_8_8 = {
		{-1, -1, -1, -1, -1, -1, -1, -1},
		{-1, -1, -1, -1, -1, -1, -1, -1},
		{-1, -1, -1, -1, -1, -1, -1, -1},
		{-1, -1, -1,  1,  0, -1, -1, -1},
		{-1, -1, -1,  0,  1, -1, -1, -1},
		{-1, -1, -1, -1, -1, -1, -1, -1},
		{-1, -1, -1, -1, -1, -1, -1, -1},
		{-1, -1, -1, -1, -1, -1, -1, -1},
	};

	/** 穴なし */
	public static final int[][] atr_0_0_8_8 = new int[8][8];

	/** 6x6: cells 1..6 */
	public static final int[][] atr_0_0_6_6 = {
		{1, 1, 1, 1, 1, 1, 1, 1},
		{1, 0, 0, 0, 0, 0, 0, 1},
		{1, 0, 0, 0, 0, 0, 0, 1},
		{1, 0, 0, 0, 0, 0, 0, 1},
		{1, 0, 0, 0, 0, 0, 0, 1},
		{1, 0, 0, 0, 0, 0, 0, 1},
		{1, 0, 0, 0, 0, 0, 0, 1},
		{1, 1, 1, 1, 1, 1, 1, 1},
	};

	/** 4x4: cells 2..5 */
	public static final int[][] atr_0_0_4_4 = {
		{1, 1, 1, 1, 1, 1, 1, 1},
		{1, 1, 1, 1, 1, 1, 1, 1},
		{1, 1, 0, 0, 0, 0, 1, 1},
		{1, 1, 0, 0, 0, 0, 1, 1},
		{1, 1, 0, 0, 0, 0, 1, 1},
		{1, 1, 0, 0, 0, 0, 1, 1},
		{1, 1, 1, 1, 1, 1, 1, 1},
		{1, 1, 1, 1, 1, 1, 1, 1},
	};

	/** 8x8 (free play and stages): corners best, the cells beside a corner worst */
	public static final int[][] eva_0_0_8_8 = {
		{ 60, -12,  10,   5,   5,  10, -12,  60},
		{-12, -25,  -2,  -2,  -2,  -2, -25, -12},
		{ 10,  -2,   1,   1,   1,   1,  -2,  10},
		{  5,  -2,   1,   0,   0,   1,  -2,   5},
		{  5,  -2,   1,   0,   0,   1,  -2,   5},
		{ 10,  -2,   1,   1,   1,   1,  -2,  10},
		{-12, -25,  -2,  -2,  -2,  -2, -25, -12},
		{ 60, -12,  10,   5,   5,  10, -12,  60},
	};

	/** 6x6 free play: only cells 1..6 count */
	public static final int[][] eva_0_0_6_6 = {
		{  0,   0,   0,   0,   0,   0,   0,   0},
		{  0,  60, -12,   5,   5, -12,  60,   0},
		{  0, -12, -25,  -2,  -2, -25, -12,   0},
		{  0,   5,  -2,   1,   1,  -2,   5,   0},
		{  0,   5,  -2,   1,   1,  -2,   5,   0},
		{  0, -12, -25,  -2,  -2, -25, -12,   0},
		{  0,  60, -12,   5,   5, -12,  60,   0},
		{  0,   0,   0,   0,   0,   0,   0,   0},
	};

	/** 4x4 free play: only cells 2..5 count */
	public static final int[][] eva_0_0_4_4 = {
		{  0,   0,   0,   0,   0,   0,   0,   0},
		{  0,   0,   0,   0,   0,   0,   0,   0},
		{  0,   0,  60, -12, -12,  60,   0,   0},
		{  0,   0, -12,   1,   1, -12,   0,   0},
		{  0,   0, -12,   1,   1, -12,   0,   0},
		{  0,   0,  60, -12, -12,  60,   0,   0},
		{  0,   0,   0,   0,   0,   0,   0,   0},
		{  0,   0,   0,   0,   0,   0,   0,   0},
	};

	/**
	 * End game (fewer than 16 empty cells, and 4x4 from the start): mostly the disc count, flat
	 * inside so that it also suits the 6x6 and 4x4 boards.
	 */
	public static final int[][] eva_1_0_8_8 = {
		{18, 4, 4, 4, 4, 4, 4, 18},
		{ 4, 1, 1, 1, 1, 1, 1,  4},
		{ 4, 1, 1, 1, 1, 1, 1,  4},
		{ 4, 1, 1, 1, 1, 1, 1,  4},
		{ 4, 1, 1, 1, 1, 1, 1,  4},
		{ 4, 1, 1, 1, 1, 1, 1,  4},
		{ 4, 1, 1, 1, 1, 1, 1,  4},
		{18, 4, 4, 4, 4, 4, 4, 18},
	};
}

/*
 * Holds the Reversi board state and drives one game. init fills an 8x8 grid, which also carries
 * smaller boards as hole cells, and records the first position in ReversiHistory. Each frame,
 * update advances the turn clock, piece animations and the AI worker, and present and present_ui
 * draw the board. Human moves arrive through touchEvent and AI moves through a background thread,
 * and both end in changePlayer, which hands over the turn, recomputes hints and detects the game's
 * end. The flags isAnimation, isSystemLoading and isAILoading gate these paths so that only one of
 * them changes the board at a time.
 */
package jp.vallenor.reversi.game;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import android.content.Context;
import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.Animation;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.UserState;

/**
 * ボードクラス
 *
 */
public class ReversiBoard {

	/**
	 * Values compared against meta.boardSize; the 4x4 and 6x6 sizes are played on the same 8x8
	 * array, with the cells outside them marked PIECE_H.
	 */
	public static final int B_SYZE_4_4 = 0;
	public static final int B_SYZE_6_6 = 1;
	public static final int B_SYZE_8_8 = 2;
	/**
	 * Values compared against meta.playerhandy in setIniPiece: HANDY_C_0 gives extra pieces to
	 * player 2 and HANDY_C_1 to player 1.
	 */
	public static final int HANDY_C_0 = 0;
	public static final int HANDY_C_1 = 1;
	public static final int HANDY_C_2 = 2;
	public static final int HANDY_C_3 = 3;
	public static final int HANDY_C_4 = 4;
	/**
	 * Cell codes stored in board: black, white, empty (PIECE_N) and hole (PIECE_H); holes are
	 * drawn with the skin's hole texture and are never counted.
	 */
	public static final int PIECE_B = 0;
	public static final int PIECE_W = 1;
	public static final int PIECE_N = -1;
	public static final int PIECE_H = -2;
	/**
	 * Upper bound on history indices: undo accepts 0 to MAX_TURN-1, redo accepts 1 to MAX_TURN,
	 * and onShowPast accepts 0 to MAX_TURN.
	 */
	public static int MAX_TURN = 60;
	/** ボード余白 */
	private static final float BOARD_P = 10f;
	/** ボードの幅マス数 */
	public static final int BOARD_W = 8;
	/** ボードの高さマス数 */
	public static final int BOARD_H = 8;
	/** maxTime */
	private static final int ANI_MAX_TIME = 3;
	/** SKIP_ID_SAVE_KEY_TMP */
	private static final String KEY_TMP = "v67kkij9";
	/** デバッグ用の保存ID */
	static int id;
	/** スクリーン */
	private final ReversiScreen hScreen;
	/** ボード */
	private final Rectangle bg;
	/** 座標基準 */
	private final float[] c_00 = new float[BOARD_W / 4];
	/** マス幅 */
	private final float[] c_length = new float[BOARD_W / 4];
	/** マイコマ幅 */
	private final float[] p_length = new float[BOARD_W / 4];
	/**
	 * Cell codes indexed [x][y], where y 0 is the top row on screen.
	 */
	private final int[][] board;
	/**
	 * True where the side to move may place a piece; the array is filled by ReversiUtil.setHints,
	 * and touchEvent only places on cells marked true.
	 */
	private final boolean[][] board_hints;
	/**
	 * Per-cell numbers that present_ui draws on hint cells; the array is shared with ReversiAI
	 * through its static field.
	 */
	private final int[][] board_eval_m;
	/**
	 * Cell coordinates (x, y) whose value present_ui draws in red instead of white.
	 */
	private final int[] board_eval_p;
	/** ゲー的に使うデータ */
	public int cOkeruNum;
	public boolean zenkaiPassFlg;
	/**
	 * Piece counts where index PIECE_B holds player 1's count and index PIECE_W holds player 2's,
	 * whichever colour each player uses.
	 */
	public final int[] piese_num;
	/**
	 * Elapsed seconds, indexed by the value of cPlayer.
	 */
	public final float[] piese_time;
	/**
	 * Filled by ReversiAI.setEval after each recorded move.
	 */
	public final int[] piese_eval;
	/** 操作系 */
	/** 入力スキップ */
	public boolean iptSkipFlg;
	/** タップ位置 */
	private final int[] t_p = new int[2];
	/** ゲーム中 */
	public boolean startFlg;
	/** ゲーム終了フラグ */
	public boolean endFlg;
	/** ヒントフラグ */
	public boolean hintFlg;
	/** リザルトダイアログ表示済み */
	public boolean resDialogFlg;
	/** 現在の手番ID */
	public int tid;
	/** 最終手番ID */
	public int maxIid;
	/** 以下アニメーション */
	/** 動きフラグ */
	public boolean isAnimation;
	/** システム設定中 */
	public boolean isSystemLoading;
	/** AI設定中 */
	public boolean isAILoading;
	/** 履歴 */
	public final ReversiHistory history;
	/**
	 * Seconds left before the result dialog opens once the game has ended and every animation is
	 * done.
	 */
	private float resultOpenDelay;
	/**
	 * Animation progress per cell; update advances it for occupied cells until it reaches the
	 * skin's maxTime, and present draws animation frames while it is below that value.
	 */
	private final float[][] p_ani_rest;

	/**
	 * コンストラクタ
	 * @param s スクリーン
	 * @param cx ボードx中心位置
	 * @param c_y ボードy中心位置
	 * @param bw ボード幅
	 * @param bh ボード高さ
	 */
	public ReversiBoard(final ReversiScreen s, final float cx, final float c_y, final float bw, final float bh) {
		// Cell size is the board size minus a 10-unit margin on each side, split into 8; for
		// example, bw 500 gives (500-20)/8 = 60 per cell, with pieces drawn at 54.
		this.hScreen = s;
		this.bg = new Rectangle(cx, c_y, bw, bh);
		c_length[0] = (bw - BOARD_P * 2f) / BOARD_W;
		c_length[1] = (bh - BOARD_P * 2f) / BOARD_W;
		p_length[0] = c_length[0] * 0.9f;
		p_length[1] = c_length[1] * 0.9f;
		// c_00 is the centre of the top-left cell: with cx 0 and bw 500, x = -250 + 10 + 30 =
		// -210. Y starts at the top edge and decreases with each row.
		c_00[0] = cx - bw / 2f + BOARD_P + c_length[0] / 2;
		c_00[1] = c_y + bh / 2f - BOARD_P - c_length[1] / 2;
		//
		this.board = new int[8][8];
		this.board_hints = new boolean[8][8];
		this.board_eval_m = new int[board.length][board.length];
		this.board_eval_p = new int[2];
		this.cOkeruNum = 0;
		this.piese_num = new int[BOARD_W / 4];
		this.piese_time = new float[BOARD_W / 4];
		this.piese_eval = new int[BOARD_W / 4];
		this.history = new ReversiHistory();
		//
		this.p_ani_rest = new float[8][8];
		//
		ReversiAI.board_eval_m = this.board_eval_m;
		// board_eval_m and board_eval_p are placed in ReversiAI's static fields so that
		// evaluations written by the AI show up in present_ui; each new board replaces the arrays
		// of the previous one.
		ReversiAI.board_eval_p = this.board_eval_p;
		//
		if (UserState.isDebugMode_0628) {
			// In this debug mode the counter used by changePlayer's position dump is restored from
			// preferences.
			id = s.getAct().getSharedPreferences(KEY_TMP, Context.MODE_PRIVATE).getInt(KEY_TMP, id);
		}
	}

	/**
	 * ゲームの初期化
	 *
	 * @param meta メトー情報
	 * @param cnds 対局情報
	 */
	public void init(final ReversiMeta meta, final ReversiConductor cnds) {
		// Resets every per-game flag and counter. The board must be cleared to PIECE_N before
		// setIniPiece runs, because most layouts only write some of the cells.
		this.iptSkipFlg = false;
		this.tid = 0;
		this.maxIid = 0;
		this.startFlg = false;
		this.endFlg = false;
		this.hintFlg = false;
		this.resDialogFlg = false;
		this.zenkaiPassFlg = false;
		//
		this.isAnimation = false;
		//
		this.isSystemLoading = false;
		this.isAILoading = false;
		//
		this.piese_time[PIECE_B] = 0;
		this.piese_time[PIECE_W] = 0;
		this.history.init();
		// The tap cursor starts on cell (3,3), one of the four centre cells.
		this.t_p[0] = 3;
		this.t_p[1] = 3;
		// 初期化
		for (int iw = 0; iw < BOARD_W; iw++) {
			for (int ih = 0; ih < BOARD_H; ih++) {
				// Starting every cell at ANI_MAX_TIME (3) means no flip animation plays at the
				// start of the game whenever the skin's maxTime is at most 3.
				this.board[iw][ih] = PIECE_N;
				this.p_ani_rest[iw][ih] = ANI_MAX_TIME;
				this.board_eval_m[iw][ih] = 0;
			}
		}
		// 初回コマの配置
		this.setIniPiece(this.board, meta, cnds);
		// 初回の履歴
		this.history.setHist(this.tid, cnds.cPlayer, this.board);
		// ヒント
		this.cOkeruNum = ReversiUtil.setHints(this.board, this.board_hints, cnds.cPlayerPiesc);
		//
		if (!cnds.cPlayerIsAI) {
			// For a human player, ReversiAI.setHints also fills the evaluation values that
			// present_ui shows when hints are on.
			ReversiAI.setHints(this.board, this.board_hints, cnds.cPlayerPiesc);
		}
		//
		this.resultOpenDelay = 0.44f;
	}

	/**
	 * 初回コマの配置
	 *
	 * @param pieses
	 * @param meta
	 * @param cnd
	 */
	private void setIniPiece(final int[][] pieses, final ReversiMeta meta, final ReversiConductor cnd) {
		// 配置ID
		switch (meta.ctId) {
		//単独展開
		case 0:
			// Layout 0: first the hole cells from the ReversiDB table for the chosen board size (a
			// table value of 1 becomes PIECE_H; the 8x8 size adds no holes), then the centre four,
			// then the handicap pieces.
			switch (meta.boardSize) {
			case B_SYZE_4_4:
				for (int iw = 0; iw < BOARD_W; iw++) {
					for (int ih = 0; ih < BOARD_H; ih++) {
						if (ReversiDB.atr_0_0_4_4[iw][ih] == 1) {
							pieses[iw][ih] = PIECE_H;
						}
					}
				}
				break;
			case B_SYZE_6_6:
				for (int iw = 0; iw < BOARD_W; iw++) {
					for (int ih = 0; ih < BOARD_H; ih++) {
						if (ReversiDB.atr_0_0_6_6[iw][ih] == 1) {
							pieses[iw][ih] = PIECE_H;
						}
					}
				}
				break;
			default:
				break;
			}
			//基本4
			pieses[3][3] = PIECE_W;
			// The four centre cells are written after the holes, so they stay playable even if a
			// table marks them.
			pieses[3][4] = PIECE_B;
			pieses[4][3] = PIECE_B;
			pieses[4][4] = PIECE_W;
			// Handicap pieces use deliberate switch fall-through: a count of 2 places (5,5) and
			// then (2,2) on a 4x4 board. Counts outside 1 to 4 place nothing.
			switch (meta.playerhandy) {
			case HANDY_C_0:
				switch (meta.boardSize) {
				case B_SYZE_4_4:
					switch (meta.playerhandyNum) {
					case 4:
						pieses[5][2] = cnd.player2Piesc;
					case 3:
						pieses[2][5] = cnd.player2Piesc;
					case 2:
						pieses[5][5] = cnd.player2Piesc;
					case 1:
						pieses[2][2] = cnd.player2Piesc;
						break;
					default:
						break;
					}
					break;
				case B_SYZE_6_6:
					switch (meta.playerhandyNum) {
					case 4:
						pieses[6][1] = cnd.player2Piesc;
					case 3:
						pieses[1][6] = cnd.player2Piesc;
					case 2:
						pieses[6][6] = cnd.player2Piesc;
					case 1:
						pieses[1][1] = cnd.player2Piesc;
						break;
					default:
						break;
					}
					break;
				case B_SYZE_8_8:
					switch (meta.playerhandyNum) {
					case 4:
						pieses[7][0] = cnd.player2Piesc;
					case 3:
						pieses[0][7] = cnd.player2Piesc;
					case 2:
						pieses[7][7] = cnd.player2Piesc;
					case 1:
						pieses[0][0] = cnd.player2Piesc;
						break;
					default:
						break;
					}
					break;
				default:
					break;
				}
				break;
			// Same cells as the case above, but they receive player 1's piece instead of player
			// 2's.
			case HANDY_C_1:
				switch (meta.boardSize) {
				case B_SYZE_4_4:
					switch (meta.playerhandyNum) {
					case 4:
						pieses[5][2] = cnd.player1Piesc;
					case 3:
						pieses[2][5] = cnd.player1Piesc;
					case 2:
						pieses[5][5] = cnd.player1Piesc;
					case 1:
						pieses[2][2] = cnd.player1Piesc;
						break;
					default:
						break;
					}
					break;
				case B_SYZE_6_6:
					switch (meta.playerhandyNum) {
					case 4:
						pieses[6][1] = cnd.player1Piesc;
					case 3:
						pieses[1][6] = cnd.player1Piesc;
					case 2:
						pieses[6][6] = cnd.player1Piesc;
					case 1:
						pieses[1][1] = cnd.player1Piesc;
						break;
					default:
						break;
					}
					break;
				case B_SYZE_8_8:
					switch (meta.playerhandyNum) {
					case 4:
						pieses[7][0] = cnd.player1Piesc;
					case 3:
						pieses[0][7] = cnd.player1Piesc;
					case 2:
						pieses[7][7] = cnd.player1Piesc;
					case 1:
						pieses[0][0] = cnd.player1Piesc;
						break;
					default:
						break;
					}
					break;
				default:
					break;
				}
				break;
			default:
				break;
			}
			break;
		case 1:
			// Layout 1 places only the four centre pieces, even on boards that would have holes.
			pieses[3][3] = PIECE_W;
			pieses[3][4] = PIECE_B;
			pieses[4][3] = PIECE_B;
			pieses[4][4] = PIECE_W;
			break;
		// Layout 2 copies the problem's initial grid cell for cell, including any holes it
		// contains.
		case 2:
			for (int iw = 0; iw < BOARD_W; iw++) {
				for (int ih = 0; ih < BOARD_H; ih++) {
					pieses[iw][ih] = meta.problem.bm_init[iw][ih];
				}
			}
			break;
		case 3:
			for (int iw = 0; iw < BOARD_W; iw++) {
				for (int ih = 0; ih < BOARD_H; ih++) {
					pieses[iw][ih] = meta.problem.bm_init[iw][ih];
				}
			}
			// Layout 3 applies holes on top of the copied grid, so a cell marked 1 in bm_hole
			// becomes PIECE_H even if bm_init put a piece there.
			for (int iw = 0; iw < BOARD_W; iw++) {
				for (int ih = 0; ih < BOARD_H; ih++) {
					if (meta.problem.bm_hole[iw][ih] == 1) {
						pieses[iw][ih] = PIECE_H;
					}
				}
			}
			break;
		// These layout ids load the problem's initial grid the same way as layout 2.
		case 415:
		case 416:
		case 419:
		case 420:
		case 424:
		case 428:
		case 439:
		case 441:
		case 443:
		case 445:
		case 447:
		case 449:
		case 451:
		case 452:
		case 453:
		case 454:
		case 455:
		case 456:
		case 457:
		case 458:
			for (int iw = 0; iw < BOARD_W; iw++) {
				for (int ih = 0; ih < BOARD_H; ih++) {
					pieses[iw][ih] = meta.problem.bm_init[iw][ih];
				}
			}
			break;
		// Any other id leaves the whole board empty as init cleared it.
		default:
			break;
		}
	}

	/**
	 * 最終的な結果を反映
	 *
	 * @param cnds 対局情報
	 */
	public void setResult(final ReversiConductor cnds) {
		// プレイヤーのコマ数
		this.piese_num[PIECE_B] = 0;
		// Recounts pieces by player rather than by colour: for example, if player 1 plays white,
		// every white cell increments index PIECE_B.
		this.piese_num[PIECE_W] = 0;
		// ボード
		for (int iw = 0; iw < BOARD_W; iw++) {
			for (int ih = 0; ih < BOARD_H; ih++) {
				switch (this.board[iw][ih]) {
				case PIECE_B:
					if (cnds.player1Piesc == PIECE_B) {
						this.piese_num[PIECE_B] += 1;
					}
					else {
						this.piese_num[PIECE_W] += 1;
					}
					break;
				case PIECE_W:
					if (cnds.player1Piesc == PIECE_W) {
						this.piese_num[PIECE_B] += 1;
					}
					else {
						this.piese_num[PIECE_W] += 1;
					}
					break;
				case PIECE_N:
					break;
				case PIECE_H:
				default:
					break;
				}
			}
		}
	}

	/**
	 * 更新処理
	 *
	 * @param delta 差分時間
	 */
	public void update(final float delta, final ReversiConductor cnd, final ReversiSkin sk) {
		// The clock only runs between the first touch (startFlg) and the end of the game.
		if (this.startFlg && !this.endFlg) {
			switch (cnd.cPlayer) {
			case PIECE_B:
				this.piese_time[PIECE_B] += delta;
				break;
			case PIECE_W:
				this.piese_time[PIECE_W] += delta;
				break;
			default:
				break;
			}
			//
			if (this.cOkeruNum <= 0 && !this.isAnimation && !this.isSystemLoading && !this.isAILoading) {
				// cOkeruNum counts the legal moves of the side to move (set in init,
				// changePlayer, undo and redo), so this passes the turn when that side has none.
				this.changePlayer(cnd);
			}
		}
		//
		this.piese_num[PIECE_B] = 0;
		// The counts are rebuilt every frame in the same player-indexed way as in setResult.
		this.piese_num[PIECE_W] = 0;
		boolean aniFlg = false;
		for (int iw = 0; iw < BOARD_W; iw++) {
			for (int ih = 0; ih < BOARD_H; ih++) {
				switch (this.board[iw][ih]) {
				case PIECE_B:
					// A cell whose progress is still below maxTime advances by p_ani_ra times
					// delta; the sound plays on the frame it crosses maxTime, so it plays once per
					// animation.
					if (this.p_ani_rest[iw][ih] < sk.p_animation[PIECE_B].maxTime) {
						this.p_ani_rest[iw][ih] += sk.p_ani_ra * delta;
						if (this.p_ani_rest[iw][ih] >= sk.p_animation[PIECE_B].maxTime) {
							MyBackMusic.playSound(MainAssets.se_select_gm);
						}
						aniFlg = true;
					}
					if (cnd.player1Piesc == PIECE_B) {
						this.piese_num[PIECE_B] += 1;
					}
					else {
						this.piese_num[PIECE_W] += 1;
					}
					break;
				case PIECE_W:
					if (this.p_ani_rest[iw][ih] < sk.p_animation[PIECE_W].maxTime) {
						this.p_ani_rest[iw][ih] += sk.p_ani_ra * delta;
						if (this.p_ani_rest[iw][ih] >= sk.p_animation[PIECE_W].maxTime) {
							MyBackMusic.playSound(MainAssets.se_select_gm);
						}
						aniFlg = true;
					}
					if (cnd.player1Piesc == PIECE_W) {
						this.piese_num[PIECE_B] += 1;
					}
					else {
						this.piese_num[PIECE_W] += 1;
					}
					break;
				case PIECE_N:
					break;
				case PIECE_H:
				default:
					break;
				}
			}
		}
		// Stays true while any piece is mid-animation; this blocks passing, AI moves, tap
		// placement and the result countdown.
		this.isAnimation = aniFlg;
		//リザルト表示までの待ち時間
		if (this.startFlg && this.endFlg && !this.isAnimation && !this.isSystemLoading && !this.isAILoading && !this.resDialogFlg) {
			// Once the countdown from 0.44 s runs out, resDialogFlg is set before posting, so the
			// dialog is posted only once.
			if (this.resultOpenDelay > 0) {
				this.resultOpenDelay -= delta;
			}
			else {
				this.resDialogFlg = true;
				MyUtil.postUIThread(new Runnable() {

					@Override
					public void run() {
						ReversiBoard.this.hScreen.openResultDialog();
					}
				});
			}
		}
		//AI
		if (this.startFlg && !this.endFlg && cnd.cPlayerIsAI && !this.isAnimation && !this.isSystemLoading && !this.isAILoading) {
			// isAILoading is set before the thread starts so that later frames do not start a
			// second AI search.
			this.isAILoading = true;
			MyUtil.postNewThread(new Runnable() {

				@Override
				public void run() {
					ReversiAI.setPiece(ReversiBoard.this.hScreen, ReversiBoard.this.board, ReversiBoard.this.board_hints, ReversiBoard.this.p_ani_rest, ReversiBoard.this.t_p,
							cnd.cPlayerPiesc, cnd.cPlayerLevel, ReversiBoard.this.tid);
					// isSystemLoading is raised before isAILoading drops, so there is no moment
					// when both are false until changePlayer has finished; this keeps update from
					// starting another AI move or passing in between.
					ReversiBoard.this.isSystemLoading = true;
					ReversiBoard.this.isAILoading = false;
					//
					ReversiBoard.this.changePlayer(cnd);
					ReversiBoard.this.isSystemLoading = false;
				}
			});
		}
	}

	/**
	 * プレイヤーの変更・ヒント計算
	 *
	 * @param cnds 対局情報
	 */
	public void changePlayer(final ReversiConductor cnds) {
		// Hints stay hidden after every turn change until setHints is called again.
		this.hintFlg = false;
		//test「debugmode」空マス
		//特定の手番でボードの状態を保存する処理
		if (UserState.isDebugMode && UserState.isDebugMode_0628) {
			//test「debugmode」空マス
			if (id < 5000) {
				// Debug dump: at turn 1 the counter is advanced and saved. At turn 57 the 64 cell
				// codes are appended, as a new case line, to the file for the next turn, so tid 57
				// writes t_58.dat.
				if (this.tid == 1) {
					id += 1;
					this.hScreen.getAct().getSharedPreferences(KEY_TMP, Context.MODE_PRIVATE).edit().putInt(KEY_TMP, id).commit();
				}
				else if (this.tid == 57) {
					String res = "\"";
					for (int iw = 0; iw < BOARD_W; iw++) {
						for (int ih = 0; ih < BOARD_H; ih++) {
							res += " " + this.board[iw][ih];
						}
					}
					res += " \"";
					//
					id = this.hScreen.getAct().getSharedPreferences(KEY_TMP, Context.MODE_PRIVATE).getInt(KEY_TMP, id);
					final String filename = "hatch" + File.separator + "11" + File.separator + "t_" + (this.tid + 1) + ".dat";
					String result = null;
					try {
						//読み込み
						final InputStream is = this.hScreen.getAct().getFileIO().readFile(filename);
						final BufferedReader in = new BufferedReader(new InputStreamReader(is));
						final StringBuilder sb = new StringBuilder();
						String line;
						while ((line = in.readLine()) != null) {
							sb.append(line);
						}
						in.close();
						result = sb.toString();
						result += "\n";
						result += "case " + id + ": res = " + res + "; break;";
					}
					catch (final IOException e) {
						e.printStackTrace();
					}
					//書き込み
					if (result != null) {
						try {
							final OutputStream os;
							os = this.hScreen.getAct().getFileIO().writeFile(filename);
							//
							os.write(result.getBytes());
							os.flush();
							os.close();
						}
						catch (final IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
		}
		//移譲
		cnds.changePlayer();
		// The turn passes to the opponent. If they have a move, the position is recorded under the
		// next tid. If they have none, the turn is handed back so the same side moves again. If
		// neither side can move, the game ends.
		if ((this.cOkeruNum = ReversiUtil.setHints(this.board, this.board_hints, cnds.cPlayerPiesc)) > 0) {
			if (!cnds.cPlayerIsAI) {
				ReversiAI.setHints(this.board, this.board_hints, cnds.cPlayerPiesc);
			}
			this.tid += 1;
			this.history.setHist(this.tid, cnds.cPlayer, this.board);
			ReversiAI.setEval(this.board, this.piese_eval);
		}
		else {
			//移譲
			cnds.changePlayer();
			if ((this.cOkeruNum = ReversiUtil.setHints(this.board, this.board_hints, cnds.cPlayerPiesc)) > 0) {
				if (!cnds.cPlayerIsAI) {
					ReversiAI.setHints(this.board, this.board_hints, cnds.cPlayerPiesc);
				}
				this.tid += 1;
				this.history.setHist(this.tid, cnds.cPlayer, this.board);
				ReversiAI.setEval(this.board, this.piese_eval);
			}
			else {
				//test「debugmode」空マス
				if (UserState.isDebugMode_0628) {
					this.hScreen.setInit();
				}
				else {
					//両方パス
					//試合終了
					this.setOver(cnds);
				}
			}
		}
	}

	/**
	 * ヒント表示
	 */
	public void setHints() {
		this.hintFlg = true;
	}

	/**
	 * 入力
	 */
	public boolean onUndoButtton(final ReversiConductor cnds) {
		// Undo is refused while a move, an AI search or another system operation is in progress.
		// isSystemLoading is held during the restore so that update does not pass the turn on a
		// half-copied board.
		if (this.startFlg && !this.endFlg && !this.isSystemLoading && !this.isAILoading) {
			this.hintFlg = false;
			this.isSystemLoading = true;
			final int retId = this.history.getUndoPos(cnds.cPlayer, this.tid, cnds);
			// Index 0, the opening position, is accepted; values from MAX_TURN upward, or negative
			// ones, leave the board untouched.
			if (retId >= 0 && retId < MAX_TURN) {
				this.tid = retId;
				//ボードからコマへ
				for (int iw = 0; iw < BOARD_W; iw++) {
					for (int ih = 0; ih < BOARD_H; ih++) {
						this.board[iw][ih] = this.history.hist[this.tid].board[iw][ih];
					}
				}
				// A single changePlayer is enough to match the recorded side, since there are only
				// two sides.
				if (cnds.cPlayer != this.history.hist[this.tid].pid) {
					//移譲
					cnds.changePlayer();
				}
				this.cOkeruNum = ReversiUtil.setHints(this.board, this.board_hints, cnds.cPlayerPiesc);
				if (!cnds.cPlayerIsAI) {
					ReversiAI.setHints(this.board, this.board_hints, cnds.cPlayerPiesc);
				}
				//終了
				this.isSystemLoading = false;
				this.hScreen.setLog(this.tid);
				return true;
			}
			this.isSystemLoading = false;
		}
		return false;
	}

	/**
	 * 入力
	 */
	public boolean onRedoButtton(final ReversiConductor cnds) {
		if (this.startFlg && !this.endFlg && !this.isSystemLoading && !this.isAILoading) {
			this.hintFlg = false;
			this.isSystemLoading = true;
			final int retId = this.history.getRedoPos(cnds.cPlayer, this.tid, cnds);
			// Redo accepts indices from 1 to MAX_TURN inclusive.
			if (retId > 0 && retId <= MAX_TURN) {
				this.tid = retId;
				//ボードからコマへ
				for (int iw = 0; iw < BOARD_W; iw++) {
					for (int ih = 0; ih < BOARD_H; ih++) {
						this.board[iw][ih] = this.history.hist[this.tid].board[iw][ih];
					}
				}
				if (cnds.cPlayer != this.history.hist[this.tid].pid) {
					//移譲
					cnds.changePlayer();
				}
				this.cOkeruNum = ReversiUtil.setHints(this.board, this.board_hints, cnds.cPlayerPiesc);
				if (!cnds.cPlayerIsAI) {
					ReversiAI.setHints(this.board, this.board_hints, cnds.cPlayerPiesc);
				}
				//終了
				this.isSystemLoading = false;
				this.hScreen.setLog(this.tid);
				return true;
			}
			this.isSystemLoading = false;
		}
		return false;
	}

	/**
	 * 終局入力
	 */
	public boolean onShowStart() {
		// Replay navigation moves tid between 0 and maxIid, the final index set by setOver, and
		// then loads that position.
		if (this.tid > 0) {
			this.tid = 0;
			this.onShowPast();
			this.hScreen.setLog(this.tid);
			return true;
		}
		return false;
	}

	/**
	 * 終局入力
	 */
	public boolean onShowPrev() {
		if (this.tid > 0) {
			this.tid -= 1;
			this.onShowPast();
			this.hScreen.setLog(this.tid);
			return true;
		}
		return false;
	}

	/**
	 * 終局入力
	 */
	public boolean onShowNext() {
		if (this.tid < this.maxIid) {
			this.tid += 1;
			this.onShowPast();
			this.hScreen.setLog(this.tid);
			return true;
		}
		return false;
	}

	/**
	 * 終局入力
	 */
	public boolean onShowEnd() {
		if (this.tid < this.maxIid) {
			this.tid = this.maxIid;
			this.onShowPast();
			this.hScreen.setLog(this.tid);
			return true;
		}
		return false;
	}

	/**
	 * 終局入力
	 */
	public boolean onShowPast() {
		// The board is only replaced after the game has ended; the method always returns false.
		if (this.endFlg && !this.isSystemLoading) {
			this.isSystemLoading = true;
			if (this.tid >= 0 && this.tid <= MAX_TURN) {
				//ボードからコマへ
				for (int iw = 0; iw < BOARD_W; iw++) {
					for (int ih = 0; ih < BOARD_H; ih++) {
						this.board[iw][ih] = this.history.hist[this.tid].board[iw][ih];
					}
				}
			}
			//終了
			this.isSystemLoading = false;
		}
		return false;
	}

	/**
	 * 終局処理
	 */
	public void setOver(final ReversiConductor cnds) {
		// The final position is recorded one index past the last move, and maxIid marks it as the
		// end of replay.
		this.tid += 1;
		this.history.setHist(this.tid, cnds.cPlayer, this.board);
		this.maxIid = this.tid;
		//
		this.hScreen.setResult();
		//
		this.endFlg = true;
	}

	/**
	 * タッチイベント
	 *
	 * @param te タッチイベント
	 * @return 常にfalse
	 */
	public boolean touchEvent(final MyInput.TouchEvent te, final ReversiConductor cnd) {
		// While skipping, every event is ignored; an event of type 7 clears the skip and is itself
		// ignored.
		if (this.iptSkipFlg) {
			if (te.type == 7) {
				this.iptSkipFlg = false;
			}
			return false;
		}
		// The very first event only starts the game and turns on the skip, so the touch that
		// starts the game cannot place a piece.
		if (!this.startFlg) {// 初回のみ入力スキップ
			this.startFlg = true;
			this.iptSkipFlg = true;
			return false;
		}
		if (this.startFlg && !this.endFlg && !this.isSystemLoading) {
			this.isSystemLoading = true;
			if (!cnd.cPlayerIsAI) {
				if (CD.isHit(this.bg, te.p)) {
					// Converts the touch to a cell, counting rows from the bottom and inverting
					// them: with 60-unit cells, a touch 15 units above the bottom edge gives 7 - 0
					// = row 7. Touches in the left or bottom margin truncate to 0, and touches
					// beyond the right or top edge give 8, which the bounds check rejects.
					final int tx = (int) ((te.p.x - this.bg.getL() - BOARD_P) / this.c_length[0]);
					final int ty = (BOARD_W - 1) - ((int) ((te.p.y - this.bg.getB() - BOARD_P) / this.c_length[1]));
					//
					if (tx >= 0 && tx < BOARD_W && ty >= 0 && ty < BOARD_H) {
						// The cursor follows any touch inside the board, but a piece is only
						// placed on a type-7 event on a hinted cell when no animation is running.
						this.t_p[0] = tx;
						this.t_p[1] = ty;
						if (!this.isAnimation && te.type == 7 && this.board_hints[this.t_p[0]][this.t_p[1]]) {
							ReversiUtil.setPiece(this.hScreen, this.board, this.p_ani_rest, this.tid, this.t_p[0], this.t_p[1], cnd.cPlayerPiesc);
							this.changePlayer(cnd);
						}
					}
				}
			}
			this.isSystemLoading = false;
		}
		return false;
	}

	/**
	 * 描画処理
	 *
	 * @param sb スプライトバッチャー
	 */
	public void present(final SpriteBatcher2_2 sb, final ReversiConductor cnd, final ReversiSkin sk) {
		//ボード裏地
		sb.drawSprite(this.bg.c.x, this.bg.c.y, this.bg.w, this.bg.h, sk.bgR, sk.bgG, sk.bgB, 1, sk.b_texture[0]);
		//ボード表面
		sb.drawSprite(this.bg.c.x, this.bg.c.y, this.bg.w, this.bg.h, sk.b_texture[1]);
		// コマ配置の反映
		if (sk.visible) {
			for (int iw = 0; iw < BOARD_W; iw++) {
				for (int ih = 0; ih < BOARD_H; ih++) {
					switch (this.board[iw][ih]) {
					case PIECE_B:
						if (this.p_ani_rest[iw][ih] < sk.p_animation[PIECE_B].maxTime) {
							// Cell centres step right by c_length[0] per column and down by
							// c_length[1] per row from c_00, matching the row inversion in
							// touchEvent.
							sb.drawSprite(this.c_00[0] + (this.c_length[0] * iw), this.c_00[1] - (this.c_length[1] * ih), this.p_length[0], this.p_length[1],
									sk.p_animation[PIECE_B].getKeyFrame(this.p_ani_rest[iw][ih], Animation.ANIMATION_NONLOOPING));
						}
						else {
							sb.drawSprite(this.c_00[0] + (this.c_length[0] * iw), this.c_00[1] - (this.c_length[1] * ih), this.p_length[0], this.p_length[1],
									sk.p_texture[1]);
						}
						break;
					case PIECE_W:
						if (this.p_ani_rest[iw][ih] < sk.p_animation[PIECE_W].maxTime) {
							sb.drawSprite(this.c_00[0] + (this.c_length[0] * iw), this.c_00[1] - (this.c_length[1] * ih), this.p_length[0], this.p_length[1],
									sk.p_animation[PIECE_W].getKeyFrame(this.p_ani_rest[iw][ih], Animation.ANIMATION_NONLOOPING));
						}
						else {
							sb.drawSprite(this.c_00[0] + (this.c_length[0] * iw), this.c_00[1] - (this.c_length[1] * ih), this.p_length[0], this.p_length[1],
									sk.p_texture[2]);
						}
						break;
					case PIECE_N:
						// Move hints are drawn as markers when the skin enables them for the
						// current kind of player, human or AI.
						if (!cnd.cPlayerIsAI && sk.playerisVPS) {
							if (this.board_hints[iw][ih]) {
								sb.drawSprite(this.c_00[0] + (this.c_length[0] * iw), this.c_00[1] - (this.c_length[1] * ih), this.p_length[0], this.p_length[1], sk.p_texture[3]);
							}
						}
						else if (cnd.cPlayerIsAI && sk.cpuisVPS) {
							if (this.board_hints[iw][ih]) {
								sb.drawSprite(this.c_00[0] + (this.c_length[0] * iw), this.c_00[1] - (this.c_length[1] * ih), this.p_length[0], this.p_length[1], sk.p_texture[3]);
							}
						}
						break;
					case PIECE_H:
						sb.drawSprite(this.c_00[0] + (this.c_length[0] * iw), this.c_00[1] - (this.c_length[1] * ih), this.p_length[0], this.p_length[1], sk.h_texture);
						break;
					default:
						break;
					}
				}
			}
		}
		else {
			for (int iw = 0; iw < BOARD_W; iw++) {
				for (int ih = 0; ih < BOARD_H; ih++) {
					// With the skin hidden, every cell gets the same texture, whatever it
					// contains.
					sb.drawSprite(this.c_00[0] + (this.c_length[0] * iw), this.c_00[1] - (this.c_length[1] * ih), this.p_length[0], this.p_length[1], sk.p_texture[4]);
				}
			}
		}
		// タップされた位置
		if (this.startFlg && !this.endFlg && !cnd.cPlayerIsAI) {
			// The cursor covers a full cell at alpha 0.4 and is shown only on a human's turn
			// during play.
			sb.drawSprite(this.c_00[0] + (this.c_length[0] * this.t_p[0]), this.c_00[1] - (this.c_length[1] * this.t_p[1]), this.c_length[0], this.c_length[1], 0.4f,
					sk.p_texture[0]);
		}
	}

	/**
	 * UI描画
	 */
	public void present_ui(final SpriteBatcher2_2 sb, final ReversiConductor cnd, final ReversiSkin sk) {
		// 評価値表示
		if ((cnd.cPlayerIsAI && UserState.isDebugMode) || (!cnd.cPlayerIsAI && this.hintFlg)) {
			// Values are drawn only on empty hinted cells: on the AI's turn in debug mode, or on a
			// human's turn after setHints. Each text box is 0.9 of a piece wide and centred on the
			// cell horizontally.
			if (sk.visible) {
				for (int iw = 0; iw < BOARD_W; iw++) {
					for (int ih = 0; ih < BOARD_H; ih++) {
						switch (this.board[iw][ih]) {
						case PIECE_W:
						case PIECE_B:
							break;
						case PIECE_N:
							if (this.board_hints[iw][ih]) {
								if (this.board_eval_p[0] == iw && this.board_eval_p[1] == ih) {
									GLAssets.gLCounter_w.drawText(sb, this.board_eval_m[iw][ih], 3, this.c_00[0] + (this.c_length[0] * iw) - 0.45f * this.p_length[0],
											this.c_00[1] - (this.c_length[1] * ih) - 0.25f * this.p_length[0], 0.9f * this.p_length[0], 0.5f * this.p_length[1], 1, 0.1f, 0.1f, 1);
								}
								else {
									GLAssets.gLCounter_w.drawText(sb, this.board_eval_m[iw][ih], 3, this.c_00[0] + (this.c_length[0] * iw) - 0.45f * this.p_length[0],
											this.c_00[1] - (this.c_length[1] * ih) - 0.25f * this.p_length[0], 0.9f * this.p_length[0], 0.5f * this.p_length[1], 1, 1, 1, 1);
								}
							}
							break;
						case PIECE_H:
						default:
							break;
						}
					}
				}
			}
		}
	}

	/**
	 * コマ数
	 */
	public int getP1Num() {
		// Returns player 1's count, which update and setResult store at index PIECE_B.
		return this.piese_num[PIECE_B];
	}

	/**
	 * コマ数
	 */
	public int getP2Num() {
		// Returns player 2's count, stored at index PIECE_W.
		return this.piese_num[PIECE_W];
	}
}

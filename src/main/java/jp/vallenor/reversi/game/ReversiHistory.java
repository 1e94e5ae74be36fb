/*
 * Stores one board snapshot per turn number, together with the id of the player who made that
 * turn, so undo and redo can jump to the nearest turn taken by a human. mTid marks the last
 * recorded turn.
 */
package jp.vallenor.reversi.game;

public class ReversiHistory {

	/**
	 * 現在の手数
	 */
	public int mTid;

	/**
	 * 盤面状態情報
	 */
	ReversiBoardDTO[] hist = new ReversiBoardDTO[ReversiBoard.MAX_TURN + 1];



	/*
	 * インスタンスの初期化
	 */
	public void init() {

		mTid = 0;
		for (int i = 0; i < hist.length; i++) {
			hist[i] = null;
		}
	}



	/*
	 * 盤面状態を設定
	 */
	public void setHist (int tid, int pid, int[][] cBoard){

		// Turns beyond MAX_TURN are dropped. Recording an earlier turn moves mTid back, so later
		// snapshots fall outside the redo range.
		if (tid > ReversiBoard.MAX_TURN) {
			return;
		}

		hist[tid] = new ReversiBoardDTO(pid, cBoard);
		mTid = tid;
	}



	/*
	 * Undo できる手番 を返す
	 */
	public int getUndoPos(int pid, int tid, ReversiConductor cnd) {

		if (tid <= 0 || tid > mTid) {
			return -1;
		}

		// Walks back from the turn before tid. Example: tid 5, with turn 4 by the AI and turn 3 by
		// a human, returns 3. Every slot searched must have been recorded.
		for (int i = tid - 1; i >= 0 ; i--) {
			if (!cnd.isAi(hist[i].pid)) {
				return i;
			}
		}

		return -1;
	}



	/*
	 * Redo できる手番 を返す
	 */
	public int getRedoPos(int pid, int tid, ReversiConductor cnd) {

		if (tid < 0 || tid >= mTid) {
			return -1;
		}

		// Searches forward up to mTid for the next turn taken by a human.
		for (int i = tid + 1; i <= mTid; i++) {
			if (!cnd.isAi(hist[i].pid)) {
				return i;
			}
		}

		return -1;
	}


	// 盤面用記憶クラス
	class ReversiBoardDTO {

		public int	pid;
		public final int[][] board = new int[8][8];



		public ReversiBoardDTO (final int pid, final int[][] cBoard) {

			this.pid = pid;

			// Copies the 8x8 board cell by cell, so later changes to cBoard leave the snapshot as
			// it was.
			for (int i = 0; i < 8; i++) {
				for (int j = 0; j < 8; j++) {
					board[i][j] = cBoard[i][j];
				}
			}
		}
	}
}

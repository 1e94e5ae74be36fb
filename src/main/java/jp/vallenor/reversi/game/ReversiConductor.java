/*
 * Holds the turn and player state for one reversi match: who moves first, each player's colour, AI
 * flag and level, whose turn it is, the hint and undo allowances left, and the final result. The
 * constructor applies setup chosen by meta.ctId (free play for 0, stage play for the listed ids,
 * nothing otherwise), and init then prepares each game from the same meta, so init must follow
 * construction. During play, changePlayer rotates the current-player fields, setHints and setUndo
 * spend allowances, and setResult records the outcome. It also writes static evaluation settings
 * into ReversiAI.
 */
package jp.vallenor.reversi.game;

import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.stage.StageSelectDialog;

public class ReversiConductor {

	/**
	 * Outcome codes stored in lastResult, judged from player 1's side by setResult: more pieces at
	 * index 0 counts as a win.
	 */
	static final int RES_WIN	= 0;
	static final int RES_LOSE	= 1;
	static final int RES_DRAW	= 2;

	// プレイヤー識別子
	public static final int PLAYER_0	= -1;	// NULL
	public static final int PLAYER_1	= 0;	// 先
	public static final int PLAYER_2	= 1;	// 後

	// プレイヤーの色
	public int player1Piesc;
	public int player2Piesc;

	// プレイヤーのタイプ
	public boolean	player1isAI;
	public boolean	player2isAI;

	// プレイヤーのレベル
	public int player1Level = 1;
	public int player2Level = 1;

	// プレイヤー情報
	public int		cPlayer;		// 現在のプレイヤー(0 or 1)
	public int		fPlayer;		// 先攻したプレイヤー(0 or 1)
	public int		cPlayerPiesc;	// 現在のプレイヤーのコマの色(0 or 1)
	public boolean	cPlayerIsAI;	// 現在のプレイヤーがAIかどうか
	public int		cPlayerLevel = 1;	// 現在のプレイヤーのレベル

	// 残り補助回数
	public int player1RestUndo;
	public int player2RestUndo;
	public int player1RestHints;
	public int player2RestHints;

	// ゲームの状態
	public boolean isOver = false;
	public boolean isP1Win = true;
	public boolean isP2Win = false;

	// 開始・終了時刻
	public float startTime;
	public float endTime;

	// 勝敗
	public int lastResult;

	// 判定用のスコア
	public int lastScore = 0;
	public int lastP1Pieces = 0;
	public int lastP2Pieces = 0;
	public float lastP1Time = 0.0f;
	public float lastP2Time = 0.0f;
	public int lastStar = 1;

	private final ReversiScreen hScreen;



	public ReversiConductor(final ReversiScreen hScreen, final ReversiMeta meta) {

		this.hScreen = hScreen;

		// Ids not listed fall to default and leave every field at its declared value.
		switch (meta.ctId) {
		case 0:
			setPlayMode(meta);
			break;

		case 1:
		case 2:
		case 3:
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
			setStageMode(meta);
			break;

		default:
			break;
		}
	}



	/**
	 * フリーでプレイ時
	 *
	 * @param meta
	 */
	private void setPlayMode(final ReversiMeta meta) {

		// Any value other than PLAYER_1, including PLAYER_0, takes the default branch and gives
		// player 1 colour 1.
		fPlayer = meta.firseFlg;
		switch (fPlayer) {
		case PLAYER_1:	// 先
			player1Piesc = 0;
			player2Piesc = 1;
			break;
		default:		// 後
			player1Piesc = 1;
			player2Piesc = 0;
			break;
		}

		// 交互設定の場合
		if (meta.zyynnbannFlg == 0) {
			fPlayer ++;
			if (fPlayer > PLAYER_2) fPlayer = PLAYER_1;

			switch (fPlayer) {
			case PLAYER_1:
				player1Piesc = 0;
				player2Piesc = 1;
				break;

			case PLAYER_2:
				player1Piesc = 1;
				player2Piesc = 0;
				break;
			}
		}

		player1isAI = meta.player1isAI;
		player2isAI = meta.player2isAI;
		player1Level = meta.player1Lv;
		player2Level = meta.player2Lv;

		// Sizes other than the three listed leave ReversiAI.play_cEva as it was.
		switch (meta.boardSize) {
		case ReversiBoard.B_SYZE_4_4:		// 4x4
			ReversiAI.play_cEva = ReversiDB.eva_0_0_4_4;
			break;

		case ReversiBoard.B_SYZE_6_6:		// 6x6
			ReversiAI.play_cEva = ReversiDB.eva_0_0_6_6;
			break;

		case ReversiBoard.B_SYZE_8_8:		// 8x8
			ReversiAI.play_cEva = ReversiDB.eva_0_0_8_8;
			break;
		}
	}



	/**
	 * [ステージ選択]でプレイ時 or [技術確認]時
	 *
	 * @param meta
	 */
	private void setStageMode(final ReversiMeta meta) {

		// 黒がプレイヤー
		if (StageSelectDialog.getPCol(hScreen.getAct()) == StageSelectDialog.P_B) {
			fPlayer = PLAYER_1;
			player1Piesc = 0;
			player2Piesc = 1;

		}
		// 白がプレイヤー
		else {
			fPlayer = PLAYER_2;
			player1Piesc = 1;
			player2Piesc = 0;
		}

		player1isAI = false;
		if (UserState.isDebugMode_0717) {
			player1isAI = true; // A.I.
		}
		player2isAI = true;
		// Both sides get level -1, while initStageMode copies depth and parameters from the
		// problem into ReversiAI.
		player1Level = -1;
		player2Level = -1;

		ReversiAI.play_cEva = ReversiDB.eva_0_0_8_8;
	}



	public void init(final ReversiMeta meta) {

		switch (meta.ctId) {
		case 0:
			initPlayMode(meta);
			break;

		case 1:
		case 2:
		case 3:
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
			initStageMode(meta);
			break;

		default:
			break;
		}
	}



	/*
	 * フリーでプレイ時
	 */
	private void initPlayMode(final ReversiMeta meta) {

		player1RestUndo = 999999;
		player2RestUndo = 999999;
		player1RestHints = 999999;
		player2RestHints = 999999;

		isOver = false;
		startTime = System.currentTimeMillis();

		// 交互設定の場合
		if (meta.zyynnbannFlg == 0) {
			fPlayer ++;
			if (fPlayer > PLAYER_2) fPlayer = PLAYER_1;

			switch (fPlayer) {
			case PLAYER_1:
				player1Piesc = 0;
				player2Piesc = 1;
				break;

			case PLAYER_2:
				player1Piesc = 1;
				player2Piesc = 0;
				break;
			}
		}

		// With -1 the first mover starts, and 0 or 1 forces that player to start; any other value
		// leaves cPlayer from the previous game or its default 0.
		switch (meta.playerhandy) {
		case -1:		// 後先設定をしない
			cPlayer = fPlayer;
			break;

		case 0:
			cPlayer = PLAYER_1;
			break;

		case 1:
			cPlayer = PLAYER_2;
			break;
		}

		// Copies the chosen player's colour, AI flag and level into the cPlayer fields that the
		// other methods read; changePlayer repeats the same copy.
		switch (cPlayer) {
		case PLAYER_1:
			cPlayerPiesc = player1Piesc;
			cPlayerIsAI = player1isAI;
			cPlayerLevel = player1Level;
			break;

		case PLAYER_2:
			cPlayerPiesc = player2Piesc;
			cPlayerIsAI = player2isAI;
			cPlayerLevel = player2Level;
			break;
		}
	}



	/*
	 * [ステージ選択]でプレイ時 or [技術確認]時
	 */
	private void initStageMode(final ReversiMeta meta) {

		isOver = false;
		startTime = System.currentTimeMillis();

		cPlayer = fPlayer;

		switch (cPlayer) {
		case PLAYER_1:
			cPlayerPiesc = player1Piesc;
			cPlayerIsAI = player1isAI;
			cPlayerLevel = player1Level;
			break;

		case PLAYER_2:
			cPlayerPiesc = player2Piesc;
			cPlayerIsAI = player2isAI;
			cPlayerLevel = player2Level;
			break;
		}

		// Only player 1, the human side, gets undo and hint allowances from the problem, and the
		// AI side gets none.
		player1RestUndo = meta.problem.getUndo();
		player2RestUndo = 0;
		player1RestHints = meta.problem.getHints();
		player2RestHints = 0;

		ReversiAI.stage_cEva		= meta.problem.bm_eval;
		ReversiAI.stage_mDep		= meta.problem.getNb_md();
		ReversiAI.stage_poca1		= meta.problem.getNb_p1();
		ReversiAI.stage_poca2		= meta.problem.getNb_p2();
	}



	/**
	 * ゲーム結果の値を格納
	 * @param b
	 */
	public void setResult(final ReversiBoard b) {

		endTime = System.currentTimeMillis();

		// Example: 40 against 24 gives RES_WIN with isP1Win true, and 32 against 32 gives RES_DRAW
		// with both flags false.
		if (b.piese_num[0] > b.piese_num[1]) {
			lastResult = RES_WIN;
			isP1Win = true;
			isP2Win = false;

		} else	if (b.piese_num[0] < b.piese_num[1]) {
			lastResult = RES_LOSE;
			isP1Win = false;
			isP2Win = true;

		} else {
			lastResult = RES_DRAW;
			isP1Win = false;
			isP2Win = false;
		}

		// lastScore and lastStar are reset to fixed values on every result.
		lastScore = 0;
		lastP1Pieces = b.piese_num[0];
		lastP2Pieces = b.piese_num[1];
		lastP1Time = b.piese_time[0];
		lastP2Time = b.piese_time[1];
		lastStar = 1;

		isOver = true;
	}


	/**
	 * プレイヤーを交代
	 */
	public void changePlayer() {

		// 思考回数を初期化
		ReversiConsole.cpu_think_m = 0;
		ReversiConsole.cpu_think_c = 0;

		// The think counters are cleared before this check, so they reset even after the game has
		// ended.
		if (isOver) return;

		// Cycles 0 to 1 and back to 0; a current player of PLAYER_0 becomes PLAYER_1.
		cPlayer ++;
		if (cPlayer > PLAYER_2) cPlayer = PLAYER_1;

		switch (cPlayer) {
		case PLAYER_1:
			cPlayerPiesc = player1Piesc;
			cPlayerIsAI = player1isAI;
			cPlayerLevel = player1Level;
			break;

		case PLAYER_2:
			cPlayerPiesc = player2Piesc;
			cPlayerIsAI = player2isAI;
			cPlayerLevel = player2Level;
			break;
		}
	}



	/**
	 * pIdのプレイヤーがAIかどうか返す
	 * @param pid
	 * @return
	 */
	public boolean isAi(int pid) {

		// PLAYER_0 and any other id count as human.
		switch (pid) {
		case PLAYER_1:
			return player1isAI;
		case PLAYER_2:
			return player2isAI;
		default:
			return false;
		}
	}



	/**
	 * ヒントを設定
	 */
	public boolean setHints() {

		// Spends one hint of the current player and reports whether one was left; at 0 nothing
		// changes and false is returned.
		switch (cPlayer) {
		case PLAYER_1:
			if (player1RestHints > 0) {
				player1RestHints --;
				return true;
			}
			break;

		case PLAYER_2:
			if (player2RestHints > 0) {
				player2RestHints --;
				return true;
			}
			break;
		}

		return false;
	}



	/**
	 * ユーザ用の補助を設定
	 */
	public boolean setUndo() {

		// Same rule as setHints, applied to undo allowances; setUndoB gives a spent undo back.
		switch (cPlayer) {
		case PLAYER_1:
			if (player1RestUndo > 0) {
				player1RestUndo --;
				return true;
			}
			break;

		case PLAYER_2:
			if (player2RestUndo > 0) {
				player2RestUndo --;
				return true;
			}
			break;
		}

		return false;
	}


	/**
	 * ユーザ用の補助を戻す
	 */
	public void setUndoB() {

		// ReversiGame calls this when it spent an undo that the board could not perform.
		switch (cPlayer) {
		case PLAYER_1:
			player1RestUndo ++;
			break;

		case PLAYER_2:
			player2RestUndo ++;
			break;
		}
	}



	/**
	 * 残りヒントを返す
	 * @return
	 */
	public int getRestHints() {

		// An AI turn always reports 0, whatever that player's stored count is.
		if (cPlayerIsAI == false) {
			if (cPlayer == PLAYER_1) {
				return player1RestHints;
			} else if (cPlayer == PLAYER_2) {
				return player2RestHints;
			}
		}

		return 0;
	}



	/**
	 * 残りアンドゥを返す
	 * @return
	 */
	public int getRestUndo() {

		if (cPlayerIsAI == false) {
			if (cPlayer == PLAYER_1) {
				return player1RestUndo;
			} else if (cPlayer == PLAYER_2) {
				return player2RestUndo;
			}
		}

		return 0;
	}



	/**
	 * 次のプレイヤーIDを返す
	 * @param pid
	 * @return
	 */
	public static int getNextPid (int pid) {

		// Same rotation as changePlayer without touching any state: 0 gives 1, while 1 and -1 give
		// 0.
		pid ++;
		if (pid > PLAYER_2) pid = PLAYER_1;

		return pid;
	}
}

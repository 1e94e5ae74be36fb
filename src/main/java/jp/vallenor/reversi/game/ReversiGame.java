/*
 * Bundles one game's meta, conductor, board and skin, and forwards the screen's update, touch and
 * draw calls to the board together with the conductor and skin. init must run before play so the
 * conductor's per-game state exists before board.init reads it. Hint and undo requests take two
 * paths: a user press spends from the persisted user item counts, and the other path spends the
 * conductor's per-player allowances.
 */
package jp.vallenor.reversi.game;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.vallenor.reversi.MainActivity;

/**
 * イベントコントローラ
 */
public class ReversiGame {

	/** Main controller. */
	private final ReversiScreen hScreen;

	/** Game meta data. */
	public final ReversiMeta meta;

	/** Game conductor. */
	public final ReversiConductor cnd;

	/** Game board. */
	public final ReversiBoard board;

	/** Skin. */
	public final ReversiSkin skin;



	public ReversiGame(final ReversiScreen hScreen,
			final ReversiMeta meta,
			final float xPos, final float yPos, final float w, final float h) {

		this.hScreen = hScreen;

		// 関連付け
		this.meta  = meta;

		// 各オブジェクトの生成
		this.cnd   = new ReversiConductor(hScreen, meta);
		// The conductor is created before the board, and init prepares it before handing it to
		// board.init.
		this.board = new ReversiBoard(hScreen, xPos, yPos, w, h);
		this.skin  = new ReversiSkin();
	}



	// このインスタンスの使用準備
	void init() {

		// 概要の初期化
		cnd.init(meta);

		// ボードの初期化
		board.init(meta, cnd);
	}



	/**
	 * ヒントを設定するメソッド
	 *
	 * @param isUser
	 */
	public void setHints(boolean isUser) {

		// ユーザがボタンを押した場合
		if (board.hintFlg == false && isUser) {

			// A user hint needs a positive item count. When there is one, the hint is shown, the
			// count is lowered by one in the database, and the new count is copied to
			// ReversiConsole. With 0 the press does nothing but still returns.
			if (MainActivity.userInfo.getUserParam04() > 0) {
				board.setHints();
				SQLiteManager.open(hScreen.getAct());
				hScreen.mAct.addItem(2, -1); //ヒントのパラメータを一つ減らす
				SQLiteManager.close();
				ReversiConsole.useUserHintNum = MainActivity.userInfo.getUserParam04();
			}

			return;
		}

		// ユーザがボタンを押していない場合
		if (board.hintFlg == false && isUser == false && cnd.setHints()) {
			board.setHints();
			return;
		}
	}



	/**
	 * ボードからの結果を概要に反映するメソッド
	 */
	public void setResult() {

		// ボードの結果を概要に反映
		board.setResult(cnd);

		// 概要からゲーム結果を設定
		cnd.setResult(board);
	}



	public void onSettingEnd() {

		skin.onSettingEnd();
	}



	/**
	 * ゲームの進行を管理するメソッド
	 */
	public void update(float delta) {

		board.update(delta, cnd, skin);
	}



	/**
	 * ゲームへのタッチイベントを処理するメソッド
	 * @param event
	 */
	public boolean touchEvent(MyInput.TouchEvent event) {

		return board.touchEvent(event, cnd);
	}



	/**
	 * ゲームボードを描画するメソッド (背景以外)
	 */
	public void present(SpriteBatcher2_2 batcher) {

		board.present(batcher, cnd, skin);
	}



	/**
	 * ゲームボードを描画するメソッド (ボード&ボタン系)
	 */
	public void present_ui(SpriteBatcher2_2 batcher) {

		board.present_ui(batcher, cnd, skin);
	}



	/**
	 * 盤面を表示 or 非表示にするメソッド
	 *
	 * @param set
	 */
	public void setBoardVisible(boolean set) {

		skin.setVisible(set);
	}


	/**
	 *  Undo提出
	 * @param isUserOperatoin
	 */
	public void onUndoButtton(boolean isUserOperatoin) {
		// The user path applies only on a human turn, and the item count drops only when the board
		// actually performed the undo.
		if (cnd.cPlayerIsAI == false && isUserOperatoin) {

			// アンドゥーが使えるかつユーザの操作だったら
			if (MainActivity.userInfo.getUserParam03() > 0) {
				if (board.onUndoButtton(cnd)) {
					SQLiteManager.open(hScreen.getAct());
					hScreen.mAct.addItem(1, -1); //アンドゥのパラメータを一つ減らす
					SQLiteManager.close();
					ReversiConsole.useUserUndoNum = MainActivity.userInfo.getUserParam03();
				}
			}

			return;
		}

		// ユーザがボタンを押していない場合
		if (cnd.cPlayerIsAI == false && isUserOperatoin == false && cnd.setUndo()) {
			if (board.onUndoButtton(cnd)) {
				// 何もしない
			} else {
				cnd.setUndoB();
			}
		}
	}



	/**
	 *  Redo提出
	 */
	public void onRedoButtton() {

		if (cnd.cPlayerIsAI == false) {
			board.onRedoButtton(cnd);
		}
	}



	/**
	 * 最初に戻るボタン提出
	 */
	public boolean onShowStart() {

		return board.onShowStart();
	}



	/**
	 * 前に戻るボタン提出
	 */
	public boolean onShowPrev() {

		return board.onShowPrev();
	}



	/**
	 * 次に進むボタン提出
	 */
	public boolean onShowNext() {

		return board.onShowNext();
	}



	/**
	 * 最後に戻るボタン提出
	 */
	public boolean onShowEnd() {

		return board.onShowEnd();
	}



	/**
	 * 開始しているかどうか
	 *
	 * @return
	 */
	public boolean isStarting() {

		return board.startFlg;
	}



	/**
	 * 打っているかどうか
	 *
	 * @return
	 */
	public boolean isPlaying() {

		// True from the start flag until the end flag is set.
		return board.startFlg && board.endFlg == false;
	}



	/**
	 * 終わっているかどうか
	 *
	 * @return
	 */
	public boolean isGameOver() {

		return board.endFlg;
	}
}

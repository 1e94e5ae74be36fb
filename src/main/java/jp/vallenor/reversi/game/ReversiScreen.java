/*
 * Runs one Reversi match on an OpenGL screen. The constructor builds a ReversiGame from a
 * ReversiMeta for the given category and stage, plus a ReversiConsole over that game, and setInit
 * resets both. Each frame, update sends first-pointer touches to the console, to the board when
 * the console declines them, or to dialogs while paused, then advances the game and console.
 * present draws the background, board, UI, an optional overlay, dialogs and the wait animation in
 * that order, switching blend modes between them. The isDialogVisible flag is shared by every
 * button handler, setResult stores scores per category, and the category id decides where Next,
 * Replay and Prev lead.
 */
package jp.vallenor.reversi.game;

import android.view.Menu;

import java.util.Date;
import java.util.List;

import javax.microedition.khronos.opengles.GL11;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLWaitAnim;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserScoreBean;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.syrebex.and.utillity.Const;
import jp.syrebex.and.utillity.MyFormatter;
import jp.syrebex.and.utillity_2.MyPGS;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.common.SettingsDialog;
import jp.vallenor.reversi.stage.StageSelectDialog;

/**
 * ゲームの実行スクリーン
 */
public class ReversiScreen extends GLScreen {

	//ゲームモード（カテゴリID）
	public static final int MODE_PLAY = 0;

	/**
	 * These are category ids, not stage numbers. The MODE_STAGE4_* ids are separate categories.
	 * Every switch in this class lists all of them next to MODE_STAGE1–3, so an id missing from a
	 * switch takes no action there.
	 */
	public static final int MODE_STAGE1 = 1;
	public static final int MODE_STAGE2 = 2;
	public static final int MODE_STAGE3 = 3;

	public static final int MODE_STAGE4_15 = 415;
	public static final int MODE_STAGE4_16 = 416;
	public static final int MODE_STAGE4_19 = 419;
	public static final int MODE_STAGE4_20 = 420;
	public static final int MODE_STAGE4_24 = 424;
	public static final int MODE_STAGE4_28 = 428;
	public static final int MODE_STAGE4_39 = 439;
	public static final int MODE_STAGE4_41 = 441;
	public static final int MODE_STAGE4_43 = 443;
	public static final int MODE_STAGE4_45 = 445;
	public static final int MODE_STAGE4_47 = 447;
	public static final int MODE_STAGE4_49 = 449;
	public static final int MODE_STAGE4_51 = 451;
	public static final int MODE_STAGE4_52 = 452;
	public static final int MODE_STAGE4_53 = 453;
	public static final int MODE_STAGE4_54 = 454;
	public static final int MODE_STAGE4_55 = 455;
	public static final int MODE_STAGE4_56 = 456;
	public static final int MODE_STAGE4_57 = 457;
	public static final int MODE_STAGE4_58 = 458;

	// コンソール
	public final ReversiConsole console;

	//背景
	private final Rectangle bg;

	//盤情報
	private final ReversiGame game;

	/**
	 * Alias of this, so the anonymous Runnables below can pass the screen to dialog constructors,
	 * since this inside them is the Runnable.
	 */
	private final ReversiScreen mScreen = this;

	/**
	 * Gate shared by the button handlers. While it is false, Pause, Reset, Prev, Replay, Next,
	 * Back or Menu only set it back to true and do nothing else. It becomes true on init, result,
	 * resume and whenever a dialog opens, and only setDialogVisible sets it false. While paused it
	 * also decides whether touches and updates go to the dialogs or to the console's _p methods.
	 */
	private boolean isDialogVisible = true;

	//オーバーレイ表示フラグ
	public boolean ptVisible = false;

	/**
	 * The board is centred horizontally at 48.4% of the screen height and sized as a square with
	 * the screen's width. The console spans the whole screen. setInit must run after both objects
	 * exist because it calls init on each, and only then is the screen marked Running.
	 */
	public ReversiScreen(final MainActivity act
    		, final int categoryId, final int stageId) {
		super(act, Const.DefaultPortDisplayResolution.x, Const.DefaultPortDisplayResolution.y);
		guiBatcher = new SpriteBatcher2_2(glGrp, 5555);
		//処理系
		bg = new Rectangle(sSize.x * 0.5f, sSize.y * 0.5f, sSize.x, sSize.y);
		game = new ReversiGame(this, new ReversiMeta(getAct(), categoryId, stageId)
								,sSize.x * 0.5f, sSize.y * 0.484f, sSize.x, sSize.x);
		console = new ReversiConsole(this
				, game
								, sSize.x * 0.5f, sSize.y * 0.5f, sSize.x, sSize.y);

		setInit();

		sState = ScreenState.Running;
	}

	//ゲーム初期処理
	public void setInit() {
		// Resetting the gate here lets a button press act at once after a new game starts.
		isDialogVisible = true;//ダイアログフラグの初期化
		//対戦処理系
		game.init();
		console.init();
		// Debug-only path. With the extra flag set, a stage already won at least once is skipped:
		// a positive count in param 02 or 06 (the win counters that seveScore keeps per colour)
		// marks the board started and jumps to the next stage. Under either debug flag the board
		// is then marked started.
		if(UserState.isDebugMode_0628 || UserState.isDebugMode_0717){
			if(UserState.isDebugMode_0717_c){
				SQLiteManager.open(getAct());
				// The database is opened and closed around this single read, as seveScore does
				// around its writes.
				UserStageScoreBean stageScoreBean = SQLiteManager.loadStageScore(game.meta.ctId, game.meta.stId);

				SQLiteManager.close();

				if(stageScoreBean != null && (stageScoreBean.getUserParam02().intValue() > 0 || stageScoreBean.getUserParam06().intValue() >0)){

					//一度でも勝利済みのステージはスキップ
					game.board.startFlg = true;
					onNextButton();
				}
			}
			game.board.startFlg = true;
		}

		// The overlay flag is set only when SettingsDialog.getAniEfe() returns 0. present also
		// requires a category other than MODE_PLAY before drawing it.
		if(SettingsDialog.getAniEfe() == 0){
			ptVisible = true;
		}else{
			ptVisible = false;
		}
	}

	//ゲーム終了処理
	public void setResult() {
		// seveScore reads game.cnd.lastResult, lastP1Time and lastP1Pieces, so game.setResult runs
		// before it.
		isDialogVisible = true;//ダイアログフラグの初期化
		//対戦処理系
		game.setResult();

		//スコア保存 and 実績到達
		seveScore(game);
	}

	//ログメッセージ管理
	public void setLog(final int tId, final int pId, final int yoko, final int tate) {
		// The log change is queued onto the GL thread through postGLThread instead of being
		// applied directly. This keeps it in sequence with the console's update and present calls.
		mAct.postGLThread(new Runnable() {
			@Override
			public void run() {
				console.setLog(tId, pId, yoko, tate);
			}
		});
	}
	public void setLog(final int tId) {
		mAct.postGLThread(new Runnable() {
			@Override
			public void run() {
				console.setLog(tId);
			}
		});
	}

	/** スコアの保存、実績到達 */
	public void seveScore(ReversiGame game) {

		// One open/close pair wraps the whole switch. A category id outside the listed cases still
		// opens and closes the database but writes nothing.
		SQLiteManager.open(getAct());
		switch(game.meta.ctId){
		case MODE_PLAY:

			// 人間対AI、盤サイズ2、ハンデなしの対局のみスコアを記録
			if(    !game.meta.player1isAI
				&&  game.meta.player2isAI
				&&  game.meta.boardSize   == ReversiBoard.B_SYZE_8_8
				&&  game.meta.playerhandy == -1) {

				// Free-play records are keyed by category and AI level, so each opponent level
				// keeps its own record. A missing record starts from a new bean for that level.
				UserScoreBean scoreBean = SQLiteManager.loadUserScore(game.meta.ctId, game.meta.player2Lv);

				if(scoreBean == null) scoreBean = 	new UserScoreBean(Integer.valueOf(game.meta.player2Lv));

				int intP1Time;

				// Counter 01 counts every recorded game. Results are 0 win, 1 and 2 the other
				// outcomes. Each result bumps a separate counter per player colour (the human
				// player 1 playing black uses 02–05, white 06–09).
				scoreBean.setUserParam01(scoreBean.getUserParam01() + 1);
				// Times are stored in hundredths of a second with truncation: a lastP1Time of
				// 12.345 becomes intP1Time 1234.
				switch(game.cnd.lastResult){
				case ReversiConductor.RES_WIN:
					//勝ち
					intP1Time = (int)(game.cnd.lastP1Time*100f);
					// Counters 05 (black) and 09 (white) keep the best time. Only a strictly
					// smaller time replaces the stored one, so a first win is recorded only if a
					// new bean's initial value is larger than it.
					if(game.cnd.player1Piesc == ReversiBoard.PIECE_B){
						scoreBean.setUserParam02(scoreBean.getUserParam02() + 1);
						//最短時間を更新
						if(scoreBean.getUserParam05() > intP1Time) scoreBean.setUserParam05(intP1Time);
					}else{
						scoreBean.setUserParam06(scoreBean.getUserParam06() + 1);
						if(scoreBean.getUserParam09() > intP1Time) scoreBean.setUserParam09(intP1Time);
					}

					// An achievement is sent for every recorded win, keyed by category and AI
					// level.
					MyPGS.sendPGS_achievement_ai(game.meta.ctId, game.meta.player2Lv);

					//アルゴリズム別にスコア登録
					if(game.meta.player2Lv == 3 || game.meta.player2Lv == 4 || game.meta.player2Lv == 5){
						// Only levels 3, 4 and 5 submit a score, at index level−1 (2, 3 or 4) with
						// rank 1, the human's final piece count and the time in milliseconds. For
						// example, 12.345 s gives 12345. In this class submitScore does nothing
						// with them.
						mScreen.submitScore(game.meta.player2Lv-1, 1, game.cnd.lastP1Pieces, (int)(game.cnd.lastP1Time*1000f));
					}
					break;
				case ReversiConductor.RES_LOSE:
					if(game.cnd.player1Piesc == ReversiBoard.PIECE_B){
						scoreBean.setUserParam03(scoreBean.getUserParam03() + 1);
					}else{
						scoreBean.setUserParam07(scoreBean.getUserParam07() + 1);
					}
					break;
				case ReversiConductor.RES_DRAW:
					if(game.cnd.player1Piesc == ReversiBoard.PIECE_B){
						scoreBean.setUserParam04(scoreBean.getUserParam04() + 1);
					}else{
						scoreBean.setUserParam08(scoreBean.getUserParam08() + 1);
					}
					break;
				}

				//スコアの時間を最新に更新
				scoreBean.setUpdateDatetime(MyFormatter.getSimpleDateFormat14().format(new Date()));
				//セーブ
				SQLiteManager.saveUserScore(scoreBean);
			}

			//User情報　プレイ回数の加算
			if(MainActivity.userInfo != null) {
				// The shared play counter rises for every MODE_PLAY game, including games the
				// condition above skipped, but only when userInfo is non-null. It is not saved
				// here.
				MainActivity.userInfo.setUserParam10(MainActivity.userInfo.getUserParam10()+1);
			}

			break;
		case MODE_STAGE1:
		case MODE_STAGE2:
		case MODE_STAGE3:
		case MODE_STAGE4_15:
		case MODE_STAGE4_16:
		case MODE_STAGE4_19:
		case MODE_STAGE4_20:
		case MODE_STAGE4_24:
		case MODE_STAGE4_28:
		case MODE_STAGE4_39:
		case MODE_STAGE4_41:
		case MODE_STAGE4_43:
		case MODE_STAGE4_45:
		case MODE_STAGE4_47:
		case MODE_STAGE4_49:
		case MODE_STAGE4_51:
		case MODE_STAGE4_52:
		case MODE_STAGE4_53:
		case MODE_STAGE4_54:
		case MODE_STAGE4_55:
		case MODE_STAGE4_56:
		case MODE_STAGE4_57:
		case MODE_STAGE4_58:

			// Stage records are keyed by category and stage id and are created on the first play.
			// Counter 01 counts every attempt, whatever the result.
			UserStageScoreBean stageScoreBean = SQLiteManager.loadStageScore(game.meta.ctId, game.meta.stId);

			if(stageScoreBean == null) stageScoreBean = new UserStageScoreBean(Integer.valueOf(game.meta.ctId), Integer.valueOf(game.meta.stId));
			stageScoreBean.setUserParam01(stageScoreBean.getUserParam01() + 1);

			switch(game.cnd.lastResult){
			case ReversiConductor.RES_WIN:
				//勝ち数加算
				//最短時間を更新
				int intP1Time = (int)(game.cnd.lastP1Time*100f);
				// Unlike MODE_PLAY, the colour column here comes from the colour stored through
				// StageSelectDialog, not from the conductor's player1Piesc.
				if(StageSelectDialog.getPCol(mScreen.getAct()) == StageSelectDialog.P_B){
					stageScoreBean.setUserParam02(stageScoreBean.getUserParam02() + 1);
					if(stageScoreBean.getUserParam05() > intP1Time) stageScoreBean.setUserParam05(intP1Time);
				}else{
					stageScoreBean.setUserParam06(stageScoreBean.getUserParam06() + 1);
					if(stageScoreBean.getUserParam09() > intP1Time) stageScoreBean.setUserParam09(intP1Time);
				}

				break;
			case ReversiConductor.RES_LOSE:
				if(StageSelectDialog.getPCol(mScreen.getAct()) == StageSelectDialog.P_B){
					stageScoreBean.setUserParam03(stageScoreBean.getUserParam03() + 1);
				}else{
					stageScoreBean.setUserParam07(stageScoreBean.getUserParam07() + 1);
				}
				break;
			case ReversiConductor.RES_DRAW:
				if(StageSelectDialog.getPCol(mScreen.getAct()) == StageSelectDialog.P_B){
					stageScoreBean.setUserParam04(stageScoreBean.getUserParam04() + 1);
				}else{
					stageScoreBean.setUserParam08(stageScoreBean.getUserParam08() + 1);
				}
				break;
			}

			//スコアの時間を最新に更新
			stageScoreBean.setUpdateDatetime(MyFormatter.getSimpleDateFormat14().format(new Date()));
			//セーブ
			SQLiteManager.saveStageScore(stageScoreBean);

			break;
		}
		SQLiteManager.close();
	}

	@Override
	public void onSettingEnd() {
		// The game is notified before the console.
		this.game.onSettingEnd();
		this.console.onSettingEnd();
	}

	@Override
	public void resume() {
		super.resume();
		// After resuming, a finished stage game shows the rectangular ad again. Free play, or a
		// game still in progress, gets the banner.
		this.isDialogVisible = true;

		if(game.meta.ctId != MODE_PLAY && game.isGameOver()){
			getAct().setAdRect();
		}else{
			getAct().setAdBunner();
		}
	}

	@Override
	public void pause() {
		super.pause();
	}

	@Override
	public void dispose() {

		super.dispose();
		console.dispose();
		// Removes the rectangular ad that resume or onBackButton may have shown.
		getAct().removeAdRect();
	}

	@Override
	public void update(float secondsPassed) {

		// super.update receives the uncapped time. The cap below applies only to the game,
		// console, dialogs and wait animation.
		super.update(secondsPassed);

		// Caps one step at 0.1 s so a long frame doesn't advance play by a big jump. A 0.5 s gap
		// is treated as 0.1 s.
		if (secondsPassed > 0.1f) secondsPassed = 0.1f;

        List<MyInput.TouchEvent> touchEvents = mAct.getInput().getTouchEvents();
        MyInput.TouchEvent event,gevent;
        int len = touchEvents.size();
        for (int i = 0; i < len; i++) {
            event = touchEvents.get(i);
            // タッチをOpenGLの座標系に変換
            gevent = guiCam.convEvent(event);
            // Only pointer 0 is handled, so extra fingers are ignored. Dialogs get the raw event,
            // while the console and board get the GL-converted one.
            if (event.pointer == 0){
                switch(sState){
                // The console gets first refusal. The board sees the touch only when
                // console.touchEvent returns false.
                case Running:
        			// コンソール
                	if(console.touchEvent(gevent)) {
                		//コンソールで処理済み
                	}else{
	                	//盤面タップ
                		game.touchEvent(gevent);
                	}
                    break;
                case Paused:
                	if(isDialogVisible) {
                		this.touchEvent_dialogs(event);
                	}else{
                		console.touchEvent_p(gevent);
                	}
                    break;
                }
            }
        }

        // While paused the game is frozen, but the console keeps updating through update_p even
        // when dialogs are hidden.
        switch(sState){
        case Running:
			// ゲーム
			game.update(secondsPassed);
			// コンソール
			console.update(secondsPassed);
            break;
        case Paused:
        	if(isDialogVisible){
        		this.update_dialogs(secondsPassed);
        	}
        	console.update_p(secondsPassed);
            break;
        }

        // The wait animation advances in every screen state.
        GLWaitAnim.update(secondsPassed);
	}

	@Override
	public void present(float deltaTime) {

		GL11 gl = (GL11) glGrp.getGL();

		// 画面クリア
		gl.glClear(GL11.GL_COLOR_BUFFER_BIT);

	    // present ends by disabling GL_BLEND, so this blend function has no effect yet. The
	    // background batch simply overwrites the cleared frame.
	    gl.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);

		// GUIカメラ座標の設定
	    gl.glEnable(GL11.GL_TEXTURE_2D);
		guiCam.setViewportAndMatrices();

		guiBatcher.beginBatch(GLAssets.txr_gm.getTexture());
		//bg
		guiBatcher.drawSprite(bg.c.x, bg.c.y, bg.w, bg.h, GLAssets.tr_bg_game);
		guiBatcher.endBatch();

		// ゲーム
	    gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    // Standard alpha blending is used for the board, UI and console from here on.
	    gl.glEnable(GL11.GL_BLEND);

		// The two texture atlases need separate batches. Board sprites come from txr_gm; UI and
		// console come from txr_ui. Console text is drawn after its batch ends.
		guiBatcher.beginBatch(GLAssets.txr_gm.getTexture());
		// 盤面描画
		game.present(guiBatcher);
		guiBatcher.endBatch();

		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		game.present_ui(guiBatcher);
		// コンソール
		console.present(guiBatcher);
		guiBatcher.endBatch();
		console.present_text(guiBatcher);

		//オーバーレイ
		if(ptVisible && game.meta.ctId != MODE_PLAY){
		    // The overlay is drawn with an inverting blend (one minus destination colour, plus
		    // one). Alpha blending is then restored so the dialogs draw normally.
		    gl.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE);

			guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
			console.present_overray(guiBatcher);
			guiBatcher.endBatch();

		    gl.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	    }

		switch(sState){
        case Paused: // ダイアログ
        	if(isDialogVisible){
				// Dialogs use their own viewport and tint. Afterwards the batcher colour is reset
				// and the GUI camera restored, so the wait animation below is drawn in screen
				// coordinates.
				set_viewport_and_matrices_dialogs();
		 		set_rgba_dialogs(guiBatcher);
	     		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());

	     		present_dialogs(guiBatcher);

	     		guiBatcher.endBatch();
	     		present_dialogs_text(guiBatcher);
				guiBatcher.resetRGBA();

	     		guiCam.setViewportAndMatrices();
        	}
            break;
        }

	    // The wait animation is drawn on top of everything with the same inverting blend. Blending
	    // and texturing are then switched off, which is the state the background pass relies on in
	    // the next frame.
	    gl.glBlendFunc(GL11.GL_ONE_MINUS_DST_COLOR, GL11.GL_ONE);
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		//waitアニメ
		GLWaitAnim.present(guiBatcher);
		guiBatcher.endBatch();

	    gl.glDisable(GL11.GL_BLEND);
	    gl.glDisable(GL11.GL_TEXTURE_2D);
	}

	public void onUndoButtton(boolean flgAll) {
		game.onUndoButtton(flgAll);
	}
	public void onRedoButtton() {
		game.onRedoButtton();
	}
	public boolean onShowStart() {
		return game.onShowStart();
	}
	public boolean onShowPrev() {
		return game.onShowPrev();
	}
	public boolean onShowNext() {
		return game.onShowNext();
	}
	public boolean onShowEnd() {
		return game.onShowEnd();
	}
	/** ボタンＰＡＵＳＥ */
	public void onPauseButton() {
		// Opens the pause dialog only while a game is playing. Otherwise the press does nothing.
		if(isDialogVisible){
			//ダイアログを開く
			if(game.isPlaying()) openPauseDialog();
		}else{
			isDialogVisible = true;
		}
	}
	/** ボタンＲＥＳＥＴ */
	public void onResetButton() {

		// During play, a reset first goes through a confirmation dialog. After the game ends it
		// restarts at once through setInit.
		if(isDialogVisible){
			//ダイアログを開く
			if (game.isPlaying()){
				openRestartDialog();
			}else{
				setInit();
			}
		}else{
			isDialogVisible = true;
		}
	}
	/** ボタンＨＩＮＴ */
	public void onHintsButton(boolean isAllHits) {
		game.setHints(isAllHits);
	}
	/** ボタンＰＲＥＶ */
	public void onPrevButton() {

		if(isDialogVisible){
			toPrevScreen();
		}else{
			isDialogVisible = true;
		}
	}
	/** ボタンＲＥＰＬＹ */
	public void onReplayButton() {
		if(isDialogVisible){
			// Every listed category restarts the same stage on this screen and then calls
			// closeDialog(). An unlisted id does nothing.
			switch(game.meta.ctId) {
				case ReversiScreen.MODE_PLAY:
				case ReversiScreen.MODE_STAGE1:
				case ReversiScreen.MODE_STAGE2:
				case ReversiScreen.MODE_STAGE3:
				case ReversiScreen.MODE_STAGE4_15:
				case ReversiScreen.MODE_STAGE4_16:
				case ReversiScreen.MODE_STAGE4_19:
				case ReversiScreen.MODE_STAGE4_20:
				case ReversiScreen.MODE_STAGE4_24:
				case ReversiScreen.MODE_STAGE4_28:
				case ReversiScreen.MODE_STAGE4_39:
				case ReversiScreen.MODE_STAGE4_41:
				case ReversiScreen.MODE_STAGE4_43:
				case ReversiScreen.MODE_STAGE4_45:
				case ReversiScreen.MODE_STAGE4_47:
				case ReversiScreen.MODE_STAGE4_49:
				case ReversiScreen.MODE_STAGE4_51:
				case ReversiScreen.MODE_STAGE4_52:
				case ReversiScreen.MODE_STAGE4_53:
				case ReversiScreen.MODE_STAGE4_54:
				case ReversiScreen.MODE_STAGE4_55:
				case ReversiScreen.MODE_STAGE4_56:
				case ReversiScreen.MODE_STAGE4_57:
				case ReversiScreen.MODE_STAGE4_58: {
					setInit();
					closeDialog();
				}
			}
		}else{
			isDialogVisible = true;
		}
	}
	/** ボタンＮＥＸＴ */
	public void onNextButton() {

		if(isDialogVisible){
			// Free play starts a fresh game on this same screen. Stage categories ask the activity
			// for a new screen at stId + 1, so stage 7 leads to stage 8.
			switch(game.meta.ctId) {
			case ReversiScreen.MODE_PLAY:
				setInit();break;
			case ReversiScreen.MODE_STAGE1:
				mScreen.toStageGameScreen(ReversiScreen.MODE_STAGE1, game.meta.stId + 1);break;
			case ReversiScreen.MODE_STAGE2:
				mScreen.toStageGameScreen(ReversiScreen.MODE_STAGE2, game.meta.stId + 1);break;
			case ReversiScreen.MODE_STAGE3:
				mScreen.toStageGameScreen(ReversiScreen.MODE_STAGE3, game.meta.stId + 1);break;
			case ReversiScreen.MODE_STAGE4_15:
			case ReversiScreen.MODE_STAGE4_16:
			case ReversiScreen.MODE_STAGE4_19:
			case ReversiScreen.MODE_STAGE4_20:
			case ReversiScreen.MODE_STAGE4_24:
			case ReversiScreen.MODE_STAGE4_28:
			case ReversiScreen.MODE_STAGE4_39:
			case ReversiScreen.MODE_STAGE4_41:
			case ReversiScreen.MODE_STAGE4_43:
			case ReversiScreen.MODE_STAGE4_45:
			case ReversiScreen.MODE_STAGE4_47:
			case ReversiScreen.MODE_STAGE4_49:
			case ReversiScreen.MODE_STAGE4_51:
			case ReversiScreen.MODE_STAGE4_52:
			case ReversiScreen.MODE_STAGE4_53:
			case ReversiScreen.MODE_STAGE4_54:
			case ReversiScreen.MODE_STAGE4_55:
			case ReversiScreen.MODE_STAGE4_56:
			case ReversiScreen.MODE_STAGE4_57:
			case ReversiScreen.MODE_STAGE4_58:
				mScreen.toStageGameScreen(game.meta.ctId, game.meta.stId + 1);break;
			}
		}else{
			isDialogVisible = true;
		}
	}
	/** ボタンＢＡＣＫ */
	public void onBackButton() {

		// During play, Back asks for confirmation; afterwards it acts like Prev. With dialogs
		// hidden, it restores them and, for a finished stage game, shows the rectangular ad again,
		// as resume does.
		if(isDialogVisible){
			if (game.isPlaying()){
				openExitDialog();
			}else{
				onPrevButton();
			}
		}else{
			if (game.isGameOver()){
				if(game.meta.ctId != MODE_PLAY) getAct().setAdRect();
			}
			isDialogVisible = true;
		}
	}
	/** 設定画面 */
	public void onSettingButton() {

		//設定画面を開き設定
		mScreen.getAct().onSettingButton();
	}

	/** ゲーム開始画面 */
	@Override
	public void toPlayGameScreen(){
    	// Free play has no stage, so -1 is passed as the stage id.
    	getAct().setGameScreen(MODE_PLAY, -1);
	}
	/** ステージゲーム画面 */
	private void toStageGameScreen(int categoryId, int stageId){
    	getAct().setGameScreen(categoryId, stageId);
	}
	/** １つ前の画面を表示 */
	public void toPrevScreen() {
		//ゲームの画面の種類によって一つ前の戻り先を変える
		switch(game.meta.ctId) {
		// Free play returns to the settings screen. Each stage category returns to its own
		// stage-selection list by passing its category id.
		case ReversiScreen.MODE_PLAY:mAct.setSettingsScreen();break;
		case ReversiScreen.MODE_STAGE1:
			mAct.setStageSelectScreen(ReversiScreen.MODE_STAGE1);break;
		case ReversiScreen.MODE_STAGE2:
			mAct.setStageSelectScreen(ReversiScreen.MODE_STAGE2);break;
		case ReversiScreen.MODE_STAGE3:
			mAct.setStageSelectScreen(ReversiScreen.MODE_STAGE3);break;
		case ReversiScreen.MODE_STAGE4_15:
		case ReversiScreen.MODE_STAGE4_16:
		case ReversiScreen.MODE_STAGE4_19:
		case ReversiScreen.MODE_STAGE4_20:
		case ReversiScreen.MODE_STAGE4_24:
		case ReversiScreen.MODE_STAGE4_28:
		case ReversiScreen.MODE_STAGE4_39:
		case ReversiScreen.MODE_STAGE4_41:
		case ReversiScreen.MODE_STAGE4_43:
		case ReversiScreen.MODE_STAGE4_45:
		case ReversiScreen.MODE_STAGE4_47:
		case ReversiScreen.MODE_STAGE4_49:
		case ReversiScreen.MODE_STAGE4_51:
		case ReversiScreen.MODE_STAGE4_52:
		case ReversiScreen.MODE_STAGE4_53:
		case ReversiScreen.MODE_STAGE4_54:
		case ReversiScreen.MODE_STAGE4_55:
		case ReversiScreen.MODE_STAGE4_56:
		case ReversiScreen.MODE_STAGE4_57:
		case ReversiScreen.MODE_STAGE4_58:
			mAct.setStageSelectScreen(game.meta.ctId);break;
		}
	}
	/** カレントステージ名を返す */
	public String getStageName() {
		return game.meta.getStageName();
	}

	/** スコア提出 */
	public void submitScore(int AIscoreIndex, int rank, int achivement, int time) {
		// このクラスでは何もしない
	}


	/**
	 * The only place the gate is cleared. Code outside this class decides when dialogs are hidden.
	 */
	public void setDialogVisible(boolean visible) {
		this.isDialogVisible = visible;
	}
	@Override
	public void onKeyBackButton() {
		this.onBackButton();
	}
	/**
	 * Menu toggles the dialog: while running it opens the exit dialog, while paused it closes the
	 * dialog. The method always returns false.
	 */
	@Override
	public boolean onKeyMenuButton(Menu menu) {

		if(isDialogVisible){
			switch(sState){
			case Running:
				openExitDialog();
				break;
			case Paused:
				closeDialog();
				break;
			}
		}else{
			isDialogVisible = true;
		}
		return false;
	}


	/** リザルトダイアログを開く */
	public void openResultDialog(){
		//ダイアログを開く
		isDialogVisible = true;
		final int categoryId = game.meta.ctId;

		// The category is captured before posting, and the dialog is built on the GL thread. Stage
		// games get the full-height result dialog with a rectangle ad; free play gets a
		// half-height one.
		mAct.postGLThread(new Runnable() {
			@Override
			public void run() {
				if (categoryId != MODE_PLAY) {
					openDislog(new ReversiResultAdRectDialog(mScreen, game
							,sSize.x * 0.5f, sSize.y * 0.5f, sSize.x * 0.8f, sSize.y));
				} else {
					openDislog(new ReversiResultAdIntDialog(mScreen, game
							,sSize.x * 0.5f, sSize.y * 0.5f, sSize.x * 0.8f, sSize.y * 0.5f));
				}
			}
		});
	}
	/** リスタートダイアログを開く */
	public void openRestartDialog(){
		//ダイアログを開く
		isDialogVisible = true;
		// The board is hidden only while a game is playing. closeDialog shows it again once no
		// dialogs remain, and the dialog itself is created on the GL thread.
		if(game.isPlaying()){
			//盤をＯＦＦ
			game.setBoardVisible(false);
		}
		mAct.postGLThread(new Runnable() {
			@Override
			public void run() {
				openDislog(new ReversiRestartDialog(mScreen
						,sSize.x * 0.5f, sSize.y * 0.5f, sSize.x * 0.8f, sSize.y * 0.4f));
			}
		});
	}
	/** ポーズダイアログを開く */
	public void openPauseDialog(){
		//ダイアログを開く
		isDialogVisible = true;
		// Same pattern as the restart dialog: hide the board during play, then build the dialog on
		// the GL thread at 80% width and 40% height.
		if(game.isPlaying()){
			//盤をＯＦＦ
			game.setBoardVisible(false);
		}

    	mAct.postGLThread(new Runnable() {
			@Override
			public void run() {
				        openDislog(new ReversiPauseDialog(mScreen
				        		,sSize.x * 0.5f, sSize.y * 0.5f, sSize.x * 0.8f, sSize.y * 0.4f));
			}
		});
	}
	/** 終了ダイアログを開く */
	public void openExitDialog(){
		//ダイアログを開く
		isDialogVisible = true;
		// Same hide-then-post pattern as the pause dialog, reached from Back during play or from
		// Menu while running.
		if(game.isPlaying()){
			//盤をＯＦＦ
			game.setBoardVisible(false);
		}
    	mAct.postGLThread(new Runnable() {
			@Override
			public void run() {
		        	openDislog(new ReversiExitDialog(mScreen
		        			,sSize.x * 0.5f, sSize.y * 0.5f, sSize.x * 0.8f, sSize.y * 0.4f));
			}
		});
	}
	/** 表示しているダイアログを閉じる */
	@Override
	public void closeDialog(GLDialog dialog) {
		super.closeDialog(dialog);
		// The board reappears only when the last open dialog closes, so stacked dialogs keep it
		// hidden.
		if(openDialogs.size() <=0){
			//盤をＯＮ
			game.setBoardVisible(true);
		}
	}
}

/*
 * Builds and runs the result dialog shown after a reversi game. The constructor lays out
 * rectangles around the activity's ad rectangle. It then picks button icons, sounds and result
 * text from game.meta.ctId and the win flags, and works out nextCol. update, present, present_text
 * and dispose reveal the labels, buttons and ad area in stages, as the inherited elapsed value
 * passes the lbVisible, btVisible and adVisible thresholds. touchEvent sends taps to the buttons,
 * which call back into ReversiScreen and manage the activity's ad views. One-shot flags make sure
 * each entry action runs once.
 */
package jp.vallenor.reversi.game;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLActionLabel;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLDialogUtil;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.sqlite.ProblemDao;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.common.SettingsDialog;
import jp.vallenor.reversi.stage.StageSelectDialog;

/**
 * 結果表示のダイアログ．
 */
public class ReversiResultAdRectDialog extends GLDialog {

	/** 結果表示のダイアログ */
	public ReversiResultAdRectDialog(ReversiScreen hScreen, ReversiGame game,
			float x, float y, float w, float h) {
		super(hScreen, x, y,w,h,null, 2);
		this.hScreen=hScreen;
		this.duration=0.22f;
		this.btAction_1=false;
		this.btAction_2=false;
		this.adAction_1=false;

		// The banner is removed on open; the ad rectangle is only set in update once adVisible_1
		// passes, and okBt puts the banner back.
		hScreen.getAct().removeAdBunner();

		// アニメーション
		if (SettingsDialog.getAniMode()==3) {
			// In animation mode 3 every threshold drops from its staggered default (0.11 to 1.23)
			// to 0.01, so all parts appear almost at once.
			lbVisible_1 = 0.01f;
			lbVisible_2 = 0.01f;
			btVisible_1 = 0.01f;
			btVisible_2 = 0.01f;
			adVisible_1 = 0.01f;
		}

		// DebugMode
		if (UserState.isDebugMode_0628||UserState.isDebugMode_0717) {
			// The constructor does not return here, so the layout below is still built after the
			// dialog advances and closes itself.
			hScreen.onNextButton();
			hScreen.closeDialog(this);
		}

		// nextCol starts as the stored column. If a stage exists past stId and the clearable
		// string is non-null, the char at index stId decides: '0' gives 0, anything else gives 1.
		// For example, stId 2 with "110" gives '0', so nextCol is 0.
		nextCol = StageSelectDialog.getPCol(hScreen.getAct());
		// 次のステージをクリアできるか
		if (ProblemDao.getStageAreaNum(game.meta.ctId) > game.meta.stId) {
			String ableClrannNum = ProblemDao.getStageClrarAble(game.meta.ctId);
			if(ableClrannNum!= null) {
			    char ableClrannChar = ableClrannNum.charAt(game.meta.stId);
				if (ableClrannChar == '0') {
					nextCol = 0;
				} else {
					nextCol = 1;
				}
			}
		}

		// 背景
		float rectWidth = hScreen.getAct().adRectWidth;
		// The ad height is top minus bottom, and adBg is centred half that height below the top,
		// so it covers exactly that span.
		float rectHeight = hScreen.getAct().adRectTop-hScreen.getAct().adRectBottom;
		adBg = new Rectangle(x, hScreen.getAct().adRectTop-(rectHeight*0.5f), rectWidth, rectHeight);
		// With h = 1000, mssgBg is 222 tall and its centre sits 133.2 above adBg's top, which
		// places the message area above the ad.
		mssgBg = new Rectangle(x,adBg.getT()+(h*0.222f*0.6f),w,h*0.222f);
		// With h = 1000, btBg is 122 tall and its centre sits 85.4 below adBg's bottom, which
		// places the buttons under the ad.
		btBg = new Rectangle(x,adBg.getB()-(h*0.122f*0.7f),w,h*0.122f);

		float bgH = mssgBg.getT() - btBg.getB();
		// bgBg spans from mssgBg's top down to btBg's bottom, widened by 15% and made 5% taller.
		bgBg = new Rectangle(x, mssgBg.getT() - (bgH*0.5f), w*1.15f, bgH*1.05f);

		// テキスト
		lb1 = new GLActionLabel(hScreen.mAct, x, mssgBg.c.y+mssgBg.h*0.55f*0.5f, w*1.22f, mssgBg.h*0.55f,
				0, 1,1,1,1, null);

		// The +0.11 and -0.11 terms cancel, so lb2 starts at mssgBg's centre. setMoveInfo targets
		// a point 0.11 of mssgBg.h lower, and flashing is configured but only switched on for the
		// winning side.
		lb2 = new GLActionLabel(hScreen.mAct, x, mssgBg.c.y - mssgBg.h*0.11f+mssgBg.h*0.11f, w*1.33f, mssgBg.h*0.22f,
				0, 1,1,1,1, null);
		lb2.actor.setFlashingInfo(0.22f, 0.88f, 2.2f);
		lb2.setMoveInfo(x, mssgBg.c.y - mssgBg.h*0.11f,w*1.33f, mssgBg.h*0.22f,0);
		lb2.setMove(2, true, 0.0f);

		// lb3 follows the same pattern: it starts at -0.22 of mssgBg.h and moves to -0.33.
		lb3 = new GLActionLabel(hScreen.mAct, x, mssgBg.c.y - mssgBg.h*0.33f+mssgBg.h*0.11f, w*1.33f, mssgBg.h*0.22f,
				0, 1,1,1,1, null);
		lb3.actor.setFlashingInfo(0.22f, 0.88f, 2.2f);
		lb3.setMoveInfo(x, mssgBg.c.y - mssgBg.h*0.33f,w*1.33f, mssgBg.h*0.22f,0);
		lb3.setMove(2, true, 0.0f);

		// ボタン
		closeBt = new GLButton(hScreen.mAct, mssgBg.getR(),mssgBg.getT(), w*0.11f, w*0.11f);	// 閉じるだけ
		closeBt.setImage(GLAssets.tr_bt_s,null,GLAssets.tr_bt_s_fil_on,null);
		closeBt.setIcon(GLAssets.tr_ic_close, 0.9f,0.9f,0.9f);

		// ボタン：No
		ngBt = new GLButton(hScreen.mAct, btBg.c.x-(w*0.3f), btBg.c.y-(btBg.h*0.05f),w*0.2f,w*0.2f);

		// ボタン：Yes
		okBt = new GLButton(hScreen.mAct, btBg.c.x, btBg.c.y-(btBg.h*0.05f) , w*0.2f, w*0.2f);

		// Time is truncated to two decimals: 12.3456 becomes 1234, then 12.34. A player name
		// prefix is added by the switch below.
		String splitMessage_p1 = ": "+game.cnd.lastP1Pieces+"pieces, " + ((int)(game.cnd.lastP1Time*100)) / (float)100 + "sec";
		String splitMessage_p2 = ": "+game.cnd.lastP2Pieces+"pieces, " + ((int)(game.cnd.lastP2Time*100)) / (float)100 + "sec";

		// The listed ids get stage and retry icons and 0 gets back and reset icons. Any other id
		// only sets the two result lines and returns, with no button icons or actions.
		switch (game.meta.ctId) {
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
		case 458: {
			// ボタン：No
			// ボタン：Yes
			ngBt.setImage(GLAssets.tr_bt_s,null,GLAssets.tr_bt_s_fil_on,null);
			ngBt.setIcon(GLAssets.tr_ic_stage, 0.9f,0.9f,0.9f);
			okBt.setImage(GLAssets.tr_bt_s,null,GLAssets.tr_bt_s_fil_on,null);
			okBt.setIcon(GLAssets.tr_ic_retry, 0.9f,0.9f,0.9f);

			splitMessage_p1 = "YOU"+splitMessage_p1;
			splitMessage_p2 = "CPU"+splitMessage_p2;

			// ゲーム結果のアクション
			if (game.cnd.isP1Win) {
				// ラベル　クリア
				MyBackMusic.playSound(MainAssets.se_game_sucsess_3);

				hScreen.console.setStarP_3();

				// ボタン　次のステージ
				if (ProblemDao.getStageAreaNum(game.meta.ctId) > game.meta.stId) {
					nextBt = new GLButton(hScreen.mAct, btBg.c.x+(w*0.3f), btBg.c.y-(btBg.h*0.05f),w*0.2f,w*0.2f);
					nextBt.setImage(GLAssets.tr_bt_s,null,GLAssets.tr_bt_s_fil_on,null);
					nextBt.setIcon(GLAssets.tr_ic_next, 0.88f,0.88f,0.88f);
					nextBt.setAction(true);
				}

				// SNS
				float snsW = w*0.144f;
				// snsBt exists only after a winning branch here, so update, present and touchEvent
				// all guard it.
				snsBt = new GLButton(hScreen.mAct, mssgBg.getR(),mssgBg.getB()+(w*0.072f) , snsW, snsW);
				snsBt.setImage(GLAssets.tr_bt_w,null,GLAssets.tr_bt_w_fil_on,null);
				snsBt.setIcon(GLAssets.tr_ic_twitter, 0.44f,0.44f,0.88f);
				lb1.setText(hScreen.mAct, "SUCCESS!!", null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);

				// snsMessage is set only on a win in this branch and stays null otherwise.
				if(UserState.isJp()) {
					snsMessage = "「リバーシ」でステージ"+ReversiMeta.getStageNumber(game.meta.ctId,game.meta.stId)+"をクリアしました。";
				} else {
					snsMessage = ReversiMeta.getStageNumber(game.meta.ctId,game.meta.stId)+" Complete!";
				}

				// On a win player 1's line (lb2) flashes; on a loss player 2's line (lb3) flashes.
				lb2.actor.setFlashing(true);
			} else {
				MyBackMusic.playSound(MainAssets.se_game_sucsess_1);

				// ボタン　ゲームをリセット
				okBt.setAction(true);
				lb1.setText(hScreen.mAct, "FAILD...",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
				lb3.actor.setFlashing(true);
			}
			break;
		}
		case 0: {
			ngBt.setImage(GLAssets.tr_bt_s,null,GLAssets.tr_bt_s_fil_on,null);
			ngBt.setIcon(GLAssets.tr_ic_back, 0.9f,0.9f,0.9f);
			okBt.setImage(GLAssets.tr_bt_s,null,GLAssets.tr_bt_s_fil_on,null);
			okBt.setIcon(GLAssets.tr_ic_reset, 0.88f,0.88f,0.88f);


			// ゲーム結果のアクション
			if (!game.meta.player1isAI&&game.meta.player2isAI) {
				splitMessage_p1 = "YOU"+splitMessage_p1;
				splitMessage_p2 = "CPU"+splitMessage_p2;
				if (game.cnd.isP1Win&&!game.cnd.isP2Win) {
					MyBackMusic.playSound(MainAssets.se_game_sucsess_3);
					lb1.setText(hScreen.mAct, "YOU WIN!",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
					lb2.actor.setFlashing(true);
				} else if (!game.cnd.isP1Win&&game.cnd.isP2Win) {
					MyBackMusic.playSound(MainAssets.se_game_sucsess_1);
					lb1.setText(hScreen.mAct, "YOU LOSE...",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
					lb3.actor.setFlashing(true);
				} else {
					// A draw is any case where both win flags, or neither, are set.
					MyBackMusic.playSound(MainAssets.se_game_sucsess_2);
					lb1.setText(hScreen.mAct, "DRAW GAME",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
				}
			} else if (!game.meta.player1isAI&&!game.meta.player2isAI) {
				splitMessage_p1 = "Player1"+splitMessage_p1;
				splitMessage_p2 = "Player2"+splitMessage_p2;
				if (game.cnd.isP1Win&&!game.cnd.isP2Win) {
					MyBackMusic.playSound(MainAssets.se_game_sucsess_3);
					lb1.setText(hScreen.mAct, "YOU WIN!",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
					lb2.actor.setFlashing(true);
				} else if (!game.cnd.isP1Win&&game.cnd.isP2Win) {
					MyBackMusic.playSound(MainAssets.se_game_sucsess_1);
					lb1.setText(hScreen.mAct, "YOU LOSE...",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
					lb3.actor.setFlashing(true);
				} else {
					MyBackMusic.playSound(MainAssets.se_game_sucsess_2);
					lb1.setText(hScreen.mAct, "DRAW GAME",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
				}
			} else if (game.meta.player1isAI&&game.meta.player2isAI) {
				splitMessage_p1 = "CPU1"+splitMessage_p1;
				splitMessage_p2 = "CPU2"+splitMessage_p2;
				if (game.cnd.isP1Win&&!game.cnd.isP2Win) {
					MyBackMusic.playSound(MainAssets.se_game_sucsess_3);
					lb1.setText(hScreen.mAct, "CPU1 WIN!",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
					lb2.actor.setFlashing(true);
				} else if (!game.cnd.isP1Win&&game.cnd.isP2Win) {
					MyBackMusic.playSound(MainAssets.se_game_sucsess_1);
					lb1.setText(hScreen.mAct, "CPU2 WIN!",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
					lb3.actor.setFlashing(true);
				} else {
					MyBackMusic.playSound(MainAssets.se_game_sucsess_2);
					lb1.setText(hScreen.mAct, "DRAW GAME",null, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
				}
			}
			okBt.setAction(true);
			break;
		}
		default: {
			// 結果のテキストだけ表示
			lb2.setText(hScreen.mAct, splitMessage_p1,splitMessage_p1, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
			lb3.setText(hScreen.mAct, splitMessage_p2,splitMessage_p2, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
			return;
		}	// END default:
		}	// END switch

		lb2.setText(hScreen.mAct, splitMessage_p1,splitMessage_p1, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);
		lb3.setText(hScreen.mAct, splitMessage_p2,splitMessage_p2, 0.9f,0.9f,0.9f,0.9f,hScreen.useLabels);

	}

	@Override
	public boolean touchEvent(MyInput.TouchEvent event) {
		// super.touchEvent runs first; the buttons then read the inherited dialogEvent rather than
		// the raw event.
		if (!isTouchable) { return false;}
		super.touchEvent(event);
		// The buttons respond only after adVisible_1 (1.23 by default), although they are drawn
		// from btVisible_1 (1.01). closeBt has no such gate.
		if (adVisible_1<elapsed) {
			if  (ngBt != null) {
				if (ngBt.touchEvent(dialogEvent)) {
					if (ngBt.isOn()) {
						MyBackMusic.playSound(MainAssets.se_select_ng);
						// Going back removes the ad rectangle and sets the dialog state to 4. okBt
						// below keeps the state and restores the banner instead.
						hScreen.onPrevButton();
						hScreen.getAct().removeAdRect();
						GLDialogUtil.setState(this, 4);
						return true;
					}
				}
			}
			if (okBt != null) {
				if (okBt.touchEvent(dialogEvent)) {
					if (okBt.isOn()) {
						MyBackMusic.playSound(MainAssets.se_select_ok);
						hScreen.onReplayButton();
						hScreen.getAct().removeAdRect();
						hScreen.getAct().setAdBunner();
						return true;
					}
				}
			}
			if (nextBt != null) {
				if (nextBt.touchEvent(dialogEvent)) {
					if (nextBt.isOn()) {
						MyBackMusic.playSound(MainAssets.se_select_next);
						// The chosen column is stored before onNextButton so that stage selection
						// sees it.
						StageSelectDialog.setPCol(hScreen.getAct(), nextCol);
						hScreen.onNextButton();
						screen.getAct().removeAdRect();
						GLDialogUtil.setState(this, 4);
						return true;
					}
				}
			}
		}
		if (adVisible_1<elapsed) {
			if  (snsBt != null) {
				if (snsBt.touchEvent(dialogEvent)) {
					if (snsBt.isOn()) {
						MyBackMusic.playSound(MainAssets.se_select_ok);
						MainActivity.onTwitterButton(hScreen.getAct(), this.snsMessage);
						return true;
					}
				}
			}
		}
		if (closeBt != null) {
			if (closeBt.touchEvent(dialogEvent)) {
				if (closeBt.isOn()) {
					MyBackMusic.playSound(MainAssets.se_select_ng);
					// Closing only hides the dialog and removes the ad rectangle; it does not
					// change the dialog state or restore the banner.
					hScreen.setDialogVisible(false);
					hScreen.getAct().removeAdRect();
					return true;
				}
			}
		}

		// false means no button consumed the touch.
		return false;
	}
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		// lb1 updates from the start; lb2 and lb3 wait for their thresholds.
		lb1.update(deltaTime);
		if (lbVisible_1<elapsed) {lb2.update(deltaTime);}
		if (lbVisible_2<elapsed) {lb3.update(deltaTime);}
		if (btVisible_1<elapsed) {
			if (okBt != null) {
				// action1 runs once per button, on the first frame past btVisible_1. btAction_1 is
				// only set after all three buttons have been handled.
				if (!btAction_1) {okBt.action1();}
				okBt.update(deltaTime);
			}
			if (ngBt != null) {
				if (!btAction_1) {ngBt.action1();}
				ngBt.update(deltaTime);
			}
			if (nextBt != null) {
				if (!btAction_1) {nextBt.action1();}
				nextBt.update(deltaTime);
			}
			if (!btAction_1) {
				btAction_1 = true;
			}
		}
		if (btVisible_2<elapsed) {
			if (snsBt != null) {
				if (!btAction_2) { snsBt.action1(); }
				snsBt.update(deltaTime);
			}
			if (!btAction_2) {
				btAction_2 = true;
			}
		}
		if (closeBt != null) {
			closeBt.update(deltaTime);
		}
		if (adVisible_1<elapsed) {
			// The ad rectangle is set once, on the first frame past adVisible_1.
			if (!adAction_1) {screen.getAct().setAdRect();}
			if (!adAction_1) {adAction_1 = true;}
		}
	}
	@Override
	public void present(SpriteBatcher2_2 spriteBatcher) {
		super.present(spriteBatcher);
		// The message backdrop is always drawn; the ad and button backdrops follow the same
		// thresholds as the update logic.
		spriteBatcher.drawSprite(mssgBg.c.x,mssgBg.c.y, mssgBg.w, mssgBg.h*0.944f, 0.99f,  GLAssets.tr_bg_filter);
		if (adVisible_1<elapsed) {
			spriteBatcher.drawSprite(adBg.c.x,adBg.c.y, adBg.w, adBg.h, 0.88f,  GLAssets.tr_bg_filter);
		}
		if (btVisible_1<elapsed) {
			spriteBatcher.drawSprite(btBg.c.x,btBg.c.y, btBg.w, btBg.h*0.95f, 0.44f, GLAssets.tr_bg_filter);
		}


		if (btVisible_1<elapsed) {
			if (okBt != null) {okBt.present(spriteBatcher);}
			if (ngBt != null) {ngBt.present(spriteBatcher);}
			if (nextBt != null) {nextBt.present(spriteBatcher);}
		}
		if (btVisible_2<elapsed) {
			if (snsBt != null) {snsBt.present(spriteBatcher);}
		}
		// closeBt needs no null check because the constructor always assigns it.
		closeBt.present(spriteBatcher);
	}
	@Override
	public void present_stencil(GL10 gl, SpriteBatcher2_2 spriteBatcher) {}


	@Override
	public void present_stencil_text(GL10 gl, SpriteBatcher2_2 spriteBatcher) {}
	@Override
	public void present_text(SpriteBatcher2_2 spriteBatcher) {
		lb1.present_text(spriteBatcher);
		if (lbVisible_1<elapsed) {lb2.present_text(spriteBatcher);}
		if (lbVisible_2<elapsed) {lb3.present_text(spriteBatcher);}
	}
	@Override
	public void dispose() {
		super.dispose();
		lb1.getText().dispose();
		// Label text is disposed only for labels whose threshold has passed, the same condition
		// used for drawing them.
		if (lbVisible_1<elapsed) {lb2.getText().dispose();}
		if (lbVisible_2<elapsed) {lb3.getText().dispose();}
	}

	// メッセージ
	private final ReversiScreen hScreen;

	// レイアウト
	private final Rectangle adBg;
	private final Rectangle bgBg;
	private final Rectangle mssgBg;
	private final Rectangle btBg;

	// Visibleアクション
	private float lbVisible_1 = 0.11f;
	private float lbVisible_2 = 0.22f;
	private float adVisible_1 = 1.23f;
	private float btVisible_1 = 1.01f;
	private float btVisible_2 = 1.12f;
	/**
	 * One-shot flags that keep the entry actions in update from repeating.
	 */
	private boolean adAction_1;
	private boolean btAction_1;
	private boolean btAction_2;

	// テキスト
	private final GLActionLabel lb1;	// ゲームクリアの文字
	private final GLActionLabel lb2;	// ゲーム結果のテキスト
	private final GLActionLabel lb3;	// ゲーム結果のテキスト

	// ボタン
	private GLButton closeBt;
	private GLButton ngBt;	// No ボタン
	private GLButton okBt;	// Yes ボタン
	private GLButton nextBt;	// Next ボタン
	private GLButton snsBt;	// SNS ボタン
	/**
	 * The column passed to StageSelectDialog.setPCol when nextBt is pressed.
	 */
	private int nextCol;
	/**
	 * The text sent by the SNS button; it is non-null only after a stage win.
	 */
	private String snsMessage;
}

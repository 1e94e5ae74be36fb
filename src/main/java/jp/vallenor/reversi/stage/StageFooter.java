/*
 * Holds a strip of five icon buttons along the bottom of the stage screen and passes their taps on
 * to the screen or its activity. touchEvent claims any touch inside the strip rectangle. It then
 * tests the buttons in order and acts on the first one that reports the touch and is on, playing a
 * sound before the action. update and present pass through to every button, and present_text draws
 * nothing.
 */
package jp.vallenor.reversi.stage;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainAssets;

/**
 * footer ボタン
 */
public class StageFooter {
	private final StageScreen hScreen;

	public final Rectangle bg;
	private final GLButton f1Bt;
	private final GLButton f3Bt;
	private final GLButton f4Bt;
	private final GLButton f5Bt;
	private final GLButton f6Bt;


	public StageFooter(StageScreen screen) {
		hScreen = screen;
		// The strip is centered at y=195 with height 144, so it spans y 123 to 267 across the full
		// width, and the buttons at y=195 sit inside it.
		bg = new Rectangle(screen.sSize.x*0.5f, 195, screen.sSize.x, 144);
		// Each button is 114 square, centered at y=195, at x 60, 300, 420, 540 and 660.
		f1Bt = new GLButton(screen.getAct(), 60, 195, 114,114);
		f1Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		f1Bt.setIcon(GLAssets.tr_ic_back, 0.9f,0.9f,0.9f);
		f3Bt = new GLButton(screen.getAct(), 300, 195, 114,114);
		f3Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		f3Bt.setIcon(GLAssets.tr_ic_user, 0.77f,0.77f,0.77f);
		f4Bt = new GLButton(screen.getAct(), 420, 195, 114,114);
		f4Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		f4Bt.setIcon(GLAssets.tr_ic_achieve, 0.77f,0.77f,0.77f);
		f5Bt = new GLButton(screen.getAct(), 540, 195, 114,114);
		f5Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		f5Bt.setIcon(GLAssets.tr_ic_record, 0.9f,0.9f,0.9f);
		f6Bt = new GLButton(screen.getAct(), 660, 195, 114,114);
		f6Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		f6Bt.setIcon(GLAssets.tr_ic_setting, 0.77f,0.77f,0.77f);
		
	}

	public boolean touchEvent(MyInput.TouchEvent te) {
		boolean res = false;
		// Any touch inside the strip returns true even when no button acts, so the caller can
		// treat the touch as used.
		if (CD.isHit(bg, te.p)) {
			res = true;
			// The chain moves on when a button's touchEvent returns false or the button is not on.
			// Once one button matches, the later buttons are not given this event.
			if (f1Bt.touchEvent(te) && f1Bt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ng);
				hScreen.onBackButton();
			} else
			if (f3Bt.touchEvent(te) && f3Bt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				hScreen.getAct().onItemsButton(hScreen);
			} else
			if (f4Bt.touchEvent(te) && f4Bt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				hScreen.getAct().onAchievementButton(hScreen, hScreen.cId);
			} else
			if (f5Bt.touchEvent(te) && f5Bt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				hScreen.getAct().onRecordsButton(hScreen.cId);
			} else
			if (f6Bt.touchEvent(te) && f6Bt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				hScreen.getAct().onSettingButton();
			}
		}//footer in
		return res;
	}

	
	public void update(float deltaTime) {
		f1Bt.update(deltaTime);
		f3Bt.update(deltaTime);
		f4Bt.update(deltaTime);
		f5Bt.update(deltaTime);
		f6Bt.update(deltaTime);
	}

	
	public void present(SpriteBatcher2_2 batcher) {
		f1Bt.present(batcher);
		f3Bt.present(batcher);
		f4Bt.present(batcher);
		f5Bt.present(batcher);
		f6Bt.present(batcher);
	}


	public void present_text(SpriteBatcher2_2 batcher) {
	}

}

/*
 * Builds the three centred title menu buttons and maps a touch on each one to a screen change on
 * the activity. touchEvent returns true once a button reports a touch and is on, which lets
 * TitleScreen skip the footer. Sprites and text are drawn in separate passes.
 */
package jp.vallenor.reversi.title;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;

public class TitleMenu {
	private final TitleScreen hScreen;
	
	private final GLButton clsBt;
	private final GLButton stgBt;
	private final GLButton optBt;
	
	public TitleMenu(TitleScreen hScreen, Vector2 sSize) {
		this.hScreen = hScreen;
		MainActivity act = hScreen.getAct();
		
		// All three buttons use the screen-centre x and are spaced 170 apart around a centre
		// lowered by 15, at offsets +155, -15 and -185. With a height of 130, that leaves a
		// 40-unit gap between buttons.
		clsBt = new GLButton(act, sSize.x * 0.5f, sSize.y * 0.5f + 170 - 15, 480, 130);
		clsBt.setImage(GLAssets.tr_bt_w, null, GLAssets.tr_bt_w_fil_on, null);
		clsBt.setText(act, "　対局　", "Arcade", 0.85f, 0.85f, 0.85f, 0.88f, hScreen.useLabels);
		
		stgBt = new GLButton(act, sSize.x * 0.5f, sSize.y * 0.5f - 15, 480, 130);
		stgBt.setImage(GLAssets.tr_bt_w, null, GLAssets.tr_bt_w_fil_on, null);
		stgBt.setText(act, "ステージ", "Stages", 0.85f, 0.85f, 0.85f, 0.88f, hScreen.useLabels);
		
		optBt = new GLButton(act, sSize.x * 0.5f, sSize.y * 0.5f - 170 - 15, 480, 130);
		optBt.setImage(GLAssets.tr_bt_w, null, GLAssets.tr_bt_w_fil_on, null);
		optBt.setText(act, "オプション", "Options", 0.85f, 0.85f, 0.85f, 0.88f, hScreen.useLabels);
	}
	
	public boolean touchEvent(MyInput.TouchEvent event) {
		// Buttons are tested from top to bottom, and the first one that takes the touch and is on
		// wins.
		if (clsBt.touchEvent(event) && clsBt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			hScreen.getAct().setSettingsScreen();
			return true;
		} else if (stgBt.touchEvent(event) && stgBt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			hScreen.getAct().setStageSelectScreen(1);
			return true;
		} else if (optBt.touchEvent(event) && optBt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			hScreen.getAct().onSettingButton();
			return true;
		}
		return false;
	}
	
	public void update(float deltaTime) {
		clsBt.update(deltaTime);
		stgBt.update(deltaTime);
		optBt.update(deltaTime);
	}
	
	public void present(SpriteBatcher2_2 guiBatcher) {
		clsBt.present(guiBatcher);
		stgBt.present(guiBatcher);
		optBt.present(guiBatcher);
	}
	
	/**
	 * Text is drawn in its own pass after TitleScreen has ended the sprite batch.
	 */
	public void present_text(SpriteBatcher2_2 guiBatcher) {
		clsBt.present_text(guiBatcher);
		stgBt.present_text(guiBatcher);
		optBt.present_text(guiBatcher);
	}
}

/*
 * Builds the title footer buttons, routes touches to them and draws them. The share and play
 * buttons each have sub-buttons that slide out, and those sub-buttons take touches only while
 * their group's open flag is set. touchEvent tests the buttons in a fixed order and stops at the
 * first one that reports a touch and is on, so one touch never fires two actions. onF4BtBt and
 * setAllOff toggle the flags and start the slides, update advances every button each frame, and
 * present draws sub-buttons before the main row.
 */
package jp.vallenor.reversi.title;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.utillity.MyShareCompat;
import jp.syrebex.and.utillity_2.MyFAnalytics;
import jp.syrebex.and.utillity_2.MyPGS;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;

public class TitleFooter {
	private final TitleScreen hScreen;
	
	private final GLButton h1Bt;
	private final GLButton f1Bt;
	private final GLButton f3Bt;
	private final GLButton f3aBt;
	/**
	 * Passed to f3aBt's present call and checked before f3aBt can take a touch; only onF3BtBt's
	 * open branch sets it true.
	 */
	private boolean isF3BtOpen;
	private final GLButton f4Bt;
	private final GLButton f4aBt;
	private final GLButton f4bBt;
	private boolean isF4BtOpen;
	private final GLButton f5Bt;
	
	public TitleFooter(TitleScreen hScreen, Vector2 sSize) {
		this.hScreen = hScreen;
		
		// Placed 36 units in from the left and top edges using the screen height, unlike the fixed
		// y of 195 used by the row below.
		h1Bt = new GLButton(hScreen.getAct(), 36, hScreen.sSize.y - 36, 60, 60);
		h1Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		h1Bt.setIcon(GLAssets.tr_ic_close);
		
		f1Bt = new GLButton(hScreen.getAct(), 120, 195, 216, 108);
		f1Bt.setImage(GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		f1Bt.setText(hScreen.getAct(), "他のアプリ", "More Games", 0.2f, 0.2f, 0.2f, 0.9f, hScreen.useLabels);
		
		f3Bt = new GLButton(hScreen.getAct(), 420, 195, 114, 114);
		f3Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		f3Bt.setIcon(GLAssets.tr_ic_share, 0.8f, 0.8f, 0.8f);
		
		// Starts at f3Bt's centre at 85% of its size (114 * 0.85 = 96.9), with a move target one
		// button height above it: (420, 309) at the full 114 size.
		f3aBt = new GLButton(hScreen.getAct(), f3Bt.pos.c.x, f3Bt.pos.c.y, f3Bt.pos.w * 0.85f, f3Bt.pos.h * 0.85f);
		f3aBt.setImage(GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		f3aBt.setIcon(GLAssets.tr_ic_twitter, 0.44f, 0.44f, 0.88f);
		f3aBt.setMoveInfo(f3Bt.pos.c.x, f3Bt.pos.c.y + f3Bt.pos.h, f3Bt.pos.w, f3Bt.pos.h);
		isF3BtOpen = false;
		
		f4Bt = new GLButton(hScreen.getAct(), 540, 195, 114, 114);
		f4Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		f4Bt.setIcon(GLAssets.tr_ic_play, 0.55f, 0.99f, 0.55f);
		
		f4aBt = new GLButton(hScreen.getAct(), f4Bt.pos.c.x, f4Bt.pos.c.y, f4Bt.pos.w * 0.85f, f4Bt.pos.h * 0.85f);
		f4aBt.setImage(GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		f4aBt.setIcon(GLAssets.tr_ic_gps_achieve, 0.11f, 0.11f, 0.11f);
		// Target is half a button width left of f4Bt and one height above it, at (483, 309); f4bBt
		// mirrors this at (597, 309).
		f4aBt.setMoveInfo(f4Bt.pos.c.x - f4Bt.pos.w * 0.5f, f4Bt.pos.c.y + f4Bt.pos.h, f4Bt.pos.w, f4Bt.pos.h);
		
		f4bBt = new GLButton(hScreen.getAct(), f4Bt.pos.c.x, f4Bt.pos.c.y, f4Bt.pos.w * 0.85f, f4Bt.pos.h * 0.85f);
		f4bBt.setImage(GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		f4bBt.setIcon(GLAssets.tr_ic_gps_ranking, 0.05f, 0.05f, 0.05f);
		f4bBt.setMoveInfo(f4Bt.pos.c.x + f4Bt.pos.w * 0.5f, f4Bt.pos.c.y + f4Bt.pos.h, f4Bt.pos.w, f4Bt.pos.h);
		isF4BtOpen = false;
		
		f5Bt = new GLButton(hScreen.getAct(), 660, 195, 114, 114);
		f5Bt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		f5Bt.setIcon(GLAssets.tr_ic_record, 0.9f, 0.9f, 0.9f);
	}
	
	public boolean touchEvent(MyInput.TouchEvent event) {
		if (h1Bt.touchEvent(event) && h1Bt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ng);
			hScreen.getAct().onBackButton();
			return true;
		} else if (f1Bt.touchEvent(event) && f1Bt.isOn()) {
			MyFAnalytics.logEvent("title_footer", "onMoreGame", "");
			MyBackMusic.playSound(MainAssets.se_select_ok);
			hScreen.getAct().onMoreButton();
			return true;
		} else if (f3Bt.touchEvent(event) && f3Bt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			MyShareCompat.open(hScreen.getAct(), null, null);
			return true;
		} else if (f4Bt.touchEvent(event) && f4Bt.isOn()) {
			// The sound follows the toggle direction: the ok sound when opening and the ng sound
			// when closing.
			if (!isF4BtOpen)	MyBackMusic.playSound(MainAssets.se_select_ok);
			else		MyBackMusic.playSound(MainAssets.se_select_ng);
			onF4BtBt();
			return true;
		} else if (f5Bt.touchEvent(event) && f5Bt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			hScreen.getAct().onRecordsButton(0);
			return true;
		} else if (isF3BtOpen && f3aBt.touchEvent(event) && f3aBt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			MainActivity.onTwitterButton(hScreen.getAct(), null);
			return true;
		} else if (isF4BtOpen && f4aBt.touchEvent(event) && f4aBt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			MyPGS.onGPS_AchieveButton(hScreen.getAct());
			return true;
		} else if (isF4BtOpen && f4bBt.touchEvent(event) && f4bBt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			MyPGS.onGPS_RankingButton(hScreen.getAct());
			return true;
		} else if (event.type == 7) {
			setAllOff();
		}
		return false;
	}
	
	private void setAllOff() {
		// The cancel sound plays only once even when both groups are open; each open group is then
		// closed through its own toggle.
		if(isF3BtOpen || isF4BtOpen)	MyBackMusic.playSound(MainAssets.se_select_ng);
		
		if (isF3BtOpen) {
			onF3BtBt();
		}
		if (isF4BtOpen) {
			onF4BtBt();
		}
	}
	
	private void onF3BtBt() {
		if (!isF3BtOpen) {
			setAllOff();
			f3aBt.setMove(f3aBt.i2);
			isF3BtOpen = true;
		} else {
			f3aBt.setMove(f3aBt.i1);
			isF3BtOpen = false;
		}
	}
	
	private void onF4BtBt() {
		// Opening calls setAllOff before isF4BtOpen is set, so only the share group gets closed;
		// setting the flag first would make setAllOff close this group again at once.
		if (!isF4BtOpen) {
			MyPGS.start(hScreen.getAct());
			setAllOff();
			f4aBt.setMove(f4aBt.i2);
			f4bBt.setMove(f4bBt.i2);
			isF4BtOpen = true;
		} else {
			f4aBt.setMove(f4aBt.i1);
			f4bBt.setMove(f4bBt.i1);
			isF4BtOpen = false;
		}
	}
	
	/**
	 * Every button is updated each frame, open or not, so a sub-button keeps sliding back after
	 * its group has closed.
	 */
	public void update(float deltaTime) {
		h1Bt.update(deltaTime);
		f1Bt.update(deltaTime);
		f3Bt.update(deltaTime);
		f4Bt.update(deltaTime);
		f5Bt.update(deltaTime);
		f3aBt.update(deltaTime);
		f4aBt.update(deltaTime);
		f4bBt.update(deltaTime);
	}
	
	public void present(SpriteBatcher2_2 guiBatcher) {
		// Sub-buttons are queued before the main row, so the main buttons are drawn over them
		// where they overlap at the start position.
		f3aBt.present(isF3BtOpen, guiBatcher);
		f4bBt.present(isF4BtOpen, guiBatcher);
		f4aBt.present(isF4BtOpen, guiBatcher);
		
		h1Bt.present(guiBatcher);
		f1Bt.present(guiBatcher);
		f3Bt.present(guiBatcher, isF3BtOpen);
		f4Bt.present(guiBatcher, isF4BtOpen);
		f5Bt.present(guiBatcher);
		
	}
	
	/**
	 * Only f1Bt has a text label. TitleScreen calls this after the sprite batch has ended.
	 */
	public void present_text(SpriteBatcher2_2 guiBatcher) {
		f1Bt.present_text(guiBatcher);
	}
}

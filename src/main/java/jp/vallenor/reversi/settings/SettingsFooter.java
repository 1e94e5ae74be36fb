/*
 * Builds and runs the footer row of the settings screen: a labelled button, a share button, a
 * button that toggles two sub buttons for achievements and ranking, and a records button.
 * SettingsScreen passes touches to touchEvent, calls update every frame, and calls present inside
 * a sprite batch and present_text after it. The flags isF3BtOpen and isF4BtOpen are the state the
 * methods share: they decide which sub buttons may take touches and how the sub buttons and their
 * parent buttons are drawn.
 */
package jp.vallenor.reversi.settings;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.utillity.MyShareCompat;
import jp.syrebex.and.utillity_2.MyPGS;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;

public class SettingsFooter {
	
	private final GLButton f1Bt, f3Bt,
	                f3aBt ;

	private final GLButton f4Bt, f4aBt, f4bBt;
	private final GLButton f5Bt;

	private final SettingsScreen hScreen;

	public SettingsFooter(SettingsScreen screen, Vector2 view) {
		hScreen = screen;

		// Main buttons share y 195, and x advances 120, +300, +120, +120, putting their centres at
		// 120, 420, 540 and 660.
		float x = 20 + 100;
		
		f1Bt = new GLButton(hScreen.getAct(), x, 195f, 216, 108);
		f1Bt.setImage( GLAssets.tr_bt_s2, null,
				GLAssets.tr_bt_s2_fil_on, null);
		f1Bt.setText(hScreen.getAct(), "他のアプリ", "More Games",
				0.2f, 0.2f, 0.2f, 0.9f, hScreen.useLabels);
		x += 300;
		
		f3Bt = new GLButton(hScreen.getAct(), x, 195f, 114, 114);
		f3Bt.setImage( GLAssets.tr_bt_s, null,
				GLAssets.tr_bt_s_fil_on, null);
		f3Bt.setIcon(GLAssets.tr_ic_share, 0.8f, 0.8f, 0.8f);
		
		// Each sub button starts at its parent's centre at 85% size, and setMoveInfo gives it a
		// full-size rectangle one button height away on y.
		f3aBt = new GLButton(hScreen.getAct(),
				f3Bt.pos.c.x, f3Bt.pos.c.y,
				f3Bt.pos.w * 0.85f, f3Bt.pos.h * 0.85f);
		f3aBt.setImage( GLAssets.tr_bt_s2, null,
				GLAssets.tr_bt_s2_fil_on, null);
		f3aBt.setIcon(GLAssets.tr_ic_twitter, 0.44f, 0.44f, 0.88f);
		
		f3aBt.setMoveInfo(
				f3Bt.pos.c.x, f3Bt.pos.c.y + f3Bt.pos.h,
				f3Bt.pos.w, f3Bt.pos.h);
		isF3BtOpen = false;
		x += 120;
		
		f4Bt = new GLButton(hScreen.getAct(), x, 195f, 114, 114);
		f4Bt.setImage( GLAssets.tr_bt_s, null,
			    	GLAssets.tr_bt_s_fil_on, null);
		f4Bt.setIcon(GLAssets.tr_ic_play, 0.55f, 0.99f, 0.55f);
		
		f4aBt = new GLButton(hScreen.getAct(),
				f4Bt.pos.c.x, f4Bt.pos.c.y,
				f4Bt.pos.w * 0.85f, f4Bt.pos.h * 0.85f);
		f4aBt.setImage( GLAssets.tr_bt_s2, null,
				GLAssets.tr_bt_s2_fil_on, null);
		f4aBt.setIcon(GLAssets.tr_ic_gps_achieve, 0.11f, 0.11f, 0.11f);

		// f4aBt's target sits half a button width left of f4Bt and f4bBt's half a width right, so
		// the pair lands side by side.
		f4aBt.setMoveInfo(
				f4Bt.pos.c.x - f4Bt.pos.w * 0.5f, f4Bt.pos.c.y + f4Bt.pos.h,
				f4Bt.pos.w, f4Bt.pos.h);
		
		f4bBt = new GLButton(hScreen.getAct(),
				f4Bt.pos.c.x, f4Bt.pos.c.y,
				f4Bt.pos.w * 0.85f, f4Bt.pos.h * 0.85f);
		f4bBt.setImage( GLAssets.tr_bt_s2, null,
				GLAssets.tr_bt_s2_fil_on, null);
		f4bBt.setIcon(GLAssets.tr_ic_gps_ranking, 0.05f, 0.05f, 0.05f);
		
		f4bBt.setMoveInfo(
				f4Bt.pos.c.x + f4Bt.pos.w * 0.5f, f4Bt.pos.c.y + f4Bt.pos.h,
				f4Bt.pos.w    , f4Bt.pos.h);
		isF4BtOpen = false;
		x += 120;
		
		f5Bt = new GLButton(hScreen.getAct(), x, 195f, 114, 114);
		f5Bt.setImage( GLAssets.tr_bt_s, null,
		    	GLAssets.tr_bt_s_fil_on, null);
		f5Bt.setIcon(GLAssets.tr_ic_record, 0.90f, 0.90f, 0.90f);
		
	}

	/**
	 * Main buttons are tested first and sub buttons only while their menu is open; the first
	 * consumed touch returns true so SettingsScreen skips other handlers. A button fires only if
	 * its touchEvent returns true and it then reports isOn.
	 */
	public boolean touchEvent(MyInput.TouchEvent event) {
		
		if(f1Bt.touchEvent(event) && f1Bt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			hScreen.getAct().onMoreButton();
			return true;
		}
		
		if(f3Bt.touchEvent(event) && f3Bt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			MyShareCompat.open(hScreen.getAct(), null, null);
			return true;
		}
		
		// Opening plays the ok sound and closing the ng sound, since onF4BtBt toggles.
		if(f4Bt.touchEvent(event) && f4Bt.isOn()) {
			if(!isF4BtOpen)
				MyBackMusic.playSound(MainAssets.se_select_ok);
			else
				MyBackMusic.playSound(MainAssets.se_select_ng);
			onF4BtBt();
			return true;
		}
		if(f5Bt.touchEvent(event) && f5Bt.isOn()) {
			MyBackMusic.playSound(MainAssets.se_select_ok);
			hScreen.getAct().onRecordsButton(0);
			return true;
		}
		
		if(isF3BtOpen) {
			if(f3aBt.touchEvent(event) && f3aBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				MainActivity.onTwitterButton(hScreen.getAct(), null);
				return true;
			}
		}
		
		if(isF4BtOpen) {
			if(f4aBt.touchEvent(event) && f4aBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				MyPGS.onGPS_AchieveButton(hScreen.getAct());
				return true;
			}
			if(f4bBt.touchEvent(event) && f4bBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				MyPGS.onGPS_RankingButton(hScreen.getAct());
				return true;
			}
		}
		
		// touch released outside the buttons: close any open sub menus
		if(event.type == 7)
			setAllOff();
		// Returning false lets the caller treat the touch as unused.
		return false;
	}
	/**
	 * Plays the ng sound once, however many menus are open, then toggles each open menu shut.
	 */
	private void setAllOff() {
		if(isF3BtOpen || isF4BtOpen)
			MyBackMusic.playSound(MainAssets.se_select_ng);
		if(isF3BtOpen)
			onF3BtBt();
		if(isF4BtOpen)
			onF4BtBt();
	}
	/**
	 * Opening first calls setAllOff so only one menu is open at a time; the flag is still false
	 * then, so this menu isn't toggled.
	 */
	private void onF3BtBt() {
		if(!isF3BtOpen) {
			setAllOff();
			f3aBt.setMove(f3aBt.i2);
			isF3BtOpen = true;
		} else {
			f3aBt.setMove(f3aBt.i1);
			isF3BtOpen = false;
		}
	}
	/**
	 * MyPGS.start runs on every open, before the other menu is closed and both sub buttons are
	 * sent out.
	 */
	private void onF4BtBt() {
		if(!isF4BtOpen) {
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
	 * All seven buttons are updated each frame, sub buttons included even while their menu is
	 * closed.
	 */
	public void update(float delta) {
		
		f1Bt.update(delta );
		f3Bt.update(delta );
		f4Bt.update(delta );
		f5Bt.update(delta );
		
		f3aBt.update(delta );
		f4aBt.update(delta );
		f4bBt.update(delta );
	}
	
	/**
	 * Both flags start false and are also set false in the constructor.
	 */
	private boolean isF3BtOpen, isF4BtOpen;
	/**
	 * Sub buttons are drawn first so the main buttons cover them; each receives its menu's open
	 * flag.
	 */
	public void present(SpriteBatcher2_2 batcher) {
		
		f3aBt.present(isF3BtOpen, batcher);
		f4bBt.present(isF4BtOpen, batcher);
		f4aBt.present(isF4BtOpen, batcher);
		
		f1Bt.present(batcher);
		
		f3Bt.present(batcher, isF3BtOpen);
		
		f4Bt.present(batcher, isF4BtOpen);
		f5Bt.present(batcher);
		
	}
	
	/**
	 * Only f1Bt has a text label, so it alone draws text.
	 */
	public void present_text(SpriteBatcher2_2 batcher) {
		
		f1Bt.present_text(batcher);
	}
	
}

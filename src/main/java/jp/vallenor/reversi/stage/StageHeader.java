/*
 * Runs the stage screen's top area: a fixed info bar with the stage name and a count, and a
 * horizontally scrolling menu with one button per id in stageIdArray. Drag, flick and stop calls
 * scroll the menu board through the given Camera2D and set tLock and dLock. While a lock is set, a
 * touch inside the menu only releases button presses and does not select a stage. Picking a
 * different stage saves the camera x to shared preferences before switching, and init reads it
 * back. setStarNum caches the score and rebuilds the count strings.
 */
package jp.vallenor.reversi.stage;

import android.content.Context;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLBoard;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_dgraphics_2.GLSeekBar;
import jp.syrebex.and.gl_graphics.Camera2D;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.sqlite.ProblemDao;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.game.ReversiMeta;

public class StageHeader {
	private static final String PREF_KEY_X_POSI = "pre_kye_x_posi_eint";
	
	/**
	 * These are the stage ids in menu order. Index i belongs to button i, and each entry adds one
	 * slot of sSize.x/4.5 to the board content width.
	 */
	private static final int[] stageIdArray = new int[] { 1, 2, 3, 458,457,456,455,454,453,439,441,443,445, 415,416,419,420 };

	private final String PrefKeyPX = PREF_KEY_X_POSI;
	private final StageScreen hScreen;
	private final Rectangle cameraFrame;
	/**
	 * Half a slot width, used by present as a margin so that buttons only partly inside the camera
	 * frame are still drawn.
	 */
	private final float lbW2;
	private final GLLabel dumLabel;
	private final Rectangle headerInfo_bg;
	private final GLLabel headerInfo_stageName;
	/**
	 * String1 holds a percentage and String2 a "num/total" count, and only String2 is drawn, in
	 * present_fix.
	 */
	public String headerInfo_String1;
	public String headerInfo_String2;
	public final GLBoard	headerNemu_bg;
	private final GLButton[]	headerNemu_stageButtonArray;
	public final GLSeekBar	headerNemu_seekBar;
	/**
	 * While either lock is set, a menu touch clears one lock (tLock first, then dLock) instead of
	 * selecting. closeDialog clears both.
	 */
	private boolean tLock, dLock;
	
	
	public StageHeader(StageScreen screen) {
		hScreen = screen;
		cameraFrame = new Rectangle(0,0, screen.sSize.x, screen.sSize.y);
		dumLabel = new GLLabel(screen.getAct(), 0,0, screen.sSize.x/4.5f, 88.0f, null);
		dumLabel.setText(screen.getAct(), "Reversi", null, 0.9f,0.9f,0.9f,1, screen.useLabels);

		lbW2 = screen.sSize.x/4.5f *0.5f;

		headerInfo_bg = new Rectangle(screen.sSize.x*0.5f, screen.sSize.y - 27.5f, screen.sSize.x, 55);
		headerInfo_stageName = new GLLabel(screen.mAct, headerInfo_bg.getL() + 1.25f*(screen.sSize.x/4.5f), headerInfo_bg.c.y, screen.sSize.x/4.5f * 3.66f, 85.25f, null);
		headerInfo_stageName.setText(screen.mAct, ReversiMeta.getStageName_jp(screen.cId), ReversiMeta.getStageName_en(screen.cId), 0.77f,0.77f,0.77f, 0.99f, screen.useLabels);
		headerInfo_String1 = "0%";
		headerInfo_String2 = "0/0";
		
		// The content width is one slot per stage. For example, the 17 ids on a 720-wide screen
		// give 17*160 = 2720.
		headerNemu_bg = new GLBoard(screen.sSize.x*0.5f, screen.sSize.y - 75, screen.sSize.x, 250-1, screen.sSize.x*0.5f, screen.sSize.y - 75, screen.sSize.x/4.5f * stageIdArray.length, 150, true, false, GLAssets.tr_bg_filter);
 		headerNemu_stageButtonArray = new GLButton[stageIdArray.length];
		for (int i=0; i<headerNemu_stageButtonArray.length; i++) {
			// Button i is centered (i+0.5) slots right of the board's left edge, minus 10, and 44
			// above its bottom. Its width is 95.5% of a slot.
			headerNemu_stageButtonArray[i] = new GLButton(hScreen.getAct(), headerNemu_bg.getL()+(i+0.5f)*(screen.sSize.x/4.5f)-10, headerNemu_bg.getB()+44, screen.sSize.x/4.5f * 0.955f, 84.04f);
			headerNemu_stageButtonArray[i].setImage(GLAssets.tr_bt_s, null, GLAssets.tr_tb_w_in, null);
			headerNemu_stageButtonArray[i].setText(hScreen.getAct(), ReversiMeta.getStageName_s_jp(stageIdArray[i]), ReversiMeta.getStageName_s_en(stageIdArray[i]), 1,1,1,1, screen.useLabels);
		}
		headerNemu_seekBar  = new GLSeekBar(headerNemu_bg, screen.headerCam);
		headerNemu_seekBar. set_bar_x(headerNemu_bg.getX()-11, headerNemu_bg.getB()+1, screen.sSize.x*0.99f,16.65f, headerNemu_bg.getX()-11, headerNemu_bg.getB()+1, screen.sSize.x*0.88f,  6.6f, false);
		this.tLock = this.dLock = false;
		refresh();
	}

	public void init(Camera2D camera) {
		// If no position was saved, the default is the board's left edge minus half the screen
		// width minus 22.
		camera.getPosition().x = (hScreen.getAct().getSharedPreferences("jp_syrebex_and_utillity_ui_positions", Context.MODE_PRIVATE))
				.getFloat(PREF_KEY_X_POSI, (headerNemu_bg.getL()-hScreen.sSize.x*0.5f) - 22);
	}


	public void dispose(Camera2D camera) {
		headerNemu_seekBar.dispose();
		dumLabel.getText().dispose();
	}

	public void refresh() {
	}


	public boolean touchEvent(Camera2D camera, MyInput.TouchEvent te, MyInput.TouchEvent teZoom) {
		boolean res = false;
		// A seek bar touch sets both locks, so the next two touches inside the menu only release
		// buttons.
		if (headerNemu_seekBar.touchEvent(te)) {
			tLock = true;
			dLock = true; res = true;
		} else if (CD.isHit(headerNemu_bg.bgInParent, te.p)) {
			// A locked touch returns false and calls touchEvent_Off on every button, so a drag or
			// a scroll stop never ends as a stage selection.
			if(tLock) { 
				res = false;
				for (int i=0; i<headerNemu_stageButtonArray.length; i++) {
					headerNemu_stageButtonArray[i].touchEvent_Off();
				}
				tLock = false;
			} else if(dLock) { 
				res = false;
				for (int i=0; i<headerNemu_stageButtonArray.length; i++) {
					headerNemu_stageButtonArray[i].touchEvent_Off();
				}
				dLock = false;
			} else if (CD.isHit(headerNemu_bg.bg, teZoom.p)) {
				res = true;
				for (int i=0; i<headerNemu_stageButtonArray.length; i++) {
					if (headerNemu_stageButtonArray[i].touchEvent(teZoom) && headerNemu_stageButtonArray[i].isOn()) {
						res = true;
						// Tapping the current stage's button plays nothing and switches nothing,
						// but the method still returns true.
						if (hScreen.cId != stageIdArray[i]) {
							MyBackMusic.playSound(MainAssets.se_select_ok);
							// The scroll position is stored before the switch so that init can
							// restore it. commit writes it synchronously.
							hScreen.getAct().getSharedPreferences("jp_syrebex_and_utillity_ui_positions", Context.MODE_PRIVATE)
								.edit()
								.putFloat(PrefKeyPX, camera.getPosition().x)
								.commit();

							hScreen.getAct().setStageSelectScreen(stageIdArray[i]);

							break;
						}
					}
				}
			}
		}//headerNemu_bg in
		return res;
	}
	
	public void setZoomAll(Camera2D camera) {
		headerNemu_bg.setZoomAll(camera);
	}
	//drag
	public void setMove(Camera2D camera, MyInput.TouchEvent te) {
		headerNemu_bg.setMove(camera, te.d.x, 0);
		this.tLock = true;
	}
	//flick
	public void setAccel(Camera2D camera, MyInput.TouchEvent te) {
		// Only the x velocity is passed, y is 0, and 0.98 is the last argument.
		headerNemu_bg.setAccel(camera, te.v.x, 0, 0.98f);
		this.tLock = true;
	}
	//stop scrolling
	public void setStop(Camera2D camera) {
		// The locks are set only when a moving board is stopped, so a tap on a still board is not
		// swallowed.
		if (headerNemu_bg.isMoveing()) {
			headerNemu_bg.setStop(camera);
			this.tLock = true;
			this.dLock = true;
		}
	}
	public void setZoom(Camera2D camera, MyInput.TouchEvent te) {
	}

	public void closeDialog() {
		this.tLock = this.dLock = false;
	}

	
	public void update(Camera2D camera, float deltaTime) {
		headerNemu_bg.update(camera, deltaTime);
		headerNemu_seekBar.update(deltaTime);
		for (int i=0; i<headerNemu_stageButtonArray.length; i++) {
			// The current stage's button is not updated, and present draws it with true as the
			// second argument.
			if (stageIdArray[i] != hScreen.cId) {
				headerNemu_stageButtonArray[i].update(deltaTime);
			}
		}
	}


	public void setCamPos(Vector2 cp) {
		cameraFrame.setxy(cp);
	}

	public void present(SpriteBatcher2_2 batcher) {
		for (int i=0; i<headerNemu_stageButtonArray.length; i++) {
			// Buttons whose center lies outside the camera frame widened by half a slot on each
			// side are skipped. cameraFrame is moved by setCamPos.
			if (cameraFrame.getL() - lbW2 < headerNemu_stageButtonArray[i].pos.c.x && headerNemu_stageButtonArray[i].pos.c.x < cameraFrame.getR() + lbW2) {
				if (stageIdArray[i] == hScreen.cId) {
					headerNemu_stageButtonArray[i].present(batcher, true);
				} else {
					headerNemu_stageButtonArray[i].present(batcher);
				}
			}
		}
	}

	public void present_fix(SpriteBatcher2_2 batcher) {
				batcher.drawSprite(headerInfo_bg.c.x, headerInfo_bg.c.y+5.55f, headerInfo_bg.w*1.2f, headerInfo_bg.h*1.2f,0.94f,0.94f,0.94f,1, GLAssets.tr_bg_futter);
				// Draws String2 in the right third of the info bar, below its center.
				GLAssets.gLCounter_w.drawText(batcher, headerInfo_String2, 7, headerInfo_bg.getR() - headerInfo_bg.w*0.33f, headerInfo_bg.c.y - headerInfo_bg.h*0.44f, headerInfo_bg.w*0.33f, headerInfo_bg.h*0.55f, 0.77f,0.77f,0.77f,0.99f);
		headerNemu_seekBar.present(batcher);
	}

	public void present_text(SpriteBatcher2_2 batcher) {
		for (int i=0; i<headerNemu_stageButtonArray.length; i++) {
			if (cameraFrame.getL() - lbW2 < headerNemu_stageButtonArray[i].pos.c.x && headerNemu_stageButtonArray[i].pos.c.x < cameraFrame.getR() + lbW2) {
				headerNemu_stageButtonArray[i].present_text(batcher);
			}
		}
	}
	
	public void present_text_fix(SpriteBatcher2_2 batcher) {
		headerInfo_stageName.present_text(batcher);
	}

	public void setStarNum(int num) {
		// Caches num for this stage under the key "score_cache_" plus cId, then reads the stage's
		// total from ProblemDao.
		MyUtil.getAct().getSharedPreferences("jp_syrebex_and_utillity_score_cache", Context.MODE_PRIVATE)
			.edit()
			.putInt("score_cache_"+hScreen.cId, num)
			.commit();
		int numAll = ProblemDao.getStageAreaNum(hScreen.cId);
		// The percentage is truncated. For example, num 5 of 12 gives 500/12 = 41.67, shown as
		// 41%. A total of 0 makes the float division infinite or NaN, and the int cast then gives
		// Integer.MAX_VALUE or 0.
		headerInfo_String1 = (((int)((1.0f*num)*100.0f/numAll)))+"%";
		headerInfo_String2 = num+"/"+numAll;
	}


}

/*
 * Shows one achievement as a row: a framed icon with its target number, a description label, and
 * either a progress meter or a claim button. setAchieveBean fills in the icon, texts and target
 * from the definition. setUserData then works out progress and isAchieved from the stored user
 * record or from stage scores, and onBtAction claims the item, saves the record and sets
 * isGetZumi. The owning AchievementDialog supplies the screen, mode id and user records, shares
 * the static isLoading flag, and moves rows with sety after sorting.
 */
package jp.vallenor.reversi.common;

import java.util.List;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.sqlite.AchieveBean;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserAchieveBean;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.vallenor.reversi.GLAssets;

public class AchieveButton {

	public AchieveBean achieve;
	public UserAchieveBean userAchieve;

	/**
	 * AchieveButtonComparator reads both flags to order rows, and present uses them to choose
	 * between the claim button (achieved and isGetZumi false) and the meter.
	 */
	public boolean isAchieved;
	public boolean isGetZumi;

	private final int modeId;
	private final AchievementDialog hDialog;

	private final GLButton btMain;

	private Vector2 center = new Vector2(0, 0);
	private float w, h;
	private Vector2 ic_c = new Vector2(0, 0);
	private float ic_w, ic_h;
	private Vector2 num_c = new Vector2(0, 0);
	private float num_w, num_h;

	private final Rectangle mtBg;
	private float mtPg_w;
	/**
	 * nProgress is the target taken from getGp04 and cProgress the count reached; starting at 1
	 * and 0 gives an unset row an empty meter.
	 */
	private int nProgress;
	private int cProgress;

	TextureRegion ic_tr;
	TextureRegion bt_tr;
	private String num_st;
	private String bt_place;
	private String dtl_jp;
	private String dtl_en;

	private GLLabel label;

	/**
	 * Every part is placed as a fraction of the row size; with x 0, w 900 and h 200 the icon is
	 * 140 square centred at -335, and the meter is 450 by 50, centred 169.2 right of and 45 below
	 * the row centre.
	 */
	public AchieveButton(final AchievementDialog hDialog, float x, float y, float w, float h) {
		this.hDialog = hDialog;
		this.modeId = hDialog.modeId;
		isAchieved = false;
		nProgress = 1;
		cProgress = 0;
		this.center.set(x, y);
		this.w = w;
		this.h = h;
		ic_w = h * 0.7f;
		ic_h = ic_w;
		ic_c.x = x - w * 0.45f + ic_h * 0.5f;
		ic_c.y = y;
		num_w = ic_w * 0.8f;
		num_h = ic_h * 0.45f;
		num_c.x = ic_c.x + num_w * 0.5f;
		num_c.y = ic_c.y - num_h * 0.7f;

		float dt_w = w * 0.6f;
		float dt_h = h * 0.4f;
		this.label = new GLLabel(hDialog.hScreen.mAct, center.x + dt_w * 0.25f, center.y + dt_h * 0.45f, dt_w, dt_h, null);

		float mtBg_h;
		mtBg = new Rectangle(x + w * 0.188f, y - h * 0.225f, w * 0.5f, mtBg_h = h * 0.25f);
		mtPg_w = 0;

		btMain = new GLButton(hDialog.hScreen.getAct(), x + w * 0.2f, y - mtBg_h, w * 0.55f, h * 0.55f);
		btMain.setImage(GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		btMain.setActive(false);
		btMain.setAction(true);

	}

	/**
	 * Uses the same vertical offsets as the constructor and leaves x alone; if the constructor's
	 * fractions change, these must change with them or parts drift apart after sorting.
	 */
	public void sety(float y) {
		center.y = y;
		ic_c.y = y;
		num_c.y = ic_c.y - num_h * 0.7f;
		label.i.c.y = center.y + h * 0.4f * 0.45f;
		mtBg.c.y = y - h * 0.225f;
		btMain.pos.c.y = y - h * 0.25f;
	}

	/**
	 * Only type 1 (getGp03) gets the stage icon and a description naming the getGp04 value; other
	 * types keep the plain image and the "no data" texts. getUp01 values 3 and 4 pick the claim
	 * button's icon, matching the two item kinds onBtAction handles.
	 */
	public void setAchieveBean(AchieveBean achieve) {
		this.achieve = achieve;
		nProgress = achieve.getGp04();

		ic_tr = GLAssets.tr_bt_s2;
		num_st = "" + achieve.getGp04();
		dtl_jp = "no data";
		dtl_en = "no data";
		String dtl_jp_rep = "no data";
		String dtl_en_rep = "no data";

		switch (achieve.getGp03()) {
			case 1:
				ic_tr = GLAssets.tr_ic_stage;
				dtl_jp_rep = "ステージ" + achieve.getGp04() + "をクリア。";
				dtl_en_rep = "Win Stage." + achieve.getGp04();
				dtl_jp = dtl_jp_rep;
				dtl_en = dtl_en_rep;
				break;
			default:
				break;
		}

		bt_tr = GLAssets.tr_bt_s2;
		switch (achieve.getUp01()) {
			case 3:
				bt_tr = GLAssets.tr_ic_undo;
				break;
			case 4:
				bt_tr = GLAssets.tr_ic_hint;
				break;
			default:
				break;
		}

		bt_place = "*" + achieve.getUp02();
		label.setText(hDialog.hScreen.mAct, dtl_jp_rep, dtl_en_rep, 0.7f, 0.7f, 0.7f, 0.9f, hDialog.hScreen.useLabels);

	}

	/**
	 * Runs on the dialog's loader thread after the user records are loaded, because getUserAchieve
	 * reads that list. With a record, the meter is drawn full and both flags come from the record.
	 */
	public void setUserData() {
		UserAchieveBean userA = hDialog.getUserAchieve(achieve);
		this.userAchieve = userA;
		if (userA == null) {
			List<UserStageScoreBean> list = SQLiteManager.loadStageScoreList(this.modeId);
			// Type 1 counts stages won with either colour; type 2 sums param05 over all stages.
			switch (achieve.getGp03()) {
				case 1:
					if (list != null) {
						for (UserStageScoreBean uss : list) {
							if (uss.getUserParam02() + uss.getUserParam06() > 0) {
								cProgress++;
							}
						}
					}
					break;
				case 2:
					if (list != null) {
						for (UserStageScoreBean uss : list) {
							cProgress += uss.getUserParam05();
						}
					}
					break;
				default:
					break;
			}

			// Example: a target of 10, 4 reached and a meter width of 450 give a fill of 180; the
			// float cast keeps 4/10 from truncating to 0. A target of 0 or less goes to the
			// achieved branch, so there is no division by zero.
			if (cProgress < nProgress) {
				mtPg_w = (float) cProgress / nProgress * mtBg.w;
			}
			else {
				isAchieved = true;
				btMain.setActive(true);
				mtPg_w = mtBg.w;
			}
		}
		else {
			if (userA.getUserParam01().equals(0)) {
				isAchieved = false;
			}
			else {
				isAchieved = true;
			}
			if (this.userAchieve.getUserParam02().equals(0)) {
				isGetZumi = false;
				btMain.setActive(true);
			}
			else {
				isGetZumi = true;
			}
			mtPg_w = mtBg.w;
		}
	}

	/**
	 * Refuses (returns false) while the static isLoading flag is set by the dialog's loader or by
	 * another claim. Otherwise it reuses, loads or creates the record, and for getUp01 3 or 4 it
	 * calls addItem with kind 1 or 2 and the getUp02 value and sets param02 to 1. It then saves
	 * the record and refreshes the screen.
	 */
	public boolean onBtAction() {
		if (AchievementDialog.isLoading) return false;
		AchievementDialog.isLoading = true;

		SQLiteManager.open(hDialog.hScreen.getAct());

		if (userAchieve == null) {
			userAchieve = SQLiteManager.loadUserAchieve(achieve.getGp01(), achieve.getGp02());
		}
		if (userAchieve == null) {
			userAchieve = new UserAchieveBean(achieve.getGp01(), achieve.getGp02());
		}
		if (userAchieve.getUserParam02().equals(0)) {
			switch (achieve.getUp01()) {
				case 3:
					hDialog.hScreen.getAct().addItem(1, achieve.getUp02());
					userAchieve.setUserParam02(1);
					break;
				case 4:
					hDialog.hScreen.getAct().addItem(2, achieve.getUp02());
					userAchieve.setUserParam02(1);
					break;
				default:
					break;
			}
		}

		userAchieve = SQLiteManager.saveUserAchieve(userAchieve);

		SQLiteManager.close();
		
		hDialog.hScreen.refresh();

		// The button is disabled and isGetZumi is set whatever getUp01 was, so present switches
		// back to the meter.
		AchievementDialog.isLoading = false;
		this.btMain.setActive(false);
		isGetZumi = true;

		return true;
	}

	public boolean touchEvent(MyInput.TouchEvent e) {

		return btMain.touchEvent(e);
	}

	public boolean isOn() {
		return btMain.isOn();
	}

	public void update(float deltaTime) {

		btMain.update(deltaTime);

	}

	public void present(SpriteBatcher2_2 batcher) {
		batcher.drawSprite(center.x, center.y, w * 0.95f, h * 0.9f, 0.7f, GLAssets.tr_fr_w2);

		if (ic_tr != null) {
			batcher.drawSprite(ic_c.x, ic_c.y, ic_w, ic_h, GLAssets.tr_bt_s);
		}
		batcher.drawSprite(ic_c.x, ic_c.y, ic_w, ic_h, 0.9f, 0.9f, 0.9f, 0.9f, ic_tr);

		if (num_st != null) {
			GLAssets.gLCounter_w.drawText(batcher, num_st, 3, num_c.x - num_w * 0.5f, num_c.y - num_h * 0.5f, num_w, num_h, 0.7f, 0.7f, 0.7f, 0.9f);
		}

		if (isAchieved && !isGetZumi) {
			btMain.present(batcher);

			if (bt_tr != null) {
				// The icon's x is the scaled button's left edge plus 0.85 of its scaled height;
				// for a 495 by 110 button at scale 1, that is 154 left of centre.
				batcher.drawSprite(btMain.pos.c.x - btMain.pos.w * btMain.cScale * 0.5f + btMain.pos.h * btMain.cScale * 0.85f, btMain.pos.c.y,
						btMain.pos.h * 0.85f * btMain.cScale, btMain.pos.h * 0.85f * btMain.cScale, 0.22f, 0.22f, 0.22f, 0.99f, bt_tr);
			}
			if (bt_place != null) {
				GLAssets.gLCounter_w.drawText(batcher, bt_place, 4, btMain.pos.c.x - num_w * btMain.cScale * 0.5f, btMain.pos.c.y - num_h * btMain.cScale * 0.5f,
						btMain.pos.w * 0.6f * btMain.cScale, btMain.pos.h * 0.55f * btMain.cScale, 0.2f, 0.2f, 0.2f, 0.9f);
			}
		}
		else {
			// Progress meter: background, then the filled part from the left edge
			batcher.drawSprite(mtBg.c.x, mtBg.c.y, mtBg.w, mtBg.h, GLAssets.tr_ui_mt_bg);
			batcher.drawSprite(mtBg.getL() + mtPg_w * 0.5f, mtBg.c.y, mtPg_w, mtBg.h, GLAssets.tr_ui_mt_pg);
		}
	}

	public void present_text(SpriteBatcher2_2 batcher) {
		label.present_text(batcher);

	}
}

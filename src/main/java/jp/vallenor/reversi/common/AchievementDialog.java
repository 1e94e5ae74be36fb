/*
 * Hosts the scrollable achievement list for one mode. The constructor builds one button per
 * AchieveDao definition. A background thread then loads the user records, fills in each button's
 * progress, sorts the buttons and clears the static isLoading flag. Until the flag clears, no rows
 * are drawn and AchieveButton.onBtAction refuses claims. Touches inside the message area scroll
 * the board or reach the rows, while the close button outside that area closes the dialog. Rows
 * are drawn through a stencil so they are clipped to the message area.
 */
package jp.vallenor.reversi.common;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLBoard;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLDialogUtil;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_dgraphics_2.GLWaitAnim;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.sqlite.AchieveBean;
import jp.syrebex.and.sqlite.AchieveDao;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserAchieveBean;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainAssets;

public class AchievementDialog extends GLDialog {

	/**
	 * Shared by every instance and by AchieveButton; set before the loader thread starts and
	 * cleared by that thread when it finishes.
	 */
	public static boolean isLoading;

	public final int modeId;
	protected final GLScreen hScreen;
	private final Rectangle ttlBg;
	private final Rectangle mssgBg;
	private final GLButton closeBt;
	private final GLLabel title;

	private List<UserAchieveBean> userAchieveList;
	private final AchieveBean[] achieveArray;
	/**
	 * volatile so the GL thread sees the list that sortPage swaps in from the loader thread.
	 */
	private volatile List<AchieveButton> achieveBt;
	public final GLBoard mainBg;
	
	public AchievementDialog(final GLScreen hScreen, int modeId, float x, float y, float w, float h) {
		super(hScreen, x, y, w, h, GLAssets.tr_bg_dialog, 1);
		this.hScreen = hScreen;

		isLoading = true;
		this.modeId = modeId;

		ttlBg = new Rectangle(x, y + 0.442f * h, 0.96f * w, 0.1f * h);
		mssgBg = new Rectangle(x, y + 0.016f * h, 0.95f * w, 0.746f * h);

		float bt_boxSize = h * 0.122f;
		closeBt = new GLButton(hScreen.mAct, x - w * 0.385f, y - h * 0.42f, bt_boxSize, bt_boxSize);
		closeBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		closeBt.setIcon(GLAssets.tr_ic_back, 0.9f, 0.9f, 0.9f);

		title = new GLLabel(hScreen.mAct, x, y + 0.442f * h, w * 0.9f, h * 0.07f, GLAssets.tr_bg_futter);
		title.setText(hScreen.mAct, "   達成   ", "ACHIEVEMENT",
				0.7f, 0.7f, 0.7f, 0.9f, hScreen.useLabels);

		float chBt_h = h * 0.2f;

		achieveArray = AchieveDao.getAchieveList(modeId);
		// The board's content height is four row heights plus one per achievement; with 5
		// achievements and rows of 200, that is 1800.
		mainBg = new GLBoard(x, y,
				w * 0.9f, chBt_h,
				x, y,
				w * 0.9f, chBt_h * 4f + chBt_h * achieveArray.length, false, true, null);

		achieveBt = new ArrayList<AchieveButton>();

		for (int i = 0; i < achieveArray.length; i++) {
			final AchieveButton ab = new AchieveButton(this, x, y, w * 0.9f, chBt_h);
			ab.setAchieveBean(achieveArray[i]);
			achieveBt.add(ab);
		}

		// Load the user's progress off the UI thread, then sort the buttons
		MyUtil.postNewThread(new Runnable() {

			public void run() {

				isLoading = true;
				GLWaitAnim.setloading(isLoading);

				SQLiteManager.open(hScreen.getAct());

				// Must load before setUserData, which reads this list through getUserAchieve;
				// while the list is still null, every row would fall back to stage scores.
				userAchieveList = SQLiteManager.loadUserAchieve(modeId);

				for (AchieveButton ab : achieveBt) {
					ab.setUserData();
				}

				SQLiteManager.close();

				sortPage();

				isLoading = false;
				GLWaitAnim.setloading(isLoading);
			}

		});
		dialogInCam.setPosition(x, mainBg.getT());

	}

	/**
	 * Sorts a copy, so the GL thread never walks a list being sorted, then stacks rows downward
	 * from the board top; with top 1000 and row height 200, startY is 750 and the first row sits
	 * at 550, the next at 350.
	 */
	private void sortPage() {

		List<AchieveButton> sorted = new ArrayList<AchieveButton>(achieveBt);
		Collections.sort(sorted, new AchieveButtonComparator());

		int i = 1;
		float chBt_h = bgArea.h * 0.2f;
		float startY = mainBg.getT() - chBt_h * 1.25f;

		for (AchieveButton chBt : sorted) {
			chBt.sety(startY - chBt_h * i);
			i++;
		}
		achieveBt = sorted;

	}

	/**
	 * Matches only getGameParam02 against getGp02 and returns the first hit. It returns null when
	 * records are not loaded or achieve is null, and the button then computes its progress from
	 * stage scores.
	 */
	public UserAchieveBean getUserAchieve(AchieveBean achieve) {
		if (userAchieveList != null && achieve != null) {
			for (UserAchieveBean userA : userAchieveList) {
				if (userA.getGameParam02().equals(achieve.getGp02())) {
					return userA;
				}
			}
		}
		return null;
	}

	public boolean touchEvent(MyInput.TouchEvent e) {
		if (!isTouchable) return false;
		super.touchEvent(e);

		// Rows get this converted event because they sit in the scrolling camera's space; the hit
		// test and the close button use the inherited dialogEvent.
		MyInput.TouchEvent event = dialogInCam.convEvent(e);

		// A touch inside the message area ends here and never reaches the close button, which sits
		// 0.42 h below the centre, under the area's bottom edge at about 0.357 h below.
		if (CD.isHit(mssgBg, dialogEvent.p)) {

			if (dialogEvent.type == 21) {
				return false;
			}

			// Types 5, 6 and 8 go to the board as setMove with the vertical delta, setAccel with
			// the vertical velocity and 0.98, and setStop. Other types are offered to each row,
			// and the first row that reports on ends the loop.
			if (dialogEvent.type == 5) {
				mainBg.setMove(dialogInCam, 0, dialogEvent.d.y);
			}
			else if (dialogEvent.type == 6) {
				mainBg.setAccel(dialogInCam, 0, dialogEvent.v.y, 0.98f);
			}
			else if (dialogEvent.type == 8) {
				mainBg.setStop(dialogInCam);
			}
			else {

				for (final AchieveButton ac : achieveBt) {

					if (ac.touchEvent(event)) {

						if (ac.isOn()) {

							if (ac.onBtAction()) {

								MyBackMusic.playSound(MainAssets.se_select_next);
							}
							else {
								MyBackMusic.playSound(MainAssets.se_select_ng);
							}

							return true;
						}
					}

				}
			}
			return false;
		}

		if (closeBt.touchEvent(dialogEvent)) {
			if (closeBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ng);
				GLDialogUtil.setState(this, 4);
				return true;
			}
		}

		return false;
	}

	public void update(float deltaTime) {
		super.update(deltaTime);

		// Board motion advances only while state is 0; rows and the close button update in every
		// state.
		if (state == 0) {
			mainBg.update(dialogInCam, deltaTime);
		}

		for (AchieveButton chb : achieveBt) {
			chb.update(deltaTime);
		}
		closeBt.update(deltaTime);
	}

	public void present(SpriteBatcher2_2 batcher) {
		super.present(batcher);

		batcher.drawSprite(ttlBg.c.x, ttlBg.c.y, ttlBg.w, ttlBg.h, GLAssets.tr_bg_futter);
		batcher.drawSprite(mssgBg.c.x, mssgBg.c.y, mssgBg.w, mssgBg.h, 0.4f, GLAssets.tr_fr_b);

		closeBt.present(batcher);

	}

	@Override
	public void present_stencil_text(GL10 gl, SpriteBatcher2_2 batcher) {

	}

	public void present_stencil(GL10 gl, SpriteBatcher2_2 batcher) {

		// Write the message area into the stencil buffer so the buttons are clipped to it
		gl.glEnable(GL10.GL_STENCIL_TEST);
		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 0xffffffff);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_REPLACE, GL10.GL_REPLACE);
		// With colour and depth writes off, the frame only marks the stencil with 1 and leaves no
		// visible pixels; both are switched back on before the rows draw.
		gl.glColorMask(false, false, false, false);
		gl.glDepthMask(false);
		batcher.beginBatch(GLAssets.txr_ui.getTexture());
		batcher.drawSprite(mssgBg.c.x, mssgBg.c.y, mssgBg.w, mssgBg.h, 0.94f, 0.94f, 1, 1, GLAssets.tr_fr_b);
		batcher.endBatch();
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_KEEP);
		gl.glStencilFunc(GL10.GL_EQUAL, 1, 0xffffffff);

		gl.glColorMask(true, true, true, true);
		gl.glDepthMask(true);

		dialogInCam.setViewportAndMatrices();
		batcher.beginBatch(GLAssets.txr_ui.getTexture());
		if (!isLoading) {
			for (AchieveButton chb : achieveBt) {
				chb.present(batcher);
			}
		}
		batcher.endBatch();
		if (!isLoading) {
			for (AchieveButton chb : achieveBt) {
				chb.present_text(batcher);
			}
		}

		// Restoring dialogCam and disabling the test keeps later drawing in the outer camera and
		// unclipped.
		dialogCam.setViewportAndMatrices();
		gl.glDisable(GL10.GL_STENCIL_TEST);

	}

	public void present_text(SpriteBatcher2_2 batcher) {
		title.present_text(batcher);
		closeBt.present_text(batcher);
	}

	public void dispose() {
		super.dispose();
	}

}

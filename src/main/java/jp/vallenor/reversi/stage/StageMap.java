/*
 * Shows one course's stages as a vertically scrolling grid of four cells per row, and opens a
 * stage's select dialog when an open cell is tapped. The constructor sizes the board and cell
 * layout from the screen size. init loads saved scores on a worker thread into per-stage open,
 * playable-side and cleared flags, and restores the scroll position; dispose saves it again.
 * present1 draws cell backgrounds and side icons, present2 draws numbers, clear marks and locks,
 * and present_fix draws the seek bar. The scroll handlers and touchEvent share the tLock and dLock
 * flags, so a touch that ends a scroll does not also pick a cell.
 */
package jp.vallenor.reversi.stage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLBoard;
import jp.syrebex.and.gl_dgraphics_2.GLSeekBar;
import jp.syrebex.and.gl_dgraphics_2.GLWaitAnim;
import jp.syrebex.and.gl_graphics.Camera2D;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.sqlite.ProblemDao;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.game.ReversiMeta;

public class StageMap {

	private static final String PREF_KEY_Y_POSI = "pre_kye_y_posi_fyjl";

	/**
	 * Preference key with the course id appended, so each course keeps its own scroll position.
	 */
	private final String PrefKeyPY;

	public final GLBoard bg;
	public final GLSeekBar map_seekBar;

	private final Rectangle cell_p;		//stage背景
	private final Rectangle cell_a;		//(p1b, p1w)icon
	private final Rectangle cell_n;		//numer
	private final Rectangle cell_c;		//clear

	/**
	 * A quarter of 90% of the screen width, so four cells span the board; a 480-wide screen gives
	 * 108.
	 */
	private final float cell_l;		// cell length

	/**
	 * Set by seek-bar scrolls, drags, flings and stops; while set, the next touch inside the board
	 * only clears it. dLock likewise skips one dialog-opening event.
	 */
	private boolean tLock;
	private boolean dLock;


	private float elapsed = 0;
	/**
	 * Index of the cell drawn pulsing: the open cell from the last qualifying score row, or 0 when
	 * none qualifies.
	 */
	public int moveCell;
	private float moveCellScale;

	private List<UserStageScoreBean> stageScore;
	private final int stNum;
	private final boolean[] isOpen;			// Stage clear was done before stage_N
	/**
	 * isP1a and isP2a mark which side can be played; isP1c and isP2c mark which side has been
	 * cleared.
	 */
	private final boolean[] isP1a;			// stage stage_areaN was p1Black Only
	private final boolean[] isP2a;			// stage stage_areaN was p2White Only
	private final boolean[] isP1c;
	private final boolean[] isP2c;			// p2 was Clear

	private final StageScreen hScreen;

	private final Rectangle cameraFrame;

	public StageMap(StageScreen hScreen) {
		this.hScreen = hScreen;
		cameraFrame = new Rectangle(0f, 0f, hScreen.sSize.x, hScreen.sSize.y);
		PrefKeyPY = PREF_KEY_Y_POSI + hScreen.cId;

		stNum = ProblemDao.getStageAreaNum(hScreen.cId);
		stageScore = new ArrayList<UserStageScoreBean>();
		isOpen = new boolean[stNum];
		isP1a = new boolean[stNum];
		isP2a = new boolean[stNum];
		isP1c = new boolean[stNum];
		isP2c = new boolean[stNum];
		cell_l = hScreen.sSize.x * 0.9f * 0.25f;
		// Content height is stNum / 4 rows (unrounded float) plus three cells of margin, e.g. 20
		// stages give 5 + 3 = 8 cell lengths.
		bg = new GLBoard(
				0.455f * hScreen.sSize.x, 0.5f * hScreen.sSize.y,
				0.9f * hScreen.sSize.x, 0.9f * hScreen.sSize.y,
				0.475f * hScreen.sSize.x, 0.5f * hScreen.sSize.y,
				0.9f * hScreen.sSize.x, (stNum / 4.0f) * cell_l + 3 * cell_l,
				false, true, GLAssets.tr_bg_filter);
		// Position of stage 0's cell; the first cell_l below the board top is left empty, and
		// other cells are offset by whole cell_l steps per column and row.
		cell_p = new Rectangle(
				bg.getL() + 0.5f * cell_l, bg.getT() - 0.5f * cell_l - cell_l,
				0.8f * cell_l, 0.8f * cell_l);
		cell_a = new Rectangle(
				bg.getL() + 0.475f * cell_l, bg.getT() - 0.275f * cell_l - cell_l,
				0.25f * cell_l, 0.25f * cell_l);
		cell_n = new Rectangle(
				bg.getL() + 0.15f * cell_l, bg.getT() - 0.85f * cell_l - cell_l,
				0.8f * cell_l, 0.4f * cell_l);
		// The trailing 10f is stored as the angle (ag) that present2 passes when it draws the
		// rotated clear mark.
		cell_c = new Rectangle(
				bg.getL() + 0.25f * cell_l, bg.getT() - 0.25f * cell_l - cell_l,
				0.35f * cell_l, 0.35f * cell_l, 10f);

		// init right_seekBar
		map_seekBar = new GLSeekBar(bg, hScreen.stageCam);
		map_seekBar.set_bar_y(
				0.950f * hScreen.sSize.x, 0.5f * hScreen.sSize.y + 0.27f * cell_l, 0.099f * hScreen.sSize.x, 0.77f * hScreen.sSize.y,
				0.950f * hScreen.sSize.x, 0.5f * hScreen.sSize.y + 0.27f * cell_l, 0.045f * hScreen.sSize.x, 0.66f * hScreen.sSize.y, true);

		tLock = false;
		dLock = false;

		moveCell = 0;
		moveCellScale = 1f;

		isLoading = true;
	}

	/**
	 * Counter used only to number lines of the debug dump; it grows by one per line written.
	 */
	static int iid = 3073;

	/**
	 * The score load runs on a new thread, but the camera restore at the end runs at once on the
	 * calling thread without waiting for it.
	 */
	public void init(Camera2D camera) {

		MyUtil.postNewThread(new Runnable() {

			@Override
			public void run() {
				// While isLoading is true, touchEvent ignores all input and the wait animation
				// shows; it is cleared after the flags are built.
				isLoading = true;
				GLWaitAnim.setloading(isLoading);

				stageScore.clear();
				SQLiteManager.open(hScreen.getAct());
				stageScore = SQLiteManager.loadStageScoreList(hScreen.cId);
				SQLiteManager.close();

				// init isOPen
				int innerStageNum = ProblemDao.getStageAreaNum(hScreen.cId);
				// Reset to all closed, both sides playable, nothing cleared, before the scores are
				// applied.
				for (int i = 0 ; i < isOpen.length ; i++) {
					isOpen[i] = false;
					isP1a[i] = true;
					isP2a[i] = true;
					isP1c[i] = false;
					isP2c[i] = false;
				}

				// One character per stage: '0' leaves only the black (p1) side playable, any other
				// character only the white (p2) side, e.g. "01" gives stage 0 to p1 and stage 1 to
				// p2. When null, both sides stay playable.
				String clearAble = ProblemDao.getStageClrarAble(hScreen.cId);
				if(clearAble != null) {
					for(int i = 0; i < innerStageNum; i++) {
						if(clearAble.charAt(i) == '0') {
							isP1a[i] = true;
							isP2a[i] = false;
						} else {
							isP1a[i] = false;
							isP2a[i] = true;
						}
					}
				}

				if(UserState.isDebugMode_0717) {
					clearAble = "";
				}

				String res = "";
				String notCA = "";
				// gameParam02 is a 1-based stage number: a win on stage 3 marks cell 2 cleared and
				// opens cell 3, the next stage, which also becomes moveCell. The bound check means
				// a win on the last stage opens nothing.
				for (UserStageScoreBean score : stageScore) {
					if (score.getGameParam02() < isOpen.length && (score.getUserParam02() + score.getUserParam06()) > 0) {
						isOpen[score.getGameParam02()] = true;
						moveCell = score.getGameParam02();
					}
					int stageId = score.getGameParam02() - 1;
					if (score.getUserParam02() > 0 && stageId < innerStageNum) isP1c[stageId] = true;		//1P勝利
					if (score.getUserParam06() > 0 && stageId < innerStageNum) isP2c[stageId] = true;		//2P勝利
					// Debug only: builds a per-stage string ('0' p1 cleared, '1' p2 cleared, '2'
					// neither) and a list of uncleared stage numbers, both logged below.
					if(UserState.isDebugMode_0717) {
						if(stageId < innerStageNum) {
							if (isP1c[stageId]) {
								clearAble += "0";
							} else if(isP2c[stageId]){
								clearAble += "1";
							}  else {
								clearAble += "2";
								notCA += (stageId + 1) + ", ";
							}
							if (!isP1c[stageId] && !isP2c[stageId]) {
								//負けもなく転勝利もない
							} else {
								if (score.getUserParam02() > 0 && score.getUserParam03() > 0) {
									res += "\n";
									res += "case " + (iid++) + ": res = " + "\"" + ProblemDao.getBm_Str(score.getGameParam01(), score.getGameParam02()) + "\"; break;";
								}
							}
						}
					}
				}
				if(UserState.isDebugMode_0717) {
					Log.d("not clrarAble", notCA);
					Log.d("clrarAble", clearAble);

					// The dump is written through the activity's file I/O under this relative
					// path.
					String logToSDclearTime = "studio" + File.separator + "11" + File.separator + "test" + ".dat";
					if(res != null){
						// 保存する
						OutputStream out;
						try {
							out = hScreen.getAct().getFileIO().writeFile(logToSDclearTime);
							out.write(res.getBytes());
							out.flush();
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
				// その1問目はOPENして良い
				isOpen[0] = true;
				// Debug mode opens every cell regardless of scores.
				if(UserState.isDebugMode) {
					for (int i = 0 ; i < isOpen.length ; i++) {
						isOpen[i] = true;
					}
				}
				// Counts score rows with a win on either side; unlike the open loop this uses <=,
				// so a win on the last stage still counts toward the header's star total.
				int clearCnt = 0;
				for (UserStageScoreBean score : stageScore) {
					if (score.getGameParam02() <= isOpen.length && (score.getUserParam02() + score.getUserParam06()) > 0) {
						clearCnt++;
					}
				}
				isLoading = false;
				GLWaitAnim.setloading(isLoading);
				hScreen.header.setStarNum(clearCnt);

				// Saves the user state once flags and star count are set.
				hScreen.getAct().saveUser();
			}
		});

		SharedPreferences sp = hScreen.getAct().getSharedPreferences("jp_syrebex_and_utillity_ui_positions", Context.MODE_PRIVATE);
		// Default camera y when nothing is saved yet: derived from the board top and half the
		// screen height, plus a fixed 120 offset.
		float basePY = bg.getT() - hScreen.sSize.y * 0.5f + 120;
		camera.getPosition().y = sp.getFloat(PrefKeyPY, basePY);
	}

	public void dispose(Camera2D camera) {
		SharedPreferences.Editor se = hScreen.getAct().getSharedPreferences("jp_syrebex_and_utillity_ui_positions", Context.MODE_PRIVATE).edit();
		// commit writes synchronously, so the position is stored before the seek bar is released.
		se.putFloat(PrefKeyPY, camera.getPosition().y);
		se.commit();

		map_seekBar.dispose();
	}

	private boolean isLoading;

	/**
	 * Returns true when the touch was consumed. t is used for hit tests, d for cell position and
	 * event type. The seek bar is asked first, so board taps under it are not handled.
	 */
	public boolean touchEvent(MyInput.TouchEvent t, MyInput.TouchEvent d) {
		boolean pass = false;
		if (isLoading)	return pass;

		if (map_seekBar.touchEvent(t)) {		// scrollFinish
			tLock = true;
			dLock = true;
			pass = true;
		} else if (CD.isHit(bg.bgInParent, t.p)) {
			if (!tLock) {
				int clickNum = 0;
				// Example with cell_l 108: 250 right of the board's left edge and 300 below its
				// top gives cellX 2 and cellY floor(1.78) = 1, so clickNum 2 + 4 + 1 = 7, cell
				// index 6. Touches in the empty top row give cellY -1 and clickNum 0 or less,
				// which is rejected.
				int cellX = (int) ((d.p.x - bg.getL()) / cell_l);
				int cellY = (int) Math.floor((-d.p.y + bg.getT() - cell_l) / cell_l);
				clickNum = cellX + 4 * cellY + 1;	// 一問目はstageNo = 1
				if (clickNum > 0 && clickNum <= stNum) {
					if (isOpen[clickNum - 1]) {		// can cell_touch
						// Only events whose type is 7 open the dialog; others are consumed without
						// effect.
						if (d.type == 7) {
							// A pending dLock swallows this one event instead of opening the
							// dialog, then clears.
							if (!dLock) {
								if (isOpen[clickNum - 1]) {
									MyBackMusic.playSound(MainAssets.se_select_ok);
									hScreen.openSelectDialog(hScreen.cId, clickNum);
								} else {
									MyBackMusic.playSound(MainAssets.se_select_ng);
								}
							} else {
								dLock = false;
							}
						}
					}
				}
				// Any unlocked touch inside the board is consumed, even when it hits no open cell.
				pass = true;
			} else {
				// The first touch after a scroll only unlocks, so it cannot select a cell.
				tLock = false;
			}
		}
		return pass;
	}

	public void update(Camera2D camera, float deltaTime) {
		elapsed += deltaTime;
		// Pulse between 0.88 and 1.08 times size; 6.283186 is about 2π, so one cycle lasts 1 /
		// 0.45 ≈ 2.2 s.
		moveCellScale = 0.1f * (float) Math.cos(elapsed * 6.283186f * 0.45f) + 0.98f;

		bg.update(camera, deltaTime);
		map_seekBar.update(deltaTime);
	}

	public void setCamPos(Vector2 cam_p) {
		// The present methods cull against this frame, so it must track the camera before they
		// run.
		cameraFrame.setxy(cam_p);

	}

	public void present_text(SpriteBatcher2_2 spriteBatcher) {
	}

	/**
	 * Batch
	 */
	public void present1(SpriteBatcher2_2 spriteBatcher) {
		boolean view = false;
		// Cells run top to bottom, so rows outside the frame plus a one-cell margin are skipped
		// until the first visible cell; the next hidden cell after that ends the loop.
		for (int i = 0 ; i < stNum ; i++) {
			float l = cell_p.c.x + (i % 4) * cell_l;
			float t = cell_p.c.y - (i / 4) * cell_l;

			if (!(cameraFrame.getT() + cell_l > t && cameraFrame.getB() - cell_l < t)) {
				if (view) {
					return;
				}
				continue;
			}
			view = true;

			if (isOpen[i]) {		// stage was "Open"
				// The latest cell is scaled by moveCellScale, and its icon offsets are scaled with
				// it so they stay aligned.
				if (i == moveCell) {		// latest opened stage
					spriteBatcher.drawSprite(
							l, t, cell_p.w * moveCellScale, cell_p.h * moveCellScale,
							1f, 1f, 1f, 1f,
							GLAssets.tr_bt_s2);
					float icon_l = l + cell_l * moveCellScale * 0.25f;
					float icon_t = t + cell_l * moveCellScale * 0.25f;
					float iconW = cell_a.w * moveCellScale;
					float iconH = cell_a.h * moveCellScale;
					if (isP1a[i]) {		// p1 was blackOnly
						spriteBatcher.drawSprite(icon_l - iconW, icon_t, iconW, iconH, 0.7f, 0.7f, 0.7f, 1f, GLAssets.tr_ic_p1b);
					}
					if (isP1a[i] && isP1c[i]) {		// p1BC
						spriteBatcher.drawSprite(icon_l - iconW + moveCellScale * 5, icon_t + moveCellScale * 10, iconW, iconH, 1f, 0.3f, 0.3f, 0.8f, GLAssets.tr_ic_check);
					}
					if (isP2a[i]) {		// p2 was whiteOnly
						spriteBatcher.drawSprite(icon_l, icon_t, iconW, iconH, 0.7f, 0.7f, 0.7f, 1f, GLAssets.tr_ic_p1w);
					}
					if (isP2a[i] && isP2c[i]) {		// p2WC
						spriteBatcher.drawSprite(icon_l + moveCellScale * 5, icon_t + moveCellScale * 10, iconW, iconH, 1f, 0.3f, 0.3f, 0.8f, GLAssets.tr_ic_check);
					}
				} else {	// other stages
					spriteBatcher.drawSprite(
							l, t, cell_p.w, cell_p.h,
							0.95f, 0.95f, 0.95f, 1f,
							GLAssets.tr_bt_s2);
					float icon_l = cell_a.c.x + cell_l * (i % 4);
					float icon_t = cell_a.c.y - cell_l * (i / 4);
					// Black icon on the left, white icon one icon width to the right; a red check
					// overlays each playable side that has been cleared.
					if (isP1a[i]) {		// p1 was blackOnly
						spriteBatcher.drawSprite(icon_l, icon_t, cell_a.w, cell_a.h, 0.7f, 0.7f, 0.7f, 1f, GLAssets.tr_ic_p1b);
					}
					if (isP1a[i] && isP1c[i]) {		// p1BC
						spriteBatcher.drawSprite(icon_l + 10, icon_t + 10, cell_a.w, cell_a.h, 1f, 0.3f, 0.3f, 0.8f, GLAssets.tr_ic_check);
					}
					if (isP2a[i]) {		// p2 was whiteOnly
						spriteBatcher.drawSprite(icon_l + cell_a.w, icon_t, cell_a.w, cell_a.h, 0.7f, 0.7f, 0.7f, 1f, GLAssets.tr_ic_p1w);
					}
					if (isP2a[i] && isP2c[i]) {		// p2WC
						spriteBatcher.drawSprite(icon_l + cell_a.w + 5, icon_t + 10, cell_a.w, cell_a.h, 1f, 0.3f, 0.3f, 0.8f, GLAssets.tr_ic_check);
					}
				}
			} else {		// isCloased
				// Closed cells get a dimmer base with a translucent filter drawn over it.
				spriteBatcher.drawSprite(
						l, t, cell_p.w, cell_p.h,
						0.88f, 0.88f, 0.88f, 1f,
						GLAssets.tr_bt_s2);
				spriteBatcher.drawSprite(
						l, t, cell_p.w, cell_p.h,
						0.77f, 0.77f, 0.77f, 0.88f,
						GLAssets.tr_bt_s2_fil_off);
			}
		}
	}

	/**
	 * Batch
	 */
	public void present2(SpriteBatcher2_2 spriteBatcher) {
		boolean view = false;
		for (int i = 0 ; i < stNum ; i++) {
			float l = cell_p.c.x + (i % 4) * cell_l;
			float t = cell_p.c.y - (i / 4) * cell_l;

			if (!(cameraFrame.getT() + cell_l > t && cameraFrame.getB() - cell_l < t)) {
				if (view) {
					return;
				}
				continue;
			}
			view = true;

			if (isOpen[i]) {		// stage was "Open"
				if (i == moveCell) {
					GLAssets.gLCounter_w.drawText(spriteBatcher, ReversiMeta.getStageNumber(hScreen.cId, i + 1), 4,
							l - cell_l * moveCellScale * 0.35f - 7,
							t - cell_l * moveCellScale * 0.3f,
							cell_n.w * moveCellScale, cell_n.h * moveCellScale,
							0.1f, 0.1f, 0.1f, 0.9f);		// stage_index(str)
					// Mark shows when both sides are cleared, or p1 is cleared where p2 is not
					// playable, or p2 is cleared where p1 is not playable; a one-sided stage is
					// marked after that side's clear.
					if ((isP1c[i] && isP2c[i]) || (isP1c[i] && !isP2a[i]) || (!isP1a[i] && isP2c[i])) {		//全部Clear or (自stageで自CLEAR && 敵1Play) or (敵分はClear && 自カラー)
						spriteBatcher.drawSprite(
								l - cell_l * moveCellScale * 0.25f, t + cell_l * moveCellScale * 0.25f,
								cell_c.w * moveCellScale, cell_c.h * moveCellScale,
								1f, 0.3f, 0.3f, 0.7f,
								GLAssets.tr_ic_sumi, false, false, cell_c.ag);		// with Rotation
					}
				} else {	// moveCellScale = 1
					GLAssets.gLCounter_w.drawText(spriteBatcher, ReversiMeta.getStageNumber(hScreen.cId, i + 1), 4,
							cell_n.c.x + cell_l * (i % 4) - 7,
							cell_n.c.y - cell_l * (i / 4),
							cell_n.w, cell_n.h,
							0.15f, 0.15f, 0.15f, 0.9f);
					if ((isP1c[i] && isP2c[i]) || (isP1c[i] && !isP2a[i]) || (!isP1a[i] && isP2c[i])) {		//全部Clear or 自stageで自CLEAR!
						spriteBatcher.drawSprite(
								cell_c.c.x + cell_l * (i % 4),
								cell_c.c.y - cell_l * (i / 4),
								cell_c.w, cell_c.h,
								1f, 0.3f, 0.3f, 0.7f,
								GLAssets.tr_ic_sumi, false, false, cell_c.ag);
					}
				}
			} else {		//locked
				// Locked cells show only a lock icon at 90% of cell size, with no number.
				spriteBatcher.drawSprite(
						l, t, cell_p.w * 0.9f, cell_p.h * 0.9f,
						0.66f, 0.66f, 0.66f, 0.88f,
						GLAssets.tr_ic_lock);
			}
		}
	}

	/**
	 * Batch
	 */
	public void present_fix(SpriteBatcher2_2 spriteBatcher) {
		map_seekBar.present(spriteBatcher);
	}

	// 何もしない
	public void setZoom(Camera2D camera, MyInput.TouchEvent d) {
	}

	public void setZoomAll(Camera2D camera) {
		bg.setZoomAll(camera);
	}


	public void setMove(Camera2D camera, MyInput.TouchEvent d) {
		// Only the vertical component of the drag is used, and tLock stops the drag's release from
		// selecting a cell.
		bg.setMove(camera, 0f, d.d.y);
		tLock = true;
	}

	public void setAccel(Camera2D camera, MyInput.TouchEvent d) {
		bg.setAccel(camera, 0f, d.v.y, 0.98f);
		tLock = true;
	}

	public void setStop(Camera2D camera) {
		// Only a stop that actually halts a moving board locks input, so a plain tap on a still
		// board still selects.
		if (bg.isMoveing()) {
			bg.setStop(camera);
			tLock = true;
			dLock = true;
		}
	}

	public void closeDialog() {
		// Clears both locks so the first tap after the dialog closes is handled normally.
		tLock = false;
		dLock = false;
	}
}

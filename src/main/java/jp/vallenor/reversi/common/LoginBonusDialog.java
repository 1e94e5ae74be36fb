/*
 * Shows a dialog with a sideways-scrolling strip of login bonus cells, loaded from LoginBonusDao
 * for cId, and highlights the cell at index dId - 1 with the inner camera centred on it. Touches
 * inside the message area scroll the strip through mainBg and dialogInCam. The close button plays
 * a sound and passes state 4 to GLDialogUtil. Drawing runs in passes: present draws the frame,
 * seek bar and button; present_stencil marks the message area in the stencil buffer and draws the
 * cells clipped to it; present_stencil_text draws the day, GET!! and NEXT labels under the same
 * clip, then turns the stencil test off, so it must run after present_stencil.
 */
package jp.vallenor.reversi.common;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLBoard;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLDialogUtil;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_dgraphics_2.GLSeekBar;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.sqlite.LoginBonusBean;
import jp.syrebex.and.sqlite.LoginBonusDao;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.UserState;

public class LoginBonusDialog extends GLDialog {
	
	protected final GLScreen hScreen;
	public final int cId, dId;
	/**
	 * Holds one entry per cell, in order; its length sets the board width and the loop count in
	 * both stencil passes.
	 */
	private final LoginBonusBean[] loginBonusArray;
	
	private final Rectangle ttlBg, mssgBg, btBg;
	private final GLLabel title;
	private final GLButton closeBt;
	public final GLBoard mainBg;
	
	/**
	 * Seek bar built on mainBg and dialogInCam and placed just under the board; it is updated only
	 * while state is 0.
	 */
	public final GLSeekBar seekBarForMainBg;
	
	/**
	 * Geometry of the first cell; cell i is this shifted right by i cell widths, and the shared
	 * labels are moved along it while drawing.
	 */
	private final Rectangle lb_c;
	private final GLLabel lb_l, lb_get, lb_next;
	
	/**
	 * Index of the highlighted cell; cells before it draw as checked, and the cell after it gets
	 * NEXT, or cell 0 when it is the last.
	 */
	public int moveCell;
	/**
	 * Pulse factor for the highlighted cell, recomputed on every update.
	 */
	private float moveCellScale;
	
	/**
	 * Static flag, set true by the constructor; nothing in this class clears it.
	 */
	public static boolean isLoading;
	
	public LoginBonusDialog(GLScreen hScreen, int cId, int dId, float x, float y, float w, float h) {
		super(hScreen, x, y, w, h, GLAssets.tr_bg_dialog, 2);
		this.hScreen = hScreen;
		isLoading = true;
		
		this.cId = cId;
		this.dId = dId;
		loginBonusArray = LoginBonusDao.getLoginBonusList(cId);
		
		ttlBg = new Rectangle(x, y+0.420f*h, 0.960f*w, 0.129f*h);
		mssgBg = new Rectangle(x, y+0.025f*h, 0.950f*w, 0.579f*h);
		btBg = new Rectangle(x, y-0.395f*h, 0.960f*w, 0.179f*h);
		
		title = new GLLabel(hScreen.mAct, ttlBg.c.x, ttlBg.c.y, ttlBg.w, ttlBg.h * 0.8f, GLAssets.tr_bg_futter);
		title.setText(hScreen.mAct, "LOGIN BONUS", "DAILY STUMPS", 0.7f, 0.7f, 0.7f, 0.9f, hScreen.useLabels);
		
		closeBt = new GLButton(hScreen.mAct, btBg.c.x - btBg.w * 0.415f, btBg.c.y + 5, 
									btBg.h * 0.990f, btBg.h * 0.990f);
		closeBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		closeBt.setIcon(GLAssets.tr_ic_back, 0.9f, 0.9f, 0.9f);
		
		float wunit = mssgBg.w * 0.25f;
		float cellw = wunit, padding = mssgBg.h * 0.044f;
		// The board takes a quarter of the message width per entry plus one spare quarter. For
		// example, 7 entries give 0.25 * w * 8 = 2 * mssgBg.w, so the board is wider than the
		// visible area whenever there are more than three entries.
		float boardW = wunit + cellw * loginBonusArray.length;
		float boardH = mssgBg.h * 0.75f;
		mainBg = new GLBoard(mssgBg.c.x, padding*3.5f+mssgBg.c.y, mssgBg.w, boardH, 
										mssgBg.c.x, mssgBg.c.y, boardW, boardH, true, false, null);
		seekBarForMainBg = new GLSeekBar(mainBg, dialogInCam);
		seekBarForMainBg.set_bar_x(mssgBg.c.x, mainBg.getB()-padding*2.5f, mssgBg.w*0.99f, padding, true);
		
		// The first cell is centred one cell width past the board's left edge.
		lb_c = new Rectangle(mainBg.bg.getL() + cellw, mainBg.bg.c.y, cellw, cellw);
		lb_l = new GLLabel(hScreen.mAct, lb_c.c.x, mssgBg.c.y + lb_c.h*0.75f, lb_c.w*0.8f, lb_c.h*0.25f, null);
		lb_l.setText(hScreen.mAct, "日目", "DAY", 0.7f, 0.7f, 0.7f, 0.9f, hScreen.useLabels);
		lb_get = new GLLabel(hScreen.mAct, lb_c.c.x, mssgBg.c.y - lb_c.h*0.29f, lb_c.w*1.33f, lb_c.h*0.99f, null);
		lb_get.setText(hScreen.mAct, "GET!!", null, 0.9f, 0.2f, 0.2f, 0.9f, hScreen.useLabels);
		lb_next = new GLLabel(hScreen.mAct, lb_c.c.x, mssgBg.c.y + lb_c.h*0.29f, lb_c.w*0.99f, lb_c.h*0.66f, null);
		lb_next.setText(hScreen.mAct, "NEXT", null, 0.2f, 0.2f, 0.9f, 0.9f, hScreen.useLabels);
		
		moveCell = dId - 1;
		moveCellScale = 1.0f;
		// Centres the inner camera on the highlighted cell so that it is in view when the dialog
		// opens.
		dialogInCam.setPosition(lb_c.c.x + lb_c.w*moveCell, mainBg.bg.c.y);
		MyBackMusic.playSound(MainAssets.se_select_next);
	}
	
	@Override
	public void dispose() {
		super.dispose();
		seekBarForMainBg.dispose();
	}
	
	@Override
	public boolean touchEvent(MyInput.TouchEvent tEvent) {
		if (isTouchable == false) return false;
		super.touchEvent(tEvent);
		// A touch inside the message area only scrolls and then returns false, so the close button
		// is not checked for it. The event type picks setMove with the x delta, setAccel with the
		// x velocity and a 0.98 factor, or setStop, and type 21 is skipped. Vertical values are
		// passed as 0, so the strip moves only sideways.
		if (CD.isHit(mssgBg, dialogEvent.p)) {
			if (dialogEvent.type != 21) {
				if (dialogEvent.type == 5) {
					mainBg.setMove(dialogInCam, dialogEvent.d.x, 0f);
				} else if (dialogEvent.type == 6) {
					mainBg.setAccel(dialogInCam, dialogEvent.v.x, 0f, 0.980f);
				} else if (dialogEvent.type == 8) {
					mainBg.setStop(dialogInCam);
				}
			}
			return false;
		}
		
		// Closing needs the button to both handle the event and report that it is on.
		if (closeBt.touchEvent(dialogEvent)) {
			if (closeBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ng);
				GLDialogUtil.setState(this, 4);
				return true;
			}
		}
		return false;
	}
	
	@Override
	public void update(float dt) {
		super.update(dt);
		// 選択しているセルの拡大縮小アニメーション用 scale
		moveCellScale = (float)Math.cos(elapsed * 6.283186f * 0.45f) * 0.10f + 0.98f;
		if (state == 0) {
			mainBg.update(dialogInCam, dt);
			seekBarForMainBg.update(dt);
		}
		closeBt.update(dt);
	}
	
	@Override
	public void present(final SpriteBatcher2_2 batcher) {
		super.present(batcher);
		batcher.drawSprite(ttlBg.c.x, ttlBg.c.y, ttlBg.w, ttlBg.h, GLAssets.tr_bg_futter);
		batcher.drawSprite(mssgBg.c.x, mssgBg.c.y, mssgBg.w, mssgBg.h, 0.40f, GLAssets.tr_fr_b);
		seekBarForMainBg.present(batcher);
		closeBt.present(batcher);
	}
	@Override
	public void present_text(final SpriteBatcher2_2 batcher) {
		title.present_text(batcher);
		closeBt.present_text(batcher);
	}
	
	@Override
	public void present_stencil(final GL10 gl, final SpriteBatcher2_2 batcher) {
		// The first pass writes 1 into the stencil wherever the message frame, shrunk by 5, is
		// drawn. Colour and depth writes are off, so the frame does not become visible.
		gl.glEnable(GL10.GL_STENCIL_TEST);
		gl.glStencilFunc(GL10.GL_ALWAYS, 1, 0xffffffff);
		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_REPLACE, GL10.GL_REPLACE);
		
		gl.glColorMask(false, false, false, false);
		gl.glDepthMask(false);
		
		batcher.beginBatch(GLAssets.txr_ui.getTexture());
			batcher.drawSprite(mssgBg.c.x, mssgBg.c.y, mssgBg.w-5, mssgBg.h-5, 0.40f, GLAssets.tr_fr_b);
		batcher.endBatch();

		gl.glStencilOp(GL10.GL_KEEP, GL10.GL_KEEP, GL10.GL_KEEP);
		// The second pass draws only where the stencil holds 1, so cells scrolled outside the
		// message area are clipped.
		gl.glStencilFunc(GL10.GL_EQUAL, 1, 0xffffffff);
		
		gl.glColorMask(true, true, true, true);
		gl.glDepthMask(true);
		
		// Cells are drawn in the inner camera so that they follow the scroll; dialogCam is
		// restored at the end.
		dialogInCam.setViewportAndMatrices();
		batcher.beginBatch(GLAssets.txr_ui.getTexture());
		float cellW = lb_c.w * 0.90f, cellH = lb_c.h * 0.90f;
		float cellY = mainBg.bg.c.y;
		for (int i=0; i<loginBonusArray.length; i++) {
			float dummyW = cellW, dummyH = cellH;
			if (i == moveCell) { dummyW *= moveCellScale; dummyH *= moveCellScale; }
			TextureRegion tr_ic_dum = GLAssets.tr_ic_dum;
			// A getUp01 of 4 or 3 swaps in the hint or undo icon; any other value keeps tr_ic_dum.
			switch (loginBonusArray[i].getUp01()) {
				case 4: tr_ic_dum = GLAssets.tr_ic_hint; break;
				case 3: tr_ic_dum = GLAssets.tr_ic_undo; break;
			}
			
			batcher.drawSprite(lb_c.c.x+lb_c.w*i, cellY, dummyW, dummyH, GLAssets.tr_bt_s2);
			// Earlier cells get the off fill, a grey icon and a check mark; the highlighted cell
			// gets the on fill and a darker icon; later cells get only the icon.
			if (i < moveCell) {
				batcher.drawSprite(lb_c.c.x+lb_c.w*i, cellY, dummyW, dummyH, 0.90f, GLAssets.tr_bt_s2_fil_off);
				batcher.drawSprite(lb_c.c.x+lb_c.w*i, cellY, dummyW*0.77f, dummyH*0.77f, 
						0.33f, 0.33f, 0.33f, 0.9f, tr_ic_dum);
				batcher.drawSprite(lb_c.c.x+lb_c.w*i, cellY, dummyW*0.9f, dummyH*0.9f, 
						0.99f, 0.33f, 0.33f, 1.0f, GLAssets.tr_ic_check);
			} else if (i == moveCell) {
				batcher.drawSprite(lb_c.c.x+lb_c.w*i, cellY, dummyW, dummyH, 0.90f, GLAssets.tr_bt_s2_fil_on);
				batcher.drawSprite(lb_c.c.x+lb_c.w*i, cellY, dummyW*0.77f, dummyH*0.77f, 
						0.11f, 0.11f, 0.11f, 0.9f, tr_ic_dum);
			}else {
				batcher.drawSprite(lb_c.c.x+lb_c.w*i, cellY, dummyW*0.77f, dummyH*0.77f, 
						0.22f, 0.22f, 0.22f, 0.9f, tr_ic_dum);
			}
			// Draws "+" followed by getUp02 just below each cell.
			GLAssets.gLCounter_w.drawText(batcher, "+" + loginBonusArray[i].getUp02(),
					4, lb_c.c.x + lb_c.w * i - lb_c.w * 0.9f * 0.45f, cellY - lb_c.h * 0.9f * 0.95f, 
					lb_c.w * 0.9f, lb_c.h * 0.9f * 0.40f, 0.70f, 0.7f, 0.7f, 0.9f);
			// The day number is placed left or right of the label depending on isJp, so it sits
			// beside the label text positioned in present_stencil_text.
			if (UserState.isJp) GLAssets.gLCounter_w.drawText(batcher, String.valueOf(i+1), 2, 
					lb_c.c.x+lb_c.w*i-lb_l.i.w*0.33f, lb_l.i.c.y-10, lb_l.i.w*0.33f, lb_l.i.h, 0.7f, 0.7f, 0.7f, 0.9f);
			else GLAssets.gLCounter_w.drawText(batcher, String.valueOf(i+1), 2, 
					lb_c.c.x+lb_c.w*i+lb_l.i.w*0.15f, lb_l.i.c.y-10, lb_l.i.w*0.33f, lb_l.i.h, 0.7f, 0.7f, 0.7f, 0.9f);
		}
		batcher.endBatch();
		
		dialogCam.setViewportAndMatrices();
	}
	@Override
	public void present_stencil_text(GL10 gl, SpriteBatcher2_2 batcher) {
		dialogInCam.setViewportAndMatrices();
		for (int i=0; i<loginBonusArray.length; i++) {
			if (UserState.isJp) {
				// The three labels are shared by all cells; each label's x is moved to cell i
				// before it is drawn.
				lb_l.i.c.x = lb_c.c.x + lb_c.w*i + lb_l.i.w*0.25f;
			} else {
				lb_l.i.c.x = lb_c.c.x + lb_c.w*i - lb_l.i.w*0.1f;
			}
			lb_l.present_text(batcher);
			if (i == moveCell) {
				lb_get.i.c.x = lb_c.c.x + lb_c.w*i - lb_next.i.w *0.15f;
				lb_get.present_text(batcher);
			}
			// NEXT wraps around: when the last cell is highlighted, it goes on cell 0 instead.
			if ((i == moveCell + 1) || (i == 0 && moveCell == loginBonusArray.length - 1)) {
				lb_next.i.c.x = lb_c.c.x + lb_c.w*i - lb_next.i.w *0.15f;
				lb_next.present_text(batcher);
			}
		}
		// Turns off the stencil test that present_stencil enabled.
		gl.glDisable(GL10.GL_STENCIL_TEST);
		dialogCam.setViewportAndMatrices();
	}
}

/*
 * Base class for a modal dialog drawn over a GLScreen. The constructor builds two cameras the size
 * of the screen, a full-screen filter rectangle and the dialog's background area, then hands the
 * starting state to GLDialogUtil.setState. Each frame, update adds to elapsed and lets
 * GLDialogUtil.updateState run the open or close animation, which changes the cameras' zoom and
 * the alpha in a. present draws the dimming filter and the background; subclasses supply the text
 * and stencil passes.
 */
package jp.syrebex.and.gl_dgraphics_2;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_graphics.Camera2D;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;

public abstract class GLDialog {

	protected final GLScreen screen;

	/**
	 * カメラ
	 */
	protected final Camera2D dialogCam;
	/**
	 * Gets the same zoom as dialogCam on every animated frame in GLDialogUtil.updateState.
	 */
	protected final Camera2D dialogInCam;

	/**
	 * ダイアログ座標のタッチイベント
	 */
	protected final MyInput.TouchEvent	dialogEvent;

	/**
	 * 背景フィルタ
	 */
	protected final Rectangle		bgFilter;

	/**
	 * 背景エリア
	 */
	protected final Rectangle		bgArea;
	protected final TextureRegion	bg;

	/**
	 * カラー
	 */
	protected float r, g, b, a;

	/**
	 * 表示フラグ
	 */
	protected boolean		filterVisible;
	protected boolean		isTouchable;

	/**
	 * 状態
	 */
	protected int		state, nState, pState;
	/**
	 * duration is the length in seconds of the current transition and lifeTime is the time spent
	 * in it so far; GLDialogUtil.setState resets both to zero.
	 */
	protected float		duration, lifeTime;

	/**
	 * 補助変数
	 */
	protected float		v1, v2, v3;
	protected float		p1, p2, p3;
	protected float		elapsed;

	public GLDialog(final GLScreen screen, final float x, final float y, final float w, final float h, TextureRegion bg, int state) {
		this.screen = screen;

		Vector2 sSize = screen.sSize;

		/**
		 * カメラ
		 */
		dialogCam = new Camera2D(screen.getAct().getGLGraphics(), sSize.x, sSize.y);
		dialogInCam = new Camera2D(screen.getAct().getGLGraphics(), sSize.x, sSize.y);

		/**
		 * イベント
		 */
		dialogEvent = new MyInput.TouchEvent();

		/**
		 * 背景フィルタ
		 */
		bgFilter = new Rectangle(sSize.x * 0.5f, sSize.y * 0.5f, sSize.x, sSize.y);

		/**
		 * 背景エリア
		 */
		bgArea = new Rectangle(x, y, w, h);
		this.bg = bg;

		/**
		 * カラー
		 */
		r = 1; g = 1; b = 1; a = 1;

		/**
		 * 表示フラグ
		 */
		filterVisible = true;
		// GLDialogUtil.setState below resets isTouchable, nState, duration, lifeTime and the
		// colour, so these values stand only while the starting state is STATE_NONE.
		isTouchable = true;

		/**
		 * 状態
		 */
		this.state = GLDialogUtil.STATE_NONE;
		// state is set to STATE_NONE first, so setState records STATE_NONE as pState.
		elapsed = 0;

		/**
		 * 初期化
		 */
		GLDialogUtil.setState(this, state);
	}

	public boolean touchEvent(MyInput.TouchEvent event) {
		// Writes the screen event, converted through dialogCam, into dialogEvent, then returns
		// false.
		dialogCam.convEvent(event, dialogEvent);
		return false;
	}
	public void update(float deltaTime) {

		elapsed += deltaTime;
		GLDialogUtil.updateState(this, deltaTime);

	}

	public void set_viewport_and_matrices_dialogs() {
		dialogCam.setViewportAndMatrices();
	}
	public void set_rgba_dialogs(SpriteBatcher2_2 batcher) {
		batcher.setRGBA(r, g, b, a);
	}
	public void present(SpriteBatcher2_2 b) {
		// The filter size is multiplied by the current zoom, so it scales with the animation (for
		// example 0.7 to 1.3 while opening). It is drawn at alpha 0.55.
		if(filterVisible) b.drawSprite(bgFilter.c.x, bgFilter.c.y, bgFilter.w * dialogCam.getZoom(), bgFilter.h * dialogCam.getZoom(), 0.55f, GLAssets.tr_bg_filter);
		if(bg != null) b.drawSprite(bgArea.c.x, bgArea.c.y, bgArea.w, bgArea.h, bg);
	}
	public abstract void present_text(SpriteBatcher2_2 b);
	public abstract void present_stencil(GL10 gl, SpriteBatcher2_2 b);
	public abstract void present_stencil_text(GL10 gl, SpriteBatcher2_2 b);

	public void dispose() {
		// When an open transition ends, the dialog moves to nState, so this makes it settle in
		// STATE_NONE.
		nState = GLDialogUtil.STATE_NONE;
	}

}

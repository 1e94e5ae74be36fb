/*
 * Confirmation dialog drawn over the game screen that offers to leave the current game. It shows
 * the stage name as a title with a fixed message, and puts CANCEL and OK buttons in a lower band.
 * OK sends the screen back to its previous screen, and CANCEL moves the dialog to state 4 through
 * GLDialogUtil to close it. Drawing is split: present draws the backgrounds and button images, and
 * present_text draws all text. dispose frees the text of both labels and both buttons.
 */
package jp.vallenor.reversi.game;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLDialogUtil;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainAssets;

/**
 * 終了ダイアログ
 *
 */
public class ReversiExitDialog extends GLDialog {

	// 本体
	protected final ReversiScreen hScreen;
	// 背景
	private final Rectangle mssgBg;
	private final Rectangle btBg;
	// テキスト
	private final GLLabel lb0, lb1;
	// ボタン
	private final GLButton ngBt, okBt;	// キャンセル,OK



	public ReversiExitDialog(
			final ReversiScreen hScreen,
			final float x, final float y,
			final float w, final float h) {

		// The base class draws tr_bg_dialog across the whole area, and the rectangles below split
		// it into a message band centred 0.15h above y and a button band 0.35h below.
		super(hScreen, x, y, w, h, GLAssets.tr_bg_dialog, 1);

		this.hScreen = hScreen;

		////////////////////////////////////////////////////////////////////////////////////
		// 背景
		mssgBg = new Rectangle(x, y + h * 0.15f,	w * 0.90f, h * 0.65f);
		btBg   = new Rectangle(x, y - h * 0.35f,	w * 0.90f, h * 0.25f);

		////////////////////////////////////////////////////////////////////////////////////
		// タイトル文
		lb0 = new GLLabel(hScreen.mAct, x, y + h * 0.35f, w * 0.70f, h * 0.15f, GLAssets.tr_bg_filter);
		// setText receives the Japanese and English forms plus an RGBA colour; the title passes
		// the stage name for both.
		lb0.setText(hScreen.mAct,
				hScreen.getStageName(),
				hScreen.getStageName(),
				0.8f, 0.8f, 0.8f, 1.0f, hScreen.useLabels);
		lb1 = new GLLabel(hScreen.mAct, x, y + h * 0.10f,        w * 0.90f, h * 0.15f, null);
		lb1.setText(hScreen.mAct,
				"ゲーム画面を離れる。",
				"Resign The Game.",
				0.7f, 0.7f, 0.7f, 1.0f, hScreen.useLabels);

		////////////////////////////////////////////////////////////////////////////////////
		// 決定ボタン
		final float btOX = 0.25f * w,
					btOY = -0.35f * h,
					btW  = 0.35f * w,
					btH  = 0.175f * h;

		// Buttons sit 0.25w left and right of centre inside the button band. With w = 400 their
		// centres are 100 from x and each is 140 wide, which leaves a gap of 60.
		ngBt  = new GLButton(hScreen.mAct, x - btOX, y + btOY, btW, btH);
		ngBt.setImage(GLAssets.tr_bt_s2, null,    GLAssets.tr_bt_s2_fil_on, null);
		ngBt.setText(hScreen.mAct, "CANCEL",   null, 0.1f, 0.1f, 0.1f, 0.9f, hScreen.useLabels);

		okBt  = new GLButton(hScreen.mAct, x + btOX, y + btOY, btW, btH);
		okBt.setImage(GLAssets.tr_bt_s2, null,    GLAssets.tr_bt_s2_fil_on, null);
		okBt.setText(hScreen.mAct, "  OK  ",   null, 0.1f, 0.1f, 0.1f, 0.9f, hScreen.useLabels);
	}



	@Override
	public boolean touchEvent(final MyInput.TouchEvent event) {

		// A dialog that is not yet touchable returns false without passing the event to the base
		// class or the buttons.
		if (isTouchable == false) return false;
		super.touchEvent(event);

		////////////////////////////////////////////////////
		// タッチ制御
		if (okBt.touchEvent(dialogEvent)) {
			if (okBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ng);
				hScreen.toPrevScreen();
				return true;
			}
		}

		if (ngBt.touchEvent(dialogEvent)) {
			if (ngBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ng);
				// ダイアログを閉じる
				GLDialogUtil.setState(this, 4);
				return true;
			}
		}

		return false;
	}



	@Override
	public void update(final float delta) {

		super.update(delta);
		okBt.update(delta);
		ngBt.update(delta);
	}



	@Override
	public void present(final SpriteBatcher2_2 batcher) {

		super.present(batcher);

		// 背景
		batcher.drawSprite(
				mssgBg.c.x, mssgBg.c.y,
				mssgBg.w, mssgBg.h,
				0.4f, GLAssets.tr_bg_filter);
		batcher.drawSprite(
				btBg.c.x, btBg.c.y,
				btBg.w, btBg.h,
				0.4f, GLAssets.tr_bg_filter);

		// Only the title label gets a background sprite; lb1 was built without one and appears
		// only through present_text.
		lb0.present(batcher, 0.4f);

		okBt.present(batcher);
		ngBt.present(batcher);
	}



	@Override
	public void present_text(final SpriteBatcher2_2 batcher) {

		lb0.present_text(batcher);
		lb1.present_text(batcher);

		okBt.present_text(batcher);
		ngBt.present_text(batcher);
	}



	@Override
	public void dispose() {

		super.dispose();

		// Label and button text objects are released one by one after the base dialog is disposed.
		lb0.getText().dispose();
		lb1.getText().dispose();

		okBt.getText().dispose();
		ngBt.getText().dispose();
	}



	@Override
	public void present_stencil(GL10 gl, SpriteBatcher2_2 batcher) {}
	@Override
	public void present_stencil_text(GL10 gl, SpriteBatcher2_2 batcher) {}
}

/*
 * Draws a small OpenGL dialog with the user's counts of two items, each shown as an icon in a
 * frame with a count beside it, plus a title and a close button. The constructor lays out every
 * rectangle from the dialog's centre and size and snapshots both counts from
 * MainActivity.userInfo. update and touchEvent drive the close button, present draws the sprites,
 * and present_text draws the label and button text. The counts are not read again, so a change
 * made while the dialog is open only shows in a newly built one.
 */
package jp.vallenor.reversi.common;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLDialogUtil;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;

public class UserItemDialog extends GLDialog {
	/** 描画場所*/
    protected final GLScreen hScreen;

	private final Rectangle ttlBg;	//	タイトル背景
	private final Rectangle mssgBg;	//	メッセージ背景
	private final Rectangle iBg;	//	画像枠
	private final Rectangle cBg;	//	枠１
	private final Rectangle dBg;	//	枠２
	private final Rectangle btBg;	//	ボタン全体配置

	private final GLLabel title;
	private final GLButton closeBt;

	/**
	 * Counts as display strings with a leading "*", so a value of 12 gives "*12".
	 */
	private String item1NumString ;
	private String item2NumString ;


//---------------------------------------------------------------------------------------
//	コンストラクタ
//---------------------------------------------------------------------------------------
	public UserItemDialog(GLScreen _gScr, float _gcx, float _gcy, float _w, float _h) {
		super(_gScr, _gcx, _gcy, _w, _h, GLAssets.tr_bg_dialog, 1);
	    this.hScreen = _gScr;

		// Positions are offsets from the dialog centre, scaled by its size; with _h = 500 the
		// title band sits 211.5 above the centre and the message frame 22.5 above it.
		ttlBg = new Rectangle(_gcx, _gcy+0.423f*_h, 0.95f*_w, 0.14f*_h);
		mssgBg = new Rectangle(_gcx, _gcy+0.045f*_h, 0.88f*_w, 0.58f*_h);
		btBg = new Rectangle(_gcx, _gcy-0.38f*_h, 0.95f*_w, 0.24f*_h);

		title = new GLLabel(_gScr.mAct, _gcx, _gcy+0.423f*_h, _w*0.9f, _h*0.09f, GLAssets.tr_bg_futter);
		title.setText(_gScr.mAct, "所持品", "ITEMS", 0.8f, 0.8f, 0.8f, 1.0f, _gScr.useLabels);

		cBg = new Rectangle(mssgBg.c.x , mssgBg.c.y+0.415f*mssgBg.h , 0.9f*mssgBg.w, 0.125f*mssgBg.h);
		dBg = new Rectangle(mssgBg.c.x , mssgBg.c.y+0.265f*mssgBg.h , 0.9f*mssgBg.w, 0.125f*mssgBg.h);
		// Item area: the lower 65% of the message frame, centred 0.15 frame heights below the
		// frame's centre. Its height sets the unit for every item sprite in present.
		iBg=new Rectangle(mssgBg.c.x , mssgBg.c.y-0.15f*mssgBg.h , 0.9f*mssgBg.w, 0.65f*mssgBg.h);

		// Square close button at 22% of the dialog height, left of centre near the bottom.
		closeBt = new GLButton(_gScr.mAct, _gcx-_w*0.36f, _gcy-0.36f*_h ,  _h*0.22f , _h*0.22f );
	    closeBt.setImage( GLAssets.tr_bt_s , null , GLAssets.tr_bt_s_fil_on , null);
	    closeBt.setIcon(GLAssets.tr_ic_back, 0.9f, 0.9f, 0.9f);

		item1NumString = "*"+MainActivity.userInfo.getUserParam03();
		item2NumString = "*"+MainActivity.userInfo.getUserParam04();

	}

	@Override
	public boolean touchEvent(final MyInput.TouchEvent _e ) {
		// No input is handled while the dialog is not touchable.
		if ( !isTouchable ) return false;
		super.touchEvent(_e);

		// The button is tested with the inherited dialogEvent after super.touchEvent has seen _e.
		// Only a press that leaves the button on closes the dialog, setting state 4 through
		// GLDialogUtil and returning true; every other event returns false.
		if( closeBt.touchEvent(dialogEvent) ){
			if( closeBt.isOn() ){
				MyBackMusic.playSound(MainAssets.se_select_ng);
				GLDialogUtil.setState(this, 4);
				return true;
			}}

		return false;
	}

	@Override
	public void update(final float _delta) {
		// Advances the base dialog and then the close button each frame.
		super.update(_delta);
		closeBt.update(_delta);
	}

	/**
	 * Both stencil passes are left empty, so this dialog adds nothing to them.
	 */
	@Override
	public void present_stencil(final GL10 _gl, final SpriteBatcher2_2 _b) {
	}
	@Override
	public void present_stencil_text(final GL10 _gl, final SpriteBatcher2_2 _b) {
	}

	@Override
	public void present(final SpriteBatcher2_2 _b) {
		super.present(_b);

		_b.drawSprite(ttlBg.c.x,ttlBg.c.y,ttlBg.w,ttlBg.h,GLAssets.tr_bg_futter);

		_b.drawSprite(mssgBg.c.x,mssgBg.c.y,mssgBg.w,mssgBg.h,0.4f, GLAssets.tr_fr_b);

		// With unit u = iBg.h*0.4, each row draws a 1.4u frame and then a u-sized icon at x = left
		// + 0.6u. The first row sits at c.y + 1.5u and the second at c.y - 0.2u; with iBg.h = 100,
		// u = 40, frames are 56 wide and the rows sit 60 above and 8 below the centre.
		_b.drawSprite(iBg.getL()+iBg.h*0.4f*0.6f,iBg.c.y+iBg.h*0.4f*1.5f,iBg.h*0.4f*1.4f, iBg.h*0.4f*1.4f,0.7f, 0.7f, 0.7f, 1.0f, GLAssets.tr_bt_s2);
		_b.drawSprite(iBg.getL()+iBg.h*0.4f*0.6f,iBg.c.y+iBg.h*0.4f*1.5f,iBg.h*0.4f, iBg.h*0.4f, 0.22f, 0.22f, 0.22f, 0.99f, GLAssets.tr_ic_undo);

		_b.drawSprite(iBg.getL()+iBg.h*0.4f*0.6f,iBg.c.y-iBg.h*0.4f*0.2f,iBg.h*0.4f*1.4f, iBg.h*0.4f*1.4f,0.7f, 0.7f, 0.7f, 1.0f, GLAssets.tr_bt_s2);
		_b.drawSprite(iBg.getL()+iBg.h*0.4f*0.6f,iBg.c.y-iBg.h*0.4f*0.2f,iBg.h*0.4f, iBg.h*0.4f, 0.22f, 0.22f, 0.22f, 0.99f, GLAssets.tr_ic_hint);

		// Counts are placed from the right edge, starting 3.4u in, 3u wide and 0.8u high, and
		// dropped 0.5u below each row's icon centre.
		GLAssets.gLCounter_w.drawText(_b, item1NumString, 3, iBg.getR()-iBg.h*0.4f*3.4f, iBg.c.y+iBg.h*0.4f*1.5f-iBg.h*0.4f*0.5f,  iBg.h*0.4f*3f, iBg.h*0.4f*0.8f, 0.7f, 0.7f, 0.7f, 1.0f);
		GLAssets.gLCounter_w.drawText(_b, item2NumString, 3, iBg.getR()-iBg.h*0.4f*3.4f, iBg.c.y-iBg.h*0.4f*0.2f-iBg.h*0.4f*0.5f,  iBg.h*0.4f*3f, iBg.h*0.4f*0.8f, 0.7f, 0.7f, 0.7f, 1.0f);


		closeBt.present(_b);
	}


	@Override
	public void present_text(final SpriteBatcher2_2 _b) {
		// Text is drawn in its own pass after the sprites; only the title and the close button
		// have text.
		title.present_text(_b);
		closeBt.present_text(_b);
	}

	@Override
	public void dispose() {
		super.dispose();

	}

}

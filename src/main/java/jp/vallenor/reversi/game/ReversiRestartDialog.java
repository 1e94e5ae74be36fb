/*
 * Shows a confirmation over the reversi screen asking whether to restart, titled with the stage
 * name, with CANCEL and OK buttons. Every part is sized and placed as a fraction of the dialog's
 * width and height around its center. Each frame is forwarded to the buttons and labels, with
 * shapes and text drawn in separate passes. OK calls the screen's setInit before moving the dialog
 * to state 4, while CANCEL only plays a sound and moves it to state 4.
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

public class ReversiRestartDialog extends GLDialog{
	protected final ReversiScreen hScreen;
	//BG
	private final Rectangle mssgBg;
	private final Rectangle btBg;
	//Label
	private final GLLabel titleLabel;
	private final GLLabel messageLabel;
	//Button
	private final GLButton ngBt;
	private final GLButton okBt;
	
	public ReversiRestartDialog(ReversiScreen hScreen,float cx, float cy, float width, float height) {
		super(hScreen,cx, cy, width, height, GLAssets.tr_bg_dialog, 1);
		this.hScreen=hScreen;
		//BG
		float dcx=cx;
		// The message backdrop is centered 0.15·height above the dialog center and is 0.65·height
		// tall, so it spans from cy-0.175·height to cy+0.475·height.
		float dcy=cy+height*0.15f;
		float size_h=height*0.65f;
		mssgBg = new Rectangle(dcx, dcy,width*0.9f,size_h);
		
		// The button backdrop spans cy-0.475·height to cy-0.225·height, leaving a 0.05·height gap
		// below the message backdrop.
		dcy=cy-height*0.35f;
		size_h=height*0.25f;
		btBg = new Rectangle(dcx, dcy,width*0.9f,size_h);
		
		//タイトル
		titleLabel = new GLLabel(hScreen.mAct, cx, cy + height*0.35f,width*0.7f, height*0.15f, GLAssets.tr_bg_filter);
		titleLabel.setText(hScreen.mAct, hScreen.getStageName(), hScreen.getStageName(), 0.8f, 0.8f, 0.8f, 1f,hScreen.useLabels);
		
		//メッセージ
		messageLabel = new GLLabel(hScreen.mAct, cx, cy + height*0.1f,width*0.9f, height*0.15f, null);
		messageLabel.setText(hScreen.mAct, "ゲームを最初から始める。", "Restart The Game.", 0.7f, 0.7f, 0.7f, 1f,hScreen.useLabels);

		//ボタン
		float bsize_w=width*0.35f;
		float bsize_h=height*0.175f;
		// The buttons sit at cx±0.25·width and 0.35·height below center, which is the button
		// backdrop's center; at 0.35·width wide they span 0.075·width to 0.425·width on each side
		// of cx, inside the backdrop's ±0.45·width.
		float dx = width * 0.25f;
		float dy = height*0.35f;
		//キャンセルボタン
		ngBt = new GLButton(hScreen.mAct, cx-dx, cy-dy,bsize_w, bsize_h);
		ngBt.setImage(GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		ngBt.setText(hScreen.mAct, "CANCEL",null, 0.1f, 0.1f, 0.1f, 0.9f,hScreen.useLabels);
		
		//OKボタン
		okBt = new GLButton(hScreen.mAct, cx+dx, cy-dy,bsize_w, bsize_h);
		okBt.setImage(GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		okBt.setText(hScreen.mAct, "  OK  ",null, 0.1f, 0.1f, 0.1f, 0.9f,hScreen.useLabels);
	}
	
	@Override
	public boolean touchEvent(MyInput.TouchEvent event) {
		if(!this.isTouchable)return false;
		
		// The buttons test the inherited dialogEvent rather than the raw event, so the base
		// handling runs first.
		super.touchEvent(event);
		// OK is tested before CANCEL and each branch returns, so one touch triggers at most one
		// action.
		if(okBt.touchEvent(dialogEvent)&&okBt.isOn()){
			MyBackMusic.playSound(MainAssets.se_select_next);
			hScreen.setInit();
			GLDialogUtil.setState(this,4);
			return true;
		}
		if(ngBt.touchEvent(dialogEvent)&&ngBt.isOn()){
			MyBackMusic.playSound(MainAssets.se_select_ng);
			GLDialogUtil.setState(this,4);
			return true;
		}
		return false;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		okBt.update(deltaTime);
		ngBt.update(deltaTime);
	}
	
	@Override
	public void present(SpriteBatcher2_2 batcher) {
		super.present(batcher);
		// Both backdrops use the filter texture behind the labels and buttons; the title label is
		// drawn here, but the message label appears only in the text pass.
		batcher.drawSprite(mssgBg.c.x, mssgBg.c.y, mssgBg.w, mssgBg.h, 0.4f, GLAssets.tr_bg_filter);
		batcher.drawSprite(btBg.c.x, btBg.c.y, btBg.w, btBg.h, 0.4f, GLAssets.tr_bg_filter);
		titleLabel.present(batcher ,0.4f);
		okBt.present(batcher);
		ngBt.present(batcher);
	}
	
	@Override
	public void present_stencil(GL10 gl,SpriteBatcher2_2 batcher){
	}

	@Override
	public void present_text(SpriteBatcher2_2 batcher) {
		titleLabel.present_text(batcher);
		messageLabel.present_text(batcher);
		okBt.present_text(batcher);
		ngBt.present_text(batcher);
	}
	@Override
	public void present_stencil_text(GL10 gl, SpriteBatcher2_2 batcher) {
	}

	@Override
	public void dispose() {
		super.dispose();
		// The text objects of the four widgets are released here, after the base dialog's own
		// resources.
		titleLabel.getText().dispose();
		messageLabel.getText().dispose();
		okBt.getText().dispose();
		ngBt.getText().dispose();
	}

}

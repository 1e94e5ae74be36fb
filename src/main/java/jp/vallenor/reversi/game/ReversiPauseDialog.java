/*
 * Shows a pause dialog with the stage name, a "Paused..." label, a back button and a settings
 * button. A touch first goes to GLDialog's own handling, then to each button in turn, and the
 * first button that is on consumes it. Back plays the NG sound and moves the dialog to state 4
 * through GLDialogUtil. Settings plays the OK sound and hands control to hScreen.onSettingButton.
 * Drawing has a sprite pass for backgrounds, the stage label and the buttons, and a text pass for
 * both labels.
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

public class ReversiPauseDialog extends GLDialog{

	/**
	 * Kept as ReversiScreen, not the base screen type, so the settings button can call
	 * onSettingButton and the constructor can read getStageName.
	 */
	protected final ReversiScreen hScreen;

	private final Rectangle mssgBg;
	private final Rectangle btBg;

	private final GLLabel stageLabel;
	private final GLLabel pausedLabel;

	private final GLButton backButton;
	private final GLButton settingButton;

	public ReversiPauseDialog(ReversiScreen screen, float x, float y, float width, float height){
		super(screen, x, y, width, height, GLAssets.tr_bg_dialog, 1);
		this.hScreen = screen;
		// Layout is relative to the dialog centre: the message panel sits above centre and the
		// button strip 0.35 × height below it.
		mssgBg = new Rectangle(x, y + height * 0.15f, width * 0.9f, height * 0.65f);
		btBg = new Rectangle(x, y - height * 0.35f, width * 0.9f, height * 0.25f);

		stageLabel = new GLLabel(screen.mAct, x, y + height * 0.35f, width * 0.7f, height * 0.15f, GLAssets.tr_bg_filter);
		// The stage name is read once here, and the same string serves as both language variants.
		stageLabel.setText(screen.mAct, screen.getStageName() , screen.getStageName() , 0.8f, 0.8f, 0.8f, 0.9f, screen.useLabels);

		pausedLabel = new GLLabel(screen.mAct, x, y + height * 0.1f, width * 0.9f, height * 0.15f, null);
		pausedLabel.setText(screen.mAct, "一時停止...", "Paused...", 0.7f, 0.7f, 0.7f, 0.9f, screen.useLabels);

		// Both buttons are squares of 0.22 × height, placed 0.2 × height left and right of centre,
		// so their spacing scales with height rather than width.
		backButton = new GLButton(screen.getAct(), x - height * 0.2f, y - height * 0.35f, height * 0.22f, height * 0.22f);
		backButton.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		backButton.setIcon(GLAssets.tr_ic_back, 0.9f, 0.9f, 0.9f);

		settingButton = new GLButton(screen.getAct(), x + height * 0.2f, y - height * 0.35f, height * 0.22f, height * 0.22f);
		settingButton.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		settingButton.setIcon(GLAssets.tr_ic_setting, 0.77f, 0.77f, 0.77f);
	}

	@Override
	public boolean touchEvent(MyInput.TouchEvent touch){
		if(!isTouchable){
			return false;
		}
		// GLDialog handles the touch before the buttons test dialogEvent.
		super.touchEvent(touch);

		if(backButton.touchEvent(dialogEvent)){
			if(backButton.isOn()){
				//SE
				MyBackMusic.playSound(MainAssets.se_select_ng);

				// Returns at once, so the settings button never sees this touch.
				GLDialogUtil.setState(this, 4);
				return true;
			}
		}
		if(settingButton.touchEvent(dialogEvent)){
			if(settingButton.isOn()){
				//SE
				MyBackMusic.playSound(MainAssets.se_select_ok);

				// The dialog's own state is left unchanged; what happens next is up to the screen.
				hScreen.onSettingButton();
				return true;
			}
		}
		return false;
	}

	@Override
	public void update(float deltaTime){
		super.update(deltaTime);

		// The buttons are updated every frame so their pressed state can change.
		backButton.update(deltaTime);
		settingButton.update(deltaTime);
	}

	@Override
	public void present(SpriteBatcher2_2 b){
		super.present(b);
		// This alpha is shared by the two background panels and the stage label; the buttons and
		// the paused label are drawn without it.
		final float defaultAlpha = 0.4f;

		//BackG
			b.drawSprite(mssgBg.c.x, mssgBg.c.y, mssgBg.w, mssgBg.h, defaultAlpha, GLAssets.tr_bg_filter);
			b.drawSprite(btBg.c.x, btBg.c.y, btBg.w, btBg.h, defaultAlpha, GLAssets.tr_bg_filter);

		//Label
			stageLabel.present(b, defaultAlpha);

		//Bt
			backButton.present(b);
			settingButton.present(b);
	}

	@Override
	public void present_text(SpriteBatcher2_2 b){
		// The label text is drawn in a pass of its own, after the sprites.
		stageLabel.present_text(b);
		pausedLabel.present_text(b);
	}

	@Override
	public void present_stencil(GL10 gl, SpriteBatcher2_2 b){
	}

	@Override
	public void present_stencil_text(GL10 gl, SpriteBatcher2_2 b){

	}

	@Override
	public void dispose(){
		super.dispose();
		// Both labels are created in this dialog, so their text objects are disposed here after
		// the base dialog.
		stageLabel.getText().dispose();
		pausedLabel.getText().dispose();
	}
}

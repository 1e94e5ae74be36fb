/*
 * Runs the title screen: it owns the background, menu and footer, feeds them touches, spawns star
 * particles on touch and draws everything in layered blend passes. update clamps the frame time,
 * sends pointer-0 touches to the menu and footer while Running or to the dialogs while Paused,
 * then advances particles, widgets and dialogs. present draws the background, particle layer 1,
 * the widgets, particle layer 2, any dialog, and last layer 3 with the wait animation. While a
 * dialog is open, the back and menu keys close it.
 */
package jp.vallenor.reversi.title;

import android.view.Menu;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLEmitter2;
import jp.syrebex.and.gl_dgraphics_2.GLWaitAnim;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.utillity.Const;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.MyLoginBonusManager;
import jp.vallenor.reversi.common.SettingsDialog;

public class TitleScreen extends GLScreen {
	private final TitleScreen mScreen;
	
	private final TitleBackground bg;
	private final TitleMenu menu;
	private final TitleFooter futter;
	
	private final GLEmitter2 gamePt;
	
	public TitleScreen(MainActivity act) {
		super(act, Const.DefaultPortDisplayResolution.x, Const.DefaultPortDisplayResolution.y);
		
		MyBackMusic.setMusic(MainAssets.ms_main, true);
		guiBatcher = new SpriteBatcher2_2(glGrp, 2222);
		
		gamePt = new GLEmitter2(22, 0, 0, 0.8f, 44);
		
		mScreen = this;
		bg = new TitleBackground(sSize);
		menu = new TitleMenu(this, sSize);
		futter = new TitleFooter(this, sSize);
		
		// The screen starts in the Running state, so touches go to the menu and footer rather than
		// to the dialogs.
		sState = ScreenState.Running;
		
		MyLoginBonusManager.init(mAct);
		SettingsDialog.init(this);
	}
	
	@Override
	public void resume() {
		super.resume();
		getAct().setAdBunner();
	}
	
	@Override
	public void pause() {
		super.pause();
	}
	
	@Override
	public void dispose() {
		super.dispose();
	}
	
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		// Caps the step at 0.1 s: after a 0.5 s stall, animations advance as if only 0.1 s had
		// passed instead of jumping.
		if(deltaTime > 0.1f) deltaTime = 0.1f;
		
		/* 入力取得 */
		List<MyInput.TouchEvent> touchEvents = mAct.getInput().getTouchEvents();
		for (int i = 0; i < touchEvents.size(); i++) {
			MyInput.TouchEvent event = touchEvents.get(i);
			
			MyInput.TouchEvent moveEvent = guiCam.convEvent(event);
			
			// Only pointer 0 is handled, so a second finger cannot press another button at the
			// same time.
			if(moveEvent.pointer != 0)continue;
			switch (sState) {
			case Running:
				// The footer only sees a touch that the menu did not consume.
				if (menu.touchEvent(moveEvent))break;
				if (futter.touchEvent(moveEvent))break;
				
				break;
			case Paused:
				// Dialogs receive the raw event, not the camera-converted one.
				touchEvent_dialogs(event);
				
				break;
			default:
				break;
			}
			
			// Type 7 events spawn 2 or 3 particles (nextInt(2) + 2) at the converted point,
			// whatever the screen state.
			if(event.type == 7) {
				setParticle(moveEvent.p.x, moveEvent.p.y,  MyUtil.getRand().nextInt(2) + 2);
			}
		}
		GLWaitAnim.update(deltaTime);
		
		gamePt.update(deltaTime);
		
		menu.update(deltaTime);
		
		futter.update(deltaTime);
		switch (sState) {
		case Paused:
			update_dialogs(deltaTime);
			break;
		default:
			break;
		}
	}
		
	private void setParticle(float x, float y, int num) {
		float size, speed, acc, alpha;
		float vx,vy;
		int part;
		for(int i = 0;i < num; i++) {
			float r = MyUtil.getRand().nextFloat();
			// r picks the particle layer: above 0.777 gives layer 3, above 0.555 gives layer 2,
			// and anything else gives layer 1. These layers match the 1 to 3 later passed to
			// gamePt.present.
			if(r > 0.777f) {
				part = 3;
			} else if(r > 0.555f) {
				part = 2;
			} else {
				part = 1;
				/* small particles use a fixed strength */
				r = 0.5f;
			}
			
			// Size, speed and alpha all scale with r. For example, r = 0.9 gives speed 81 and
			// alpha 0.92, while layer 1's fixed r = 0.5 gives speed 45 and alpha 0.6.
			size = Const.DefaultPortDisplayResolution.x * 0.1f * r * 0.5f * 1.6f;
			
			int rotation = MyUtil.getRand().nextInt(360);
			speed = 90 * r;
			
			vx = (float)(Math.cos(rotation) * speed);
			vy = (float)(speed * Math.sin(rotation));
			
			acc = 0.01f;
			alpha = r * 0.8f + 0.2f;
			
			gamePt.addParticle(x, y, part, size, size, vx, vy, 0, acc, alpha, GLAssets.getRandStar());
		}
	}
	
	@Override
	public void present(float deltaTime) {
		GL10 gl = glGrp.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_STENCIL_BUFFER_BIT);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		
		guiCam.setViewportAndMatrices();
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
			bg.present(guiBatcher);
		guiBatcher.endBatch();
		// With ONE_MINUS_DST_COLOR and ONE, particle colour is scaled by how far the destination
		// is from full brightness and then added, so the result never exceeds full brightness.
		// Alpha blending is restored afterward for the widgets.
		gl.glBlendFunc(GL10.GL_ONE_MINUS_DST_COLOR, GL10.GL_ONE);
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
			gamePt.present(guiBatcher, 1);
		guiBatcher.endBatch();
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
			menu.present(guiBatcher);
			futter.present(guiBatcher);
		guiBatcher.endBatch();
		// These text passes run outside any begin/end pair, after the widget sprites have been
		// flushed.
		menu.present_text(guiBatcher);
		futter.present_text(guiBatcher);
		gl.glBlendFunc(GL10.GL_ONE_MINUS_DST_COLOR, GL10.GL_ONE);
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
			gamePt.present(guiBatcher, 2);
		guiBatcher.endBatch();
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		switch (sState) {
		case Paused:
			/* Dialog */
			set_viewport_and_matrices_dialogs();
			set_rgba_dialogs(guiBatcher);
			guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
				present_dialogs(guiBatcher);
			guiBatcher.endBatch();
			present_dialogs_stencil(gl, guiBatcher);
			present_dialogs_stencil_text(gl, guiBatcher);
			present_dialogs_text(guiBatcher);
			guiBatcher.resetRGBA();
			// The dialogs set their own viewport, so the GUI camera is restored before layer 3 is
			// drawn.
			guiCam.setViewportAndMatrices();
					
			break;
		default:
			break;
		}
		
		// Layer 3 and the wait animation are drawn last so they appear above any open dialog.
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
			gamePt.present(guiBatcher, 3);
			GLWaitAnim.present(guiBatcher);
		guiBatcher.endBatch();
		gl.glDisable(GL10.GL_BLEND);

		gl.glDisable(GL10.GL_TEXTURE_2D);
	}
	
	@Override
	public void toPlayGameScreen() {
		getAct().setGameScreen(0, -1);
	}

	@Override
	public void onKeyBackButton() {
		switch (sState) {
		case Paused:
			closeDialog();
			break;
		default:
			mAct.openExitDialog();
			break;
		}
	}

	@Override
	public boolean onKeyMenuButton(Menu menu) {
		switch (sState) {
		case Paused:
			closeDialog();
			break;
		default:
			mAct.onSettingButton();
			break;
		}
		// Always returns false after handling the key.
		return false;
	}
}

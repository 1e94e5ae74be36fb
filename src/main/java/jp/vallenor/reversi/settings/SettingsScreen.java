/*
 * Runs the settings screen: it builds the background, menu, footer and a star particle emitter,
 * routes touches, advances them each frame and draws them in layers. Touches are converted to GUI
 * camera coordinates, and only pointer 0 is handled. While Running the menu sees a touch before
 * the footer; while Paused the dialogs get the raw event instead. The back and menu keys close an
 * open dialog while Paused and otherwise leave for the title or settings screen.
 */
package jp.vallenor.reversi.settings;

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

public class SettingsScreen extends GLScreen {
		
	private final SettingsBackground bg;
	private final SettingsMenu menu;
	private final SettingsFooter futter;
	
	private final GLEmitter2 gamePt;
	
	private final SettingsScreen mScreen;
	
	public SettingsScreen(MainActivity act) {
		super(act, Const.DefaultPortDisplayResolution.x, Const.DefaultPortDisplayResolution.y);
		MyBackMusic.setMusic(MainAssets.ms_main, true);
		
		guiBatcher    = new SpriteBatcher2_2(glGrp, 2222);
		
		gamePt = new GLEmitter2(22,
				0f, 0f, 0.8f, 44f);

		mScreen = this;
		
		bg     = new SettingsBackground(sSize);
		menu   = new SettingsMenu(this, sSize);
		futter = new SettingsFooter(this, sSize);
		
		// Set Running only after every part is built, so touches route to menu and footer.
		sState = ScreenState.Running;
	}
	
	/**
	 * Passes the base class's setting-end notice on to the menu.
	 */
	@Override
	public void onSettingEnd() {
		super.onSettingEnd();
		menu.onSettingEnd();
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
		// Caps the step at 0.1 s, so a 0.5 s frame advances animations by only 0.1; super.update
		// already got the uncapped value.
		if(deltaTime > 0.1f)
			deltaTime = 0.1f;
		
		List<MyInput.TouchEvent> touchEvents = mAct.getInput().getTouchEvents();

		for(int i=0; i < touchEvents.size(); i++) {
			MyInput.TouchEvent aEvent = touchEvents.get(i);

			MyInput.TouchEvent event = guiCam.convEvent(aEvent);
			
			if(event.pointer == 0) {
				switch (sState) {
				case Running: {
					// Breaking here leaves the switch, so the footer never sees a touch the menu
					// consumed.
					if(menu.touchEvent(event)) {
						break;
					}
					if(futter.touchEvent(event)) {
						break;
					}
				} break;
				
				case Paused:
					touchEvent_dialogs(aEvent);
					break;
				}
				
				// Stars spawn on type-7 events whether or not a button used the touch; nextInt(2)
				// + 2 yields 2 or 3 stars.
				if(aEvent.type == 7) {
					setParticle(event.p.x, event.p.y, MyUtil.getRand().nextInt(2) + 2);
				}
			}
		}
		GLWaitAnim.update(deltaTime);
		gamePt.update(deltaTime);
		menu.update(deltaTime);
		futter.update(deltaTime);
		// Dialogs advance only while Paused.
		switch(sState) {
			case Paused:
			update_dialogs(deltaTime);
			break;
		}
	}
	
	/**
	 * Each star's random f picks its type: above 0.777 gives 3, above 0.555 gives 2, and the rest
	 * give 1 with f forced to 0.5. Size is resolution.x × 0.08 × f, so a 720-wide display with f
	 * 0.5 gives 28.8. Speed is 90 × f along a random angle, and the value passed after 0.01f is f
	 * × 0.8 + 0.2, so 0.6 at f 0.5.
	 */
	private void setParticle(float x, float y, final int count) {
		for(int n=0; n<count; n++) {
			final int type; float scale, rad, mx, my;
			float f = MyUtil.getRand().nextFloat();
			if(f > 0.777f) {
				type = 3;
			} else
				if(f > 0.555f) {
					type = 2;
				} else {
					// small stars get a fixed size, speed and alpha
					f = 0.5f;
					type = 1;
				}
			scale = Const.DefaultPortDisplayResolution.x * 0.1f * f * 0.5f * 1.6f;
			rad = MyUtil.getRand().nextInt(360);

			mx = (float) (90 * f * Math.cos(rad));
			my = (float) (90 * f * Math.sin(rad));
			gamePt.addParticle(x, y, type, scale, scale, mx, my, 0, 0.01f,
					f * 0.8f + 0.2f,
					GLAssets.getRandStar());
		}
	}
	
	/**
	 * Layers back to front: background, emitter pass 1, menu and footer with their text, the
	 * menu's second layer, emitter pass 2, dialogs while Paused, then emitter pass 3 and the wait
	 * animation. Each blend mode change comes between a batch's end and the next begin.
	 */
	@Override
	public void present(float deltaTime) {
		GL10 gl = glGrp.getGL();
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glBlendFunc(GL10.GL_SRC_ALPHA,
		               GL10.GL_ONE_MINUS_SRC_ALPHA);
			
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glEnable(GL10.GL_BLEND);
		guiCam.setViewportAndMatrices();

		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		bg.present(guiBatcher);
		guiBatcher.endBatch();
		
		
		// Emitter passes use GL_ONE_MINUS_DST_COLOR with GL_ONE, which adds light over what is
		// drawn; normal alpha blending is restored right after.
		gl.glBlendFunc(GL10.GL_ONE_MINUS_DST_COLOR, GL10.GL_ONE);

		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		gamePt.present(guiBatcher, 1);
		guiBatcher.endBatch();
		
		gl.glBlendFunc(GL10.GL_SRC_ALPHA,
	               GL10.GL_ONE_MINUS_SRC_ALPHA);

		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		menu.present(guiBatcher);
		futter.present(guiBatcher);
		guiBatcher.endBatch();
		
		
		menu.present_text(guiBatcher);
		futter.present_text(guiBatcher);
		
		
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		menu.present_2(guiBatcher);
		guiBatcher.endBatch();
		
		menu.present_text_2(guiBatcher);
		
		gl.glBlendFunc(GL10.GL_ONE_MINUS_DST_COLOR, GL10.GL_ONE);

		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		gamePt.present(guiBatcher, 2);
		guiBatcher.endBatch();
		
		gl.glBlendFunc(GL10.GL_SRC_ALPHA,
	               GL10.GL_ONE_MINUS_SRC_ALPHA);

		switch (sState) {
			case Paused:
				set_viewport_and_matrices_dialogs();
				set_rgba_dialogs(guiBatcher);
				
				guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
				present_dialogs(guiBatcher);
				guiBatcher.endBatch();
				
				present_dialogs_stencil(gl, guiBatcher);
				present_dialogs_stencil_text(gl, guiBatcher);
				present_dialogs_text(guiBatcher);
				
				// Dialog drawing changed the batcher colour and camera, so both are reset before
				// the last layer.
				guiBatcher.resetRGBA();
				guiCam.setViewportAndMatrices();
				break;
		}
		
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		gamePt.present(guiBatcher, 3);
		
		GLWaitAnim.present(guiBatcher);
		guiBatcher.endBatch();
		
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
	}

	@Override
	public void onKeyBackButton() {
		switch(sState) {
		case Paused:
			closeDialog();
			break;
		default:
			mAct.setTitleScreen();
			break;
		}
	}
	
	@Override
	public boolean onKeyMenuButton(Menu menu) {
		switch(sState) {
		case Paused:
          closeDialog();
          break;
		default:
			mAct.onSettingButton();
			break;
		}
		return false;
	}

}

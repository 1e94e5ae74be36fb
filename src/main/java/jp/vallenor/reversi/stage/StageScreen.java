/*
 * Runs the stage-selection screen. The constructor starts the stage music and builds a background,
 * stage map, header and footer. It draws them with two cameras, stageCam and headerCam, plus the
 * inherited guiCam, and marks the screen Running. Each frame, update sends pointer-0 touches
 * either to those parts or to open dialogs, depending on sState, and then advances animations.
 * present draws the layers back to front, switching camera and blend mode between passes.
 * openSelectDialog opens a StageSelectDialog whose PLAY button calls back into toGameScreen.
 */
package jp.vallenor.reversi.stage;

import android.opengl.GLES10;
import android.view.Menu;

import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput.TouchEvent;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLEmitter2;
import jp.syrebex.and.gl_dgraphics_2.GLWaitAnim;
import jp.syrebex.and.gl_graphics.Camera2D;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.utillity.Const;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;

public class StageScreen extends GLScreen {
	
	/* GUI・背景 */
	private final StageBackground bg;
	private final StageMap stageMap;
	/**
	 * Particle emitter used by every layer; present draws it three times, with arguments 1, 2 and
	 * 3, at different depths of the draw order.
	 */
	private final GLEmitter2 gamePt;
	
	/**
	 * Category id given at construction; StageSelectDialog reads it to look up which piece color
	 * each stage of the category allows.
	 */
	public final int cId;
	/**
	 * stageCam views the scrollable stage map and headerCam the scrollable header; each is zoomed
	 * and dragged on its own, apart from the fixed guiCam.
	 */
	final Camera2D stageCam, headerCam;
	
	final StageHeader header;

	private final StageFooter footer;
	
	/**
	 * Reference to this screen for use inside the Runnable posted by openSelectDialog, where this
	 * would mean the Runnable.
	 */
	private final StageScreen mScreen;

	public StageScreen(MainActivity activity, int categoryId) {
		super(activity, Const.DefaultPortDisplayResolution.x, Const.DefaultPortDisplayResolution.y);

		MyBackMusic.setMusic(MainAssets.ms_stage1, true);
		
		mScreen = this;
		cId = categoryId;
		
		// One batcher sized for 3333 sprites is reused for every pass in present, each pass
		// opening and closing its own batch.
		this.guiBatcher = new SpriteBatcher2_2(glGrp, 3333);
		this.stageCam = new Camera2D(glGrp, sSize.x, sSize.y);
		this.headerCam = new Camera2D(glGrp, sSize.x, sSize.y);
		gamePt = new GLEmitter2(22, 0, 0, 0.8f, 44);
		
		bg = new StageBackground(this);
		stageMap = new StageMap(this);
		header = new StageHeader(this);
		footer = new StageFooter(this);
		
		// Running makes update and present route input and drawing to the stage parts rather than
		// to dialogs.
		sState = ScreenState.Running;
		
		// Each part is initialised with the camera it is drawn through, and dispose releases it
		// with the same camera.
		stageMap.init(stageCam);
		header.init(headerCam);
	}
	
	@Override
	public void resume() {
		super.resume();
		this.getAct().setAdBunner();
	}
	
	@Override
	public void pause() {
		super.pause();
	}
	
	@Override
	public void dispose() {
		super.dispose();
		
		stageMap.dispose(stageCam);
		header.dispose(headerCam);
	}
	
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		// Caps the step at 0.1 s, so a long stall such as a 0.5 s gap advances animations by only
		// 0.1 s instead of jumping.
		if (deltaTime > 0.1f) {
			deltaTime = 0.1f;
		}
		
		/* タッチイベント処理 */
		List<TouchEvent> touchEvents = mAct.getInput().getTouchEvents();
		// Every event is converted to GUI coordinates, but only events from pointer 0 are acted
		// on.
		for (int i = 0; i < touchEvents.size(); i++) {
			TouchEvent event = touchEvents.get(i);
			//convert the touch position
			TouchEvent guiEvent = guiCam.convEvent(event);
			
			if (guiEvent.pointer == 0) {
				switch (sState) {
				case Running:
					// The same raw event is converted once per camera, so zoomed or scrolled parts
					// get positions in their own space. Hit tests still use the GUI-space point.
					TouchEvent headerEvent = headerCam.convEvent(event);
					TouchEvent stageEvent = stageCam.convEvent(event);
					//=============================
					//   拡大縮小・ドラッグ
					//-----------------------------
					if (CD.isHit(header.headerNemu_bg.bgInParent, guiEvent.p)) {
						if (event.type == 21)
							header.setZoom(headerCam, headerEvent);
						else if (event.type == 5)
							header.setMove(headerCam, headerEvent);
						else if (event.type == 6)
							header.setAccel(headerCam, headerEvent);
						else if (event.type == 8)
							header.setStop(headerCam);
					} else if (CD.isHit(stageMap.bg.bgInParent, guiEvent.p)) {
						if (event.type == 21)
							stageMap.setZoom(stageCam, stageEvent);
						else if (event.type == 5)
							stageMap.setMove(stageCam, stageEvent);
						else if (event.type == 6)
							stageMap.setAccel(stageCam, stageEvent);
						else if (event.type == 8)
							stageMap.setStop(stageCam);
					}
					//=============================
					//   ボタン
					//-----------------------------
					if(footer.touchEvent(guiEvent))
						break;
					
					if(header.touchEvent(headerCam, guiEvent, headerEvent))
						break;
					
					stageMap.touchEvent(guiEvent, stageEvent);
					
					break;
				case Paused:
					// While a dialog is open, the stage parts get no touches; the raw event goes
					// to the dialogs instead.
					touchEvent_dialogs(event);
					break;
				default:
					break;
				}//END SWITCH

				// This check sits after the switch and runs in every state. A type 7 event spawns
				// 2 or 3 particles (nextInt(2)+2) at the GUI-space point, even when a button
				// consumed it.
				if (event.type == 7) {
					setParticle(guiEvent.p.x, guiEvent.p.y, MyUtil.getRand().nextInt(2)+2);
				}
				
			}// END isGUITouch
		}// END for
		
		/* ロジック処理 */
		GLWaitAnim.update(deltaTime);
		gamePt.update(deltaTime);
		
		// The header and footer keep updating while a dialog is open, but the stage map updates
		// only in Running.
		header.update(headerCam, deltaTime);
		footer.update(deltaTime);
		
		switch (sState) {
		case Running:
			stageMap.update(stageCam, deltaTime);
			break;
		case Paused:
			update_dialogs(deltaTime);
			break;
		default:
			break;
		}//END SWITCH
	}
	
	/**
	 * Spawns nb particles at (x, y), with one random value per particle picking the type and
	 * scaling size, speed and ptA. For example, rnd 0.9 gives type 3, a size of 0.072 of the
	 * display width, speed 81 and ptA 0.92. Any rnd up to 0.555 gives type 1 with rnd forced to
	 * 0.5, so size 0.04 of the width, speed 45 and ptA 0.6.
	 */
	private void setParticle(float x, float y, int nb) {
		for (int i=0; i<nb; i++) {
			int pType;
			float size;
			float rnd = MyUtil.getRand().nextFloat();
			
			if (rnd > 0.777f) {
				pType = 3;
			} else if (rnd > 0.555f) {
				pType = 2;
			} else {
				pType = 1;
				rnd = 0.5f;
			}
			size = Const.DefaultPortDisplayResolution.x*0.1f*rnd*0.5f*1.6f;
			
			/* パーティクルの動きをランダムで設定 */
			float angle = MyUtil.getRand().nextInt(360);
			float speed = 90f;
			speed *= rnd;
			float ptVx = (float)(speed * Math.cos(angle));
			float ptVy = (float)(speed * Math.sin(angle));
			float opt = 0.01f;
			float ptA = 0.2f + rnd * 0.8f;
			
			gamePt.addParticle(x, y, pType, size, size, ptVx, ptVy, 0, opt, ptA, GLAssets.getRandStar());
		}
	}
	
	@Override
	public void refresh() {
		header.refresh();
	}
	
	@Override
	public void present(float deltaTime) {
		// Layers are drawn back to front: background, stage map, particle pass 1, header, fixed
		// GUI, particle pass 2, dialogs when Paused, and finally particle pass 3 with the loading
		// animation on top.
		GL10 gl = glGrp.getGL();
		gl.glClear(GLES10.GL_COLOR_BUFFER_BIT | GLES10.GL_STENCIL_BUFFER_BIT);
		gl.glEnable(GLES10.GL_TEXTURE_2D);
		
		/* GUIカメラセット */
		guiCam.setViewportAndMatrices();
		
		//===========================
		//   背景
		//---------------------------
		gl.glBlendFunc(GLES10.GL_ONE, GLES10.GL_ONE);
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		bg.present(guiBatcher);
		guiBatcher.endBatch();
		
		/* ステージカメラセット */
		stageCam.setViewportAndMatrices();
		
		gl.glBlendFunc(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
		gl.glEnable(GLES10.GL_BLEND);
		//===========================
		//   ステージ
		//---------------------------
		stageMap.setCamPos(stageCam.getPosition());
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		stageMap.present1(guiBatcher);
		guiBatcher.endBatch();
		// present2 gets its own batch after present1's batch ends, so everything it draws lands
		// above present1's sprites.
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		stageMap.present2(guiBatcher);
		guiBatcher.endBatch();
		
		stageMap.present_text(guiBatcher);
		
		//===========================
		//   ゲームパーティクル
		//---------------------------
		guiCam.setViewportAndMatrices();
		// Particles use the GL_ONE_MINUS_DST_COLOR, GL_ONE blend, which brightens toward white
		// over whatever lies beneath. The alpha blend is restored afterwards for the header.
		gl.glBlendFunc(GLES10.GL_ONE_MINUS_DST_COLOR, GLES10.GL_ONE);
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		gamePt.present(guiBatcher, 1);
		guiBatcher.endBatch();
		
		headerCam.setViewportAndMatrices();
		gl.glBlendFunc(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
		
		//===========================
		//   ヘッダー
		//---------------------------
		header.setCamPos(headerCam.getPosition());
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		header.present(guiBatcher);
		guiBatcher.endBatch();
		
		header.present_text(guiBatcher);
		
		//===========================
		//   GUI
		//---------------------------
		guiCam.setViewportAndMatrices();
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		stageMap.present_fix(guiBatcher);
		header.present_fix(guiBatcher);
		footer.present(guiBatcher);
		guiBatcher.endBatch();

		header.present_text_fix(guiBatcher);
		
		gl.glBlendFunc(GLES10.GL_ONE_MINUS_DST_COLOR, GLES10.GL_ONE);
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		gamePt.present(guiBatcher, 2);
		guiBatcher.endBatch();
		
		gl.glBlendFunc(GLES10.GL_SRC_ALPHA, GLES10.GL_ONE_MINUS_SRC_ALPHA);
		//===========================
		//   ダイアログ
		//---------------------------
		switch (sState) {
		case Running:
			break;
		// Dialogs get their own camera and color, then draw images, stencil and text. The batcher
		// color and the GUI camera are restored afterwards for the final pass.
		case Paused:
			/* ダイアログにカメラセット */
			set_viewport_and_matrices_dialogs();
			
			/* 色セット */
			set_rgba_dialogs(guiBatcher);
			
			guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
			present_dialogs(guiBatcher);
			guiBatcher.endBatch();
			
			/* ステンシル */
			present_dialogs_stencil(gl, guiBatcher);

			/* ダイアログテキスト */
			present_dialogs_text(guiBatcher);
			
			/* 色初期化 */
			guiBatcher.resetRGBA();
			
			/* カメラを元に戻す */
			guiCam.setViewportAndMatrices();
			break;
		default:
			break;
		}
		
		gl.glBlendFunc(GLES10.GL_ONE_MINUS_DST_COLOR, GLES10.GL_ONE);
		guiBatcher.beginBatch(GLAssets.txr_ui.getTexture());
		// The last particle pass and the loading animation share one batch and sit above any
		// dialog.
		gamePt.present(guiBatcher, 3);
		
		//ローディング
		GLWaitAnim.present(guiBatcher);
		guiBatcher.endBatch();
		
		gl.glDisable(GLES10.GL_BLEND);
		gl.glDisable(GLES10.GL_TEXTURE_2D);
	}
	
	
	/**=========== ON CLICK ACTION ===========*/
	/** stage select dialog の起動 */
	public void openSelectDialog(final int ctId, final int stId) {
		
		// The dialog is constructed inside a Runnable run through postGLThread rather than on the
		// calling thread. It is centred on the screen at 80% of the width and 40% of the height.
		mAct.postGLThread(new Runnable() {
			
			@Override
			public void run() {
				openDislog(new StageSelectDialog(
						mScreen, ctId, stId,
						sSize.x*0.5f, sSize.y*0.5f, sSize.x*0.8f, sSize.y*0.4f));
			}
		});
	}
	
	/** ゲーム画面に進む */
	public void toGameScreen (int ctId, int stId) {
		this.getAct().setGameScreen(ctId, stId);
	}
	
	
	/**=========== BACK BUTTON ACTIONS ===========*/
	public void onBackButton() {
		mAct.setTitleScreen();
	}
	@Override
	public void closeDialog(GLDialog dialog) {
		super.closeDialog(dialog);
		// After the base class handles the dialog, the map and header are told through their own
		// closeDialog.
		stageMap.closeDialog();
		header.closeDialog();
	}
	@Override
	public void onKeyBackButton() {
		// Back leaves for the title screen while Running, but when a dialog is open it only closes
		// the dialog.
		switch (sState) {
		case Running:
			mAct.setTitleScreen();
			break;
		case Paused:
			closeDialog();
			break;
		default:
			break;
		}
	}
	@Override
	public boolean onKeyMenuButton(Menu menu) {
		switch (sState) {
		case Running:
			mAct.onSettingButton();
			break;
		case Paused:
			closeDialog();
			break;
		default:
			break;
		}
		// Returns false whichever branch ran.
		return false;
	}
}

/*
 * Base for the app's OpenGL screens. The constructor wires each screen to the activity's graphics,
 * a GUI camera sized to the given screen size and a UI particle emitter, and starts in
 * Initialized. Dialogs are kept as a stack in openDialogs: only the last-added one gets touch,
 * update and draw calls through the *_dialogs helpers. Opening a dialog sets Paused, and emptying
 * the stack sets Running. Subclasses supply back/menu handling and present, and call update for
 * the debug frame statistics.
 */
package jp.syrebex.and.gl;

import android.util.Log;
import android.view.Menu;

import java.util.ArrayDeque;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyDisplay;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLEmitter2;
import jp.syrebex.and.gl_dgraphics_2.GLText;
import jp.syrebex.and.gl_dgraphics_2.GLWaitAnim;
import jp.syrebex.and.gl_graphics.Camera2D;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.utillity_2.MyFAnalytics;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.UserState;

public abstract class GLScreen {
    
    public enum ScreenState {
        Initialized,
        Running,
        Paused,
    }
    
    //================================== Data Lists
    public final ArrayList<GLText> useLabels = new ArrayList<GLText>();
    /**
     * Used as a stack: addLast pushes, peekLast/getLast read the top dialog. ArrayDeque rejects
     * null elements, so a null passed to openDislog throws.
     */
    public final ArrayDeque<GLDialog> openDialogs = new ArrayDeque<GLDialog>();
    
    //================================== Objects
    public final MainActivity mAct;
    protected final GLGraphics glGrp;
    protected SpriteBatcher2_2 guiBatcher;
    public ScreenState sState;
    /**
     * True until the first resume; later resumes reload label textures instead.
     */
    protected boolean firstTimeCreated;
    public final Vector2 sSize;
    public final Camera2D guiCam;
    
    //================================== Settings
    protected final GLEmitter2 uiPt;
    
    //================================== Constructor
    public GLScreen(MainActivity mAct, int sWidth, int sHeight) {
        MyFAnalytics.setCurrentScreen(this.getClass().getSimpleName());
        firstTimeCreated = true;
        this.mAct = mAct;
        mAct.checkStatics();
        sState = ScreenState.Initialized;
        glGrp = mAct.getGLGraphics();
        sSize = new Vector2(sWidth, sHeight);
        guiCam = new Camera2D(glGrp, sSize.x, sSize.y);
        uiPt = new GLEmitter2(10,
                sSize.x*0.30f, sSize.x*0.30f,
                0, 0.24f);
        useLabels.clear();
        openDialogs.clear();
    }
    
    //================================== Interactions
    public void pause() {}
    /**
     * On the first resume only the loading indicator is turned off, since the labels are fresh; on
     * every later resume each tracked label is reloaded with the activity's current graphics.
     */
    public void resume() {
        MyBackMusic.playMusic();
        if (firstTimeCreated) {
            firstTimeCreated = false;
            GLWaitAnim.setloading(false);
        } else if (useLabels != null) {
            for (GLText label : useLabels) {
                label.load(mAct.getGLGraphics());
            }
        }
    }
    /**
     * Disposes every label and dialog, then empties both lists so a second call does nothing.
     */
    public void dispose() {
        if (useLabels != null && useLabels.size() > 0) {
            for (GLText label : useLabels) {
                label.dispose();
            }
            useLabels.clear();
        }
        if (openDialogs != null && openDialogs.size() > 0) {
            for (GLDialog dialog : openDialogs) {
                dialog.dispose();
            }
            openDialogs.clear();
        }
    }
    
    //================================== Updaters
    public abstract void onKeyBackButton();
    public abstract boolean onKeyMenuButton(Menu menu);
    public void onSettingEnd() {}
    public void toPlayGameScreen() {}
    public void refresh() {}
    /**
     * In debug mode this counts frames and sums elapsed time, logging once per second of
     * accumulated time.
     */
    public void update(float deltaTime) {
        if (UserState.isGLDebugMode) {
            UserState.d_cnt += 1;
            UserState.d_delta += deltaTime;
            if (UserState.d_delta >= 1f) {
                // Average fps is frames over time: 60 frames in 1.02 s gives 1/(1.02/60) ≈ 58.8,
                // logged as 58 after the int cast.
                float fps = 1f/(UserState.d_delta/(float)UserState.d_cnt);
                Log.v("debug_info",
                        getClass().getSimpleName()+
                        ", fps=" + (int)fps +
                        ", batching="+UserState.d_batch+
                        ", vertices="+UserState.d_vertices+"/"+
                        UserState.d_vertices_m);
                UserState.d_cnt = 0;
                // Subtracting 1 rather than zeroing carries the 0.02 s remainder into the next
                // window, so the windows stay one second apart.
                UserState.d_delta -= 1f;
            }
            // These counters are zeroed on every call, so each log shows only what was added since
            // the previous update.
            UserState.d_batch = 0;
            UserState.d_vertices = 0;
            UserState.d_vertices_m = 0;
        }
    }
    public abstract void present(float deltaTime);
    
    //================================== Handlers
    public MainActivity getAct() {
        return mAct;
    }
    
    //================================== Dialog Handlers
    // dialogをリストの末尾に追加
    public void openDislog(GLDialog dialog) {
        // Any open dialog pauses the screen; a second dialog just pushes on top, and the same
        // dialog can be added twice.
        sState = ScreenState.Paused;
        openDialogs.addLast(dialog);
    }
    // 指定のdialogをリストから削除
    public void closeDialog(GLDialog dialog) {
        if (dialog != null) {
            // Dialogs not in the stack are ignored and not disposed; remove takes only the first
            // matching entry.
            if (openDialogs.contains(dialog)) {
                dialog.dispose();
                openDialogs.remove(dialog);
            }
        }
        // Checked even for a null or unknown dialog, so closing on an empty stack still sets
        // Running.
        if (openDialogs.size() <= 0) sState = ScreenState.Running;
    }
    // リストの末尾を削除
    public void closeDialog() {
        // The last-added dialog is the top of the stack. Going through closeDialog(GLDialog) lets
        // screens that override it (board shown again, map unlocked) see the close too.
        closeDialog(openDialogs.peekLast());
    }
    
    // タッチイベントの伝搬
    protected void touchEvent_dialogs(MyInput.TouchEvent event) {
        // Only the top dialog sees input; dialogs underneath get nothing until it closes.
        if (openDialogs.size() > 0) {
            openDialogs.getLast().touchEvent(event);
        }
    }
    
    // updateイベントの伝搬
    protected void update_dialogs(float deltaTime) {
        if (openDialogs.size() > 0) {
            openDialogs.getLast().update(deltaTime);
        }
    }
    
    //================================== Present GL
    // Viewportと行列をセットする
    protected void set_viewport_and_matrices_dialogs() {
        // Each present helper forwards to the top dialog only and does nothing when none is open,
        // so a screen can call them every frame.
        if (openDialogs.size() > 0) {
            openDialogs.getLast().set_viewport_and_matrices_dialogs();
        }
    }
    
    // rgba値をセットする
    protected void set_rgba_dialogs(SpriteBatcher2_2 guiBatcher) {
        if (openDialogs.size() > 0) {
            openDialogs.getLast().set_rgba_dialogs(guiBatcher);
        }
    }

    // dialogの描画
    protected void present_dialogs(SpriteBatcher2_2 guiBatcher) {
        if (openDialogs.size() > 0) {
            openDialogs.getLast().present(guiBatcher);
        }
    }
    
    // textの描画
    protected void present_dialogs_text(SpriteBatcher2_2 guiBatcher) {
        if (openDialogs.size() > 0) {
            openDialogs.getLast().present_text(guiBatcher);
        }
    }
    
    // Stencil処理を有効にした状態での描画
    protected void present_dialogs_stencil(GL10 gl, SpriteBatcher2_2 guiBatcher) {
        if (openDialogs.size() > 0) {
            openDialogs.getLast().present_stencil(gl, guiBatcher);
        }
    }
    
    // Stencil処理中のtext描画
    protected void present_dialogs_stencil_text(GL10 gl, SpriteBatcher2_2 guiBatcher) {
        if (openDialogs.size() > 0) {
            openDialogs.getLast().present_stencil_text(gl, guiBatcher);
        }
    }
    
    //================================== Utillity ==================================
    // ウィンドウ座標->ビューポート座標
    public static int w2pow(int value) {
        // Scales a window coordinate by the display ratio and truncates: with windowRatioX 1.5,
        // 100 becomes 150 and 101 becomes 151 (151.5 cut down).
        return (int) ((float)value * MyDisplay.windowRatioX);
    }
    public static int w2poh(int value) {
        return (int) ((float)value * MyDisplay.windowRatioY);
    }
    
}

/*
 * Sets up the device helpers, the GL view and the two ad containers, then acts as that view's
 * renderer. Each frame, on the GL thread, it runs the runnables queued by postGLThread and then
 * updates and presents the current screen, all under glLock. Back and menu keys take the same lock
 * on the UI thread, so they never run in the middle of a frame. The ad methods, called from the GL
 * thread, hand their view changes to the UI thread. Subclasses supply the first screen through
 * getStartScreen.
 */
package jp.syrebex.and.gl;

import android.app.Activity;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.concurrent.ConcurrentLinkedQueue;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyDisplay;
import jp.syrebex.and.device.MyFileIO;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLWaitAnim;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.utillity.Const;
import jp.syrebex.and.utillity.MyUtil;
import jp.syrebex.and.utillity_2.MyAdMob;
import jp.syrebex.and.utillity_2.MyFAnalytics;
import jp.vallenor.reversi.MainActivity;

/**
 * Activity that is its GLSurfaceView's renderer. It drives the current screen, runs the runnables
 * posted to the GL thread and holds the banner and rectangle ad containers.
 */
public abstract class GLScreenActivity extends Activity implements GLSurfaceView.Renderer {
    
    //================================== Flags
    protected boolean firstTimeCreate_act = true;
    protected boolean firstTimeCreate_glView = true;
    
    //================================== Objects
    private GLSurfaceView glView;
    private GLGraphics glGraphics;
    private MyInput input;
    private MyFileIO fileIO;
    private volatile GLScreen screen;
    private final ConcurrentLinkedQueue<Runnable> glQueue = new ConcurrentLinkedQueue<Runnable>();
    // Frames (GL thread) and key handling (UI thread) both touch the screen's dialogs.
    private final Object glLock = new Object();
    private long startTime;
    
    //================================== Ads
    private FrameLayout root;
    private LinearLayout adBunner;
    protected LinearLayout adRect;
    // The rectangle ad, centred on the screen, in logical units (720x1280, y up).
    public float adRectTop, adRectBottom, adRectWidth;
    
    //================================== Life cycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the running activity to be a MainActivity; any other subclass fails
        // here.
        MyUtil.init((MainActivity) this);
        MyDisplay.init(this);
        MyAdMob.init(this);
        MyFAnalytics.init(this);
        GLWaitAnim.init(new Vector2(Const.DefaultPortDisplayResolution.x, Const.DefaultPortDisplayResolution.y));
        
        glGraphics = new GLGraphics();
        glView = new GLSurfaceView(this);
        // 8-bit stencil: dialogs clip with it.
        glView.setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        // setEGLConfigChooser must come before setRenderer, which also starts the GL thread.
        glView.setRenderer(this);
        input = new MyInput(this, glView);
        fileIO = new MyFileIO(this);
        
        root = new FrameLayout(this);
        root.addView(glView);
        adBunner = new LinearLayout(this);
        adBunner.setGravity(Gravity.CENTER);
        adBunner.addView(MyAdMob.newBanner(this, Const.AD_MEDI_BUNNER));
        adRect = new LinearLayout(this);
        adRect.addView(MyAdMob.newRectBanner(this, Const.AD_MEDI_RECTANGLE));
        // Converts the ad's minimum size from dp to pixels, then to logical units. Example: if it
        // is 250 units tall, top = (1280 + 250) / 2 = 765 and bottom = 515, centred on 640.
        float h = MyAdMob.cnvDp2Px(this, MyAdMob.MIN_RECT_BANNER_H_DP) / MyDisplay.windowRatioY;
        adRectWidth = MyAdMob.cnvDp2Px(this, MyAdMob.MIN_RECT_BANNER_W_DP) / MyDisplay.windowRatioX;
        adRectTop = (Const.DefaultPortDisplayResolution.y + h) * 0.5f;
        adRectBottom = adRectTop - h;
        setContentView(root);
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Resumes the GL thread, which recreates the surface and context if they were lost.
        glView.onResume();
        MyAdMob.onResume(adBunner);
        MyAdMob.onResume(adRect);
    }
    
    // The screen is resumed again from onSurfaceCreated (setStartScreen), once a GL context exists.
    @Override
    protected void onPause() {
        super.onPause();
        glView.onPause();
        MyAdMob.onPause(adBunner);
        MyAdMob.onPause(adRect);
        if (screen != null) {
            screen.pause();
            // Only a finishing activity disposes the screen; otherwise it is kept for the next
            // resume.
            if (isFinishing()) screen.dispose();
        }
    }
    
    //================================== Keys
    // Handled on the UI thread, since a screen's back may open the exit dialog (an Android dialog).
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (screen != null && (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU)) {
            // Waits for any frame in progress to end, since the screen's state is shared with
            // onDrawFrame.
            synchronized (glLock) {
                if (keyCode == KeyEvent.KEYCODE_BACK) screen.onKeyBackButton();
                else screen.onKeyMenuButton(null);
            }
            // Returning true consumes the key, so while a screen exists back does not close the
            // activity by default.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    public void openExitDialog() {}
    
    //================================== Renderer
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        glGraphics.setGL(gl);
        // Restarting the clock keeps the first frame's deltaTime from counting the time before the
        // surface existed.
        startTime = System.nanoTime();
    }
    
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        glGraphics.setSize(width, height);
    }
    
    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (glLock) {
            // Posted work, such as texture deletions, runs before the screen updates and inside
            // the lock.
            Runnable r;
            while ((r = glQueue.poll()) != null) r.run();
            long now = System.nanoTime();
            // Nanoseconds to seconds: 16,666,667 ns between frames gives about 0.0167 s.
            float deltaTime = (now - startTime) / 1000000000f;
            startTime = now;
            if (screen != null) {
                screen.update(deltaTime);
                screen.present(deltaTime);
            }
        }
    }
    
    //================================== Screens
    public abstract GLScreen getStartScreen();
    
    // Keeps the current screen across surface re-creation; its resume reloads its labels.
    public void setStartScreen() {
        synchronized (glLock) {
            // getStartScreen is called only while no screen exists.
            if (screen == null) screen = getStartScreen();
            screen.resume();
        }
    }
    
    public void setGLScreen(GLScreen screen) {
        // Requires a current screen. The new one is resumed before it becomes current, so the next
        // frame never sees it unresumed; the old one is disposed and dropped.
        this.screen.pause();
        this.screen.dispose();
        screen.resume();
        this.screen = screen;
    }
    
    public GLScreen getCurrentScreen() {
        return screen;
    }
    
    // Always queued: the runnables run at the start of the next frame.
    public void postGLThread(Runnable r) {
        // The concurrent queue lets any thread post without taking glLock.
        glQueue.add(r);
    }
    
    //================================== Handlers
    public GLGraphics getGLGraphics() {
        return glGraphics;
    }
    public MyInput getInput() {
        return input;
    }
    public MyFileIO getFileIO() {
        return fileIO;
    }
    
    //================================== Ads (called from the GL thread)
    public void setAdBunner() {
        // View changes must happen on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Adding a view that already has a parent would throw, so a second call does
                // nothing.
                if (adBunner.getParent() == null) {
                    root.addView(adBunner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
                    MyAdMob.reload(adBunner);
                }
            }
        });
    }
    public void removeAdBunner() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                root.removeView(adBunner);
            }
        });
    }
    // adRect is left alone while the exit dialog borrows it.
    public void setAdRect() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Same parent check as setAdBunner; centred on the screen to match adRectTop and
                // adRectBottom.
                if (adRect.getParent() == null) {
                    root.addView(adRect, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                    MyAdMob.reload(adRect);
                }
            }
        });
    }
    public void removeAdRect() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                root.removeView(adRect);
            }
        });
    }
    
}

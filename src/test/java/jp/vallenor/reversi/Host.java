package jp.vallenor.reversi;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.microedition.khronos.opengles.GL10;

import gpu.GLStandIn;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.sqlite.SQLiteManager;

/**
 * Plays the host's part for AppRun and the tests: starts MainActivity, plays the GPU (surface
 * callbacks and 60 frames a second with the GL stand-in), the touch screen and the keys.
 * Run it under Robolectric with a 720x1280 portrait display (qualifiers w360dp-h640dp-port-xhdpi).
 */
public class Host {
    public final ActivityController<MainActivity> controller;
    public final MainActivity act;
    public final GL10 gl = GLStandIn.create();
    private final GLSurfaceView glView;
    private Intent lastIntent;
    private int toasts;

    public Host() {
        resetDatabase();
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(200, 0));
        controller = Robolectric.buildActivity(MainActivity.class).create().start().resume().visible();
        act = controller.get();
        glView = find(act.getWindow().getDecorView());
        surface();
    }

    /**
     * SQLiteManager keeps its helper for the whole process, while each test has a fresh app data
     * dir: a new helper opens this test's database.
     */
    private static void resetDatabase() {
        try {
            Field helper = SQLiteManager.class.getDeclaredField("helper");
            helper.setAccessible(true);
            helper.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    private static GLSurfaceView find(View v) {
        if (v instanceof GLSurfaceView) return (GLSurfaceView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                GLSurfaceView g = find(((ViewGroup) v).getChildAt(i));
                if (g != null) return g;
            }
        }
        return null;
    }

    /** A new GL surface, as after the GL context was lost. */
    public void surface() {
        act.onSurfaceCreated(gl, null);
        act.onSurfaceChanged(gl, 720, 1280);
        frames(2);
    }

    public void frames(int n) {
        for (int i = 0; i < n; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            act.onDrawFrame(gl);
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(16);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    public void waitSec(double s) {
        frames((int) Math.ceil(s * 60));
    }

    private void touch(int action, float x, float y, long down, long time) {
        MotionEvent e = MotionEvent.obtain(down, time, action, x, y, 0);
        glView.dispatchTouchEvent(e);
        e.recycle();
    }

    public void tap(float x, float y) {
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x, y, t, t);
        touch(MotionEvent.ACTION_UP, x, y, t, t + 50);
        frames(20);
    }

    /** A tap at a point of the 720x1280 world (y up), as the screens' rectangles give it. */
    public void tapWorld(float x, float y) {
        tap(x, 1280 - y);
    }

    public void tap(GLButton button) {
        tapWorld(button.pos.c.x, button.pos.c.y);
    }

    /** Runs frames until the condition holds, for at most the given seconds; says whether it held. */
    public boolean waitFor(BooleanSupplier condition, double maxSec) {
        for (int i = 0; i < maxSec * 60; i++) {
            if (condition.getAsBoolean()) return true;
            frames(1);
        }
        return condition.getAsBoolean();
    }

    public void drag(float x1, float y1, float x2, float y2) {
        long t = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, x1, y1, t, t);
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10, t, t + 100L * i);
            frames(1);
        }
        touch(MotionEvent.ACTION_UP, x2, y2, t, t + 1100);
        frames(20);
    }

    public void key(int code) {
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        act.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        frames(20);
    }

    public void back() {
        key(KeyEvent.KEYCODE_BACK);
    }

    public void menu() {
        key(KeyEvent.KEYCODE_MENU);
    }

    public GLScreen screen() {
        return act.getCurrentScreen();
    }

    /** The Intent the app started last, or null. */
    public Intent intent() {
        Intent i = shadowOf(act).getNextStartedActivity();
        if (i != null) lastIntent = i;
        return lastIntent;
    }

    /** One line: screen, GL dialogs, Android dialog or Toast, started Intent. */
    public String describe() {
        StringBuilder sb = new StringBuilder();
        GLScreen s = screen();
        sb.append("screen=").append(s == null ? "none" : s.getClass().getSimpleName()).append(" glDialogs=[");
        if (s != null) {
            for (GLDialog d : s.openDialogs) sb.append(' ').append(d.getClass().getSimpleName());
        }
        sb.append(" ]");
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) sb.append(" dialog=").append(d.getClass().getSimpleName());
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            sb.append(" toast=\"").append(ShadowToast.getTextOfLatestToast()).append('"');
        }
        Intent i = shadowOf(act).getNextStartedActivity();
        if (i != null) {
            lastIntent = i;
            sb.append(" intent=").append(i.getAction()).append(' ').append(i.getData() == null ? "" : i.getData());
        }
        return sb.toString();
    }
}

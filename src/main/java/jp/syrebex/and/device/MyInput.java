package jp.syrebex.and.device;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import jp.syrebex.and.graphics.Vector2;

/**
 * Touch input of the GL view. Gestures arrive on the UI thread and are read once per frame on the
 * GL thread. Positions are raw view pixels, y down.
 */
public class MyInput implements View.OnTouchListener, GestureDetector.OnGestureListener,
        ScaleGestureDetector.OnScaleGestureListener {

    /**
     * type: 8 down (p), 5 drag (p, d = previous - current), 6 fling (p, v), 7 tap without drag (p),
     * 21 pinch (s = scale factor).
     */
    public static class TouchEvent {
        public int type;
        public int pointer;
        public Vector2 p = new Vector2();
        public Vector2 d = new Vector2();
        public Vector2 v = new Vector2();
        public float s;
    }

    private final GestureDetector gesture;
    private final ScaleGestureDetector scale;
    // The UI thread fills buffer; getTouchEvents swaps it with the list handed out last time.
    private List<TouchEvent> buffer = new ArrayList<TouchEvent>();
    private List<TouchEvent> events = new ArrayList<TouchEvent>();

    public MyInput(Context ctx, View view) {
        // No double-tap listener, so quick second taps still give onSingleTapUp.
        gesture = new GestureDetector(ctx, this);
        gesture.setIsLongpressEnabled(false);
        scale = new ScaleGestureDetector(ctx, this);
        view.setOnTouchListener(this);
    }

    /**
     * Events gathered since the last call. The list stays unchanged until the next call.
     */
    public synchronized List<TouchEvent> getTouchEvents() {
        List<TouchEvent> l = buffer;
        buffer = events;
        buffer.clear();
        events = l;
        return l;
    }

    private synchronized boolean add(TouchEvent t) {
        buffer.add(t);
        return true;
    }

    private static TouchEvent ev(int type, float x, float y) {
        TouchEvent t = new TouchEvent();
        t.type = type;
        t.p.set(x, y);
        return t;
    }

    @Override
    public boolean onTouch(View view, MotionEvent e) {
        scale.onTouchEvent(e);
        gesture.onTouchEvent(e);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        return add(ev(8, e.getX(), e.getY()));
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
        TouchEvent t = ev(5, e2.getX(), e2.getY());
        t.d.set(dx, dy);
        return add(t);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
        TouchEvent t = ev(6, e2.getX(), e2.getY());
        t.v.set(vx, vy);
        return add(t);
    }

    // GestureDetector sends this only while the finger stayed in the tap region (no scroll).
    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return add(ev(7, e.getX(), e.getY()));
    }

    @Override
    public boolean onScale(ScaleGestureDetector det) {
        TouchEvent t = ev(21, det.getFocusX(), det.getFocusY());
        t.s = det.getScaleFactor();
        return add(t);
    }

    @Override
    public boolean onScaleBegin(ScaleGestureDetector det) {
        return true;
    }

    @Override
    public void onScaleEnd(ScaleGestureDetector det) {}

    @Override
    public void onShowPress(MotionEvent e) {}

    @Override
    public void onLongPress(MotionEvent e) {}
}

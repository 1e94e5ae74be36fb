/*
 * Feeds MotionEvents through a plain View into MyInput and checks the TouchEvent types, points,
 * deltas and velocities that getTouchEvents returns. One test plays a tap, a slow drag and a quick
 * swipe in turn on the same input. It reads the events after each gesture, and each read holds
 * only that gesture's events. Each gesture starts from its own clock base t0, so its timings do
 * not run into the one before.
 */
package jp.syrebex.and.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** The gesture to TouchEvent type mapping the screens rely on (8 down, 5 drag, 6 fling, 7 tap). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class MyInputTest {
    /**
     * MyInput is built on this view, and the touches below reach it only through
     * view.dispatchTouchEvent.
     */
    private final View view = new View(RuntimeEnvironment.getApplication());
    private final MyInput input = new MyInput(view.getContext(), view);
    /**
     * Down time of the current gesture; send adds each event's offset dt to it to get the event
     * time.
     */
    private long t0;

    /**
     * MotionEvent.obtain takes down time and event time in uptime milliseconds, with one pointer
     * and meta state 0; the event is recycled once dispatched because obtain hands it out from a
     * shared pool.
     */
    private void send(int action, float x, float y, long dt) {
        MotionEvent e = MotionEvent.obtain(t0, t0 + dt, action, x, y, 0);
        view.dispatchTouchEvent(e);
        e.recycle();
    }

    /**
     * Joins the types with single spaces, so a down then a tap gives "8 7"; an empty list gives an
     * empty string.
     */
    private String types(List<MyInput.TouchEvent> l) {
        StringBuilder sb = new StringBuilder();
        for (MyInput.TouchEvent e : l) sb.append(sb.length() == 0 ? "" : " ").append(e.type);
        return sb.toString();
    }

    @Test
    public void tapDragAndFlingMapToTheGameTypes() {
        // The first gesture starts now; down and up 50 ms apart at the same point come out as a
        // down and a tap.
        t0 = SystemClock.uptimeMillis();
        send(MotionEvent.ACTION_DOWN, 100, 500, 0);
        send(MotionEvent.ACTION_UP, 100, 500, 50);
        List<MyInput.TouchEvent> l = input.getTouchEvents();
        assertEquals("8 7", types(l));
        // The tap's point is the raw display coordinate, y down, here 500.
        assertEquals(500, l.get(1).p.y, 0);

        // A slow drag up, held still before lifting: moves only, no tap and no fling.
        t0 += 1000;
        // t0 moves 1000 ms on, so this down comes well after the tap's up.
        send(MotionEvent.ACTION_DOWN, 100, 500, 0);
        send(MotionEvent.ACTION_MOVE, 100, 460, 100);
        send(MotionEvent.ACTION_MOVE, 100, 420, 200);
        // This third move covers no distance and gives no event, so three moves yield only two 5s.
        send(MotionEvent.ACTION_MOVE, 100, 420, 700);
        send(MotionEvent.ACTION_UP, 100, 420, 800);
        l = input.getTouchEvents();
        assertEquals("8 5 5", types(l));
        // Both drag steps moved 40 px up: 500 - 460 and 460 - 420 both give 40, with no sideways
        // part.
        for (int i = 1; i < 3; i++) {
            assertEquals(0, l.get(i).d.x, 0);
            assertEquals(40, l.get(i).d.y, 0);  // previous - current
        }
        // The last drag reports where the finger is, 420.
        assertEquals(420, l.get(2).p.y, 0);

        // A quick swipe up: a fling with the finger's (upward, negative y) velocity.
        t0 += 2000;
        // Two 100 px steps 10 ms apart, then an up 10 ms later, end in a fling (6) after the two
        // drags.
        send(MotionEvent.ACTION_DOWN, 100, 800, 0);
        send(MotionEvent.ACTION_MOVE, 100, 700, 10);
        send(MotionEvent.ACTION_MOVE, 100, 600, 20);
        send(MotionEvent.ACTION_UP, 100, 600, 30);
        l = input.getTouchEvents();
        assertEquals("8 5 5 6", types(l));
        // Only the sign of the velocity is checked; the fling's point is the up position, 600.
        assertTrue(l.get(3).v.y < 0);
        assertEquals(600, l.get(3).p.y, 0);
    }
}

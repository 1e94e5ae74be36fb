/*
 * Checks three GL controls on their own, with hand-made TouchEvents and cameras rather than input
 * from MyInput. GLBoard must clamp a Camera2D inside its padded scroll range. GLSeekBar must move
 * the camera while a drag lasts and stop once the touch is released away from the bar. GLText must
 * load a label whose second text is empty.
 */
package jp.syrebex.and.gl_dgraphics_2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.gl_graphics.Camera2D;
import jp.vallenor.reversi.Host;

/** GLBoard's scroll borders, GLSeekBar's drag and GLText's two rows. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class BoardControlsTest {

    /**
     * Sets only the type and point; every other field keeps its default. The types follow
     * MyInput's numbering: 8 down, 5 drag, 6 fling.
     */
    static MyInput.TouchEvent touch(int type, float x, float y) {
        MyInput.TouchEvent t = new MyInput.TouchEvent();
        t.type = type;
        t.p.set(x, y);
        return t;
    }

    @Test
    public void paddingWidensTheScrollRangeOnEverySide() {
        // A 100x50 view, so the camera's half height is 25, and the clamping below keeps that half
        // height inside the range.
        Camera2D cam = new Camera2D(new GLGraphics(), 100, 50);
        GLBoard b = new GLBoard(50, 50, 100, 100, 50, 50, 100, 100, false, true, null);
        // The two 20s widen the board's vertical extent from 0..100 to -20..120, as the two clamps
        // below show.
        b.addPadding(0, 20, 0, 20);
        cam.setPosition(50, 1000);
        b.update(cam, 0);
        // Far above, the camera centre stops half a view height below the padded top: 120 - 25 =
        // 95; far below it stops at -20 + 25 = 5.
        assertEquals(120 - 25, cam.getPosition().y, 1e-4);
        cam.setPosition(50, -1000);
        b.update(cam, 0);
        assertEquals(-20 + 25, cam.getPosition().y, 1e-4);
    }

    @Test
    public void releasingOutsideTheBarEndsTheDrag() {
        Camera2D cam = new Camera2D(new GLGraphics(), 200, 100);
        // A 200x100 view onto an area 800 wide, centred at 400.
        GLBoard b = new GLBoard(100, 50, 200, 100, 400, 50, 800, 100, true, false, null);
        GLSeekBar bar = new GLSeekBar(b, cam);
        bar.set_bar_x(100, 10, 200, 20, true);  // track 0..200 for the board's 0..800
        // The down is claimed, and track x 50 is a quarter of the 0..200 track, so the camera
        // centre goes to 800 / 4 = 200; the drag to 100 then gives 400.
        assertTrue(bar.touchEvent(touch(8, 50, 10)));
        assertEquals(200, cam.getPosition().x, 1e-4);
        bar.touchEvent(touch(5, 100, 10));
        assertEquals(400, cam.getPosition().x, 1e-4);
        // Once the fling away from the bar ends the drag, the move to 150 leaves the camera at 400
        // instead of 150 / 200 x 800 = 600.
        bar.touchEvent(touch(6, 100, 500));  // lifted away from the bar
        bar.touchEvent(touch(5, 150, 10));  // a later move passing over it
        assertEquals(400, cam.getPosition().x, 1e-4);
    }

    @Test
    public void aLabelWithoutEnglishTextLoads() {
        // Host starts the whole activity, so the label has real GL graphics to load into.
        Host h = new Host();
        GLText t = new GLText(h.act, 256, 32);
        t.setText("\u30EA\u30D0\u30FC\u30B7", "");
        t.load(h.act.getGLGraphics());
        assertTrue(t.isLoaded);
    }
}

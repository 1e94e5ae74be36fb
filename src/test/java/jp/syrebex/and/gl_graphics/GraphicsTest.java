/*
 * Exercises the 2D graphics layer with no GPU. counting wraps a GLGraphics around a proxy GL10
 * that returns null for every call and adds one integer argument of one named method into a
 * counter. Draw calls can then be checked as index or vertex totals. The tests cover
 * Camera2D.convEvent's display-to-world mapping, the vertex layout and flushing of
 * SpriteBatcher2_2, and the line vertices of SpriteBatcher2_1.
 */
package jp.syrebex.and.gl_graphics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import android.graphics.Point;

import java.lang.reflect.Proxy;
import java.util.Arrays;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl.GLScreenActivity;

/** Camera2D's touch conversion, SpriteBatcher2_2's quads and SpriteBatcher2_1's lines. */
@RunWith(RobolectricTestRunner.class)
public class GraphicsTest {

    /** Graphics whose GL adds argument countArg of each call to method into drawn[0]. */
    static GLGraphics counting(String method, int countArg, int[] drawn) {
        // Every proxied call returns null, which suits the void GL10 calls used here; the chosen
        // argument arrives boxed and is unboxed from Integer.
        GLGraphics g = new GLGraphics();
        g.setGL((GL10) Proxy.newProxyInstance(GraphicsTest.class.getClassLoader(), new Class<?>[]{GL10.class}, (p, m, a) -> {
            if (m.getName().equals(method)) drawn[0] += (Integer) a[countArg];
            return null;
        }));
        return g;
    }

    @Test
    public void convEventMapsDisplayPixelsToTheWorldWithYUp() {
        GLGraphics g = new GLGraphics();
        g.setSize(360, 640);  // surface half the frustum: 2 world units per pixel, 4 at zoom 2
        // The frustum is 720x1280 world units, centred after setPosition on (100, 200).
        Camera2D cam = new Camera2D(g, 720, 1280);
        cam.setZoom(2);
        cam.setPosition(100, 200);
        MyInput.TouchEvent raw = new MyInput.TouchEvent();
        // Type, pointer and s pass through unchanged, as the first three asserts check.
        raw.type = 6;
        raw.pointer = 1;
        raw.s = 1.5f;
        // The display's top-left pixel, plus a delta and a velocity, to show how each of them is
        // scaled.
        raw.p.set(0, 0);
        raw.d.set(10, 20);
        raw.v.set(-30, 40);
        MyInput.TouchEvent w = cam.convEvent(raw);
        assertEquals(6, w.type);
        assertEquals(1, w.pointer);
        assertEquals(1.5f, w.s, 0);
        // Half the surface, 180x320 pixels, times 4 world units, measured left of the camera and
        // above it.
        assertEquals(100 - 180 * 4, w.p.x, 1e-3);  // top left of the display
        assertEquals(200 + 320 * 4, w.p.y, 1e-3);
        // Deltas and velocities are scaled by 4, and their y is negated because display y points
        // down: 10 gives 40, 20 gives -80, -30 gives -120 and 40 gives -160.
        assertEquals(40, w.d.x, 1e-3);
        assertEquals(-80, w.d.y, 1e-3);
        assertEquals(-120, w.v.x, 1e-3);
        assertEquals(-160, w.v.y, 1e-3);
    }

    @Test
    public void spritesAreTintedFlippedRotatedAndFlushedWhenFull() {
        int[] drawn = {0};
        GLGraphics g = counting("glDrawElements", 1, drawn);
        // The activity is needed only to build the Texture; no bitmap is loaded, so the size is
        // set by hand.
        Texture t = new Texture(new GLScreenActivity() {
            @Override
            public GLScreen getStartScreen() {
                return null;
            }
        }, false);
        t.width = 256;
        t.height = 128;
        TextureRegion r = new TextureRegion(t, 64, 32, 64, 32);  // u .25-.5, v .25-.5
        // Room for one sprite, so a second drawSprite has to flush the first.
        SpriteBatcher2_2 b = new SpriteBatcher2_2(g, 1);
        b.beginBatch(t);
        // Every colour is multiplied by this tint: 1 x .5 = .5, and an alpha of .8 x .5 = .4.
        b.setRGBA(.5f, .5f, .5f, .5f);
        // A 40x20 sprite centred on (100, 200) spans x 80..120 and y 190..210.
        b.drawSprite(100, 200, 40, 20, 1, 1, 1, .8f, r);
        // Each vertex takes 8 floats (x, y, r, g, b, a, u, v), so floats 0..7 are the first corner
        // and floats 16..23 the third.
        float[] v = b.verticesBuffer;
        // bottom left takes v2 (the bitmap's top row is at v=0), top right u2/v1; colours times the tint
        assertArrayEquals(new float[]{80, 190, .5f, .5f, .5f, .4f, .25f, .5f}, Arrays.copyOfRange(v, 0, 8), 1e-6f);
        assertArrayEquals(new float[]{120, 210, .5f, .5f, .5f, .4f, .5f, .25f}, Arrays.copyOfRange(v, 16, 24), 1e-6f);
        // Nothing is drawn while the batch still has room.
        assertEquals(0, drawn[0]);

        // The tint still applies, so this sprite's alpha is 1 x .5 = .5, and flipping u gives its
        // bottom left u2 = .5 in place of .25.
        b.drawSprite(0, 0, 40, 20, 1, 1, 1, 1, r, true, false, 90);  // full: the first sprite is drawn first
        // 6 indices: one quad drawn as two triangles.
        assertEquals(6, drawn[0]);
        // bottom left (-20,-10) turned 90 degrees counter-clockwise, with u flipped
        assertArrayEquals(new float[]{10, -20, .5f, .5f, .5f, .5f, .5f, .5f}, Arrays.copyOfRange(v, 0, 8), 1e-5f);
        b.resetRGBA();
        // endBatch draws the second sprite's 6 indices, for 12 in all.
        b.endBatch();
        assertEquals(12, drawn[0]);
    }

    @Test
    public void aPolylineIsDrawnAsOnePairOfVerticesPerSegment() {
        int[] drawn = {0};
        GLGraphics g = counting("glDrawArrays", 2, drawn);
        SpriteBatcher2_1 b = new SpriteBatcher2_1(g, 4, 2);
        // The four corners of a 10x10 square, drawn as an open polyline of three segments.
        b.setVertices(new Point[]{new Point(0, 0), new Point(10, 0), new Point(10, 10), new Point(0, 10)}, 4);
        b.drawLine();
        // 6 vertices: two for each segment.
        assertEquals(6, drawn[0]);
        // The points are whole numbers, so this slice of vertex_vc from float 18 on is compared
        // exactly.
        assertArrayEquals(new float[]{10, 10, 0, 0, 1, 1, 10, 10, 1, 0, 0, 1, 0, 10},
                Arrays.copyOfRange(b.vertex_vc, 18, 32), 0);
    }
}

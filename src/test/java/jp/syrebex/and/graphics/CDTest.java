package jp.syrebex.and.graphics;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Circle hits against polylines and polygons. */
@RunWith(RobolectricTestRunner.class)
public class CDTest {

    static Point[] points(int... xy) {
        Point[] p = new Point[xy.length / 2];
        for (int i = 0; i < p.length; i++) p[i] = new Point(xy[2 * i], xy[2 * i + 1]);
        return p;
    }

    @Test
    public void circleAgainstEachSegmentOfALine() {
        Line l = new Line();
        l.p = points(0, 0, 100, 0, 100, 100);
        assertTrue(CD.isHit(new Circle(50, 5, 10), l));  // across the first segment
        assertTrue(CD.isHit(new Circle(105, 50, 10), l));  // across the last one
        assertFalse(CD.isHit(new Circle(50, 50, 10), l));  // inside the corner, clear of both
        assertFalse(CD.isHit(new Circle(200, 0, 10), l));  // on the first segment's line, past its end
    }

    @Test
    public void circleAgainstEveryEdgeOfAPolygon() {
        Polygon sq = new Polygon();
        sq.p = points(0, 0, 100, 0, 100, 100, 0, 100);
        sq.mi = 4;
        assertTrue(CD.isHit(sq, new Circle(50, -5, 10)));
        assertTrue(CD.isHit(sq, new Circle(50, 105, 10)));  // the edge before the closing one
        assertTrue(CD.isHit(sq, new Circle(-5, 50, 10)));  // the closing edge
        assertFalse(CD.isHit(sq, new Circle(50, 150, 10)));
        assertFalse(CD.isHit(sq, new Circle(150, 150, 10)));
    }
}

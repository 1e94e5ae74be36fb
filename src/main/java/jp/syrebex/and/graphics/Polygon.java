package jp.syrebex.and.graphics;

import android.graphics.Point;

/**
 * mi is the number of points in use.
 */
public class Polygon {

    public Point[] p;
    public int mi;

    public Point[] getPoints() {
        return p;
    }
}

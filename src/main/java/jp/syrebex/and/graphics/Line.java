package jp.syrebex.and.graphics;

import android.graphics.Point;

/**
 * Polyline through the points in order.
 */
public class Line {

    public Point[] p;
}

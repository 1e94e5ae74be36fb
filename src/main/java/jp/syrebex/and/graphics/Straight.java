package jp.syrebex.and.graphics;

/**
 * Segment from (x1, y1) to (x2, y2).
 */
public class Straight {

    public float x1;
    public float y1;
    public float x2;
    public float y2;
}

/*
 * Holds a box by its centre point and its full width and height, and derives the four edges from
 * those. The setters move or resize the box in place, and `c` stays the same `Vector2` object for
 * the life of the box.
 */
package jp.syrebex.and.graphics;

/**
 * Centre-based box: c is the centre, w and h the full sizes, ag the angle in degrees. y points up.
 */
public class Rectangle {

    public final Vector2 c;
    public float w;
    public float h;
    public float ag;

    public Rectangle(float x, float y, float w, float h) {
        this(x, y, w, h, 0);
    }

    public Rectangle(float x, float y, float w, float h, float ag) {
        c = new Vector2(x, y);
        this.w = w;
        this.h = h;
        this.ag = ag;
    }

    /**
     * Half the width lies on each side of the centre: c.x = 10 and w = 4 give 8 here and 12 from
     * getR. The angle `ag` is not used, so these are the edges of the unrotated box.
     */
    public float getL() {
        return c.x - w / 2;
    }

    public float getR() {
        return c.x + w / 2;
    }

    /**
     * With c.y = 20 and h = 6, this gives 23 and getB gives 17.
     */
    public float getT() {
        return c.y + h / 2;
    }

    public float getB() {
        return c.y - h / 2;
    }

    public void setxy(float x, float y) {
        c.set(x, y);
    }

    public void setxy(double x, double y) {
        c.set(x, y);
    }

    public void setxy(Vector2 v) {
        c.set(v);
    }

    /**
     * Leaves `ag` as it was; setxywhag sets it as well.
     */
    public void setxywh(float x, float y, float w, float h) {
        c.set(x, y);
        this.w = w;
        this.h = h;
    }

    public void setxywhag(float x, float y, float w, float h, float ag) {
        setxywh(x, y, w, h);
        this.ag = ag;
    }

    public void addxy(float x, float y) {
        c.add(x, y);
    }
}

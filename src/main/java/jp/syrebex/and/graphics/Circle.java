/*
 * A circle kept as a centre vector and radius, changed in place by setxyr.
 */
package jp.syrebex.and.graphics;

public class Circle {

    public final Vector2 c;
    public float r;

    public Circle(float x, float y, float r) {
        c = new Vector2(x, y);
        this.r = r;
    }

    public void setxyr(float x, float y, float r) {
        c.set(x, y);
        this.r = r;
    }
}

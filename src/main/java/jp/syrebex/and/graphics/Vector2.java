/*
 * A mutable 2D float vector: set, add, sub, mul, nor and rotate change this instance and return it
 * for chaining, while cp and the copy constructor give independent copies. Angles are in degrees
 * and are returned in [0, 360).
 */
package jp.syrebex.and.graphics;

import android.graphics.Point;

public class Vector2 {

    /**
     * Degree-to-radian and radian-to-degree factors, pi/180 and 180/pi.
     */
    public static final float TO_RADIANS = 0.017453294F;
    public static final float TO_DEGREES = 57.295776F;

    public float x;
    public float y;

    public Vector2() {
        x = y = 0;
    }
    
    public Vector2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vector2(Vector2 other) {
        this.x = other.x;
        this.y = other.y;
    }
    
    public Vector2 cp() {
    	return new Vector2(x, y);
    }

    /**
     * Assigns the one value to both components.
     */
    public Vector2 set(float x) {
        this.x = x;
        y = x;
        return this;
    }

    public Vector2 set(double x) {
        this.x = (float)x;
        y = (float)x;
        return this;
    }
    
    public Vector2 set(float x, float y) {
        this.x = x;
        this.y = y;
        return this;
    }
    
    public Vector2 set(double x, double y) {
        this.x = (float)x;
        this.y = (float)y;
        return this;
    }

    public Vector2 set(Vector2 other) {
        this.x = other.x;
        this.y = other.y;
        return this;
    }

    public Vector2 add(float x, float y) {
        this.x += x;
        this.y += y;
        return this;
    }

    public Vector2 add(Vector2 other) {
        x += other.x;
        y += other.y;
        return this;
    }

    public Vector2 sub(float x, float y) {
        this.x -= x;
        this.y -= y;
        return this;
    }

    public Vector2 sub(Vector2 other) {
        x -= other.x;
        y -= other.y;
        return this;
    }

    public Vector2 mul(float scalar) {
        x *= scalar;
        y *= scalar;
        return this;
    }
    
    public float len() {
        return (float)Math.sqrt(x * x + y * y);
    }
    
    public Vector2 nor() {
        float len = len();
        // A zero vector is left unchanged, avoiding division by zero.
        if (len != 0) {
            x /= len;
            y /= len;
        }
        return this;
    }

    public float angle() {
        float angle = (float)Math.atan2(y, x) * TO_DEGREES;
        // atan2 yields -180..180 degrees, and adding 360 to negative values maps the result into
        // [0, 360); e.g. (0,-1) gives -90, which becomes 270.
        if(angle < 0) angle += 360;
        return angle;
    }

    public float angle(Vector2 v1) {
        // The angle of the direction from this point toward v1.
        float angle = (float)Math.atan2(v1.y - y, v1.x - x) * TO_DEGREES;
        if(angle < 0) angle += 360;
        return angle;
    }
    
    public static float angle(float x1, float y1, float x2, float y2) {
        float ang = (float)Math.atan2(y2 - y1, x2 - x1) * TO_DEGREES;
        if(ang < 0) ang += 360;
        return ang;
    }

    public Vector2 rotate(float angle) {
    	// Rotates counterclockwise in standard math axes; e.g. (1,0) rotated by 90 becomes about
    	// (0,1).
    	double rad = angle * TO_RADIANS;
    	float cos = (float)Math.cos(rad);
    	float sin = (float)Math.sin(rad);
    	
    	// Temporaries are needed because newY must use the old x, not the value just rotated.
    	float newX = this.x * cos - this.y * sin;
    	float newY = this.x * sin + this.y * cos;
    	
    	this.x = newX;
    	this.y = newY;
    	
    	return this;
    }

    public float dist(Vector2 other) {
        final float a = x - other.x;
        final float b = y - other.y;
        return (float) Math.sqrt(a * a + b * b);
    }

    public float dist(float targetX, float targetY) {
        final float a = x - targetX;
        final float b = y - targetY;
        return (float) Math.sqrt(a * a + b * b);
    }

    /**
     * Avoids the square root, which is enough when only comparing distances.
     */
    public float distSquared (Vector2 other) {
        final float a = x - other.x;
        final float b = y - other.y;
        return a * a + b * b;
    }

    public float distSquared (float targetX, float targetY) {
        final float a = x - targetX;
        final float b = y - targetY;
        return a * a + b * b;
    }

    public static float dist (float x1, float y1, float x2, float y2) {
        final float a = x1 - x2;
        final float b = y1 - y2;
        return (float) Math.sqrt(a * a + b * b);
    }
    
    public static float dist(Point p1, Point p2) {
    	// Point coordinates are ints; the difference is converted to float before squaring.
    	final float a = p1.x - p2.x;
    	final float b = p1.y - p2.y;
    	return (float) Math.sqrt(a * a + b * b);
    }
}

/*
 * Holds three mutable float components. `set` and `add` change this vector and return it, so calls
 * chain, as in v.set(0, 0, 0).add(1, 2, 3).
 */
package jp.syrebex.and.graphics;

/**
 * Mutable 3D vector, like Vector2.
 */
public class Vector3 {

    public float x;
    public float y;
    public float z;

    public Vector3(float x, float y, float z) {
        set(x, y, z);
    }

    public Vector3 set(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
        return this;
    }

    public Vector3 add(float x, float y, float z) {
        this.x += x;
        this.y += y;
        this.z += z;
        return this;
    }
}

package jp.syrebex.and.gl;

import javax.microedition.khronos.opengles.GL10;

/**
 * One object for the activity's life. The GL10 of the current surface is swapped in at each
 * surface creation, so holders of this object keep working after the context is recreated.
 */
public class GLGraphics {

    private GL10 gl;
    private int width;
    private int height;

    public GLGraphics() {
    }

    public GL10 getGL() {
        return gl;
    }

    public void setGL(GL10 gl) {
        this.gl = gl;
    }

    // サーフェスサイズ (px)
    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}

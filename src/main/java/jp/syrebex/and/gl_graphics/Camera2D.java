package jp.syrebex.and.gl_graphics;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.graphics.Vector2;

/**
 * Orthographic camera over a frustum in world units (y up). position is the centre of the view,
 * which starts at the frustum's centre. The visible size is frustum x zoom.
 */
public class Camera2D
{
	final GLGraphics glGraphics;
	final Vector2 position;
	final Vector2 frustum;
	float zoom;

	public Camera2D(GLGraphics glGraphics, float frustumWidth, float frustumHeight)
	{
		this.glGraphics = glGraphics;
		this.frustum = new Vector2(frustumWidth, frustumHeight);
		this.position = new Vector2(frustumWidth / 2, frustumHeight / 2);
		this.zoom = 1;
	}

	public void setViewportAndMatrices()
	{
		GL10 gl = glGraphics.getGL();
		gl.glViewport(0, 0, glGraphics.getWidth(), glGraphics.getHeight());
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		float hw = frustum.x * zoom / 2, hh = frustum.y * zoom / 2;
		gl.glOrthof(position.x - hw, position.x + hw, position.y - hh, position.y + hh, 1, -1);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}

	/**
	 * The live vector: changing it moves the camera.
	 */
	public Vector2 getPosition()
	{
		return position;
	}

	public Vector2 getFrustum()
	{
		return frustum;
	}

	public float getZoom()
	{
		return zoom;
	}

	public void setZoom(float zoom)
	{
		this.zoom = zoom;
	}

	public void setPosition(float x, float y)
	{
		position.set(x, y);
	}

	public void addPosition(float x, float y)
	{
		position.add(x, y);
	}

	/**
	 * Returns a new event converted to world coordinates.
	 */
	public MyInput.TouchEvent convEvent(MyInput.TouchEvent event)
	{
		MyInput.TouchEvent out = new MyInput.TouchEvent();
		convEvent(event, out);
		return out;
	}

	/**
	 * Converts a raw event (view pixels, y down) into out: p to world coordinates, d and v scaled to
	 * world units with y flipped. type, pointer and s are copied.
	 */
	public void convEvent(MyInput.TouchEvent event, MyInput.TouchEvent out)
	{
		float sx = frustum.x * zoom / glGraphics.getWidth();
		float sy = frustum.y * zoom / glGraphics.getHeight();
		out.type = event.type;
		out.pointer = event.pointer;
		out.s = event.s;
		out.p.set(position.x + (event.p.x - glGraphics.getWidth() * 0.5f) * sx,
				position.y - (event.p.y - glGraphics.getHeight() * 0.5f) * sy);
		out.d.set(event.d.x * sx, -event.d.y * sy);
		out.v.set(event.v.x * sx, -event.v.y * sy);
	}
}

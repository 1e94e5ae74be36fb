/*
 * Draws a polyline with OpenGL ES 1.x. setVertices packs the given points into an interleaved
 * array of segments, each a red start vertex and a blue end vertex, and drawLine hands that array
 * to GL as a line strip. setVertices must run before drawLine, since drawLine only reads the array
 * and pointNum, and init resets pointNum to 0.
 */
package jp.syrebex.and.gl_graphics;

import android.graphics.Point;

import java.nio.Buffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.gl.MyGLUtil;

public class SpriteBatcher2_1 
{
	int pointNum;				// 線分数
	final int lineWidth;
	final int pointMax;				// 頂点数上限
	final int vpNum = 6;	// 1頂点あたりのパラメータ数(x, y, r, g, b, a)
	/**
	 * Bytes between vertices: 6 floats of 4 bytes each gives 24.
	 */
	final int stride = vpNum * 4;
	
	final float[] vertex_vc;
	
	final GLGraphics glGraphics;
	
	public SpriteBatcher2_1(GLGraphics glGraphics, int pointMax, int lineWidth)
	{
		this.glGraphics = glGraphics;
		this.pointMax = pointMax;
		this.lineWidth = lineWidth;
		vertex_vc = new float[pointMax * vpNum * 2];	// 2頂点/線
	}

	public void init()
	{
		pointNum = 0;
	}
	
	public void setVertices(Point[] points, int numVertex)
	{
		// pointNum counts segments: 3 points give 2 segments, 0→1 and 1→2, and points beyond
		// pointMax are ignored.
		pointNum = Math.min(numVertex, pointMax) - 1;
		for(int i = 0; i < pointNum; )
		{
			// Segment i takes floats 12*i to 12*i+11, so a point shared by two segments is stored
			// twice.
			final int offset = i * vpNum * 2;	// 1線 * 2頂点/線
			// calc pos.
			vertex_vc[0 + offset] = points[i].x;
			vertex_vc[1 + offset] = points[i].y;
			// calc color. red
			vertex_vc[2 + offset] = 1.0f;		// R
			vertex_vc[3 + offset] = 0.0f;		// G
			vertex_vc[4 + offset] = 0.0f;		// B
			vertex_vc[5 + offset] = 1.0f;		// A
			
			i++;	// end point of this segment
			
			// calc pos.
			vertex_vc[0 + vpNum + offset] = points[i].x;
			vertex_vc[1 + vpNum + offset] = points[i].y;
			// calc color. blue
			vertex_vc[2 + vpNum + offset] = 0.0f;		// R
			vertex_vc[3 + vpNum + offset] = 0.0f;		// G
			vertex_vc[4 + vpNum + offset] = 1.0f;		// B
			vertex_vc[5 + vpNum + offset] = 1.0f;		// A
		}
	}

	public void drawLine()
	{
		GL10 gl = glGraphics.getGL();
		
		gl.glLineWidth(lineWidth);
		
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		
		FloatBuffer buffer = MyGLUtil.getFloatBuffer(vertex_vc);

		((Buffer) buffer).position(0);
		gl.glVertexPointer(2, GL10.GL_FLOAT, stride, buffer);
		((Buffer) buffer).position(2);
		gl.glColorPointer(4, GL10.GL_FLOAT, stride, buffer);
		gl.glDrawArrays(GL10.GL_LINE_STRIP, 0, pointNum * 2);

		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
	}
	
	public void drawRect(float x, float y, float	w,	float	h,	float	u, float v, float	uw, float	vh)
	{
		
	}
}

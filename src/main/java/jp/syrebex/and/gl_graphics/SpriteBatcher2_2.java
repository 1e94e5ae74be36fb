/*
 * Collects quads for one texture into a float array and draws them with a single glDrawElements
 * when endBatch is called or the array is full. beginBatch picks the texture and empties the
 * batch, and drawSprite turns a centre, size, angle and region into four vertices. endBatch copies
 * the used part into the direct buffer, points the vertex, colour and texture arrays at it and
 * draws. The index buffer is built once, since every quad uses the same pattern.
 */
package jp.syrebex.and.gl_graphics;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.gl.MyGLUtil;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.UserState;

/**
 * Batches textured quads, centre-based with full width and height, through GL10 client-side
 * arrays. Each vertex is x, y, r, g, b, a, u, v. The colour set by setRGBA is multiplied into
 * every sprite until resetRGBA.
 */
public class SpriteBatcher2_2
{
	final int vpNum = 8;			// 1頂点あたりのパラメータ数(x, y, r, g, b, a, u, v)
	/**
	 * Bytes between consecutive vertices: 8 floats x 4 = 32.
	 */
	final int stride = vpNum * 4;
	final GLGraphics glGraphics;
	final int maxSprites;
	final float[] verticesBuffer;
	final FloatBuffer vertices;
	final ShortBuffer indices;
	int bufferIndex;
	int numSprites;
	Texture texture;
	float tr = 1, tg = 1, tb = 1, ta = 1;	// 全体の色

	public SpriteBatcher2_2(GLGraphics glGraphics, int maxSprites)
	{
		this.glGraphics = glGraphics;
		this.maxSprites = maxSprites;
		// 4 vertices x 8 floats per sprite; 100 sprites take 3200 floats.
		verticesBuffer = new float[maxSprites * 4 * vpNum];
		vertices = MyGLUtil.getFloatBuffer(verticesBuffer);
		// 1スプライト = 4頂点, 三角形2つ (0,1,2), (2,3,0)
		short[] idx = new short[maxSprites * 6];
		// Sprite n uses vertices 4n..4n+3; for n = 1 that is 4,5,6, 6,7,4. Indices are shorts, so
		// maxSprites up to 8192 fits.
		for (int i = 0, j = 0; i < idx.length; i += 6, j += 4) {
			idx[i] = idx[i + 5] = (short)j;
			idx[i + 1] = (short)(j + 1);
			idx[i + 2] = idx[i + 3] = (short)(j + 2);
			idx[i + 4] = (short)(j + 3);
		}
		indices = ByteBuffer.allocateDirect(idx.length * 2).order(ByteOrder.nativeOrder()).asShortBuffer();
		indices.put(idx);
		((Buffer) indices).position(0);
	}

	public void setRGBA(float r, float g, float b, float a)
	{
		tr = r; tg = g; tb = b; ta = a;
	}

	public void resetRGBA()
	{
		setRGBA(1, 1, 1, 1);
	}

	public void beginBatch(Texture texture)
	{
		this.texture = texture;
		// Any sprites not yet flushed are dropped, not drawn.
		bufferIndex = 0;
		numSprites = 0;
	}

	public void endBatch()
	{
		// An empty batch makes no GL calls.
		if (numSprites == 0) return;
		GL10 gl = glGraphics.getGL();
		gl.glBindTexture(GL10.GL_TEXTURE_2D, texture.textureId);
		((Buffer) vertices).clear();
		// Copies only the floats written since the last flush.
		vertices.put(verticesBuffer, 0, bufferIndex);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		((Buffer) vertices).position(0);
		// The three pointers share one buffer: position offsets 0, 2 and 6 floats select x/y, rgba
		// and u/v inside each 32-byte vertex.
		gl.glVertexPointer(2, GL10.GL_FLOAT, stride, vertices);
		((Buffer) vertices).position(2);
		gl.glColorPointer(4, GL10.GL_FLOAT, stride, vertices);
		((Buffer) vertices).position(6);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, stride, vertices);
		gl.glDrawElements(GL10.GL_TRIANGLES, numSprites * 6, GL10.GL_UNSIGNED_SHORT, indices);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		UserState.d_batch++;
		UserState.d_vertices += numSprites * 4;
		UserState.d_vertices_m += maxSprites * 4;
		// Cleared so drawing can continue with the same texture after an overflow flush.
		bufferIndex = 0;
		numSprites = 0;
	}

	public void drawSprite(float x, float y, float w, float h, TextureRegion region)
	{
		drawSprite(x, y, w, h, 1, 1, 1, 1, region, false, false, 0);
	}

	public void drawSprite(float x, float y, float w, float h, float a, TextureRegion region)
	{
		drawSprite(x, y, w, h, 1, 1, 1, a, region, false, false, 0);
	}

	public void drawSprite(float x, float y, float w, float h, float r, float g, float b, float a, TextureRegion region)
	{
		drawSprite(x, y, w, h, r, g, b, a, region, false, false, 0);
	}

	public void drawSprite(float x, float y, float w, float h, float r, float g, float b, float a, TextureRegion region, boolean flipX, boolean flipY)
	{
		drawSprite(x, y, w, h, r, g, b, a, region, flipX, flipY, 0);
	}

	/**
	 * angle is in degrees, counter-clockwise about the centre (y up).
	 */
	public void drawSprite(float x, float y, float w, float h, float r, float g, float b, float a, TextureRegion region, boolean flipX, boolean flipY, float angle)
	{
		// Flushing keeps the texture, so a batch larger than maxSprites is drawn in several calls.
		if (numSprites == maxSprites) endBatch();	// 満杯なら一旦描画
		float rad = angle * Vector2.TO_RADIANS;
		// Halved so wx/wy and hx/hy reach from the centre to the edges. Example: angle 0, w 10, h
		// 4 at (0,0) gives corners (-5,-2), (5,-2), (5,2), (-5,2).
		float cos = (float)Math.cos(rad) * 0.5f;
		float sin = (float)Math.sin(rad) * 0.5f;
		// 中心から右辺・上辺への半ベクトル
		float wx = w * cos, wy = w * sin;
		float hx = -h * sin, hy = h * cos;
		float ul = flipX ? region.u2 : region.u1, ur = flipX ? region.u1 : region.u2;
		// Bottom corners take v2 because v grows downward in the region.
		float vb = flipY ? region.v1 : region.v2, vt = flipY ? region.v2 : region.v1;
		// The batch colour multiplies the sprite's own, e.g. a 0.5 with ta 0.5 gives 0.25.
		r *= tr; g *= tg; b *= tb; a *= ta;
		put(x - wx - hx, y - wy - hy, r, g, b, a, ul, vb);
		put(x + wx - hx, y + wy - hy, r, g, b, a, ur, vb);
		put(x + wx + hx, y + wy + hy, r, g, b, a, ur, vt);
		put(x - wx + hx, y - wy + hy, r, g, b, a, ul, vt);
		numSprites++;
	}

	private void put(float x, float y, float r, float g, float b, float a, float u, float v)
	{
		float[] vb = verticesBuffer;
		int i = bufferIndex;
		vb[i] = x; vb[i + 1] = y;
		vb[i + 2] = r; vb[i + 3] = g; vb[i + 4] = b; vb[i + 5] = a;
		vb[i + 6] = u; vb[i + 7] = v;
		bufferIndex = i + vpNum;
	}
}

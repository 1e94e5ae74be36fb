package jp.syrebex.and.gl_graphics;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.gl.GLScreenActivity;

/**
 * A GL texture of width x height pixels. Subclasses create it in load() and set textureId.
 */
public class Texture
{
	protected final GLScreenActivity act;
	protected final GLGraphics glGraphics;
	public int textureId;
	public int width;
	public int height;

	public Texture(GLScreenActivity act, boolean b)
	{
		this.act = act;
		this.glGraphics = act.getGLGraphics();
	}

	public void load(GLGraphics glGraphics)
	{
	}

	/**
	 * The base holds no source to rebuild from, so this does nothing. It must not call load(),
	 * because TexMessage.load calls reload().
	 */
	public void reload(GLGraphics glGraphics)
	{
	}

	/**
	 * The deletion is posted to the GL thread, since dispose can be reached from the UI thread.
	 */
	public void dispose()
	{
		final int[] ids = { textureId };
		act.postGLThread(new Runnable() {
			@Override
			public void run() {
				glGraphics.getGL().glDeleteTextures(1, ids, 0);
			}
		});
	}

	// バインド中のテクスチャに適用する
	public void setFilters(int minFilter, int magFilter, int wrapS, int wrapT, int envMode)
	{
		GL10 gl = glGraphics.getGL();
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, minFilter);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, magFilter);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, wrapS);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, wrapT);
		gl.glTexEnvf(GL10.GL_TEXTURE_ENV, GL10.GL_TEXTURE_ENV_MODE, envMode);
	}
}

package jp.syrebex.and.gl_graphics;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.gl.GLScreenActivity;

/**
 * A texture decoded from an image file in assets. It is uploaded in the constructor, which must run
 * on the GL thread.
 */
public class TextureByImageFile extends Texture
{
	final String fileName;

	public TextureByImageFile(GLScreenActivity act, String fileName, boolean b1, boolean b2)
	{
		super(act, false);
		this.fileName = fileName;
		reload(glGraphics);
	}

	/**
	 * Decodes and uploads the file again into this object, as a new texture of the current context.
	 * Regions that point at this object stay valid.
	 */
	@Override
	public void reload(GLGraphics glGraphics)
	{
		Bitmap bitmap;
		try {
			InputStream in = act.getAssets().open(fileName);
			bitmap = BitmapFactory.decodeStream(in);
			in.close();
		} catch (IOException e) {
			throw new RuntimeException("Couldn't load texture '" + fileName + "'", e);
		}
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();

		GL10 gl = this.glGraphics.getGL();
		int[] textures = new int[1];
		gl.glGenTextures(1, textures, 0);
		this.textureId = textures[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		this.setFilters(GL10.GL_LINEAR, GL10.GL_LINEAR, GL10.GL_CLAMP_TO_EDGE, GL10.GL_CLAMP_TO_EDGE, GL10.GL_MODULATE);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		bitmap.recycle();
	}
}

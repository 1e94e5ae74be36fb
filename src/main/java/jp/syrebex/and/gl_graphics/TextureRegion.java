package jp.syrebex.and.gl_graphics;

/**
 * A pixel rectangle of a texture, top-left origin, kept as texture coordinates. The bitmap's top
 * row is uploaded at t=0, so v is not flipped.
 */
public class TextureRegion
{
	public final Texture texture;
	public final float u1, v1;
	public final float u2, v2;

	public TextureRegion(Texture texture, float x, float y, float width, float height)
	{
		this.texture = texture;
		this.u1 = x / texture.width;
		this.v1 = y / texture.height;
		this.u2 = u1 + width / texture.width;
		this.v2 = v1 + height / texture.height;
	}
}

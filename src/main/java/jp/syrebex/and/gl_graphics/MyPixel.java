package jp.syrebex.and.gl_graphics;

/**
 * An RGBA colour, each channel 0..1. The default is opaque white.
 */
public class MyPixel
{
	public float r, g, b, a;

	public MyPixel()
	{
		this(1, 1, 1, 1);
	}

	public MyPixel(float a)
	{
		this(1, 1, 1, a);
	}

	public MyPixel(float r, float g, float b)
	{
		this(r, g, b, 1);
	}

	public MyPixel(float r, float g, float b, float a)
	{
		this.r = r;
		this.g = g;
		this.b = b;
		this.a = a;
	}
}

/*
 * Draws one message, left-aligned and wrapped, into a single texture that covers the whole bitmap.
 * init must set up the shared static Paint, and load applies the colour from setARGB each time.
 * setText disposes a texture that was already built and clears isLoaded, so the next load draws
 * the new text. If isLoaded is still set, load calls reload instead of drawing.
 */
package jp.syrebex.and.gl_dgraphics_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.gl.GLScreenActivity;
import jp.syrebex.and.gl_graphics.Texture;
import jp.syrebex.and.gl_graphics.TextureRegion;

public class TexMessage extends Texture
{
	public static Paint mFont;
	public static int mA;	// アルファチャンネル　(0...255)
	public static int mR;	// RGB　の　R
	public static int mG;	// 　　　　　　　　　　G
	public static int mB;	// 　　　　　　　　　　B
	public String mText;
	public TextureRegion mRegion;
	public boolean isLoaded;
	/**
	 * The size uses integer division before it is stored, so width 300 with 10 characters gives
	 * 27, not 27.27.
	 */
	private final float textSize;
	
	public static void init()
	{
		mFont = new Paint();
		mFont.setAntiAlias(true);
		mFont.setTextAlign(Paint.Align.LEFT);
	}
	public static void setARGB(int a,int r,int g,int b)
	{
		mA = a;
		mR = r;
		mG = g;
		mB = b;
	}
	public TexMessage(GLScreenActivity glScreenActivity,int charactorCount,int width,int height) 
	{
		super(glScreenActivity, false);
		this.width = width;
		this.height= height;
		this.mText = "";
		this.isLoaded = false;
		
		// Each instance keeps its own size and puts it on the shared Paint at load. For example,
		// width 300 and 9 characters give 30.
		this.textSize = this.width/(charactorCount+1);
	}
	public void setText(String text)
    {
		if(this.isLoaded == true) {	// すでにテクスチャが生成済み
			this.dispose();			// 解放
			this.isLoaded = false;
		}
    	this.mText = text;
    }
	
	@Override
	public void load(GLGraphics glGraphics)
	{
		if(this.isLoaded) this.reload(glGraphics);
		else
		{
		
		GL10 gl = this.glGraphics.getGL();
		Bitmap bitmap = Bitmap.createBitmap(this.width,this.height, Bitmap.Config.ARGB_8888);	// 0xAARRGGBB
		Canvas canvas = new Canvas(bitmap);
		int iMaxLength;	// １行の文字数上限(0を除く)
		float fLineHeight;	// １行の高さ
		float fPosX;		// サンプリング位置(x座標)
		float fPosY;		// サンプリング位置(y座標)
		
		// 文字のフォント設定
		mFont.setARGB(mA, mR, mG, mB);
		mFont.setTextSize(textSize);
		
		      
        // Wraps at the width minus one text size and starts half a text size from the left. Width
        // 300 with size 30 wraps at 270 pixels from x 15, leaving 15 pixels on the right.
        iMaxLength = canvas.getWidth()-(int)mFont.getTextSize();
        fLineHeight = mFont.getFontMetrics().descent - mFont.getFontMetrics().ascent;
        fPosX = mFont.getTextSize()*0.5f;
        // The first baseline sits 1.5 text sizes from the top, and each later line adds descent
        // minus ascent. Lines past the height fall outside the bitmap.
        fPosY = mFont.getTextSize()*1.5f;
        
        // Same wrapping loop as GLText: it ends when breakText returns 0, either because all the
        // text is drawn or because it was empty.
        for(int p = 0, l = 255; l != 0; p += l, fPosY += fLineHeight) {	// 改行処理
            l = mFont.breakText(this.mText.substring(p), true, iMaxLength, null);
            if(l != 0) canvas.drawText(this.mText.substring(p, p + l), fPosX, fPosY, mFont);
        }
        
        
	    int[] textures = new int[1]; 
	    gl.glGenTextures(1, textures, 0); 
	    this.textureId = textures[0]; 

	    // テクスチャをバインド
	    gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId); 
	    
	    // ビットマップをテクスチャとして転送
	    GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0); 
	    
	    // テクスチャフィルターの設定
	    this.setFilters(GL10.GL_LINEAR, GL10.GL_LINEAR, GL10.GL_CLAMP_TO_EDGE, GL10.GL_CLAMP_TO_EDGE, GL10.GL_MODULATE); 

	    // テクスチャのバインドを解除
	    gl.glBindTexture(GL10.GL_TEXTURE_2D, 0); 
	    
	    // ビットマップ開放
	    bitmap.recycle(); 
		
	    // A single region covers the whole texture.
	    this.mRegion=new TextureRegion(this,0,0,this.width,this.height);
	    this.isLoaded = true;
		}
	}
}

/*
 * Draws a two-row label into one texture: Japanese text centred in the top labelHeight rows and
 * English in the bottom rows, then uploads the bitmap to GL with one TextureRegion per row. The
 * Paint and colour are static and shared by every instance, so init must run before any load.
 * setARGB affects every label loaded after it. setText only stores the strings; nothing is redrawn
 * until load runs.
 */
package jp.syrebex.and.gl_dgraphics_2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.gl.GLGraphics;
import jp.syrebex.and.gl.GLScreenActivity;
import jp.syrebex.and.gl_graphics.Texture;
import jp.syrebex.and.gl_graphics.TextureRegion;

public class GLText extends Texture
{
	public static Paint mFont;
	public static int 	mA;			// アルファチャンネル　(0...255)
	public static int 	mR;			// RGB　の　R
	public static int 	mG;			// 　　　　　　　　　　G
	public static int 	mB;			// 　　　　　　　　　　B
	public String		mTextJp = "";	// 日本語用
	public String		mTextEn = "";	// 英文用　、アルファベットのみなので幅が日本語文字とは異なる
	public TextureRegion mRegionJp;	// 日本語用
	public TextureRegion mRegionEn;	// 英文用
	public int 			 labelHeight;
	/**
	 * Becomes true only at the end of load, once both regions exist.
	 */
	public boolean		 isLoaded;
	
	public static void init()
	{
		mFont = new Paint();
		mFont.setAntiAlias(true);
		mFont.setTextAlign(Paint.Align.CENTER);
		mFont.setTypeface(Typeface.DEFAULT);
	}
	public static void setARGB(int a,int r,int g,int b)
	{
		mA = a;
		mR = r;
		mG = g;
		mB = b;
	}
	// 上段に日本語、下段に英文を描画する (高さは labelHeight*2)
	public GLText(GLScreenActivity glScreenActivity,int width,int labelHeight) 
	{
		super(glScreenActivity, false);
		this.width = width;
		this.height= labelHeight*2;
		this.isLoaded = false;
		this.labelHeight = labelHeight;
	}
	
	public void setText(String jp, String en)
    {
    	mTextJp = jp;
    	mTextEn = en;
    }
	
	@Override
	public void load(GLGraphics glGraphics)
	{
		GL10 gl = this.glGraphics.getGL();
		
		Bitmap bitmap 	= Bitmap.createBitmap(this.width,this.height, Bitmap.Config.ARGB_8888);	// 0xAARRGGBB
		Canvas canvas 	= new Canvas(bitmap);
		
		int iMaxLength;	// １行の文字数上限(0を除く)
		float fLineHeight;	// １行の高さ
		float fPosX;		// サンプリング位置(x座標)
		float fPosY;		// サンプリング位置(y座標)
		
		mFont.setARGB(mA, mR, mG, mB);									// 文字色の設定
		// The text size is the smaller of labelHeight and width/(length+1), using integer
		// division. Width 256 with 7 characters gives 32, so with labelHeight 40 the size is 32.
		if(width / (this.mTextJp.length()+1) > labelHeight)				// 小さすぎないか
			mFont.setTextSize(labelHeight);								//  -> はみ出るとき
		else															//     -> 画像から文字を連想できないから
			mFont.setTextSize(width / (this.mTextJp.length()+1));		// 基準は日本語なので上部に配置
		
		// breakText treats this as a pixel width, which leaves one text size of margin across the
		// line.
		iMaxLength= canvas.getWidth() - (int)mFont.getTextSize();			// サイズ調整
		fLineHeight = mFont.getFontMetrics().descent - mFont.getFontMetrics().ascent;
		fPosX = canvas.getWidth() * 0.5f;
        // Puts the first baseline at the centre of the top row; ascent is negative. With
        // labelHeight 40, ascent -30 and descent 8, the baseline is 20 + 11 = 31.
        fPosY = labelHeight * 0.5f - (mFont.getFontMetrics().ascent + mFont.getFontMetrics().descent) / 2f;
        
        // l starts at 255 only so that the loop runs at least once. Each pass draws as many
        // characters as breakText fits and moves down one line. The loop stops when breakText
        // returns 0, which includes an empty string. Extra lines run past the row.
        for(int p = 0, l = 255; l != 0; p += l, fPosY += fLineHeight) {
            l = mFont.breakText(this.mTextJp.substring(p), true, iMaxLength, null);
            if(l != 0) canvas.drawText(this.mTextJp.substring(p, p + l), fPosX, fPosY, mFont);
        }
        
        // The English size divides by the length without the +1, and Math.max stops an empty
        // string from dividing by zero.
        if(width / Math.max(this.mTextEn.length(), 1) > labelHeight)				// 小さすぎないか
			mFont.setTextSize(labelHeight);								//  -> はみ出るとき
		else															//     -> 画像から文字を連想できないから
			mFont.setTextSize(width / Math.max(this.mTextEn.length(), 1));		// 基準は日本語なのでUIが埋まっている
		
		iMaxLength = canvas.getWidth() - (int)mFont.getTextSize();			// サイズ調整
		fLineHeight = mFont.getFontMetrics().descent - mFont.getFontMetrics().ascent;
		fPosX = canvas.getWidth() * 0.5f;
        // 1.5 labelHeight, with the same font offset, centres the English baseline in the bottom
        // row.
        fPosY = labelHeight * 1.5f - (mFont.getFontMetrics().ascent + mFont.getFontMetrics().descent) / 2f;
        
        for(int p = 0, l = 255; l != 0; p += l, fPosY += fLineHeight) {
            l = mFont.breakText(this.mTextEn.substring(p), true, iMaxLength, null);
            if(l != 0) canvas.drawText(this.mTextEn.substring(p, p + l), fPosX, fPosY, mFont);
        }
        
		// テクスチャ
		// テクスチャ情報作成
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
		
	    // The regions match the drawing: Japanese at y 0 and English at y labelHeight, each
	    // labelHeight tall.
	    mRegionJp = new TextureRegion(this, 0, 0, width, labelHeight);
	    mRegionEn = new TextureRegion(this, 0, labelHeight, width, labelHeight);
	    this.isLoaded = true;
	}
}

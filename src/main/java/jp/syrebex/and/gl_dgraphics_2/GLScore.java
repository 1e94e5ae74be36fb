/*
 * Draws a score string over an optional background image inside a fixed rectangle, in the shared
 * counter font and near-black colour.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.GLAssets;

public class GLScore {
	
	private final Rectangle imageArea;
	private final TextureRegion imageRegion;
	private final int keta;
	
	public GLScore(float x,float y,float w,float h,int keta,
			TextureRegion imageRegion){
		this.imageArea = new Rectangle(x,y,w,h);
		this.imageRegion = imageRegion;
		this.keta = keta;
	}
	
	public void present(SpriteBatcher2_2 batcher,String score){
		if(imageRegion != null)
			batcher.drawSprite(this.imageArea.c.x, this.imageArea.c.y, 
					this.imageArea.w, this.imageArea.h, imageRegion);
		
		// The text starts at the left edge, at c.y minus 0.38 of the height, sized to 78% of the
		// box: a 100 by 40 box centred at (200, 50) gives x 150, y 34.8 and a size of 78 by 31.2.
		GLAssets.gLCounter_w.drawText(
				batcher,
				score,
				this.keta,// 文字数
				this.imageArea.c.x - this.imageArea.w * 0.5f,
				this.imageArea.c.y - this.imageArea.h * 0.38f,
				this.imageArea.w * 0.78f,
				this.imageArea.h * 0.78f,
				0.1f,0.1f,0.1f,1f);
	}
	
	public float getX(){
		return this.imageArea.c.x;
	}
	public float getY(){
		return this.imageArea.c.y;
	}
	
	public float getW(){
		return this.imageArea.w;
	}
	public float getH(){
		return this.imageArea.h;
	}


}

/*
 * Cuts a texture into 96 equal glyph cells for the characters from space upward, and draws a
 * string left to right as one sprite per character.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureByImageFile;
import jp.syrebex.and.gl_graphics.TextureRegion;

public class Font {
	public final TextureByImageFile texture;
	public final int glyphWidth;
	public final int glyphHeight;
	public final TextureRegion[] glyphs = new TextureRegion[96];

	public Font(TextureByImageFile texture,int offsetX,int offsetY,int glyphsPerRow,int glyphWidth,int glyphHeight){
		this.texture=texture;
		this.glyphWidth=glyphWidth;
		this.glyphHeight=glyphHeight;
		
		
		int x = offsetX;
		int y = offsetY;
		for(int i=0;i<96;i++){
			glyphs[i] = new TextureRegion(texture,x,y,glyphWidth,glyphHeight);
			x+=glyphWidth;
			
			// Moves to the next row after glyphsPerRow cells; exact equality works because x only
			// grows in whole glyphWidth steps from offsetX.
			if(x==offsetX + glyphsPerRow*glyphWidth){
				x=offsetX;
				y+=glyphHeight;
			}
		}
		
	}
	
	public void drawText(SpriteBatcher2_2 batcher,String text,float x,float y){
		int len=text.length();
		for(int i =0;i<len;i++){
			// Subtracting the space character maps it to glyph 0.
			int c=text.charAt(i)-' ';
			
			// Characters outside the 96 glyphs are skipped without advancing x, so they leave no
			// gap.
			if(c<0||c>glyphs.length-1){
				continue;
			}
			TextureRegion glyph = glyphs[c];
			batcher.drawSprite(x, y, glyphWidth, glyphHeight, glyph);
			x+=glyphWidth;
		}
	}
	
}

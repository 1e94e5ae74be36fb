/*
 * Bitmap font that cuts 96 fixed-size glyph regions from a texture grid, row by row from the given
 * offset. drawText maps each character to a glyph and draws the glyphs left to right, either at
 * the glyph's own size or at a given size.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.Texture;
import jp.syrebex.and.gl_graphics.TextureRegion;

public class GLFont {

	public final Texture texture;
	public final int defoultGlyphWidth;
	public final int defoultGlyphHeight;
	public final TextureRegion[] glyphs = new TextureRegion[96];

	public GLFont(Texture texture, int offsetX, int offsetY, int glyphsPerRow, int defoultGlyphWidth, int defoultGlyphHeight) {
		this.texture = texture;
		this.defoultGlyphWidth = defoultGlyphWidth;
		this.defoultGlyphHeight = defoultGlyphHeight;

		int currentOffsetX = offsetX;
		for(int glyph = 0; glyph < 96; glyph++) {
			glyphs[glyph] = new TextureRegion(texture, currentOffsetX, offsetY, defoultGlyphWidth, defoultGlyphHeight);
			currentOffsetX += defoultGlyphWidth;
			// Wraps to the next row after glyphsPerRow glyphs. For example, with 16 per row and
			// width 8, the 17th glyph starts back at offsetX, one glyph height lower.
			if(currentOffsetX == offsetX + glyphsPerRow * defoultGlyphWidth) {
				currentOffsetX = offsetX;
				offsetY += defoultGlyphHeight;
			}
		}
	}

	public void drawText(SpriteBatcher2_2 batcher, String text, float x, float y) {
		int len = text.length();
		for(int i = 0; i < len; i++) {
			// Subtracts the space character (32), so codes 32 to 127 map to indices 0 to 95; for
			// example 'A' (65) maps to 33. Other characters are skipped without moving x.
			int c = text.charAt(i) - ' ';
			if(c < 0 || c > glyphs.length - 1) continue;
			TextureRegion glyph = glyphs[c];
			batcher.drawSprite(x, y, defoultGlyphWidth, defoultGlyphHeight, glyph);
			x += defoultGlyphWidth;
		}
	}

	public void drawText(SpriteBatcher2_2 batcher, String text, float x, float y, float sx, float sy) {
		int len = text.length();
		for(int i = 0; i < len; i++) {
			int c = text.charAt(i) - ' ';
			if(c < 0 || c > glyphs.length - 1) continue;
			TextureRegion glyph = glyphs[c];
			batcher.drawSprite(x, y, sx, sy, glyph);
			x += sx;
		}
	}

}

/*
 * Draws the title background sprite GLAssets.tr_bg_title over a rectangle built from half the
 * screen size and the full screen size.
 */
package jp.vallenor.reversi.title;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;

public class TitleBackground {
	private final Rectangle bg;
	
	public TitleBackground(Vector2 sSize) {
		bg = new Rectangle(sSize.x * 0.5f, sSize.y * 0.5f, sSize.x, sSize.y);
	}
	
	public void present(SpriteBatcher2_2 guiBatcher) {
		guiBatcher.drawSprite(bg.c.x, bg.c.y, bg.w, bg.h, GLAssets.tr_bg_title);
	}
}

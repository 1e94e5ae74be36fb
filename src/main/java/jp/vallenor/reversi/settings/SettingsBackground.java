/*
 * Draws the settings screen backdrop as two full-view sprites: the title background first, then a
 * filter texture over it, passed an extra 0.77 value.
 */
package jp.vallenor.reversi.settings;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;

public class SettingsBackground {
	
	private final Rectangle bg;

	/**
	 * Centred at half the view size and spanning the whole view, so a 720x1280 view gives centre
	 * 360,640.
	 */
	public SettingsBackground(Vector2 view) {
		bg    = new Rectangle(
				view.x * 0.5f, view.y * 0.5f,
				view.x       , view.y );
	}

	
	public void present(SpriteBatcher2_2 batcher) {

		batcher.drawSprite(bg.c.x, bg.c.y,
				bg.w, bg.h, GLAssets.tr_bg_title);
		batcher.drawSprite(bg.c.x, bg.c.y,
				bg.w, bg.h, 0.77f, GLAssets.tr_bg_filter);
		
	}
	
}

/*
 * Builds one rectangle that is centered on the screen and as large as it, and draws the stage
 * background texture over it on each present call.
 */
package jp.vallenor.reversi.stage;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;

public class StageBackground {
	private final Rectangle bg;

	public StageBackground(StageScreen screen) {
		bg = new Rectangle(screen.sSize.x*0.5f, screen.sSize.y*0.5f, screen.sSize.x, screen.sSize.y);
	}

	public void present(SpriteBatcher2_2 batcher) {
		batcher.drawSprite(bg.c.x, bg.c.y, bg.w, bg.h, GLAssets.tr_bg_stage);
	}
}

/*
 * A static wait indicator. init places a square, 0.11 of the screen width on a side, at the screen
 * centre. update adds up time, and present draws the looping animation frame for that time, but
 * only while the loading flag is set. setloading also zeroes the time, so each wait starts from
 * the first frame.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;

public class GLWaitAnim{
	private static Rectangle waitAnimBounds;
	private static boolean isLoading  = false;
	private static float elapsed;
	public static void init(Vector2 v)
	{
		isLoading= false;
		elapsed  = 0;
		waitAnimBounds = new Rectangle(v.x*0.5f,v.y*0.5f,v.x*0.11f,v.x*0.11f);
	}
	public static void update(float deltaTime)
	{
		elapsed+=deltaTime;
	}
	public static void present(SpriteBatcher2_2 spriteBatcher)
	{
		if(isLoading)
		{
			spriteBatcher.drawSprite(waitAnimBounds.c.x,waitAnimBounds.c.y,
								  waitAnimBounds.w,waitAnimBounds.h,
								  1,1,1,1,
							GLAssets.ani_ef_ui_wait.getKeyFrame(elapsed,Animation.ANIMATION_LOOPING));
		}
	}
	public static void setloading(boolean b)
	{
		isLoading = b;
		elapsed = 0;
	}
}

/*
 * A check box that draws a background and, when checked, a tinted mark at 60% of its rectangle.
 * touchEvent latches a tap and isOn consumes it once. The caller flips the state with rotChecked
 * or setCheck, because nothing here toggles checkd on its own.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.GLAssets;

/**
 * チェックボックス（タッチ判定）
 *
 */
public class GLCheckBox
{
	private boolean touched;
	public boolean checkd;
	
	/** 自身の大きさ */
	public Rectangle i;
	
	public boolean isActive = true;

	/**
	 * コンストラクタ
	 * @param _x X座標
	 * @param _y Y座標
	 * @param _w 横幅
	 * @param _h 縦幅
	 */
	public GLCheckBox(float _x, float _y, float _w, float _h)
	{
		i = new Rectangle(_x, _y, _w, _h);
		checkd = false;
	}
	
	public void setCheck(boolean _b)
	{
		if(isActive)
		{
			checkd = _b;
		}
	}
	
	public void rotChecked()
	{
		if(isActive)
		{
			checkd = !checkd;
		}
	}
	
	/**
	 * 押したならtrueを返す
	 */
	public boolean touchEvent(MyInput.TouchEvent event)
	{
		if(isActive)
		{
			if(CD.isHit(i, event.p))
			{
				// Any hit returns true, but only types 7 and 6 latch the tap.
				if (event.type == 7 || event.type == 6)
				{
					touched = true;
				}
				return true;
			}
		}
		return false;
	}
	
	/**
	 * ボタン点灯中か否か
	 */
	public boolean isOn()
	{
		// An inactive box keeps its latch until it is active again.
		if(isActive)
		{
			if(touched)
			{
				touched = false;
				return true;
			}
		}
		return false;
	}
	
	public void present(SpriteBatcher2_2 spriteBatcher)
	{
		if(isActive)
		{
			spriteBatcher.drawSprite(i.c.x, i.c.y, i.w * 0.6f, i.h * 0.6f, GLAssets.tr_ui_cb_bg);
			if(checkd)
			{
				spriteBatcher.drawSprite(i.c.x, i.c.y, i.w * 0.6f, i.h * 0.6f, 0.85f, 0.15f, 0.15f, 0.80f, GLAssets.tr_ui_cb_cd);
			}
		}
	}
}

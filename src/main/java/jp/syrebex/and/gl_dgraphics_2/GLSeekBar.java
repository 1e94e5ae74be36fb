/*
 * Links a board's camera to a horizontal and a vertical scroll bar, and lets touches on a bar move
 * the camera. set_bar_x or set_bar_y must run before an axis takes part, because they build its
 * rectangles and switch it on. touchEvent uses move_state, shared by both axes: a press puts the
 * bar in MODE_OPERATION, later moves set the camera, and a release or cancel goes back to
 * MODE_FEEDBACK. update maps the camera back to the thumb position each frame, and present draws
 * the tracks and thumbs differently in the two modes.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_graphics.Camera2D;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.GLAssets;

public class GLSeekBar 
{
	public boolean  			isOperationPossible_x;// 現在bgに相手の操作が及んでいるか
	public boolean  			isOperationPossible_y;
	/**
	 * One state for both axes: a press on either bar puts the whole seek bar in MODE_OPERATION, so
	 * the x and y bars are never in different modes.
	 */
	private int  				move_state;
	public boolean 				isActive;		// メンバーの有効性を判断
	public boolean 				isActive_x,isActive_y;
	private static final int 	MODE_FEEDBACK = 0;	// カメラ移動　→　バー移動
	private static final int 	MODE_OPERATION= 1;	// バー移動　→　カメラ移動
	private static final int 	MODE_AUTOPIROT= 2;
	public  Rectangle			bg_x,pos_x;			// シークバーの設置位置とポジション(2Dゲーム座標系)
	public  Rectangle			bg_y,pos_y;			
	public  Rectangle			bgInParent_x;		// シークバーを設置するborgをクリックできるようにする用
	public  Rectangle			bgInParent_y;		
	public  GLBoard				bg_org;				// シークバーが移動させる対象
	public  Camera2D		cam_org;			// 〃	
	
	public GLSeekBar(GLBoard bg_org, Camera2D cam_org)
	{
		this.move_state = MODE_FEEDBACK;
		this.bg_org		= bg_org;
		this.cam_org	= cam_org;
		// Both axes start inactive. Only set_bar_x or set_bar_y switches one on and builds its
		// rectangles, so touchEvent, update and present skip an axis that was never set.
		isActive_x		= false;
		isActive_y		= false;
		isActive		= true;
	}
	public void dispose()
	{
		// After this, update returns early because cam_org is null.
		this.bg_org		= null;
		this.cam_org	= null;
	}
	// 座標系を分けてセット(シークバーをいじる用)
	public void set_bar_x(float ix, float iy, float iw, float ih, float x, float y, float w, float h,
							boolean isOperationPossible_x)
	{
		// bgInParent_x is only the area that takes touches, while bg_x is the drawn track and
		// pos_x the thumb. The shorter overload uses one rectangle for both.
		this.bgInParent_x= new Rectangle(ix,iy,iw,ih);
		this.bg_x		= new Rectangle( x, y, w, h*0.88f);
		// The thumb width is the track width scaled by track/board: a 200-wide track on an
		// 800-wide board gives a 50-wide thumb. The 0.99h thumb is taller than the 0.88h track.
		// bg_org must be set and have a nonzero width.
		this.pos_x		= new Rectangle( x, y, w*w/bg_org.getW(), h*0.99f);
		this.isOperationPossible_x = isOperationPossible_x;
		this.isActive_x = true;
	}
	public void set_bar_x(float x, float y, float w, float h, boolean isOperationPossible_x)
	{
		this.bgInParent_x= new Rectangle(x,y,w,h);
		this.bg_x		= new Rectangle( x, y, w, h*0.88f);
		this.pos_x		= new Rectangle( x, y, w*w/bg_org.getW(), h*0.99f);
		this.isOperationPossible_x = isOperationPossible_x;
		this.isActive_x = true;
	}
	public void set_bar_y(float ix, float iy, float iw, float ih, float x, float y, float w, float h,
							boolean isOperationPossible_y)
	{
		this.bgInParent_y= new Rectangle(ix,iy,iw,ih);
		// Mirrors the horizontal bar on the other axis: the track takes 0.88 of the width, the
		// thumb takes 0.99 of it, and the thumb height is h*h divided by the board height.
		this.bg_y		= new Rectangle( x, y, w*0.88f, h);
		this.pos_y		= new Rectangle( x, y, w*0.99f, h*h/bg_org.getH());
		this.isOperationPossible_y = isOperationPossible_y;
		this.isActive_y = true;
	}
	public void set_bar_y(float x, float y, float w, float h, boolean isOperationPossible_y)
	{
		this.bgInParent_y= new Rectangle(x,y,w,h);
		this.bg_y		= new Rectangle( x, y, w*0.88f, h);
		this.pos_y		= new Rectangle( x, y, w*0.99f, h*h/bg_org.getH());
		this.isOperationPossible_y = isOperationPossible_y;
		this.isActive_y = true;
	}
	public boolean touchEvent(MyInput.TouchEvent t)	// シークバーにコントロール権を渡す
	{
		if(!isActive) return false;
		boolean isHandled = false;	// x側で処理したか(y側の判定は続ける)
		if(isActive_x)
		if(CD.isHit(bgInParent_x, t.p))
		{
			switch(this.move_state)
			{
			case MODE_AUTOPIROT:
			case MODE_FEEDBACK:
				if(this.isOperationPossible_x)
				{
					switch(t.type)
					{
					case 8:	// 押下
						// On press, um_v is cleared and the camera jumps straight to the touched
						// point, not only on later moves.
						bg_org.um_v.set(0f);
						// The touch's fraction along the track becomes the same fraction of the
						// board. With track left 100 and width 200, a touch at 150 gives 0.25, so
						// an 800-wide board with left edge 0 puts the camera x at 200.
						cam_org.getPosition().x = bg_org.getL()+(t.p.x - bg_x.getL())/bg_x.w *
									bg_org.bg.w;
						this.move_state = MODE_OPERATION;
						isHandled = true;
						break;
					}
				}
				break;
			case MODE_OPERATION:
				switch(t.type)
				{
				case 5:	// 移動
					cam_org.getPosition().x = bg_org.getL()+(t.p.x - bg_x.getL())/bg_x.w *
								bg_org.bg.w;
					isHandled = true;
					break;
				case 6:	// 離す
					// A release leaves operation mode and gives bg_org.setAccel the touch's
					// negated x velocity. A cancel only leaves the mode.
					bg_org.setAccel(cam_org,-t.v.x,0,0.98f);
					this.move_state = MODE_FEEDBACK;
					isHandled = true;
					break;
				case 7:	// キャンセル
					this.move_state = MODE_FEEDBACK;
					isHandled = true;
					break;
				}
				break;
			}
		}
		// Unlike the x branch, this branch returns as soon as it handles an event, so it skips the
		// final reset; it has already set the state itself.
		if(isActive_y)
		if(CD.isHit(bgInParent_y, t.p))
		{
			switch(this.move_state)
			{
			case MODE_AUTOPIROT:
			case MODE_FEEDBACK:
				if(this.isOperationPossible_y)
				{
					switch(t.type)
					{
					case 8:	// 押下
						bg_org.um_v.set(0f);
						// Same mapping as the x bar, using bottom edges and heights.
						cam_org.getPosition().y = bg_org.getB()+(t.p.y - bg_y.getB())/bg_y.h *
									bg_org.bg.h;
						this.move_state = MODE_OPERATION;
						return true;
					}
				}
				break;
			case MODE_OPERATION:
				switch(t.type)
				{
				case 5:	// 移動
					cam_org.getPosition().y = bg_org.getB()+(t.p.y - bg_y.getB())/bg_y.h *
								bg_org.bg.h;
					return true;
				case 6:	// 離す
					bg_org.setAccel(cam_org,0,-t.v.y,0.98f);
					this.move_state = MODE_FEEDBACK;
					return true;
				case 7:	// キャンセル
					this.move_state = MODE_FEEDBACK;
					return true;
				}
				break;
			}
		}
		// 範囲外で離した・キャンセルしたときも操作を終える
		if(t.type == 6 || t.type == 7) this.move_state = MODE_FEEDBACK;
		return isHandled;
	}
	public void update(float DeltaTime)
	{	
		if(!isActive) return;
		if(cam_org==null) return;
		// In feedback mode the thumb follows the camera, the inverse of the touch mapping. A
		// camera x of 200, board left 0 and width 800 put the thumb centre at 100 + 200*200/800 =
		// 150 on a track starting at 100. In operation mode the formula repeats the camera set by
		// touchEvent, but only for a bar that accepts touches.
		if(isActive_x)
		switch(move_state)
		{
		case MODE_FEEDBACK:
			pos_x.c.x = bg_x.getL() + ( cam_org.getPosition().x - bg_org.getL() )*bg_x.w/bg_org.bg.w;
			break;
		case MODE_OPERATION:
			if(isOperationPossible_x)
			pos_x.c.x = bg_x.getL() + ( cam_org.getPosition().x - bg_org.getL() )*bg_x.w/bg_org.bg.w;
			break;
		}
		if(isActive_y)
		switch(move_state)
		{
		case MODE_FEEDBACK:
			pos_y.c.y = bg_y.getB() + ( cam_org.getPosition().y - bg_org.getB() )*bg_y.h/bg_org.bg.h;
			break;
		case MODE_OPERATION:
			if(isOperationPossible_y)
			pos_y.c.y = bg_y.getB() + ( cam_org.getPosition().y - bg_org.getB() )*bg_y.h/bg_org.bg.h;
			break;
		}
	}
	public void present(SpriteBatcher2_2 spriteBatcher)
	{
		if(!isActive) return;
		// Operation mode draws only the bars that accept touches. Feedback mode draws every active
		// bar and passes an extra 0.44f to drawSprite. Thumbs are drawn 1.22 times wider
		// (horizontal) or 1.44 times taller (vertical) than pos_x or pos_y.
		switch(move_state)
		{
		case MODE_AUTOPIROT:
		case MODE_OPERATION:
			if(isActive_x)
			if(this.isOperationPossible_x)
			{
				spriteBatcher.drawSprite(bg_x.c.x,bg_x.c.y,bg_x.w,bg_x.h,
						 GLAssets.tr_ui_sb_bg_h);
				spriteBatcher.drawSprite(pos_x.c.x,pos_x.c.y,pos_x.w*1.22f,pos_x.h,
						 GLAssets.tr_ui_sb_ba_h);
			}
			if(isActive_y)
			if(this.isOperationPossible_y)
			{
				spriteBatcher.drawSprite(bg_y.c.x,bg_y.c.y,bg_y.w,bg_y.h,
						 GLAssets.tr_ui_sb_bg_v);
				spriteBatcher.drawSprite(pos_y.c.x,pos_y.c.y,pos_y.w,pos_y.h*1.44f,
						 GLAssets.tr_ui_sb_ba_v);
			}
			break;
		case MODE_FEEDBACK:
			if(isActive_x)
			{
				spriteBatcher.drawSprite(bg_x.c.x,bg_x.c.y,bg_x.w,bg_x.h,0.44f,
						 GLAssets.tr_ui_sb_bg_h);
				spriteBatcher.drawSprite(pos_x.c.x,pos_x.c.y,pos_x.w*1.22f,pos_x.h,0.44f,
						 GLAssets.tr_ui_sb_ba_h);
			}
			if(isActive_y)
			{
				spriteBatcher.drawSprite(bg_y.c.x,bg_y.c.y,bg_y.w,bg_y.h,0.44f,
						 GLAssets.tr_ui_sb_bg_v);
				spriteBatcher.drawSprite(pos_y.c.x,pos_y.c.y,pos_y.w,pos_y.h*1.44f,0.44f,
						 GLAssets.tr_ui_sb_ba_v);
			}
			break;
		}
	}
}

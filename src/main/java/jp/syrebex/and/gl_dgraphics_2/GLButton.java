/*
 * A touchable sprite button that tracks press, lock, pulse and slide states and draws itself to
 * match. The caller passes touches to touchEvent, calls update each frame with the frame time,
 * then draws with a present overload and, separately, present_text for the label. isOn reports a
 * finished press once and clears it. update drives two scale animations from the shared elapsed
 * and cScale fields: a one-shot bounce after a press or action1, and a continuous pulse while the
 * action flag is set. setMove slides the centre toward a target, and touches are ignored during
 * the slide.
 */
package jp.syrebex.and.gl_dgraphics_2;

import java.util.List;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_graphics.MyPixel;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.UserState;

/**
 * ボタン（テキスト対応、タッチ判定、その他演出）
 *
 */
public class GLButton
{
	/** 経過時間 */
	private float elapsed = 0;

	/** 自身の大きさ */
	public final Rectangle pos;
	/** 移動情報設定時の自身の位置 */
	public Rectangle i1;
	/** 移動情報の目標 */
	public Rectangle i2;

	/** ボタン消灯中か否か */
	private boolean isBtLockd;
	/** ボタン点灯中か否か */
	private boolean isBtOn;
	/** ボタン移動中か否か */
	private boolean isBtMove;
	/** ボタン演出中か否か */
	private boolean isBtAction;
	/** ボタンタッチ中か否か */
	private boolean isBtTouched;
	/** ボタン動作中か否か */
	private boolean isBtMotion;
	/** 点灯時の重ね画像を描画するか否か */
	private boolean setFil = true;
	/** ボタンの画像 */
	private TextureRegion imageRegion = GLAssets.tr_bt_s, imageRegion_on, imageRegion_fil_on, imageRegion_fil_off, imageRegion_bg, imageRegion_off, imageIcon;
	/** ボタンの描画スケール */
	public float cScale = 1;
	/** 振幅スケール */
	private static final float cScaleAmplitude = 0.12f;
	/** ボタンのテキスト */
	private GLText text;
	/**
	 * Label tint, set together with text in setText; present_text reads it whenever text is
	 * non-null.
	 */
	private MyPixel textColor;

	/**
	 * When false, touchEvent, isOn, update and every present overload do nothing, but present_text
	 * still draws the label.
	 */
	public boolean isActive;
	private MyPixel iconColor;

	public GLButton(MainActivity activity, float x, float y, float w, float h)
	{
		// Game Objects
		pos = new Rectangle(x, y, w, h);

		// Flags
		isBtLockd = false;
		isBtOn = false;
		isBtMove = false;
		isBtAction = false;
		isBtTouched = false;
		isBtMotion = false;
		isActive = true;
	}

	/**
	 * 画像設定 <br><br>
	 * on : タッチ中の画像 <br>
	 * fil : on/off の上に別で重ねる画像
	 */
	public void setImage(TextureRegion i, TextureRegion on, TextureRegion fil_o, TextureRegion bg)
	{
		// A null argument keeps the previous image, so these setters cannot reset a region back to
		// null.
		if (i != null) imageRegion = i;
		if (on != null) imageRegion_on = on;
		if (fil_o != null) imageRegion_fil_on = fil_o;
		if (bg != null) imageRegion_bg = bg;
	}

	/**
	 * 画像設定 <br><br>
	 * on : タッチ中の画像 <br>
	 * off : アクションが無い場合 ボタンを表示させておくだけにする
	 */
	public void setImageAndRep(TextureRegion i, TextureRegion on, TextureRegion off, TextureRegion bg)
	{
		if (i != null) imageRegion = i;
		if (on != null) imageRegion_on = on;
		// imageRegion_off replaces the base image only while the button is locked.
		if (off != null) imageRegion_off = off;
		if (bg != null) imageRegion_bg = bg;
	}

	/**
	 * 画像設定 <br><br>
	 * on : タッチ中のボタン上にかぶせる画像 <br>
	 * off : 通常時ボタン上にかぶせる画像
	 */
	public void setImageAndFil(TextureRegion i, TextureRegion on, TextureRegion off, TextureRegion bg)
	{
		if (i != null) imageRegion = i;
		if (on != null) imageRegion_fil_on = on;
		// imageRegion_fil_off is drawn over the button only while it is locked.
		if (off != null) imageRegion_fil_off = off;
		if (bg != null) imageRegion_bg = bg;
	}

	public void setIcon(TextureRegion icon)
	{
		// The tint is replaced even when icon is null, so a null icon call recolours the existing
		// icon.
		if (icon != null) imageIcon = icon;
		iconColor = new MyPixel();
	}

	public void setIcon(TextureRegion icon, float a)
	{
		if (icon != null) imageIcon = icon;
		iconColor = new MyPixel(a);
	}

	public void setIcon(TextureRegion icon, float r, float g, float b)
	{
		if (icon != null) imageIcon = icon;
		iconColor = new MyPixel(r, g, b);
	}

	public void setIcon(TextureRegion icon, float r, float g, float b, float a)
	{
		if (icon != null) imageIcon = icon;
		iconColor = new MyPixel(r, g, b, a);
	}

	/**
	 * 各国語対応
	 */
	public void setText(MainActivity activity, String jp, String en, float r, float g, float b, float a, List<GLText> textsToDraw)
	{
		// The text texture is 90% of the button, truncated to whole units: a 200 by 60 button
		// gives 180 by 54.
		text = new GLText(activity, (int)(pos.w * 0.9f), (int)(pos.h * 0.9f));
		if (en == null)
		{
			// Without an English string, the Japanese one serves both languages.
			text.setText(jp, jp);
		}
		else
		{
			text.setText(jp, en);
		}
		textColor = new MyPixel(r, g, b, a);
		text.load(activity.getGLGraphics());
		// The list is optional; when given, the new label is appended to it.
		if (textsToDraw != null)
		{
			textsToDraw.add(text);
		}
	}

	public void setMoveInfo(float toX, float toY, float toW, float toH)
	{
		// Only records the current and target rectangles into i1 and i2 and halts any slide; it
		// does not start movement.
		isBtMove = false;
		i1 = new Rectangle(pos.c.x, pos.c.y, pos.w, pos.h);
		i2 = new Rectangle(toX, toY, toW, toH);
	}

	public void setActive(boolean b)
	{
		isActive = b;
	}

	public void setAction(boolean b)
	{
		isBtAction = b;
	}

	/**
	 * ボタン移動 <br><br>
	 * ・移動後そのクラスのボタン移動の制御に戻される等はしない
	 */
	public void setMove(Rectangle t_r)
	{
		// From here until update snaps onto the destination, touchEvent rejects every touch.
		isBtMove = true;
		if (cp == null)
		{
			cp = new Vector2(pos.c.x, pos.c.y);
		}
		else
		{
			cp.set(pos.c.x, pos.c.y);
		}
		if (dp == null)
		{
			dp = new Vector2(t_r.c.x, t_r.c.y);
		}
		else
		{
			dp.set(t_r.c.x, t_r.c.y);
		}
		// Speed is chosen so the straight trip takes mt seconds: a 100-unit move starts at about
		// 833 units per second.
		bv = cp.dist(dp) / mt;
		if (cv == null)
		{
			cv = new Vector2(0, 0);
		}
		else
		{
			cv.set(0, 0);
		}
		// ld starts as the full distance, and update treats a distance larger than ld as an
		// overshoot.
		ld = cp.dist(dp);
	}

	/**
	 * ボタン演出動作を開始させる
	 */
	public boolean action1()
	{
		// The bounce starts only on an active, unlocked button that is not sliding and not running
		// the continuous pulse.
		if(isActive && !isBtLockd && !isBtMove && !isBtAction)
		{
			isBtTouched = false;
			isBtMotion = true;
			setFil = false;
			// cScale 0.1 shows only if a draw comes before the next update recomputes it; elapsed
			// 0.5 puts the wave where scale resumes near 0.9 and passes 1 about 0.16 s later, a
			// shorter bounce than a press.
			cScale = 0.1f;
			elapsed = 0.5f;
			// Clearing isBtOn means a bounce started here is never reported by isOn as a press.
			isBtOn = false;
			return true;
		}
		else
		{
			isBtTouched = false;
			return false;
		}
	}

	/**
	 * ロックボタン用
	 */
	public void setLock(boolean on)
	{
		isBtLockd = on;
	}

	/**
	 * 押したならtrueを返す
	 */
	public boolean touchEvent(MyInput.TouchEvent event)
	{
		// Any hit on a usable button returns true, but only event types 7 and 6 start the bounce
		// and latch isBtOn; other types only show the touched look.
		if(isActive && !isBtLockd && !isBtMove && CD.isHit(pos, event.p))
		{
			isBtTouched = true;
			if(event.type == 7 || event.type == 6)
			{
				isBtTouched = false;
				isBtMotion = true;
				setFil = true;
				cScale = onScale;
				elapsed = 0;
				isBtOn = true;
			}
			return true;
		}
		else
		{
			// A miss, or any touch while inactive, locked or sliding, drops the touched look.
			isBtTouched = false;
			return false;
		}
	}

	/**
	 * タッチ判定解除
	 */
	public void touchEvent_Off()
	{
		isBtTouched = false;
	}

	/**
	 * ボタン点灯中か否か
	 */
	public boolean isOn()
	{
		// Reads and clears the press latch, so each press is reported once; a locked or inactive
		// button returns false but keeps the latch.
		if(isActive && !isBtLockd && isBtOn)
		{
			isBtOn = false;
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * ボタンの計算
	 */
	public void update(float deltaTime)
	{
		// Locked or inactive buttons freeze: elapsed, scale and any slide stop advancing.
		if(isActive && !isBtLockd)
		{
			elapsed += deltaTime;
			if(isBtMotion || isBtAction)
			{
				if(isBtMotion)
				{
					// 6.283186 is 2π, giving a one-second wave: at elapsed 0 the phase offset
					// gives cos(π/2) = 0 and scale 0.9. Scale dips to 0.78 at 0.25 s and passes 1
					// near 0.66 s.
					cScale = onScale + cScaleAmplitude * (float)(Math.cos((elapsed + phaseOffset) * 6.283186f));
				}
				else
				{
					// Continuous pulse: scale swings between 0.925 and 1.025 with a period of
					// about 2.2 s.
					cScale = 0.975f + 0.05f * (float)(Math.cos(0.5f + elapsed * 6.283186f * 0.45f));
				}
				// The bounce ends on the first frame with scale above 1, and present then returns
				// to full size.
				if(cScale > 1) isBtMotion = false;
			}
			else
			{
				isBtMotion = false;
			}
			if(isBtMove)
			{
				// The heading is recomputed from the current point each frame, so every step aims
				// at dp.
				float a = cp.angle(dp);
				// degrees to radians
				cv.set((float)(bv * Math.cos(a * 0.017453292f) * deltaTime), (float)(bv * Math.sin(a * 0.017453292f) * deltaTime));
				cp.add(cv.x, cv.y);
				float d = cp.dist(dp);
				// Snap to dp on overshoot or within nd. Example: 100 units at 60 fps steps 13.9
				// per frame and is 16.7 away after six frames. It then halves speed each frame and
				// snaps with about 4.5 left.
				if(ld < d || d < nd)
				{
					cp.set(dp);
					isBtMove = false;
				}
				else if(d < dd)
				{
					// Inside dd, ld follows the latest distance and the speed halves each frame,
					// floored at minv.
					ld = d;
					bv *= 0.5f;
					if(bv < minv) bv = minv;
				}
				// pos follows cp every frame, so hit tests and drawing use the moving position.
				pos.setxy(cp.x, cp.y);
			}
		}
	}

	public void present(boolean touched, SpriteBatcher2_2 spriteBatcher)
	{
		// Draws the normal state only when touched is true, otherwise nothing.
		if(touched)
		{
			present(spriteBatcher);
		}
	}

	public void present(SpriteBatcher2_2 spriteBatcher, boolean touched)
	{
		if(isActive)
		{
			// Forced pressed look: the background is at full size and the image, overlay and icon
			// are at onScale, ignoring lock, setFil and animation flags.
			if(touched)
			{
				float _w = pos.w * onScale, _h = pos.h * onScale;
				if(imageRegion_bg != null)
				{
					spriteBatcher.drawSprite(pos.c.x, pos.c.y, pos.w, pos.h, imageRegion_bg);
				}
				if(imageRegion_on != null)
				{
					spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, imageRegion_on);
				}
				else
				{
					spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, imageRegion);
				}
				if(imageRegion_fil_on != null)
				{
					spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, imageRegion_fil_on);
				}
				if(imageIcon != null)
				{
					if(iconColor != null)
					{
						spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, iconColor.r, iconColor.g, iconColor.b, iconColor.a, imageIcon);
					}
					else
					{
						spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, imageIcon);
					}
				}
			}
			else
			{
				present(spriteBatcher);
			}
		}
	}

	public void present(SpriteBatcher2_2 spriteBatcher)
	{
		if(isActive)
		{
			TextureRegion tmp_i = imageRegion;
			float _w = pos.w, _h = pos.h;
			boolean paintings = false;
			// One image and size are chosen by priority: lock, then bounce, then touch, then
			// pulse; the background is always drawn at full size underneath.
			if(isBtLockd)
			{
				tmp_i = (imageRegion_off != null) ? imageRegion_off : tmp_i;
			}
			else
			{
				if(isBtMotion)
				{
					tmp_i = (imageRegion_on != null) ? imageRegion_on : tmp_i;
					_w *= cScale;
					_h *= cScale;
					// paintings marks the states that may show the fil_on overlay.
					paintings = true;
				}
				else if(isBtTouched)
				{
					tmp_i = (imageRegion_on != null) ? imageRegion_on : tmp_i;
					_w *= onScale;
					_h *= onScale;
					paintings = true;
				}
				else if(isBtAction)
				{
					// The pulse scales the base image without switching to the on image.
					_w *= cScale;
					_h *= cScale;
				}
			}
			if(imageRegion_bg != null)
			{
				spriteBatcher.drawSprite(pos.c.x, pos.c.y, pos.w, pos.h, imageRegion_bg);
			}
			spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, tmp_i);
			if(isBtLockd)
			{
				if(imageRegion_fil_off != null)
				{
					spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, imageRegion_fil_off);
				}
			}
			else if(paintings && setFil && imageRegion_fil_on != null)
			{
				// The overlay shows only in bounce or touch states with setFil on; action1 turns
				// setFil off, so its bounce has none.
				spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, imageRegion_fil_on);
			}
			// The icon scales with the button but keeps its own tint.
			if(imageIcon != null)
			{
				if(iconColor != null)
				{
					spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, iconColor.r, iconColor.g, iconColor.b, iconColor.a, imageIcon);
				}
				else
				{
					spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, imageIcon);
				}
			}
		}
	}

	public void present_text(SpriteBatcher2_2 spriteBatcher)
	{
		if(text != null)
		{
			// The label box is 90% of the button and follows the same state scaling as present.
			float _w = pos.w * 0.9f, _h = pos.h * 0.9f;
			if(isBtMotion)
			{
				_w *= cScale;
				_h *= cScale;
			}
			else if(isBtTouched)
			{
				// Unlike present, this touched branch also writes onScale into cScale.
				cScale = onScale;
				_w *= onScale;
				_h *= onScale;
			}
			else if(isBtAction)
			{
				_w *= cScale;
				_h *= cScale;
			}

			// Language comes from UserState.isJp, and each call opens and closes its own batch
			// bound to the text.
			if (UserState.isJp)
			{
				spriteBatcher.beginBatch(text);
				spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, textColor.r, textColor.g, textColor.b, textColor.a, text.mRegionJp);
				spriteBatcher.endBatch();
			}
			else
			{
				spriteBatcher.beginBatch(text);
				spriteBatcher.drawSprite(pos.c.x, pos.c.y, _w, _h, textColor.r, textColor.g, textColor.b, textColor.a, text.mRegionEn);
				spriteBatcher.endBatch();
			}
		}
	}

	public GLText getText()
	{
		return text;
	}

	public Vector2 cp, cv, dp; // current position, velocity per frame, destination
	public float bv = 0.0f, ld = 0; // move speed, last distance to the destination
	public static final float
			dd = 20f, // Distance at which to begin slowdown
			minv = 66, // Minimum speed s.t. motion doesn't stall
			mt = 0.12f, // Time to reach the destination at the initial speed
			nd = 5f; // Within distance at which to assume arrival
	private static final float
			phaseOffset = 0.25f, // Phase offset for oscillation animation
			onScale = 0.9f; // Scale while pressed
}

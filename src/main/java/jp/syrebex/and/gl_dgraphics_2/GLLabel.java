/*
 * Rectangle-based label that can draw an optional texture region and a bilingual GLText. i holds
 * the centre and size used by every draw. setText or changeText builds a GLText at 90% of that
 * size, loads it into the GL graphics and may record it in a caller-owned list. present_text draws
 * the Japanese or English region depending on UserState.isJp, using the colour stored by setText.
 */
package jp.syrebex.and.gl_dgraphics_2;

import java.util.List;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.UserState;

public class GLLabel {

	private TextureRegion	tr;
	public Rectangle		i;

	private GLText			text;
	public float			mA;
	public float			mR;
	public float			mG;
	public float			mB;

	public GLLabel(MainActivity act, float x, float y, float w, float h) {
		// The colour, including alpha, stays zero until setText sets it.
		mA = 0;
		mR = 0;
		mG = 0;
		mB = 0;

		tr = null;
		i = new Rectangle(x, y, w, h);
		text = null;
	}

	public GLLabel(MainActivity act, float x, float y, float w, float h, TextureRegion tr) {
		mA = 0;
		mR = 0;
		mG = 0;
		mB = 0;

		this.tr = tr;
		i = new Rectangle(x, y, w, h);
		text = null;
	}

	public void setRect(Rectangle r) {
		// Stores the given rectangle object itself, so later changes to r move or resize the
		// label.
		i = r;
	}

	public void setText(MainActivity act, String tx_j, String tx_e, float r, float g, float b, float a, List<GLText> temp) {
		// テキストの初期化
		text = new GLText(act, (int)(i.w * 0.9f), (int)(i.h * 0.9f));
		// With no English text, the Japanese text is used for both languages.
		if(tx_e == null)	{ text.setText(tx_j, tx_j); }
		else				{ text.setText(tx_j, tx_e); }
		mA = a;
		mR = r;
		mG = g;
		mB = b;
		// Loads the text before adding it to temp, so the list holds only loaded texts.
		text.load(act.getGLGraphics());
		if(temp != null) {
			temp.add(text);
		}
	}
	public void changeText(MainActivity act, String tx_j, String tx_e, List<GLText> temp) {
		// The old text is removed and disposed only when a list is passed. The colour set by
		// setText is kept.
		if(temp != null) {
			temp.remove(text);
			text.dispose();
		}

		// テキストの初期化
		text = new GLText(act, (int)(i.w * 0.9f), (int)(i.h * 0.9f));
		if(tx_e == null)	{ text.setText(tx_j, tx_j); }
		else				{ text.setText(tx_j, tx_e); }
		text.load(act.getGLGraphics());
		if(temp != null) {
			temp.add(text);
		}
	}
	public void present(SpriteBatcher2_2 b) {
		if(tr != null) b.drawSprite(i.c.x, i.c.y, i.w, i.h, tr);
	}
	public void present(SpriteBatcher2_2 b, TextureRegion tr) {
		if(tr != null) b.drawSprite(i.c.x, i.c.y, i.w, i.h, tr);
	}
	public void present(SpriteBatcher2_2 b, float a, TextureRegion tr) {
		if(tr != null) b.drawSprite(i.c.x, i.c.y, i.w, i.h, a, tr);
	}
	public void present(SpriteBatcher2_2 b, float a) {
		if(tr != null) b.drawSprite(i.c.x, i.c.y, i.w, i.h, a, tr);
	}
	public void present(SpriteBatcher2_2 b, float x, float y, float a) {
		if(tr != null) b.drawSprite(x, y, i.w, i.h, a, tr);
	}
	public void present(SpriteBatcher2_2 b, float x, float y, float s, float a) {
		if(tr != null) b.drawSprite(x, y, i.w*s, i.h*s, a, tr);
	}
	public void present_text(SpriteBatcher2_2 b) {
		// Draws nothing until a text with both language regions exists.
		if(text == null || text.mRegionJp == null || text.mRegionEn == null) return;
		// Each draw opens and ends its own batch bound to the GLText.
		if(UserState.isJp) {
			// テキスト・画像の描画
			b.beginBatch(text);
				b.drawSprite(i.c.x, i.c.y, i.w * 0.9f, i.h * 0.9f, mR, mG, mB, mA, text.mRegionJp);
			b.endBatch();
		} else {
			// テキスト・画像の描画
			b.beginBatch(text);
				b.drawSprite(i.c.x, i.c.y, i.w * 0.9f, i.h * 0.9f, mR, mG, mB, mA, text.mRegionEn);
			b.endBatch();
		}
	}

	/**
	 * Draws at the given position with the given alpha instead of i's centre and mA.
	 */
	public void present_text(SpriteBatcher2_2 b, float x, float y, float a) {
		if(text == null || text.mRegionJp == null || text.mRegionEn == null) return;
		if(UserState.isJp) {
			// テキスト・画像の描画
			b.beginBatch(text);
				b.drawSprite(x, y, i.w * 0.9f, i.h * 0.9f, mR, mG, mB, a, text.mRegionJp);
			b.endBatch();
		} else {
			// テキスト・画像の描画
			b.beginBatch(text);
				b.drawSprite(x, y, i.w * 0.9f, i.h * 0.9f, mR, mG, mB, a, text.mRegionEn);
			b.endBatch();
		}
	}
	/**
	 * s scales the 90% text size, for example s = 2 draws at 1.8 times the label size.
	 */
	public void present_text(SpriteBatcher2_2 b, float x, float y, float s, float a) {
		if(text == null || text.mRegionJp == null || text.mRegionEn == null) return;
		if(UserState.isJp) {
			// テキスト・画像の描画
			b.beginBatch(text);
				b.drawSprite(x, y, i.w * 0.9f * s, i.h * 0.9f * s, mR, mG, mB, a, text.mRegionJp);
			b.endBatch();
		} else {
			// テキスト・画像の描画
			b.beginBatch(text);
				b.drawSprite(x, y, i.w * 0.9f * s, i.h * 0.9f * s, mR, mG, mB, a, text.mRegionEn);
			b.endBatch();
		}
	}

	public GLText getText() { return text; }

}

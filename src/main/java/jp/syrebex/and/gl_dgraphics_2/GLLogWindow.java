/*
 * Shows a fixed set of log slots as stacked labels inside a background rectangle, keeping each
 * slot's animation state in parallel arrays indexed by slot. init must run before update or
 * present, since it creates every array and label. update advances each active slot's timer and
 * derives its offset, alpha and scale. present (background and piece icon) and present_text read
 * those values. Slots start inactive, so nothing happens for a slot until its isActives entry is
 * set.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.game.ReversiGame;

public abstract class GLLogWindow {

	protected ReversiGame game;

	protected boolean[] isActives;
	protected int[] pids;
	protected int[] tids;
	protected float[] elapsets;
	protected GLActionLabel[] als;
	protected TextureRegion tr;
	protected Rectangle bg;
	public boolean visibility;
	protected final GLScreen hScreen;
	protected String[] logStrings;
	protected int[] logPids;
	protected float[] animationOffsets;
	protected float[] animationAlphas;
	protected float[] animationScales;
	protected int[] animationTypes;
	/**
	 * ANI_1 fades and grows in, ANI_2 slides up into place from one label height below, and ANI_3
	 * fades and shrinks out; update derives no animated values for ANI_0.
	 */
	protected final static int ANI_0 = 0;
	protected final static int ANI_1 = 1;
	protected final static int ANI_2 = 2;
	protected final static int ANI_3 = 3;
	protected float labelHeight;
	protected int cId;

	public GLLogWindow(GLScreen hScreen, float x, float y, float w, float h,
			TextureRegion tr) {
		this.hScreen = hScreen;
		this.tr = tr;
		bg = new Rectangle(x, y, w, h);
		visibility = true;
	}

	public void init(ReversiGame game, int slot_num, int log_num) {
		logStrings = new String[log_num];
		logPids = new int[log_num];
		for (int i = 0; i < log_num; i++) {
			logStrings[i] = null;
			logPids[i] = -1;
		}

		this.game = game;
		// One extra slot is allocated, but labelHeight still divides by the requested count: bg.h
		// 100 and slot_num 4 give 5 entries and a labelHeight of 25.
		slot_num += 1;
		isActives = new boolean[slot_num];
		pids = new int[slot_num];
		tids = new int[slot_num];
		elapsets = new float[slot_num];
		animationTypes = new int[slot_num];
		animationOffsets = new float[slot_num];
		animationAlphas = new float[slot_num];
		animationScales = new float[slot_num];
		als = new GLActionLabel[slot_num];

		labelHeight = bg.h / (float) (slot_num - 1l);

		for (int i = 0; i < als.length; ++i) {
			isActives[i] = false;
			pids[i] = -1;
			tids[i] = -1;
			elapsets[i] = 0.f;
			animationTypes[i] = ANI_0;
			animationOffsets[i] = 0.f;
			animationAlphas[i] = 0.f;
			animationScales[i] = 0.f;
			// Slot i is centred on bg and placed at getB() + labelHeight * (i + 0.55), so with
			// labelHeight 25 slot 0 sits 13.75 above the bottom and slot 1 at 38.75.
			als[i] = new GLActionLabel(hScreen.getAct(), bg.c.x, bg.getB()
					+ (labelHeight * (i + 0.55f)), bg.w * 0.9f, labelHeight
					* 0.9f, 0.f, 1.0f, 1.0f, 1.0f, 0.4f, tr);
			als[i].setText(hScreen.getAct(), "No." + i, null, 0.7f, 0.7f, 0.7f,
					0.9f, hScreen.useLabels);

		}

		cId = als.length;
	}

	public void update(float deltaTime) {

		for (int i = 0; i < als.length; i++) {
			if (als[i] != null && isActives[i]) {
				// Once the timer reaches logDuration the slot is no longer updated and keeps its
				// final values.
				if (game.skin.logDuration > elapsets[i]) {
					switch (animationTypes[i]) {
					case ANI_1:
						animationOffsets[i] = 0.f;
						// The angle covers a quarter turn over logDuration, so alpha rises from 0
						// to 1; with duration 1 and elapsed 0.5 the angle is about 0.785 and alpha
						// about 0.707.
						animationAlphas[i] = (float) Math.sin(elapsets[i]
								* 6.283186f / game.skin.logDuration / 4.f);
						animationScales[i] = animationAlphas[i];
						break;
					case ANI_2:
						animationOffsets[i] = labelHeight
								* (float) Math.cos(elapsets[i] * 6.283186f
										/ game.skin.logDuration / 4.f);
						animationAlphas[i] = 1.f;
						animationScales[i] = 1.f;
						break;
					case ANI_3:
						animationOffsets[i] = 0.f;
						animationAlphas[i] = (float) Math.cos(elapsets[i]
								* 6.283186f / game.skin.logDuration / 4.f);
						animationScales[i] = animationAlphas[i];
						break;
					default:
						break;
					}
					elapsets[i] += deltaTime;
					// The values above use the timer before it advances, so the last frame never
					// reaches the end value; this step snaps each type to it.
					if (game.skin.logDuration <= elapsets[i]) {
						switch (animationTypes[i]) {
						case ANI_1:
							animationOffsets[i] = 0.f;
							animationAlphas[i] = 1.f;
							animationScales[i] = 1.f;
							break;
						case ANI_2:
							animationOffsets[i] = 0.f;
							animationAlphas[i] = 1.f;
							animationScales[i] = 1.f;
							break;
						case ANI_3:
							animationOffsets[i] = 0.f;
							animationAlphas[i] = 0.f;
							animationScales[i] = 0.f;
							break;
						default:
							break;
						}
					}
				}
			}
		}
	}

	public void present(SpriteBatcher2_2 batcher) {
		if (!visibility)
			return;

		if (tr != null)
			batcher.drawSprite(bg.c.x, bg.c.y, bg.w, bg.h, 0.4f, tr);

		for (int i = 0; i < als.length; i++) {
			if (als[i] != null && isActives[i]) {
				TextureRegion tr = null;
				float anX = 0f;

				// The choice is mirrored by fPlayer: pid 0 gets player1's piece on the left when
				// fPlayer is 0, and player2's piece on the right otherwise.
				if (game.cnd.fPlayer == 0) {
					if (pids[i] == 0) {
						tr = game.skin.p_texture_ui[game.cnd.player1Piesc];
						anX = als[i].label.i.getL() + als[i].label.i.h;
					} else {
						tr = game.skin.p_texture_ui[game.cnd.player2Piesc];
						anX = als[i].label.i.getR() - als[i].label.i.h;
					}
				} else {
					if (pids[i] == 0) {
						tr = game.skin.p_texture_ui[game.cnd.player2Piesc];
						anX = als[i].label.i.getR() - als[i].label.i.h;
					} else {
						tr = game.skin.p_texture_ui[game.cnd.player1Piesc];
						anX = als[i].label.i.getL() + als[i].label.i.h;
					}
				}

				// The icon is held back while a fading slot runs: ANI_2 shows it at once, and
				// other types show it once the timer has reached logDuration.
				if (animationTypes[i] != ANI_2
						&& !(game.skin.logDuration <= elapsets[i]))
					continue;

				batcher.drawSprite(anX, als[i].label.i.c.y
						- this.animationOffsets[i], als[i].label.i.h
						* animationScales[i], als[i].label.i.h * animationScales[i],
						tr);
			}
		}

	}

	public void present_text(SpriteBatcher2_2 batcher) {
		if (!visibility)
			return;

		for (int i = 0; i < als.length; i++) {
			if (als[i] != null && isActives[i]) {
				als[i].present_text(batcher, als[i].label.i.c.x,
						als[i].label.i.c.y - this.animationOffsets[i],
						animationScales[i], animationAlphas[i]
								* 1.0f);
			}
		}

	}
}

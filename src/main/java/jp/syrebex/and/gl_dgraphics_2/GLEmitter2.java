/*
 * Fixed-size particle pool with shared motion settings. The constructor creates all maxSize
 * GLParticle2 objects up front. Each addParticle overload picks a slot through getParticle and
 * activates it as an animation, image or text particle. update moves every active particle using
 * the base attraction, friction and terminal speed, and sets a pulsing scale on each. present and
 * present_an draw the active particles through their text/image or animation path.
 */
package jp.syrebex.and.gl_dgraphics_2;

import java.util.ArrayList;
import java.util.List;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.utillity.MyUtil;

public class GLEmitter2 {

	public int			maxSize;
	public float		baseFriction;		//摩擦係数
	public float		baseTarminal;		//終端速度
	public float		baseAttractionX;	//重力加速度
	public float		baseAttractionY;	//重力加速度

	public final List<GLParticle2>	pt2;
	private float		elapsed;
	private boolean		isMove;

	public GLEmitter2(int maxSize, float baseAttractionX, float baseAttractionY, float baseFriction, float baseTarminal) {

		// These placeholders are overwritten below. The list is filled once, so the pool never
		// grows after construction.
		this.maxSize = 5;
		this.baseFriction = 0;
		this.baseTarminal = 0;
		this.baseAttractionX = 0;
		this.baseAttractionY = 0;

		/**
		* パーティクル
		*/
		pt2 = new ArrayList<GLParticle2>();

		this.maxSize = maxSize;
		pt2.clear();
		for (int i = 0; i < this.maxSize; i++) {
			pt2.add(new GLParticle2());
		}
		this.baseFriction = baseFriction;
		this.baseTarminal = baseTarminal;
		this.baseAttractionX = baseAttractionX;
		this.baseAttractionY = baseAttractionY;

		isMove = false;
		elapsed = 0;

	}

	public void setMove(boolean b) {
		isMove = b;
	}

	/**
	 * Keeps the last inactive particle found in the scan. If all are active, a random slot is
	 * taken, so an active particle is overwritten by the new activation.
	 */
	public GLParticle2 getParticle() {
		GLParticle2 part = null;

		for (GLParticle2 p : pt2) {
			if (!p.isActive) {
				part = p;
			}
		}

		if (part == null) {
			// nextInt throws IllegalArgumentException when maxSize is zero or less. maxSize is
			// public, so the index stays in range only while maxSize does not exceed pt2.size().
			part = pt2.get(MyUtil.getRand().nextInt(maxSize));
		}

		return part;
	}

	public void addParticle(float x, float y, float vx, float vy, float life, Animation an, int loopType) {
		//アニメーションパーティクル
		GLParticle2 part = getParticle();
		if (part != null) part.activate(x, y, vx, vy, life, an, loopType);
	}
	public void addParticle(float x, float y, int type, float vx, float vy, float life, float sScale, float eScale, float sa, float ea, TextureRegion tr) {
		//画像パーティクル
		GLParticle2 part = getParticle();
		if (part != null) part.activate(x, y, type, vx, vy, life, sScale, eScale, sa, ea, tr);
	}
	public void addParticle(float x, float y, int type, float vx, float vy, float life, float sScale, float eScale, float sa, float ea, TextureRegion tr, float cx, float cy, float v) {
		//画像パーティクル
		GLParticle2 part = getParticle();
		if (part != null) part.activate(x, y, type, vx, vy, life, sScale, eScale, sa, ea, tr, cx, cy, v);
	}
	public void addParticle(float x, float y, int type, float vx, float vy, float life, float sScale, float eScale, float sa, float ea, String tx) {
		//テキストパーティクル
		GLParticle2 part = getParticle();
		if (part != null) part.activate(x, y, type, vx, vy, life, sScale, eScale, sa, ea, tx);
	}
	public void addParticle(float x, float y, int type, float vx, float vy, float life, float sScale, float eScale, float sa, float ea, String tx, float cx, float cy, float v) {
		//テキストパーティクル
		GLParticle2 part = getParticle();
		if (part != null) part.activate(x, y, type, vx, vy, life, sScale, eScale, sa, ea, tx, cx, cy, v);
	}
	public void addParticle(float x, float y, int type, float vx, float vy, float life, float sScale, float eScale, float sa, float ea, String tx, float cx, float cy, float v, TextureRegion tr) {
		//テキストパーティクル
		GLParticle2 part = getParticle();
		if (part != null) part.activate(x, y, type, vx, vy, life, sScale, eScale, sa, ea, tx, cx, cy, v, tr);
	}

	public void update(float deltaTime) {

		// elapsed advances only after setMove(true), so the pulse below stays frozen until then.
		if (isMove) elapsed += deltaTime;

		int len = pt2.size();
		for (int i = 0; i < len; i++) {
			GLParticle2 part = pt2.get(i);

			if (part.isActive) {
				// cs swings between 0.85 and 1.05, 5.5 times per second of elapsed, and rd offsets
				// each particle's phase. For example, cos = 0 gives 0.95 and cos = 1 gives 1.05.
				part.cs = 0.95f + ((float)Math.cos((elapsed + part.rd) * 6.283186f*5.5f)) * 0.1f;

				// The emitter-wide physics values are passed in on every frame rather than stored
				// in each particle.
				part.update(deltaTime, baseAttractionX, baseAttractionY, baseFriction, baseTarminal);
			}
		}

	}

	/**
	 * Draws through present_tx only; animation particles are drawn by present_an, so callers
	 * choose the pass.
	 */
	public void present(SpriteBatcher2_2 b, int priority) {
		int len = pt2.size();
		for (int i = 0; i < len; i++) {
			GLParticle2 part = pt2.get(i);
			if(part.isActive) part.present_tx(b, priority);
		}
	}

	public void present_an(SpriteBatcher2_2 b, int priority) {
		int len = pt2.size();
		for (int i = 0; i < len; i++) {
			GLParticle2 part = pt2.get(i);
			if(part.isActive) part.present_an(b, priority);
		}
	}

}

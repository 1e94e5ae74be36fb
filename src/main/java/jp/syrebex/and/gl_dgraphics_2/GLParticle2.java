/*
 * Moves a reusable rectangle under velocity and acceleration, pulls both toward zero, caps its
 * speed, and draws a texture, an animation frame or counter text. An activate overload starts a
 * use, update runs each frame until stateTime reaches the lifespan and isActive turns false, and
 * present_tx or present_an draw it on the matching dp layer. The overloads set different fields,
 * so anything one skips (colour, tr, an) carries over from the previous use.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.GLAssets;

public class GLParticle2 {

	public String text;
	public final Rectangle b = new Rectangle(0,0,0,0,0);
	public TextureRegion tr;
	final Vector2 velocity = new Vector2(0.f, 0.f);
	final Vector2 acceleration = new Vector2(0.f, 0.f);
	float maxLifetime = 0.f;
	public boolean isActive = false;
	/**
	 * Draw layer; the present methods return early unless it equals their dp argument.
	 */
	public int dp = 0;
	public float cr = 1.f;
	public float cg = 1.f;
	public float cb = 1.f;
	public float cs = 1.f;
	

	public Animation an;
	public int aniMode;
	public float stateTime;

	/**
	 * Drawn once when the object is created; activate never changes it.
	 */
	public final float rd = MyUtil.getRand().nextInt(3)
			+ MyUtil.getRand().nextFloat();
	
	/**
	 * Puts the particle on layer 0 with no motion and keeps the previous tr and colour.
	 */
	public void activate(float x,float y,float w,float h, float lifespan,
			Animation an,int aniMode) {
		b.setxywh(x, y, w, h);
		dp = 0;
		velocity.set(0.f, 0.f);
		acceleration.set(0f, 0);
		maxLifetime = lifespan;
		this.an = an;
		this.aniMode = aniMode;
		text = null;
		
		stateTime = 0;
		
		isActive = true;
		cs = 1.f;
	}

	/**
	 * Colour stays as it was, unlike the overload that takes cr, cg and cb.
	 */
	public void activate(float x, float y, int dp, float w, float h, float vx,
			float vy, float ax, float ay, float lifespan, TextureRegion tr) {
		b.setxywh(x, y, w, h);
		this.dp = dp;
		velocity.set(vx, vy);
		acceleration.set(ax, ay);
		maxLifetime = lifespan;
		this.tr = tr;
		text = null;
		
		stateTime = 0;
		
		isActive = true;
		cs = 1.f;
	}
	
	public void activate(float x, float y, int dp, float w, float h, float vx,
			float vy, float ax, float ay, float lifespan, TextureRegion tr,
			float cr,float cg,float cb) {
		b.setxywh(x, y, w, h);
		this.dp = dp;
		velocity.set(vx, vy);
		acceleration.set(ax, ay);
		maxLifetime = lifespan;
		this.tr = tr;
		text = null;
		
		stateTime = 0;
		
		isActive = true;
		
		this.cr = cr;
		this.cg = cg;
		this.cb = cb;
		
		cs = 1.f;
	}
	
	public void activate(float x, float y, int dp, float w, float h, float vx,
			float vy, float ax, float ay, float lifespan, String text) {
		b.setxywh(x, y, w,h);
		this.dp = dp;
		velocity.set(vx, vy);
		acceleration.set(ax, ay);
		maxLifetime = lifespan;
		// tr is cleared so that only the text is drawn.
		this.tr = null;
		this.text = text;
		
		stateTime = 0;
		
		isActive = true;
		cs = 1.f;
	}
	
	public void activate(float x, float y, int dp, float w, float h, float vx,
			float vy, float ax, float ay, float lifespan, String text,
			float cr,float cg,float cb) {
		b.setxywh(x, y, w,h);
		this.dp = dp;
		velocity.set(vx, vy);
		acceleration.set(ax, ay);
		maxLifetime = lifespan;
		this.tr = null;
		this.text = text;
		
		stateTime = 0;
		
		isActive = true;
		this.cr = cr;
		this.cg = cg;
		this.cb = cb;
		
		cs = 1.f;
	}
	
	public void activate(float x, float y, int dp, float w, float h, float vx,
			float vy, float ax, float ay, float lifespan, String text,
			float cr,float cg,float cb,TextureRegion tr) {
		b.setxywh(x, y, w,h);
		this.dp = dp;
		velocity.set(vx, vy);
		acceleration.set(ax, ay);
		maxLifetime = lifespan;
		this.tr = tr;
		this.text = text;
		
		stateTime = 0;
		
		isActive = true;
		this.cr = cr;
		this.cg = cg;
		this.cb = cb;
		
		cs = 1.f;
	}

	private void disactivate() {
		isActive = false;
	}

	public void update(float deltaTime,float accX,float accY,float decT,float absMov) {
		if (!isActive)
			return;

		stateTime += deltaTime;
		// The lifetime check comes first, so the particle does not move on its last frame, and a
		// lifespan of 0 ends it on the first update.
		if (stateTime >= maxLifetime) {
			disactivate();
			return;
		}

		// Position moves by the velocity from before this frame's acceleration is added.
		b.addxy(velocity.x * deltaTime , velocity.y * deltaTime);
		velocity.x += (acceleration.x * deltaTime);
		velocity.y += (acceleration.y * deltaTime);
		
		// accX and accY change the acceleration itself: a constant accX grows acceleration.x by
		// accX per second.
		acceleration.x += (accX * deltaTime);
		acceleration.y += (accY * deltaTime);
		
		if(acceleration.x < 0.f){
			acceleration.x += (decT * deltaTime);
			if(acceleration.x > 0.f)
				acceleration.x = 0.f;
		}else if(acceleration.x > 0.f){
			acceleration.x -= (decT * deltaTime);
			if(acceleration.x < 0.f)
				acceleration.x = 0.f;
		}
		if(acceleration.y < 0.f){
			acceleration.y += (decT * deltaTime);
			if(acceleration.y > 0.f)
				acceleration.y = 0.f;
		}else if(acceleration.y > 0.f){
			acceleration.y -= (decT * deltaTime);
			if(acceleration.y < 0.f)
				acceleration.y = 0.f;
		}
		
		// decT pulls each component toward zero without flipping its sign: velocity.x 0.3, decT 2
		// and deltaTime 0.2 give -0.1, which is clamped to 0.
		if(velocity.x < 0.f){
			velocity.x += (decT * deltaTime);
			if(velocity.x > 0.f)
				velocity.x = 0.f;
		}else if(velocity.x > 0.f){
			velocity.x -= (decT * deltaTime);
			if(velocity.x < 0.f)
				velocity.x = 0.f;
		}
		if(velocity.y < 0.f){
			velocity.y += (decT * deltaTime);
			if(velocity.y > 0.f)
				velocity.y = 0.f;
		}else if(velocity.y > 0.f){
			velocity.y -= (decT * deltaTime);
			if(velocity.y < 0.f)
				velocity.y = 0.f;
		}
		
		
		// Each velocity component is then capped to absMov in magnitude, keeping its sign.
		if(velocity.x < 0.f){
			if(velocity.x < -absMov){
				velocity.x = -absMov;
			}
		}else if(velocity.x > 0.f){
			if(velocity.x > absMov){
				velocity.x = absMov;
			}
		}
		
		if(velocity.y < 0.f){
			if(velocity.y < -absMov){
				velocity.y = -absMov;
			}
		}else if(velocity.y > 0.f){
			if(velocity.y > absMov){
				velocity.y = absMov;
			}
		}
		
	}
	
	
	public void present_tx(SpriteBatcher2_2 batcher,int dp) {

		// Draws whether or not isActive is set; only the dp match filters.
		if(this.dp != dp)
			return;
		
		if(tr!=null && text!=null){
			// With both set, a square icon of side h * cs sits half that side left of centre, the
			// text is drawn at c.y minus the same half side, and alpha is fixed at 0.9.
			batcher.drawSprite(b.c.x - (b.h*cs*0.5f), b.c.y,
					b.h*cs, b.h*cs,
					cr,cg,cb,0.9f, tr);
			GLAssets.gLCounter_w.drawText(
					batcher,
					text,
					4,
					b.c.x,
					b.c.y - (b.h*cs*0.5f),
					b.w*cs,
					b.h*cs,
					cr,cg,cb,0.9f);
		}else{
			// Otherwise whichever of texture and text is set is drawn centred, at w and h scaled
			// by cs.
			if(tr != null)
			batcher.drawSprite(b.c.x, b.c.y,
					b.w*cs, b.h*cs,
					cr,cg,cb,0.9f, tr);
		
			if(text != null)
			GLAssets.gLCounter_w.drawText(
					batcher,
					text,
					4,
					b.c.x,
					b.c.y,
					b.w*cs,
					b.h*cs,
					cr,cg,cb,0.9f);
		}
		

	}

	public void present_an(SpriteBatcher2_2 batcher,int dp) {

		if(this.dp != dp)
			return;

		// Same layout as present_tx, but the image is the animation frame for stateTime and
		// aniMode, and tr is not used.
		if(an!=null && text!=null){
			batcher.drawSprite(b.c.x - (b.h*cs*0.5f), b.c.y,
					b.h*cs, b.h*cs,
					cr,cg,cb,0.9f, an.getKeyFrame(stateTime, aniMode));
			GLAssets.gLCounter_w.drawText(
					batcher,
					text,
					4,
					b.c.x,
					b.c.y - (b.h*cs*0.5f),
					b.w*cs,
					b.h*cs,
					cr,cg,cb,0.9f);
		}else{
			if(an != null)
			batcher.drawSprite(b.c.x, b.c.y,
					b.w*cs, b.h*cs,
					cr,cg,cb,0.9f, an.getKeyFrame(stateTime, aniMode));
		
			if(text != null)
			GLAssets.gLCounter_w.drawText(
					batcher,
					text,
					4,
					b.c.x,
					b.c.y,
					b.w*cs,
					b.h*cs,
					cr,cg,cb,0.9f);
		}

	}

}

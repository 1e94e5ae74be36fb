/*
 * Animates one sprite rectangle i with a timed move toward a destination, a cosine pulse of scale
 * and a cosine pulse of alpha, each with its own start delay, all held back by an activation delay
 * d. Callers configure effects with setMoveInfo and setMove, setScaling and setFlashing, then call
 * update each frame and present to draw. During a move, update steps the working rectangle cp and
 * copies it back into i; present multiplies size by cs and alpha by ca.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.Rectangle;

public class GLActor {
	/*使用する変数*/
	public float bv;//移動速度
	public Rectangle cp;//現在の状態
	public Rectangle cv;//速度
	protected float d;//アクティブに変わる時間までのカウント
	public Rectangle dp;//移動目的地
	public Rectangle i1;//初期位置
	public Rectangle i2;//終端位置

	private float lastDist;
	/*定数的なもの*/
	/*動く*/
	public final float mt=0.12f;
	public final float minv=55.0f;
	/*拡大縮小*/
	private float scaleDelay=0;//始動までの時間
	private final float baseScale=0.975f;
	private final float scaleAmplitude=0.05f;
	/*透明度の変化*/
	private float flashDelay=0;//始動までの時間
	private float flashBase=0.33f;
	private float flashAmplitude=0.33f;//振幅の半分
	private float flashSpeed=0.5f;//角速度
	/*終了*/
	public static final float dd=10.0f;
	public static final float nd=5.0f;
	
	
	
	private float moveDelay;//始動までの時間

	private TextureRegion texRegion;
	/*状態フラグ型など*/
	public final Rectangle i;
	private float alpha;
	
	private boolean isMove;//視覚効果有りの場合は有効
	private boolean isScaling;
	private boolean isFlashing;
	protected boolean isActive;
	
	protected float cs;
	protected float ca;
	/*時間経過管理*/
	private float elapsed;//経過時間カウント

	public GLActor(float x,float y,float w,float h,float ag,float maxW,float minH,float maxH,float alpha,TextureRegion texRegion){
		this.texRegion=texRegion;
		i = new Rectangle(x,y,w,h,ag);
		this.alpha=alpha;
		
		isMove = false;
		moveDelay = 0;
		isScaling = false;
		scaleDelay = 0;
		cs = 1.0f;
		isFlashing = false;
		flashDelay = 0;
		ca = 1.0f;
		
		isActive = true;
		// Starting at 0.5 puts the scale pulse at its trough: cos(π) = -1 gives cs = 0.975.
		elapsed = 0.5f;
	}
	
	public GLActor(float x,float y,float w,float h,TextureRegion texRegion){
		this.texRegion=texRegion;
		i = new Rectangle(x,y,w,h,0);
		alpha=1.0f;
		
		isMove = false;
		moveDelay = 0;
		isScaling = false;
		scaleDelay = 0;
		cs = 1.0f;
		isFlashing = false;
		flashDelay = 0;
		ca = 1.0f;
		
		isActive = true;
		elapsed = 0.5f;
	}
	
	public void setTextureRegion(TextureRegion texRegion){
		this.texRegion=texRegion;
	}
	
	public void setActive(boolean active){
		isActive = active;
		// Inactive actors neither update nor draw; resetting d clears any pending delay.
		d=0;
	}
	public void setActive(float delay){
		isActive=true;
		d=delay;
	}
	
	
	public void setMoveInfo(float toX,float toY,float toW,float toH,float toAg){
		// i1 snapshots i as it is now, so call this while the actor sits at its start position.
		i1=new Rectangle(i.c.x,i.c.y,i.w,i.h,i.ag);
		i2=new Rectangle(toX,toY,toW,toH,toAg);
	}
	
	public void setMove(Rectangle dest,boolean animation,float delay){
		if(animation == true){
			isMove = true;
			this.moveDelay = delay;
			
			if(cp == null){
				cp=new Rectangle(i.c.x,i.c.y,i.w,i.h,i.ag);
			}else{
				cp.setxywhag(i.c.x, i.c.y, i.w, i.h, i.ag);
			}
			if(dp == null){
				dp=new Rectangle(dest.c.x,dest.c.y,dest.w,dest.h,dest.ag);
			}else{
				dp.setxywhag(dest.c.x, dest.c.y, dest.w, dest.h, dest.ag);
			}

			// Every velocity assumes the whole trip takes mt = 0.12 s, e.g. width 100 to 160 gives
			// 500 per second.
			bv=cp.c.dist(dp.c)/mt;
			
			float dvw=(dp.w-cp.w)/mt;
			float dvh=(dp.h-cp.h)/mt;
			float dvag=(dp.ag-cp.ag)/mt;
			if(cv == null){
				cv = new Rectangle(0,0,dvw,dvh,dvag);
			}else{
				cv.setxywhag(0, 0, dvw, dvh, dvag);
			}
			
			// Starting one unit above the real distance keeps the first step from being read as
			// overshooting.
			lastDist = cp.c.dist(dp.c)+1.0f;
			
		}else{
			// Without animation the jump is instant and cp, dp and cv are left untouched.
			i.setxywhag(dest.c.x, dest.c.y, dest.w, dest.h, dest.ag);
		}
	}
	
	public void setScaling(boolean scaling){
		this.isScaling=scaling;
		scaleDelay=0;
	}
	
	public void setScaling(float delay){
		this.isScaling=true;
		scaleDelay=delay;
	}
	
	public void setFlashingInfo(float base,float amp,float duration){
		this.flashBase=base;
		this.flashAmplitude=amp*0.5f;
		this.flashSpeed=1/duration;
	}
	
	public void setFlashing(boolean flashing){
		this.isFlashing=flashing;
		flashDelay=0;
	}
	
	public void setFlashing(float delay){
		this.isFlashing=true;
		flashDelay=delay;
	}

	public void update(float deltaTime){
		if(isActive == true){
			if(d>0){
				d-=deltaTime;
			}else{
				elapsed +=deltaTime; 
				if(isMove==true){
					if(moveDelay>0){
						moveDelay-=deltaTime;
					}else{
						// Recomputing the heading every frame keeps the velocity aimed at dp after
						// each step.
						float angle=cp.c.angle(dp.c);
						//角度(度)をラジアンに変換して速度を分解
						cv.setxy(bv*Math.cos(angle*0.017453292f), bv*Math.sin(angle*0.017453292f));
						cp.c.add(cv.c.x*deltaTime, cv.c.y*deltaTime);
						cp.w+=cv.w*deltaTime;
						cp.h+=cv.h*deltaTime;
						cp.ag+=cv.ag*deltaTime;

						float nowDist=cp.c.dist(dp.c);

						// Snapping also forces size and angle to dp, since their velocities need
						// not finish exactly when the position arrives.
						if(lastDist < nowDist||nowDist < nd){//目的地通過または目的地直近
							cp.setxywhag(dp.c.x, dp.c.y, dp.w, dp.h, dp.ag);
							isMove=false;
						}else if(nowDist < dd){
							bv*=0.5f;
							if(bv<minv)bv=minv;
						}

						lastDist=nowDist;//lastDistの更新
						i.setxywhag(cp.c.x, cp.c.y, cp.w, cp.h, cp.ag);
					}
				}
				if(isScaling==true){
					if(scaleDelay>0){
						scaleDelay-=deltaTime;
					}else{
						// Period is 1 second; cs swings between 0.975 and 1.075.
						cs = (float)Math.cos(elapsed*6.283186f)*scaleAmplitude+scaleAmplitude+baseScale;
					}
				}

				if(isFlashing==true){
					if(flashDelay>0){
						flashDelay-=deltaTime;
					}else{
						// With setFlashingInfo(0.2, 0.6, 2) the factor runs between 0.2 and 0.8
						// over a 2 s period.
						ca=flashAmplitude*(float)Math.cos(flashSpeed*6.283186f*elapsed)+flashAmplitude+flashBase;
					}
				}
			}

		}
	}
	
	public void present(SpriteBatcher2_2 spriteBatch){
		// Nothing is drawn while inactive or while the activation delay is still counting down.
		if(isActive==true&&d<=0.001){
			spriteBatch.drawSprite(i.c.x, i.c.y, i.w*cs, i.h*cs,1,1,1,alpha*ca,
					texRegion,false,false,i.ag);
		}
	}
	
}

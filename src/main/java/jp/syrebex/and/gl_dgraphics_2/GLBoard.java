/*
 * Keeps a 2D camera over a background rectangle. Drags shift the camera directly, a fling sets a
 * velocity that update applies and multiplies by accel each frame, and pinch zoom is clamped
 * between min_z and max_z. After each update the camera is clamped on the axes enabled by move_x
 * and move_y so the visible area stays inside the background plus any padding. setMove alone does
 * not clamp; the next update does.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_graphics.Camera2D;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;

public class GLBoard {

	public Vector2 um_v=new Vector2();
	private float accel=0.0f;
	
	private final TextureRegion imageRegion;
	
	private float min_z;
	private float max_z;
	
	public final Rectangle bg;//背景
	public final Rectangle bgInParent;//親クラスに表示する背景
	
	private boolean move_x;
	private boolean move_y;
	
	private float border_l;//ゲームウィンドウ外とされる背景の周囲 L=left
	private float border_t;//T=top
	private float border_r;//R=right
	private float border_b;//B=bottom

	public GLBoard(float wx,float wy,float ww,float wh,float bgx,float bgy,float bgw,float bgh,boolean move_x,boolean move_y,TextureRegion imageRegion){
		bgInParent=new Rectangle(wx,wy,ww,wh);
		bg=new Rectangle(bgx,bgy,bgw,bgh);
		this.imageRegion=imageRegion;
		min_z=0.5f;
		max_z=2.0f;
		this.move_x=move_x;
		this.move_y=move_y;
		
		// Borders start at the background edges, with y growing upward (top is centre plus half
		// height); addPadding widens them outward.
		border_l=bg.c.x-bg.w*0.5f;
		border_t=bg.c.y+bg.h*0.5f;
		border_r=bg.c.x+bg.w*0.5f;
		border_b=bg.c.y-bg.h*0.5f;
		
	}
	
	public void addPadding(float l,float t,float r,float b){
		border_l-=l;
		border_t+=t;
		border_r+=r;
		border_b-=b;
	}
	
	public void update(Camera2D camera,float deltaTime){
		/*cameraがnullポインタのときは、動作を中止*/
		if(camera == null){
			return;
		}
		// Velocity is applied before damping: with accel 0.9 a speed of 100 moves 100·dt, then
		// 90·dt next frame.
		camera.addPosition(um_v.x*deltaTime,
				um_v.y*deltaTime);
		um_v.mul(accel);
		
		
		fixPosisionX(camera);
		fixPositionY(camera);
	}
	
	public void present(SpriteBatcher2_2 spriteBatcher){
		/*背景を表示する*/
		if(imageRegion!= null){
			spriteBatcher.drawSprite(
					bg.c.x,
					bg.c.y,
					bg.w,
					bg.h,
					imageRegion);
		}else{
			spriteBatcher.drawSprite(
					bg.c.x,
					bg.c.y,
					bg.w,
					bg.h,
					GLAssets.tr_bg_filter);
		}
	}
	
	public void present_bgInParent(SpriteBatcher2_2 spriteBatcher){
		/*背景を表示する*/
		spriteBatcher.drawSprite(
				bgInParent.c.x,
				bgInParent.c.y,
				bgInParent.w,
				bgInParent.h,
				GLAssets.tr_bg_filter);
	}
	
	/*ピンチイン・ピンチアウトによるズームの変更*/
	public void setZoom(Camera2D camera,MyInput.TouchEvent te){
		// e.g. zoom 1.8 times a pinch scale of 1.5 gives 2.7, which is clamped to 2.0.
		camera.setZoom(camera.getZoom()*te.s);
		//zoomの限界値
		/*範囲値を超えているときは、上限値を返す*/
		if(camera.getZoom()>max_z){
			camera.setZoom(max_z);
		}
		/*範囲値未満のときは、下限値を返す*/
		if(camera.getZoom()<min_z){
			camera.setZoom(min_z);
		}
	}
	
	public void setZoomAll(Camera2D camera){
		// Visible width is frustum times zoom, so the largest zoom gives the widest view.
		camera.setPosition(bg.c.x,bg.c.y);
		camera.setZoom(max_z);
	}
	
	public void setMove(Camera2D camera,float dx,float dy){
		camera.addPosition(dx,dy);
	}
	public void setAccel(Camera2D camera,float vx,float vy,float u){
		// The camera moves opposite to the supplied velocity; with u of 0 the fling ends after one
		// update.
		um_v.set(-vx,-vy);
		accel=u;
	}
	
	public boolean isMoveing(){
		return accel>0;
	}
	
	public void setStop(Camera2D camera){
		um_v.set(0, 0);
		accel=0;
	}
	
	private void fixPosisionX(Camera2D camera){
		if(move_x){
			float w=camera.getFrustum().x*camera.getZoom();
			// A view wider than the background is pinned to its centre instead of clamped, e.g. a
			// frustum width of 480 at zoom 2 shows 960.
			if(bg.w<w){
				camera.getPosition().x=bg.c.x;
				um_v.x = 0;
				return;
			}

			//右辺
			if(camera.getPosition().x>border_r-w*0.5f){
				camera.getPosition().x=border_r-w*0.5f;
				um_v.x = 0;
				return;
			}
			//左辺
			if(camera.getPosition().x<border_l+w*0.5f){
				camera.getPosition().x=border_l+w*0.5f;
				um_v.x = 0;
			}
		}
	}

	private void fixPositionY(Camera2D camera){
		if(move_y){
			// Same rule vertically, using frustum height and the top and bottom borders.
			float h=camera.getFrustum().y*camera.getZoom();
			if(bg.h<h){
				camera.getPosition().y=bg.c.y;
				um_v.y = 0;
				return;
			}

			//上辺
			if(camera.getPosition().y>border_t-h*0.5f){
				camera.getPosition().y=border_t-h*0.5f;
				um_v.y = 0;
				return;
			}
			//下辺
			if(camera.getPosition().y<border_b+h*0.5f){
				camera.getPosition().y=border_b+h*0.5f;
				um_v.y = 0;
			}
		}
	}
	
	/**
	 * Only the upper limit is adjustable; setZoom and setZoomAll read it on later calls.
	 */
	public void setZoomMax(float max){
		max_z=max;
	}
	
	public float getX(){
		return bg.c.x;
	}
	public float getY(){
		return bg.c.y;
	}
	public float getW(){
		return bg.w;
	}
	public float getH(){
		return bg.h;
	}
	public float getL(){
		return border_l;
	}
	public float getT(){
		return border_t;
	}
	public float getR(){
		return border_r;
	}
	public float getB(){
		return border_b;
	}
}

/*
 * Pairs a GLActor, which owns position, movement and alpha-pulse state, with a GLLabel that draws
 * the image and text. The label is given the actor's rectangle i at construction. update drives
 * only the actor, while every present call goes to the label. The text presents either take the
 * actor's pulsing alpha or a caller-supplied one.
 */
package jp.syrebex.and.gl_dgraphics_2;

import java.util.List;

import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.gl_graphics.TextureRegion;
import jp.vallenor.reversi.MainActivity;

public class GLActionLabel {
	public int id;
	
	public final GLActor actor;
	public GLLabel label;
	
	public GLActionLabel(MainActivity act,float x, float y, float w, float h,float ag,float w_max,float h_min,float h_max,float alpha, TextureRegion texRegion){
		actor = new GLActor(x,y,w,h,ag,w_max,h_min,h_max,alpha,texRegion);
		label = new GLLabel(act,x,y,w,h,texRegion);
		// i is the rectangle that GLActor.update and setMove rewrite in place.
		label.setRect(actor.i);
	}
	
	public void setId(int id){
		this.id=id;
	}
	
	public void setText(MainActivity act,String text1,String text2,float r,float g,float b,float a,List<GLText> jList){
		// A null second text falls back to text1 for both arguments; changeText below follows the
		// same rule.
		if(text2!=null){
			label.setText(act, text1, text2, r, g, b, a, jList);
		}else{
			label.setText(act, text1, text1, r, g, b, a, jList);
		}
	}
	
	public void changeText(MainActivity act,String text1,String text2,List<GLText> jList){
		if(text2!=null){
			label.changeText(act, text1, text2, jList);
		}else{
			label.changeText(act, text1, text1, jList);
		}
	}
	
	public void setMoveInfo(float toX,float toY,float toW,float toH,float toAg){
		actor.setMoveInfo(toX,toY,toW, toH,toAg);
	}
	
	/**
	 * Status 1 returns to the start captured by setMoveInfo and 2 goes to its target; any other
	 * value does nothing. setMoveInfo must run first, since i1 and i2 stay null until then.
	 */
	public void setMove(int status,boolean animation,float delay){
		switch(status){
			case 1: actor.setMove(actor.i1, animation, delay); break;
			case 2: actor.setMove(actor.i2, animation, delay); break;
		}
	}
	
	public void update(float deltaTime){
		actor.update(deltaTime);
	}
	
	public void present(SpriteBatcher2_2 spriteBatcher){
		label.present(spriteBatcher);
	}
	
	public void present(SpriteBatcher2_2 spriteBatcher,float alpha){
		label.present(spriteBatcher, alpha);
	}
	
	public void present(SpriteBatcher2_2 spriteBatcher,float w,float h,float alpha){
		label.present(spriteBatcher, w, h, alpha);
	}
	
	public void present(SpriteBatcher2_2 spriteBatcher,float w,float h,float scale,float alpha){
		label.present(spriteBatcher, w, h, scale, alpha);
	}
	
	public void present(SpriteBatcher2_2 spriteBatcher,TextureRegion texRegion){
		label.present(spriteBatcher, texRegion);
	}
	
	public void present_text(SpriteBatcher2_2 spriteBatcher){
		// The actor's current flashing factor ca becomes the label's alpha, so the text follows
		// the actor's pulse; the overloads below use the caller's alpha instead.
		label.mA=actor.ca;
		label.present_text(spriteBatcher);
	}
	
	public void present_text(SpriteBatcher2_2 spriteBatcher,float x,float y,float alpha){
		label.mA=alpha;
		label.present_text(spriteBatcher,x,y,alpha);
	}
	
	public void present_text(SpriteBatcher2_2 spriteBatcher,float x,float y,float scale,float alpha){
		label.mA=alpha;
		label.present_text(spriteBatcher,x,y,scale,alpha);
	}
	
	
	
	public GLText getText(){
		return label.getText();
	}
}

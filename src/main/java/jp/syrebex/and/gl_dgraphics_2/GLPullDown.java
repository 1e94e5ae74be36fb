/*
 * Works as a drop-down selector: a header rectangle shows the chosen item, and touching it opens
 * the labels added by setItem, stacked below it. touchEvent opens the list or picks an item,
 * storing its id in currentId and latching a touched flag that isOn reports once. present and
 * present_text draw the header, and present_2 and present_text_2 draw the open list.
 */
package jp.syrebex.and.gl_dgraphics_2;

import java.util.ArrayList;

import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;

public class GLPullDown {
	
	public boolean isActive = true;

	private final ArrayList<GLActionLabel> items = new ArrayList<GLActionLabel>();
	
	public Rectangle i;

	private boolean touched;
	public boolean isOpen;
	private int currentId;
	
	public GLPullDown(float x,float y,float w,float h){
		this.i = new Rectangle(x,y,w,h);
		this.touched = false;
		this.isOpen = false;
		this.currentId = 0;
	}
	
	public void setActive(boolean isActive){
		this.isActive = isActive;
	}
	
	public int getId(){
		return currentId;
	}
	
	public void setId(int id){
		currentId = id;
	}
	
	public void setItem(MainActivity act, int id, String beforeText, String afterText, ArrayList<GLText> glTexts){
		GLActionLabel a_label = new GLActionLabel(act, i.c.x,i.c.y,i.w,i.h,i.ag,
				1f,1f,1f,1f, GLAssets.tr_ui_pd_bg);
		a_label.setId(id);
		// The label's move target is id + 1 header heights below the header, so item 0 sits
		// directly under it.
		a_label.setMoveInfo(i.c.x, i.c.y - (id+1)*i.h, i.w, i.h, 
				i.ag);
		
		a_label.setText(act, beforeText, afterText, 
				0.9f, 0.9f, 0.9f, 1.0f, glTexts);
		this.items.add(a_label);
	}
	
	public void setOpen(boolean open){
		this.isOpen = open;
		
		if(open){
			for(GLActionLabel a_label : this.items){
				a_label.setMove(2, true, 0.f);
			}
		}else{
			for(GLActionLabel a_label : this.items){
				a_label.setMove(1, false, 0.f);
			}
		}
	}
	
	public void update(float deltaTime){
		for(GLActionLabel a_label : this.items){
			a_label.update(deltaTime);
		}
	}
	
	public boolean touchEvent(MyInput.TouchEvent t){
		// Only touch types 6 and 7 are handled; while the list is open only the item labels are
		// hit-tested, the first hit wins and the list closes.
		if(isActive && (t.type==7 || t.type==6)){
			
			if(isOpen){
				for(GLActionLabel a:items){
					if(CD.isHit(a.actor.i,t.p)){
						setId(a.id);
						setOpen(false);
						touched = true;
						return touched;
					}
				}
			}else{
				if(CD.isHit(i,t.p)){
					setOpen(true);
					touched = true;
					return touched;
				}
			}
			
		}
		
		return false;
	}
	
	/**
	 * Returns true once per recorded touch and clears the flag, so a second call without a new
	 * touch returns false.
	 */
	public boolean isOn(){
		if(isActive && touched){
			touched = false;
			return true;
		}
		
		return false;
	}
	
	public void present(SpriteBatcher2_2 batcher){
		if(isActive){
			if(isOpen){
				batcher.drawSprite(i.c.x, i.c.y, 
						i.w, i.h, GLAssets.tr_ui_pd_bg);
			}else{
				batcher.drawSprite(i.c.x, i.c.y, 
						i.w, i.h, GLAssets.tr_ui_pd_it);
			}
		}else{
			batcher.drawSprite(i.c.x, i.c.y, 
					i.w, i.h, GLAssets.tr_ui_pd_bg);
		}
	}
	
	public void present_2(SpriteBatcher2_2 batcher){
		if(isActive && isOpen){
			for(GLActionLabel a_label : this.items){
				if(a_label.id == currentId){
					// The selected item is drawn with the header's closed-state texture to mark
					// it.
					a_label.present(batcher, GLAssets.tr_ui_pd_it);
				}else{
					a_label.present(batcher);
				}
					
			}
		}
	}
	
	public void present_text(SpriteBatcher2_2 batcher){
		if(isActive && !isOpen){
			// currentId is used as a list index here, so item ids must match the order of the
			// setItem calls.
			items.get(currentId).present_text(batcher);
		}
	}
	
	public void present_text_2(SpriteBatcher2_2 batcher){
		if(isActive && isOpen){
			for(GLActionLabel a_label : this.items){
				a_label.present_text(batcher);
			}
			
		}
	}
	
	public void dispose(){
		for(GLActionLabel a_label : this.items){
			a_label.getText().dispose();
		}
	}
}

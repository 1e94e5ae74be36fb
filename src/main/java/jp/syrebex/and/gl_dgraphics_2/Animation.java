/*
 * Holds a fixed sequence of texture regions and picks one for an elapsed time, either stopping on
 * the last frame or wrapping around, so callers only need to advance a time value.
 */
package jp.syrebex.and.gl_dgraphics_2;

import jp.syrebex.and.gl_graphics.TextureRegion;

public class Animation {
	public static final int ANIMATION_LOOPING =0;
	public static final int ANIMATION_NONLOOPING =1;
	
	final TextureRegion[] keyFrames;
	float frameDuration;
	public float maxTime;
	
	public Animation(float frameDuration,TextureRegion ...keyFrames){
		this.frameDuration=frameDuration;
		this.keyFrames = keyFrames;
		// maxTime is when the last frame starts, not when it ends: three frames of 0.1 give 0.2.
		this.maxTime=frameDuration*(keyFrames.length-1);
	}
	public TextureRegion getKeyFrame(float time,int mode){
		// Negative time counts as zero; with duration 0.1 and time 0.25 the index is 2.
		int frameNumber=(int)((time<0?0:time)/frameDuration);
		if(mode == ANIMATION_NONLOOPING){
			frameNumber=Math.min(keyFrames.length-1, frameNumber);
		}else{
			frameNumber = frameNumber % keyFrames.length;
		}
		return keyFrames[frameNumber];
	}
	public TextureRegion getTextureRegion(int index){
		return keyFrames[index];
	}

	public void setFrameDuration(float duration){
		this.frameDuration=duration;
	}
	public float getFrameDuration(){
		return frameDuration;
	}
}

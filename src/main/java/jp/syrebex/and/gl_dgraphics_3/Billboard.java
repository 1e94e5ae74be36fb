/*
 * Holds a billboard's 3D position and 2D width and height as mutable vectors, which the setters
 * overwrite in place and addxyz shifts.
 */
package jp.syrebex.and.gl_dgraphics_3;

import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.graphics.Vector3;

public class Billboard {
			
	public Vector3 position = new Vector3(0,0,0);
	public Vector2 size= new Vector2(0,0);
	
	public Billboard(float	x,	float	y,	float	z,	float	w,	float	h) {
		position.set(x,y,z);
		size.set(w,h);
	}
	
	public	void	setxyz(float	x,	float	y,	float	z)	{
		position.set(x,y,z);
	}
	
	public	void	setwh(float	w,	float	h){
		size.set(w,h);
	}

	public	void	setxyzwh(float	x,	float	y,	float	z,	float	w,	float	h){
		position.set(x,y,z);
		size.set(w,h);
	}
	
	public	void	addxyz(float	x,	float	y,	float	z){
		position.add(x,y,z);
	}
	
	/**
	 * Both vectors are dropped, so this must be the last call on the object.
	 */
	public	void	dispose()	{
		position = null;
		size=null;
	}
}

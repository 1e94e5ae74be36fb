/*
 * Models one pooled particle whose billboard moves by a fixed velocity on each update until its
 * age reaches its lifetime; it then reports inactive until activate resets it.
 */
package jp.syrebex.and.gl_dgraphics_3;

import jp.syrebex.and.graphics.Vector3;

public class GLParticle3 {

	public final Billboard billboard = new Billboard(0,0,0,0,0);//パーティクルの座標、サイズ
	final Vector3 velocity = new Vector3(0,0,0);//移動速度

	public float stateTime;// ステートタイム（再生時間）
	float maxLifetime=0;//最大生存時間
	public boolean isActive=false;//表示状態

	public void activate(float in_x,float in_y,float in_z,
						 float in_w,float in_h,
						 float in_velx,float in_vely,float in_velz,
						 float maxlifeTime) {
		billboard.setxyzwh(in_x,in_y,in_z,in_w,in_h);
		velocity.set(in_velx,in_vely,in_velz);
		maxLifetime = maxlifeTime;
		stateTime = 0.0f;
		isActive = true;
	}

	private void disactivate() {
		isActive = false;
	}

	public void update(float deltaTime) {
		if(!isActive) return;//表示でなければ終了

		stateTime += deltaTime;//ステートタイムインクリメントして再生時間を更新、次のフレームに移動
		
		// Checked before moving, so the final step is skipped; a lifetime of 0 ends the particle
		// on its first update.
		if(stateTime>=maxLifetime) {
			disactivate();//maxのフレーム以上の生存時間になったら非活動化
			return;
		}
		
		// Velocity is added once per call, not scaled by deltaTime.
		billboard.addxyz(velocity.x,velocity.y,velocity.z);
	}
}

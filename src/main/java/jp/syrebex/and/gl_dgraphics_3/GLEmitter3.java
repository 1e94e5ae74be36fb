/*
 * Runs a fixed pool of particles. The constructor fills the inactive list, and init sets the
 * shared start size, velocity and lifetime. addParticle moves one particle from inactive to
 * active, update ages the active ones and returns expired ones to the inactive list, and present
 * draws the active ones. Particles are only reused after construction, so the pool size caps how
 * many can be live at once.
 */
package jp.syrebex.and.gl_dgraphics_3;

import java.util.ArrayList;
import java.util.List;

import jp.syrebex.and.gl_dgraphics_2.Animation;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Vector2;
import jp.syrebex.and.graphics.Vector3;
import jp.vallenor.reversi.GLAssets;

public class GLEmitter3 {
	//パーティクルの最大数
	public static float cullentSize = 0;//現在作り出されているパーティクルの数
	public static float maxSize = 10;//最大発生数

	//パーティクル発生にあたる基本情報
	public Vector2 baseLength = new Vector2(0,0);
	public Vector3 baseVelocity = new Vector3(0,0,0);
	public float baseMaxlifeTime = 0;

	//パーティクルを登録するリスト
	public final List<GLParticle3> active = new ArrayList<> ();//アクティブなパーティクルを入れておく
	final List<GLParticle3> deactive = new ArrayList<> ();//非アクティブなパーティクルをいれておく
	
	public GLEmitter3() {
		active.clear();
		deactive.clear();

		// maxSize is read only here, so changing it later does not resize the pool; with 10, ten
		// particles exist.
		for(int i=0;i<maxSize;i++) {
			deactive.add(new GLParticle3());
		}
	}

	public void init(float length_x, float length_y,
					 float velocity_x, float velocity_y, float velocity_z,
					 float maxlifeTime) {
		baseLength.set(length_x, length_y);
		baseVelocity.set(velocity_x, velocity_y, velocity_z);
		baseMaxlifeTime = maxlifeTime;
	}
	
	public void addParticle(float in_x, float in_y, float in_z) {
		// When every pooled particle is already active, the request is dropped silently.
		if(deactive.size() > 0) {
			GLParticle3 particle = deactive.get(0);
			deactive.remove(particle);
			particle.activate(in_x, in_y, in_z
							, baseLength.x, baseLength.y
							, baseVelocity.x, baseVelocity.y, baseVelocity.z
							, baseMaxlifeTime);
			active.add(particle);
		}
	}
	/*
	 *  エミッタ全体の状態の更新
	 */
	public void update(float deltaTime) {

		//アクティブなパーティクルを更新
		int len = active.size();
		for(int i=0;i<len;i++) {
			GLParticle3 particle = active.get(i);
			particle.update(deltaTime);

			if(!particle.isActive) {//アクティブな状態から非アクティブになったらactiveからdeactiveへ
				active.remove(particle);
				deactive.add(particle);
				// Removing shifts the next particle into index i, so both len and i step back to
				// visit it and stay in bounds.
				len--;
				i--;
			}
		}
	}

	/**
	 * アクティブなパーティクルを描画
	 * @param batcher
	 */
	public void present(SpriteBatcher2_2 batcher) {
		for(GLParticle3 particle:active){
			batcher.drawSprite(particle.billboard.position.x, particle.billboard.position.y,
					particle.billboard.size.x,particle.billboard.size.y,
			 		0.2f,GLAssets.ani_ef_ui_pt.getKeyFrame(particle.stateTime, Animation.ANIMATION_NONLOOPING));
		}
	}
}

/*
 * Serializable bean of four group values and three parameter values, filled by the constructor and
 * then read or changed through getters and setters.
 */
package jp.syrebex.and.sqlite;

import java.io.Serializable;

public class AchieveBean implements Serializable {

	
	/**
	 * コンストラクタ
	 */
	public AchieveBean(int group01, int group02, int group03, int group04, 
			int param01, int param02, int param03, int param04, int param05) {
		// group01 to group04 go to gp01 to gp04, param01 and param02 go to up01 and up02, and
		// param03 goes to dist.
		this.gp01 = group01;
		this.gp02 = group02;
		this.gp03 = group03;
		this.gp04 = group04;
		this.up01 = param01;
		this.up02 = param02;
		this.dist = param03;
	}
	
	
	/* ----- 各種フィールド ----- */
	
	// 保存用のgroupIdとuserParam達
	
	private int gp01;
	
	private int gp02;
	
	/**
	 * gp03 and gp04 are public, so code can change them without going through the setters.
	 */
	public int gp03;
	
	public int gp04;
	
	private int up01;
	
	private int up02;
	
	private int dist;
	
	
	public int getGp01() {
		return gp01;
	}

	public void setGp01(int gp01) {
		this.gp01 = gp01;
	}

	public int getGp02() {
		return gp02;
	}

	public void setGp02(int gp02) {
		this.gp02 = gp02;
	}

	public int getGp03() {
		return gp03;
	}

	public void setGp03(int gp03) {
		this.gp03 = gp03;
	}
	
	public int getGp04() {
		return gp04;
	}

	public void setGp04(int gp04) {
		this.gp04 = gp04;
	}

	public int getUp01() {
		return up01;
	}

	public void setUp01(int up01) {
		this.up01 = up01;
	}

	public int getUp02() {
		return up02;
	}

	public void setUp02(int up02) {
		this.up02 = up02;
	}

	public int getDist() {
		return dist;
	}

	public void setDist(int dist) {
		this.dist = dist;
	}
	
}

package jp.syrebex.and.sqlite;

import java.io.Serializable;

/**
 * One login bonus day (not stored in the database).
 */
public class LoginBonusBean implements Serializable {

	/**
	 * コンストラクタ
	 * group01 and strRes are accepted but not stored; no caller reads them.
	 */
	public LoginBonusBean(int group01, int group02, int param01, int param02, int strRes) {
		this.gp02 = group02;
		this.up01 = param01;
		this.up02 = param02;
	}

	// day number, from 1
	private int gp02;

	// 3 = undo item, 4 = hint item
	private int up01;

	// amount
	private int up02;

	public int getGp02() {
		return gp02;
	}

	public int getUp01() {
		return up01;
	}

	public int getUp02() {
		return up02;
	}
}

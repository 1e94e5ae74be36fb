/*
 * Life settings and state: a cap of 5 lives, a recovery interval of 5 × 60 × 1000 = 300000 ms, two
 * preference keys and static fields for the count and the last check time.
 */
package jp.syrebex.and.utillity;

import jp.vallenor.reversi.MainActivity;

public class MyLife {
    private static final String KEY_LAST_KAIFUKU_ZIKAN = "life.rec_check"; 
    private static final String KEY_LAST_NOKORI = "life.current";
	
	public static final int  saideiLife = 5;
	/** milliseconds */
	public static final int kaifukuZikan = 5 * 60 * 1000;

	// lifeオブジェクト
	private static MainActivity mAct;
	private static int currentLife;
	private static long LaseCheckTime;
}

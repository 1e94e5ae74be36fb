/*
 * Saves and loads seven integer game settings in one private SharedPreferences file named by
 * PRE_NAME. Each static getter and setter fetches that file anew from the given Activity, so no
 * state is held here. Getters fall back to a fixed default when a key has never been saved, and
 * setters write with commit(), which blocks until the value is stored.
 */
package jp.vallenor.reversi.settings;

import android.app.Activity;
import android.content.SharedPreferences;

public class SettingsPrefs {
	/**
	 * Name of the preferences file; changing it leaves earlier saved settings behind in the old
	 * file.
	 */
	public static final String PRE_NAME   = "jp.vallenor.reversi.settings.";
	
	public static int getFirseMove(Activity act) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		// Returns 0 until setFirseMove has stored a value.
		return sp.getInt(KEY_FIRST_MOVE, 0);
	}
	public static void setFirseMove(Activity act, int firseMove_id) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		// commit() writes synchronously on the calling thread, unlike apply().
		sp.edit().putInt(KEY_FIRST_MOVE, firseMove_id).commit();
	}
	
	public static int getAlternate(Activity act) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		// The default here is 1, unlike the 0 used by most other getters.
		return sp.getInt(KEY_ALTERNATE, 1);
	}
	public static void setAlternate(Activity act, int alternate_id) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		sp.edit().putInt(KEY_ALTERNATE, alternate_id).commit();
	}
	
	public static int getPlayer1(Activity act) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		return sp.getInt(KEY_PLAYER1, 0);
	}
	public static void setPlayer1(Activity act, int player1_id) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		sp.edit().putInt(KEY_PLAYER1, player1_id).commit();
	}
	
	public static int getPlayer2(Activity act) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		// Player 2 defaults to 5 while player 1 defaults to 0, so a fresh install gives the two
		// players different values.
		return sp.getInt(KEY_PLAYER2, 5);
	}
	public static void setPlayer2(Activity act, int player2_id) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		sp.edit().putInt(KEY_PLAYER2, player2_id).commit();
	}
	
	public static int getHandy_p(Activity act) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		return sp.getInt(KEY_HANDY_P, 0);
	}
	public static void setHandy_p(Activity act, int handy_p_id) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		sp.edit().putInt(KEY_HANDY_P, handy_p_id).commit();
	}
	
	public static int getHandy_v(Activity act) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		return sp.getInt(KEY_HANDY_V, 0);
	}
	public static void setHandy_v(Activity act, int handy_v_id) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		sp.edit().putInt(KEY_HANDY_V, handy_v_id).commit();
	}
	
	public static int getBoard(Activity act) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		// Board defaults to 2 when nothing is saved.
		return sp.getInt(KEY_BOARD, 2);
	}
	public static void setBoard(Activity act, int board_id) {
		SharedPreferences sp
		= act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		sp.edit().putInt(KEY_BOARD, board_id).commit();
	}
	
	/**
	 * These strings are the stored key names and must stay exactly as they are, or saved values
	 * stop being found.
	 */
	private static final String KEY_FIRST_MOVE = "first_move";
	private static final String KEY_ALTERNATE = "alternate";
	private static final String KEY_PLAYER1 = "player1";
	private static final String KEY_PLAYER2 = "player2";
	private static final String KEY_HANDY_P = "handy_player";
	private static final String KEY_HANDY_V = "handy_piese";
	private static final String KEY_BOARD = "board";
}

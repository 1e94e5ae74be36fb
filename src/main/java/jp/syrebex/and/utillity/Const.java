/*
 * App-wide constants: default screen resolutions, a local user id, preference file names and a key
 * prefix, initial user values, ad unit ids, store URIs and share message text.
 */
package jp.syrebex.and.utillity;

import android.graphics.Point;

public class Const {
	public static final Point DefaultPortDisplayResolution = new Point(720, 1280);
	/**
	 * Landscape is the portrait point with x and y swapped, giving 1280 by 720; it relies on the
	 * line above being initialized first.
	 */
	public static final Point DefaultRandDisplayResolution = new Point(DefaultPortDisplayResolution.y, DefaultPortDisplayResolution.x);
	public static final long LOCAL_USER_ID = 0L;
	public static final String PREF_NAME_SCORE_CACHE = "jp_syrebex_and_utillity_score_cache";
	public static final String PREF_NAME_UI_POSITIONS = "jp_syrebex_and_utillity_ui_positions";
	/** prefix for score cache keys */
	public static final String P_KYR_SC = "score_cache_";
	
	public static final String INITIAL_USER_NAME = "player0000";
	public static final String INITIAL_INFO_ID = "00000000";
	public static final int INITIAL_USER_NUMBER = 0;
	public static final String INITIAL_SERVER_ID = "empty";

	public static final String AD_MEDI_BUNNER = "ca-app-pub-0000000000000000/0000000001";
	public static final String AD_MEDI_RECTANGLE = "ca-app-pub-0000000000000000/0000000003";
	public static final String AD_MEDI_INTER = "ca-app-pub-0000000000000000/0000000002";
	public static final String URI_DEVLINK = "market://search?q=pub:ExamplePublisher";
	public static final String URI_RATING = "https://play.google.com/store/apps/details?id=jp.vallenor.reversi";
	/**
	 * MyShareCompat.open appends "\nAndroid: " and this URL either to the language's default
	 * message or to the caller's text.
	 */
	public static final String TWITTER_MESSAGE_URL = "link.example/reversi";
	public static final String TWITTER_MESSAGE_JP = "リバーシのアプリみたいです。";
	public static final String TWITTER_MESSAGE_EN = "Play Reversi now!";	
}

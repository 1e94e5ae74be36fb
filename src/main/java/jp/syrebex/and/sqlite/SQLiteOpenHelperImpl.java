/*
 * Creates the game database on first open: a user table with its own layout, and four tables that
 * share one column list. It then stores the single local user row. SQLiteOpenHelper runs onCreate
 * only when the file has no schema yet, and runs onUpgrade when DB_VERSION exceeds the version
 * stored in the file.
 */
package jp.syrebex.and.sqlite;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.Locale;

import jp.syrebex.and.utillity.Const;

/**
 * Opens the game database and creates its tables. Column order matters: every DAO's getDto reads
 * by position.
 */
public class SQLiteOpenHelperImpl extends SQLiteOpenHelper {

	private static final String DB_NAME = "reversi_user.db";
	/**
	 * SQLiteOpenHelper compares this with the version recorded in the database file to choose
	 * between onCreate and onUpgrade.
	 */
	private static final int DB_VERSION = 1;

	// _id, game_param01-05, user_param01-10 (int), user_param11-15 (text), insert/update time
	private static final String PARAM_CLMS = " (_id INTEGER PRIMARY KEY,"
			+ " game_param01 INTEGER, game_param02 INTEGER, game_param03 INTEGER, game_param04 INTEGER, game_param05 INTEGER,"
			+ " user_param01 INTEGER, user_param02 INTEGER, user_param03 INTEGER, user_param04 INTEGER, user_param05 INTEGER,"
			+ " user_param06 INTEGER, user_param07 INTEGER, user_param08 INTEGER, user_param09 INTEGER, user_param10 INTEGER,"
			+ " user_param11 TEXT, user_param12 TEXT, user_param13 TEXT, user_param14 TEXT, user_param15 TEXT,"
			+ " insert_datetime TEXT, update_datetime TEXT)";

	/**
	 * The Activity serves as the Context, and the null factory gives the default cursors.
	 */
	public SQLiteOpenHelperImpl(Activity act) {
		super(act, DB_NAME, null, DB_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// This layout differs from PARAM_CLMS. After `_id` come five text columns, then
		// user_param01-12 as INTEGER and user_param13-15 as TEXT.
		db.execSQL("create table " + UserInfoDao.TBL_NAME + " (_id INTEGER PRIMARY KEY,"
				+ " user_id TEXT, ad_id TEXT, country_code TEXT, user_referrer TEXT, user_name TEXT,"
				+ " user_param01 INTEGER, user_param02 INTEGER, user_param03 INTEGER, user_param04 INTEGER,"
				+ " user_param05 INTEGER, user_param06 INTEGER, user_param07 INTEGER, user_param08 INTEGER,"
				+ " user_param09 INTEGER, user_param10 INTEGER, user_param11 INTEGER, user_param12 INTEGER,"
				+ " user_param13 TEXT, user_param14 TEXT, user_param15 TEXT, insert_datetime TEXT, update_datetime TEXT)");
		// These four tables all use PARAM_CLMS, the column order that UserParamDao.getDto reads by
		// position. Each table name comes from its DAO's TBL_NAME.
		db.execSQL("create table " + UserStageScoreDao.TBL_NAME + PARAM_CLMS);
		db.execSQL("create table " + UserDailyScoreDao.TBL_NAME + PARAM_CLMS);
		db.execSQL("create table " + UserScoreDao.TBL_NAME + PARAM_CLMS);
		db.execSQL("create table " + UserAchieveDao.TBL_NAME + PARAM_CLMS);
		// the local user row that SQLiteManager.loadUserInfo reads
		db.execSQL("insert into " + UserInfoDao.TBL_NAME + " (_id, user_id, ad_id, country_code, user_name) values (?, ?, ?, ?, ?)",
				new Object[]{Const.LOCAL_USER_ID, Const.INITIAL_INFO_ID, Const.INITIAL_SERVER_ID,
						Locale.getDefault().getCountry(), Const.INITIAL_USER_NAME});
	}

	/**
	 * Empty, so raising DB_VERSION leaves existing tables and rows as they are.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}

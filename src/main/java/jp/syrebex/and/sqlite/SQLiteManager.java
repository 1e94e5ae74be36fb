/*
 * Static gateway to the app's SQLite database, with one shared helper and handle that open
 * prepares and close releases, and that each load and save method passes to a Dao class. Load
 * methods build select statements by joining their integer arguments into the text, keep the
 * latest statement in the shared sql field, and hand it to the matching Dao's loadByQuery for one
 * row or getList for many. Callers must call open before any load or save, as insertUser does with
 * open, saveUser, close.
 */
package jp.syrebex.and.sqlite;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import java.util.List;

public class SQLiteManager {
	
	/**
	 * Shared by every static method; it stays null until open succeeds and is left null when a
	 * reopen fails.
	 */
	private static SQLiteDatabase db;
	private static SQLiteOpenHelperImpl helper;
	/**
	 * Holds only the most recent statement text, since each load overwrites it.
	 */
	private static String sql;
	
	
	/**
	 * コンストラクタ
	 */
	public SQLiteManager() {
		
	}

	
	/**
	 * データベースを開く
	 */
	public static boolean open(Activity act) {
		
		// ヘルパーが生成されていない場合、生成する
		if (helper == null) {
			// The helper is built once from the first Activity passed in and is reused on later
			// opens.
			helper = new SQLiteOpenHelperImpl(act);
		}
		
		// 既に開いている場合は一度閉じる
		if (db != null) {
			// An existing handle is closed and dropped before a new one is fetched, so repeated
			// open calls replace the handle rather than stack handles.
			db.close();
			db = null;
		}
		
		// データベースを開く
		boolean isOpened = false;
		try {
			db = helper.getWritableDatabase();
			isOpened = true;
		} catch (Exception e) {
		}
		
		// Any exception from getWritableDatabase is swallowed; false means db was left null, so
		// later loads and saves get no handle.
		return isOpened;
	}
	
	
	/**
	 * データベースを閉じる
	 */
	public static void close() {
		// close leaves db and helper set, so a later open closes the old handle again and reuses
		// the same helper.
		if (db != null) {
			db.close();
		}
		if (helper != null) {
			helper.close();
		}
	}
	
	/**
	 * データベースを閉じる
	 */
	public void dispose() {
		// Unlike close, dispose sets both fields to null, so the next open builds a new helper; it
		// uses both fields without a null check, so a successful open must come first.
		db.close();
		db = null;
		
		helper.close();
		helper = null;
	}
	

	/**
	 * ユーザー情報を読み込む
	 * @return
	 */
	public static UserInfoBean loadUserInfo() {
		// The user row is the one whose _id is '0'.
		sql = "select * from tbl_user_status where _id = '0' ;";
		return UserInfoDao.loadByQuery(db, sql);
	}
	
	
	
	/**
	 * ユーザー情報を読み込む(デバイスID指定)
	 * @return
	 */
	public static UserInfoBean loadUserInfoByDeviceId(String deviceId) {
		// シングルクォートをエスケープする
		String escaped = deviceId == null ? null : deviceId.replace("'", "''");
		// Each single quote in the device id is doubled so the id stays one SQL string literal;
		// for example a'b becomes 'a''b'.
		sql = "select * from tbl_user_status where ad_id = '" + escaped + "' ;";
		return UserInfoDao.loadByQuery(db, sql);
	}

	
	/**
	 * ユーザー情報を保存する
	 * @return
	 */
	public static UserInfoBean saveUser(UserInfoBean dto) {
		return UserInfoDao.saveDto(db, dto);
	}
	

	/**
	 * ユーザースコアを保存する
	 * @return
	 */
	public static UserScoreBean saveUserScore(UserScoreBean dto) {
		return UserScoreDao.saveDto(db, dto);
	}

	
	/**
	 * ユーザースコアを読み込む
	 * @return
	 */
	public static UserScoreBean loadUserScore(int modeId, int level) {
		sql = "select * from tbl_user_score" + 
		      " where game_param01 = " + modeId + 
		      " and game_param02 = " + level + " ;";
		return UserScoreDao.loadByQuery(db, sql);
	}

	
	/**
	 * ユーザースコアを読み込む(カテゴリ指定)
	 * @return
	 */
	public static List<UserScoreBean> loadUserScoreList(int modeId, int level) {
		sql = "select * from tbl_user_score" + 
		      " where game_param01 = " + modeId + 
		      " and game_param02 = " + level + " ;";
		return UserScoreDao.getList(db, sql);
	}

	
	/**
	 * ユーザースコアを読み込む(全カテゴリ指定)
	 * @return
	 */
	public static List<UserScoreBean> loadUserScoreList(int modeId) {
		sql = "select * from tbl_user_score" + 
		      " where game_param01 = " + modeId + 
		      " order by game_param02 desc; ";
		return UserScoreDao.getList(db, sql);
	}

	
	/**
	 * ユーザーステージスコアを保存する
	 * @return
	 */
	public static UserStageScoreBean saveStageScore(UserStageScoreBean dto) {
		return UserStageScoreDao.saveDto(db, dto);
	}

	
	/**
	 * ユーザーステージスコアを読み込む(ステージ指定)
	 * @return
	 */
	public static UserStageScoreBean loadStageScore(int modeId, int stageId) {
		sql = "select * from tbl_user_stage_score" + 
		      " where game_param01 = " + modeId + 
		      " and game_param02 = " + stageId + " ;";
		return UserStageScoreDao.loadByQuery(db, sql);
	}

	
	/**
	 * ユーザーステージスコアを読み込む(モード指定)
	 * @return
	 */
	public static List<UserStageScoreBean> loadStageScoreList(int modeId) {
		// Rows come back in ascending game_param02 order, with at most 3000 returned.
		sql = "select * from tbl_user_stage_score" + 
		      " where game_param01 = " + modeId + 
		      " order by game_param02 asc limit 3000; ";
		return UserStageScoreDao.getList(db, sql);
	}

	
	/**
	 * ユーザーステージスコアを読み込む(モード指定)
	 * @return
	 */
	public static List<UserStageScoreBean> loadStageScoreList_for_rec(int modeId) {
		sql = "select * from tbl_user_stage_score" + 
		      " where game_param01 = " + modeId + 
		      " order by game_param02 desc; ";
		return UserStageScoreDao.getList(db, sql);
	}

	
	/**
	 * ユーザーデイリースコアを保存する
	 * @return
	 */
	public static UserDailyScoreBean saveDailyScore(UserDailyScoreBean dto) {
		return UserDailyScoreDao.saveDto(db, dto);
	}

	
	/**
	 * ユーザーデイリースコアを読み込む(日指定)
	 * @return
	 */
	public static UserDailyScoreBean loadDailyScore_d(int modeId, int yyyy, int mm, int dd) {
		sql = "select * from tbl_user_daily_score" + 
		      " where game_param01 = " + modeId + 
		      " and game_param02 = " + yyyy + 
		      " and game_param03 = " + mm +
		      " and game_param04 = " + dd + " ;";
		return UserDailyScoreDao.loadByQuery(db, sql);
	}

	
	/**
	 * ユーザーデイリースコアを読み込む(月指定)
	 * @return
	 */
	public static List<UserDailyScoreBean> loadDailyScoreList_m(int modeId, int yyyy, int mm) {
		sql = "select * from tbl_user_daily_score" + 
		      " where game_param01 = " + modeId + 
		      " and game_param02 = " + yyyy + 
		      " and game_param03 = " + mm + 
		      " order by game_param04 asc; ";
		return UserDailyScoreDao.getList(db, sql);
	}

	
	/**
	 * ユーザーデイリースコアを読み込む
	 * @return
	 */
	public static List<UserDailyScoreBean> loadDailyScoreList(int modeId) {
		// Rows sort by game_param02 and game_param03 descending, then game_param04 ascending;
		// loadDailyScore_d stores year, month and day in those columns, so the latest month comes
		// first and its days run upward.
		sql = "select * from tbl_user_daily_score" + 
		      " where game_param01 = " + modeId + 
		      " order by game_param02 desc, " +
		                     "game_param03 desc, " + 
		                     "game_param04 asc; ";
		return UserDailyScoreDao.getList(db, sql);
	}

	
	/**
	 * ユーザー実績を保存する
	 * @return
	 */
	public static UserAchieveBean saveUserAchieve(UserAchieveBean dto) {
		return UserAchieveDao.saveDto(db, dto);
	}

	
	/**
	 * ユーザー実績を読み込む
	 * @return
	 */
	public static UserAchieveBean loadUserAchieve(int modeId, int dif) {
		sql = "select * from tbl_user_achievement" + 
		      " where game_param01 = " + modeId + 
		      " and game_param02 = " + dif + " ;";
		return UserAchieveDao.loadByQuery(db, sql);
	}

	
	/**
	 * ユーザー実績を読み込む
	 * @return
	 */
	public static List<UserAchieveBean> loadUserAchieve(int modeId) {
		sql = "select * from tbl_user_achievement" + 
		      " where game_param01 = " + modeId + ";";
		return UserAchieveDao.getList(db, sql);
	}
	
}

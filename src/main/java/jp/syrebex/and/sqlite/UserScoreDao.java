/*
 * Hands its table name and `UserScoreBean::new` to UserParamDao. The shared code uses that
 * reference to create a bean of this type for each row it reads.
 */
package jp.syrebex.and.sqlite;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Data access for tbl_user_score (the UserParamBean layout).
 */
public class UserScoreDao {
	public static final String TBL_NAME = "tbl_user_score";

	/**
	 * Returns the stored row re-read, or null if saving failed.
	 */
	public static UserScoreBean saveDto(SQLiteDatabase dbHelper, UserScoreBean dto) {
		return UserParamDao.saveDto(dbHelper, TBL_NAME, dto, UserScoreBean::new);
	}

	/**
	 * Null when the query matches no row.
	 */
	public static UserScoreBean loadByQuery(SQLiteDatabase dbHelper, String query) {
		return UserParamDao.loadByQuery(dbHelper, query, UserScoreBean::new);
	}

	public static List<UserScoreBean> getList(SQLiteDatabase dbHelper, String query) {
		return UserParamDao.getList(dbHelper, query, UserScoreBean::new);
	}
}

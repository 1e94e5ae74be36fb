/*
 * Passes its table name and `UserAchieveBean::new` to UserParamDao, which does the reading and
 * writing. The constructor reference lets the shared code create beans of this type for each row.
 */
package jp.syrebex.and.sqlite;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/**
 * Data access for tbl_user_achievement (the UserParamBean layout).
 */
public class UserAchieveDao {
	public static final String TBL_NAME = "tbl_user_achievement";

	/**
	 * Returns the row as read back after saving, or null when nothing was stored or saving threw.
	 */
	public static UserAchieveBean saveDto(SQLiteDatabase dbHelper, UserAchieveBean dto) {
		return UserParamDao.saveDto(dbHelper, TBL_NAME, dto, UserAchieveBean::new);
	}

	public static UserAchieveBean loadByQuery(SQLiteDatabase dbHelper, String query) {
		return UserParamDao.loadByQuery(dbHelper, query, UserAchieveBean::new);
	}

	public static List<UserAchieveBean> getList(SQLiteDatabase dbHelper, String query) {
		return UserParamDao.getList(dbHelper, query, UserAchieveBean::new);
	}
}

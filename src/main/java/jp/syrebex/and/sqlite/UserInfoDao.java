/*
 * Stores user status rows in the SQLite table tbl_user_status and reads them back as UserInfoBean
 * objects. saveDto writes the bean's non-null fields, inserting when rowid is null and otherwise
 * updating the row with that _id, then returns a fresh copy through loadById. All readers turn
 * rows into beans with getDto, which reads columns by position, so queries must return the table's
 * columns in the order the constants list them. The bean's serverId is kept in the ad_id column.
 * saveDto and delete swallow exceptions, while loadById, loadByQuery and getList let them reach
 * the caller.
 */
package jp.syrebex.and.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * ユーザー状況保存用
 *
 */
public class UserInfoDao {

	public static final String TBL_NAME = "tbl_user_status";

	/**
	 * The constants follow the cursor positions getDto reads, from 0 for _id to 22 for
	 * update_datetime, so a change to one needs the same change in the other.
	 */
	public static final String CLM_ID = "_id";

	public static final String CLM_USER_ID = "user_id";

	/**
	 * Holds UserInfoBean.serverId, both when saving and when loading.
	 */
	public static final String CLM_AD_ID = "ad_id";

	public static final String CLM_COUNTRY_CODE = "country_code";

	public static final String CLM_REFERRER = "user_referrer";

	public static final String CLM_NAME = "user_name";

	public static final String CLM_PARAM01 = "user_param01";

	public static final String CLM_PARAM02 = "user_param02";

	public static final String CLM_PARAM03 = "user_param03";

	public static final String CLM_PARAM04 = "user_param04";

	public static final String CLM_PARAM05 = "user_param05";

	public static final String CLM_PARAM06 = "user_param06";

	public static final String CLM_PARAM07 = "user_param07";

	public static final String CLM_PARAM08 = "user_param08";

	public static final String CLM_PARAM09 = "user_param09";

	public static final String CLM_PARAM10 = "user_param10";

	/**
	 * user_param11 and user_param12 are read as ints here, unlike the daily score table, where
	 * they are read as strings.
	 */
	public static final String CLM_PARAM11 = "user_param11";

	public static final String CLM_PARAM12 = "user_param12";

	public static final String CLM_PARAM13 = "user_param13";

	public static final String CLM_PARAM14 = "user_param14";

	public static final String CLM_PARAM15 = "user_param15";

	public static final String CLM_INSERT_TIME = "insert_datetime";

	public static final String CLM_UPDATE_TIME = "update_datetime";

	/**
	 * データ保存
	 *
	 * @param db
	 * @param userInfoBean
	 * @return UserInfoBean
	 */
	public static UserInfoBean saveDto(final SQLiteDatabase db,
			final UserInfoBean userInfoBean) {

		// Left null on any exception, which is the only failure signal callers get.
		UserInfoBean dto = null;

		try {

			// rowid is never put into values, so the insert does not name _id and the update never
			// changes it.
			ContentValues values = new ContentValues();

			// Null fields are skipped, so an update keeps their stored values.
			if (userInfoBean.getUserId() != null) {
				values.put(CLM_USER_ID, userInfoBean.getUserId());
			}

			if (userInfoBean.getServerId() != null) {
				values.put(CLM_AD_ID, userInfoBean.getServerId());
			}

			if (userInfoBean.getCountryCode() != null) {
				values.put(CLM_COUNTRY_CODE, userInfoBean.getCountryCode());
			}

			if (userInfoBean.getUserReferrer() != null) {
				values.put(CLM_REFERRER, userInfoBean.getUserReferrer());
			}

			if (userInfoBean.getUserName() != null) {
				values.put(CLM_NAME, userInfoBean.getUserName());
			}

			if (userInfoBean.getUserParam01() != null) {
				values.put(CLM_PARAM01, userInfoBean.getUserParam01());
			}

			if (userInfoBean.getUserParam02() != null) {
				values.put(CLM_PARAM02, userInfoBean.getUserParam02());
			}

			if (userInfoBean.getUserParam03() != null) {
				values.put(CLM_PARAM03, userInfoBean.getUserParam03());
			}

			if (userInfoBean.getUserParam04() != null) {
				values.put(CLM_PARAM04, userInfoBean.getUserParam04());
			}

			if (userInfoBean.getUserParam05() != null) {
				values.put(CLM_PARAM05, userInfoBean.getUserParam05());
			}

			if (userInfoBean.getUserParam06() != null) {
				values.put(CLM_PARAM06, userInfoBean.getUserParam06());
			}

			if (userInfoBean.getUserParam07() != null) {
				values.put(CLM_PARAM07, userInfoBean.getUserParam07());
			}

			if (userInfoBean.getUserParam08() != null) {
				values.put(CLM_PARAM08, userInfoBean.getUserParam08());
			}

			if (userInfoBean.getUserParam09() != null) {
				values.put(CLM_PARAM09, userInfoBean.getUserParam09());
			}

			if (userInfoBean.getUserParam10() != null) {
				values.put(CLM_PARAM10, userInfoBean.getUserParam10());
			}

			if (userInfoBean.getUserParam11() != null) {
				values.put(CLM_PARAM11, userInfoBean.getUserParam11());
			}

			if (userInfoBean.getUserParam12() != null) {
				values.put(CLM_PARAM12, userInfoBean.getUserParam12());
			}

			if (userInfoBean.getUserParam13() != null) {
				values.put(CLM_PARAM13, userInfoBean.getUserParam13());
			}

			if (userInfoBean.getUserParam14() != null) {
				values.put(CLM_PARAM14, userInfoBean.getUserParam14());
			}

			if (userInfoBean.getUserParam15() != null) {
				values.put(CLM_PARAM15, userInfoBean.getUserParam15());
			}

			if (userInfoBean.getInsertDatetime() != null) {
				values.put(CLM_INSERT_TIME, userInfoBean.getInsertDatetime());
			}

			if (userInfoBean.getUpdateDatetime() != null) {
				values.put(CLM_UPDATE_TIME, userInfoBean.getUpdateDatetime());
			}

			// rowid picks the branch; a bean that was loaded earlier carries its rowid, so saving
			// it again updates that row.
			Long id = userInfoBean.getRowid();

			if (id == null) {

				// insert returns the new row's id, or -1 when the insert fails, and that value
				// keys the reload below.
				id = db.insert(TBL_NAME, null, values);

			} else {

				String where = CLM_ID + "=?";

				// An update that matches no row changes nothing, and the reload below then returns
				// null.
				db.update(TBL_NAME, values, where, new String[] { String
						.valueOf(id) });
			}

			// Reloading returns what the table holds, including columns this bean left null and so
			// did not write.
			dto = loadById(db, id);

		} catch (Exception e) {}

		return dto;
	}

	/**
	 * カーソルからUserInfoBeanを作成
	 *
	 * @param cursor
	 * @return UserInfoBean
	 */
	private static UserInfoBean getDto(Cursor cursor) {

		UserInfoBean dto = new UserInfoBean();

		// Reads the cursor's current row by position; rowid and the integer params come from
		// primitive getters, so they are never null in the bean.
		dto.setRowid(cursor.getLong(0));
		dto.setUserId(cursor.getString(1));
		// Position 2 is ad_id, which becomes the bean's serverId.
		dto.setServerId(cursor.getString(2));
		dto.setCountryCode(cursor.getString(3));
		dto.setUserReferrer(cursor.getString(4));
		dto.setUserName(cursor.getString(5));
		dto.setUserParam01(cursor.getInt(6));
		dto.setUserParam02(cursor.getInt(7));
		dto.setUserParam03(cursor.getInt(8));
		dto.setUserParam04(cursor.getInt(9));
		dto.setUserParam05(cursor.getInt(10));
		dto.setUserParam06(cursor.getInt(11));
		dto.setUserParam07(cursor.getInt(12));
		dto.setUserParam08(cursor.getInt(13));
		dto.setUserParam09(cursor.getInt(14));
		dto.setUserParam10(cursor.getInt(15));
		dto.setUserParam11(cursor.getInt(16));
		dto.setUserParam12(cursor.getInt(17));
		dto.setUserParam13(cursor.getString(18));
		dto.setUserParam14(cursor.getString(19));
		dto.setUserParam15(cursor.getString(20));
		dto.setInsertDatetime(cursor.getString(21));
		dto.setUpdateDatetime(cursor.getString(22));

		return dto;
	}

	/**
	 * データ削除
	 *
	 * @param db
	 * @param userInfoBean
	 * @return int
	 */
	public static int delete(final SQLiteDatabase db, final UserInfoBean userInfoBean) {

		// Stays -1 if delete throws; otherwise it holds the number of rows deleted.
		int result = -1;

		try {

			String where = CLM_ID + "=?";

			// A null rowid turns into the argument text "null" instead of throwing.
			result = db.delete(TBL_NAME, where, new String[] { String.valueOf(userInfoBean.getRowid()) });

		} catch (Exception e) {}

		return result;
	}

	/**
	 * データ取得
	 *
	 * @param db
	 * @param rowId
	 * @return UserInfoBean
	 */
	public static UserInfoBean loadById(final SQLiteDatabase db, final Long rowId) {

		Cursor cursor = null;

		UserInfoBean result = null;

		// There is no catch, so query errors propagate after the finally block closes the cursor.
		try {

			String where = CLM_ID + "=?";

			// A null column list returns every column in table order, matching what getDto
			// expects.
			cursor = db.query(TBL_NAME, null, where, new String[] { String.valueOf(rowId) }, null, null, null);

			if (cursor.moveToFirst()) {
				result = getDto(cursor);
			}

		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}

		return result;
	}

	/**
	 * クエリーによる抽出
	 *
	 * @param db
	 * @param query
	 * @return UserInfoBean
	 */
	public static UserInfoBean loadByQuery(final SQLiteDatabase db, final String query) {

		Cursor cursor = null;

		UserInfoBean dto = null;

		try {

			// Runs the SQL with no bind arguments; its select list must follow getDto's column
			// order, and only the first row is read.
			cursor = db.rawQuery(query, null);

			if (cursor.moveToFirst()) {
				dto = getDto(cursor);
			}

		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}

		return dto;
	}

	/**
	 * データの取得
	 *
	 * @param db
	 * @param query
	 * @return List<UserInfoBean>
	 */
	public static List<UserInfoBean> getList(SQLiteDatabase db, String query) {

		Cursor cursor = null;

		// Returned empty when the query yields no rows; unlike the daily score version, exceptions
		// are not caught here.
		List<UserInfoBean> dtoList = new ArrayList<UserInfoBean>();

		try {

			cursor = db.rawQuery(query, null);

			// moveToFirst places the cursor on the first row, where the private getList starts
			// reading.
			if (cursor.moveToFirst()) {

				dtoList = getList(cursor);
			}

		} finally {

			if (cursor != null) {
				cursor.close();
			}
		}

		return dtoList;
	}

	/**
	 * カーソルの内容をArrayListに格納し返却する
	 *
	 * @param cursor
	 * @return List<UserInfoBean>
	 */
	private static List<UserInfoBean> getList(final Cursor cursor) {

		List<UserInfoBean> list = new ArrayList<UserInfoBean>();

		// Collects rows from the current position until past the last one, so the first row is
		// included only because the caller already moved there.
		while (!cursor.isAfterLast()) {

			list.add(getDto(cursor));
			cursor.moveToNext();
		}

		return list;
	}
}

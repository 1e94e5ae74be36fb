/*
 * Stores daily score rows in the SQLite table tbl_user_daily_score and reads them back as
 * UserDailyScoreBean objects. saveDto copies the bean's non-null fields into ContentValues,
 * inserts or updates depending on whether the bean has an id, and then reloads the row through
 * loadById so the caller gets what the table now holds. loadById, loadByQuery and getList all turn
 * rows into beans with getDto, which reads columns by position, so every query must return the
 * table's columns in the order the constants list them. Cursors are closed in finally blocks.
 * saveDto, delete and the public getList swallow exceptions and return null, -1 or an empty list
 * instead.
 */
package jp.syrebex.and.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * ユーザー日次スコア保存用
 *
 */
public class UserDailyScoreDao {

	public static final String TBL_NAME = "tbl_user_daily_score";

	/**
	 * The constants are declared in the same order as the cursor positions getDto reads, from 0
	 * for _id to 22 for update_datetime, so adding or moving a column means changing both.
	 */
	public static final String CLM_ID = "_id";

	public static final String CLM_GAME_PARAM01 = "game_param01";

	public static final String CLM_GAME_PARAM02 = "game_param02";

	public static final String CLM_GAME_PARAM03 = "game_param03";

	public static final String CLM_GAME_PARAM04 = "game_param04";

	public static final String CLM_GAME_PARAM05 = "game_param05";

	public static final String CLM_USER_PARAM01 = "user_param01";

	public static final String CLM_USER_PARAM02 = "user_param02";

	public static final String CLM_USER_PARAM03 = "user_param03";

	public static final String CLM_USER_PARAM04 = "user_param04";

	public static final String CLM_USER_PARAM05 = "user_param05";

	public static final String CLM_USER_PARAM06 = "user_param06";

	public static final String CLM_USER_PARAM07 = "user_param07";

	public static final String CLM_USER_PARAM08 = "user_param08";

	public static final String CLM_USER_PARAM09 = "user_param09";

	public static final String CLM_USER_PARAM10 = "user_param10";

	/**
	 * getDto reads user_param11 to user_param15 as strings, while the game params and user params
	 * 01 to 10 are read as ints.
	 */
	public static final String CLM_USER_PARAM11 = "user_param11";

	public static final String CLM_USER_PARAM12 = "user_param12";

	public static final String CLM_USER_PARAM13 = "user_param13";

	public static final String CLM_USER_PARAM14 = "user_param14";

	public static final String CLM_USER_PARAM15 = "user_param15";

	/**
	 * Both timestamps are written only when the bean supplies them; nothing in this class fills
	 * them in, so callers set insert and update times themselves.
	 */
	public static final String CLM_INSERT_TIME = "insert_datetime";

	public static final String CLM_UPDATE_TIME = "update_datetime";

	/**
	 * データ保存
	 *
	 * @param db
	 * @param userDailyScoreBean
	 * @return UserDailyScoreBean
	 */
	public static UserDailyScoreBean saveDto(final SQLiteDatabase db, final UserDailyScoreBean userDailyScoreBean) {

		// Stays null if anything in the try block throws, so a null return is the only sign the
		// caller gets that a save failed.
		UserDailyScoreBean dto = null;

		try {

			// Only non-null fields go into values: on update, a null field leaves its column as
			// stored, and on insert that column is simply not named.
			ContentValues values = new ContentValues();

			// An existing id is also written, so on the update branch _id is set to the same value
			// it is matched on.
			if (userDailyScoreBean.getId() != null) {
				values.put(CLM_ID, userDailyScoreBean.getId());
			}

			if (userDailyScoreBean.getGameParam01() != null) {
				values.put(CLM_GAME_PARAM01, userDailyScoreBean
						.getGameParam01());
			}

			if (userDailyScoreBean.getGameParam02() != null) {
				values.put(CLM_GAME_PARAM02, userDailyScoreBean
						.getGameParam02());
			}

			if (userDailyScoreBean.getGameParam03() != null) {
				values.put(CLM_GAME_PARAM03, userDailyScoreBean
						.getGameParam03());
			}

			if (userDailyScoreBean.getGameParam04() != null) {
				values.put(CLM_GAME_PARAM04, userDailyScoreBean
						.getGameParam04());
			}

			if (userDailyScoreBean.getGameParam05() != null) {
				values.put(CLM_GAME_PARAM05, userDailyScoreBean
						.getGameParam05());
			}

			if (userDailyScoreBean.getUserParam01() != null) {
				values.put(CLM_USER_PARAM01, userDailyScoreBean
						.getUserParam01());
			}

			if (userDailyScoreBean.getUserParam02() != null) {
				values.put(CLM_USER_PARAM02, userDailyScoreBean
						.getUserParam02());
			}

			if (userDailyScoreBean.getUserParam03() != null) {
				values.put(CLM_USER_PARAM03, userDailyScoreBean
						.getUserParam03());
			}

			if (userDailyScoreBean.getUserParam04() != null) {
				values.put(CLM_USER_PARAM04, userDailyScoreBean
						.getUserParam04());
			}

			if (userDailyScoreBean.getUserParam05() != null) {
				values.put(CLM_USER_PARAM05, userDailyScoreBean
						.getUserParam05());
			}

			if (userDailyScoreBean.getUserParam06() != null) {
				values.put(CLM_USER_PARAM06, userDailyScoreBean
						.getUserParam06());
			}

			if (userDailyScoreBean.getUserParam07() != null) {
				values.put(CLM_USER_PARAM07, userDailyScoreBean
						.getUserParam07());
			}

			if (userDailyScoreBean.getUserParam08() != null) {
				values.put(CLM_USER_PARAM08, userDailyScoreBean
						.getUserParam08());
			}

			if (userDailyScoreBean.getUserParam09() != null) {
				values.put(CLM_USER_PARAM09, userDailyScoreBean
						.getUserParam09());
			}

			if (userDailyScoreBean.getUserParam10() != null) {
				values.put(CLM_USER_PARAM10, userDailyScoreBean
						.getUserParam10());
			}

			if (userDailyScoreBean.getUserParam11() != null) {
				values.put(CLM_USER_PARAM11, userDailyScoreBean
						.getUserParam11());
			}

			if (userDailyScoreBean.getUserParam12() != null) {
				values.put(CLM_USER_PARAM12, userDailyScoreBean
						.getUserParam12());
			}

			if (userDailyScoreBean.getUserParam13() != null) {
				values.put(CLM_USER_PARAM13, userDailyScoreBean
						.getUserParam13());
			}

			if (userDailyScoreBean.getUserParam14() != null) {
				values.put(CLM_USER_PARAM14, userDailyScoreBean
						.getUserParam14());
			}

			if (userDailyScoreBean.getUserParam15() != null) {
				values.put(CLM_USER_PARAM15, userDailyScoreBean
						.getUserParam15());
			}

			if (userDailyScoreBean.getInsertDatetime() != null) {
				values.put(CLM_INSERT_TIME, userDailyScoreBean
						.getInsertDatetime());
			}

			if (userDailyScoreBean.getUpdateDatetime() != null) {
				values.put(CLM_UPDATE_TIME, userDailyScoreBean
						.getUpdateDatetime());
			}

			// The id chooses the branch: null inserts a new row, and any other value updates the
			// row whose _id equals it, for example id 7 becomes the where argument "7".
			Long id = userDailyScoreBean.getId();

			if (id == null) {

				// insert returns the new row's id, or -1 when the insert fails, and that value is
				// then used as the key for the reload below.
				id = db.insert(TBL_NAME, null, values);

			} else {

				String where = CLM_ID + "=?";

				// The count of updated rows is ignored; if no row has this id nothing changes and
				// the reload below returns null.
				db.update(TBL_NAME, values, where, new String[] { String
						.valueOf(id) });
			}

			// Reloading means the returned bean holds the stored values, including columns this
			// bean left null and therefore did not write.
			dto = loadById(db, id);

		} catch (Exception e) {}

		return dto;
	}

	/**
	 * カーソルからUserDailyScoreBeanを作成
	 *
	 * @param cursor
	 * @return UserDailyScoreBean
	 */
	private static UserDailyScoreBean getDto(Cursor cursor) {

		// Reads the row the cursor currently points at, by position rather than by name; getInt
		// and getLong return primitives, so these bean fields are never null after a load.
		UserDailyScoreBean dto = new UserDailyScoreBean();

		dto.setId(cursor.getLong(0));
		dto.setGameParam01(cursor.getInt(1));
		dto.setGameParam02(cursor.getInt(2));
		dto.setGameParam03(cursor.getInt(3));
		dto.setGameParam04(cursor.getInt(4));
		dto.setGameParam05(cursor.getInt(5));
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
		// Positions 16 to 20, user_param11 to user_param15, are read as text.
		dto.setUserParam11(cursor.getString(16));
		dto.setUserParam12(cursor.getString(17));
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
	 * @param userDailyScoreBean
	 * @return int
	 */
	public static int delete(final SQLiteDatabase db, final UserDailyScoreBean userDailyScoreBean) {

		// Kept at -1 when delete throws, so -1 means failure while 0 means no row matched.
		int result = -1;

		try {

			String where = CLM_ID + "=?";

			// String.valueOf on a null id gives the argument text "null" instead of throwing.
			result = db.delete(TBL_NAME, where, new String[] { String
					.valueOf(userDailyScoreBean.getId()) });

		} catch (Exception e) {}

		return result;
	}

	/**
	 * データ取得
	 *
	 * @param db
	 * @param id
	 * @return UserDailyScoreBean
	 */
	public static UserDailyScoreBean loadById(final SQLiteDatabase db,
			final Long id) {

		Cursor cursor = null;

		UserDailyScoreBean result = null;

		// There is no catch here, so query errors reach the caller after the finally block closes
		// the cursor.
		try {

			String where = CLM_ID + "=?";

			// A null column list selects every column in table order, which is the order getDto
			// expects.
			cursor = db.query(TBL_NAME, null, where, new String[] { String
					.valueOf(id) }, null, null, null);

			// Only the first matching row is used; null is returned when there is none.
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
	 * @return UserDailyScoreBean
	 */
	public static UserDailyScoreBean loadByQuery(final SQLiteDatabase db,
			final String query) {

		Cursor cursor = null;

		UserDailyScoreBean dto = null;

		try {

			// The SQL runs as given with no bind arguments, so any values must already be in the
			// string, and its select list must follow getDto's column order.
			cursor = db.rawQuery(query, null);

			// Rows after the first are ignored.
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
	 * @return List<UserDailyScoreBean>
	 */
	public static List<UserDailyScoreBean> getList(final SQLiteDatabase db, final String query) {

		Cursor cursor = null;

		// Starts empty so that a query with no rows and a swallowed exception both return an empty
		// list rather than null.
		List<UserDailyScoreBean> dtoList = new ArrayList<UserDailyScoreBean>();

		try {

			cursor = db.rawQuery(query, null);

			// moveToFirst puts the cursor on the first row, which the private getList relies on
			// because it starts reading wherever the cursor stands.
			if (cursor.moveToFirst()) {

				dtoList = getList(cursor);
			}

		} catch (Exception e) {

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
	 * @return List<UserDailyScoreBean>
	 */
	private static List<UserDailyScoreBean> getList(final Cursor cursor) {

		List<UserDailyScoreBean> list = new ArrayList<UserDailyScoreBean>();

		// Collects rows from the current position until past the last one; callers only reach here
		// after moveToFirst succeeded, so the first row is included.
		while (!cursor.isAfterLast()) {

			list.add(getDto(cursor));
			cursor.moveToNext();
		}

		return list;
	}

}

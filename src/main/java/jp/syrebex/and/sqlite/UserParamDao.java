package jp.syrebex.and.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/**
 * Data access shared by the tables with the UserParamBean layout; UserScoreDao and UserAchieveDao
 * pass their table name and bean. Works as UserStageScoreDao does.
 */
class UserParamDao {

	/**
	 * Null fields are left out of the values. A null id inserts, any other id updates; the row is
	 * then re-read, so null comes back if nothing was stored or anything threw.
	 */
	static <T extends UserParamBean> T saveDto(SQLiteDatabase db, String tbl, T dto, Supplier<T> bean) {
		T res = null;
		try {
			ContentValues value = new ContentValues();
			Object[] v = {dto.getId(), dto.getGameParam01(), dto.getGameParam02(), dto.getGameParam03(),
					dto.getGameParam04(), dto.getGameParam05(), dto.getUserParam01(), dto.getUserParam02(),
					dto.getUserParam03(), dto.getUserParam04(), dto.getUserParam05(), dto.getUserParam06(),
					dto.getUserParam07(), dto.getUserParam08(), dto.getUserParam09(), dto.getUserParam10(),
					dto.getUserParam11(), dto.getUserParam12(), dto.getUserParam13(), dto.getUserParam14(),
					dto.getUserParam15(), dto.getInsertDatetime(), dto.getUpdateDatetime()};
			for (int i = 0; i < v.length; i++) {
				if (v[i] instanceof Long) value.put(CLM[i], (Long) v[i]);
				else if (v[i] instanceof Integer) value.put(CLM[i], (Integer) v[i]);
				else if (v[i] != null) value.put(CLM[i], (String) v[i]);
			}
			Long id = dto.getId();
			if (id == null) {
				id = db.insert(tbl, null, value);
			} else {
				db.update(tbl, value, CLM[0] + "=?", new String[]{String.valueOf(id)});
			}
			res = first(read(db.query(tbl, null, CLM[0] + "=?", new String[]{String.valueOf(id)}, null, null, null), bean));
		} catch (Exception e) {
		}
		return res;
	}

	/**
	 * SQL文での一件取得 (the query must select every column in table order); exceptions reach the
	 * caller.
	 */
	static <T extends UserParamBean> T loadByQuery(SQLiteDatabase db, String query, Supplier<T> bean) {
		return first(read(db.rawQuery(query, null), bean));
	}

	/**
	 * SQL文での結果取得; a failing query gives an empty list.
	 */
	static <T extends UserParamBean> List<T> getList(SQLiteDatabase db, String query, Supplier<T> bean) {
		try {
			return read(db.rawQuery(query, null), bean);
		} catch (Exception e) {
			return new ArrayList<>();
		}
	}

	private static <T> T first(List<T> list) {
		return list.isEmpty() ? null : list.get(0);
	}

	// every row of the cursor, which is closed afterwards
	private static <T extends UserParamBean> List<T> read(Cursor c, Supplier<T> bean) {
		List<T> list = new ArrayList<>();
		try {
			for (boolean ok = c.moveToFirst(); ok; ok = c.moveToNext()) {
				list.add(getDto(c, bean.get()));
			}
		} finally {
			c.close();
		}
		return list;
	}

	private static <T extends UserParamBean> T getDto(Cursor c, T dto) {
		dto.setId(c.getLong(0));
		dto.setGameParam01(c.getInt(1));
		dto.setGameParam02(c.getInt(2));
		dto.setGameParam03(c.getInt(3));
		dto.setGameParam04(c.getInt(4));
		dto.setGameParam05(c.getInt(5));
		dto.setUserParam01(c.getInt(6));
		dto.setUserParam02(c.getInt(7));
		dto.setUserParam03(c.getInt(8));
		dto.setUserParam04(c.getInt(9));
		dto.setUserParam05(c.getInt(10));
		dto.setUserParam06(c.getInt(11));
		dto.setUserParam07(c.getInt(12));
		dto.setUserParam08(c.getInt(13));
		dto.setUserParam09(c.getInt(14));
		dto.setUserParam10(c.getInt(15));
		dto.setUserParam11(c.getString(16));
		dto.setUserParam12(c.getString(17));
		dto.setUserParam13(c.getString(18));
		dto.setUserParam14(c.getString(19));
		dto.setUserParam15(c.getString(20));
		dto.setInsertDatetime(c.getString(21));
		dto.setUpdateDatetime(c.getString(22));
		return dto;
	}

	// column names in table order, as getDto reads them by position
	private static final String[] CLM = {"_id", "game_param01", "game_param02", "game_param03", "game_param04",
			"game_param05", "user_param01", "user_param02", "user_param03", "user_param04", "user_param05",
			"user_param06", "user_param07", "user_param08", "user_param09", "user_param10", "user_param11",
			"user_param12", "user_param13", "user_param14", "user_param15", "insert_datetime", "update_datetime"};
}

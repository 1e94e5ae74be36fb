/*
 * Reads and writes rows of one SQLite table as beans, using static methods that each take an open
 * database. saveDto writes the bean's non-null fields. It inserts when the bean has no id and
 * updates by id otherwise, then rereads the row with loadById. loadById, loadByQuery and getList
 * run a query and turn rows into beans through getDto, which reads by column position. Cursors are
 * closed in finally blocks. saveDto, delete and getList swallow exceptions and return null, -1 or
 * an empty list instead.
 */
package jp.syrebex.and.sqlite;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

public class UserStageScoreDao {
	public static final String TBL_NAME = "tbl_user_stage_score";
	/**
	 * _id is the key that every lookup, update and delete matches on, always as a bound argument.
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
	public static final String CLM_USER_PARAM11 = "user_param11";
	public static final String CLM_USER_PARAM12 = "user_param12";
	public static final String CLM_USER_PARAM13 = "user_param13";
	public static final String CLM_USER_PARAM14 = "user_param14";
	public static final String CLM_USER_PARAM15 = "user_param15";
	public static final String CLM_INSERT_TIME = "insert_datetime";
	public static final String CLM_UPDATE_TIME = "update_datetime";
	
    /**
     * 永続化
     * @return 更新成功の場合、UserStageScoreオブジェクト。それ以外はnull
     */
	public static UserStageScoreBean saveDto(SQLiteDatabase dbHelper, UserStageScoreBean dto) {
		// Stays null unless the row is read back after the write, so an exception, a failed insert
		// or an update of a missing id all give null.
		UserStageScoreBean userStageScore = null;
		try{
			ContentValues value = new ContentValues();
			// Only non-null bean fields are put, so an update leaves a column untouched when its
			// getter returns null, and an insert leaves that column to the table.
			if(dto.getId()!=null) value.put(CLM_ID,dto.getId());
			if(dto.getGameParam01()!=null) value.put(CLM_GAME_PARAM01,dto.getGameParam01());
			if(dto.getGameParam02()!=null) value.put(CLM_GAME_PARAM02,dto.getGameParam02());
			if(dto.getGameParam03()!=null) value.put(CLM_GAME_PARAM03,dto.getGameParam03());
			if(dto.getGameParam04()!=null) value.put(CLM_GAME_PARAM04,dto.getGameParam04());
			if(dto.getGameParam05()!=null) value.put(CLM_GAME_PARAM05,dto.getGameParam05());
			if(dto.getUserParam01()!=null) value.put(CLM_USER_PARAM01,dto.getUserParam01());
			if(dto.getUserParam02()!=null) value.put(CLM_USER_PARAM02,dto.getUserParam02());
			if(dto.getUserParam03()!=null) value.put(CLM_USER_PARAM03,dto.getUserParam03());
			if(dto.getUserParam04()!=null) value.put(CLM_USER_PARAM04,dto.getUserParam04());
			if(dto.getUserParam05()!=null) value.put(CLM_USER_PARAM05,dto.getUserParam05());
			if(dto.getUserParam06()!=null) value.put(CLM_USER_PARAM06,dto.getUserParam06());
			if(dto.getUserParam07()!=null) value.put(CLM_USER_PARAM07,dto.getUserParam07());
			if(dto.getUserParam08()!=null) value.put(CLM_USER_PARAM08,dto.getUserParam08());
			if(dto.getUserParam09()!=null) value.put(CLM_USER_PARAM09,dto.getUserParam09());
			if(dto.getUserParam10()!=null) value.put(CLM_USER_PARAM10,dto.getUserParam10());
			if(dto.getUserParam11()!=null) value.put(CLM_USER_PARAM11,dto.getUserParam11());
			if(dto.getUserParam12()!=null) value.put(CLM_USER_PARAM12,dto.getUserParam12());
			if(dto.getUserParam13()!=null) value.put(CLM_USER_PARAM13,dto.getUserParam13());
			if(dto.getUserParam14()!=null) value.put(CLM_USER_PARAM14,dto.getUserParam14());
			if(dto.getUserParam15()!=null) value.put(CLM_USER_PARAM15,dto.getUserParam15());
			if(dto.getInsertDatetime()!=null) value.put(CLM_INSERT_TIME,dto.getInsertDatetime());
			if(dto.getUpdateDatetime()!=null) value.put(CLM_UPDATE_TIME,dto.getUpdateDatetime());
			// With no id the row is inserted and insert's return becomes the id to reread; insert
			// returns -1 on failure, so loadById(-1) finds no row and null comes back.
			Long id = dto.getId();
			if (id == null) {
				id = dbHelper.insert(TBL_NAME, null, value);
			} else {
				// With an id only the matching row is updated; if no row has that id nothing is
				// written, and the reread returns null rather than inserting.
				dbHelper.update(TBL_NAME, value, CLM_ID + "=?" ,new String[]{String.valueOf(id)});
			}
			// Rereading returns what is stored, including the id that insert assigned, instead of
			// echoing the caller's bean.
			userStageScore = loadById(dbHelper,id);
		}catch(Exception e){
		}
		return userStageScore;
	}
	
	/**
	 * Maps the cursor's current row by position: 0 is the id, 1 to 15 are read as ints and 16 to
	 * 22 as strings, so every query given here must return the columns in the order of the
	 * constants above.
	 */
	private static UserStageScoreBean getDto(Cursor c){
		UserStageScoreBean dto = new UserStageScoreBean();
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
	
	public static int delete(SQLiteDatabase dbHelper, UserStageScoreBean dto){
		// Returns the number of rows removed, 0 when none match, or -1 if the call throws; a null
		// id becomes the text "null" through String.valueOf and matches no row.
		int resultId = -1;
		try {
			resultId = dbHelper.delete(TBL_NAME, CLM_ID + "=?" ,new String[]{String.valueOf(dto.getId())});
		} catch (Exception e) {
		}
		return resultId;
	}
	/**
	 * ID指定での一件取得
	 */
	public static UserStageScoreBean loadById(SQLiteDatabase dbHelper, Long id){
		// Unlike saveDto and getList, exceptions here reach the caller, while the finally block
		// still closes the cursor; only the first matching row is mapped.
		UserStageScoreBean dto = null;
		Cursor c = null;
		try{
			c = dbHelper.query(TBL_NAME, null, CLM_ID + "=?" ,new String[]{String.valueOf(id)}, null, null, null);
			if (c.moveToFirst()) {
				dto = getDto(c);
			}
		}finally{
			if(c != null ){
				c.close();
			}
		}
		return dto;
	}
	/**
	 * SQL文での一件取得
	 */
	public static UserStageScoreBean loadByQuery(SQLiteDatabase dbHelper, String query){
		UserStageScoreBean dto = null;
		Cursor c = null;
		try {
			// The SQL runs as given with no bound arguments and must select all 23 columns in
			// getDto's order; rows after the first are ignored.
			c = dbHelper.rawQuery(query, null);
			if (c.moveToFirst()) {
				dto = getDto(c);
			}
		}finally{
			if(c != null){
				c.close();
			}
		}
		return dto;
	}
	/**
	 * SQL文での結果取得
	 */
	public static List<UserStageScoreBean> getList(SQLiteDatabase dbHelper, String query){
		// Any exception is swallowed, so a failing query gives an empty list, not an error.
		List<UserStageScoreBean> list = new ArrayList<>();
		Cursor c = null;
		try {
			c = dbHelper.rawQuery(query, null);
			// moveToFirst both skips empty results, leaving the empty list, and puts the cursor on
			// the first row, where the private getList starts reading.
			if (c.moveToFirst()) {
				list = getList(c);
			}
		}catch(Exception e) {
		}finally{
			if(c != null){
				c.close();
			}
		}
		return list;
	}
    /**
     * CURSORからDTO一覧取得
     * @return DTO一覧
     */
    private static List<UserStageScoreBean> getList(Cursor resultSet){
        List<UserStageScoreBean> userStageScoreList = new ArrayList<UserStageScoreBean>();
        // Walks from the cursor's current position to the end, so it depends on the caller having
        // moved to the first row; three rows give three beans in cursor order.
        while( !resultSet.isAfterLast() ){
        	userStageScoreList.add(UserStageScoreDao.getDto(resultSet));
            resultSet.moveToNext();
        }
        return userStageScoreList;
    }
}

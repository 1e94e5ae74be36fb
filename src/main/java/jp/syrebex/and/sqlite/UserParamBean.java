/*
 * Carries one row of the shared-layout tables in boxed fields, so any column can be null.
 * UserParamDao.saveDto writes each non-null field as a column value and chooses insert or update
 * by the id. getDto fills every field back from a cursor by column position. Subclasses give the
 * params their meaning and start new records through the two-key constructor.
 */
package jp.syrebex.and.sqlite;

import java.io.Serializable;

/**
 * The row layout shared by tbl_user_stage_score, tbl_user_daily_score, tbl_user_score and
 * tbl_user_achievement: _id, game_param01-05, user_param01-10 (int), user_param11-15 (text) and
 * both times. A null id marks a bean not yet stored.
 */
public abstract class UserParamBean implements Serializable {
	/**
	 * Null until set. saveDto inserts while it is null and updates the row with this `_id`
	 * otherwise.
	 */
	private Long id;
	/**
	 * Game params 01-05 map to game_param01-05; the subclasses use them to say what the row is
	 * for, such as category and stage or mode and level.
	 */
	private Integer gameParam01;
	private Integer gameParam02;
	private Integer gameParam03;
	private Integer gameParam04;
	private Integer gameParam05;
	/**
	 * user_param01-10 are INTEGER columns. saveDto omits a null field from its values, so an
	 * update keeps whatever that column already holds.
	 */
	private Integer userParam01;
	private Integer userParam02;
	private Integer userParam03;
	private Integer userParam04;
	private Integer userParam05;
	private Integer userParam06;
	private Integer userParam07;
	private Integer userParam08;
	private Integer userParam09;
	private Integer userParam10;
	/**
	 * user_param11-15 and both times are TEXT columns, read back with getString.
	 */
	private String userParam11;
	private String userParam12;
	private String userParam13;
	private String userParam14;
	private String userParam15;
	/**
	 * Both times are stored exactly as set; nothing in this class fills them.
	 */
	private String insertDatetime;
	private String updateDatetime;

	/**
	 * Leaves every field null. The subclasses' no-argument constructors call this when
	 * UserParamDao makes beans to fill from a cursor.
	 */
	UserParamBean() {
	}

	/**
	 * Keys the row by game params 01 and 02 and starts the counters user param 01-09 at 0.
	 */
	UserParamBean(Integer gameParam01, Integer gameParam02) {
		this.gameParam01 = gameParam01;
		this.gameParam02 = gameParam02;
		// The chained assignment stores 0 in each counter. userParam10 and the text fields stay
		// null, so an insert leaves those columns unset.
		userParam01 = userParam02 = userParam03 = userParam04 = userParam05 = 0;
		userParam06 = userParam07 = userParam08 = userParam09 = 0;
	}

	public Long getId() {
		return id;
	}

	/**
	 * A non-null id turns the next saveDto into an update. If no row has that `_id`, the update
	 * changes nothing, the re-read finds nothing, and saveDto returns null.
	 */
	public void setId(Long id) {
		this.id = id;
	}

	public Integer getGameParam01() {
		return gameParam01;
	}

	public void setGameParam01(Integer gameParam01) {
		this.gameParam01 = gameParam01;
	}

	public Integer getGameParam02() {
		return gameParam02;
	}

	public void setGameParam02(Integer gameParam02) {
		this.gameParam02 = gameParam02;
	}

	public Integer getGameParam03() {
		return gameParam03;
	}

	public void setGameParam03(Integer gameParam03) {
		this.gameParam03 = gameParam03;
	}

	public Integer getGameParam04() {
		return gameParam04;
	}

	public void setGameParam04(Integer gameParam04) {
		this.gameParam04 = gameParam04;
	}

	public Integer getGameParam05() {
		return gameParam05;
	}

	public void setGameParam05(Integer gameParam05) {
		this.gameParam05 = gameParam05;
	}

	public Integer getUserParam01() {
		return userParam01;
	}

	public void setUserParam01(Integer userParam01) {
		this.userParam01 = userParam01;
	}

	public Integer getUserParam02() {
		return userParam02;
	}

	public void setUserParam02(Integer userParam02) {
		this.userParam02 = userParam02;
	}

	public Integer getUserParam03() {
		return userParam03;
	}

	public void setUserParam03(Integer userParam03) {
		this.userParam03 = userParam03;
	}

	public Integer getUserParam04() {
		return userParam04;
	}

	public void setUserParam04(Integer userParam04) {
		this.userParam04 = userParam04;
	}

	public Integer getUserParam05() {
		return userParam05;
	}

	public void setUserParam05(Integer userParam05) {
		this.userParam05 = userParam05;
	}

	public Integer getUserParam06() {
		return userParam06;
	}

	public void setUserParam06(Integer userParam06) {
		this.userParam06 = userParam06;
	}

	public Integer getUserParam07() {
		return userParam07;
	}

	public void setUserParam07(Integer userParam07) {
		this.userParam07 = userParam07;
	}

	public Integer getUserParam08() {
		return userParam08;
	}

	public void setUserParam08(Integer userParam08) {
		this.userParam08 = userParam08;
	}

	public Integer getUserParam09() {
		return userParam09;
	}

	public void setUserParam09(Integer userParam09) {
		this.userParam09 = userParam09;
	}

	public Integer getUserParam10() {
		return userParam10;
	}

	public void setUserParam10(Integer userParam10) {
		this.userParam10 = userParam10;
	}

	public String getUserParam11() {
		return userParam11;
	}

	public void setUserParam11(String userParam11) {
		this.userParam11 = userParam11;
	}

	public String getUserParam12() {
		return userParam12;
	}

	public void setUserParam12(String userParam12) {
		this.userParam12 = userParam12;
	}

	public String getUserParam13() {
		return userParam13;
	}

	public void setUserParam13(String userParam13) {
		this.userParam13 = userParam13;
	}

	public String getUserParam14() {
		return userParam14;
	}

	public void setUserParam14(String userParam14) {
		this.userParam14 = userParam14;
	}

	public String getUserParam15() {
		return userParam15;
	}

	public void setUserParam15(String userParam15) {
		this.userParam15 = userParam15;
	}

	public String getInsertDatetime() {
		return insertDatetime;
	}

	public void setInsertDatetime(String insertDatetime) {
		this.insertDatetime = insertDatetime;
	}

	public String getUpdateDatetime() {
		return updateDatetime;
	}

	public void setUpdateDatetime(String updateDatetime) {
		this.updateDatetime = updateDatetime;
	}
}

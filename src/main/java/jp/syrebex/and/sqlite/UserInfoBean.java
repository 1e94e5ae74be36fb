/*
 * Holds one row of tbl_user_status as UserInfoDao reads and writes it, with plain getters and
 * setters and no logic of its own. Every field is a wrapper type or a string, so null can mean not
 * set: UserInfoDao.saveDto skips null fields when writing and treats a null rowid as a request to
 * insert. Beans that UserInfoDao builds from the database always have rowid and the integer params
 * filled, because they come from primitive cursor getters.
 */
package jp.syrebex.and.sqlite;

import java.io.Serializable;

public class UserInfoBean implements Serializable {

	/**
	 * Maps to the _id column; saveDto uses it only to choose between insert and update and never
	 * writes it.
	 */
	private Long rowid;

	/**
	 * Stored in the user_id column.
	 */
	private String userId;

	/**
	 * UserInfoDao stores this in the ad_id column and fills it back through setServerId.
	 */
	private String serverId;

	/**
	 * Stored in the country_code column.
	 */
	private String countryCode;

	/**
	 * Stored in the user_referrer column; its getter and setter sit at the end of the class.
	 */
	private String userReferrer;

	private String userName;

	/**
	 * userParam01 to userParam12 are integers, read from cursor positions 6 to 17 in
	 * UserInfoDao.getDto.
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

	private Integer userParam11;

	private Integer userParam12;

	/**
	 * userParam13 to userParam15 are text, read from cursor positions 18 to 20.
	 */
	private String userParam13;

	private String userParam14;

	private String userParam15;

	/**
	 * Both timestamps are kept as strings and written only when set; UserInfoDao does not fill
	 * them itself.
	 */
	private String insertDatetime;

	private String updateDatetime;

	public Long getRowid() {
		return rowid;
	}

	public String getUserId() {
		return userId;
	}

	public String getServerId() {
		return serverId;
	}

	public String getCountryCode() {
		return countryCode;
	}

	public String getUserName() {
		return userName;
	}

	public Integer getUserParam01() {
		return userParam01;
	}

	public Integer getUserParam02() {
		return userParam02;
	}

	public Integer getUserParam03() {
		return userParam03;
	}

	public Integer getUserParam04() {
		return userParam04;
	}

	public Integer getUserParam05() {
		return userParam05;
	}

	public Integer getUserParam06() {
		return userParam06;
	}

	public Integer getUserParam07() {
		return userParam07;
	}

	public Integer getUserParam08() {
		return userParam08;
	}

	public Integer getUserParam09() {
		return userParam09;
	}

	public Integer getUserParam10() {
		return userParam10;
	}

	public Integer getUserParam11() {
		return userParam11;
	}

	public Integer getUserParam12() {
		return userParam12;
	}

	public String getUserParam13() {
		return userParam13;
	}

	public String getUserParam14() {
		return userParam14;
	}

	public String getUserParam15() {
		return userParam15;
	}

	public String getInsertDatetime() {
		return insertDatetime;
	}

	public String getUpdateDatetime() {
		return updateDatetime;
	}

	/**
	 * Setting a rowid makes the next saveDto update the row with that _id instead of inserting a
	 * new one.
	 */
	public void setRowid(Long rowid) {
		this.rowid = rowid;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public void setCountryCode(String countryCode) {
		this.countryCode = countryCode;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserParam01(Integer userParam01) {
		this.userParam01 = userParam01;
	}

	public void setUserParam02(Integer userParam02) {
		this.userParam02 = userParam02;
	}

	public void setUserParam03(Integer userParam03) {
		this.userParam03 = userParam03;
	}

	public void setUserParam04(Integer userParam04) {
		this.userParam04 = userParam04;
	}

	public void setUserParam05(Integer userParam05) {
		this.userParam05 = userParam05;
	}

	public void setUserParam06(Integer userParam06) {
		this.userParam06 = userParam06;
	}

	public void setUserParam07(Integer userParam07) {
		this.userParam07 = userParam07;
	}

	public void setUserParam08(Integer userParam08) {
		this.userParam08 = userParam08;
	}

	public void setUserParam09(Integer userParam09) {
		this.userParam09 = userParam09;
	}

	public void setUserParam10(Integer userParam10) {
		this.userParam10 = userParam10;
	}

	public void setUserParam11(Integer userParam11) {
		this.userParam11 = userParam11;
	}

	public void setUserParam12(Integer userParam12) {
		this.userParam12 = userParam12;
	}

	public void setUserParam13(String userParam13) {
		this.userParam13 = userParam13;
	}

	public void setUserParam14(String userParam14) {
		this.userParam14 = userParam14;
	}

	public void setUserParam15(String userParam15) {
		this.userParam15 = userParam15;
	}

	/**
	 * The string is stored as given; no format is checked here or by UserInfoDao.
	 */
	public void setInsertDatetime(String insertDatetime) {
		this.insertDatetime = insertDatetime;
	}

	public void setUpdateDatetime(String updateDatetime) {
		this.updateDatetime = updateDatetime;
	}

	public String getUserReferrer() {
		return userReferrer;
	}

	public void setUserReferrer(String userReferrer) {
		this.userReferrer = userReferrer;
	}

}

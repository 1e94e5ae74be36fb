/*
 * Holds one ranking row that is set once in the constructor and then read through getters;
 * loadRankingList fills point01 to point03 from score_02, score_03 and state_01 plus one, and sets
 * the rank to the server rank plus one.
 */
package jp.syrebex.and.http;

public class RankingDto {
	private final int rankNo;    //ランキング順位
	private final int userId;    //ユーザーID
	private final String userName;    //ユーザー名
	private final String countryCode; //国コード
	private final int point01;
	private final int point02;
	private final int point03;
	private final String insertTime;  //登録日時

	//コンストラクタ
	public RankingDto(int rankNo, int userId, String userName, String countryCode, int point01, int point02, int point03, String insertTime) {
		this.rankNo = rankNo;
		this.userId = userId;
		this.userName = userName;
		this.countryCode = countryCode;
		this.point01 = point01;
		this.point02 = point02;
		this.point03 = point03;
		this.insertTime = insertTime;
	}
	
	/* 値の受け渡しメソッド */
	public String getUserName() { return this.userName; }
	public String getCountryCode() { return this.countryCode; }
	public int getPoint01() { return this.point01; }
	public int getPoint02() { return this.point02; }
	public int getPoint03() { return this.point03; }
	/**
	 * getUpdateTime returns insertTime, which is the submit_datetime text from the server.
	 */
	public String getUpdateTime() { return this.insertTime; }
	public int getRank() { return this.rankNo; }
	public int getUserId() { return this.userId; }

}

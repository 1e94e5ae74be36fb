package jp.syrebex.and.sqlite;

/**
 * One row of tbl_user_stage_score: game params 01/02 = category and stage id; user params 01
 * plays, 02-05 wins, losses, draws and best win time as black, 06-09 the same as white.
 */
public class UserStageScoreBean extends UserParamBean {

	public UserStageScoreBean() {
	}

	/**
	 * A new record; the best times start at 9999999, the "none yet" value.
	 */
	public UserStageScoreBean(Integer ctId, Integer stId) {
		super(ctId, stId);
		setUserParam05(9999999);
		setUserParam09(9999999);
	}
}

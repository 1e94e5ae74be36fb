package jp.syrebex.and.sqlite;

import jp.vallenor.reversi.game.ReversiScreen;

/**
 * One row of tbl_user_score (arcade games against the CPU): game params 01/02 = mode 0 and CPU
 * level; user params as in UserStageScoreBean.
 */
public class UserScoreBean extends UserParamBean {

	UserScoreBean() {
	}

	/**
	 * A new record; the best times start at 9999999, the "none yet" value.
	 */
	public UserScoreBean(Integer level) {
		super(ReversiScreen.MODE_PLAY, level);
		setUserParam05(9999999);
		setUserParam09(9999999);
	}
}

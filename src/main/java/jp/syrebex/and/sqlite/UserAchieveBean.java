package jp.syrebex.and.sqlite;

/**
 * One row of tbl_user_achievement: game params 01/02 = achievement list id and entry number;
 * user param 01 = reached, 02 = reward claimed (non-zero = yes).
 */
public class UserAchieveBean extends UserParamBean {

	UserAchieveBean() {
	}

	public UserAchieveBean(int gp01, int gp02) {
		super(gp01, gp02);
	}
}

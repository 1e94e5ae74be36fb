package jp.syrebex.and.sqlite;

/**
 * One row of tbl_user_daily_score: game params 01-04 = mode, yyyy, mm, dd.
 */
public class UserDailyScoreBean extends UserParamBean {
}

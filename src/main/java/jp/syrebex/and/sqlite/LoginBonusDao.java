/*
 * Supplies a fixed table of LoginBonusBean entries for a given mode, built fresh on each call with
 * no database access.
 */
package jp.syrebex.and.sqlite;

import jp.vallenor.reversi.R;

public class LoginBonusDao {

	
	/**
	 * ログインボーナス
	 * @param mode
	 * @return モード1以外はnull
	 */
	public static LoginBonusBean[] getLoginBonusList(int mode) {
		LoginBonusBean[] lbbs = null;

		// Only mode 1 has a table; any other mode falls through and returns null, so callers must
		// check for null.
		switch(mode) {
			case 1:
				// The table has 28 entries with the second argument running from 1 to 28; the
				// third argument is 3 on odd entries and 4 on even ones, the fourth stays between
				// 2 and 6 in repeating rising runs, and every entry uses R.string.lbl_dum.
				lbbs = new LoginBonusBean[] {
						new LoginBonusBean(1, 1, 3, 2, R.string.lbl_dum),
						new LoginBonusBean(1, 2, 4, 2, R.string.lbl_dum),
						new LoginBonusBean(1, 3, 3, 3, R.string.lbl_dum),
						new LoginBonusBean(1, 4, 4, 3, R.string.lbl_dum),
						new LoginBonusBean(1, 5, 3, 4, R.string.lbl_dum),
						new LoginBonusBean(1, 6, 4, 4, R.string.lbl_dum),
						new LoginBonusBean(1, 7, 3, 5, R.string.lbl_dum),
						new LoginBonusBean(1, 8, 4, 2, R.string.lbl_dum),
						new LoginBonusBean(1, 9, 3, 2, R.string.lbl_dum),
						new LoginBonusBean(1, 10, 4, 3, R.string.lbl_dum),
						new LoginBonusBean(1, 11, 3, 3, R.string.lbl_dum),
						new LoginBonusBean(1, 12, 4, 4, R.string.lbl_dum),
						new LoginBonusBean(1, 13, 3, 4, R.string.lbl_dum),
						new LoginBonusBean(1, 14, 4, 5, R.string.lbl_dum),
						new LoginBonusBean(1, 15, 3, 3, R.string.lbl_dum),
						new LoginBonusBean(1, 16, 4, 3, R.string.lbl_dum),
						new LoginBonusBean(1, 17, 3, 4, R.string.lbl_dum),
						new LoginBonusBean(1, 18, 4, 4, R.string.lbl_dum),
						new LoginBonusBean(1, 19, 3, 5, R.string.lbl_dum),
						new LoginBonusBean(1, 20, 4, 5, R.string.lbl_dum),
						new LoginBonusBean(1, 21, 3, 6, R.string.lbl_dum),
						new LoginBonusBean(1, 22, 4, 3, R.string.lbl_dum),
						new LoginBonusBean(1, 23, 3, 3, R.string.lbl_dum),
						new LoginBonusBean(1, 24, 4, 4, R.string.lbl_dum),
						new LoginBonusBean(1, 25, 3, 4, R.string.lbl_dum),
						new LoginBonusBean(1, 26, 4, 5, R.string.lbl_dum),
						new LoginBonusBean(1, 27, 3, 5, R.string.lbl_dum),
						new LoginBonusBean(1, 28, 4, 6, R.string.lbl_dum),
				};
				break;
		}

		// A new array is built on each call, so a caller may change it without affecting later
		// calls.
		return lbbs;
	}
	
}

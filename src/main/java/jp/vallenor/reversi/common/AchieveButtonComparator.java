/*
 * Orders the dialog's rows: achieved first, then rows that are neither achieved nor isGetZumi,
 * then isGetZumi rows; within each group by getGp03, then getGp04.
 */
package jp.vallenor.reversi.common;

import java.util.Comparator;

public class AchieveButtonComparator implements Comparator {
	@Override
	public int compare(Object arg0, Object arg1) {

		AchieveButton ab1 = ((AchieveButton) arg0);
		AchieveButton ab2 = ((AchieveButton) arg1);

		if (ab1.isAchieved && ab2.isAchieved) {
			if (ab1.achieve.gp03 == ab2.achieve.gp03) {
				return ab1.achieve.gp04 - ab2.achieve.gp04;
			}
			else {
				return ab1.achieve.gp03 - ab2.achieve.gp03;
			}
		}

		// Reached only when exactly one row is achieved; an achieved row that is also isGetZumi
		// still sorts with the achieved rows.
		if (ab1.isAchieved) {
			return -1;
		}
		if (ab2.isAchieved) {
			return 1;
		}

		if (ab1.isGetZumi && ab2.isGetZumi) {
			if (ab1.achieve.gp03 == ab2.achieve.gp03) {
				return ab1.achieve.gp04 - ab2.achieve.gp04;
			}
			else {
				return ab1.achieve.gp03 - ab2.achieve.gp03;
			}
		}
		if (ab1.isGetZumi) {
			return 1;
		}
		if (ab2.isGetZumi) {
			return -1;
		}

		if (ab1.achieve.gp03 == ab2.achieve.gp03) {
			return ab1.achieve.gp04 - ab2.achieve.gp04;
		}
		else {
			return ab1.achieve.gp03 - ab2.achieve.gp03;
		}
	}
}

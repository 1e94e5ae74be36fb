package jp.syrebex.and.sqlite;

/**
 * Stage 3 (Special 2): holed boards (atr 1 = hole) with their own weights.
 * Placeholder boards (the original puzzle table is absent): each a position reached by legal play,
 * black to move; null past the table, where ProblemDao falls back to the standard start.
 */
public class ProblemDaoStage_3 {

	static String getBm_Ini(int index) {
		String res = null;
		switch (index) {
		case 1: res = "-2 -1 -1 -1 -1 -1 -1 -2 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 1 -1 0 -1 -1 -1 -1 -1 0 0 0 -1 -1 -1 -1 1 1 1 1 -1 -1 -1 -1 -1 0 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -2 -1 -1 -1 -1 -1 -1 -2"; break;
		case 2: res = "-1 -1 -1 -2 -2 -1 -1 -1 -1 1 -1 -1 -1 -1 -1 -1 -1 0 1 1 1 -1 -1 -1 -2 -1 0 0 1 -1 -1 -2 -2 -1 -1 0 1 -1 -1 -2 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -1 -2 -2 -1 -1 -1"; break;
		}
		return res;
	}

	static String getBm_Atr(int index) {
		String res = null;
		switch (index) {
		case 1: res = "1 0 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 0 1"; break;
		case 2: res = "0 0 0 1 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 0 0 0 0 0 0 1 1 0 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 1 1 0 0 0"; break;
		}
		return res;
	}

	static String getBm_Eva(int index) {
		String res = null;
		switch (index) {
		case 1: res = "0 50 -10 5 5 -10 50 0 50 -20 -2 -2 -2 -2 -20 50 -10 -2 1 1 1 1 -2 -10 5 -2 1 0 0 1 -2 5 5 -2 1 0 0 1 -2 5 -10 -2 1 1 1 1 -2 -10 50 -20 -2 -2 -2 -2 -20 50 0 50 -10 5 5 -10 50 0"; break;
		case 2: res = "60 -12 40 0 0 40 -12 60 -12 -25 -2 -2 -2 -2 -25 -12 40 -2 1 1 1 1 -2 40 0 -2 1 0 0 1 -2 0 0 -2 1 0 0 1 -2 0 40 -2 1 1 1 1 -2 40 -12 -25 -2 -2 -2 -2 -25 -12 60 -12 40 0 0 40 -12 60"; break;
		}
		return res;
	}
}

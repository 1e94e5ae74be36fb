package jp.syrebex.and.sqlite;

/**
 * Stage 457 (Last 3 Move): boards after 57 moves.
 * Placeholder boards (the original puzzle table is absent): each a position reached by legal play,
 * black to move; null past the table, where ProblemDao falls back to the standard start.
 */
public class ProblemDaoStage_t_57 {

	static String getBm_Ini(int index) {
		String res = null;
		switch (index) {
		case 1: res = "0 0 0 0 0 0 0 0 0 0 0 0 0 1 1 0 0 1 0 0 1 1 1 1 0 1 0 1 1 1 1 1 0 0 0 1 0 0 1 1 0 -1 1 1 0 1 0 1 -1 1 0 1 1 0 1 1 1 -1 0 1 1 1 1 1"; break;
		case 2: res = "1 1 1 1 1 1 1 1 1 1 0 1 0 0 1 0 1 0 1 0 1 0 1 0 1 0 0 1 1 1 1 -1 1 0 1 1 1 1 1 0 1 0 0 0 0 1 1 0 1 1 1 1 1 1 1 -1 1 1 1 1 1 1 1 -1"; break;
		}
		return res;
	}
}

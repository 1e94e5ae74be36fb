/*
 * Builds the ProblemBean for one Reversi problem from a category number and an index. Nested
 * switches supply fixed integers plus three 8x8 int boards named eva, ini and atr. Category 1
 * takes all three boards from the ReversiDB defaults. Category 2 and the 4xx categories get ini
 * through getBm_Ini, and category 3 gets all three through getBm_Eva, getBm_Ini and getBm_Atr.
 * Each helper picks a per-stage string source and parses it with cmbIntArray, or returns the
 * ReversiDB default when no string comes back. All members are static and keep no state, so calls
 * need no particular order.
 */
package jp.syrebex.and.sqlite;

import jp.vallenor.reversi.game.ReversiDB;

/**
 * Holds only static methods and declares no fields, so callers never need an instance. Separate
 * calls share nothing except the ReversiDB arrays that several methods pass along or hand back
 * directly.
 */
public class ProblemDao {

	/**
	 * 問題データを取得する
	 *
	 * @param category カテゴリ(1=初級, 2=中級, 3=上級, 415〜458の一部=ブラックアイス)
	 * @param index カテゴリ内のインデックス
	 * @return 該当する問題がない場合はnull
	 */
	public static ProblemBean getStage(int category, int index)  {

		// Stays null unless a case below assigns it, and that null is what the caller gets when
		// nothing matches. For example, getStage(1, 401) finds no inner case in the category 1
		// table, getStage(2, 0) reaches the category 2 default but fails its index > 0 test, and
		// getStage(7, 1) matches no outer case at all. All three return null, so callers must
		// check the result before using it.
		ProblemBean wkProblemBean = null;

		// The outer switch decides where each board comes from. Category 1 passes the three
		// ReversiDB defaults, category 2 and the twenty 4xx labels build only ini through
		// getBm_Ini, and category 3 builds all three boards through the getBm_ helpers. Each outer
		// case ends in its own break, so no category can fall through into the next table and
		// overwrite the bean already built.
		switch(category){

		// 初心者
		case 1:
			// The 400 cases here follow a formula in n = index. The fourth argument is 2 for 1–50,
			// then 3, 4, 5 and 6 for the next blocks of 50, 7 for 251–350 and 8 for 351–400. The
			// fifth is ((n-1)%10+1)*10 and the sixth is (((n-1)%50)/5+1)*10. The last two are 3
			// and 3 for 1–100, then 2, 1 and 0 for each following hundred. Indexes outside 1–400
			// match nothing and leave the result null.
			switch(index){
			// Index 1 is the starting point of every cycle in this table. The fifth argument is
			// (0%10+1)*10 = 10, the sixth is (0/5+1)*10 = 10 and the fourth is 2 for the first
			// block. The first two arguments repeat the category and the case number. Every
			// category 1 case passes the same three ReversiDB array references, so boards never
			// differ between problems here and only the integers change from one index to the
			// next.
			case  1: wkProblemBean = new ProblemBean(1,1, ReversiDB.eva_0_0_8_8 ,2, 10, 10, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			case  2: wkProblemBean = new ProblemBean(1,2, ReversiDB.eva_0_0_8_8 ,2, 20, 10, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			case  3: wkProblemBean = new ProblemBean(1,3, ReversiDB.eva_0_0_8_8 ,2, 30, 10, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			case  4: wkProblemBean = new ProblemBean(1,4, ReversiDB.eva_0_0_8_8 ,2, 40, 10, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			case  5: wkProblemBean = new ProblemBean(1,5, ReversiDB.eva_0_0_8_8 ,2, 50, 10, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			// Index 6 is where the sixth argument first moves: (5/5+1)*10 = 20, while the fifth
			// simply continues to 60. So within each run of ten indexes the sixth takes two
			// values, one for indexes ending 1 to 5 and the next for indexes ending 6 to 0.
			// Meanwhile the fifth climbs through all ten steps from 10 to 100.
			case  6: wkProblemBean = new ProblemBean(1,6, ReversiDB.eva_0_0_8_8 ,2, 60, 20, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			case  7: wkProblemBean = new ProblemBean(1,7, ReversiDB.eva_0_0_8_8 ,2, 70, 20, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			case  8: wkProblemBean = new ProblemBean(1,8, ReversiDB.eva_0_0_8_8 ,2, 80, 20, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			case  9: wkProblemBean = new ProblemBean(1,9, ReversiDB.eva_0_0_8_8 ,2, 90, 20, 3, 3, ReversiDB.ini_0_0_8_8, ReversiDB.atr_0_0_8_8); break;
			// Index 10 closes the first cycle of the fifth argument at its top value, since
			// (9%10+1)*10 = 100. The sixth is still 20 because 9/5 is 1 in integer division,
			// giving (1+1)*10. The very next case wraps the fifth argument back to 10.
			case 10: wkProblemBean = new ProblemBean(1,10, ReversiDB.eva_0_0_8_8,2, 100, 20,3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 11 shows the wrap. The fifth is (10%10+1)*10 = 10 again, while the sixth is
			// (10/5+1)*10 = 30. Because the sixth rises by 20 every ten indexes while the fifth
			// repeats, no (fifth, sixth) pair appears twice inside one block of 50. Anyone adding
			// rows by hand should keep that property.
			case 11: wkProblemBean = new ProblemBean(1,11, ReversiDB.eva_0_0_8_8,2, 10, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 12: wkProblemBean = new ProblemBean(1,12, ReversiDB.eva_0_0_8_8,2, 20, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 13: wkProblemBean = new ProblemBean(1,13, ReversiDB.eva_0_0_8_8,2, 30, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 14: wkProblemBean = new ProblemBean(1,14, ReversiDB.eva_0_0_8_8,2, 40, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 15: wkProblemBean = new ProblemBean(1,15, ReversiDB.eva_0_0_8_8,2, 50, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 16. The fourth is 2 because it lies in 1–50, the fifth is
			// (15%10+1)*10 = 60 and the sixth is (15/5+1)*10 = 40. The last two stay 3 and 3,
			// giving the 2, 60, 40, 3, 3 written on this line.
			case 16: wkProblemBean = new ProblemBean(1,16, ReversiDB.eva_0_0_8_8,2, 60, 40, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 17: wkProblemBean = new ProblemBean(1,17, ReversiDB.eva_0_0_8_8,2, 70, 40, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 18: wkProblemBean = new ProblemBean(1,18, ReversiDB.eva_0_0_8_8,2, 80, 40, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 19: wkProblemBean = new ProblemBean(1,19, ReversiDB.eva_0_0_8_8,2, 90, 40, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 20: wkProblemBean = new ProblemBean(1,20, ReversiDB.eva_0_0_8_8,2, 100, 40,3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 21. The fifth restarts at (20%10+1)*10 = 10 and the sixth is
			// (20/5+1)*10 = 50, so this line holds 2, 10, 50. From here the sixth reaches 50 and
			// 60 across indexes 21–30, the middle of the block.
			case 21: wkProblemBean = new ProblemBean(1,21, ReversiDB.eva_0_0_8_8,2, 10, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 22: wkProblemBean = new ProblemBean(1,22, ReversiDB.eva_0_0_8_8,2, 20, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 23: wkProblemBean = new ProblemBean(1,23, ReversiDB.eva_0_0_8_8,2, 30, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 24: wkProblemBean = new ProblemBean(1,24, ReversiDB.eva_0_0_8_8,2, 40, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 25: wkProblemBean = new ProblemBean(1,25, ReversiDB.eva_0_0_8_8,2, 50, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 26 is one of the points where the fifth and sixth agree: (25%10+1)*10 = 60 and
			// (25/5+1)*10 = 60. The other agreeing points in this block are 1, 13, 38 and 50. At
			// those points the two values sit on the diagonal of the ten-by-ten grid the formula
			// walks.
			case 26: wkProblemBean = new ProblemBean(1,26, ReversiDB.eva_0_0_8_8,2, 60, 60, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 27: wkProblemBean = new ProblemBean(1,27, ReversiDB.eva_0_0_8_8,2, 70, 60, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 28: wkProblemBean = new ProblemBean(1,28, ReversiDB.eva_0_0_8_8,2, 80, 60, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 29: wkProblemBean = new ProblemBean(1,29, ReversiDB.eva_0_0_8_8,2, 90, 60, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 30: wkProblemBean = new ProblemBean(1,30, ReversiDB.eva_0_0_8_8,2, 100, 60,3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 31. The fifth is (30%10+1)*10 = 10 and the sixth is
			// (30/5+1)*10 = 70, so the sixth has now passed the halfway mark of its 10–100 range
			// while the fifth starts another cycle.
			case 31: wkProblemBean = new ProblemBean(1,31, ReversiDB.eva_0_0_8_8,2, 10, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 32: wkProblemBean = new ProblemBean(1,32, ReversiDB.eva_0_0_8_8,2, 20, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 33: wkProblemBean = new ProblemBean(1,33, ReversiDB.eva_0_0_8_8,2, 30, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 34: wkProblemBean = new ProblemBean(1,34, ReversiDB.eva_0_0_8_8,2, 40, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 35: wkProblemBean = new ProblemBean(1,35, ReversiDB.eva_0_0_8_8,2, 50, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 36. The fifth is (35%10+1)*10 = 60 and the sixth is
			// (35/5+1)*10 = 80, matching the 2, 60, 80 on this line.
			case 36: wkProblemBean = new ProblemBean(1,36, ReversiDB.eva_0_0_8_8,2, 60, 80, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 37: wkProblemBean = new ProblemBean(1,37, ReversiDB.eva_0_0_8_8,2, 70, 80, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 38: wkProblemBean = new ProblemBean(1,38, ReversiDB.eva_0_0_8_8,2, 80, 80, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 39: wkProblemBean = new ProblemBean(1,39, ReversiDB.eva_0_0_8_8,2, 90, 80, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 40: wkProblemBean = new ProblemBean(1,40, ReversiDB.eva_0_0_8_8,2, 100, 80,3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 41 begins the last ten of the first block. The fifth is (40%10+1)*10 = 10 and
			// the sixth is (40/5+1)*10 = 90. Only indexes 46–50 remain before the sixth reaches
			// its ceiling of 100.
			case 41: wkProblemBean = new ProblemBean(1,41, ReversiDB.eva_0_0_8_8,2, 10, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 42: wkProblemBean = new ProblemBean(1,42, ReversiDB.eva_0_0_8_8,2, 20, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 43: wkProblemBean = new ProblemBean(1,43, ReversiDB.eva_0_0_8_8,2, 30, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 44: wkProblemBean = new ProblemBean(1,44, ReversiDB.eva_0_0_8_8,2, 40, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 45: wkProblemBean = new ProblemBean(1,45, ReversiDB.eva_0_0_8_8,2, 50, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 46 is the first case where the sixth reaches 100, since (45/5+1)*10 = 100. The
			// fifth is (45%10+1)*10 = 60. Indexes 46–50 are the only ones in each block of 50 with
			// a sixth value of 100.
			case 46: wkProblemBean = new ProblemBean(1,46, ReversiDB.eva_0_0_8_8,2, 60, 100, 3,3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 47: wkProblemBean = new ProblemBean(1,47, ReversiDB.eva_0_0_8_8,2, 70, 100, 3,3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 48: wkProblemBean = new ProblemBean(1,48, ReversiDB.eva_0_0_8_8,2, 80, 100, 3,3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 49: wkProblemBean = new ProblemBean(1,49, ReversiDB.eva_0_0_8_8,2, 90, 100, 3,3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 50 ends the first block with both values at their maximum: (49%10+1)*10 = 100
			// and (49/5+1)*10 = 100. The next case restarts both at 10 because (50%50) becomes 0
			// again.
			case 50: wkProblemBean = new ProblemBean(1,50, ReversiDB.eva_0_0_8_8,2, 100, 100,3, 3,ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// From index 51 the fourth argument goes from 2 to 3, while the fifth and sixth
			// restart because (n-1)%50 returns to 0. The last two stay 3 and 3 until index 100.
			// Every later block of 50 repeats this same fifth-and-sixth grid; only the fourth
			// value and the last pair tell the blocks apart.
			case 51: wkProblemBean = new ProblemBean(1,51, ReversiDB.eva_0_0_8_8,3, 10, 10, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 52: wkProblemBean = new ProblemBean(1,52, ReversiDB.eva_0_0_8_8,3, 20, 10, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 53: wkProblemBean = new ProblemBean(1,53, ReversiDB.eva_0_0_8_8,3, 30, 10, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 54: wkProblemBean = new ProblemBean(1,54, ReversiDB.eva_0_0_8_8,3, 40, 10, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 55: wkProblemBean = new ProblemBean(1,55, ReversiDB.eva_0_0_8_8,3, 50, 10, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 56: wkProblemBean = new ProblemBean(1,56, ReversiDB.eva_0_0_8_8,3, 60, 20, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 57: wkProblemBean = new ProblemBean(1,57, ReversiDB.eva_0_0_8_8,3, 70, 20, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 58: wkProblemBean = new ProblemBean(1,58, ReversiDB.eva_0_0_8_8,3, 80, 20, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 59: wkProblemBean = new ProblemBean(1,59, ReversiDB.eva_0_0_8_8,3, 90, 20, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 60: wkProblemBean = new ProblemBean(1,60, ReversiDB.eva_0_0_8_8,3, 100, 20,3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 61. The fourth is 3, the fifth is (60%10+1)*10 = 10, and the
			// sixth uses 60%50 = 10, then 10/5 = 2, plus 1 gives 30. That is the 3, 10, 30 on this
			// line, the same pair index 11 has one block earlier.
			case 61: wkProblemBean = new ProblemBean(1,61, ReversiDB.eva_0_0_8_8,3, 10, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 62: wkProblemBean = new ProblemBean(1,62, ReversiDB.eva_0_0_8_8,3, 20, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 63: wkProblemBean = new ProblemBean(1,63, ReversiDB.eva_0_0_8_8,3, 30, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 64: wkProblemBean = new ProblemBean(1,64, ReversiDB.eva_0_0_8_8,3, 40, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 65: wkProblemBean = new ProblemBean(1,65, ReversiDB.eva_0_0_8_8,3, 50, 30, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 66: wkProblemBean = new ProblemBean(1,66, ReversiDB.eva_0_0_8_8,3, 60, 40, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 67: wkProblemBean = new ProblemBean(1,67, ReversiDB.eva_0_0_8_8,3, 70, 40, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 68: wkProblemBean = new ProblemBean(1,68, ReversiDB.eva_0_0_8_8,3, 80, 40, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 69: wkProblemBean = new ProblemBean(1,69, ReversiDB.eva_0_0_8_8,3, 90, 40, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 70: wkProblemBean = new ProblemBean(1,70, ReversiDB.eva_0_0_8_8,3, 100, 40,3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 71: wkProblemBean = new ProblemBean(1,71, ReversiDB.eva_0_0_8_8,3, 10, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 72: wkProblemBean = new ProblemBean(1,72, ReversiDB.eva_0_0_8_8,3, 20, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 73: wkProblemBean = new ProblemBean(1,73, ReversiDB.eva_0_0_8_8,3, 30, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 74: wkProblemBean = new ProblemBean(1,74, ReversiDB.eva_0_0_8_8,3, 40, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 75. The fourth is 3, the fifth is (74%10+1)*10 = 50, and for
			// the sixth 74%50 = 24 and 24/5 = 4, plus 1 gives 50. The result 3, 50, 50, 3, 3 sits
			// on the agreeing diagonal like index 25 does one block earlier.
			case 75: wkProblemBean = new ProblemBean(1,75, ReversiDB.eva_0_0_8_8,3, 50, 50, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 76: wkProblemBean = new ProblemBean(1,76, ReversiDB.eva_0_0_8_8,3, 60, 60, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 77: wkProblemBean = new ProblemBean(1,77, ReversiDB.eva_0_0_8_8,3, 70, 60, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 78: wkProblemBean = new ProblemBean(1,78, ReversiDB.eva_0_0_8_8,3, 80, 60, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 79: wkProblemBean = new ProblemBean(1,79, ReversiDB.eva_0_0_8_8,3, 90, 60, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 80: wkProblemBean = new ProblemBean(1,80, ReversiDB.eva_0_0_8_8,3, 100, 60,3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 81: wkProblemBean = new ProblemBean(1,81, ReversiDB.eva_0_0_8_8,3, 10, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 82: wkProblemBean = new ProblemBean(1,82, ReversiDB.eva_0_0_8_8,3, 20, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 83: wkProblemBean = new ProblemBean(1,83, ReversiDB.eva_0_0_8_8,3, 30, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 84: wkProblemBean = new ProblemBean(1,84, ReversiDB.eva_0_0_8_8,3, 40, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 85: wkProblemBean = new ProblemBean(1,85, ReversiDB.eva_0_0_8_8,3, 50, 70, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 86. The fifth is (85%10+1)*10 = 60, and for the sixth 85%50 =
			// 35 and 35/5 = 7, plus 1 gives 80. With the fourth at 3 this yields 3, 60, 80,
			// identical in its last four integers to index 36.
			case 86: wkProblemBean = new ProblemBean(1,86, ReversiDB.eva_0_0_8_8,3, 60, 80, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 87: wkProblemBean = new ProblemBean(1,87, ReversiDB.eva_0_0_8_8,3, 70, 80, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 88: wkProblemBean = new ProblemBean(1,88, ReversiDB.eva_0_0_8_8,3, 80, 80, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 89: wkProblemBean = new ProblemBean(1,89, ReversiDB.eva_0_0_8_8,3, 90, 80, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 90: wkProblemBean = new ProblemBean(1,90, ReversiDB.eva_0_0_8_8,3, 100, 80,3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 91: wkProblemBean = new ProblemBean(1,91, ReversiDB.eva_0_0_8_8,3, 10, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 92: wkProblemBean = new ProblemBean(1,92, ReversiDB.eva_0_0_8_8,3, 20, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 93: wkProblemBean = new ProblemBean(1,93, ReversiDB.eva_0_0_8_8,3, 30, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 94: wkProblemBean = new ProblemBean(1,94, ReversiDB.eva_0_0_8_8,3, 40, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 95: wkProblemBean = new ProblemBean(1,95, ReversiDB.eva_0_0_8_8,3, 50, 90, 3, 3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 96: wkProblemBean = new ProblemBean(1,96, ReversiDB.eva_0_0_8_8,3, 60, 100, 3,3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 97: wkProblemBean = new ProblemBean(1,97, ReversiDB.eva_0_0_8_8,3, 70, 100, 3,3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 98: wkProblemBean = new ProblemBean(1,98, ReversiDB.eva_0_0_8_8,3, 80, 100, 3,3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 99: wkProblemBean = new ProblemBean(1,99, ReversiDB.eva_0_0_8_8,3, 90, 100, 3,3, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 100 is the last entry with 3 and 3 in the final two places. Its fifth is
			// (99%10+1)*10 = 100, and for the sixth 99%50 = 49 and 49/5 = 9, plus 1 gives 100, so
			// it reads 3, 100, 100, 3, 3.
			case 100: wkProblemBean = new ProblemBean(1,100, ReversiDB.eva_0_0_8_8,3,100, 100,3, 3,ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// At index 101 two things change together: the fourth goes from 3 to 4 and the last
			// pair from 3,3 to 2,2. The last pair moves only every 100 indexes while the fourth
			// moves every 50. So 101–150 and 151–200 share 2,2 but carry fourth values 4 and 5.
			case 101: wkProblemBean = new ProblemBean(1,101, ReversiDB.eva_0_0_8_8,4, 10, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 102: wkProblemBean = new ProblemBean(1,102, ReversiDB.eva_0_0_8_8,4, 20, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 103: wkProblemBean = new ProblemBean(1,103, ReversiDB.eva_0_0_8_8,4, 30, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 104: wkProblemBean = new ProblemBean(1,104, ReversiDB.eva_0_0_8_8,4, 40, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 105: wkProblemBean = new ProblemBean(1,105, ReversiDB.eva_0_0_8_8,4, 50, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 106: wkProblemBean = new ProblemBean(1,106, ReversiDB.eva_0_0_8_8,4, 60, 20, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 107: wkProblemBean = new ProblemBean(1,107, ReversiDB.eva_0_0_8_8,4, 70, 20, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 108: wkProblemBean = new ProblemBean(1,108, ReversiDB.eva_0_0_8_8,4, 80, 20, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 109: wkProblemBean = new ProblemBean(1,109, ReversiDB.eva_0_0_8_8,4, 90, 20, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 110: wkProblemBean = new ProblemBean(1,110, ReversiDB.eva_0_0_8_8,4, 100, 20,2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 111: wkProblemBean = new ProblemBean(1,111, ReversiDB.eva_0_0_8_8,4, 10, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 112: wkProblemBean = new ProblemBean(1,112, ReversiDB.eva_0_0_8_8,4, 20, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 113: wkProblemBean = new ProblemBean(1,113, ReversiDB.eva_0_0_8_8,4, 30, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 114: wkProblemBean = new ProblemBean(1,114, ReversiDB.eva_0_0_8_8,4, 40, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 115: wkProblemBean = new ProblemBean(1,115, ReversiDB.eva_0_0_8_8,4, 50, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 116: wkProblemBean = new ProblemBean(1,116, ReversiDB.eva_0_0_8_8,4, 60, 40, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 117: wkProblemBean = new ProblemBean(1,117, ReversiDB.eva_0_0_8_8,4, 70, 40, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 118: wkProblemBean = new ProblemBean(1,118, ReversiDB.eva_0_0_8_8,4, 80, 40, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 119: wkProblemBean = new ProblemBean(1,119, ReversiDB.eva_0_0_8_8,4, 90, 40, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 120: wkProblemBean = new ProblemBean(1,120, ReversiDB.eva_0_0_8_8,4, 100, 40,2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 121: wkProblemBean = new ProblemBean(1,121, ReversiDB.eva_0_0_8_8,4, 10, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 122: wkProblemBean = new ProblemBean(1,122, ReversiDB.eva_0_0_8_8,4, 20, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 123: wkProblemBean = new ProblemBean(1,123, ReversiDB.eva_0_0_8_8,4, 30, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 124: wkProblemBean = new ProblemBean(1,124, ReversiDB.eva_0_0_8_8,4, 40, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 125: wkProblemBean = new ProblemBean(1,125, ReversiDB.eva_0_0_8_8,4, 50, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 126. The fourth is 4, the fifth is (125%10+1)*10 = 60, and
			// for the sixth 125%50 = 25 and 25/5 = 5, plus 1 gives 60, with the last pair 2,2. The
			// line therefore reads 4, 60, 60, 2, 2.
			case 126: wkProblemBean = new ProblemBean(1,126, ReversiDB.eva_0_0_8_8,4, 60, 60, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 127: wkProblemBean = new ProblemBean(1,127, ReversiDB.eva_0_0_8_8,4, 70, 60, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 128: wkProblemBean = new ProblemBean(1,128, ReversiDB.eva_0_0_8_8,4, 80, 60, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 129: wkProblemBean = new ProblemBean(1,129, ReversiDB.eva_0_0_8_8,4, 90, 60, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 130: wkProblemBean = new ProblemBean(1,130, ReversiDB.eva_0_0_8_8,4, 100, 60,2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 131: wkProblemBean = new ProblemBean(1,131, ReversiDB.eva_0_0_8_8,4, 10, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 132: wkProblemBean = new ProblemBean(1,132, ReversiDB.eva_0_0_8_8,4, 20, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 133: wkProblemBean = new ProblemBean(1,133, ReversiDB.eva_0_0_8_8,4, 30, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 134: wkProblemBean = new ProblemBean(1,134, ReversiDB.eva_0_0_8_8,4, 40, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 135: wkProblemBean = new ProblemBean(1,135, ReversiDB.eva_0_0_8_8,4, 50, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 136: wkProblemBean = new ProblemBean(1,136, ReversiDB.eva_0_0_8_8,4, 60, 80, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 137. The fourth is 4 since 137 lies in 101–150, and the fifth
			// is (136%10+1)*10 = 70. For the sixth, 136%50 = 36 and 36/5 = 7, plus 1 gives 80. The
			// last pair is 2,2, matching 4, 70, 80, 2, 2 here.
			case 137: wkProblemBean = new ProblemBean(1,137, ReversiDB.eva_0_0_8_8,4, 70, 80, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 138: wkProblemBean = new ProblemBean(1,138, ReversiDB.eva_0_0_8_8,4, 80, 80, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 139: wkProblemBean = new ProblemBean(1,139, ReversiDB.eva_0_0_8_8,4, 90, 80, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 140: wkProblemBean = new ProblemBean(1,140, ReversiDB.eva_0_0_8_8,4, 100, 80,2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 141: wkProblemBean = new ProblemBean(1,141, ReversiDB.eva_0_0_8_8,4, 10, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 142: wkProblemBean = new ProblemBean(1,142, ReversiDB.eva_0_0_8_8,4, 20, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 143: wkProblemBean = new ProblemBean(1,143, ReversiDB.eva_0_0_8_8,4, 30, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 144: wkProblemBean = new ProblemBean(1,144, ReversiDB.eva_0_0_8_8,4, 40, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 145: wkProblemBean = new ProblemBean(1,145, ReversiDB.eva_0_0_8_8,4, 50, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 146: wkProblemBean = new ProblemBean(1,146, ReversiDB.eva_0_0_8_8,4, 60, 100, 2,2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 147: wkProblemBean = new ProblemBean(1,147, ReversiDB.eva_0_0_8_8,4, 70, 100, 2,2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 148: wkProblemBean = new ProblemBean(1,148, ReversiDB.eva_0_0_8_8,4, 80, 100, 2,2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 149: wkProblemBean = new ProblemBean(1,149, ReversiDB.eva_0_0_8_8,4, 90, 100, 2,2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 150: wkProblemBean = new ProblemBean(1,150, ReversiDB.eva_0_0_8_8,4, 100, 100,2, 2,ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 151 raises the fourth argument to 5 and restarts the fifth and sixth at 10,
			// while the last pair keeps 2,2 from the previous block until index 200.
			case 151: wkProblemBean = new ProblemBean(1,151, ReversiDB.eva_0_0_8_8,5, 10, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 152: wkProblemBean = new ProblemBean(1,152, ReversiDB.eva_0_0_8_8,5, 20, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 153: wkProblemBean = new ProblemBean(1,153, ReversiDB.eva_0_0_8_8,5, 30, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 154: wkProblemBean = new ProblemBean(1,154, ReversiDB.eva_0_0_8_8,5, 40, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 155: wkProblemBean = new ProblemBean(1,155, ReversiDB.eva_0_0_8_8,5, 50, 10, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 156: wkProblemBean = new ProblemBean(1,156, ReversiDB.eva_0_0_8_8,5, 60, 20, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 157: wkProblemBean = new ProblemBean(1,157, ReversiDB.eva_0_0_8_8,5, 70, 20, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 158: wkProblemBean = new ProblemBean(1,158, ReversiDB.eva_0_0_8_8,5, 80, 20, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 159: wkProblemBean = new ProblemBean(1,159, ReversiDB.eva_0_0_8_8,5, 90, 20, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 160: wkProblemBean = new ProblemBean(1,160, ReversiDB.eva_0_0_8_8,5, 100, 20,2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 161: wkProblemBean = new ProblemBean(1,161, ReversiDB.eva_0_0_8_8,5, 10, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 162: wkProblemBean = new ProblemBean(1,162, ReversiDB.eva_0_0_8_8,5, 20, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 163: wkProblemBean = new ProblemBean(1,163, ReversiDB.eva_0_0_8_8,5, 30, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 164: wkProblemBean = new ProblemBean(1,164, ReversiDB.eva_0_0_8_8,5, 40, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 165: wkProblemBean = new ProblemBean(1,165, ReversiDB.eva_0_0_8_8,5, 50, 30, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 166. The fifth is (165%10+1)*10 = 60, and for the sixth
			// 165%50 = 15 and 15/5 = 3, plus 1 gives 40. With fourth 5 and pair 2,2 the line holds
			// 5, 60, 40, 2, 2.
			case 166: wkProblemBean = new ProblemBean(1,166, ReversiDB.eva_0_0_8_8,5, 60, 40, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 167: wkProblemBean = new ProblemBean(1,167, ReversiDB.eva_0_0_8_8,5, 70, 40, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 168: wkProblemBean = new ProblemBean(1,168, ReversiDB.eva_0_0_8_8,5, 80, 40, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 169: wkProblemBean = new ProblemBean(1,169, ReversiDB.eva_0_0_8_8,5, 90, 40, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 170: wkProblemBean = new ProblemBean(1,170, ReversiDB.eva_0_0_8_8,5, 100, 40,2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 171: wkProblemBean = new ProblemBean(1,171, ReversiDB.eva_0_0_8_8,5, 10, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 172: wkProblemBean = new ProblemBean(1,172, ReversiDB.eva_0_0_8_8,5, 20, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 173: wkProblemBean = new ProblemBean(1,173, ReversiDB.eva_0_0_8_8,5, 30, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 174: wkProblemBean = new ProblemBean(1,174, ReversiDB.eva_0_0_8_8,5, 40, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 175: wkProblemBean = new ProblemBean(1,175, ReversiDB.eva_0_0_8_8,5, 50, 50, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 176: wkProblemBean = new ProblemBean(1,176, ReversiDB.eva_0_0_8_8,5, 60, 60, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 177: wkProblemBean = new ProblemBean(1,177, ReversiDB.eva_0_0_8_8,5, 70, 60, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 178: wkProblemBean = new ProblemBean(1,178, ReversiDB.eva_0_0_8_8,5, 80, 60, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 179: wkProblemBean = new ProblemBean(1,179, ReversiDB.eva_0_0_8_8,5, 90, 60, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 180: wkProblemBean = new ProblemBean(1,180, ReversiDB.eva_0_0_8_8,5, 100, 60,2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 181: wkProblemBean = new ProblemBean(1,181, ReversiDB.eva_0_0_8_8,5, 10, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 182: wkProblemBean = new ProblemBean(1,182, ReversiDB.eva_0_0_8_8,5, 20, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 183: wkProblemBean = new ProblemBean(1,183, ReversiDB.eva_0_0_8_8,5, 30, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 184: wkProblemBean = new ProblemBean(1,184, ReversiDB.eva_0_0_8_8,5, 40, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 185: wkProblemBean = new ProblemBean(1,185, ReversiDB.eva_0_0_8_8,5, 50, 70, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 186: wkProblemBean = new ProblemBean(1,186, ReversiDB.eva_0_0_8_8,5, 60, 80, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 187: wkProblemBean = new ProblemBean(1,187, ReversiDB.eva_0_0_8_8,5, 70, 80, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 188: wkProblemBean = new ProblemBean(1,188, ReversiDB.eva_0_0_8_8,5, 80, 80, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 189: wkProblemBean = new ProblemBean(1,189, ReversiDB.eva_0_0_8_8,5, 90, 80, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 190: wkProblemBean = new ProblemBean(1,190, ReversiDB.eva_0_0_8_8,5, 100, 80,2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 191: wkProblemBean = new ProblemBean(1,191, ReversiDB.eva_0_0_8_8,5, 10, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 192: wkProblemBean = new ProblemBean(1,192, ReversiDB.eva_0_0_8_8,5, 20, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 193: wkProblemBean = new ProblemBean(1,193, ReversiDB.eva_0_0_8_8,5, 30, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 194: wkProblemBean = new ProblemBean(1,194, ReversiDB.eva_0_0_8_8,5, 40, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 195: wkProblemBean = new ProblemBean(1,195, ReversiDB.eva_0_0_8_8,5, 50, 90, 2, 2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 196: wkProblemBean = new ProblemBean(1,196, ReversiDB.eva_0_0_8_8,5, 60, 100, 2,2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 197: wkProblemBean = new ProblemBean(1,197, ReversiDB.eva_0_0_8_8,5, 70, 100, 2,2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 198: wkProblemBean = new ProblemBean(1,198, ReversiDB.eva_0_0_8_8,5, 80, 100, 2,2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 199: wkProblemBean = new ProblemBean(1,199, ReversiDB.eva_0_0_8_8,5, 90, 100, 2,2, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 200: wkProblemBean = new ProblemBean(1,200, ReversiDB.eva_0_0_8_8,5, 100, 100,2, 2,ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 201 moves the fourth to 6 and the last pair to 1,1 at the same time, the
			// second point in the table where both change together; the first was index 101.
			case 201: wkProblemBean = new ProblemBean(1,201, ReversiDB.eva_0_0_8_8,6, 10, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 202: wkProblemBean = new ProblemBean(1,202, ReversiDB.eva_0_0_8_8,6, 20, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 203: wkProblemBean = new ProblemBean(1,203, ReversiDB.eva_0_0_8_8,6, 30, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 204: wkProblemBean = new ProblemBean(1,204, ReversiDB.eva_0_0_8_8,6, 40, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 205: wkProblemBean = new ProblemBean(1,205, ReversiDB.eva_0_0_8_8,6, 50, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 206: wkProblemBean = new ProblemBean(1,206, ReversiDB.eva_0_0_8_8,6, 60, 20, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 207: wkProblemBean = new ProblemBean(1,207, ReversiDB.eva_0_0_8_8,6, 70, 20, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 208: wkProblemBean = new ProblemBean(1,208, ReversiDB.eva_0_0_8_8,6, 80, 20, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 209: wkProblemBean = new ProblemBean(1,209, ReversiDB.eva_0_0_8_8,6, 90, 20, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 210: wkProblemBean = new ProblemBean(1,210, ReversiDB.eva_0_0_8_8,6, 100, 20,1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 211: wkProblemBean = new ProblemBean(1,211, ReversiDB.eva_0_0_8_8,6, 10, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 212: wkProblemBean = new ProblemBean(1,212, ReversiDB.eva_0_0_8_8,6, 20, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 213: wkProblemBean = new ProblemBean(1,213, ReversiDB.eva_0_0_8_8,6, 30, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 214: wkProblemBean = new ProblemBean(1,214, ReversiDB.eva_0_0_8_8,6, 40, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 215: wkProblemBean = new ProblemBean(1,215, ReversiDB.eva_0_0_8_8,6, 50, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 216. The fourth is 6, the fifth is (215%10+1)*10 = 60, and
			// for the sixth 215%50 = 15 gives 15/5+1 = 4, so 40. The pair is 1,1.
			case 216: wkProblemBean = new ProblemBean(1,216, ReversiDB.eva_0_0_8_8,6, 60, 40, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 217: wkProblemBean = new ProblemBean(1,217, ReversiDB.eva_0_0_8_8,6, 70, 40, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 218: wkProblemBean = new ProblemBean(1,218, ReversiDB.eva_0_0_8_8,6, 80, 40, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 219: wkProblemBean = new ProblemBean(1,219, ReversiDB.eva_0_0_8_8,6, 90, 40, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 220: wkProblemBean = new ProblemBean(1,220, ReversiDB.eva_0_0_8_8,6, 100, 40,1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 221: wkProblemBean = new ProblemBean(1,221, ReversiDB.eva_0_0_8_8,6, 10, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 222: wkProblemBean = new ProblemBean(1,222, ReversiDB.eva_0_0_8_8,6, 20, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 223: wkProblemBean = new ProblemBean(1,223, ReversiDB.eva_0_0_8_8,6, 30, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 224: wkProblemBean = new ProblemBean(1,224, ReversiDB.eva_0_0_8_8,6, 40, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 225: wkProblemBean = new ProblemBean(1,225, ReversiDB.eva_0_0_8_8,6, 50, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 226: wkProblemBean = new ProblemBean(1,226, ReversiDB.eva_0_0_8_8,6, 60, 60, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 227: wkProblemBean = new ProblemBean(1,227, ReversiDB.eva_0_0_8_8,6, 70, 60, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 228: wkProblemBean = new ProblemBean(1,228, ReversiDB.eva_0_0_8_8,6, 80, 60, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 229: wkProblemBean = new ProblemBean(1,229, ReversiDB.eva_0_0_8_8,6, 90, 60, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 230: wkProblemBean = new ProblemBean(1,230, ReversiDB.eva_0_0_8_8,6, 100, 60,1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 231: wkProblemBean = new ProblemBean(1,231, ReversiDB.eva_0_0_8_8,6, 10, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 232: wkProblemBean = new ProblemBean(1,232, ReversiDB.eva_0_0_8_8,6, 20, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 233: wkProblemBean = new ProblemBean(1,233, ReversiDB.eva_0_0_8_8,6, 30, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 234: wkProblemBean = new ProblemBean(1,234, ReversiDB.eva_0_0_8_8,6, 40, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 235: wkProblemBean = new ProblemBean(1,235, ReversiDB.eva_0_0_8_8,6, 50, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 236: wkProblemBean = new ProblemBean(1,236, ReversiDB.eva_0_0_8_8,6, 60, 80, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 237: wkProblemBean = new ProblemBean(1,237, ReversiDB.eva_0_0_8_8,6, 70, 80, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 238: wkProblemBean = new ProblemBean(1,238, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 239: wkProblemBean = new ProblemBean(1,239, ReversiDB.eva_0_0_8_8,6, 90, 80, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 240: wkProblemBean = new ProblemBean(1,240, ReversiDB.eva_0_0_8_8,6, 100, 80,1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 241. The fifth is (240%10+1)*10 = 10, and for the sixth
			// 240%50 = 40 and 40/5 = 8, plus 1 gives 90. The line is 6, 10, 90, 1, 1.
			case 241: wkProblemBean = new ProblemBean(1,241, ReversiDB.eva_0_0_8_8,6, 10, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 242: wkProblemBean = new ProblemBean(1,242, ReversiDB.eva_0_0_8_8,6, 20, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 243: wkProblemBean = new ProblemBean(1,243, ReversiDB.eva_0_0_8_8,6, 30, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 244: wkProblemBean = new ProblemBean(1,244, ReversiDB.eva_0_0_8_8,6, 40, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 245: wkProblemBean = new ProblemBean(1,245, ReversiDB.eva_0_0_8_8,6, 50, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 246: wkProblemBean = new ProblemBean(1,246, ReversiDB.eva_0_0_8_8,6, 60, 100, 1,1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 247: wkProblemBean = new ProblemBean(1,247, ReversiDB.eva_0_0_8_8,6, 70, 100, 1,1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 248: wkProblemBean = new ProblemBean(1,248, ReversiDB.eva_0_0_8_8,6, 80, 100, 1,1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 249: wkProblemBean = new ProblemBean(1,249, ReversiDB.eva_0_0_8_8,6, 90, 100, 1,1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 250: wkProblemBean = new ProblemBean(1,250, ReversiDB.eva_0_0_8_8,6, 100, 100,1, 1,ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// From 251 the fourth argument is 7, and it keeps 7 for two blocks: 251–300 with pair
			// 1,1 and 301–350 with pair 0,0. This is the only stretch in category 1 where the
			// fourth value spans 100 indexes, so the block-of-50 rule for the fourth does not hold
			// here.
			case 251: wkProblemBean = new ProblemBean(1,251, ReversiDB.eva_0_0_8_8,7, 10, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 252: wkProblemBean = new ProblemBean(1,252, ReversiDB.eva_0_0_8_8,7, 20, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 253: wkProblemBean = new ProblemBean(1,253, ReversiDB.eva_0_0_8_8,7, 30, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 254: wkProblemBean = new ProblemBean(1,254, ReversiDB.eva_0_0_8_8,7, 40, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 255: wkProblemBean = new ProblemBean(1,255, ReversiDB.eva_0_0_8_8,7, 50, 10, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 256: wkProblemBean = new ProblemBean(1,256, ReversiDB.eva_0_0_8_8,7, 60, 20, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 257: wkProblemBean = new ProblemBean(1,257, ReversiDB.eva_0_0_8_8,7, 70, 20, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 258: wkProblemBean = new ProblemBean(1,258, ReversiDB.eva_0_0_8_8,7, 80, 20, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 259: wkProblemBean = new ProblemBean(1,259, ReversiDB.eva_0_0_8_8,7, 90, 20, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 260: wkProblemBean = new ProblemBean(1,260, ReversiDB.eva_0_0_8_8,7, 100, 20,1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 261: wkProblemBean = new ProblemBean(1,261, ReversiDB.eva_0_0_8_8,7, 10, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 262: wkProblemBean = new ProblemBean(1,262, ReversiDB.eva_0_0_8_8,7, 20, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 263: wkProblemBean = new ProblemBean(1,263, ReversiDB.eva_0_0_8_8,7, 30, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 264: wkProblemBean = new ProblemBean(1,264, ReversiDB.eva_0_0_8_8,7, 40, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 265: wkProblemBean = new ProblemBean(1,265, ReversiDB.eva_0_0_8_8,7, 50, 30, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 266. The fourth is 7, the fifth is (265%10+1)*10 = 60, and
			// for the sixth 265%50 = 15 gives 4, so 40. The pair is still 1,1, which gives 7, 60,
			// 40, 1, 1.
			case 266: wkProblemBean = new ProblemBean(1,266, ReversiDB.eva_0_0_8_8,7, 60, 40, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 267: wkProblemBean = new ProblemBean(1,267, ReversiDB.eva_0_0_8_8,7, 70, 40, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 268: wkProblemBean = new ProblemBean(1,268, ReversiDB.eva_0_0_8_8,7, 80, 40, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 269: wkProblemBean = new ProblemBean(1,269, ReversiDB.eva_0_0_8_8,7, 90, 40, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 270: wkProblemBean = new ProblemBean(1,270, ReversiDB.eva_0_0_8_8,7, 100, 40,1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 271: wkProblemBean = new ProblemBean(1,271, ReversiDB.eva_0_0_8_8,7, 10, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 272: wkProblemBean = new ProblemBean(1,272, ReversiDB.eva_0_0_8_8,7, 20, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 273: wkProblemBean = new ProblemBean(1,273, ReversiDB.eva_0_0_8_8,7, 30, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 274: wkProblemBean = new ProblemBean(1,274, ReversiDB.eva_0_0_8_8,7, 40, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 275: wkProblemBean = new ProblemBean(1,275, ReversiDB.eva_0_0_8_8,7, 50, 50, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 276: wkProblemBean = new ProblemBean(1,276, ReversiDB.eva_0_0_8_8,7, 60, 60, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 277: wkProblemBean = new ProblemBean(1,277, ReversiDB.eva_0_0_8_8,7, 70, 60, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 278: wkProblemBean = new ProblemBean(1,278, ReversiDB.eva_0_0_8_8,7, 80, 60, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 279: wkProblemBean = new ProblemBean(1,279, ReversiDB.eva_0_0_8_8,7, 90, 60, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 280: wkProblemBean = new ProblemBean(1,280, ReversiDB.eva_0_0_8_8,7, 100, 60,1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 281: wkProblemBean = new ProblemBean(1,281, ReversiDB.eva_0_0_8_8,7, 10, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 282: wkProblemBean = new ProblemBean(1,282, ReversiDB.eva_0_0_8_8,7, 20, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 283: wkProblemBean = new ProblemBean(1,283, ReversiDB.eva_0_0_8_8,7, 30, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 284: wkProblemBean = new ProblemBean(1,284, ReversiDB.eva_0_0_8_8,7, 40, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 285: wkProblemBean = new ProblemBean(1,285, ReversiDB.eva_0_0_8_8,7, 50, 70, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 286: wkProblemBean = new ProblemBean(1,286, ReversiDB.eva_0_0_8_8,7, 60, 80, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 287: wkProblemBean = new ProblemBean(1,287, ReversiDB.eva_0_0_8_8,7, 70, 80, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 288: wkProblemBean = new ProblemBean(1,288, ReversiDB.eva_0_0_8_8,7, 80, 80, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 289: wkProblemBean = new ProblemBean(1,289, ReversiDB.eva_0_0_8_8,7, 90, 80, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 290: wkProblemBean = new ProblemBean(1,290, ReversiDB.eva_0_0_8_8,7, 100, 80,1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 291: wkProblemBean = new ProblemBean(1,291, ReversiDB.eva_0_0_8_8,7, 10, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 292: wkProblemBean = new ProblemBean(1,292, ReversiDB.eva_0_0_8_8,7, 20, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 293: wkProblemBean = new ProblemBean(1,293, ReversiDB.eva_0_0_8_8,7, 30, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 294: wkProblemBean = new ProblemBean(1,294, ReversiDB.eva_0_0_8_8,7, 40, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 295: wkProblemBean = new ProblemBean(1,295, ReversiDB.eva_0_0_8_8,7, 50, 90, 1, 1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 296: wkProblemBean = new ProblemBean(1,296, ReversiDB.eva_0_0_8_8,7, 60, 100, 1,1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 297: wkProblemBean = new ProblemBean(1,297, ReversiDB.eva_0_0_8_8,7, 70, 100, 1,1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 298: wkProblemBean = new ProblemBean(1,298, ReversiDB.eva_0_0_8_8,7, 80, 100, 1,1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 299: wkProblemBean = new ProblemBean(1,299, ReversiDB.eva_0_0_8_8,7, 90, 100, 1,1, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 300: wkProblemBean = new ProblemBean(1,300, ReversiDB.eva_0_0_8_8,7, 100, 100,1, 1,ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 301 keeps the fourth at 7 but drops the last pair to 0,0. Zero is the lowest
			// value the pair takes in this table, and it holds for the remaining hundred cases.
			case 301: wkProblemBean = new ProblemBean(1,301, ReversiDB.eva_0_0_8_8,7, 10, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 302: wkProblemBean = new ProblemBean(1,302, ReversiDB.eva_0_0_8_8,7, 20, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 303: wkProblemBean = new ProblemBean(1,303, ReversiDB.eva_0_0_8_8,7, 30, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 304: wkProblemBean = new ProblemBean(1,304, ReversiDB.eva_0_0_8_8,7, 40, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 305: wkProblemBean = new ProblemBean(1,305, ReversiDB.eva_0_0_8_8,7, 50, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 306: wkProblemBean = new ProblemBean(1,306, ReversiDB.eva_0_0_8_8,7, 60, 20, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 307: wkProblemBean = new ProblemBean(1,307, ReversiDB.eva_0_0_8_8,7, 70, 20, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 308: wkProblemBean = new ProblemBean(1,308, ReversiDB.eva_0_0_8_8,7, 80, 20, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 309: wkProblemBean = new ProblemBean(1,309, ReversiDB.eva_0_0_8_8,7, 90, 20, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 310: wkProblemBean = new ProblemBean(1,310, ReversiDB.eva_0_0_8_8,7, 100, 20,0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 311: wkProblemBean = new ProblemBean(1,311, ReversiDB.eva_0_0_8_8,7, 10, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 312: wkProblemBean = new ProblemBean(1,312, ReversiDB.eva_0_0_8_8,7, 20, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 313: wkProblemBean = new ProblemBean(1,313, ReversiDB.eva_0_0_8_8,7, 30, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 314: wkProblemBean = new ProblemBean(1,314, ReversiDB.eva_0_0_8_8,7, 40, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 315: wkProblemBean = new ProblemBean(1,315, ReversiDB.eva_0_0_8_8,7, 50, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 316: wkProblemBean = new ProblemBean(1,316, ReversiDB.eva_0_0_8_8,7, 60, 40, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 317: wkProblemBean = new ProblemBean(1,317, ReversiDB.eva_0_0_8_8,7, 70, 40, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 318: wkProblemBean = new ProblemBean(1,318, ReversiDB.eva_0_0_8_8,7, 80, 40, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 319: wkProblemBean = new ProblemBean(1,319, ReversiDB.eva_0_0_8_8,7, 90, 40, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 320: wkProblemBean = new ProblemBean(1,320, ReversiDB.eva_0_0_8_8,7, 100, 40,0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 321. The fifth is (320%10+1)*10 = 10, and for the sixth
			// 320%50 = 20 and 20/5 = 4, plus 1 gives 50. With fourth 7 and pair 0,0 this gives 7,
			// 10, 50, 0, 0.
			case 321: wkProblemBean = new ProblemBean(1,321, ReversiDB.eva_0_0_8_8,7, 10, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 322: wkProblemBean = new ProblemBean(1,322, ReversiDB.eva_0_0_8_8,7, 20, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 323: wkProblemBean = new ProblemBean(1,323, ReversiDB.eva_0_0_8_8,7, 30, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 324: wkProblemBean = new ProblemBean(1,324, ReversiDB.eva_0_0_8_8,7, 40, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 325: wkProblemBean = new ProblemBean(1,325, ReversiDB.eva_0_0_8_8,7, 50, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 326: wkProblemBean = new ProblemBean(1,326, ReversiDB.eva_0_0_8_8,7, 60, 60, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 327: wkProblemBean = new ProblemBean(1,327, ReversiDB.eva_0_0_8_8,7, 70, 60, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 328: wkProblemBean = new ProblemBean(1,328, ReversiDB.eva_0_0_8_8,7, 80, 60, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 329: wkProblemBean = new ProblemBean(1,329, ReversiDB.eva_0_0_8_8,7, 90, 60, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 330: wkProblemBean = new ProblemBean(1,330, ReversiDB.eva_0_0_8_8,7, 100, 60,0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 331: wkProblemBean = new ProblemBean(1,331, ReversiDB.eva_0_0_8_8,7, 10, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 332: wkProblemBean = new ProblemBean(1,332, ReversiDB.eva_0_0_8_8,7, 20, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 333: wkProblemBean = new ProblemBean(1,333, ReversiDB.eva_0_0_8_8,7, 30, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 334: wkProblemBean = new ProblemBean(1,334, ReversiDB.eva_0_0_8_8,7, 40, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 335: wkProblemBean = new ProblemBean(1,335, ReversiDB.eva_0_0_8_8,7, 50, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 336: wkProblemBean = new ProblemBean(1,336, ReversiDB.eva_0_0_8_8,7, 60, 80, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 337: wkProblemBean = new ProblemBean(1,337, ReversiDB.eva_0_0_8_8,7, 70, 80, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 338: wkProblemBean = new ProblemBean(1,338, ReversiDB.eva_0_0_8_8,7, 80, 80, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 339: wkProblemBean = new ProblemBean(1,339, ReversiDB.eva_0_0_8_8,7, 90, 80, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 340: wkProblemBean = new ProblemBean(1,340, ReversiDB.eva_0_0_8_8,7, 100, 80,0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 341: wkProblemBean = new ProblemBean(1,341, ReversiDB.eva_0_0_8_8,7, 10, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 342: wkProblemBean = new ProblemBean(1,342, ReversiDB.eva_0_0_8_8,7, 20, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 343: wkProblemBean = new ProblemBean(1,343, ReversiDB.eva_0_0_8_8,7, 30, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 344: wkProblemBean = new ProblemBean(1,344, ReversiDB.eva_0_0_8_8,7, 40, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 345: wkProblemBean = new ProblemBean(1,345, ReversiDB.eva_0_0_8_8,7, 50, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 346: wkProblemBean = new ProblemBean(1,346, ReversiDB.eva_0_0_8_8,7, 60, 100, 0,0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 347: wkProblemBean = new ProblemBean(1,347, ReversiDB.eva_0_0_8_8,7, 70, 100, 0,0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 348: wkProblemBean = new ProblemBean(1,348, ReversiDB.eva_0_0_8_8,7, 80, 100, 0,0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 349: wkProblemBean = new ProblemBean(1,349, ReversiDB.eva_0_0_8_8,7, 90, 100, 0,0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 350: wkProblemBean = new ProblemBean(1,350, ReversiDB.eva_0_0_8_8,7, 100, 100,0, 0,ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 351 starts the final block with the fourth at 8, the highest value category 1
			// uses. The fifth and sixth restart at 10, and the pair stays 0,0.
			case 351: wkProblemBean = new ProblemBean(1,351, ReversiDB.eva_0_0_8_8,8, 10, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 352: wkProblemBean = new ProblemBean(1,352, ReversiDB.eva_0_0_8_8,8, 20, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 353: wkProblemBean = new ProblemBean(1,353, ReversiDB.eva_0_0_8_8,8, 30, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 354: wkProblemBean = new ProblemBean(1,354, ReversiDB.eva_0_0_8_8,8, 40, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 355: wkProblemBean = new ProblemBean(1,355, ReversiDB.eva_0_0_8_8,8, 50, 10, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 356: wkProblemBean = new ProblemBean(1,356, ReversiDB.eva_0_0_8_8,8, 60, 20, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 357: wkProblemBean = new ProblemBean(1,357, ReversiDB.eva_0_0_8_8,8, 70, 20, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 358: wkProblemBean = new ProblemBean(1,358, ReversiDB.eva_0_0_8_8,8, 80, 20, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 359: wkProblemBean = new ProblemBean(1,359, ReversiDB.eva_0_0_8_8,8, 90, 20, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 360: wkProblemBean = new ProblemBean(1,360, ReversiDB.eva_0_0_8_8,8, 100, 20,0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 361: wkProblemBean = new ProblemBean(1,361, ReversiDB.eva_0_0_8_8,8, 10, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 362: wkProblemBean = new ProblemBean(1,362, ReversiDB.eva_0_0_8_8,8, 20, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 363: wkProblemBean = new ProblemBean(1,363, ReversiDB.eva_0_0_8_8,8, 30, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 364: wkProblemBean = new ProblemBean(1,364, ReversiDB.eva_0_0_8_8,8, 40, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 365: wkProblemBean = new ProblemBean(1,365, ReversiDB.eva_0_0_8_8,8, 50, 30, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 366: wkProblemBean = new ProblemBean(1,366, ReversiDB.eva_0_0_8_8,8, 60, 40, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 367: wkProblemBean = new ProblemBean(1,367, ReversiDB.eva_0_0_8_8,8, 70, 40, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 368: wkProblemBean = new ProblemBean(1,368, ReversiDB.eva_0_0_8_8,8, 80, 40, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 369: wkProblemBean = new ProblemBean(1,369, ReversiDB.eva_0_0_8_8,8, 90, 40, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 370: wkProblemBean = new ProblemBean(1,370, ReversiDB.eva_0_0_8_8,8, 100, 40,0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 371: wkProblemBean = new ProblemBean(1,371, ReversiDB.eva_0_0_8_8,8, 10, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 372: wkProblemBean = new ProblemBean(1,372, ReversiDB.eva_0_0_8_8,8, 20, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 373: wkProblemBean = new ProblemBean(1,373, ReversiDB.eva_0_0_8_8,8, 30, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 374: wkProblemBean = new ProblemBean(1,374, ReversiDB.eva_0_0_8_8,8, 40, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 375: wkProblemBean = new ProblemBean(1,375, ReversiDB.eva_0_0_8_8,8, 50, 50, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 376. The fifth is (375%10+1)*10 = 60, and for the sixth
			// 375%50 = 25 gives 25/5+1 = 6, so 60. That makes 8, 60, 60, 0, 0.
			case 376: wkProblemBean = new ProblemBean(1,376, ReversiDB.eva_0_0_8_8,8, 60, 60, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 377: wkProblemBean = new ProblemBean(1,377, ReversiDB.eva_0_0_8_8,8, 70, 60, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 378: wkProblemBean = new ProblemBean(1,378, ReversiDB.eva_0_0_8_8,8, 80, 60, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 379: wkProblemBean = new ProblemBean(1,379, ReversiDB.eva_0_0_8_8,8, 90, 60, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 380: wkProblemBean = new ProblemBean(1,380, ReversiDB.eva_0_0_8_8,8, 100, 60,0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 381: wkProblemBean = new ProblemBean(1,381, ReversiDB.eva_0_0_8_8,8, 10, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 382: wkProblemBean = new ProblemBean(1,382, ReversiDB.eva_0_0_8_8,8, 20, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 383: wkProblemBean = new ProblemBean(1,383, ReversiDB.eva_0_0_8_8,8, 30, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 384: wkProblemBean = new ProblemBean(1,384, ReversiDB.eva_0_0_8_8,8, 40, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 385: wkProblemBean = new ProblemBean(1,385, ReversiDB.eva_0_0_8_8,8, 50, 70, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 386: wkProblemBean = new ProblemBean(1,386, ReversiDB.eva_0_0_8_8,8, 60, 80, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 387: wkProblemBean = new ProblemBean(1,387, ReversiDB.eva_0_0_8_8,8, 70, 80, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 388: wkProblemBean = new ProblemBean(1,388, ReversiDB.eva_0_0_8_8,8, 80, 80, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 389: wkProblemBean = new ProblemBean(1,389, ReversiDB.eva_0_0_8_8,8, 90, 80, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 390: wkProblemBean = new ProblemBean(1,390, ReversiDB.eva_0_0_8_8,8, 100, 80,0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 391: wkProblemBean = new ProblemBean(1,391, ReversiDB.eva_0_0_8_8,8, 10, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 392: wkProblemBean = new ProblemBean(1,392, ReversiDB.eva_0_0_8_8,8, 20, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 393: wkProblemBean = new ProblemBean(1,393, ReversiDB.eva_0_0_8_8,8, 30, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 394: wkProblemBean = new ProblemBean(1,394, ReversiDB.eva_0_0_8_8,8, 40, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 395: wkProblemBean = new ProblemBean(1,395, ReversiDB.eva_0_0_8_8,8, 50, 90, 0, 0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 396. The fifth is (395%10+1)*10 = 60, and for the sixth
			// 395%50 = 45 and 45/5 = 9, plus 1 gives 100. So this case reads 8, 60, 100, 0, 0.
			case 396: wkProblemBean = new ProblemBean(1,396, ReversiDB.eva_0_0_8_8,8, 60, 100, 0,0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 397: wkProblemBean = new ProblemBean(1,397, ReversiDB.eva_0_0_8_8,8, 70, 100, 0,0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 398: wkProblemBean = new ProblemBean(1,398, ReversiDB.eva_0_0_8_8,8, 80, 100, 0,0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			case 399: wkProblemBean = new ProblemBean(1,399, ReversiDB.eva_0_0_8_8,8, 90, 100, 0,0, ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			// Index 400 is the last case of this table. getStage(1, 401) or any larger or
			// non-positive index matches nothing and returns null. getStageAreaNum(1) returns 400,
			// the same number as this highest case.
			case 400: wkProblemBean = new ProblemBean(1,400, ReversiDB.eva_0_0_8_8,8, 100, 100,0, 0,ReversiDB.ini_0_0_8_8,ReversiDB.atr_0_0_8_8); break;
			}
			// Ends category 1. Without it, control would fall into case 2 and its inner switch
			// would overwrite the bean with a category 2 problem for the same index.
			break;

		// 中級者
		case 2:
			// Unlike category 1, this table changes its integers only by index range, and it takes
			// the ini board from getBm_Ini(2, index) while eva and atr remain the ReversiDB
			// defaults. Indexes 1–50 give 5,80,80,2,2, indexes 51–79 give 5,80,80,1,1 and indexes
			// 80–99 give 6,80,80,1,1. Index 100 and above fall through to the default branch.
			switch (index){
			// Here category is always 2, so getBm_Ini reads the stage 2 string for this index and
			// parses it into a new 8x8 array. If that lookup yields null, getBm_Ini hands back the
			// shared ini default instead. Each call parses anew, so getStage(2, 1) twice builds
			// two separate arrays.
			case  1: wkProblemBean = new ProblemBean(2,1,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case  2: wkProblemBean = new ProblemBean(2,2,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case  3: wkProblemBean = new ProblemBean(2,3,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case  4: wkProblemBean = new ProblemBean(2,4,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case  5: wkProblemBean = new ProblemBean(2,5,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case  6: wkProblemBean = new ProblemBean(2,6,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case  7: wkProblemBean = new ProblemBean(2,7,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case  8: wkProblemBean = new ProblemBean(2,8,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case  9: wkProblemBean = new ProblemBean(2,9,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 10: wkProblemBean = new ProblemBean(2,10,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 11: wkProblemBean = new ProblemBean(2,11,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 12: wkProblemBean = new ProblemBean(2,12,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 13: wkProblemBean = new ProblemBean(2,13,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 14: wkProblemBean = new ProblemBean(2,14,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 15: wkProblemBean = new ProblemBean(2,15,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 16: wkProblemBean = new ProblemBean(2,16,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 17: wkProblemBean = new ProblemBean(2,17,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 18: wkProblemBean = new ProblemBean(2,18,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 19: wkProblemBean = new ProblemBean(2,19,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 20: wkProblemBean = new ProblemBean(2,20,ReversiDB.eva_0_0_8_8, 5, 80, 80,2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 21: wkProblemBean = new ProblemBean(2,21,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 22: wkProblemBean = new ProblemBean(2,22,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 23: wkProblemBean = new ProblemBean(2,23,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 24: wkProblemBean = new ProblemBean(2,24,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 25: wkProblemBean = new ProblemBean(2,25,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 26: wkProblemBean = new ProblemBean(2,26,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 27: wkProblemBean = new ProblemBean(2,27,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 28: wkProblemBean = new ProblemBean(2,28,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 29: wkProblemBean = new ProblemBean(2,29,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 30: wkProblemBean = new ProblemBean(2,30,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 31: wkProblemBean = new ProblemBean(2,31,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 32: wkProblemBean = new ProblemBean(2,32,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 33: wkProblemBean = new ProblemBean(2,33,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 34: wkProblemBean = new ProblemBean(2,34,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 35: wkProblemBean = new ProblemBean(2,35,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 36: wkProblemBean = new ProblemBean(2,36,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 37: wkProblemBean = new ProblemBean(2,37,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 38: wkProblemBean = new ProblemBean(2,38,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 39: wkProblemBean = new ProblemBean(2,39,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 40: wkProblemBean = new ProblemBean(2,40,ReversiDB.eva_0_0_8_8, 5, 80, 80,2, 2, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 41: wkProblemBean = new ProblemBean(2,41,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 42: wkProblemBean = new ProblemBean(2,42,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 43: wkProblemBean = new ProblemBean(2,43,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 44: wkProblemBean = new ProblemBean(2,44,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 45: wkProblemBean = new ProblemBean(2,45,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 46: wkProblemBean = new ProblemBean(2,46,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 47: wkProblemBean = new ProblemBean(2,47,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 48: wkProblemBean = new ProblemBean(2,48,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 49: wkProblemBean = new ProblemBean(2,49,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 50: wkProblemBean = new ProblemBean(2,50,ReversiDB.eva_0_0_8_8, 5, 80, 80, 2, 2,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			// Index 51 is where the last pair drops from 2,2 to 1,1. The fourth, fifth and sixth
			// stay at 5, 80, 80, so only the pair separates index 50 from index 51.
			case 51: wkProblemBean = new ProblemBean(2,51,ReversiDB.eva_0_0_8_8,5, 80, 80,1, 1, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 52: wkProblemBean = new ProblemBean(2,52,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 53: wkProblemBean = new ProblemBean(2,53,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 54: wkProblemBean = new ProblemBean(2,54,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 55: wkProblemBean = new ProblemBean(2,55,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 56: wkProblemBean = new ProblemBean(2,56,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 57: wkProblemBean = new ProblemBean(2,57,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 58: wkProblemBean = new ProblemBean(2,58,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 59: wkProblemBean = new ProblemBean(2,59,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 60: wkProblemBean = new ProblemBean(2,60,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 61: wkProblemBean = new ProblemBean(2,61,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 62: wkProblemBean = new ProblemBean(2,62,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 63: wkProblemBean = new ProblemBean(2,63,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 64: wkProblemBean = new ProblemBean(2,64,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 65: wkProblemBean = new ProblemBean(2,65,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 66: wkProblemBean = new ProblemBean(2,66,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 67: wkProblemBean = new ProblemBean(2,67,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 68: wkProblemBean = new ProblemBean(2,68,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 69: wkProblemBean = new ProblemBean(2,69,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 70: wkProblemBean = new ProblemBean(2,70,ReversiDB.eva_0_0_8_8,5, 80, 80,1, 1, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 71: wkProblemBean = new ProblemBean(2,71,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 72: wkProblemBean = new ProblemBean(2,72,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 73: wkProblemBean = new ProblemBean(2,73,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 74: wkProblemBean = new ProblemBean(2,74,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 75: wkProblemBean = new ProblemBean(2,75,ReversiDB.eva_0_0_8_8, 5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 76: wkProblemBean = new ProblemBean(2,76,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 77: wkProblemBean = new ProblemBean(2,77,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 78: wkProblemBean = new ProblemBean(2,78,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 79: wkProblemBean = new ProblemBean(2,79,ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			// Index 80, not 100, is where the fourth argument rises from 5 to 6 in this table. The
			// same threshold appears in the category 3 and 4xx tables, so a change to it here may
			// need the same change there.
			case 80: wkProblemBean = new ProblemBean(2,80,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 81: wkProblemBean = new ProblemBean(2,81,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 82: wkProblemBean = new ProblemBean(2,82,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 83: wkProblemBean = new ProblemBean(2,83,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 84: wkProblemBean = new ProblemBean(2,84,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 85: wkProblemBean = new ProblemBean(2,85,ReversiDB.eva_0_0_8_8, 6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 86: wkProblemBean = new ProblemBean(2,86,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 87: wkProblemBean = new ProblemBean(2,87,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 88: wkProblemBean = new ProblemBean(2,88,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 89: wkProblemBean = new ProblemBean(2,89,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 90: wkProblemBean = new ProblemBean(2,90,ReversiDB.eva_0_0_8_8,6, 80, 80,1, 1, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 91: wkProblemBean = new ProblemBean(2,91,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 92: wkProblemBean = new ProblemBean(2,92,ReversiDB.eva_0_0_8_8, 6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 93: wkProblemBean = new ProblemBean(2,93,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 94: wkProblemBean = new ProblemBean(2,94,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 95: wkProblemBean = new ProblemBean(2,95,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 96: wkProblemBean = new ProblemBean(2,96,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 97: wkProblemBean = new ProblemBean(2,97,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 98: wkProblemBean = new ProblemBean(2,98,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			case 99: wkProblemBean = new ProblemBean(2,99,ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1,getBm_Ini(category, index),ReversiDB.atr_0_0_8_8); break;
			// The default branch takes every index without an explicit case: zero, negatives, and
			// anything from 100 upward with no upper limit. Because the explicit cases end at 99,
			// index 100 is the first one served by the ladder below.
			default:
				// Indexes of 0 or below skip the ladder entirely and leave the result null. This
				// is the only check on the low end for category 2.
				if (index > 0 ) {
					// The ladder tests upper bounds in rising order, so each index lands in the
					// first range it is below. For index 550 the tests <160, <300, <400 and <500
					// all fail and <600 holds, giving 7, 80, 90. Reordering these tests would send
					// indexes to the wrong range.
					if (index < 160) {
						// Indexes 100–159 get 6, 90, 90, so the fifth and sixth jump from the 80
						// used by the explicit cases straight to 90. The last pair is 0,0 in every
						// branch of this ladder.
						wkProblemBean = new ProblemBean(2,index, ReversiDB.eva_0_0_8_8, 6, 90, 90, 0, 0, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8);
					} else if (index < 300) {
						// Indexes 160–299 get 7, 70, 70. For example, index 160 fails the <160
						// test and passes <300. This is the one range of the ladder where the
						// fifth and sixth drop below the 90 of the range before it.
						wkProblemBean = new ProblemBean(2,index, ReversiDB.eva_0_0_8_8, 7, 70, 70, 0, 0, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8);
					} else if (index < 400) {
						// Indexes 300–399 get 7, 70, 80. From here each range of 100 raises either
						// the fifth or the sixth by 10, alternating: the sixth here, the fifth
						// next.
						wkProblemBean = new ProblemBean(2,index, ReversiDB.eva_0_0_8_8, 7, 70, 80, 0, 0, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8);
					} else if (index < 500) {
						// Indexes 400–499 get 7, 80, 80. For example, index 450 fails the four
						// lower tests and passes <500.
						wkProblemBean = new ProblemBean(2,index, ReversiDB.eva_0_0_8_8, 7, 80, 80, 0, 0, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8);
					} else if (index < 600) {
						// Indexes 500–599 get 7, 80, 90, the range worked through above for index
						// 550.
						wkProblemBean = new ProblemBean(2,index, ReversiDB.eva_0_0_8_8, 7, 80, 90, 0, 0, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8);
					} else if (index < 700) {
						// Indexes 600–699 get 7, 90, 90.
						wkProblemBean = new ProblemBean(2,index, ReversiDB.eva_0_0_8_8, 7, 90, 90, 0, 0, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8);
					} else if (index < 800) {
						// Indexes 700–799 get 7, 90, 100. For example, index 799 still passes <800
						// and lands here, one step short of the final branch.
						wkProblemBean = new ProblemBean(2,index, ReversiDB.eva_0_0_8_8, 7, 90, 100, 0, 0, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8);
					} else {
						// Everything from 800 upward, for example index 950 or 5000, ends here
						// with 7, 100, 100. getStageAreaNum(2) returns 1000, but this branch
						// accepts larger indexes as well and hands them to getBm_Ini unchanged.
						wkProblemBean = new ProblemBean(2,index, ReversiDB.eva_0_0_8_8, 7, 100, 100, 0, 0, getBm_Ini(category, index),ReversiDB.atr_0_0_8_8);
					}
				}
				// Leaves the inner switch; the assignment above, or the null when index was not
				// positive, is what the method returns.
				break;
			}
			// Ends category 2, keeping it from running on into the category 3 table and replacing
			// the bean.
			break;

		// 上級者
		case 3:
			// Category 3 is the only table that asks for all three boards by index, each through
			// its own getBm_ helper; a helper that finds no string returns its ReversiDB default.
			// The integers are 5,80,80,2,2 for 1–50, 5,80,80,1,1 for 51–79, 6,80,80,1,1 for 80–99,
			// 6,80,80,0,0 for 100–160, 7,80,80,0,0 for 161–300 and 8,90,90,0,0 for 301–400. With
			// no default case, other indexes return null.
			switch(index){
			// The boards are passed in the order getBm_Eva, getBm_Ini, getBm_Atr, the same
			// positions that eva_0_0_8_8, ini_0_0_8_8 and atr_0_0_8_8 hold in the category 1
			// calls. The three helpers each parse their own string, so one call can build up to
			// three fresh 8x8 arrays.
			case  1: wkProblemBean = new ProblemBean(3,1, getBm_Eva(category, index) , 5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case  2: wkProblemBean = new ProblemBean(3,2, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case  3: wkProblemBean = new ProblemBean(3,3, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case  4: wkProblemBean = new ProblemBean(3,4, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case  5: wkProblemBean = new ProblemBean(3,5, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case  6: wkProblemBean = new ProblemBean(3,6, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case  7: wkProblemBean = new ProblemBean(3,7, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case  8: wkProblemBean = new ProblemBean(3,8, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case  9: wkProblemBean = new ProblemBean(3,9, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 10: wkProblemBean = new ProblemBean(3,10, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 11: wkProblemBean = new ProblemBean(3,11, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 12: wkProblemBean = new ProblemBean(3,12, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 13: wkProblemBean = new ProblemBean(3,13, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 14: wkProblemBean = new ProblemBean(3,14, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 15: wkProblemBean = new ProblemBean(3,15, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 16: wkProblemBean = new ProblemBean(3,16, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 17: wkProblemBean = new ProblemBean(3,17, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 18: wkProblemBean = new ProblemBean(3,18, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 19: wkProblemBean = new ProblemBean(3,19, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 20: wkProblemBean = new ProblemBean(3,20, getBm_Eva(category, index), 5, 80, 80,2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 21: wkProblemBean = new ProblemBean(3,21, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 22: wkProblemBean = new ProblemBean(3,22, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 23: wkProblemBean = new ProblemBean(3,23, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 24: wkProblemBean = new ProblemBean(3,24, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 25: wkProblemBean = new ProblemBean(3,25, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 26: wkProblemBean = new ProblemBean(3,26, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 27: wkProblemBean = new ProblemBean(3,27, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 28: wkProblemBean = new ProblemBean(3,28, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 29: wkProblemBean = new ProblemBean(3,29, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 30: wkProblemBean = new ProblemBean(3,30, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 31: wkProblemBean = new ProblemBean(3,31, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 32: wkProblemBean = new ProblemBean(3,32, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 33: wkProblemBean = new ProblemBean(3,33, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 34: wkProblemBean = new ProblemBean(3,34, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 35: wkProblemBean = new ProblemBean(3,35, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 36: wkProblemBean = new ProblemBean(3,36, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 37: wkProblemBean = new ProblemBean(3,37, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 38: wkProblemBean = new ProblemBean(3,38, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 39: wkProblemBean = new ProblemBean(3,39, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 40: wkProblemBean = new ProblemBean(3,40, getBm_Eva(category, index), 5, 80, 80,2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 41: wkProblemBean = new ProblemBean(3,41, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 42: wkProblemBean = new ProblemBean(3,42, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 43: wkProblemBean = new ProblemBean(3,43, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 44: wkProblemBean = new ProblemBean(3,44, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 45: wkProblemBean = new ProblemBean(3,45, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 46: wkProblemBean = new ProblemBean(3,46, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 47: wkProblemBean = new ProblemBean(3,47, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 48: wkProblemBean = new ProblemBean(3,48, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 49: wkProblemBean = new ProblemBean(3,49, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 50: wkProblemBean = new ProblemBean(3,50, getBm_Eva(category, index) ,5, 80, 80, 2, 2, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Index 51 drops the last pair from 2,2 to 1,1, exactly as in category 2. The three
			// board lookups are unaffected by the change in integers.
			case 51: wkProblemBean = new ProblemBean(3,51, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 52: wkProblemBean = new ProblemBean(3,52, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 53: wkProblemBean = new ProblemBean(3,53, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 54: wkProblemBean = new ProblemBean(3,54, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 55: wkProblemBean = new ProblemBean(3,55, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 56: wkProblemBean = new ProblemBean(3,56, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 57: wkProblemBean = new ProblemBean(3,57, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 58: wkProblemBean = new ProblemBean(3,58, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 59: wkProblemBean = new ProblemBean(3,59, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 60: wkProblemBean = new ProblemBean(3,60, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 61: wkProblemBean = new ProblemBean(3,61, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 62: wkProblemBean = new ProblemBean(3,62, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 63: wkProblemBean = new ProblemBean(3,63, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 64: wkProblemBean = new ProblemBean(3,64, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 65: wkProblemBean = new ProblemBean(3,65, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 66: wkProblemBean = new ProblemBean(3,66, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 67: wkProblemBean = new ProblemBean(3,67, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 68: wkProblemBean = new ProblemBean(3,68, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 69: wkProblemBean = new ProblemBean(3,69, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 70: wkProblemBean = new ProblemBean(3,70, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 71: wkProblemBean = new ProblemBean(3,71, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 72: wkProblemBean = new ProblemBean(3,72, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 73: wkProblemBean = new ProblemBean(3,73, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 74: wkProblemBean = new ProblemBean(3,74, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 75: wkProblemBean = new ProblemBean(3,75, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 76: wkProblemBean = new ProblemBean(3,76, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 77: wkProblemBean = new ProblemBean(3,77, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 78: wkProblemBean = new ProblemBean(3,78, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 79: wkProblemBean = new ProblemBean(3,79, getBm_Eva(category, index) ,5, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Index 80 raises the fourth argument from 5 to 6, while the fifth and sixth stay at
			// 80 and the pair stays 1,1.
			case 80: wkProblemBean = new ProblemBean(3,80, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 81: wkProblemBean = new ProblemBean(3,81, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 82: wkProblemBean = new ProblemBean(3,82, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 83: wkProblemBean = new ProblemBean(3,83, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 84: wkProblemBean = new ProblemBean(3,84, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 85: wkProblemBean = new ProblemBean(3,85, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 86: wkProblemBean = new ProblemBean(3,86, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 87: wkProblemBean = new ProblemBean(3,87, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 88: wkProblemBean = new ProblemBean(3,88, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 89: wkProblemBean = new ProblemBean(3,89, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 90: wkProblemBean = new ProblemBean(3,90, getBm_Eva(category, index), 6, 80, 80,1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 91: wkProblemBean = new ProblemBean(3,91, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 92: wkProblemBean = new ProblemBean(3,92, getBm_Eva(category, index), 6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 93: wkProblemBean = new ProblemBean(3,93, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 94: wkProblemBean = new ProblemBean(3,94, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 95: wkProblemBean = new ProblemBean(3,95, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 96: wkProblemBean = new ProblemBean(3,96, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 97: wkProblemBean = new ProblemBean(3,97, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 98: wkProblemBean = new ProblemBean(3,98, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 99: wkProblemBean = new ProblemBean(3,99, getBm_Eva(category, index) ,6, 80, 80, 1, 1, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Index 100 starts the 0,0 range here. In category 2 the same index goes through the
			// default ladder and gets 6, 90, 90, so from this point the fifth and sixth values
			// differ between the two tables.
			case 100: wkProblemBean = new ProblemBean(3,100, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 101: wkProblemBean = new ProblemBean(3,101, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 102: wkProblemBean = new ProblemBean(3,102, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 103: wkProblemBean = new ProblemBean(3,103, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 104: wkProblemBean = new ProblemBean(3,104, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 105: wkProblemBean = new ProblemBean(3,105, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 106: wkProblemBean = new ProblemBean(3,106, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 107: wkProblemBean = new ProblemBean(3,107, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 108: wkProblemBean = new ProblemBean(3,108, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 109: wkProblemBean = new ProblemBean(3,109, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 110: wkProblemBean = new ProblemBean(3,110, getBm_Eva(category, index), 6, 80, 80,0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 111: wkProblemBean = new ProblemBean(3,111, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 112: wkProblemBean = new ProblemBean(3,112, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 113: wkProblemBean = new ProblemBean(3,113, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 114: wkProblemBean = new ProblemBean(3,114, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 115: wkProblemBean = new ProblemBean(3,115, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 116: wkProblemBean = new ProblemBean(3,116, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 117: wkProblemBean = new ProblemBean(3,117, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 118: wkProblemBean = new ProblemBean(3,118, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 119: wkProblemBean = new ProblemBean(3,119, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Worked check for index 120. It lies in 100–160, so it gets 6, 80, 80, 0, 0 together
			// with three boards looked up for stage 3 and index 120.
			case 120: wkProblemBean = new ProblemBean(3,120, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 121: wkProblemBean = new ProblemBean(3,121, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 122: wkProblemBean = new ProblemBean(3,122, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 123: wkProblemBean = new ProblemBean(3,123, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 124: wkProblemBean = new ProblemBean(3,124, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 125: wkProblemBean = new ProblemBean(3,125, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 126: wkProblemBean = new ProblemBean(3,126, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 127: wkProblemBean = new ProblemBean(3,127, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 128: wkProblemBean = new ProblemBean(3,128, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 129: wkProblemBean = new ProblemBean(3,129, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 130: wkProblemBean = new ProblemBean(3,130, getBm_Eva(category, index), 6, 80, 80,0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 131: wkProblemBean = new ProblemBean(3,131, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 132: wkProblemBean = new ProblemBean(3,132, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 133: wkProblemBean = new ProblemBean(3,133, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 134: wkProblemBean = new ProblemBean(3,134, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 135: wkProblemBean = new ProblemBean(3,135, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 136: wkProblemBean = new ProblemBean(3,136, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 137: wkProblemBean = new ProblemBean(3,137, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 138: wkProblemBean = new ProblemBean(3,138, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 139: wkProblemBean = new ProblemBean(3,139, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 140: wkProblemBean = new ProblemBean(3,140, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 141: wkProblemBean = new ProblemBean(3,141, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 142: wkProblemBean = new ProblemBean(3,142, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 143: wkProblemBean = new ProblemBean(3,143, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 144: wkProblemBean = new ProblemBean(3,144, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 145: wkProblemBean = new ProblemBean(3,145, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 146: wkProblemBean = new ProblemBean(3,146, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 147: wkProblemBean = new ProblemBean(3,147, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 148: wkProblemBean = new ProblemBean(3,148, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 149: wkProblemBean = new ProblemBean(3,149, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 150: wkProblemBean = new ProblemBean(3,150, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 151: wkProblemBean = new ProblemBean(3,151, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 152: wkProblemBean = new ProblemBean(3,152, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 153: wkProblemBean = new ProblemBean(3,153, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 154: wkProblemBean = new ProblemBean(3,154, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 155: wkProblemBean = new ProblemBean(3,155, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 156: wkProblemBean = new ProblemBean(3,156, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 157: wkProblemBean = new ProblemBean(3,157, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 158: wkProblemBean = new ProblemBean(3,158, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 159: wkProblemBean = new ProblemBean(3,159, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 160: wkProblemBean = new ProblemBean(3,160, getBm_Eva(category, index) ,6, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Index 161 raises the fourth to 7, one index later than the 160 boundary used by the
			// category 2 ladder. There index 160 already takes 7, while here index 160 still takes
			// 6.
			case 161: wkProblemBean = new ProblemBean(3,161, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 162: wkProblemBean = new ProblemBean(3,162, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 163: wkProblemBean = new ProblemBean(3,163, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 164: wkProblemBean = new ProblemBean(3,164, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 165: wkProblemBean = new ProblemBean(3,165, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 166: wkProblemBean = new ProblemBean(3,166, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 167: wkProblemBean = new ProblemBean(3,167, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 168: wkProblemBean = new ProblemBean(3,168, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 169: wkProblemBean = new ProblemBean(3,169, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 170: wkProblemBean = new ProblemBean(3,170, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 171: wkProblemBean = new ProblemBean(3,171, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 172: wkProblemBean = new ProblemBean(3,172, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 173: wkProblemBean = new ProblemBean(3,173, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 174: wkProblemBean = new ProblemBean(3,174, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 175: wkProblemBean = new ProblemBean(3,175, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 176: wkProblemBean = new ProblemBean(3,176, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 177: wkProblemBean = new ProblemBean(3,177, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 178: wkProblemBean = new ProblemBean(3,178, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 179: wkProblemBean = new ProblemBean(3,179, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 180: wkProblemBean = new ProblemBean(3,180, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 181: wkProblemBean = new ProblemBean(3,181, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 182: wkProblemBean = new ProblemBean(3,182, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 183: wkProblemBean = new ProblemBean(3,183, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 184: wkProblemBean = new ProblemBean(3,184, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 185: wkProblemBean = new ProblemBean(3,185, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 186: wkProblemBean = new ProblemBean(3,186, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 187: wkProblemBean = new ProblemBean(3,187, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 188: wkProblemBean = new ProblemBean(3,188, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 189: wkProblemBean = new ProblemBean(3,189, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 190: wkProblemBean = new ProblemBean(3,190, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 191: wkProblemBean = new ProblemBean(3,191, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 192: wkProblemBean = new ProblemBean(3,192, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 193: wkProblemBean = new ProblemBean(3,193, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 194: wkProblemBean = new ProblemBean(3,194, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 195: wkProblemBean = new ProblemBean(3,195, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 196: wkProblemBean = new ProblemBean(3,196, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 197: wkProblemBean = new ProblemBean(3,197, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 198: wkProblemBean = new ProblemBean(3,198, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 199: wkProblemBean = new ProblemBean(3,199, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 200: wkProblemBean = new ProblemBean(3,200, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 201: wkProblemBean = new ProblemBean(3,201, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 202: wkProblemBean = new ProblemBean(3,202, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 203: wkProblemBean = new ProblemBean(3,203, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 204: wkProblemBean = new ProblemBean(3,204, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 205: wkProblemBean = new ProblemBean(3,205, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 206: wkProblemBean = new ProblemBean(3,206, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 207: wkProblemBean = new ProblemBean(3,207, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 208: wkProblemBean = new ProblemBean(3,208, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 209: wkProblemBean = new ProblemBean(3,209, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 210: wkProblemBean = new ProblemBean(3,210, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 211: wkProblemBean = new ProblemBean(3,211, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 212: wkProblemBean = new ProblemBean(3,212, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 213: wkProblemBean = new ProblemBean(3,213, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 214: wkProblemBean = new ProblemBean(3,214, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 215: wkProblemBean = new ProblemBean(3,215, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 216: wkProblemBean = new ProblemBean(3,216, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 217: wkProblemBean = new ProblemBean(3,217, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 218: wkProblemBean = new ProblemBean(3,218, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 219: wkProblemBean = new ProblemBean(3,219, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 220: wkProblemBean = new ProblemBean(3,220, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 221: wkProblemBean = new ProblemBean(3,221, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 222: wkProblemBean = new ProblemBean(3,222, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 223: wkProblemBean = new ProblemBean(3,223, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 224: wkProblemBean = new ProblemBean(3,224, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 225: wkProblemBean = new ProblemBean(3,225, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 226: wkProblemBean = new ProblemBean(3,226, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 227: wkProblemBean = new ProblemBean(3,227, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 228: wkProblemBean = new ProblemBean(3,228, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 229: wkProblemBean = new ProblemBean(3,229, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Worked check for index 230. It falls in 161–300, so the line holds 7, 80, 80, 0, 0.
			// Nothing else changes until index 301.
			case 230: wkProblemBean = new ProblemBean(3,230, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 231: wkProblemBean = new ProblemBean(3,231, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 232: wkProblemBean = new ProblemBean(3,232, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 233: wkProblemBean = new ProblemBean(3,233, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 234: wkProblemBean = new ProblemBean(3,234, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 235: wkProblemBean = new ProblemBean(3,235, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 236: wkProblemBean = new ProblemBean(3,236, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 237: wkProblemBean = new ProblemBean(3,237, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 238: wkProblemBean = new ProblemBean(3,238, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 239: wkProblemBean = new ProblemBean(3,239, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 240: wkProblemBean = new ProblemBean(3,240, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 241: wkProblemBean = new ProblemBean(3,241, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 242: wkProblemBean = new ProblemBean(3,242, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 243: wkProblemBean = new ProblemBean(3,243, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 244: wkProblemBean = new ProblemBean(3,244, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 245: wkProblemBean = new ProblemBean(3,245, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 246: wkProblemBean = new ProblemBean(3,246, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 247: wkProblemBean = new ProblemBean(3,247, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 248: wkProblemBean = new ProblemBean(3,248, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 249: wkProblemBean = new ProblemBean(3,249, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 250: wkProblemBean = new ProblemBean(3,250, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 251: wkProblemBean = new ProblemBean(3,251, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 252: wkProblemBean = new ProblemBean(3,252, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 253: wkProblemBean = new ProblemBean(3,253, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 254: wkProblemBean = new ProblemBean(3,254, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 255: wkProblemBean = new ProblemBean(3,255, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 256: wkProblemBean = new ProblemBean(3,256, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 257: wkProblemBean = new ProblemBean(3,257, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 258: wkProblemBean = new ProblemBean(3,258, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 259: wkProblemBean = new ProblemBean(3,259, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 260: wkProblemBean = new ProblemBean(3,260, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 261: wkProblemBean = new ProblemBean(3,261, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 262: wkProblemBean = new ProblemBean(3,262, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 263: wkProblemBean = new ProblemBean(3,263, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 264: wkProblemBean = new ProblemBean(3,264, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 265: wkProblemBean = new ProblemBean(3,265, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 266: wkProblemBean = new ProblemBean(3,266, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 267: wkProblemBean = new ProblemBean(3,267, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 268: wkProblemBean = new ProblemBean(3,268, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 269: wkProblemBean = new ProblemBean(3,269, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 270: wkProblemBean = new ProblemBean(3,270, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 271: wkProblemBean = new ProblemBean(3,271, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 272: wkProblemBean = new ProblemBean(3,272, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 273: wkProblemBean = new ProblemBean(3,273, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 274: wkProblemBean = new ProblemBean(3,274, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 275: wkProblemBean = new ProblemBean(3,275, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 276: wkProblemBean = new ProblemBean(3,276, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 277: wkProblemBean = new ProblemBean(3,277, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 278: wkProblemBean = new ProblemBean(3,278, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 279: wkProblemBean = new ProblemBean(3,279, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 280: wkProblemBean = new ProblemBean(3,280, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 281: wkProblemBean = new ProblemBean(3,281, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 282: wkProblemBean = new ProblemBean(3,282, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 283: wkProblemBean = new ProblemBean(3,283, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 284: wkProblemBean = new ProblemBean(3,284, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 285: wkProblemBean = new ProblemBean(3,285, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 286: wkProblemBean = new ProblemBean(3,286, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 287: wkProblemBean = new ProblemBean(3,287, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 288: wkProblemBean = new ProblemBean(3,288, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 289: wkProblemBean = new ProblemBean(3,289, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 290: wkProblemBean = new ProblemBean(3,290, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 291: wkProblemBean = new ProblemBean(3,291, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 292: wkProblemBean = new ProblemBean(3,292, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 293: wkProblemBean = new ProblemBean(3,293, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 294: wkProblemBean = new ProblemBean(3,294, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 295: wkProblemBean = new ProblemBean(3,295, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 296: wkProblemBean = new ProblemBean(3,296, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 297: wkProblemBean = new ProblemBean(3,297, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 298: wkProblemBean = new ProblemBean(3,298, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 299: wkProblemBean = new ProblemBean(3,299, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 300: wkProblemBean = new ProblemBean(3,300, getBm_Eva(category, index) ,7, 80, 80, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Index 301 is the last step of this table. The fourth rises to 8 and the fifth and
			// sixth to 90, and both stay there through index 400.
			case 301: wkProblemBean = new ProblemBean(3,301, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 302: wkProblemBean = new ProblemBean(3,302, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 303: wkProblemBean = new ProblemBean(3,303, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 304: wkProblemBean = new ProblemBean(3,304, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 305: wkProblemBean = new ProblemBean(3,305, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 306: wkProblemBean = new ProblemBean(3,306, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 307: wkProblemBean = new ProblemBean(3,307, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 308: wkProblemBean = new ProblemBean(3,308, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 309: wkProblemBean = new ProblemBean(3,309, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 310: wkProblemBean = new ProblemBean(3,310, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 311: wkProblemBean = new ProblemBean(3,311, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 312: wkProblemBean = new ProblemBean(3,312, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 313: wkProblemBean = new ProblemBean(3,313, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 314: wkProblemBean = new ProblemBean(3,314, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 315: wkProblemBean = new ProblemBean(3,315, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 316: wkProblemBean = new ProblemBean(3,316, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 317: wkProblemBean = new ProblemBean(3,317, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 318: wkProblemBean = new ProblemBean(3,318, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 319: wkProblemBean = new ProblemBean(3,319, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 320: wkProblemBean = new ProblemBean(3,320, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 321: wkProblemBean = new ProblemBean(3,321, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 322: wkProblemBean = new ProblemBean(3,322, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 323: wkProblemBean = new ProblemBean(3,323, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 324: wkProblemBean = new ProblemBean(3,324, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 325: wkProblemBean = new ProblemBean(3,325, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 326: wkProblemBean = new ProblemBean(3,326, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 327: wkProblemBean = new ProblemBean(3,327, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 328: wkProblemBean = new ProblemBean(3,328, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 329: wkProblemBean = new ProblemBean(3,329, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 330: wkProblemBean = new ProblemBean(3,330, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 331: wkProblemBean = new ProblemBean(3,331, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 332: wkProblemBean = new ProblemBean(3,332, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 333: wkProblemBean = new ProblemBean(3,333, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 334: wkProblemBean = new ProblemBean(3,334, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 335: wkProblemBean = new ProblemBean(3,335, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 336: wkProblemBean = new ProblemBean(3,336, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 337: wkProblemBean = new ProblemBean(3,337, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 338: wkProblemBean = new ProblemBean(3,338, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 339: wkProblemBean = new ProblemBean(3,339, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 340: wkProblemBean = new ProblemBean(3,340, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 341: wkProblemBean = new ProblemBean(3,341, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 342: wkProblemBean = new ProblemBean(3,342, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 343: wkProblemBean = new ProblemBean(3,343, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 344: wkProblemBean = new ProblemBean(3,344, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 345: wkProblemBean = new ProblemBean(3,345, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 346: wkProblemBean = new ProblemBean(3,346, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 347: wkProblemBean = new ProblemBean(3,347, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 348: wkProblemBean = new ProblemBean(3,348, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 349: wkProblemBean = new ProblemBean(3,349, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Worked check for index 350. It lies in 301–400 and gets 8, 90, 90, 0, 0, the same
			// integers as every other case in that range.
			case 350: wkProblemBean = new ProblemBean(3,350, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 351: wkProblemBean = new ProblemBean(3,351, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 352: wkProblemBean = new ProblemBean(3,352, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 353: wkProblemBean = new ProblemBean(3,353, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 354: wkProblemBean = new ProblemBean(3,354, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 355: wkProblemBean = new ProblemBean(3,355, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 356: wkProblemBean = new ProblemBean(3,356, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 357: wkProblemBean = new ProblemBean(3,357, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 358: wkProblemBean = new ProblemBean(3,358, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 359: wkProblemBean = new ProblemBean(3,359, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 360: wkProblemBean = new ProblemBean(3,360, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 361: wkProblemBean = new ProblemBean(3,361, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 362: wkProblemBean = new ProblemBean(3,362, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 363: wkProblemBean = new ProblemBean(3,363, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 364: wkProblemBean = new ProblemBean(3,364, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 365: wkProblemBean = new ProblemBean(3,365, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 366: wkProblemBean = new ProblemBean(3,366, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 367: wkProblemBean = new ProblemBean(3,367, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 368: wkProblemBean = new ProblemBean(3,368, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 369: wkProblemBean = new ProblemBean(3,369, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 370: wkProblemBean = new ProblemBean(3,370, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 371: wkProblemBean = new ProblemBean(3,371, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 372: wkProblemBean = new ProblemBean(3,372, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 373: wkProblemBean = new ProblemBean(3,373, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 374: wkProblemBean = new ProblemBean(3,374, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 375: wkProblemBean = new ProblemBean(3,375, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 376: wkProblemBean = new ProblemBean(3,376, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 377: wkProblemBean = new ProblemBean(3,377, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 378: wkProblemBean = new ProblemBean(3,378, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 379: wkProblemBean = new ProblemBean(3,379, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 380: wkProblemBean = new ProblemBean(3,380, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 381: wkProblemBean = new ProblemBean(3,381, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 382: wkProblemBean = new ProblemBean(3,382, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 383: wkProblemBean = new ProblemBean(3,383, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 384: wkProblemBean = new ProblemBean(3,384, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 385: wkProblemBean = new ProblemBean(3,385, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 386: wkProblemBean = new ProblemBean(3,386, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 387: wkProblemBean = new ProblemBean(3,387, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 388: wkProblemBean = new ProblemBean(3,388, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 389: wkProblemBean = new ProblemBean(3,389, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 390: wkProblemBean = new ProblemBean(3,390, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 391: wkProblemBean = new ProblemBean(3,391, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 392: wkProblemBean = new ProblemBean(3,392, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 393: wkProblemBean = new ProblemBean(3,393, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 394: wkProblemBean = new ProblemBean(3,394, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 395: wkProblemBean = new ProblemBean(3,395, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 396: wkProblemBean = new ProblemBean(3,396, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 397: wkProblemBean = new ProblemBean(3,397, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 398: wkProblemBean = new ProblemBean(3,398, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			case 399: wkProblemBean = new ProblemBean(3,399, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			// Index 400 is the last case; getStage(3, 401) matches nothing and returns null.
			// getStageAreaNum(3) returns 60, which is not derived from this table.
			case 400: wkProblemBean = new ProblemBean(3,400, getBm_Eva(category, index) ,8, 90, 90, 0, 0, getBm_Ini(category, index), getBm_Atr(category, index)); break;
			}
			// Ends category 3, keeping it from falling into the 4xx table that follows.
			break;

			// ブラックアイスO&X
		case 415:
		// Twenty category labels share one table here: the labels run into a single switch, and
		// the category value itself is passed on to the bean and to getBm_Ini. So each 4xx number
		// keeps its own identity even though all of them use the same integers.
		case 416:
		case 419:
		case 420:
		case 424:
		case 428:
		case 439:
		case 441:
		case 443:
		case 445:
		case 447:
		case 449:
		case 451:
		case 452:
		case 453:
		case 454:
		case 455:
		case 456:
		case 457:
		case 458:
			// The integers mirror category 2 range by range, including the default ladder for
			// index 100 and above. The only difference is the first argument, which carries the
			// actual 4xx number rather than a literal. A change to the category 2 table therefore
			// has to be repeated here to keep the two in step.
			switch(index){
			// getBm_Ini has string sources for fourteen of these twenty numbers. For 424, 428,
			// 447, 449, 451 and 452 it has no case, so every index in those categories gets the
			// shared ReversiDB ini board and the problems differ only in their integers.
			case  1: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case  2: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case  3: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case  4: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case  5: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case  6: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case  7: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case  8: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case  9: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8 ,5, 80, 80, 2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 10: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 11: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 12: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 13: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 14: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 15: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 16: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 17: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 18: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 19: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			// Worked check for index 20 in, say, category 415: the bean is built from (415, 20,
			// eva default, 5, 80, 80, 2, 2) plus the board parsed from the stage 415 string for
			// index 20, or the ini default if that string is null.
			case 20: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 5, 80, 80,2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 21: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 22: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 23: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 24: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 25: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 26: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 27: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 28: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 29: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 30: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 31: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 32: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 33: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 34: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 35: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 36: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 37: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 38: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 39: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 40: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80,2, 2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 41: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 42: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 43: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 44: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 45: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 46: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 47: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 48: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 49: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 50: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 5, 80, 80, 2,2, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			// Index 51 drops the last pair to 1,1, the same boundary as in categories 2 and 3.
			case 51: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 52: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 53: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 54: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 55: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 56: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 57: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 58: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 59: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 60: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 61: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 62: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 63: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 64: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 65: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 66: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 67: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 68: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 69: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 70: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80,1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 71: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 72: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 73: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 74: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 75: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 76: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 77: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 78: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 79: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,5, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			// Index 80 raises the fourth argument to 6, matching the category 2 table.
			case 80: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 81: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 82: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 83: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 84: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 85: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 86: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 87: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 88: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 89: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 90: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80,1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 91: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 92: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 93: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 94: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 95: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 96: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 97: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 98: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			case 99: wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8,6, 80, 80, 1, 1, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8); break;
			// As in category 2, this branch serves zero, negatives and every index from 100
			// upward, with no upper bound.
			default:
				// A non-positive index leaves the result null, for example getStage(453, 0).
				if (index > 0 ) {
					if (index < 160) {
						// Worked example: getStage(453, 120) passes index > 0 and < 160 and gets
						// 6, 90, 90, 0, 0, with its ini board parsed from the stage 453 string for
						// index 120.
						wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 6, 90, 90, 0, 0, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8);
					} else if (index < 300) {
						// Indexes 160–299 get 7, 70, 70. For example, index 299 still lands here
						// because the test is < 300.
						wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 7, 70, 70, 0, 0, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8);
					} else if (index < 400) {
						// Indexes 300–399 get 7, 70, 80.
						wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 7, 70, 80, 0, 0, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8);
					} else if (index < 500) {
						// Indexes 400–499 get 7, 80, 80.
						wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 7, 80, 80, 0, 0, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8);
					} else if (index < 600) {
						// Indexes 500–599 get 7, 80, 90.
						wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 7, 80, 90, 0, 0, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8);
					} else if (index < 700) {
						// Indexes 600–699 get 7, 90, 90.
						wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 7, 90, 90, 0, 0, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8);
					} else if (index < 800) {
						// Indexes 700–799 get 7, 90, 100.
						wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 7, 90, 100, 0, 0, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8);
					} else {
						// Indexes 800 and above get 7, 100, 100. getStageAreaNum gives 1000, 2000
						// or 3000 for these categories, but the ladder itself does not limit the
						// index, so getStage(451, 2500) builds a bean here.
						wkProblemBean = new ProblemBean(category,index, ReversiDB.eva_0_0_8_8, 7, 100, 100, 0, 0, getBm_Ini(category, index), ReversiDB.atr_0_0_8_8);
					}
				}
				// Leaves the inner switch with the assigned bean, or with null for a non-positive
				// index.
				break;
			}
			// Last outer case. Any category not listed above skips every table, and the method
			// returns the initial null.
			break;
		}

		// The result is either a newly constructed bean or null; it is never taken from a cache,
		// so two calls with the same arguments give two separate objects.
		return wkProblemBean;
	}


	/**
	 * Turns the ini string for a stage and index into an 8x8 array. It chooses one lookup by
	 * stage, parses the returned string with cmbIntArray, and returns ReversiDB.ini_0_0_8_8 when
	 * the string is null or the stage has no case. It is private and called only from getStage,
	 * with the category as the stage.
	 */
	private static int[][] getBm_Ini(int stage, int index){

		int[][] array = null;

		// Null here serves as the no-data marker. It stays null for stages missing from the switch
		// and also when the chosen lookup itself returns null, and both cases take the same
		// fallback below.
		String strBm = null;
		// Stage 1 and the six 4xx numbers 424, 428, 447, 449, 451 and 452 have no case here, so
		// for them the method always reaches the default board. Category 1 never calls this
		// method, but the 4xx table does.
		switch( stage ){
		// Stage 2 reads from ProblemDaoStage_2 with the index unchanged, so index 550 asks that
		// lookup for entry 550 directly, without any range mapping.
		case 2: strBm = ProblemDaoStage_2.getBm_Ini(index); break;
		case 3: strBm = ProblemDaoStage_3.getBm_Ini(index); break;
		// Category 415 is read from ProblemDaoStage_t_15. The lookup class name carries only the
		// last two digits of the category, and the same pattern holds for every 4xx case below,
		// for example 458 and ProblemDaoStage_t_58.
		case 415: strBm = ProblemDaoStage_t_15.getBm_Ini(index); break;
		case 416: strBm = ProblemDaoStage_t_16.getBm_Ini(index); break;
		case 419: strBm = ProblemDaoStage_t_19.getBm_Ini(index); break;
		case 420: strBm = ProblemDaoStage_t_20.getBm_Ini(index); break;
		case 439: strBm = ProblemDaoStage_t_39.getBm_Ini(index); break;
		case 441: strBm = ProblemDaoStage_t_41.getBm_Ini(index); break;
		case 443: strBm = ProblemDaoStage_t_43.getBm_Ini(index); break;
		case 445: strBm = ProblemDaoStage_t_45.getBm_Ini(index); break;
		case 453: strBm = ProblemDaoStage_t_53.getBm_Ini(index); break;
		case 454: strBm = ProblemDaoStage_t_54.getBm_Ini(index); break;
		case 455: strBm = ProblemDaoStage_t_55.getBm_Ini(index); break;
		case 456: strBm = ProblemDaoStage_t_56.getBm_Ini(index); break;
		case 457: strBm = ProblemDaoStage_t_57.getBm_Ini(index); break;
		case 458: strBm = ProblemDaoStage_t_58.getBm_Ini(index); break;
		}

		// Parsing happens only for a non-null string. cmbIntArray creates a new array on each
		// call, so a parsed board belongs to the problem it was built for and is not shared with
		// other problems.
		if( strBm != null ){
			array = cmbIntArray(strBm);
		}
		else{
			// The fallback hands back the ReversiDB array itself rather than a new one. Every
			// problem using the default therefore refers to one object, and writing into its cells
			// would change the board for all of them.
			array = ReversiDB.ini_0_0_8_8;
		}

		// Never null on return, because both paths above assign an array before reaching this
		// line.
		return array;
	}

	/**
	 * Returns the raw ini string for a stage and index without parsing, using the same
	 * stage-to-lookup mapping as getBm_Ini. Unlike that method it gives null both for stages with
	 * no case and whenever the lookup returns null, so callers must handle null.
	 */
	public static String getBm_Str(int stage, int index){

		// This list has to match the switch in getBm_Ini. A stage added to only one of the two
		// would give a parsed board that getBm_Str cannot return as text, or a string that
		// getStage never parses.
		switch (stage) {
		case 2: return ProblemDaoStage_2.getBm_Ini(index);
		case 3: return ProblemDaoStage_3.getBm_Ini(index);
		case 415: return ProblemDaoStage_t_15.getBm_Ini(index);
		case 416: return ProblemDaoStage_t_16.getBm_Ini(index);
		case 419: return ProblemDaoStage_t_19.getBm_Ini(index);
		case 420: return ProblemDaoStage_t_20.getBm_Ini(index);
		case 439: return ProblemDaoStage_t_39.getBm_Ini(index);
		case 441: return ProblemDaoStage_t_41.getBm_Ini(index);
		case 443: return ProblemDaoStage_t_43.getBm_Ini(index);
		case 445: return ProblemDaoStage_t_45.getBm_Ini(index);
		case 453: return ProblemDaoStage_t_53.getBm_Ini(index);
		case 454: return ProblemDaoStage_t_54.getBm_Ini(index);
		case 455: return ProblemDaoStage_t_55.getBm_Ini(index);
		case 456: return ProblemDaoStage_t_56.getBm_Ini(index);
		case 457: return ProblemDaoStage_t_57.getBm_Ini(index);
		case 458: return ProblemDaoStage_t_58.getBm_Ini(index);
		}

		// Reached for stage 1, for the 4xx numbers 424, 428, 447, 449, 451 and 452, and for any
		// unknown stage. There is no default board here, only null.
		return null;
	}

	/**
	 * Same shape as getBm_Ini, but for the atr board: a string found for the stage is parsed into
	 * a new array, otherwise ReversiDB.atr_0_0_8_8 is returned. Only the category 3 table calls
	 * it.
	 */
	private static int[][] getBm_Atr(int stage, int index){

		int[][] array = null;

		String strBm = null;
		switch( stage ){
		// Only stage 3 has an atr source. Since getStage calls this method only from the category
		// 3 table, the stage here is in practice always 3, and the null fallback applies when the
		// stage 3 lookup has no string for the index.
		case 3: strBm = ProblemDaoStage_3.getBm_Atr(index); break;
		}

		// A non-null string is parsed into a fresh 8x8 array, so atr boards built from strings are
		// never shared between problems.
		if( strBm != null ){
			array = cmbIntArray(strBm);
		}
		else{
			// Returns the shared ReversiDB atr array itself; changing its cells would affect every
			// problem that uses the default, including all of category 1.
			array = ReversiDB.atr_0_0_8_8;
		}

		return array;
	}

	/**
	 * Same pattern for the eva board: the stage 3 string is parsed when present, otherwise
	 * ReversiDB.eva_0_0_8_8 is returned. It is called only from the category 3 table, as the first
	 * board argument.
	 */
	private static int[][] getBm_Eva(int stage, int index){

		int[][] array = null;

		String strBm = null;
		switch( stage ){
		// Stage 3 is the single source for eva strings. Any other stage goes straight to the
		// fallback, which is why categories 1, 2 and the 4xx numbers all use the default eva
		// board.
		case 3: strBm = ProblemDaoStage_3.getBm_Eva(index); break;
		}

		// A non-null string gives a newly parsed array, independent of the default and of other
		// problems.
		if( strBm != null ){
			array = cmbIntArray(strBm);
		}
		else{
			// As with the other fallbacks, this returns the ReversiDB array by reference, so it is
			// shared rather than copied.
			array = ReversiDB.eva_0_0_8_8;
		}

		return array;
	}

	// Parses a space separated 8x8 board string; values are stored column-major as [x][y]
	static int[][] cmbIntArray(String bm){
		// A new array is made on every call and all 64 cells are assigned below, so none of its
		// initial zeros survive. The loop that follows needs at least one non-space character:
		// charAt(0) on an empty string throws StringIndexOutOfBoundsException.
		int[][] array = new int[8][8];
		while( bm.charAt(0) == ' ' ) bm = bm.substring(1);
		// replaceAll takes a regular expression, but plain spaces match themselves literally.
		// Applied in this order, the three passes shrink a four-space gap to three, then two, then
		// one, and gaps of two or three are caught by the later passes. So gaps of one to four
		// spaces all end as a single separator.
		bm = bm.replaceAll("    ","   ");
		bm = bm.replaceAll("   ","  ");
		// This last pass turns any remaining double space into one. For example, "5  7" becomes "5
		// 7", and a gap that started as four spaces reaches this line as two.
		bm = bm.replaceAll("  "," ");
		// split drops trailing empty strings, so trailing spaces are harmless. A leading space,
		// however, would yield an empty first token, which is why the loop above strips leading
		// spaces. Without it every value would shift by one position and parseInt would meet an
		// empty string and throw NumberFormatException.
		String[] bmstr = bm.split(" ");

		// j walks the rows of the text and i the columns, so token j*8+i goes into array[i][j].
		// For example, the eleventh token, number 10, has j = 1 and i = 2 and lands in
		// array[2][1]. Fewer than 64 tokens throws ArrayIndexOutOfBoundsException, and tokens
		// after the 64th are ignored.
		for (int j = 0; j < 8; j++) {
			for (int i = 0; i < 8; i++) {
				// Integer.parseInt accepts an optional leading sign, so negative cell values parse
				// correctly. Any other non-digit token throws NumberFormatException, and because
				// nothing here catches it, the exception passes out through getBm_Ini and
				// getStage.
				array[i][j] = Integer.parseInt(bmstr[j*8+i]);
			}
		}
		// The returned array is owned by the caller, since each call builds its own.
		return array;
	}

	/**
	 * Maps a category to a fixed count with no calculation. Categories not listed, including 0 and
	 * negative numbers, give 0.
	 */
	public static int getStageAreaNum( int stage ){

		int num = 0;

		// The 4xx numbers fall into value groups: 451–458 and 447, 449 give 3000, while 415, 416,
		// 419, 420, 424 and 428 give 2000, and 439, 441, 443 and 445 give 1000. The order of the
		// labels has no effect on the result.
		switch( stage ){
		// Category 1 gives 400, the same as the highest index its getStage table handles.
		case 1: num = 400;break;
		// Category 2 gives 1000, while the getStage ladder for category 2 also builds beans for
		// larger indexes.
		case 2: num = 1000;break;
		// Category 3 gives 60.
		case 3: num = 60;break;
		case 453:
		case 454:
		case 455:
		case 456:
		case 457:
		case 458:
		case 451:
		case 452:
			// Labels 451–458 fall through to this single assignment, and the break keeps control
			// from reaching the 2000 group below.
			num = 3000;
			break;
		case 415:
		case 416:
		case 419:
		case 420:
		case 424:
		case 428:
			// The six labels 415, 416, 419, 420, 424 and 428 share this value of 2000 through
			// fall-through.
			num = 2000;
			break;
		case 439:
		case 441:
		case 443:
		case 445:
			// The four labels 439, 441, 443 and 445 share 1000, the same number category 2 gets.
			num = 1000;
			break;
		case 447:
		case 449:
			// 447 and 449 get the same 3000 as the 451–458 group, but through a separate label
			// group, so changing one of these two assignments does not change the other.
			num = 3000;
			break;
		}

		// Returns 0 when the category matched no case, since num keeps its initial value.
		return num;
	}

	/**
	 * Per-stage colour string (char i-1 '0' = black only, else white only); null = both colours.
	 * The original strings are absent, so every category gives null.
	 */
	public static String getStageClrarAble(int category){
		// The category argument is not read, so the result does not depend on which category a
		// caller asks about.
		return null;
	}
}

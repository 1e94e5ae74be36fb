package jp.syrebex.and.sqlite;

import java.lang.reflect.Array;

import jp.vallenor.reversi.game.ReversiDB;

public class ProblemDao {

	private static int[][] getBm_Ini(int stage, int index){

		int[][] array = null;

		String strBm = null;
		switch( stage ){
		case 2: strBm = ProblemDaoStage_2.getBm_Ini(index); break;
		case 3: strBm = ProblemDaoStage_3.getBm_Ini(index); break;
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

		if( strBm != null ){
			array = cmbIntArray(strBm);
		}
		else{
			// Unlisted stages or a null entry return the shared ReversiDB array itself, so
			// changing the result changes that default for every caller.
			array = ReversiDB.ini_0_0_8_8;
		}

		return array;
	}

	public static String getBm_Str(int stage, int index){

		// Keep these cases in step with getBm_Ini. Any other stage returns null here.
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

		return null;
	}

	private static int[][] getBm_Atr(int stage, int index){

		int[][] array = null;

		String strBm = null;
		// Only stage 3 has its own attribute data; every other stage gets ReversiDB.atr_0_0_8_8.
		switch( stage ){
		case 3: strBm = ProblemDaoStage_3.getBm_Atr(index); break;
		}

		if( strBm != null ){
			array = cmbIntArray(strBm);
		}
		else{
			array = ReversiDB.atr_0_0_8_8;
		}

		return array;
	}

	private static int[][] getBm_Eva(int stage, int index){

		int[][] array = null;

		String strBm = null;
		// Only stage 3 has its own evaluation data; every other stage gets ReversiDB.eva_0_0_8_8.
		switch( stage ){
		case 3: strBm = ProblemDaoStage_3.getBm_Eva(index); break;
		}

		if( strBm != null ){
			array = cmbIntArray(strBm);
		}
		else{
			array = ReversiDB.eva_0_0_8_8;
		}

		return array;
	}

	// Parses a space separated 8x8 board string; values are stored column-major as [x][y]
	static int[][] cmbIntArray(String bm){
		int[][] array = (int[][]) Array.newInstance(int.class, 8, 8);
		while( bm.charAt(0) == ' ' ) bm = bm.substring(1);
		// The three passes collapse any run of up to four spaces to one; a run of five or more
		// still leaves an empty token.
		bm = bm.replaceAll("    ","   ");
		bm = bm.replaceAll("   ","  ");
		bm = bm.replaceAll("  "," ");
		String[] bmstr = bm.split(" ");

		for (int j = 0; j < 8; j++) {
			for (int i = 0; i < 8; i++) {
				// At least 64 tokens are required and any extras are ignored. For example, token 9
				// (j=1, i=1) lands in array[1][1], and token 10 in array[2][1].
				array[i][j] = Integer.parseInt(bmstr[j*8+i]);
			}
		}
		return array;
	}

	public static int getStageAreaNum( int stage ){

		int num = 0;

		// Unlisted stages return 0. Stages 1, 424, 428, 447, 449, 451 and 452 have counts here but
		// no board case in getBm_Ini.
		switch( stage ){
		case 1: num = 400;break;
		case 2: num = 1000;break;
		case 3: num = 60;break;
		case 453:
		case 454:
		case 455:
		case 456:
		case 457:
		case 458:
		case 451:
		case 452:
			num = 3000;
			break;
		case 415:
		case 416:
		case 419:
		case 420:
		case 424:
		case 428:
			num = 2000;
			break;
		case 439:
		case 441:
		case 443:
		case 445:
			num = 1000;
			break;
		case 447:
		case 449:
			num = 3000;
			break;
		}

		return num;
	}
}

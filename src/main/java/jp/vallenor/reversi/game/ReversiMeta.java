/*
 * Builds the settings of one game from a category id and a stage id. Arcade (id 0) reads first
 * move, alternation, player levels, handicap and board choices from SettingsPrefs. The listed
 * problem ids fix a human player 1 against AI player 2, load a ProblemBean through
 * ProblemDao.getStage and force board size 2. The static helpers map a category id to display
 * strings: stage numbers, and long and short English and Japanese titles.
 */
package jp.vallenor.reversi.game;

import jp.syrebex.and.sqlite.ProblemBean;
import jp.syrebex.and.sqlite.ProblemDao;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.settings.SettingsPrefs;

public class ReversiMeta {
	/**
	 * Stays null in Arcade and for unlisted ids; it is set only in the problem branch.
	 */
	public ProblemBean problem = null;
	/**
	 * Each AI flag follows its level in Arcade, where level 0 means a human player.
	 */
	public boolean player1isAI = false;
	public boolean player2isAI = false;
	public int player1Lv = 1;
	public int player2Lv = 1;
	/**
	 * -1, 0 or +1 in Arcade, and -1 in problem modes.
	 */
	public int playerhandy = 0;
	/**
	 * 1 to 4 in Arcade, and 0 in problem modes.
	 */
	public int playerhandyNum = 0;
	/**
	 * The log window compares game.meta.boardSize with ReversiBoard size constants to shift move
	 * coordinates.
	 */
	public int boardSize = 0;

	/**
	 * Category id and stage id, kept for getStageName.
	 */
	int ctId;
	int stId;
	/**
	 * From SettingsPrefs.getFirseMove in Arcade, and fixed to -1 in problem modes.
	 */
	int firseFlg;
	/**
	 * From SettingsPrefs.getAlternate in Arcade, and fixed to 1 in problem modes.
	 */
	int zyynnbannFlg;

	/**
	 * An id in neither branch keeps every default: both players are human at level 1, there is no
	 * problem, board and handicap values are 0, and firseFlg and zyynnbannFlg are 0.
	 */
	public ReversiMeta(MainActivity act, int id, int stId){
		this.ctId = id;
		this.stId = stId;

		if(id == 0){								//Arcade
			firseFlg = SettingsPrefs.getFirseMove(act);
			zyynnbannFlg = SettingsPrefs.getAlternate(act);
			player1Lv = SettingsPrefs.getPlayer1(act);
			if (player1Lv == 0) {
				player1isAI = false;
			} else {
				player1isAI = true;
			}
			player2Lv = SettingsPrefs.getPlayer2(act);
			if (player2Lv == 0) {
				player2isAI = false;
			} else {
				player2isAI = true;
			}

			//handy・boardは、各stageに関連させる
			problem = null;

			// Setting index 0, 1 or 2 maps to -1, 0 or +1; any other index leaves playerhandy at
			// 0.
			switch(SettingsPrefs.getHandy_p(act)){
			case 0:
				//プレーヤーハンディ
				playerhandy = -1;
				break;
			case 1:
				//プレーヤーハンディ
				playerhandy = +0;
				break;
			case 2:
				//プレーヤーハンディ
				playerhandy = +1;
				break;
			}

			// Setting index 0 to 3 maps to a count of 1 to 4; any other index leaves the count at
			// 0.
			switch(SettingsPrefs.getHandy_v(act)){
			case 0:
				//ハンディ箇所数
				playerhandyNum = 1;
				break;
			case 1:
				//ハンディ箇所数
				playerhandyNum = 2;
				break;
			case 2:
				//ハンディ箇所数
				playerhandyNum = 3;
				break;
			case 3:
				//ハンディ箇所数
				playerhandyNum = 4;
				break;
			}

			// Indices 0 to 2 are copied through unchanged; any other value keeps boardSize 0.
			switch(SettingsPrefs.getBoard(act)){
			case 0:
				//ボードサイズ
				boardSize = 0;
				break;
			case 1:
				//ボードサイズ
				boardSize = 1;
				break;
			case 2:
				//ボードサイズ
				boardSize = 2;
				break;
			}
		} else if(id == 1								//Normal
				|| id == 2								//Special1
				|| id == 3								//Special2
				|| id == 415							//InMiddle1
				|| id == 416							//InMiddle2
				|| id == 419							//InMiddle3
				|| id == 420							//InMiddle4
				|| id == 424
				|| id == 428
				|| id == 439							//EndGame1
				|| id == 441							//EndGame2
				|| id == 443							//EndGame3
				|| id == 445							//EndGame4

				|| id == 447
				|| id == 449
				|| (id >= 451 && id <= 458)){			//LastMoves

			//変則先手・後手、変則交代（固定）
			firseFlg = -1;
			// Every id in this branch gets these same turn flags, whatever the settings say.
			zyynnbannFlg = 1;

			// The human is always player 1 and the AI player 2, and both levels are -1 rather than
			// read from settings.
			player1isAI = false;					//AIのみ固定
			player2isAI = true;				//AIのみ固定
			player1Lv = -1;
			player2Lv = -1;						//AIだがレベル&ハンディ設定は固定になる

			//id：問題データ
			problem = ProblemDao.getStage(id, stId);

			//ハンディは問題ごとに設定
			playerhandy = -1;
			// A count of 0 lies outside the 1 to 4 range that Arcade produces.
			playerhandyNum = 0;
			//ボードサイズは問題ごとに設定(2固定)
			boardSize = 2;
		}
	}

	/**
	 * Any non-zero category gives "Stage." plus getStageNumber, so ctId 1 and stId 7 give
	 * "Stage.1-7". In Arcade the text names the matchup, and an AI player 1 against a human player
	 * 2 falls through to "Arcade".
	 */
	public String getStageName(){
		//メニューの一覧で表示させるようの
		if(ctId != 0){
			return "Stage." + getStageNumber(ctId, stId);
		} else {
			if(!player1isAI && player2isAI){
				return "vs CPU Lv" + player2Lv;
			} else if(!player1isAI && !player2isAI){
				return "vs Player";
			} else if(player1isAI && player2isAI){
				return "CPU1 Lv" + player1Lv + " vs CPU2 Lv" + player2Lv;
			} else {
				return "Arcade";
			}
		}
	}
	/**
	 * Ids with no case here, such as 424, 428, 447 and 449, get the same "-N" form as Arcade.
	 */
	public static String getStageNumber(int id, int stageid){
		// The last-move ids count down: 451 (nine moves left) gives "4-8-N" and 458 (two moves
		// left) gives "4-1-N". For example, id 455 with stage 3 gives "4-4-3".
		switch(id){
		case 0:
			//対局
			return "-" + stageid;
		case 1:
			//通常問題
			return "1-" + stageid;
		case 2:
			//変則問題1
			return "5-" + stageid;
		case 3:
			//変則問題2
			return "6-" + stageid;
		case 451:
			//最終盤+9手
			return "4-8-" + stageid;
		case 452:
			//最終盤+8手
			return "4-7-" + stageid;
		case 453:
			//最終盤+7手
			return "4-6-" + stageid;
		case 454:
			//最終盤+6手
			return "4-5-" + stageid;
		case 455:
			//最終盤+5手
			return "4-4-" + stageid;
		case 456:
			//最終盤+4手
			return "4-3-" + stageid;
		case 457:
			//最終盤+3手
			return "4-2-" + stageid;
		case 458:
			//最終盤+2手
			return "4-1-" + stageid;
		case 415:
			//中盤戦1
			return "2-1-" + stageid;
		case 416:
			//中盤戦2
			return "2-2-" + stageid;
		case 419:
			//中盤戦3
			return "2-3-" + stageid;
		case 420:
			//中盤戦4
			return "2-4-" + stageid;
		case 439:
			//終盤戦1
			return "3-1-" + stageid;
		case 441:
			//終盤戦2
			return "3-2-" + stageid;
		case 443:
			//終盤戦3
			return "3-3-" + stageid;
		case 445:
			//終盤戦4
			return "3-4-" + stageid;
		default:
			return "-" + stageid;
		}
	}
	/**
	 * Long English titles padded with spaces, covering the same ids as getStageNumber; an unknown
	 * id gives a single space.
	 */
	public static String getStageName_en(int id){
		switch(id){
		case 0:
			//Arcade
			return " Arcade         ";
		case 1:
			//通常問題
			return "Normal Stage 1 ";
		case 2:
			//変則問題1
			return "Special Stage 1";
		case 3:
			//変則問題2
			return "Special Stage 2";
		case 451:
			//最終盤+9手
			return " Last   9 Move  ";
		case 452:
			//最終盤+8手
			return " Last   8 Move  ";
		case 453:
			//最終盤+7手
			return " Last   7 Move  ";
		case 454:
			//最終盤+6手
			return " Last   6 Move  ";
		case 455:
			//最終盤+5手
			return " Last   5 Move  ";
		case 456:
			//最終盤+4手
			return " Last   4 Move  ";
		case 457:
			//最終盤+3手
			return " Last   3 Move  ";
		case 458:
			//最終盤+2手
			return " Last   2 Move  ";
		case 415:
			//中盤戦1
			return "InMiddleStage 1 ";
		case 416:
			//中盤戦2
			return "InMiddleStage 2 ";
		case 419:
			//中盤戦3
			return "InMiddleStage 3 ";
		case 420:
			//中盤戦4
			return "InMiddleStage 4 ";
		case 439:
			//終盤戦1
			return "EndGameStage  1 ";
		case 441:
			//終盤戦2
			return "EndGameStage  2 ";
		case 443:
			//終盤戦3
			return "EndGameStage  3 ";
		case 445:
			//終盤戦4
			return "EndGameStage  4 ";
		default:
			return " ";
		}
	}
	/**
	 * Long Japanese titles written as Unicode escapes, for the same ids as getStageName_en, and
	 * with the same single-space result for an unknown id.
	 */
	public static String getStageName_jp(int id){
		switch(id){
		case 0:
			//Arcade
			return "\u3000\u3000 \u5bfe\u3000\u5c40\u3000\u3000\u3000\u3000\u3000";
		case 1:
			//通常問題
			return "\u3000\u3000\u901a\u5e38\u554f\u984c\u3000\u3000\u3000\u3000\u3000\u3000 \u3000 ";
		case 2:
			//変則問題1
			return "\u3000\u3000\u5909\u5247\u554f\u984c\u3000\u3000\u3000\u3000\u3000\u3000 \u3000 ";
		case 3:
			//変則問題2
			return "\u3000\u3000\u5909\u5247\u76e4\u554f\u984c\u3000\u3000\u3000\u3000\u3000\u3000 \u3000 ";
		case 451:
			//最終盤+9手
			return "\u3000\u3000\u6700\u7d42 \uff19\u624b\u3000\u3000\u3000\u3000\u3000  \u3000\u3000";
		case 452:
			//最終盤+8手
			return "\u3000\u3000\u6700\u7d42 \uff18\u624b\u3000\u3000\u3000\u3000\u3000  \u3000\u3000";
		case 453:
			//最終盤+7手
			return "\u3000\u3000\u6700\u7d42 \uff17\u624b\u3000\u3000\u3000\u3000\u3000  \u3000\u3000";
		case 454:
			//最終盤+6手
			return "\u3000\u3000\u6700\u7d42 \uff16\u624b\u3000\u3000\u3000\u3000\u3000  \u3000\u3000";
		case 455:
			//最終盤+5手
			return "\u3000\u3000\u6700\u7d42 \uff15\u624b\u3000\u3000\u3000\u3000\u3000  \u3000\u3000";
		case 456:
			//最終盤+4手
			return "\u3000\u3000\u6700\u7d42 \uff14\u624b\u3000\u3000\u3000\u3000\u3000  \u3000\u3000";
		case 457:
			//最終盤+3手
			return "\u3000\u3000\u6700\u7d42 \uff13\u624b\u3000\u3000\u3000\u3000\u3000  \u3000\u3000";
		case 458:
			//最終盤+2手
			return "\u3000\u3000\u6700\u7d42 \uff12\u624b\u3000\u3000\u3000\u3000\u3000  \u3000\u3000";
		case 415:
			//中盤戦1
			return "\u3000\u3000\u4e2d\u76e4\u6226 \uff11\uff15\u624b~\u3000\u3000\u3000  \u3000";
		case 416:
			//中盤戦2
			return "\u3000\u3000\u4e2d\u76e4\u6226 \uff11\uff16\u624b~\u3000\u3000\u3000  \u3000";
		case 419:
			//中盤戦3
			return "\u3000\u3000\u4e2d\u76e4\u6226 \uff11\uff19\u624b~\u3000\u3000\u3000  \u3000";
		case 420:
			//中盤戦4
			return "\u3000\u3000\u4e2d\u76e4\u6226 \uff12\uff10\u624b~\u3000\u3000\u3000  \u3000";
		case 439:
			//終盤戦1
			return "\u3000\u3000\u7d42\u76e4\u6226 \uff13\uff19\u624b~\u3000\u3000\u3000  \u3000";
		case 441:
			//終盤戦2
			return "\u3000\u3000\u7d42\u76e4\u6226 \uff14\uff11\u624b~\u3000\u3000\u3000  \u3000";
		case 443:
			//終盤戦3
			return "\u3000\u3000\u7d42\u76e4\u6226 \uff14\uff13\u624b~\u3000\u3000\u3000  \u3000";
		case 445:
			//終盤戦4
			return "\u3000\u3000\u7d42\u76e4\u6226 \uff14\uff15\u624b~\u3000\u3000  \u3000\u3000";
		default:
			return " ";
		}
	}

	/**
	 * Short English labels for the same ids; an unknown id gives a single space.
	 */
	public static String getStageName_s_en(int id){
		switch(id){
		case 0:
			//Arcade
			return "Arcade";
		case 1:
			//通常問題
			return "Normal";
		case 2:
			//変則問題1
			return "Special1";
		case 3:
			//変則問題2
			return "Special2";
		case 451:
			//最終盤+9手
			return "9 Move";
		case 452:
			//最終盤+8手
			return "8 Move";
		case 453:
			//最終盤+7手
			return "7 Move";
		case 454:
			//最終盤+6手
			return "6 Move";
		case 455:
			//最終盤+5手
			return "5 Move";
		case 456:
			//最終盤+4手
			return "4 Move";
		case 457:
			//最終盤+3手
			return "3 Move";
		case 458:
			//最終盤+2手
			return "2 Move";
		case 415:
			//中盤戦1
			return "InMiddle1";
		case 416:
			//中盤戦2
			return "InMiddle2";
		case 419:
			//中盤戦3
			return "InMiddle3";
		case 420:
			//中盤戦4
			return "InMiddle4";
		case 439:
			//終盤戦1
			return "EndGame1";
		case 441:
			//終盤戦2
			return "EndGame2";
		case 443:
			//終盤戦3
			return "EndGame3";
		case 445:
			//終盤戦4
			return "EndGame4";
		default:
			return " ";
		}
	}
	/**
	 * Short Japanese labels for the same ids, with the same single-space result.
	 */
	public static String getStageName_s_jp(int id){
		switch(id){
		case 0:
			//Arcade
			return "対局";
		case 1:
			//通常問題
			return "通常問題";
		case 2:
			//変則問題1
			return "変則問題";
		case 3:
			//変則問題2
			return "変則盤問題";
		case 451:
			//最終盤+9手
			return "最終９手";
		case 452:
			//最終盤+8手
			return "最終８手";
		case 453:
			//最終盤+7手
			return "最終７手";
		case 454:
			//最終盤+6手
			return "最終６手";
		case 455:
			//最終盤+5手
			return "最終５手";
		case 456:
			//最終盤+4手
			return "最終４手";
		case 457:
			//最終盤+3手
			return "最終３手";
		case 458:
			//最終盤+2手
			return "最終２手";
		case 415:
			//中盤戦1
			return "中盤戦１";
		case 416:
			//中盤戦2
			return "中盤戦２";
		case 419:
			//中盤戦3
			return "中盤戦３";
		case 420:
			//中盤戦4
			return "中盤戦４";
		case 439:
			//終盤戦1
			return "終盤戦１";
		case 441:
			//終盤戦2
			return "終盤戦２";
		case 443:
			//終盤戦3
			return "終盤戦３";
		case 445:
			//終盤戦4
			return "終盤戦４";
		default:
			return " ";
		}
	}
}

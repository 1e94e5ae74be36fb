/*
 * Keeps a move log on a GL log window, with a ring of als slots showing the newest moves. A new
 * move is formatted into text such as " 5: d3" and stored by move index in logPids and logStrings.
 * It is then written into the next ring slot, and the position and animation type of every slot
 * are reset, counting back from the newest. For undo and redo, setLogReversi(end) hides every slot
 * and refills them from the stored strings, placed statically with no animation. init clears
 * lastPid before the window is reused.
 */
package jp.vallenor.reversi.game;

import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLLogWindow;
import jp.syrebex.and.gl_graphics.TextureRegion;

public class ReversiLogWindow extends GLLogWindow{
    private int lastPid = -1;

	public ReversiLogWindow(GLScreen screen, float x, float y, float width, float height,
			TextureRegion tr_bg) {
		super(screen, x, y, width, height, tr_bg);
	}
	@Override
	public void init(ReversiGame game, int L, int L_24){
		super.init(game, L, L_24);
		lastPid = -1;
	}
	/**
	 * ひっくり返しlogの表示を行う(初期状態・設定変更時)
	 * @param end
	 */
	public void setLogReversi(int end, int pid, int col, int row){
		// On the initial display or after a settings change, the move goes through the same path
		// as a new move.
		setNextLogReversi(end, pid, col, row);
	}

	/**
	 * ひっくり返しlogの表示を行う(redo・Undo)
	 * @param end
	 */
	public void setLogReversi(int end){
		// Turns a move count into the index of the last entry to show: end 3 shows entries [2],
		// [1] and [0], and end 0 gives -1, which only hides every slot.
		setTmpLogReversi(end - 1);
	}

	/**
	 * 次に進む
	 * ※不正な値が来る事があるので要注意
	 * @param end
	 */
	public void setNextLogReversi(int end, int pid, int col, int row){
		if(als == null){
			return;
		}
		// end indexes logPids and logStrings, so a move past their length is dropped before cId
		// moves.
		if(end >= logPids.length){		//ログ以上に増やそうとしたら処理しない
			return;
		}
		// cId is a ring index that advances before writing, so each new move goes into the slot
		// after the previous newest; with 4 slots, cId 3 wraps to 0.
		cId++;
		if(cId >= als.length){
			cId = 0;
		}
		if(als[cId] == null){
			return;
		}

		//追加
		logPids[end] = pid;
		logStrings[end] = getMessageReversi(end, pid, col, row);

		//セット
		pids[cId] = pid;
		tids[cId] = end;
		als[cId].changeText(hScreen.getAct(), logStrings[tids[cId]], null, hScreen.useLabels);

		//可視化
		isActives[cId] = true;

		//初期化
		int initCId = cId;
		// Walks back from the newest slot, with i as its rank from the bottom edge: with
		// labelHeight 10, ranks 0 and 1 sit 5.5 and 15.5 above bg.getB(). The last rank uses (i -
		// 0.55) and ANI_3. elapsets is cleared by plain index, which still covers every slot.
		for(int i = 0; i < als.length; i++){
			if(i == 0){
				animationTypes[initCId] = ANI_1;
				als[initCId].label.i.c.y = bg.getB() + labelHeight * (i + 0.55f);
			} else if(i == als.length - 1){
				animationTypes[initCId] = ANI_3;
				als[initCId].label.i.c.y = bg.getB() + labelHeight * (i - 0.55f);
			} else {
				animationTypes[initCId] = ANI_2;
				als[initCId].label.i.c.y = bg.getB() + labelHeight * (i + 0.55f);
			}
			elapsets[i] = 0f;

			//次
			initCId--;
			if(initCId < 0){
				initCId = als.length - 1;
			}
		}
	}

	/**
	 * 一時的に過去のログを表示させる
	 * 1	[0]
	 * 2	[1]
	 * ・	・
	 * ・	・
	 * end	[end-1]
	 */
	private void setTmpLogReversi(int end){
		if(als == null){
			return;
		}
		if(end >= logPids.length){		//ログ以上に増やそうとしたら処理しない
			return;
		}

		//一度非表示に
		for(int i = 0; i < als.length; i++){
			tids[i] = -1;
			isActives[i] = false;
		}

		if(end < 0){	//ゲーム開始時
			return;
		}

		//辺に止まるよう調整
		cId = Math.min(als.length - 1, end);

		//セット
		int endCId = cId;
		for(int i = 0; i < als.length; i++){
			//前提条件確認（範囲外・消されているログは飛ばす）
			if(end - i >= 0 && logStrings[end - i] != null){
				// Negative indices and entries whose string is null are skipped, so their slots
				// stay hidden.
				pids[endCId] = logPids[end - i];
				als[endCId].changeText(hScreen.getAct(), logStrings[end - i], null, hScreen.useLabels);
				tids[endCId] = end - i;

				//セット
				//紐付け
				als[endCId].label.i.c.y = bg.getB() + labelHeight * (i + 0.55f);

				//固定
				elapsets[endCId] = 999f;

				//可視化
				isActives[endCId] = true;
			}

			//次
			endCId--;
			if(endCId < 0){
				endCId = als.length - 1;
			}
		}
		//animationInit
		for(int i = 0; i < als.length; i++){
			// Every slot's offset, alpha and scale are reset so that no values from an interrupted
			// animation stay on screen.
			animationOffsets[i] = 0f;
			animationAlphas[i] = 1f;
			animationScales[i] = 1f;
		}
	}
	public String getMessageReversi(int end, int pid, int col, int row){
		// -1 marks a pass, whatever col and row are. Otherwise the text is the 1-based move
		// number, padded to two characters for moves 1 to 9 (end 4 gives " 5: "), then a column
		// letter and a row digit.
		if(end == -1){
			return "Pass...";
		}

		//end
		String ans = (end < 9 ? " ": "") + (end + 1) + ": ";

		//boardSize変換
		if(game.meta.boardSize == ReversiBoard.B_SYZE_4_4){
			// Shifts smaller boards so that their first column and row map to "a" and "1": on 4x4,
			// col 3 and row 2 become 1 and 0, giving "b1".
			col -= 2;
			row -= 2;
		} else if(game.meta.boardSize == ReversiBoard.B_SYZE_6_6){
			col -= 1;
			row -= 1;
		}

		//位置
		switch(col){
		// Any value outside 0 to 7, here or in the row switch below, adds a space instead of a
		// letter or digit.
		case 0:
			ans += "a";
			break;
		case 1:
			ans += "b";
			break;
		case 2:
			ans += "c";
			break;
		case 3:
			ans += "d";
			break;
		case 4:
			ans += "e";
			break;
		case 5:
			ans += "f";
			break;
		case 6:
			ans += "g";
			break;
		case 7:
			ans += "h";
			break;
		default:
			ans += " ";
		}
		switch(row){
		case 0:
			ans += "1";
			break;
		case 1:
			ans += "2";
			break;
		case 2:
			ans += "3";
			break;
		case 3:
			ans += "4";
			break;
		case 4:
			ans += "5";
			break;
		case 5:
			ans += "6";
			break;
		case 6:
			ans += "7";
			break;
		case 7:
			ans += "8";
			break;
		default:
			ans += " ";
		}
		return ans;
	}
}

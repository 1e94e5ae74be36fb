/*
 * Builds and runs the heads-up display around a Reversi board. It shows the advantage and turn
 * labels, both player panels with clocks, piece counts and a computer "thinking" bar, a move log,
 * flashing start text, a star particle emitter and the on-screen buttons. The owning screen drives
 * it each frame through update or update_p, then present, present_overray and present_text. It
 * routes touches through touchEvent or touchEvent_p, and button presses call back into
 * ReversiScreen. Most drawing and input choices are made every frame from the shared game state
 * (board.endFlg, cnd, meta.ctId). The static cpu_think_m and cpu_think_c are read here but never
 * written here.
 */
package jp.vallenor.reversi.game;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl_dgraphics_2.GLActionLabel;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLEmitter2;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.common.SettingsDialog;

public class ReversiConsole {
	private final ReversiScreen hScreen;
	private final ReversiGame game;
	private GLEmitter2 stPt;
	private ReversiLogWindow logger;
	
	private final GLLabel dumLabel,stageLabel0,stageLabel1,stageLabel2,
	turnLabel1,turnLabel2;
	private final GLActionLabel logo;
	private final Rectangle player1Bg,player2Bg,player1SymBg,player2SymBg,
	player1TimeBg,player2TimeBg,player1loadBg,player2loadBg;
	private final GLLabel player1LabBg,player2LabBg;
	
	/**
	 * Number passed to logger.init each time init runs; it is static, so every console reads the
	 * same value.
	 */
	public static int loggerNum = 3;
	/**
	 * Maximum and current progress of the computer's thinking, read by present to fill the load
	 * bar; a maximum of 0 or less hides the bar completely.
	 */
	public static int cpu_think_m,cpu_think_c;	
	private boolean isF6BtOpen = false;
	private final GLButton h1Bt,h2Bt,h3Bt,h4Bt,h6Bt,f1Bt,f6Bt,f6aBt,f6bBt,f6cBt,f6eBt;
	/**
	 * When true, undo or hint presses draw on the user's own stock (useUserUndoNum,
	 * useUserHintNum) rather than the per-game counts in game.cnd; the flag is passed to the
	 * screen and also picks which count is drawn.
	 */
	private boolean isUseUserUndo = false,isUseUserHints = false;
	public static int useUserUndoNum,useUserHintNum;
	/**
	 * Lays out every widget relative to the game area: center_y is the vertical middle, and the
	 * player panels sit one label width (240) left and right of gameX.
	 */
	public ReversiConsole(ReversiScreen screen, ReversiGame game,
			float gameX, float gameY, float gameWidth, float gameHeight) {
			this.hScreen = screen;
			this.game = game;
			
		float center_y = gameY + 0.5f*gameHeight;
	
		// Star emitter filled by setStarP_3 and drawn by present_overray; it is updated in both
		// update paths, so stars keep moving either way.
		stPt = new GLEmitter2(66, 0, -288, 22, 330);
		stPt.setMove(true);
		
		logger = new ReversiLogWindow(screen,gameX, center_y - 108 + 30, 360,162,GLAssets.tr_bg_filter);
		
		dumLabel = new GLLabel(screen.getAct(), 0, 0, 120, 120,null);
		dumLabel.setText(screen.getAct(),"Reversi",null,0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
		logo = new GLActionLabel(screen.getAct(), gameX, 1.1f*gameY, 1.25f*gameWidth, 0.125f*gameHeight, 0f, 1f, 1f, 1f, 0.8f, GLAssets.tr_fr_w2);
		logo.setText(screen.getAct(),"Tap To Start.",null,0.7f, 0.7f, 0.7f, 0.9f,screen.useLabels);
		logo.actor.setFlashingInfo(0.22f, 0.88f, 2.2f);
		logo.actor.setFlashing(true);
		// Worked layout: base_y is 236.6 below center_y, the stage label sits 28 above base_y (48
		// - 20) and the turn label 33.2 below it (13.2 + 20), so the two frames stack under the
		// board.
		float labWidth = 240,labHeight = 87,
			  bgHeight = 120,symSize = 84,
			  fst_lx = gameX - labWidth,snd_lx = gameX + labWidth,
			  lxLef = gameX - 288 + 5,lxRig = gameX + 288 + 5,
			  fst_ix = gameX - 180,snd_ix = gameX + 180,
			  base_y = center_y - 236.6f,
			  stage_y = base_y + 48 - 20,turn_y = base_y - 13.2f - 20;
		
		// The three stage labels share one position, so present draws a single frame from
		// stageLabel1's geometry and present_text shows only the one that matches the current
		// evaluation.
		stageLabel0 = new GLLabel(screen.getAct(), gameX, stage_y, labWidth, labHeight,null);
		stageLabel0.setText(screen.getAct(),"　　接戦　　","  Even  ", 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
		stageLabel1 = new GLLabel(screen.getAct(), gameX, stage_y, labWidth, labHeight,null);
		stageLabel1.setText(screen.getAct(),"　黒 優勢 　","Black Dominance", 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
		stageLabel2 = new GLLabel(screen.getAct(), gameX, stage_y, labWidth, labHeight,null);
		stageLabel2.setText(screen.getAct(),"　白 優勢 　","White Dominance", 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
		
		turnLabel1 = new GLLabel(screen.getAct(), gameX, turn_y, labWidth, labHeight,null);
		turnLabel1.setText(screen.getAct(),"　黒の手番 　","Black's Turn", 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
		turnLabel2 = new GLLabel(screen.getAct(), gameX, turn_y, labWidth, labHeight,null);
		turnLabel2.setText(screen.getAct(),"　白の手番 　","White's Turn", 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
		
		player1Bg = new Rectangle(fst_lx + 1, base_y, labWidth, bgHeight);
		player2Bg = new Rectangle(snd_lx - 1, base_y, labWidth, bgHeight);
		player1SymBg = new Rectangle(fst_ix + 1, base_y, symSize, symSize);
		player2SymBg = new Rectangle(snd_ix - 1, base_y, symSize, symSize);
		
		player1LabBg = new GLLabel(screen.getAct(), lxLef, base_y + 30, 210, symSize,null);
		player2LabBg = new GLLabel(screen.getAct(), lxRig, base_y + 30, 210, symSize,null);
		// Clock boxes are 47% of the panel width and sit 0.18 × 240 = 43.2 toward the outer side
		// of each panel center (minus 5), so the two panels mirror each other.
		player1TimeBg = new Rectangle(player1Bg.c.x - player1Bg.w*0.18f - 5, player1Bg.c.y - 10, player1Bg.w * 0.47f, player1Bg.h * 0.3f);
		player2TimeBg = new Rectangle(player2Bg.c.x + player2Bg.w*0.18f - 5, player2Bg.c.y - 10, player2Bg.w * 0.47f, player2Bg.h * 0.3f);
		// The thinking bar sits 0.33 × 120 = 39.6 below the panel center and is 10% of the panel
		// height tall.
		player1loadBg = new Rectangle(player1Bg.c.x - player1Bg.w*0.18f - 5,  player1Bg.c.y - player1Bg.h * 0.33f, player1Bg.w * 0.47f, player1Bg.h * 0.1f);
		player2loadBg = new Rectangle(player2Bg.c.x + player2Bg.w*0.18f - 5,  player2Bg.c.y - player2Bg.h * 0.33f, player2Bg.w * 0.47f, player2Bg.h * 0.1f);
		// player name labels depend on the console mode
		switch(game.meta.ctId){
		case 1:
		case 2:
		case 3:
		case 415:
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
			player1LabBg.setText(screen.getAct()," YOU ",null, 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
			player2LabBg.setText(screen.getAct(),"COM Lv"+game.meta.problem.getNb_md()+"+",null, 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
			break;
		// With ctId 0 the names follow the AI flags; a computer first player against a human
		// second sets no text, and any ctId outside both case lists also leaves both labels
		// without text.
		case 0:
			if(!game.meta.player1isAI && game.meta.player2isAI){
				player1LabBg.setText(screen.getAct()," YOU ",null, 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
				player2LabBg.setText(screen.getAct(),"COM1 Lv"+game.cnd.player2Level,null, 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
			}else if(!game.meta.player1isAI && !game.meta.player2isAI){
				player1LabBg.setText(screen.getAct(),"Player1",null, 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
				player2LabBg.setText(screen.getAct(),"Player2",null, 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
			}else if(game.meta.player1isAI && game.meta.player2isAI){
				player1LabBg.setText(screen.getAct(),"COM1 Lv"+game.cnd.player1Level,null, 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
				player2LabBg.setText(screen.getAct(),"COM2 Lv"+game.cnd.player2Level,null, 0.9f, 0.9f, 0.9f, 1f,screen.useLabels);
			}
			break;
		}
		float bw = 92.399994f,bh = 92.399994f;
		// Replay buttons h1 to h4 sit in a row 120 apart at y 195. h4Bt shares its spot with f6Bt,
		// but h1 to h4 are only drawn and touched once the game has ended and f6Bt only before
		// that, so the two never show together.
		h1Bt = new GLButton(screen.getAct(), 300, 195, bw, bh);
		h1Bt.setImageAndFil(GLAssets.tr_bt_s, GLAssets.tr_bt_s_fil_on,GLAssets.tr_bt_s_fil_off, null);
		h1Bt.setIcon( GLAssets.tr_ic_to_start, 0.77f, 0.77f, 0.77f);
		h2Bt = new GLButton(screen.getAct(), 420, 195, bw, bh);
		h2Bt.setImageAndFil(GLAssets.tr_bt_s, GLAssets.tr_bt_s_fil_on,GLAssets.tr_bt_s_fil_off, null);
		h2Bt.setIcon( GLAssets.tr_ic_to_prev, 0.77f, 0.77f, 0.77f);
		h3Bt = new GLButton(screen.getAct(), 540, 195, bw, bh);
		h3Bt.setImageAndFil(GLAssets.tr_bt_s, GLAssets.tr_bt_s_fil_on,GLAssets.tr_bt_s_fil_off, null);
		h3Bt.setIcon( GLAssets.tr_ic_to_next, 0.77f, 0.77f, 0.77f);
		h4Bt = new GLButton(screen.getAct(), 660, 195, bw, bh);
		h4Bt.setImageAndFil(GLAssets.tr_bt_s, GLAssets.tr_bt_s_fil_on,GLAssets.tr_bt_s_fil_off, null);
		h4Bt.setIcon( GLAssets.tr_ic_to_last, 0.77f, 0.77f, 0.77f);
		h6Bt = new GLButton(screen.getAct(), 660, center_y - 108, bw, bh);
		h6Bt.setImage(GLAssets.tr_bt_s, null,GLAssets.tr_bt_s_fil_on, null);
		h6Bt.setIcon( GLAssets.tr_ic_pause, 0.77f, 0.77f, 0.77f);
		f1Bt = new GLButton(screen.getAct(), 60, 195, 114, 114);
		f1Bt.setImage(GLAssets.tr_bt_s, null,GLAssets.tr_bt_s_fil_on, null);
		f1Bt.setIcon( GLAssets.tr_ic_back, 0.9f, 0.9f, 0.9f);
		f6Bt = new GLButton(screen.getAct(), 660, 195, 114, 114);
		f6Bt.setImage(GLAssets.tr_bt_s, null,GLAssets.tr_bt_s_fil_on, null);
		f6Bt.setIcon( GLAssets.tr_ic_menu, 0.9f, 0.9f, 0.9f);
		// Each menu button is built at a start spot and given a second spot with setMoveInfo;
		// onF6BtBt moves them between i1 and i2. Reset starts on the back button and hint starts
		// on the menu button, so while closed they sit under those buttons.
		f6aBt = new GLButton(screen.getAct(),f1Bt.pos.c.x, f1Bt.pos.c.y,f6Bt.pos.w, f6Bt.pos.h);
		f6aBt.setImage(GLAssets.tr_bt_s, null,GLAssets.tr_bt_s_fil_on, null);
		f6aBt.setIcon( GLAssets.tr_ic_reset, 0.77f, 0.77f, 0.77f);
		f6aBt.setMoveInfo(f1Bt.pos.c.x +120, 195 , 120, 120);
		f6bBt = new GLButton(screen.getAct(),gameX, 195, f6Bt.pos.w, f6Bt.pos.h);
		f6bBt.setImage(GLAssets.tr_bt_s, null,GLAssets.tr_bt_s_fil_on, null);
		f6bBt.setIcon( GLAssets.tr_ic_undo, 0.77f, 0.77f, 0.77f);
		f6bBt.setMoveInfo(gameX  -60,  195, 120, 120);
		f6cBt = new GLButton(screen.getAct(),gameX, 195, f6Bt.pos.w, f6Bt.pos.h);
		f6cBt.setImage(GLAssets.tr_bt_s, null,GLAssets.tr_bt_s_fil_on, null);
		f6cBt.setIcon( GLAssets.tr_ic_redo, 0.77f, 0.77f, 0.77f);
		f6cBt.setMoveInfo(gameX+60, 195, 120, 120);
		f6eBt = new GLButton(screen.getAct(),f6Bt.pos.c.x, f6Bt.pos.c.y, f6Bt.pos.w, f6Bt.pos.h);
		f6eBt.setImage(GLAssets.tr_bt_s, null,GLAssets.tr_bt_s_fil_on, null);
		f6eBt.setIcon( GLAssets.tr_ic_hint, 0.88f, 0.88f, 0.88f);
		f6eBt.setMoveInfo(f6eBt.pos.c.x -120, f6eBt.pos.c.y, 120, 120);
		isF6BtOpen = false;
	}
	/**
	 * Must run once per game after game.cnd holds its undo and hint counts. If the game starts
	 * with none left (0 or below), presses go to the user's own stock from the start; the user's
	 * stock counts are reloaded here from MainActivity.userInfo.
	 */
	public void init(){
		logger.init(game,loggerNum,64);
		isUseUserUndo = false;
		if(game.cnd.player1RestUndo <=0){
			isUseUserUndo = true;
		}
		useUserUndoNum = MainActivity.userInfo.getUserParam03();
		isUseUserHints = false;
		if(game.cnd.player1RestHints <=0){
			isUseUserHints = true;
		}
		useUserHintNum = MainActivity.userInfo.getUserParam04();
		// Syncs log visibility with the current setting; the screen can also call onSettingEnd on
		// its own after the settings dialog closes.
		onSettingEnd();
	}
	public void onSettingEnd(){
		// A display setting of 0 shows the log; any other value hides it.
		if(SettingsDialog.getDispLog() == 0){
			logger.visibility = true;
		}else{
			logger.visibility = false;
		}
	}
	public void setLog(int end,int pid,int col,int row){
		logger.setLogReversi(end,pid,col,row);
	}
	public void setLog(int value){
		logger.setLogReversi(value);
	}
	/**
	 * Input handler used while playing. The back button is checked even after the game ends, and
	 * every other button only while endFlg is false. The else-if chain handles at most one button
	 * per event and returns true when it consumed the event.
	 */
	public boolean touchEvent(MyInput.TouchEvent event){
		if(f1Bt.touchEvent(event) && f1Bt.isOn()){// back
			MyBackMusic.playSound(MainAssets.se_select_ok);
			hScreen.onBackButton();
			return true;
		}
		if(!game.board.endFlg){
			if(h6Bt.touchEvent(event) && h6Bt.isOn()){/* pause */
				MyBackMusic.playSound(MainAssets.se_select_ok);
				if(UserState.isDebugMode){
					hScreen.onNextButton();
				}else{
					hScreen.onPauseButton();
				}
				return true;
			}else if(f6Bt.touchEvent(event) && f6Bt.isOn()){/* menu */
				MyBackMusic.playSound(MainAssets.se_select_ok);
				onF6BtBt();
				return true;
			}else if(isF6BtOpen && f6aBt.touchEvent(event)&& f6aBt.isOn() ){/* reset */
				MyBackMusic.playSound(MainAssets.se_select_ok);
				hScreen.onResetButton();
				return true;
			}else if( f6bBt.touchEvent(event)&& f6bBt.isOn() ){/* undo */
				MyBackMusic.playSound(MainAssets.se_select_ok);
				// isUseUserUndo is passed before it is updated, so if this call uses up the last
				// game undo, the switch to the user's stock only takes effect from the next press;
				// in ReversiScreen.MODE_PLAY the flag is never switched here.
				hScreen.onUndoButtton(isUseUserUndo);
				if(game.meta.ctId != ReversiScreen.MODE_PLAY){
					if( game.cnd.player1RestUndo == 0){
						isUseUserUndo = true;
					}
				}
				return true;
			}else if(isF6BtOpen && f6cBt.touchEvent(event)&& f6cBt.isOn() ){/* redo */
				MyBackMusic.playSound(MainAssets.se_select_ok);
				hScreen.onRedoButtton();
				return true;
			}else if(isF6BtOpen && f6eBt.touchEvent(event)&& f6eBt.isOn() ){/* hint */
				MyBackMusic.playSound(MainAssets.se_select_ok);
				// Same order as undo: the flag passed is the one from before this press, and a
				// hint count that reaches exactly 0 switches later presses to the user's stock.
				hScreen.onHintsButton(isUseUserHints);
				if(game.meta.ctId != ReversiScreen.MODE_PLAY){
					if( game.cnd.player1RestHints == 0){
						isUseUserHints = true;
					}
				}
				return true;
			}
		}
		
		return false;
	}
	/**
	 * Input handler for the replay path: once the game has ended, the four buttons jump to the
	 * first, previous, next or last position. A sound plays only when the screen call returns
	 * true, while the press is consumed either way.
	 */
	public boolean touchEvent_p(MyInput.TouchEvent event){
		if(f1Bt.touchEvent(event) && f1Bt.isOn()){// back
			MyBackMusic.playSound(MainAssets.se_select_ng);
			hScreen.onBackButton();
			return true;
		}
		if (game.board.endFlg) {
			if(h1Bt.touchEvent(event) && h1Bt.isOn()){
				if(hScreen.onShowStart()) {
					MyBackMusic.playSound(MainAssets.se_select_ng);
				}
				return true;
			}else if(h2Bt.touchEvent(event) && h2Bt.isOn()){
				if(hScreen.onShowPrev()) {
					MyBackMusic.playSound(MainAssets.se_select_ng);
				}
				return true;
			}else if(h3Bt.touchEvent(event) && h3Bt.isOn()){
				if(hScreen.onShowNext()) {
					MyBackMusic.playSound(MainAssets.se_select_ok);
				}
				return true;
			}else if(h4Bt.touchEvent(event) && h4Bt.isOn()){
				if(hScreen.onShowEnd()) {
					MyBackMusic.playSound(MainAssets.se_select_ok);
				}
				return true;
			}
		}
		return false;
	}
	// toggles the menu buttons between their two positions
	private void onF6BtBt(){
		// Opening sends all four buttons to i2 and closing returns them to i1; isF6BtOpen then
		// decides which of them present draws and touchEvent accepts.
		if (!isF6BtOpen) {
			f6aBt.setMove(f6aBt.i2);
			f6bBt.setMove(f6bBt.i2);
			f6cBt.setMove(f6cBt.i2);
			f6eBt.setMove(f6eBt.i2);
			isF6BtOpen = true;
		} else {
			f6aBt.setMove(f6aBt.i1);
			f6bBt.setMove(f6bBt.i1);
			f6cBt.setMove(f6cBt.i1);
			f6eBt.setMove(f6eBt.i1);
			isF6BtOpen = false;
		}
	}
	/**
	 * Per-frame update for the playing path. The flashing logo advances only once the game is not
	 * starting, and the menu buttons freeze after the game ends since they are no longer drawn.
	 */
	public void update(float deltaTime){
		logger.update(deltaTime);
		if(!game.isStarting())
			logo.update(deltaTime);
		
		if(!game.board.endFlg){
			h6Bt.update(deltaTime);
			f6Bt.update(deltaTime);
			f6aBt.update(deltaTime);
			f6bBt.update(deltaTime);
			f6cBt.update(deltaTime);
			f6eBt.update(deltaTime);
		}
		f1Bt.update(deltaTime);
		stPt.update(deltaTime);
	}
	public void update_p(float deltaTime){
		f1Bt.update(deltaTime);
		if (game.board.endFlg) {
			h1Bt.update(deltaTime);
			h2Bt.update(deltaTime);
			h3Bt.update(deltaTime);
			h4Bt.update(deltaTime);
		}
		stPt.update(deltaTime);
	}
	/**
	 * Adds 33 star particles per call, and only while the screen's particle flag is on. They start
	 * around the horizontal middle at 1.05 × screen height, with offsets scaled by 0.44
	 * horizontally and 0.22 vertically. Each star's lifetime grows with its random distance r (3.3
	 * to 5.5).
	 */
	public void setStarP_3(){
		if( hScreen.ptVisible){
			for(int i=0; i<33; i++){
				// random direction and speed for each star
				float r =  MyUtil.getRand().nextFloat();
				int d = MyUtil.getRand().nextInt(360);
				float x = (float) (360 * r * Math.cos(d)),y = (float) (360 * r * Math.sin(d));
				stPt.addParticle(hScreen.sSize.x*0.5f + x*0.44f,hScreen.sSize.y*1.05f + y*0.22f,0,88,88,x,y,0,0.01f,3.3f+r*2.2f,GLAssets.getRandStar(),
						MyUtil.getRand().nextFloat()/10 + 0.77f, MyUtil.getRand().nextFloat()/10 + 0.77f, MyUtil.getRand().nextFloat()/10 + 0.77f);
			}
		}
	}
	/**
	 * Draws the non-text layer; present_text draws the labels on top of it afterwards. The active
	 * player's panel uses the "in" texture and the other the "out" texture.
	 */
	public void present(SpriteBatcher2_2 spriteBatcher){
		spriteBatcher.drawSprite(stageLabel1.i.c.x,stageLabel1.i.c.y,stageLabel1.i.w *0.75f,stageLabel1.i.h *0.6f, 0.6f,GLAssets.tr_fr_b);
		spriteBatcher.drawSprite(turnLabel1.i.c.x,turnLabel1.i.c.y,turnLabel1.i.w *0.75f,turnLabel1.i.h *0.6f, 0.6f,GLAssets.tr_fr_b);
		logger.present(spriteBatcher);
		if(game.cnd.cPlayer == ReversiConductor.PLAYER_1){
			spriteBatcher.drawSprite(player1Bg.c.x,player1Bg.c.y,player1Bg.w,player1Bg.h,GLAssets.tr_tb_w_in);  
			spriteBatcher.drawSprite(player2Bg.c.x,player2Bg.c.y,player2Bg.w,player2Bg.h,GLAssets.tr_tb_w_out);
			if(game.cnd.cPlayerIsAI && cpu_think_m > 0){
				spriteBatcher.drawSprite(player1loadBg.c.x,player1loadBg.c.y,player1loadBg.w,player1loadBg.h,GLAssets.tr_ui_mt_bg);
				if(cpu_think_c > 0){
					if(cpu_think_c < cpu_think_m){
						// Bar width is proportional to progress: with w = 112.8, m = 10 and c = 4,
						// addW = 45.12. The center shifts left by (112.8 - 45.12) / 2 = 33.84, so
						// the bar grows from the left edge of its background. The cpu_think_m > 0
						// check above keeps the division from being by zero.
						float addW = player1loadBg.w/cpu_think_m*cpu_think_c;
						spriteBatcher.drawSprite(player1loadBg.c.x-(player1loadBg.w-addW)/2,player1loadBg.c.y,addW,player1loadBg.h,GLAssets.tr_ui_mt_pg);
					}else{
						spriteBatcher.drawSprite(player1loadBg.c.x,player1loadBg.c.y,player1loadBg.w,player1loadBg.h,GLAssets.tr_ui_mt_pg);
					}
					
				}
			}
		}else{
			spriteBatcher.drawSprite(player1Bg.c.x,player1Bg.c.y,player1Bg.w,player1Bg.h,GLAssets.tr_tb_w_out);  
			spriteBatcher.drawSprite(player2Bg.c.x,player2Bg.c.y,player2Bg.w,player2Bg.h,GLAssets.tr_tb_w_in);
			if(game.cnd.cPlayerIsAI && cpu_think_m > 0){
				spriteBatcher.drawSprite(player2loadBg.c.x,player2loadBg.c.y,player2loadBg.w,player2loadBg.h,GLAssets.tr_ui_mt_bg);
				if(cpu_think_c > 0){
					if(cpu_think_c < cpu_think_m){
						float addW = player2loadBg.w/cpu_think_m*cpu_think_c;
						spriteBatcher.drawSprite(player2loadBg.c.x-(player2loadBg.w-addW)/2,player2loadBg.c.y,addW,player2loadBg.h,GLAssets.tr_ui_mt_pg);
					}else{
						spriteBatcher.drawSprite(player2loadBg.c.x,player2loadBg.c.y,player2loadBg.w,player2loadBg.h,GLAssets.tr_ui_mt_pg);
					}
					
				}
			}
		}
		// Clocks come from board.piese_time for each side, formatted by getTime into five
		// characters such as "02:05".
		GLAssets.gLCounter_w.drawText(spriteBatcher,getTime(game.board.piese_time[0]), 5,player1TimeBg.c.x - player1TimeBg.w*0.5f + 3, player1TimeBg.c.y - player1TimeBg.h*0.5f,player1TimeBg.w,player1TimeBg.h, 1f, 1f, 1f, 1f);
		GLAssets.gLCounter_w.drawText(spriteBatcher,getTime(game.board.piese_time[1]), 5,player2TimeBg.c.x - player2TimeBg.w*0.5f + 3, player2TimeBg.c.y - player2TimeBg.h*0.5f,player2TimeBg.w,player2TimeBg.h, 1f, 1f, 1f, 1f);
		
		// fPlayer decides which skin texture each panel's symbol uses: the first player gets
		// texture 0 with light count digits and the other gets texture 1 with dark digits, and the
		// colors swap together when player 2 goes first.
		if(game.cnd.fPlayer == ReversiConductor.PLAYER_1){
			spriteBatcher.drawSprite(player1SymBg.c.x,player1SymBg.c.y,player1SymBg.w,player1SymBg.h,game.skin.p_texture_ui[0]);
			spriteBatcher.drawSprite(player2SymBg.c.x,player2SymBg.c.y,player2SymBg.w,player2SymBg.h,game.skin.p_texture_ui[1]);
			GLAssets.gLCounter_w.drawText(spriteBatcher,game.board.getP1Num(), 2,player1SymBg.c.x - player1SymBg.w*0.325f, player1SymBg.c.y -player1SymBg.h*0.3f ,player1SymBg.w*0.7f,player1SymBg.h*0.6f, 0.8f, 0.8f, 0.8f, 1f);
			GLAssets.gLCounter_w.drawText(spriteBatcher,game.board.getP2Num(), 2,player2SymBg.c.x - player2SymBg.w*0.325f, player2SymBg.c.y -player2SymBg.h*0.3f ,player2SymBg.w*0.7f,player2SymBg.h*0.6f, 0.2f, 0.2f, 0.2f, 1f);
		}else{
			spriteBatcher.drawSprite(player1SymBg.c.x,player1SymBg.c.y,player1SymBg.w,player1SymBg.h,game.skin.p_texture_ui[1]);
			spriteBatcher.drawSprite(player2SymBg.c.x,player2SymBg.c.y,player2SymBg.w,player2SymBg.h,game.skin.p_texture_ui[0]);
			GLAssets.gLCounter_w.drawText(spriteBatcher,game.board.getP1Num(), 2,player1SymBg.c.x - player1SymBg.w*0.325f, player1SymBg.c.y -player1SymBg.h*0.3f ,player1SymBg.w*0.7f,player1SymBg.h*0.6f, 0.2f, 0.2f, 0.2f, 1f);
			GLAssets.gLCounter_w.drawText(spriteBatcher,game.board.getP2Num(), 2,player2SymBg.c.x - player2SymBg.w*0.325f, player2SymBg.c.y -player2SymBg.h*0.3f ,player2SymBg.w*0.7f,player2SymBg.h*0.6f, 0.8f, 0.8f, 0.8f, 1f);
		}
		
		if (game.board.endFlg) {
			h1Bt.present(spriteBatcher);
			h2Bt.present(spriteBatcher);
			h3Bt.present(spriteBatcher);
			h4Bt.present(spriteBatcher);
		}else{
			h6Bt.present(spriteBatcher);
			// Undo and the menu toggle are drawn after the other menu buttons; while closed, reset
			// and hint are skipped since they would sit under the back and menu buttons.
			if(isF6BtOpen){
				f6aBt.present(spriteBatcher);
				f6cBt.present(spriteBatcher);
				f6eBt.present(spriteBatcher);
			}
			f6bBt.present(spriteBatcher);
			f6Bt.present(spriteBatcher);
			// remaining hint and undo counts are shown only in these modes
			switch(game.meta.ctId){
			case 1:
			case 2:
			case 3:
			case 415:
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
				// The hint count follows its button and shows only while the menu is open. The
				// undo count always shows, since f6bBt is always drawn. Counts from the user's
				// stock are white and per-game counts are tinted blue.
				if(isF6BtOpen){
					if(isUseUserHints){
						GLAssets.gLCounter_w.drawText(spriteBatcher,useUserHintNum, 2,f6eBt.pos.c.x - f6eBt.pos.w*0.1f, f6eBt.pos.c.y - f6eBt.pos.h*0.4f,f6eBt.pos.w*0.6f,f6eBt.pos.h*0.3f, 1f, 1f, 1f, 1f);
					}else{
						GLAssets.gLCounter_w.drawText(spriteBatcher,game.cnd.player1RestHints, 2,f6eBt.pos.c.x - f6eBt.pos.w*0.1f, f6eBt.pos.c.y - f6eBt.pos.h*0.4f,f6eBt.pos.w*0.6f,f6eBt.pos.h*0.3f, 0.6f, 0.6f, 1f, 1f);
					}
				}
				if(isUseUserUndo){
					GLAssets.gLCounter_w.drawText(spriteBatcher,useUserUndoNum, 2,f6bBt.pos.c.x - f6bBt.pos.w*0.2f, f6bBt.pos.c.y - f6bBt.pos.h*0.4f,f6bBt.pos.w*0.6f,f6bBt.pos.h*0.3f, 1f, 1f, 1f, 1f);
				}else{
					GLAssets.gLCounter_w.drawText(spriteBatcher,game.cnd.player1RestUndo, 2,f6bBt.pos.c.x - f6bBt.pos.w*0.2f, f6bBt.pos.c.y - f6bBt.pos.h*0.4f,f6bBt.pos.w*0.6f,f6bBt.pos.h*0.3f, 0.6f, 0.6f, 1f, 1f);
				}
				break;
			default:
				break;
			
			}
		}
		f1Bt.present(spriteBatcher);
		// The logo frame appears only once the game is no longer starting, the same check that
		// update uses for the logo animation.
		if(!game.isStarting())
			spriteBatcher.drawSprite(logo.label.i.c.x,logo.label.i.c.y,logo.label.i.w *0.6f,logo.label.i.h *0.8f, GLAssets.tr_fr_w2);
	}
	public void present_overray(SpriteBatcher2_2 spriteBatcher){
		stPt.present(spriteBatcher, 0);
	}
	/**
	 * Text layer, drawn after present. The log text is hidden while the screen is paused, unless
	 * the game has already ended.
	 */
	public void present_text(SpriteBatcher2_2 spriteBatcher){
		
		if(game.board.endFlg || hScreen.sState != GLScreen.ScreenState.Paused ){
			logger.present_text(spriteBatcher);
		}
		// Compares the two evaluation values: player 1's higher shows the black advantage label,
		// player 2's higher shows the white one, and a tie shows the even label.
		if(game.board.piese_eval[0] > game.board.piese_eval[1]){
			stageLabel1.present_text(spriteBatcher);
		}else if(game.board.piese_eval[0] < game.board.piese_eval[1]){
			stageLabel2.present_text(spriteBatcher);
		}else{
			stageLabel0.present_text(spriteBatcher);
		}
		player1LabBg.present_text(spriteBatcher);
		player2LabBg.present_text(spriteBatcher);
		
		// A current piece that is neither black nor white shows no turn label.
		if(game.cnd.cPlayerPiesc == ReversiBoard.PIECE_B){
			turnLabel1.present_text(spriteBatcher);
		}else if(game.cnd.cPlayerPiesc == ReversiBoard.PIECE_W){
			turnLabel2.present_text(spriteBatcher);
		}
		if(!game.isStarting())
			logo.present_text(spriteBatcher);
	}
	/**
	 * Frees the text objects of every label built in the constructor, including dumLabel, which is
	 * never drawn.
	 */
	public void dispose(){
		dumLabel.getText().dispose();
		stageLabel0.getText().dispose();
		stageLabel1.getText().dispose();
		stageLabel2.getText().dispose();
		player1LabBg.getText().dispose();
		player2LabBg.getText().dispose();
		turnLabel1.getText().dispose();
		turnLabel2.getText().dispose();
		logo.getText().dispose();
	}
	// formats seconds as mm:ss
	private String getTime(float t){
		int minute = (int)(t/60f);
		int second = (int)(t%60);
		String ms = ""+minute,ss=""+second;
		if(minute<10) ms = "0"+ms;
		if(second<10) ss = "0"+ss;
		return ms+":"+ss;
	}
	
}

/*
 * Builds the end-of-game result dialog for the reversi screen from the finished game's category,
 * stage and player data. The constructor chooses the sounds, result text, button icons and
 * optional next and share buttons; stage categories judge only whether player 1 won, while play
 * mode names players by their AI flags. Each frame updates the result label at once and the two
 * player lines only after the elapsed time passes their thresholds, and the text pass follows the
 * same thresholds. Touches go to the present buttons, which call back into the screen to go back,
 * replay, advance, hide the dialog or share.
 */
package jp.vallenor.reversi.game;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLActionLabel;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLDialogUtil;
import jp.syrebex.and.gl_dgraphics_2.GLWaitAnim;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.sqlite.ProblemDao;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.stage.StageSelectDialog;

public class ReversiResultAdIntDialog extends GLDialog{
	/**
	 * Starts at 5, as adInt is a compile-time constant and can be read before its declaration.
	 */
	private static int adCnt=ReversiResultAdIntDialog.adInt+2;
	private static final int adInt=3;
	/**
	 * Shared by all instances; while positive, update counts it down and both present passes draw
	 * only the base dialog.
	 */
	private static float restW;
	private static final float wait=0.77f;
	
	/**
	 * Player1's line appears after 0.11s and player2's after 0.22s.
	 */
	private final float lbVisible_1=0.11f;
	/**
	 * Also used as the dialog's duration, and dispose frees each player label's text only when
	 * elapsed has passed that label's threshold.
	 */
	private final float lbVisible_2=0.22f;

	private final ReversiScreen hScreen;
	private final Rectangle mssgBg;
	private final Rectangle btBg;
	
	private final GLActionLabel resultLabel;
	private final GLActionLabel player1Label;
	private final GLActionLabel player2Label;
	private GLButton closeBt;
	private GLButton ngBt;
	private GLButton okBt;
	private GLButton nextBt;
	private GLButton snsBt;
	private String snsMessage;

	/**
	 * Column value handed to StageSelectDialog.setPCol when the next button is pressed.
	 */
	private int nextCol;
	
	public ReversiResultAdIntDialog(ReversiScreen hScreen,ReversiGame game, float cx, float cy, float width, float height) {
		super(hScreen,cx, cy, width, height, null, 2);
		this.hScreen=hScreen;
		duration=lbVisible_2;
		
		if(UserState.isDebugMode_0628||UserState.isDebugMode_0717){
			hScreen.onNextButton();
			hScreen.closeDialog(this);
		}
		// The saved column is replaced only when the category has more stage areas than the
		// current stage id and a clear string exists: for stId 2 and "110", the character at index
		// 2 is '0', so nextCol becomes 0, and any other character gives 1.
		nextCol=StageSelectDialog.getPCol(hScreen.getAct());
		int categoryAreaNum = ProblemDao.getStageAreaNum(game.meta.ctId);
		if(categoryAreaNum>game.meta.stId){
			String clearAble = ProblemDao.getStageClrarAble(game.meta.ctId);
			if(clearAble!=null){
				if(clearAble.charAt(game.meta.stId)=='0')nextCol=0;else nextCol=1;
			}
		}
		
		//背景
		float dcx=cx;
		float dcy=cy+height*0.125f;
		float size_w=width*0.9f;
		float size_h=height*0.6f;
		mssgBg = new Rectangle(dcx, dcy,size_w,size_h);
		
		dcy=cy-height*0.375f;
		size_h=height*0.2f;
		btBg = new Rectangle(dcx, dcy,size_w,size_h);
		// All bottom-row buttons share the button backdrop's vertical center.
		float bt_y=dcy;
		
		//リザルト
		dcy=cy+height*0.25f;
		size_w=width*1.0f;
		size_h=height*0.5f;
		resultLabel = new GLActionLabel(hScreen.mAct, cx, dcy, size_w*0.6f, size_h*0.6f, 0f, 1f, 1f, 1f, 1f, null);
		// The result label starts at 60% of the size passed to setMoveInfo.
		resultLabel.setMoveInfo(cx, dcy,size_w,size_h,0f);
		resultLabel.setMove(2, true, 0.1f);
		
		//P1
		dcy=cy-height*0.0f;
		size_w=width*1.2f;
		size_h=height*0.2f;
		// Each player line starts add_y, 0.04·height, above the position given to setMoveInfo;
		// player 2's line sits 0.1·height below player 1's.
		float add_y=size_h*0.2f;
		player1Label = new GLActionLabel(hScreen.mAct, cx, dcy+add_y, size_w, size_h, 0f, 1f, 1f, 1f, 1f, null);
		player1Label.actor.setFlashingInfo(0.22f, 0.88f, 2.2f);
		player1Label.setMoveInfo(cx, dcy,size_w,size_h,0f);
		player1Label.setMove(2, true, 0f);
		
		//P2
		dcy=cy-height*0.1f;
		player2Label = new GLActionLabel(hScreen.mAct, cx, dcy+add_y, size_w, size_h, 0f, 1f, 1f, 1f, 1f, null);
		player2Label.actor.setFlashingInfo(0.22f, 0.88f, 2.2f);
		player2Label.setMoveInfo(cx, dcy,size_w,size_h,0f);
		player2Label.setMove(2, true, 0f);
		
		float bsize_w,bsize_h;
		//閉じるボタン
		bsize_w=width*0.11f;
		bsize_h=bsize_w;
		// Placed in absolute units from the right and top edges of the inherited bgArea.
		this.closeBt = new GLButton(hScreen.mAct,bgArea.getR()-20f,bgArea.getT()-60f,bsize_w,bsize_h);
		this.closeBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		this.closeBt.setIcon(GLAssets.tr_ic_close, 0.9f, 0.9f, 0.9f);
		
		//キャンセルボタン
		float dx = width * 0.3f;
		bsize_w=width*0.2f;
		bsize_h=bsize_w;
		// ngBt and okBt always exist, but their images and icons are set only in the matching
		// branches below.
		this.ngBt = new GLButton(hScreen.mAct, cx-dx, bt_y,bsize_w, bsize_h);
		
		//OKボタン
		this.okBt = new GLButton(hScreen.mAct, cx, bt_y,bsize_w, bsize_h);
		
		String player1="";
		String player2="";
		// Times are cut, not rounded, to two decimals: 12.345 sec becomes 1234 after the cast,
		// then 12.34.
		player1=": "+game.cnd.lastP1Pieces+"pieces, "+(int)(game.cnd.lastP1Time*100)/100.0f+"sec";
		player2=": "+game.cnd.lastP2Pieces+"pieces, "+(int)(game.cnd.lastP2Time*100)/100.0f+"sec";
		int ctId=game.meta.ctId;
		// Any category other than MODE_PLAY goes through the switch; only the listed ids build the
		// stage layout.
		if(ctId!=ReversiScreen.MODE_PLAY){
			switch(ctId){
				//ステージ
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
					ngBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
					ngBt.setIcon(GLAssets.tr_ic_stage, 0.9f, 0.9f, 0.9f);
					
					okBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
					okBt.setIcon(GLAssets.tr_ic_retry, 0.9f, 0.9f, 0.9f);
					player1="YOU"+player1;
					player2="CPU"+player2;
					if(game.cnd.isP1Win){
						MyBackMusic.playSound(MainAssets.se_game_sucsess_3);
						//次へボタン
						if(ProblemDao.getStageAreaNum(game.meta.ctId)>game.meta.stId){
							dx=width * 0.3f;
							bsize_w=width*0.2f;
							bsize_h=bsize_w;
							this.nextBt = new GLButton(hScreen.mAct, cx+dx, bt_y,bsize_w, bsize_h);
							nextBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
							nextBt.setIcon(GLAssets.tr_ic_next, 0.88f, 0.88f, 0.88f);
							// On a stage win setAction goes to the next button, and on a loss it
							// goes to okBt.
							nextBt.setAction(true);
						}
						//SNSボタン
						bsize_w=width*0.15f;
						bsize_h=bsize_w;
						// The share button sits 30 units inside the bottom-right corner of the
						// message backdrop.
						this.snsBt = new GLButton(hScreen.mAct,this.mssgBg.getR()-30f,this.mssgBg.getB()+30f,bsize_w,bsize_h);
						this.snsBt.setImage(GLAssets.tr_bt_w, null, GLAssets.tr_bt_w_fil_on, null);
						this.snsBt.setIcon(GLAssets.tr_ic_twitter, 0.44f, 0.44f, 0.88f);
						
						resultLabel.setText(hScreen.mAct, "SUCCESS!!", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
						//ツイートメッセージ
						if(UserState.isJp()){snsMessage="「リバーシ」で"+ReversiMeta.getStageNumber(game.meta.ctId, game.meta.stId)+"をクリアしました。";}
						else{snsMessage=ReversiMeta.getStageNumber(game.meta.ctId, game.meta.stId)+" Complete!";}
						player1Label.actor.setFlashing(true);
					}else{
						MyBackMusic.playSound(MainAssets.se_game_sucsess_1);
						okBt.setAction(true);
						resultLabel.setText(hScreen.mAct, "FAILD...", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
						player2Label.actor.setFlashing(true);
					}
					break;
				// Unlisted categories set only the two player lines and return, so the result text
				// and the button images and icons stay unset.
				default:
					player1Label.setText(hScreen.mAct, player1, player1,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
					player2Label.setText(hScreen.mAct, player2, player2,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
					return;
			}
		}else{
			//対戦
			ngBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
			ngBt.setIcon(GLAssets.tr_ic_back, 0.9f, 0.9f, 0.9f);
			okBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
			okBt.setIcon(GLAssets.tr_ic_reset, 0.88f, 0.88f, 0.88f);
			// Win needs isP1Win without isP2Win and loss the reverse; both flags true or both
			// false count as a draw.
			if(!game.meta.player1isAI&&game.meta.player2isAI){
				player1="YOU"+player1;
				player2="CPU"+player2;
				if(game.cnd.isP1Win&&!game.cnd.isP2Win){
					MyBackMusic.playSound(MainAssets.se_game_sucsess_3);
					resultLabel.setText(hScreen.mAct, "YOU WIN!", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
					player1Label.actor.setFlashing(true);
				}else if(!game.cnd.isP1Win&&game.cnd.isP2Win){
					MyBackMusic.playSound(MainAssets.se_game_sucsess_1);
					resultLabel.setText(hScreen.mAct, "YOU LOSE...", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
					player2Label.actor.setFlashing(true);
				}else{
					MyBackMusic.playSound(MainAssets.se_game_sucsess_2);	
					resultLabel.setText(hScreen.mAct, "DRAW GAME", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
				}
			}else if(!game.meta.player1isAI&&!game.meta.player2isAI){
				player1="Player1"+player1;
				player2="Player2"+player2;
				if(game.cnd.isP1Win&&!game.cnd.isP2Win){
					MyBackMusic.playSound(MainAssets.se_game_sucsess_3);
					resultLabel.setText(hScreen.mAct, "YOU WIN!", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
					player1Label.actor.setFlashing(true);
				}else if(!game.cnd.isP1Win&&game.cnd.isP2Win){
					MyBackMusic.playSound(MainAssets.se_game_sucsess_1);	
					resultLabel.setText(hScreen.mAct, "YOU LOSE...", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
					player2Label.actor.setFlashing(true);
				}else{
					MyBackMusic.playSound(MainAssets.se_game_sucsess_2);	
					resultLabel.setText(hScreen.mAct, "DRAW GAME", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
				}
			}else if(game.meta.player1isAI&&game.meta.player2isAI){
				player1="CPU1"+player1;
				player2="CPU2"+player2;
				if(game.cnd.isP1Win&&!game.cnd.isP2Win){
					MyBackMusic.playSound(MainAssets.se_game_sucsess_3);
					resultLabel.setText(hScreen.mAct, "CPU1 WIN!", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
					player1Label.actor.setFlashing(true);
				}else if(!game.cnd.isP1Win&&game.cnd.isP2Win){
					MyBackMusic.playSound(MainAssets.se_game_sucsess_1);	
					resultLabel.setText(hScreen.mAct, "CPU2 WIN!", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
					player2Label.actor.setFlashing(true);
				}else{
					MyBackMusic.playSound(MainAssets.se_game_sucsess_2);	
					resultLabel.setText(hScreen.mAct, "DRAW GAME", null,0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
				}
			}
			// In play mode okBt gets setAction whatever the outcome.
			okBt.setAction(true);
		}
		// Reached by every path except the unlisted-category return, which sets the same text
		// itself.
		player1Label.setText(hScreen.mAct,player1,player1, 0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
		player2Label.setText(hScreen.mAct,player2,player2, 0.9f, 0.9f, 0.9f, 0.9f,hScreen.useLabels);
	}

	@Override
	public boolean touchEvent(MyInput.TouchEvent event) {
		if(!this.isTouchable)return false;
		
		super.touchEvent(event);
		// The null checks cover nextBt and snsBt, which exist only after a stage win; the first
		// matching button handles the touch and returns.
		if(ngBt!=null&&ngBt.touchEvent(dialogEvent)&&ngBt.isOn()){
			MyBackMusic.playSound(MainAssets.se_select_ng);
			hScreen.onPrevButton();
			GLDialogUtil.setState(this,4);
			return true;
		}
		if(okBt!=null&&okBt.touchEvent(dialogEvent)&&okBt.isOn()){
			MyBackMusic.playSound(MainAssets.se_select_ok);
			// Replay leaves the dialog's state unchanged, unlike back and next, which set state 4.
			hScreen.onReplayButton();
			return true;
		}
		if(nextBt!=null&&nextBt.touchEvent(dialogEvent)&&nextBt.isOn()){
			MyBackMusic.playSound(MainAssets.se_select_next);
			// The chosen column is stored before onNextButton runs.
			StageSelectDialog.setPCol(hScreen.getAct(), nextCol);
			hScreen.onNextButton();
			GLDialogUtil.setState(this,4);
			return true;
		}
		if(this.closeBt!=null&&closeBt.touchEvent(dialogEvent)&&closeBt.isOn()){
			MyBackMusic.playSound(MainAssets.se_select_ng);
			// Close hides the dialog through the screen instead of changing its state.
			hScreen.setDialogVisible(false);
			return true;
		}
		if(this.snsBt!=null&&snsBt.touchEvent(dialogEvent)&&snsBt.isOn()){
			MyBackMusic.playSound(MainAssets.se_select_ok);
			MainActivity.onTwitterButton(hScreen.getAct(), snsMessage);
			return true;
		}
		return false;
	}

	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		if(restW>0){
			restW-=deltaTime;
			// The loading flag is cleared only on the frame in which restW reaches zero or below.
			if(restW<=0){GLWaitAnim.setloading(false);}
		}
		resultLabel.update(deltaTime);
		// Each player line starts animating only after elapsed passes its threshold, so the second
		// line appears 0.11 s after the first.
		if(lbVisible_1<elapsed)player1Label.update(deltaTime);
		if(lbVisible_2<elapsed)player2Label.update(deltaTime);
		if(okBt!=null)okBt.update(deltaTime);
		if(ngBt!=null)ngBt.update(deltaTime);
		if(nextBt!=null)nextBt.update(deltaTime);
		if(closeBt!=null)closeBt.update(deltaTime);
		if(snsBt!=null)snsBt.update(deltaTime);
	}

	@Override
	public void present(SpriteBatcher2_2 batcher) {
		super.present(batcher);
		// closeBt is drawn without a null check because the constructor always creates it.
		if(restW<=0){
			batcher.drawSprite(mssgBg.c.x, mssgBg.c.y, mssgBg.w, mssgBg.h, 0.4f, GLAssets.tr_bg_filter);
			batcher.drawSprite(btBg.c.x, btBg.c.y, btBg.w, btBg.h, 0.4f, GLAssets.tr_bg_filter);
			resultLabel.present(batcher);
			if(this.okBt!=null)okBt.present(batcher);
			if(this.ngBt!=null)ngBt.present(batcher);
			if(this.nextBt!=null)nextBt.present(batcher);
			if(this.snsBt!=null)snsBt.present(batcher);
			closeBt.present(batcher);
		}
	}
	
	@Override
	public void present_stencil(GL10 gl,SpriteBatcher2_2 batcher){
	}

	@Override
	public void present_text(SpriteBatcher2_2 batcher) {
		// Text follows the same restW gate and per-line thresholds as update.
		if(restW<=0){
			resultLabel.present_text(batcher);
			if(lbVisible_1<elapsed)player1Label.present_text(batcher);
			if(lbVisible_2<elapsed)player2Label.present_text(batcher);
		}
	}
	@Override
	public void present_stencil_text(GL10 gl, SpriteBatcher2_2 batcher) {
	}

	@Override
	public void dispose() {
		// The loading flag is cleared before disposing, whatever restW holds.
		GLWaitAnim.setloading(false);
		super.dispose();
		resultLabel.getText().dispose();
		if(lbVisible_1<elapsed)player1Label.getText().dispose();
		if(lbVisible_2<elapsed)player2Label.getText().dispose();
	}

}

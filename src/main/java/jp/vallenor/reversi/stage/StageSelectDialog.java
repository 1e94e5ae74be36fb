/*
 * Shows a dialog for one stage that lets the player pick one of two piece colors and start the
 * stage. The constructor reads the stage's settings through ProblemDao, the best score through
 * SQLiteManager and the allowed color from the category's string. It then lays out three labels,
 * two color icons and two buttons relative to the dialog centre. touchEvent changes the choice
 * held in cp. On PLAY it stores cp with setPCol before asking StageScreen for the game screen, and
 * CANCEL changes the dialog state through GLDialogUtil.
 */
package jp.vallenor.reversi.stage;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLDialog;
import jp.syrebex.and.gl_dgraphics_2.GLDialogUtil;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.CD;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.sqlite.ProblemBean;
import jp.syrebex.and.sqlite.ProblemDao;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.game.ReversiMeta;

public class StageSelectDialog extends GLDialog {
	/**
	 * Used both as the SharedPreferences file name and as the key inside that file.
	 */
	public static final String KEY_PCOL = "jp.vallenor.reversi.stage.pcol";

	/**
	 * Values of cp and of the saved preference: P_B selects the first icon, P_W the second.
	 */
	public static final int P_B = 0, P_W = 1;
	
	private int ctId, stId;	//問題、ステージのID（GL）
	/**
	 * Whether each color may be picked. Both start true and at most one is cleared in the
	 * constructor, which also hides that icon in present.
	 */
	private boolean bOk, wOk;
	private final StageScreen hScreen;
	
	private final Rectangle mssgBg, btBg;
	private final Rectangle p1Bg, p2Bg;
	
	private final GLLabel lb1, lb2, lb3;
	private final GLButton ngBt, okBt;
	
	private int cp; // 0 = p1, 1 = p2
	
	public StageSelectDialog(
			StageScreen stageScreen,
			int ctId, int stId,
			float x, float y, float w, float h) {
		
		super(stageScreen,x, y, w, h, GLAssets.tr_bg_dialog, 1);
		
		this.hScreen = stageScreen;
		this.ctId = ctId;
		this.stId = stId;
		bOk = wOk = true;
		// Starts from the saved choice; the category's string below can override it.
		cp = getPCol(hScreen.getAct());
		
		/* ステージ、スコアのロード */
		ProblemBean stage = ProblemDao.getStage(ctId, stId);
		
		// The database is open only around the score read.
		SQLiteManager.open(stageScreen.getAct());
		UserStageScoreBean score = SQLiteManager.loadStageScore(ctId, stId);
		SQLiteManager.close();
		
		/* 色ロード */
		String clearCol = ProblemDao.getStageClrarAble(stageScreen.cId);
		// A null string leaves both colors open. Otherwise the character at stId-1 decides, so
		// stage 1 reads the first character. A '0' allows only P_B, any other character allows
		// only P_W, and cp is forced to match.
		if (clearCol != null) {
			if (clearCol.charAt(stId-1) == '0') {
				wOk = false;
				cp = P_B;
			}
			else {
				bOk = false;
				cp = P_W;
			}
		}
		
		/****  背景  ****/
		this.mssgBg = new Rectangle(x, y+h*0.15f, w*0.9f, h*0.65f);
		this.btBg = new Rectangle(x, y-h*0.35f, w*0.9f, h*0.25f);

		this.p1Bg = new Rectangle(x-w*0.25f*0.6f, y+h*0.1f, w*0.22f, w*0.22f);
		this.p2Bg = new Rectangle(x+w*0.25f*0.6f, y+h*0.1f, w*0.22f, w*0.22f);
		
		
		/****  TEXT  ****/
		this.lb1 = new GLLabel(
				stageScreen.mAct, x, y+h*0.4f, w*0.7f, h*0.125f, null);
		lb1.setText(
				stageScreen.mAct,
				"ステージ " + ReversiMeta.getStageNumber(ctId, stId),
				"Stage " + ReversiMeta.getStageNumber(ctId, stId),
				1f, 1f, 1f, 1f, stageScreen.useLabels);
		
		this.lb2 = new GLLabel(
				stageScreen.mAct, x, y+h*0.3f, w*1.2f, h*0.05f, null);
		lb2.setText(stageScreen.mAct, 
				"COM Lv."+stage.getNb_md()+"+, Undo:"+ stage.getUndo()+ ", Hints: "+ stage.getHints(),
				null,
				1f, 1f, 1f, 1f, stageScreen.useLabels);
		
		this.lb3 = new GLLabel(
				stageScreen.mAct, x, y-h*0.1f, w*1.2f, h*0.05f, null);
		// No stored score, or a value of 9999999 or more, shows a dash. Otherwise the value is
		// divided by 100, so 1234 shows 12.34sec.
		if (score == null || score.getUserParam05() >= 9999999) {
			lb3.setText(stageScreen.mAct,
					"Best:　- sec",
					null,
					1f, 1f, 1f, 1f, stageScreen.useLabels);
			
		}
		else {
			lb3.setText(stageScreen.mAct,
					"Best:　"+score.getUserParam05()/100f+"sec",
					null,
					1f, 1f, 1f, 1f, stageScreen.useLabels);
		}
		
		/****  BUTTON  ****/
		this.ngBt = new GLButton(
				stageScreen.mAct, x-w*0.25f, y-h*0.35f, w*0.35f, h*0.175f);
		ngBt.setImage(
				GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		ngBt.setText(
				stageScreen.mAct, "CANCEL", null,
				0.1f, 0.1f, 0.1f, 0.9f, stageScreen.useLabels);

		this.okBt = new GLButton(
				stageScreen.mAct, x+w*0.25f, y-h*0.35f, w*0.35f, h*0.175f);
		okBt.setImage(
				GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		okBt.setText(
				stageScreen.mAct, " PLAY ", null,
				0.1f, 0.1f, 0.1f, 0.9f, stageScreen.useLabels);
		okBt.setAction(true);
	}

	@Override
	public boolean touchEvent(MyInput.TouchEvent event) {
		// Hit tests below use dialogEvent rather than the raw event, and run after the base class
		// has handled the touch.
		if (!isTouchable)
			return false;
		
		super.touchEvent(event);
		
		// An icon reacts to a type 7 event only if its color is allowed and not already picked.
		// Each match returns true at once, so the button checks are skipped.
		if(bOk && cp != P_B)
			if(event.type == 7 &&
					CD.isHit(p1Bg, dialogEvent.p)) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				cp = P_B;
				return true;
			}
		
		if(wOk && cp != P_W)
			if(event.type == 7 &&
					CD.isHit(p2Bg, dialogEvent.p)) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				cp = P_W;
				return true;
			}
		
		// PLAY saves the current choice before switching screens, so the next dialog starts from
		// it through getPCol.
		if(okBt.touchEvent(dialogEvent))
			if (okBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_next);
				setPCol(hScreen.getAct(), cp);
				hScreen.toGameScreen(ctId, stId);
				return true;
			}
		
		if(ngBt.touchEvent(dialogEvent))
			if (ngBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ng);
				// CANCEL does not close the dialog directly; it sets state 4 through GLDialogUtil.
				GLDialogUtil.setState(this, 4);
				return true;
			}
		
		return false;
	}
	
	@Override
	public void update(float deltaTime) {
		super.update(deltaTime);
		
		okBt.update(deltaTime);
		ngBt.update(deltaTime);
	}
	
	@Override
	public void present(SpriteBatcher2_2 guiBatcher) {
		super.present(guiBatcher);
		
		//背景
		guiBatcher.drawSprite(mssgBg.c.x, mssgBg.c.y,
				mssgBg.w, mssgBg.h, 0.4f, GLAssets.tr_bg_filter);
		guiBatcher.drawSprite(btBg.c.x, btBg.c.y,
				btBg.w, btBg.h, 0.4f, GLAssets.tr_bg_filter);
		
		if (bOk)
			guiBatcher.drawSprite(p1Bg.c.x, p1Bg.c.y,
					p1Bg.w, p1Bg.h, GLAssets.tr_ic_p1b);
		
		if (wOk)
			guiBatcher.drawSprite(p2Bg.c.x, p2Bg.c.y,
					p2Bg.w, p2Bg.h, GLAssets.tr_ic_p1w);
		
		// The tinted check mark is drawn 15 units up and right of the picked icon; a cp other than
		// P_B or P_W draws none.
		switch(cp) {
		case P_B:
			guiBatcher.drawSprite(
					p1Bg.c.x+15f, p1Bg.c.y+15f,
					p1Bg.w, p1Bg.h, 1f, 0.3f, 0.3f, 0.8f, GLAssets.tr_ic_check);
			break;
		case P_W:
			guiBatcher.drawSprite(
					p2Bg.c.x+15f, p2Bg.c.y+15f,
					p2Bg.w, p2Bg.h, 1f, 0.3f, 0.3f, 0.8f, GLAssets.tr_ic_check);
			break;
		}
		
		//ボタン
		okBt.present(guiBatcher);
		ngBt.present(guiBatcher);
	}
	
	@Override
	public void present_text(SpriteBatcher2_2 guiBatcher) {
		lb1.present_text(guiBatcher);
		lb2.present_text(guiBatcher);
		lb3.present_text(guiBatcher);
		okBt.present_text(guiBatcher);
		ngBt.present_text(guiBatcher);
	}
	
	@Override
	public void present_stencil(GL10 gl, SpriteBatcher2_2 guiBatcher) {
		
	}
	
	@Override
	public void present_stencil_text(GL10 gl, SpriteBatcher2_2 guiBatcher) {
		
	}
	
	@Override
	public void dispose() {
		super.dispose();
		// Only the three label texts are released here, after the base class's own dispose.
		lb1.getText().dispose();
		lb2.getText().dispose();
		lb3.getText().dispose();
	}
	
	
	public static int getPCol(Activity act) {
		SharedPreferences pref = act.getSharedPreferences(KEY_PCOL, Context.MODE_PRIVATE);
		// Returns 0, which is P_B, when nothing has been saved.
		return pref.getInt(KEY_PCOL, 0);
	}
	
	public static void setPCol(Activity act, int col) {
		SharedPreferences pref = act.getSharedPreferences(KEY_PCOL, Context.MODE_PRIVATE);
		// commit writes the value synchronously before returning.
		pref.edit().putInt(KEY_PCOL, col).commit();
	}
}

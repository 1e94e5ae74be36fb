/*
 * Builds and runs a settings panel for a two-player board game, with first-move choice, player
 * type, handicap and board size. The constructor lays out every control from the screen size, then
 * calls onSettingEnd and refresh to load the stored choices. touchEvent passes each touch through
 * the controls in a fixed order and stops at the first one that acts. Each handler writes its
 * choice to SettingsPrefs and closes the other pull-downs. The owning screen drives update, the
 * four present passes and dispose; the second passes and the closing logic cover only the five
 * pull-downs.
 */
package jp.vallenor.reversi.settings;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyInput;
import jp.syrebex.and.gl_dgraphics_2.GLActor;
import jp.syrebex.and.gl_dgraphics_2.GLButton;
import jp.syrebex.and.gl_dgraphics_2.GLCheckBox;
import jp.syrebex.and.gl_dgraphics_2.GLLabel;
import jp.syrebex.and.gl_dgraphics_2.GLPullDown;
import jp.syrebex.and.gl_graphics.SpriteBatcher2_2;
import jp.syrebex.and.graphics.Rectangle;
import jp.syrebex.and.graphics.Vector2;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.common.SettingsDialog;

public class SettingsMenu {
	/**
	 * bg is the whole panel and hd the header strip inside it; with a 720 by 1280 screen bg is 648
	 * wide and 896 high, and hd is 97.5% of that width and 70 high.
	 */
	public final Rectangle bg, hd;
	private final Rectangle bg1, bg2;

	private final SettingsScreen hScreen;
	private final GLCheckBox bgP1_f_ch, bgP2_f_ch, bgP_ro_ch;
	private final GLActor bgP1_f_ic, bgP2_f_ic;
	private final GLPullDown bgP1_lv_pd, bgP2_lv_pd;
	private final GLPullDown bgP_hc_pd, bgP_hp_pd, bgB_bs_pd;
	private final GLButton backBt, startBt, settingBt;
	private final GLLabel bgLab, dumLabel;
	private final GLLabel bgP_f_lb, bgP_ro_lb, bgP_hc_lb, bgB_bs_lb;
	private final GLLabel bgP1_f_lb, bgP2_f_lb;

	/**
	 * bg and hd are sized from the sSize argument, while bg1, bg2 and the three buttons use
	 * activity.sSize, so both should describe the same screen. Every control is positioned from
	 * bg1 or bg2, so those two rectangles must exist before the controls that read them.
	 */
	public SettingsMenu(SettingsScreen activity, Vector2 sSize) {
		MainActivity act = activity.getAct();
		this.hScreen = activity;
		this.dumLabel = new GLLabel(activity.getAct(), 0, 0, 120, 120, null);
		this.dumLabel.setText(activity.getAct(), "Reversi", null, 0.9f, 0.9f, 0.9f, 1.0f, activity.useLabels);		
		this.bg = new Rectangle(sSize.x*0.5f, sSize.y*0.5f+sSize.y*0.095f-35, sSize.x*0.90f, sSize.y*0.70f);
		this.hd = new Rectangle(this.bg.c.x, this.bg.getT()-40, this.bg.w*0.975f, 70);
		this.bgLab = new GLLabel(activity.getAct(), this.hd.c.x, this.hd.c.y, (this.hd.w)*0.5f, (this.hd.h)*0.7f);
		this.bgLab.setText(activity.getAct(), "\u8a2d\u5b9a", "Settings", 0.88f, 0.88f, 0.88f, 1.0f, activity.useLabels);
		// bg1 holds the first-move, player and swap controls and bg2 the handicap and board-size
		// ones; for a screen 1280 high, bg1 is 384 high and 576 wide.
		this.bg1 = new Rectangle(activity.sSize.x*0.5f, activity.sSize.y-activity.sSize.y*0.270f-35, activity.sSize.x*0.80f, activity.sSize.y*0.300f);
		this.bg2 = new Rectangle(activity.sSize.x*0.5f, activity.sSize.y-activity.sSize.y*0.515f-45, activity.sSize.x*0.80f, activity.sSize.y*0.180f);
		// All three buttons share one y; back and setting sit 220 left and right of centre, and
		// start is twice their width.
		this.backBt = new GLButton(act, activity.sSize.x*0.5f-220f, activity.sSize.y-activity.sSize.y*0.673f-45, 108, 108);
		this.backBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		this.backBt.setIcon(GLAssets.tr_ic_back, 0.9f, 0.9f, 0.9f);
		this.startBt = new GLButton(act, activity.sSize.x*0.5f, activity.sSize.y-activity.sSize.y*0.673f-45, 216, 108);
		this.startBt.setImage(GLAssets.tr_bt_s2, null, GLAssets.tr_bt_s2_fil_on, null);
		this.startBt.setText(activity.getAct(), "\u3000\u958b\u59cb\u3000", "Start", 0.2f, 0.2f, 0.2f, 0.9f, activity.useLabels);
		this.startBt.setAction(true);
		this.settingBt = new GLButton(act, activity.sSize.x*0.5f+220, activity.sSize.y-activity.sSize.y*0.673f-45, 108, 108);
		this.settingBt.setImage(GLAssets.tr_bt_s, null, GLAssets.tr_bt_s_fil_on, null);
		this.settingBt.setIcon(GLAssets.tr_ic_setting, 0.77f, 0.77f, 0.77f);

		//First move
		this.bgP_f_lb = new GLLabel(act, this.bg1.getL()+this.bg1.w*0.10f, this.bg1.getT()-this.bg1.h*0.20f+this.bg1.h*0.10f-20,      this.bg1.h*0.60f, this.bg1.h*0.20f);
		this.bgP_f_lb.setText(act, "   \u5148\u624b   ", "First Move", 0.9f, 0.9f, 0.9f, 0.9f, this.hScreen.useLabels);
		// The two first-move boxes share an x and differ only in y, with player 1's box above
		// player 2's.
		this.bgP1_f_ch = new GLCheckBox(this.bg1.getL()+this.bg1.w*0.10f, this.bg1.getT()-this.bg1.h*0.20f-40,              this.bg1.h*0.20f, this.bg1.h*0.20f);
		this.bgP2_f_ch = new GLCheckBox(this.bg1.getL()+this.bg1.w*0.10f, this.bg1.c.y-20,                                   this.bg1.h*0.20f, this.bg1.h*0.20f);
		this.bgP1_f_ic = new GLActor(this.bg1.getL()+this.bg1.w*0.28f, this.bg1.getT()-this.bg1.h*0.20f-20,      this.bg1.h*0.25f, this.bg1.h*0.25f, null);
		this.bgP2_f_ic = new GLActor(this.bg1.getL()+this.bg1.w*0.28f, this.bg1.c.y-30,                          this.bg1.h*0.25f, this.bg1.h*0.25f, null);
		// each icon moves to the other's place when the first move is swapped
		this.bgP1_f_ic.setMoveInfo(this.bgP2_f_ic.i.c.x, this.bgP2_f_ic.i.c.y, this.bgP2_f_ic.i.w, this.bgP2_f_ic.i.h, this.bgP2_f_ic.i.ag);
		this.bgP2_f_ic.setMoveInfo(this.bgP1_f_ic.i.c.x, this.bgP1_f_ic.i.c.y, this.bgP1_f_ic.i.w, this.bgP1_f_ic.i.h, this.bgP1_f_ic.i.ag);
		this.bgP1_f_lb = new GLLabel(act, this.bg1.getL()+this.bg1.w*0.40f, this.bg1.getT()-this.bg1.h*0.20f+60-20,      this.bg1.w*0.42f, this.bg1.h*0.14f);
		this.bgP1_f_lb.setText(act, "\u30d7\u30ec\u30a4\u30e4\u30fc\uff11", "Player1", 0.9f, 0.9f, 0.9f, 0.9f, this.hScreen.useLabels);
		this.bgP1_lv_pd = new GLPullDown(this.bg1.getR()-this.bg1.w*0.32f, this.bg1.getT()-this.bg1.h*0.20f-20, this.bg1.w*0.500f, this.bg1.h*0.177f);
		// Ids come from a post-incremented counter, so Human is id 0 and CPU LvN is id N, from 1
		// to 10. onPlayer1, onPlayer2 and refresh rely on id 0 being Human.
		int no1 = 0;
		this.bgP1_lv_pd.setItem(act, no1++, "Human   ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv1 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv2 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv3 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv4 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv5 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv6 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv7 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv8 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv9 ", null, this.hScreen.useLabels);
		this.bgP1_lv_pd.setItem(act, no1++, "CPU Lv10", null, this.hScreen.useLabels);
		this.bgP2_f_lb = new GLLabel(act, this.bg1.getL()+this.bg1.w*0.40f, this.bg1.c.y+60-30,                         this.bg1.w*0.42f, this.bg1.h*0.14f);
		this.bgP2_f_lb.setText(act, "\u30d7\u30ec\u30a4\u30e4\u30fc\uff12", "Player2", 0.9f, 0.9f, 0.9f, 0.9f, this.hScreen.useLabels);
		this.bgP2_lv_pd = new GLPullDown(this.bg1.getR()-this.bg1.w*0.32f, this.bg1.c.y-30, this.bg1.w*0.500f, this.bg1.h*0.177f);
		int no2 = 0;
		this.bgP2_lv_pd.setItem(act, no2++, "Human   ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv1 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv2 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv3 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv4 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv5 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv6 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv7 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv8 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv9 ", null, this.hScreen.useLabels);
		this.bgP2_lv_pd.setItem(act, no2++, "CPU Lv10", null, this.hScreen.useLabels);
		//Swap first move for each game
		this.bgP_ro_ch = new GLCheckBox(this.bg1.getL()+this.bg1.w*0.125f, this.bg1.getB()+this.bg1.h*0.20f, this.bg1.h*0.20f, this.bg1.h*0.20f);
		this.bgP_ro_lb = new GLLabel(act,      this.bg1.c.x+this.bg1.w*0.1f, this.bg1.getB()+this.bg1.h*0.20f, this.bg1.w*1.80f, this.bg1.h*0.25f);
		this.bgP_ro_lb.setText(act, "\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u5bfe\u5c40\u3054\u3068\u306b\u5148\u624b/\u5f8c\u624b\u3092\u5165\u308c\u66ff\u3048\u308b\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000\u3000", "Swap a first move for each game.", 0.9f, 0.9f, 0.9f, 0.9f, this.hScreen.useLabels);
		//Handicap
		this.bgP_hc_lb = new GLLabel(act,      bg2.c.x-bg2.w*0.250f, bg2.c.y+bg2.h*0.360f-0, bg2.w*0.550f, bg2.h*0.200f);
		this.bgP_hc_lb.setText(act, "\u30cf\u30f3\u30c7\u30a3\u30ad\u30e3\u30c3\u30d7", "Handicap", 0.9f, 0.9f, 0.9f, 0.9f, this.hScreen.useLabels);
		// Handicap ids run 0 to 2 in the order None, Player1, Player2; id 0 is the value that
		// disables the piece-count pull-down.
		this.bgP_hc_pd = new GLPullDown(bg2.c.x-bg2.w*0.200f,  bg2.c.y+bg2.h*0.1f+0, bg2.w*0.35f, bg2.h*0.300f);
		int no4 = 0;
		this.bgP_hc_pd.setItem(act, no4++, "\u3000\u3000\u7121\u3057\u3000\u3000", " None  ", this.hScreen.useLabels);
		this.bgP_hc_pd.setItem(act, no4++, "\u30d7\u30ec\u30a4\u30e4\u30fc\uff11", "Player1", this.hScreen.useLabels);
		this.bgP_hc_pd.setItem(act, no4++, "\u30d7\u30ec\u30a4\u30e4\u30fc\uff12", "Player2", this.hScreen.useLabels);
		this.bgP_hp_pd = new GLPullDown(bg2.c.x+bg2.w*0.250f,  bg2.c.y+bg2.h*0.1f+0, bg2.w*0.35f, bg2.h*0.300f);
		int no5 = 0;
		// Piece-count ids run from 0 to 3, so the stored value is one less than the number of
		// pieces shown, e.g. id 2 means 3 pieces.
		this.bgP_hp_pd.setItem(act, no5++, "\u3000\uff11\u77f3\u3000", "1 piece ", this.hScreen.useLabels);
		this.bgP_hp_pd.setItem(act, no5++, "\u3000\uff12\u77f3\u3000", "2 pieces", this.hScreen.useLabels);
		this.bgP_hp_pd.setItem(act, no5++, "\u3000\uff13\u77f3\u3000", "3 pieces", this.hScreen.useLabels);
		this.bgP_hp_pd.setItem(act, no5++, "\u3000\uff14\u77f3\u3000", "4 pieces", this.hScreen.useLabels);
		//Board size
		this.bgB_bs_lb = new GLLabel(act,      bg2.c.x-bg2.w*0.200f, bg2.c.y-bg2.h*0.250f, bg2.w*0.600f, bg2.h*0.350f);
		this.bgB_bs_lb.setText(act, "\u3000\u30dc\u30fc\u30c9\u30b5\u30a4\u30ba\u3000", "Board Size", 0.9f, 0.9f, 0.9f, 0.9f, this.hScreen.useLabels);
		this.bgB_bs_pd = new GLPullDown(bg2.c.x+bg2.w*0.200f, bg2.c.y-bg2.h*0.250f, bg2.w*0.400f, bg2.h*0.300f);
		int no6 = 0;
		// Board-size ids 0, 1 and 2 stand for the 4, 6 and 8 square boards in that order.
		bgB_bs_pd.setItem(act, no6++, "4 * 4", null, this.hScreen.useLabels);
		bgB_bs_pd.setItem(act, no6++, "6 * 6", null, this.hScreen.useLabels);
		bgB_bs_pd.setItem(act, no6++, "8 * 8", null, this.hScreen.useLabels);
		// Textures are set before refresh, so the icons already have their images when refresh
		// places them.
		onSettingEnd();		
		refresh();
	}

	/**
	 * Pie mode 1 selects one icon pair, and any other value, including unexpected ones, falls
	 * through to the default pair.
	 */
	public void onSettingEnd() {
		//Piece icons
		if (SettingsDialog.getPieMode() == 1) {
			this.bgP1_f_ic.setTextureRegion(GLAssets.tr_ic_p2b);
			this.bgP2_f_ic.setTextureRegion(GLAssets.tr_ic_p2w);
		} else {
			this.bgP1_f_ic.setTextureRegion(GLAssets.tr_ic_p1b);
			this.bgP2_f_ic.setTextureRegion(GLAssets.tr_ic_p1w);
		}
	}
	public void refresh() {
		// A stored first move of 1 selects player 2; any other value selects player 1. Here
		// setMove is given false, whereas onFirseMove passes true for the same placement.
		if (SettingsPrefs.getFirseMove(this.hScreen.getAct()) != 1) {
			this.bgP1_f_ch.setCheck(true);
			this.bgP2_f_ch.setCheck(false);
			this.bgP1_f_ic.setMove(this.bgP1_f_ic.i1, false, 0);
			this.bgP2_f_ic.setMove(this.bgP2_f_ic.i1, false, 0);
		} else {
			this.bgP1_f_ch.setCheck(false);
			this.bgP2_f_ch.setCheck(true);
			this.bgP1_f_ic.setMove(this.bgP1_f_ic.i2, false, 0);
			this.bgP2_f_ic.setMove(this.bgP2_f_ic.i2, false, 0);
		}
		// The stored value is inverted: anything but 1 checks the swap box, matching onAlternate,
		// which stores 0 when checked.
		if (SettingsPrefs.getAlternate(this.hScreen.getAct()) != 1) {
			this.bgP_ro_ch.setCheck(true);
		} else {
			this.bgP_ro_ch.setCheck(false);
		}
		// Each pull-down is set straight from its stored id, which must lie within that
		// pull-down's item range.
		this.bgP1_lv_pd.setId(SettingsPrefs.getPlayer1(this.hScreen.getAct()));
		this.bgP2_lv_pd.setId(SettingsPrefs.getPlayer2(this.hScreen.getAct()));
		this.bgP_hc_pd.setId(SettingsPrefs.getHandy_p(this.hScreen.getAct()));
		this.bgP_hp_pd.setId(SettingsPrefs.getHandy_v(this.hScreen.getAct()));
		this.bgB_bs_pd.setId(SettingsPrefs.getBoard(this.hScreen.getAct()));
		// The piece-count pull-down is only active while a handicap player is chosen, i.e. the
		// handicap id is not 0.
		if (this.bgP_hc_pd.getId() == 0) {
			this.bgP_hp_pd.setActive(false);
		} else {
			this.bgP_hp_pd.setActive(true);
		}
		// With null, closePullDown closes any pull-down left open and plays the cancel sound only
		// if one was open.
		closePullDown(null);
	}

	/**
	 * The controls are tried in the order shown, and the first one whose touchEvent and isOn both
	 * hold consumes the event. A control that reports a touch without isOn lets the event fall
	 * through to the next one.
	 */
	public boolean touchEvent(MyInput.TouchEvent event) {
		// A first-move box is only tested while unchecked, so tapping the already selected player
		// does nothing here.
		if (!this.bgP1_f_ch.checkd) {
			if (this.bgP1_f_ch.touchEvent(event)) {
				if (this.bgP1_f_ch.isOn()) {
					MyBackMusic.playSound(MainAssets.se_select_ok);
					onFirseMove(0);
					return true;
				}
			}
		}
		if (!this.bgP2_f_ch.checkd) {
			if (this.bgP2_f_ch.touchEvent(event)) {
				if (this.bgP2_f_ch.isOn()) {
					MyBackMusic.playSound(MainAssets.se_select_ok);
					onFirseMove(1);
					return true;
				}
			}
		}
		// The sound is chosen from the state before onAlternate runs: a checked box plays the
		// cancel sound and an unchecked one the confirm sound.
		if (this.bgP_ro_ch.touchEvent(event)) {
			if (this.bgP_ro_ch.isOn()) {
				if (this.bgP_ro_ch.checkd) {
					MyBackMusic.playSound(MainAssets.se_select_ng);
				} else {
					MyBackMusic.playSound(MainAssets.se_select_ok);
				}
				onAlternate();
				return true;
			}
		}
		// getId after the touch gives the item just picked, which the handler stores.
		if (this.bgP1_lv_pd.touchEvent(event)) {
			if (this.bgP1_lv_pd.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				onPlayer1(this.bgP1_lv_pd.getId());
				return true;
			}
		}
		if (this.bgP2_lv_pd.touchEvent(event)) {
			if (this.bgP2_lv_pd.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				onPlayer2(this.bgP2_lv_pd.getId());
				return true;
			}
		}
		if (this.bgP_hc_pd.touchEvent(event)) {
			if (this.bgP_hc_pd.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				onHandy_h(this.bgP_hc_pd.getId());
				return true;
			}
		}
		if (this.bgP_hp_pd.touchEvent(event)) {
			if (this.bgP_hp_pd.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				onHandy_v(this.bgP_hp_pd.getId());
				return true;
			}
		}
		if (this.bgB_bs_pd.touchEvent(event)) {
			if (this.bgB_bs_pd.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				onBoardSize(this.bgB_bs_pd.getId());
				return true;
			}
		}
		if (this.backBt.touchEvent(event)) {
			if (this.backBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ng);
				this.hScreen.getAct().setTitleScreen();
				return true;
			}
		}
		if (this.startBt.touchEvent(event)) {
			if (this.startBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_next);
				// Returning true right after the screen change keeps later controls from seeing
				// the same touch.
				this.hScreen.getAct().setGameScreen(0, -1);
				return true;
			}
		}
		if (this.settingBt.touchEvent(event)) {
			if (this.settingBt.isOn()) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				this.hScreen.getAct().onSettingButton();
				return true;
			}
		}
		// a touch elsewhere closes any open pull-down
		if (event.type == 7 || event.type == 6) {
			if (closePullDown(null)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Any id other than 1 is treated as player 1 and stored as 0; the icons are sent to i1 for
	 * player 1 and to i2 for player 2.
	 */
	private void onFirseMove(int id) {
		if (id != 1) {
			this.bgP1_f_ch.setCheck(true);
			this.bgP2_f_ch.setCheck(false);
			this.bgP1_f_ic.setMove(this.bgP1_f_ic.i1, true, 0);
			this.bgP2_f_ic.setMove(this.bgP2_f_ic.i1, true, 0);
			SettingsPrefs.setFirseMove(this.hScreen.getAct(), 0);
		} else {
			this.bgP1_f_ch.setCheck(false);
			this.bgP2_f_ch.setCheck(true);
			this.bgP1_f_ic.setMove(this.bgP1_f_ic.i2, true, 0);
			this.bgP2_f_ic.setMove(this.bgP2_f_ic.i2, true, 0);
			SettingsPrefs.setFirseMove(this.hScreen.getAct(), 1);
		}
	}
	/**
	 * The new checkd value after rotChecked decides what is stored: checked stores 0 and unchecked
	 * stores 1.
	 */
	private void onAlternate() {
		this.bgP_ro_ch.rotChecked();
		if (this.bgP_ro_ch.checkd) {
			this.bgP_ro_ch.setCheck(true);
			SettingsPrefs.setAlternate(this.hScreen.getAct(), 0);
		} else {
			this.bgP_ro_ch.setCheck(false);
			SettingsPrefs.setAlternate(this.hScreen.getAct(), 1);
		}
	}

	/**
	 * The picked id is stored first and may then be overwritten by the swap below. For example,
	 * choosing CPU Lv3 (id 3) while player 2 is Human gives player 2 id 3 and player 1 id 0, and
	 * both are stored. If both players are CPUs, nothing moves.
	 */
	private void onPlayer1(int id) {
		SettingsPrefs.setPlayer1(this.hScreen.getAct(), id);
		closePullDown(this.bgP1_lv_pd);
		// a CPU against a human is always kept as player 2
		if (this.bgP1_lv_pd.getId() != 0 && this.bgP2_lv_pd.getId()==0) {
			this.bgP2_lv_pd.setId(this.bgP1_lv_pd.getId());
			this.bgP1_lv_pd.setId(0);
			SettingsPrefs.setPlayer1(this.hScreen.getAct(), this.bgP1_lv_pd.getId());
			SettingsPrefs.setPlayer2(this.hScreen.getAct(), this.bgP2_lv_pd.getId());
		}
	}
	/**
	 * The same rule applies from this side: setting player 2 to Human while player 1 is CPU Lv5
	 * moves id 5 to player 2 and makes player 1 Human.
	 */
	private void onPlayer2(int id) {
		SettingsPrefs.setPlayer2(this.hScreen.getAct(), id);
		closePullDown(this.bgP2_lv_pd);
		// a CPU against a human is always kept as player 2
		if (this.bgP1_lv_pd.getId() != 0 && this.bgP2_lv_pd.getId()==0) {
			this.bgP2_lv_pd.setId(this.bgP1_lv_pd.getId());
			this.bgP1_lv_pd.setId(0);
			SettingsPrefs.setPlayer1(this.hScreen.getAct(), this.bgP1_lv_pd.getId());
			SettingsPrefs.setPlayer2(this.hScreen.getAct(), this.bgP2_lv_pd.getId());
		}
	}

	/**
	 * The stored handicap player also decides whether the piece-count pull-down can be used, as in
	 * refresh.
	 */
	private void onHandy_h(int id) {
		SettingsPrefs.setHandy_p(this.hScreen.getAct(), id);
		if (this.bgP_hc_pd.getId() == 0) {
			this.bgP_hp_pd.setActive(false);
		} else {
			this.bgP_hp_pd.setActive(true);
		}
		closePullDown(this.bgP_hc_pd);
	}
	private void onHandy_v(int id) {
		SettingsPrefs.setHandy_v(this.hScreen.getAct(), id);
		closePullDown(this.bgP_hp_pd);
	}

	private void onBoardSize(int id) {
		SettingsPrefs.setBoard(this.hScreen.getAct(), id);
		closePullDown(this.bgB_bs_pd);
	}

	/**
	 * With a pull-down given, every other pull-down is closed, the given one is left as its own
	 * touch handling set it, and true is returned. With null, all are closed only if at least one
	 * was open, and the return value tells whether anything was closed.
	 */
	private boolean closePullDown(GLPullDown ps) {
		if (ps != null) {
			if (!ps.equals(this.bgP1_lv_pd)) {
				this.bgP1_lv_pd.setOpen(false);
			}
			if (!ps.equals(this.bgP2_lv_pd)) {
				this.bgP2_lv_pd.setOpen(false);
			}
			if (!ps.equals(this.bgP_hc_pd)) {
				this.bgP_hc_pd.setOpen(false);
			}
			if (!ps.equals(this.bgP_hp_pd)) {
				this.bgP_hp_pd.setOpen(false);
			}
			if (!ps.equals(this.bgB_bs_pd)) {
				this.bgB_bs_pd.setOpen(false);
			}
			return true;
		}
		// The isOpen flags are read before any of them is changed, so the cancel sound plays at
		// most once per call.
		if (this.bgP1_lv_pd.isOpen || bgP2_lv_pd.isOpen || this.bgP_hc_pd.isOpen || bgP_hp_pd.isOpen || this.bgB_bs_pd.isOpen) {
			MyBackMusic.playSound(MainAssets.se_select_ng);
			this.bgP1_lv_pd.setOpen(false);
			this.bgP2_lv_pd.setOpen(false);
			this.bgP_hc_pd.setOpen(false);
			this.bgP_hp_pd.setOpen(false);
			this.bgB_bs_pd.setOpen(false);
			return true;
		}
		return false;
	}

	/**
	 * Only the icons, pull-downs and buttons receive elapsed time; the check boxes and labels are
	 * not updated here.
	 */
	public void update(float elapsedTime) {
		this.bgP1_f_ic.update(elapsedTime);
		this.bgP2_f_ic.update(elapsedTime);
		this.bgP1_lv_pd.update(elapsedTime);
		this.bgP2_lv_pd.update(elapsedTime);
		this.bgP_hc_pd.update(elapsedTime);
		this.bgP_hp_pd.update(elapsedTime);
		this.bgB_bs_pd.update(elapsedTime);
		this.backBt.update(elapsedTime);
		this.startBt.update(elapsedTime);
		this.settingBt.update(elapsedTime);
	}

	/**
	 * The panel, header and two frames are drawn first, then the check boxes, icons, pull-downs
	 * and buttons in a fixed order.
	 */
	public void present(SpriteBatcher2_2 batch) {
		batch.drawSprite(this.bg.c.x, this.bg.c.y, this.bg.w, this.bg.h, GLAssets.tr_bg_dialog);
		batch.drawSprite(this.hd.c.x, this.hd.c.y, this.hd.w, this.hd.h, GLAssets.tr_bg_futter);
		batch.drawSprite(this.bg1.c.x, this.bg1.c.y, this.bg1.w, this.bg1.h, GLAssets.tr_fr_b);
		batch.drawSprite(this.bg2.c.x, this.bg2.c.y, this.bg2.w, this.bg2.h, GLAssets.tr_fr_b);
		this.bgP1_f_ch.present(batch);
		this.bgP2_f_ch.present(batch);
		this.bgP_ro_ch.present(batch);
		this.bgP1_f_ic.present(batch);
		this.bgP2_f_ic.present(batch);
		this.bgP1_lv_pd.present(batch);
		this.bgP2_lv_pd.present(batch);
		this.bgP_hc_pd.present(batch);
		this.bgP_hp_pd.present(batch);
		this.bgB_bs_pd.present(batch);
		this.backBt.present(batch);
		this.startBt.present(batch);
		this.settingBt.present(batch);
	}
	/**
	 * Only the five pull-downs take part in this second sprite pass.
	 */
	public void present_2(SpriteBatcher2_2 batch) {
		this.bgP1_lv_pd.present_2(batch);
		this.bgP2_lv_pd.present_2(batch);
		this.bgP_hc_pd.present_2(batch);
		this.bgP_hp_pd.present_2(batch);
		this.bgB_bs_pd.present_2(batch);
	}
	/**
	 * The back and setting buttons carry icons rather than text, so start is the only button with
	 * a text pass.
	 */
	public void present_text(SpriteBatcher2_2 batch) {
		this.bgP_f_lb.present_text(batch);
		this.bgP1_f_lb.present_text(batch);
		this.bgP2_f_lb.present_text(batch);
		this.bgP_ro_lb.present_text(batch);
		this.bgP_hc_lb.present_text(batch);
		this.bgB_bs_lb.present_text(batch);
		this.bgP1_lv_pd.present_text(batch);
		this.bgP2_lv_pd.present_text(batch);
		this.bgP_hc_pd.present_text(batch);
		this.bgP_hp_pd.present_text(batch);
		this.bgB_bs_pd.present_text(batch);
		this.bgLab.present_text(batch);
		this.startBt.present_text(batch);
	}
	/**
	 * Only the five pull-downs take part in this second text pass.
	 */
	public void present_text_2(SpriteBatcher2_2 batch) {
		this.bgP1_lv_pd.present_text_2(batch);
		this.bgP2_lv_pd.present_text_2(batch);
		this.bgP_hc_pd.present_text_2(batch);
		this.bgP_hp_pd.present_text_2(batch);
		this.bgB_bs_pd.present_text_2(batch);
	}
	/**
	 * The pull-downs are released whole, while for each label and the start button only the object
	 * returned by getText is released.
	 */
	public void dispose() {
		this.bgP1_lv_pd.dispose();
		this.bgP2_lv_pd.dispose();
		this.bgP_hc_pd.dispose();
		this.bgP_hp_pd.dispose();
		this.bgB_bs_pd.dispose();
		this.bgP_f_lb.getText().dispose();
		this.bgP1_f_lb.getText().dispose();
		this.bgP2_f_lb.getText().dispose();
		this.bgP_ro_lb.getText().dispose();
		this.bgP_hc_lb.getText().dispose();
		this.bgB_bs_lb.getText().dispose();
		this.bgLab.getText().dispose();
		this.startBt.getText().dispose();
	}
}

/*
 * Builds one radio group per row of a text table. The chosen option values live in a static array
 * indexed like KEYS. init must run before open and before the getters, or they show the DEFS
 * values. The final text row has no entry in the array and switches the language through UserState
 * instead.
 */
package jp.vallenor.reversi.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyDisplay;
import jp.syrebex.and.gl.GLScreen;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.R;
import jp.vallenor.reversi.UserState;

/**
 * Options dialog shown over a GLScreen. The values are static and saved in preferences as they
 * change, so the getters hold saved values from init on. Closing it runs the screen's
 * onSettingEnd on the GL thread.
 */
public class SettingsDialog {

	/**
	 * Used as the SharedPreferences file name, opened in MODE_PRIVATE by both init and open.
	 */
	private static final String PRE_NAME = "jp.vallenor.reversi.options.";
	// board, pieces, flip animation, move log, marks on the player's turn, marks on the CPU's turn, star effect
	private static final String[] KEYS = { "bor", "pie", "ani", "log", "vps_p", "vps_c", "efe" };
	/**
	 * Each value is the index of the chosen option; by default the flip animation is 1 (normal)
	 * and the CPU-turn marks are 1 (hidden).
	 */
	private static final int[] DEFS = { 0, 0, 1, 0, 0, 1, 0 };
	/**
	 * The clone keeps DEFS unchanged as vals is edited. vals has no language entry, so its length
	 * of 7 marks the row where the language begins.
	 */
	private static final int[] vals = DEFS.clone();
	// Row i: heading, then one option per value i of vals. The last row is the language.
	private static final String[][] TEXT_JP = {
			{ "盤面", "1", "2", "3" },
			{ "駒", "1", "2" },
			{ "裏返すアニメーション", "速い", "普通", "遅い", "なし" },
			{ "棋譜", "表示", "非表示" },
			{ "置ける場所（あなたの番）", "表示", "非表示" },
			{ "置ける場所（COMの番）", "表示", "非表示" },
			{ "星のエフェクト", "表示", "非表示" },
			{ "言語", "日本語", "English" } };
	/**
	 * Must have the same rows and option counts as TEXT_JP, because a value saved in one language
	 * is shown as a button in the other.
	 */
	private static final String[][] TEXT_EN = {
			{ "Board", "1", "2", "3" },
			{ "Pieces", "1", "2" },
			{ "Flip Animation", "Fast", "Normal", "Slow", "Off" },
			{ "Move Log", "Show", "Hide" },
			{ "Legal Moves (Your Turn)", "Show", "Hide" },
			{ "Legal Moves (COM's Turn)", "Show", "Hide" },
			{ "Star Effect", "Show", "Hide" },
			{ "Language", "日本語", "English" } };
	/**
	 * The dialog being shown, or null. open checks it to avoid building a second dialog, and
	 * onDismiss clears it.
	 */
	private static Dialog dialog;

	public static void init(GLScreen screen) {
		SharedPreferences sp = screen.getAct().getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);
		// A key not yet saved falls back to the matching DEFS value.
		for (int i = 0; i < KEYS.length; i++)
			vals[i] = sp.getInt(KEYS[i], DEFS[i]);
	}

	/**
	 * Runs on the UI thread. Does nothing while the dialog is already showing.
	 */
	public static void open(final GLScreen screen) {
		if (screen == null || (dialog != null && dialog.isShowing())) return;
		final Activity act = screen.getAct();
		final SharedPreferences sp = act.getSharedPreferences(PRE_NAME, Activity.MODE_PRIVATE);

		// The theme follows the full-screen flag, so the dialog drops the status bar only when the
		// game does.
		if (MyDisplay.flgFullScreen) {
			dialog = new Dialog(act, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		} else {
			dialog = new Dialog(act, android.R.style.Theme_Translucent_NoTitleBar);
		}
		dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.reversi_settings);

		View panel = dialog.findViewById(R.id.settings_panel);
		panel.getLayoutParams().width = GLScreen.w2pow(640);
		panel.getLayoutParams().height = GLScreen.w2poh(1040);

		int color = act.getResources().getColor(R.color.lightgrey);
		String[][] text = UserState.isJp() ? TEXT_JP : TEXT_EN;
		((TextView) dialog.findViewById(R.id.settings_title)).setText(UserState.isJp() ? "オプション" : "OPTIONS");

		LinearLayout list = (LinearLayout) dialog.findViewById(R.id.settings_list);
		for (int i = 0; i < text.length; i++) {
			final int id = i;
			TextView tv = new TextView(act);
			tv.setTextColor(color);
			tv.setText(text[i][0]);
			list.addView(tv);
			RadioGroup rg = new RadioGroup(act);
			rg.setOrientation(LinearLayout.HORIZONTAL);
			// Button j + 1 stands for value j.
			for (int j = 1; j < text[i].length; j++) {
				RadioButton rb = new RadioButton(act);
				// Ids run from 1 to the option count and need only be unique within one group,
				// which is all check and the listener rely on.
				rb.setId(j);
				rb.setTextColor(color);
				rb.setText(text[i][j]);
				rg.addView(rb);
			}
			// An option row checks value + 1, so flip animation 2 checks button 3 (slow). The
			// language row checks 1 for Japanese and 2 otherwise.
			rg.check(1 + (id < vals.length ? vals[id] : UserState.isJp() ? 0 : 1));
			rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					MyBackMusic.playSound(MainAssets.se_select_ok);
					if (id < vals.length) {
						// Button ids start at 1, so subtracting 1 gives the value. commit writes
						// it synchronously before the listener returns.
						vals[id] = checkedId - 1;
						sp.edit().putInt(KEYS[id], vals[id]).commit();
					} else {
						// Only button 1 means Japanese. Texts already shown stay in the old
						// language until the dialog is opened again.
						UserState.setIsJp(checkedId == 1);
					}
				}
			});
			list.addView(rg);
		}

		ImageView backView = (ImageView) dialog.findViewById(R.id.settings_back);
		backView.getLayoutParams().width = GLScreen.w2poh(100);
		// Copying the width makes the back button square.
		backView.getLayoutParams().height = backView.getLayoutParams().width;
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyBackMusic.playSound(MainAssets.se_select_ng);
				dialog.dismiss();
			}
		});

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			public void onDismiss(DialogInterface di) {
				MyDisplay.setNavigationState();
				// Clearing this lets a later open build a new dialog; it runs for the back button,
				// for dispose and for any other dismissal.
				dialog = null;
				// The listener runs on the UI thread, so onSettingEnd is posted to the GL thread
				// rather than called here.
				screen.getAct().postGLThread(new Runnable() {
					public void run() {
						screen.onSettingEnd();
					}
				});
			}
		});
		dialog.show();
	}

	public static void dispose() {
		// Dismissing runs the same onDismiss listener, so onSettingEnd is still posted.
		if (dialog != null) dialog.dismiss();
		dialog = null;
	}

	public static int getBorMode() { return vals[0]; }
	public static int getPieMode() { return vals[1]; }
	/** 0 fast, 1 mid, 2 slow, 3 off. */
	public static int getAniMode() { return vals[2]; }
	/** 0 shows the move log. */
	public static int getDispLog() { return vals[3]; }
	/**
	 * True when the player-turn marks option is 0, its first button.
	 */
	public static boolean getVPS_P() { return vals[4] == 0; }
	public static boolean getVPS_C() { return vals[5] == 0; }
	/** 0 shows the star effect. */
	public static int getAniEfe() { return vals[6]; }
}

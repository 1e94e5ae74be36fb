/*
 * Shows a full-screen translucent dialog with two rows of three tab TextViews and a content area
 * that lists ranking entries for the selected pair of tab ids. init must run first to store the
 * activity. open builds the dialog, shows it and restores the last tab pair from shared
 * preferences. Tab clicks and loadData both go through satParams, which highlights the tabs, saves
 * the choice and calls showRanking. showRanking either renders the cached list for the pair into
 * itemLayout or starts a RankingLoader, which shows a spinner while loadRanking runs on a
 * background thread. Dismissal clears the nine cached lists and the dialog, so the next open
 * rebuilds both.
 */
package jp.vallenor.reversi.common;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.List;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyDisplay;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.http.RankingDto;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.R;
import jp.vallenor.reversi.UserState;

public class RankingDialog {
	/**
	 * Each key is used both as the name of the preferences file and as the int key inside that
	 * file.
	 */
	private static final String PREF_KEY_LAST_F1_ID = "ranking_dialog_last_h2_id";
	private static final String PREF_KEY_LAST_F2_ID = "ranking_dialog_last_h3_id";

	/**
	 * Guards open against re-entry; it is cleared by the dismiss listener, init and dispose.
	 */
	public static boolean isOpend = false;
	/**
	 * True while a RankingLoader thread is active; tab clicks are ignored while it is set.
	 */
	private static boolean isLoading = false;
	private static Dialog mDialog;
	private static MainActivity mAct;

	/**
	 * Content area below the tabs; every setRankingView call replaces its single child.
	 */
	private static LinearLayout itemLayout;
	private static TextView tv11;
	private static TextView tv12;
	private static TextView tv13;

	private static TextView tv21;
	private static TextView tv22;
	private static TextView tv23;
	/**
	 * Cache with one list per (currentT1Id, currentT2Id) pair: the first digit is the T1 id 1..3,
	 * and the second digit is 1 or 2 for T2 ids 1 and 2, or 3 for T2 id 0 (see getCRanking).
	 */
	private static List<RankingDto> ranklist11;
	private static List<RankingDto> ranklist12;
	private static List<RankingDto> ranklist13;
	private static List<RankingDto> ranklist21;
	private static List<RankingDto> ranklist22;
	private static List<RankingDto> ranklist23;
	private static List<RankingDto> ranklist31;
	private static List<RankingDto> ranklist32;
	private static List<RankingDto> ranklist33;

	/**
	 * Selected ids, T1 in 1..3 and T2 in 0..2; they are restored from and written back to shared
	 * preferences.
	 */
	private static int currentT1Id = 0;
	private static int currentT2Id = 0;

	private static RankingLoader loader;

	/**
	 * dw shrinks in steps inside open and ends as the inner content width passed to setMainLayout.
	 */
	private static int dw = 0, dh = 0;

	/**
	 * Must be called before open, because open, loadData and satParams all read mAct.
	 */
	public static void init(MainActivity act) {
		mAct = act;
		isOpend = false;
		isLoading = false;
		mDialog = null;
	}

	public static void open() {
		if(isOpend) return;
		isOpend = true;
		if (mDialog == null) {
			// The dialog is built only while mDialog is null; the dismiss listener nulls it, so
			// each open after a dismissal builds a fresh dialog and fresh views.
			mDialog = new Dialog(mAct, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
			mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			mDialog.setContentView(R.layout.reversi_dialog);
			// The outer box is 95% of the window width and 85% of its height; for a 1080x1920
			// window, dw is 1026 and dh is 1632.
			dw = (int) (MyDisplay.windowResolution.x * 0.95F);
			dh = (int) (MyDisplay.windowResolution.y * 0.85F);
			RelativeLayout layout = (RelativeLayout) mDialog.findViewById(R.id.linearLayout);
			layout.getLayoutParams().width = dw;
			layout.getLayoutParams().height = dh;

			int pad = GLScreen.w2pow(15);
			layout.setPadding(pad, pad, pad, pad);
			// The padding is subtracted for both sides, and again at the inner layout; with pad
			// 20, dw goes from 1026 to 986 to 946.
			dw = dw - pad - pad;

			RelativeLayout headerLayout = (RelativeLayout) mDialog.findViewById(R.id.headerLayout);
			headerLayout.getLayoutParams().width = dw;
			headerLayout.getLayoutParams().height = GLScreen.w2poh(50);

			final TextView tit = (TextView) mDialog.findViewById(R.id.textView0);
			if(UserState.isJp())	tit.setText("順位");
			else					tit.setText("RANKING");

			RelativeLayout futterLayout = (RelativeLayout) mDialog.findViewById(R.id.futterLayout);
			futterLayout.getLayoutParams().width = dw;
			futterLayout.getLayoutParams().height = GLScreen.w2poh(100);

			ImageView futterImageView_PT = (ImageView) mDialog.findViewById(R.id.futterImageView_PT);
			futterImageView_PT.setImageResource(R.drawable.cus_bt_back);
			futterImageView_PT.getLayoutParams().width = GLScreen.w2pow(100);
			futterImageView_PT.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MyBackMusic.playSound(MainAssets.se_select_ng);
					close();
				} // onClick
			});
			ImageView futterImageView_NT = (ImageView) mDialog.findViewById(R.id.futterImageView_NT);
			// The NT button is removed from the footer, and the NG button is only made invisible,
			// so it still takes its space; the back button alone stays active.
			futterLayout.removeView(futterImageView_NT);

			ImageView futterImageView_NG = (ImageView) mDialog.findViewById(R.id.futterImageView_NG);
			futterImageView_NG.setVisibility(View.INVISIBLE);

			dw = dw - pad - pad;
			RelativeLayout mldg = (RelativeLayout) mDialog.findViewById(R.id.linearLayout0);
			mldg.getLayoutParams().width = dw;

			final ScrollView scrollView1 = (ScrollView) mDialog.findViewById(R.id.scrollView1);
			setMainLayout(mAct, dw, dh, scrollView1);

			mDialog.setOnDismissListener(mOnDismissListener);

		} else {
			if (mDialog.isShowing()) {
				return;
			}
		}
		// loadData runs after the views exist, since satParams touches the tab fields that
		// setMainLayout assigns.
		mDialog.show();
		loadData();
	}

	/**
	 * Inflates reversi_ranking directly into the scroll view as its parent, sizes the two tab rows
	 * and the item area with GLScreen scaling, and stores the six tabs in static fields for
	 * satParams and the click listener to compare against.
	 */
	private static void setMainLayout(Activity act, int dw, int dh, ScrollView scroll) {
		View view = act.getLayoutInflater().inflate(R.layout.reversi_ranking, scroll);

		LinearLayout ll1 = (LinearLayout) view.findViewById(R.id.linearLayout1);
		ll1.getLayoutParams().width = dw;
		ll1.getLayoutParams().height = GLScreen.w2poh(60);

		LinearLayout ll2 = (LinearLayout) view.findViewById(R.id.linearLayout2);
		ll2.getLayoutParams().width = dw;
		ll2.getLayoutParams().height = GLScreen.w2poh(60);

		itemLayout = (LinearLayout) view.findViewById(R.id.linearLayout3);
		itemLayout.getLayoutParams().width = dw;
		itemLayout.getLayoutParams().height = GLScreen.w2poh(780);

		tv11 = (TextView) view.findViewById(R.id.radioButton1_1);
		tv11.setOnClickListener(tabOnClickListener);
		tv12 = (TextView) view.findViewById(R.id.radioButton1_2);
		tv12.setOnClickListener(tabOnClickListener);
		tv13 = (TextView) view.findViewById(R.id.radioButton1_3);
		tv13.setOnClickListener(tabOnClickListener);
		tv21 = (TextView) view.findViewById(R.id.radioButton2_1);
		tv21.setOnClickListener(tabOnClickListener);
		tv22 = (TextView) view.findViewById(R.id.radioButton2_2);
		tv22.setOnClickListener(tabOnClickListener);
		tv23 = (TextView) view.findViewById(R.id.radioButton2_3);
		tv23.setOnClickListener(tabOnClickListener);

	}

	/**
	 * Runs on any dismissal, whether from the back button or close: it restores the navigation
	 * state, empties the item area, drops every cached list and mDialog, and clears isOpend so
	 * open starts over; the tab fields stay set until dispose.
	 */
	private static DialogInterface.OnDismissListener mOnDismissListener = new DialogInterface.OnDismissListener() {
		@Override
		public void onDismiss(DialogInterface dialog) {
			MyDisplay.setNavigationState();
			itemLayout.removeAllViews();
			ranklist11 = null;
			ranklist12 = null;
			ranklist13 = null;
			ranklist21 = null;
			ranklist22 = null;
			ranklist23 = null;
			ranklist31 = null;
			ranklist32 = null;
			ranklist33 = null;
			mDialog = null;
			isOpend = false;

		}
	};

	/**
	 * Only dismisses the dialog; all cleanup happens in mOnDismissListener.
	 */
	public static void close() {
		if (mDialog != null && mDialog.isShowing()) {
			mDialog.dismiss();
		}
	}
	/**
	 * Releases the static view and activity references; the cached lists and isLoading are left as
	 * they are, and init must run again before the next open.
	 */
	public static void dispose() {
		isOpend = false;
		itemLayout = null;
		tv11 = null;
		tv12 = null;
		tv13 = null;
		tv21 = null;
		tv22 = null;
		tv23 = null;
		mDialog = null;
		dw = 0;
		dh = 0;
		mAct = null;
	}

	private static void loadData() {
		// With nothing stored, the selection defaults to T1 id 3 and T2 id 0.
		currentT1Id = mAct.getSharedPreferences(PREF_KEY_LAST_F1_ID, Activity.MODE_PRIVATE).getInt(PREF_KEY_LAST_F1_ID, 3);
		currentT2Id = mAct.getSharedPreferences(PREF_KEY_LAST_F2_ID, Activity.MODE_PRIVATE).getInt(PREF_KEY_LAST_F2_ID, 0);
		satParams(currentT1Id, currentT2Id);
	}

	/**
	 * The first row selects T1 ids 1..3 and keeps the current T2; the second row maps tv21 to 1,
	 * tv22 to 2 and tv23 to 0, and keeps the current T1.
	 */
	private static View.OnClickListener tabOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!isLoading) {
				MyBackMusic.playSound(MainAssets.se_select_ok);
				if (v == tv11) {
					satParams(1, currentT2Id);
				} else if (v == tv12) {
					satParams(2, currentT2Id);
				} else if (v == tv13) {
					satParams(3, currentT2Id);
				} else if (v == tv21) {
					satParams(currentT1Id, 1);
				} else if (v == tv22) {
					satParams(currentT1Id, 2);
				} else if (v == tv23) {
					satParams(currentT1Id, 0);
				} // end if

			} // end if
		} // onClick
	};

	/**
	 * Each row is reset to the plain tab background before the matching tab is highlighted. An id
	 * outside the switch leaves that row with no highlight and its current id unchanged; for
	 * example, satParams(5, 1) highlights only tv21. Both ids are then committed synchronously and
	 * the ranking is shown.
	 */
	private static void satParams(int f1Id, int f2Id) {
		tv11.setBackgroundResource(R.drawable.cus_bt_tab);
		tv12.setBackgroundResource(R.drawable.cus_bt_tab);
		tv13.setBackgroundResource(R.drawable.cus_bt_tab);
		switch (f1Id) {
		case 1:
			tv11.setBackgroundResource(R.drawable.bt_tab_on);
			currentT1Id = 1;
			break;
		case 2:
			tv12.setBackgroundResource(R.drawable.bt_tab_on);
			currentT1Id = 2;
			break;
		case 3:
			tv13.setBackgroundResource(R.drawable.bt_tab_on);
			currentT1Id = 3;
			break;
		} // end switch f1Id

		tv21.setBackgroundResource(R.drawable.cus_bt_tab);
		tv22.setBackgroundResource(R.drawable.cus_bt_tab);
		tv23.setBackgroundResource(R.drawable.cus_bt_tab);
		switch (f2Id) {
		case 0:
			tv23.setBackgroundResource(R.drawable.bt_tab_on);
			currentT2Id = 0;
			break;
		case 1:
			tv21.setBackgroundResource(R.drawable.bt_tab_on);
			currentT2Id = 1;
			break;
		case 2:
			tv22.setBackgroundResource(R.drawable.bt_tab_on);
			currentT2Id = 2;
			break;
		} // end switch f2Id
		mAct.getSharedPreferences(PREF_KEY_LAST_F1_ID, Activity.MODE_PRIVATE).edit().putInt(PREF_KEY_LAST_F1_ID, currentT1Id).commit();
		mAct.getSharedPreferences(PREF_KEY_LAST_F2_ID, Activity.MODE_PRIVATE).edit().putInt(PREF_KEY_LAST_F2_ID, currentT2Id).commit();

		showRanking();
	}

	/**
	 * Maps the current ids to a cache field; T2 id 0 selects the list ending in 3, so (2, 0)
	 * returns ranklist23, and any T1 id outside 1..3 returns null.
	 */
	private static List<RankingDto> getCRanking() {
		switch (currentT1Id) {
		case 1:
			if (currentT2Id == 0) {
				return ranklist13;
			} else if (currentT2Id == 1) {
				return ranklist11;
			} else if (currentT2Id == 2) {
				return ranklist12;
			}
		case 2:
			if (currentT2Id == 0) {
				return ranklist23;
			} else if (currentT2Id == 1) {
				return ranklist21;
			} else if (currentT2Id == 2) {
				return ranklist22;
			}
		case 3:
			if (currentT2Id == 0) {
				return ranklist33;
			} else if (currentT2Id == 1) {
				return ranklist31;
			} else if (currentT2Id == 2) {
				return ranklist32;
			}
		default:
			return null;
		}
	}

	/**
	 * Counterpart of getCRanking for storing a list; id pairs outside the mapped ranges store
	 * nothing.
	 */
	private static void setCRanking(List<RankingDto> d) {
		switch (currentT1Id) {
		case 1:
			if (currentT2Id == 0) {
				ranklist13 = d;
			} else if (currentT2Id == 1) {
				ranklist11 = d;
			} else if (currentT2Id == 2) {
				ranklist12 = d;
			}
			break;
		case 2:
			if (currentT2Id == 0) {
				ranklist23 = d;
			} else if (currentT2Id == 1) {
				ranklist21 = d;
			} else if (currentT2Id == 2) {
				ranklist22 = d;
			}
			break;
		case 3:
			if (currentT2Id == 0) {
				ranklist33 = d;
			} else if (currentT2Id == 1) {
				ranklist31 = d;
			} else if (currentT2Id == 2) {
				ranklist32 = d;
			}
			break;
		}
	}

	/**
	 * A cached list is rendered even when it is empty; only null starts a new RankingLoader, and
	 * each call creates its own loader.
	 */
	private static void showRanking() {
		if (getCRanking() != null) {
			setRankingView();
		} else {
			loader = new RankingLoader(mAct);
			loader.start();
		}
	}

	private static void setRankingView() {
		// A non-empty list gets a new transparent ListView backed by RankingAdapter; otherwise a
		// plain "no data" label is shown, and in both cases removeAllViews leaves exactly one
		// child.
		if (getCRanking() != null && getCRanking().size() > 0) {
			ListView listView1 = new ListView(mAct);
			listView1.setBackgroundColor(android.graphics.Color.TRANSPARENT);
			listView1.setCacheColorHint(android.graphics.Color.TRANSPARENT);
			listView1.setDrawingCacheEnabled(true);

			RankingAdapter adap = new RankingAdapter(mAct, getCRanking());
			listView1.setAdapter(adap);

			itemLayout.removeAllViews();
			itemLayout.addView(listView1);
		} else {
			TextView t = new TextView(mAct);
			t.setText("no data");
			itemLayout.removeAllViews();
			itemLayout.addView(t);
		}
	}

	public static void loadRanking(){
	}

	/**
	 * start sets isLoading, shows a modal, non-cancelable spinner and runs run on a new thread;
	 * run calls loadRanking and then cancel, which clears isLoading, dismisses the spinner and
	 * nulls progressThread.
	 */
	private static class RankingLoader implements Runnable {
		private ProgressDialog progressDialog;
		private Thread progressThread;
		public RankingLoader(Context context) {
			progressDialog = new ProgressDialog(context);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage("loading...");
			progressDialog.setCancelable(false);
		} // end RankingLoader()
		public void run() {
			// The loop ends after one pass, because cancel sets progressThread to null.
			while (progressThread != null) {
				loadRanking();
				cancel();
			} // end while
		} // end run()
		public void start() {
			// Calling start again on the same loader does nothing while its thread reference is
			// set.
			if (progressThread == null) {
				isLoading = true;
				progressDialog.show();
				progressThread = new Thread(this);
				progressThread.start();
			} // end if
		} // end start()

		public void cancel() {
			if (progressThread != null) {
				isLoading = false;
				progressDialog.dismiss();
				progressThread = null;
			} // end if
		} // end cancel()
	} // end RankingLoader

}

/*
 * Shows a full-screen Android dialog of play records, split into category tabs, and fills its list
 * from SQLite off the UI thread. open builds the views and tabs. setTabId then picks a tab or the
 * saved one, stores the choice in shared preferences and calls loadDate. loadDate's worker queries
 * that tab's category and hands the rows to setData, which puts a list or a "no data" label into
 * contentsView on the UI thread. All state is static and shared by these steps: isLoading blocks
 * tab clicks while a load runs, and the dismiss listener clears the views and screen so late
 * callbacks stop.
 */
package jp.vallenor.reversi.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyDisplay;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserScoreBean;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.MainAssets;
import jp.vallenor.reversi.R;
import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.game.ReversiMeta;

public class RecordsDialog {


	private static GLScreen screen;
	private static Dialog dialog;
	/**
	 * Category id shown by each tab, in tab order; currentTabId and the saved preference hold an
	 * index into this array, not an id. With 18 tabs each 22% of the window wide, the tab row is
	 * 3.96 window widths long.
	 */
	private static final int[] tabIdArray = { 0, 1, 2, 3,
			458, 457, 456, 455, 454, 453,
			439, 441, 443, 445,
			415, 416, 419, 420
			};
	/**
	 * Parallel to tabIdArray; open refills it with new views each time and the dismiss listener
	 * nulls every slot.
	 */
	private static TextView[] tabs = new TextView[tabIdArray.length];

	/** The tab position of category cId, or -1 (the saved tab) when no tab shows it. */
	public static int getTabPosition(int cId) {
		for (int t = 0; t < tabIdArray.length; t++) if (tabIdArray[t] == cId) return t;
		return -1;
	}
	private static LinearLayout contentsView;
	private static int mTextColor;
	/**
	 * True from the start of loadDate until its worker has handed the rows to setData; tab clicks
	 * in between are dropped, not queued.
	 */
	private static boolean isLoading;
	private static final String PREF_KEY_TAB_POSITION = "records_dialog_tab_position_nsdsgf";
	/**
	 * Index into tabIdArray and tabs; the loadDate worker reads it when it runs, not when it is
	 * posted.
	 */
	private static int currentTabId;


	/**
	 * Any dialog still showing is dismissed first, so only one is open at a time. A tabId outside
	 * 0..tabs.length-1, such as -1 from getTabPosition, reopens the tab saved last time.
	 */
	public static void open(GLScreen glscreen, int tabId) {
		screen = glscreen;
		if(screen ==null) return ;
		mTextColor = screen.getAct().getResources().getColor(R.color.lightgrey);

		if (dialog != null) {
			if (dialog.isShowing()) {
				dialog.dismiss();
			}
			dialog = null;
		}

		dialog = null;

		if(MyDisplay.flgFullScreen){
			dialog = new Dialog(screen.getAct(),
					android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		}else{
			dialog = new Dialog(screen.getAct(),
					android.R.style.Theme_Translucent_NoTitleBar);
		}

		dialog.getWindow().setSoftInputMode(
				WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.reversi_records);
		dialog.setOnDismissListener(dialogDismissListener);

		RelativeLayout view_1 = (RelativeLayout) dialog.findViewById(R.id.margin_layout);
		// The margin layout covers the whole display, while the inner parts are fractions of the
		// window size; for example, a window 1000 px high gives a 620 px content area and an 80 px
		// footer.
		view_1.getLayoutParams().width = (int) (MyDisplay.displayResolution.x*1.0f);
		view_1.getLayoutParams().height  = (int) (MyDisplay.displayResolution.y*1.0f);

		RelativeLayout view_0 = (RelativeLayout) dialog.findViewById(R.id.main_layout);
		view_0.getLayoutParams().width = (int) (MyDisplay.windowResolution.x*0.85f);
		view_0.getLayoutParams().height  = (int) (MyDisplay.windowResolution.y*0.80f);

		TextView title_view = (TextView)dialog.findViewById(R.id.title_view);
		title_view.getLayoutParams().width = (int) (MyDisplay.windowResolution.x*0.8f);
		title_view.getLayoutParams().height  = (int) (MyDisplay.windowResolution.y*0.04f);

		HorizontalScrollView view_2 = (HorizontalScrollView) dialog.findViewById(R.id.header_view);
		view_2.getLayoutParams().width = (int) (MyDisplay.windowResolution.x*0.8f);
		view_2.getLayoutParams().height  = (int) (MyDisplay.windowResolution.y*0.06f);

		ScrollView view_3 = (ScrollView)dialog.findViewById(R.id.contents_view);
		view_3.getLayoutParams().width = (int) (MyDisplay.windowResolution.x*0.8f);
		view_3.getLayoutParams().height  = (int) (MyDisplay.windowResolution.y*0.62f);

		RelativeLayout view_4 = (RelativeLayout) dialog.findViewById(R.id.futter_view);
		view_4.getLayoutParams().width = (int) (MyDisplay.windowResolution.x*0.8f);
		view_4.getLayoutParams().height  = (int) (MyDisplay.windowResolution.y*0.08f);



		title_view = (TextView)dialog.findViewById(R.id.title_view);
		if (UserState.isJp()) {
			title_view.setText("記録");
		} else {
			title_view.setText("RECORDS");
		}


		// タブの生成
		LinearLayout tabLayout = ((LinearLayout) dialog.findViewById(R.id.linearLayout_1));
		// Each open makes fresh TextViews for the static tabs array. Labels come from ReversiMeta
		// by category id in the user's language, and every tab shares tabOnClickListener.
		for(int t=0;t<tabs.length; t++){
			tabs[t] = new TextView(screen.getAct());
			tabs[t].setGravity(Gravity.CENTER);
			tabs[t].setOnClickListener(tabOnClickListener);
			tabs[t].setTextColor(mTextColor);
			tabs[t].setLayoutParams(new ViewGroup.LayoutParams(
					(int) (MyDisplay.windowResolution.x * 0.22f),
					(int) (MyDisplay.windowResolution.y * 0.06f)));

			if(UserState.isJp()){
				tabs[t].setText(ReversiMeta.getStageName_s_jp(tabIdArray[t]));
			}else{
				tabs[t].setText(ReversiMeta.getStageName_s_en(tabIdArray[t]));
			}

			tabLayout.addView(tabs[t]);
		}


		contentsView = ((LinearLayout)dialog.findViewById(R.id.listView_1));
		contentsView.getLayoutParams().width = (int) (MyDisplay.windowResolution.x*0.8f);
		contentsView.getLayoutParams().height  = (int) (MyDisplay.windowResolution.y*0.62f);

		ImageView backView = (ImageView)dialog.findViewById(R.id.back_button_view);
		backView.setImageResource(R.drawable.cus_bt_back);
		// Square back button at 95% of the footer height; an 80 px footer gives 76 x 76 px.
		backView.getLayoutParams().width = (int) (view_4.getLayoutParams().height*0.95f);
		backView.getLayoutParams().height  = backView.getLayoutParams().width;
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MyBackMusic.playSound(MainAssets.se_select_ng);

				// Dismissing runs dialogDismissListener, which clears the static state.
				dialog.dismiss();

			}
		});

		dialog.show();


		// setTabId needs screen and tabs set above; it highlights the chosen tab and starts the
		// first load.
		setTabId(tabId);

	}


	private static View.OnClickListener tabOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(final View view) {

			// A click during a load is ignored, and clicking the tab already shown does nothing
			// and plays no sound.
			if(isLoading) return;

			for(int t=0;t<tabs.length; t++)
				if(view.equals(tabs[t]) && currentTabId != t){
					MyBackMusic.playSound(MainAssets.se_select_ok);
					setTabId(t);

				}
		}
	};

	/**
	 * Only an in-range index is saved, and commit() writes it synchronously. Any other value reads
	 * the saved index back instead, defaulting to 0 (the first tab) when none was stored.
	 */
	private static void setTabId(int _tabId){
		if(screen ==null) return ;

		// タブの表示
		if(_tabId >=0 && tabs.length > _tabId){
			currentTabId = _tabId;

			// タブを保存
			screen.getAct().getSharedPreferences("jp_syrebex_and_utillity_ui_positions", Activity.MODE_PRIVATE).edit()
					.putInt(PREF_KEY_TAB_POSITION, currentTabId)
					.commit();

		}else{
			currentTabId = screen.getAct().getSharedPreferences("jp_syrebex_and_utillity_ui_positions", Activity.MODE_PRIVATE)
					.getInt(PREF_KEY_TAB_POSITION, 0);
		}
		// Every tab is reset to the plain background before the current one is marked, so exactly
		// one tab looks selected.
		for(final TextView tv:tabs )
			tv.setBackgroundResource(R.drawable.cus_bt_tab);
		tabs[currentTabId].setBackgroundResource(R.drawable.bt_tab_on);


		// Each tab change reloads from the database; nothing is cached between tabs.
		loadDate();
	}


	/**
	 * Sets isLoading and runs the query on a new thread through MyUtil.postNewThread. Category 0
	 * reads user scores with loadUserScoreList, and the other listed ids read stage scores with
	 * loadStageScoreList_for_rec. Any other id yields an empty list, which setData shows as "no
	 * data". A null query result is treated as empty.
	 */
	public static void loadDate() {
		if(screen ==null) return ;

		isLoading = true;
		// Kept for the worker, as a dismiss nulls screen
		final GLScreen screen = RecordsDialog.screen;
		MyUtil.postNewThread(new Runnable() {

			public void run() {
				List<RecordsDto> list = new ArrayList<RecordsDto>();
				switch (tabIdArray[currentTabId]) {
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
				{
					// The database is opened and closed around each query on this worker thread.
					SQLiteManager.open(screen.getAct());
					List<UserStageScoreBean> records = SQLiteManager.loadStageScoreList_for_rec(tabIdArray[currentTabId]);
					SQLiteManager.close();
					if (records != null) {
						for (final UserStageScoreBean ssb : records) {
							list.add(new RecordsDto(ssb));
						}
					}

				}

				break;
				case 0:
				{
					SQLiteManager.open(screen.getAct());
					List<UserScoreBean> records = SQLiteManager.loadUserScoreList(tabIdArray[currentTabId]);
					SQLiteManager.close();
					if (records != null) {
						for (final UserScoreBean ssb : records) {
							list.add(new RecordsDto(ssb));
						}
					}

				}
				break;
				default:
					break;
				}

				// isLoading is cleared once setData has posted its UI work, or has returned early
				// after a dismiss, not when the list is actually shown.
				setData(list);
				isLoading = false;
			}
		});
	}

	/**
	 * Callable off the UI thread because all view work is posted to it. screen is checked both
	 * before posting and inside the runnable, since the dialog can be dismissed between the two.
	 */
	public static void setData(final List<RecordsDto> list) {

		if(screen ==null) return ;

		MyUtil.postUIThread(new Runnable() {

			@Override
			public void run() {
				if(screen ==null) return ;	// dismissed since

				if (list != null && list.size() > 0) {

					// Prepends a header row (stageId -1) carrying the first row's category, so 3
					// records become 4 rows with the header at position 0. This changes the
					// caller's list.
					list.add(0, new RecordsDto(list.get(0).getCatId()));

					ListView list_view = new ListView(screen.getAct());
					list_view.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
					list_view.getLayoutParams().width = (int) (MyDisplay.windowResolution.x*0.8f);
					list_view.getLayoutParams().height  = (int) (MyDisplay.windowResolution.y*0.6f);


					list_view.setAdapter(new RecordsAdapter(screen.getAct(), list));
					// Old content is removed first, so contentsView holds one child: the list or
					// the no-data label.
					contentsView.removeAllViews();
					contentsView.addView(list_view);
				} else {

					TextView tv =new TextView(screen.getAct());
					tv.setLayoutParams(new ViewGroup.LayoutParams(
							ViewGroup.LayoutParams.MATCH_PARENT,
							ViewGroup.LayoutParams.MATCH_PARENT));
					tv.getLayoutParams().width = (int) (MyDisplay.windowResolution.x*0.8f);
					tv.getLayoutParams().height  = (int) (MyDisplay.windowResolution.y*0.6f);
					tv.setTextColor(mTextColor);
					tv.setText("no data");
					contentsView.removeAllViews();
					contentsView.addView(tv);
				}

			}
		});

	}


	private static DialogInterface.OnDismissListener dialogDismissListener = new DialogInterface.OnDismissListener() {
		public void onDismiss(DialogInterface di) {

			// Runs on every dismiss, including a dialog that open() has already replaced.
			MyDisplay.setNavigationState();

			// open() has already put a new dialog in its place: keep that one's state
			if (di != dialog) return;
			// With screen null, pending setData and setTabId calls return early; tabs and
			// contentsView are dropped so the old views are not kept.
			dialog = null;
			for(int t=0;t<tabs.length; t++)
				tabs[t] = null;
			contentsView = null;
			screen = null;

		}
	};

}

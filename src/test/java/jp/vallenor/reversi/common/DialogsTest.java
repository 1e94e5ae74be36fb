/*
 * Drives the title, stage, arcade setup and game dialogs by tapping world coordinates through
 * Host, after seeding the SQLite tables or SharedPreferences the dialogs read. Each test starts
 * from start(), which closes the login bonus so the screen's dialog stack is empty. Android
 * dialogs are found through Robolectric's latest dialog, while the game's own drawn dialogs are
 * read from the screen's openDialogs deque, and private fields are reached by reflection. The
 * order of taps matters, since each tap changes which screen or dialog the next coordinate lands
 * on.
 */
package jp.vallenor.reversi.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserInfoBean;
import jp.syrebex.and.sqlite.UserScoreBean;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.vallenor.reversi.GLAssets;
import jp.vallenor.reversi.Host;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.R;
import jp.vallenor.reversi.UserState;
import jp.vallenor.reversi.game.ReversiPauseDialog;
import jp.vallenor.reversi.game.ReversiScreen;
import jp.vallenor.reversi.game.ReversiSkin;
import jp.vallenor.reversi.settings.SettingsScreen;
import jp.vallenor.reversi.stage.StageScreen;
import jp.vallenor.reversi.title.TitleScreen;

/** The dialogs of the title, stage, arcade setup and game screens, driven through MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class DialogsTest {
    // World points of the buttons (TitleMenu, TitleFooter, StageFooter, SettingsMenu, ReversiConsole).
    private static final float STAGES_Y = 625, ARCADE_Y = 795, OPTIONS_Y = 455, SETUP_ROW_Y = 1280 - 1280 * 0.673f - 45;

    /** Starts the app and closes the day's login bonus. */
    private static Host start() {
        Host h = new Host();
        // The new Host shows the day's login bonus over the title; one back press closes it, and
        // the assertion below confirms this so later taps reach the title itself.
        h.back();
        assertTrue(h.screen().openDialogs.isEmpty());
        return h;
    }

    /**
     * Follows the field names in order, each read from the object the previous name returned. For
     * each name it searches the runtime class and then its superclasses; if no class declares the
     * name, getSuperclass ends at null and the next getDeclaredField call throws
     * NullPointerException.
     */
    private static Object get(Object o, String... path) throws Exception {
        for (String n : path) {
            for (Class<?> c = o.getClass(); ; c = c.getSuperclass()) {
                try {
                    Field f = c.getDeclaredField(n);
                    f.setAccessible(true);
                    o = f.get(o);
                    break;
                } catch (NoSuchFieldException e) {
                    // declared further up
                }
            }
        }
        return o;
    }

    private static Dialog shown() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Robolectric keeps the latest dialog even after it is dismissed, so a dialog that is no
        // longer showing is reported as null, and tests use that null to check that a dialog
        // closed.
        return d != null && d.isShowing() ? d : null;
    }

    /** The record rows below the header, one "column|column|..." string each. */
    private static List<String> records(Host h) {
        LinearLayout box = shown().findViewById(R.id.listView_1);
        // The ListView is added to the box only after loading, so rows are read once it appears,
        // waiting up to 5.
        assertTrue(h.waitFor(() -> box.getChildAt(0) instanceof ListView, 5));
        ListView lv = (ListView) box.getChildAt(0);
        List<String> rows = new ArrayList<>();
        // Position 0 is the header row and is skipped.
        for (int i = 1; i < lv.getAdapter().getCount(); i++) {
            View v = lv.getAdapter().getView(i, null, lv);
            StringBuilder sb = new StringBuilder();
            // Six columns in display order, each trimmed and followed by '|', so every row string
            // ends with '|'.
            for (int id : new int[]{R.id.tv_ra, R.id.tv_sc, R.id.tv_na, R.id.tv_ct, R.id.tv_ct2, R.id.tv_dt})
                sb.append(((TextView) v.findViewById(id)).getText().toString().trim()).append('|');
            rows.add(sb.toString());
        }
        return rows;
    }

    @Test
    public void recordsShowTheSavedArcadeAndStageRows() {
        Host h = start();
        SQLiteManager.open(h.act);
        UserScoreBean lv3 = new UserScoreBean(3); // 7 black wins of 9, never won as white
        lv3.setUserParam01(9);
        lv3.setUserParam02(7);
        lv3.setUserParam03(2);
        // Best time is stored in hundredths: 1234 is listed as 12.34 sec.
        lv3.setUserParam05(1234);
        lv3.setUpdateDatetime("20240102030405");
        SQLiteManager.saveUserScore(lv3);
        UserScoreBean lv1 = new UserScoreBean(1); // one loss: no best times yet
        lv1.setUserParam01(1);
        lv1.setUserParam03(1);
        lv1.setUpdateDatetime("20231231235959");
        SQLiteManager.saveUserScore(lv1);
        UserStageScoreBean st = new UserStageScoreBean(3, 2); // stage 6-2 won once as white
        st.setUserParam01(1);
        st.setUserParam06(1);
        st.setUserParam09(555);
        st.setUpdateDatetime("20240315101112");
        SQLiteManager.saveStageScore(st);
        SQLiteManager.close();

        h.tapWorld(660, 195); // Title footer: records, arcade tab
        // 7 wins of 9 games appear as 77.77%. Level 1, with no win, shows 0.0% and dashes in both
        // time columns. The stored datetime is shown as time first, then month/day/year.
        assertTrue(records(h).containsAll(Arrays.asList(
                "COM Lv.3|B:12.34 sec|W:    -    sec|7/0/2|77.77%|03:04:05 01/02/2024|",
                "COM Lv.1|B:    -    sec|W:    -    sec|0/0/1|0.0%|23:59:59 12/31/2023|")));
        h.act.onRecordsButton(0); // opened again over the shown one: the old one's dismiss keeps the new one's state
        h.frames(2);
        // Only the two saved levels are listed, so reopening adds no rows.
        assertEquals(2, records(h).size());
        shown().findViewById(R.id.back_button_view).performClick();
        h.frames(2);
        // The back view dismisses the records dialog within two frames.
        assertEquals(null, shown());

        h.tapWorld(360, STAGES_Y);
        h.tapWorld(390, 1174); // stage header: category 3
        assertEquals(3, ((StageScreen) h.screen()).cId);
        h.tapWorld(540, 195); // stage footer: records of category 3
        // Category 3, stage 2 is listed as 6-2, and its time 555 lands in the white column, since
        // param06 and param09 hold the white wins and time.
        assertTrue(records(h).contains("6-2|B:    -    sec|W:5.55 sec|1/0/0|100.0%|10:11:12 03/15/2024|"));
    }

    @Test
    public void achievementsCountStageWinsAndPayTheirTicketsOnce() {
        Host h = start();
        SQLiteManager.open(h.act);
        for (int st = 1; st <= 2; st++) { // two stages of category 2 won with black
            UserStageScoreBean b = new UserStageScoreBean(2, st);
            b.setUserParam01(1);
            b.setUserParam02(1);
            b.setUserParam05(2000);
            SQLiteManager.saveStageScore(b);
        }
        SQLiteManager.close();
        h.tapWorld(360, STAGES_Y);
        h.tapWorld(230, 1174); // stage header: category 2
        // Ticket counts before any claim, taken from the in-memory user so each claim's effect can
        // be compared.
        int undo = MainActivity.userInfo.getUserParam03(), hint = MainActivity.userInfo.getUserParam04();
        h.tapWorld(420, 195); // stage footer: achievements
        assertTrue(h.waitFor(() -> h.screen().openDialogs.peekLast() instanceof AchievementDialog
                && !AchievementDialog.isLoading, 5));
        // Rows (179.2 high) are sorted reached-first: "win 1 stage" (3 undo), "win 2" (3 hints), "win 3".
        // Each claim button sits a quarter row below its row's centre.
        h.tapWorld(464, 1280 - 4.5f * 179.2f); // win 3: not reached
        // Tapping the button of a row not yet reached changes neither count.
        assertEquals(undo, (int) MainActivity.userInfo.getUserParam03());
        assertEquals(hint, (int) MainActivity.userInfo.getUserParam04());
        // 1280 - 2.5 * 179.2 = 832 hits the first row's button (3 undo tickets); 3.5 rows gives
        // 652.8, the second row (3 hints).
        h.tapWorld(464, 1280 - 2.5f * 179.2f);
        h.tapWorld(464, 1280 - 3.5f * 179.2f);
        h.tapWorld(464, 1280 - 2.5f * 179.2f); // claimed already
        SQLiteManager.open(h.act);
        UserInfoBean saved = SQLiteManager.loadUserInfo();
        // The row for category 2, achievement 1 records the claim in param02.
        int claimed = SQLiteManager.loadUserAchieve(2, 1).getUserParam02();
        SQLiteManager.close();
        // The repeated tap paid nothing more: each count rose by exactly 3 in the database, and
        // the in-memory undo count matches.
        assertEquals(undo + 3, (int) saved.getUserParam03());
        assertEquals(hint + 3, (int) saved.getUserParam04());
        assertEquals(undo + 3, (int) MainActivity.userInfo.getUserParam03());
        assertEquals(1, claimed);
    }

    @Test
    public void itemsDialogShowsTheUsersTickets() throws Exception {
        Host h = start();
        SQLiteManager.open(h.act);
        MainActivity.userInfo.setUserParam03(7);
        MainActivity.userInfo.setUserParam04(12);
        // The bean saveUser returns replaces MainActivity.userInfo, so memory and database agree
        // before the dialog opens.
        MainActivity.userInfo = SQLiteManager.saveUser(MainActivity.userInfo);
        SQLiteManager.close();
        h.tapWorld(360, STAGES_Y);
        h.tapWorld(300, 195); // stage footer: items
        Object d = h.screen().openDialogs.peekLast();
        assertTrue(d instanceof UserItemDialog);
        // Counts are shown with a leading '*'; the strings are private, so they are read by
        // reflection.
        assertEquals("*7", get(d, "item1NumString"));
        assertEquals("*12", get(d, "item2NumString"));
    }

    private static RadioButton option(Dialog d, int row, int value) {
        LinearLayout list = d.findViewById(R.id.settings_list);
        // The list alternates a label view and a RadioGroup, so row r's group is child 2r+1 and
        // value v is its v-th button; child 0 is the first label, as checked later.
        return (RadioButton) ((RadioGroup) list.getChildAt(2 * row + 1)).getChildAt(value);
    }

    private static void closeOptions(Host h) {
        // Closing through the back view must dismiss the Android dialog within two frames.
        shown().findViewById(R.id.settings_back).performClick();
        h.frames(2);
        assertEquals(null, shown());
    }

    @Test
    public void optionsPersistReskinTheArcadeSetupAndSwitchTheLanguage() throws Exception {
        String[] keys = {"bor", "pie", "ani", "log", "vps_p", "vps_c", "efe"};
        // Each key is stored with one value before start and changed to a different one through
        // the dialog, so the saved value proves the click was written.
        int[] before = {2, 0, 2, 1, 1, 0, 1}, after = {0, 1, 3, 0, 0, 1, 0};
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("jp.vallenor.reversi.options.", 0);
        SharedPreferences.Editor e = sp.edit();
        for (int i = 0; i < keys.length; i++) e.putInt(keys[i], before[i]);
        e.commit();
        // The language flag is stored as true, which the first options title shows as Japanese;
        // after English is chosen the same key reads false.
        RuntimeEnvironment.getApplication().getSharedPreferences("conf_s.lang", 0).edit().putBoolean("conf_s.lang", true).commit();

        Host h = start(); // TitleScreen runs SettingsDialog.init
        assertEquals(2, SettingsDialog.getBorMode());
        assertEquals(2, SettingsDialog.getAniMode());
        assertEquals(1, SettingsDialog.getDispLog());
        // vps_p stored as 1 reads false and vps_c stored as 0 reads true, while the other getters
        // return the stored number.
        assertFalse(SettingsDialog.getVPS_P());
        assertTrue(SettingsDialog.getVPS_C());
        assertEquals(1, SettingsDialog.getAniEfe());

        h.tapWorld(360, ARCADE_Y);
        assertTrue(h.screen() instanceof SettingsScreen);
        // With pie mode 0 the player 1 icon uses tr_ic_p1b; after pie mode 1 is chosen it switches
        // to tr_ic_p2b once the dialog closes.
        assertSame(GLAssets.tr_ic_p1b, get(h.screen(), "menu", "bgP1_f_ic", "texRegion"));
        h.tapWorld(580, SETUP_ROW_Y); // settingBt
        Dialog d = shown();
        assertEquals("オプション", ((TextView) d.findViewById(R.id.settings_title)).getText().toString());
        // bor was stored as 2, so row 0 opens with its third button checked.
        assertTrue(option(d, 0, 2).isChecked());
        for (int i = 0; i < keys.length; i++) option(d, i, after[i]).performClick();
        option(d, 7, 1).performClick(); // English
        // Every click was written to the preferences at once, before the dialog closed.
        for (int i = 0; i < keys.length; i++) assertEquals(keys[i], after[i], sp.getInt(keys[i], -1));
        assertFalse(UserState.isJp());
        assertFalse(h.act.getSharedPreferences("conf_s.lang", 0).getBoolean("conf_s.lang", true));
        closeOptions(h);
        assertSame(GLAssets.tr_ic_p2b, get(h.screen(), "menu", "bgP1_f_ic", "texRegion"));
        assertEquals(1, SettingsDialog.getPieMode());

        // The Menu key reopens options on the arcade setup screen, now with English labels and the
        // animation row at value 3.
        h.menu();
        d = shown();
        assertEquals("OPTIONS", ((TextView) d.findViewById(R.id.settings_title)).getText().toString());
        assertEquals("Board", ((TextView) ((LinearLayout) d.findViewById(R.id.settings_list)).getChildAt(0)).getText().toString());
        assertTrue(option(d, 2, 3).isChecked());
        closeOptions(h);
    }

    @Test
    public void optionsOpenFromEveryEntryAndTheGameReskinsOnClose() {
        Host h = start();
        h.tapWorld(360, OPTIONS_Y); // Title: Options
        closeOptions(h);
        h.menu(); // Title: Menu key
        closeOptions(h);
        h.tapWorld(360, STAGES_Y);
        h.tapWorld(660, 195); // stage footer: settings
        closeOptions(h);
        h.back();
        assertTrue(h.screen() instanceof TitleScreen);
        h.tapWorld(360, ARCADE_Y);
        h.tapWorld(360, SETUP_ROW_Y); // Start
        assertTrue(h.screen() instanceof ReversiScreen);
        // With the stored defaults, flip animation is on when the game starts.
        assertTrue(ReversiSkin.aniFlg);
        h.tapWorld(360, 620); // tap to start
        h.tapWorld(660, 1280 - 108); // pause
        assertTrue(h.screen().openDialogs.peekLast() instanceof ReversiPauseDialog);
        // The pause dialog is 512 wide; its settings button sits 0.2 of that right of centre and
        // 0.35 below the middle, at (462.4, 460.8).
        h.tapWorld(360 + 512 * 0.2f, 640 - 512 * 0.35f); // pause dialog: settings
        option(shown(), 2, 3).performClick(); // flip animation off
        closeOptions(h);
        // Closing options during a game applies the change at once: animation off and a log
        // duration of 0.01.
        assertFalse(ReversiSkin.aniFlg);
        assertEquals(0.01f, ReversiSkin.logDuration, 0f);
    }

    private static AlertDialog exitDialog(Host h) {
        // Back on the title opens the exit confirmation as an Android AlertDialog.
        h.back();
        Dialog d = shown();
        assertTrue(d instanceof AlertDialog);
        return (AlertDialog) d;
    }

    @Test
    public void exitDialogClosesOpensTheStoreOrQuits() {
        Host h = start();
        // Negative button: it only closes the dialog, and the activity keeps running on the title.
        exitDialog(h).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        h.frames(2);
        assertEquals(null, shown());
        assertFalse(h.act.isFinishing());
        assertTrue(h.screen() instanceof TitleScreen);

        // Neutral button: it opens the store search but leaves the activity running, so the quit
        // button can still be tested next.
        exitDialog(h).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        h.frames(2);
        assertEquals("market://search?q=pub:ExampleStudio", h.intent().getDataString());
        assertFalse(h.act.isFinishing());

        // Positive button: it finishes the activity.
        exitDialog(h).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        h.frames(2);
        assertTrue(h.act.isFinishing());
    }
}

package jp.vallenor.reversi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.gms.games.Games;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;

import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.syrebex.and.utillity_2.MyPGS;
import jp.vallenor.reversi.game.ReversiGame;
import jp.vallenor.reversi.game.ReversiResultAdRectDialog;
import jp.vallenor.reversi.game.ReversiScreen;
import jp.vallenor.reversi.settings.SettingsScreen;

/** Title footer share / more games, the tweet after a stage win, and Play Games through its stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ServicesTest {

    // Footer buttons (TitleFooter / SettingsFooter, world coordinates); f4a/f4b after sliding out.
    static final float FY = 195, F4AX = 483, F4BX = 597, F4Y = 309;

    static Host title() {
        Host h = new Host();
        while (!h.screen().openDialogs.isEmpty()) h.back();
        return h;
    }

    /** The game of a ReversiScreen (private) with every cell given to player 1, so its result is a win. */
    static ReversiGame boardWonByP1(ReversiScreen s) throws Exception {
        Field f = ReversiScreen.class.getDeclaredField("game");
        f.setAccessible(true);
        ReversiGame g = (ReversiGame) f.get(s);
        f = g.board.getClass().getDeclaredField("board");
        f.setAccessible(true);
        for (int[] col : (int[][]) f.get(g.board)) Arrays.fill(col, g.cnd.player1Piesc);
        return g;
    }

    @Test
    public void shareMoreGamesAndTweetAfterAStageWin() throws Exception {
        Host h = title();
        h.tapWorld(420, FY);
        Intent i = h.intent();
        assertEquals(Intent.ACTION_CHOOSER, i.getAction());
        Intent send = i.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("link.example/reversi"));

        h.tapWorld(120, FY);
        assertEquals("market", h.intent().getData().getScheme());

        // Stage 1-1 as StageScreen.toGameScreen starts it; the human (black) moves first.
        h.act.setGameScreen(1, 1);
        assertTrue(h.waitFor(() -> h.screen() instanceof ReversiScreen, 3));
        ReversiScreen s = (ReversiScreen) h.screen();
        h.tapWorld(360, 620);  // "Tap To Start."
        ReversiGame g = boardWonByP1(s);
        g.board.setOver(g.cnd);  // as changePlayer does when neither side can move
        assertTrue(h.waitFor(() -> !s.openDialogs.isEmpty() && s.openDialogs.getLast() instanceof ReversiResultAdRectDialog, 3));
        h.waitSec(1.5);
        // snsBt (ReversiResultAdRectDialog): right edge of the message band, just above its bottom.
        float w = 720 * 0.8f, bandY = h.act.adRectTop + 1280 * 0.222f * 0.6f;
        float snsX = 360 + w * 0.5f, snsY = bandY - 1280 * 0.222f * 0.5f + w * 0.072f;
        h.tapWorld(snsX, snsY);
        assertEquals("Twitter is not installed.", ShadowToast.getTextOfLatestToast());

        PackageInfo tw = new PackageInfo();
        tw.packageName = "com.twitter.android";
        shadowOf(h.act.getPackageManager()).installPackage(tw);
        h.tapWorld(snsX, snsY);
        String uri = h.intent().getDataString();
        assertTrue(uri, uri.startsWith("twitter://post?message="));
        assertEquals("message=1-1 Complete!\nAndroid: app.example/reversi", URI.create(uri).getQuery());
    }

    @Test
    public void playGamesSignInAchievementsArcadeWinAndLeaderboards() throws Exception {
        MyPGS.onDestroy();  // MyPGS keeps the first activity it saw; drop one left by an earlier test
        Games.Achievements.unlocked.clear();
        Games.Leaderboards.scores.clear();
        Host h = title();
        SQLiteManager.open(h.act);
        for (int st = 1; st <= 10; st++) {
            UserStageScoreBean b = new UserStageScoreBean(1, st);
            b.setUserParam02(1);
            SQLiteManager.saveStageScore(b);
        }
        SQLiteManager.close();

        h.tapWorld(540, FY);  // f4Bt: sign in, pop-outs slide out
        h.tapWorld(F4AX, F4Y);
        assertEquals("stub.games.SHOW_ACHIEVEMENTS", h.intent().getAction());
        assertEquals(Collections.singletonList(h.act.getString(R.string.achievement_normal_stars_10)),
                Games.Achievements.unlocked);

        // Arcade with the default setup (human vs CPU Lv 5, 8x8, no handicap); two wins.
        h.tapWorld(360, 640 + 170 - 15);
        assertTrue(h.waitFor(() -> h.screen() instanceof SettingsScreen, 3));
        h.tapWorld(360, 1280 - 1280 * 0.673f - 45);
        assertTrue(h.waitFor(() -> h.screen() instanceof ReversiScreen, 3));
        ReversiScreen s = (ReversiScreen) h.screen();
        boardWonByP1(s);
        s.setResult();
        s.setResult();
        String lv5 = h.act.getString(R.string.achievement_clear_level_5_game);
        assertEquals(1, Collections.frequency(Games.Achievements.unlocked, lv5));
        SQLiteManager.open(h.act);
        assertEquals(2, (int) SQLiteManager.loadUserScore(0, 5).getUserParam02());
        SQLiteManager.close();

        h.back();
        assertTrue(h.waitFor(() -> h.screen() instanceof SettingsScreen, 3));
        h.tapWorld(540, FY);
        h.tapWorld(F4BX, F4Y);
        assertEquals("stub.games.SHOW_LEADERBOARDS", h.intent().getAction());
        assertEquals(10L, (long) Games.Leaderboards.scores.get(h.act.getString(R.string.leaderboard_arcade_mode)));
        assertEquals(10L, (long) Games.Leaderboards.scores.get(h.act.getString(R.string.leaderboard_normal_stage)));
        h.controller.pause().stop().destroy();  // leaves MyPGS without an activity for later tests
    }
}

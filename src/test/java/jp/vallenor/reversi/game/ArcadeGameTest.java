package jp.vallenor.reversi.game;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserScoreBean;
import jp.vallenor.reversi.Host;
import jp.vallenor.reversi.settings.SettingsPrefs;
import jp.vallenor.reversi.settings.SettingsScreen;

/** Arcade jobs from the title: setup, a game against the CPU, in-game controls and review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class ArcadeGameTest {
    // Board: 720 wide, centre y 1280*0.484, margin BOARD_P 10, so cells are 87.5 and row 7 starts at y 269.52.
    static final float CELL = 87.5f, X0 = 10, Y0 = 1280 * 0.484f - 360 + 10;

    @SuppressWarnings("unchecked")
    static <T> T field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    /** Title (login bonus closed) → Arcade. */
    static Host settings() {
        Host h = new Host();
        h.back();
        h.tapWorld(360, 795); // TitleMenu.clsBt
        assertTrue(h.describe(), h.screen() instanceof SettingsScreen);
        return h;
    }

    /** SettingsMenu.startBt → the game of the ReversiScreen it opens. */
    static ReversiGame start(Host h) throws Exception {
        h.tapWorld(360, 373.56f);
        assertTrue(h.describe(), h.screen() instanceof ReversiScreen);
        return field(h.screen(), "game");
    }

    static int[][] board(ReversiGame g) throws Exception {
        return field(g.board, "board");
    }

    static void tapCell(Host h, int x, int y) {
        h.tapWorld(X0 + CELL * x + CELL / 2, Y0 + CELL * (7 - y) + CELL / 2);
    }

    static boolean ready(ReversiGame g) {
        return g.board.endFlg || !g.cnd.cPlayerIsAI && !g.board.isAnimation && !g.board.isAILoading && !g.board.isSystemLoading;
    }

    static int[][] copy(int[][] b) {
        int[][] c = new int[8][];
        for (int i = 0; i < 8; i++) c[i] = b[i].clone();
        return c;
    }

    /** Plays the first legal cell each human turn until the result dialog shows; each move must flip as ReversiUtil says. */
    static void playToEnd(Host h, ReversiGame g) throws Exception {
        for (int n = 0; n < 64 && !g.board.endFlg; n++) {
            assertTrue(h.waitFor(() -> ready(g), 30));
            if (g.board.endFlg) break;
            int[][] want = copy(board(g));
            boolean[][] hints = new boolean[8][8];
            assertTrue(ReversiUtil.setHints(want, hints, g.cnd.cPlayerPiesc) > 0);
            int x = 0, y = 0;
            while (!hints[x][y]) if (++y == 8) { y = 0; x++; }
            int tid = g.board.tid;
            ReversiUtil.setPiece(want, x, y, g.cnd.cPlayerPiesc);
            tapCell(h, x, y);
            assertTrue(h.waitFor(() -> g.board.history.mTid > tid, 5));
            assertArrayEquals(want, g.board.history.hist[tid + 1].board);
        }
        assertTrue(h.waitFor(() -> !h.screen().openDialogs.isEmpty(), 5));
        assertTrue(h.describe(), h.screen().openDialogs.getLast() instanceof ReversiResultAdIntDialog);
    }

    static List<UserScoreBean> scores(Host h) {
        SQLiteManager.open(h.act);
        List<UserScoreBean> l = SQLiteManager.loadUserScoreList(0);
        SQLiteManager.close();
        return l;
    }

    @Test
    public void setupIsSavedAndShapesTheNextGame() throws Exception {
        Host h = settings();                 // centres from SettingsMenu's layout; list item i opens i+1 rows below its box
        h.tapWorld(129.6f, 879.4f);          // first move: player 2
        h.tapWorld(144, 784.2f);             // swap colours each game
        h.tapWorld(463.68f, 869.4f);         // player 2 list, item 2 = CPU Lv2
        h.tapWorld(463.68f, 869.4f - 3 * 67.968f);
        h.tapWorld(244.8f, 598.84f);         // handicap list, item 1 = Player1
        h.tapWorld(244.8f, 598.84f - 2 * 69.12f);
        h.tapWorld(504, 598.84f);            // pieces list, item 1 = 2 pieces
        h.tapWorld(504, 598.84f - 2 * 69.12f);
        h.tapWorld(475.2f, 518.2f);          // board list, item 1 = 6x6
        h.tapWorld(475.2f, 518.2f - 2 * 69.12f);
        assertArrayEquals(new int[] {1, 0, 0, 2, 1, 1, 1}, new int[] {SettingsPrefs.getFirseMove(h.act),
                SettingsPrefs.getAlternate(h.act), SettingsPrefs.getPlayer1(h.act), SettingsPrefs.getPlayer2(h.act),
                SettingsPrefs.getHandy_p(h.act), SettingsPrefs.getHandy_v(h.act), SettingsPrefs.getBoard(h.act)});

        ReversiGame g = start(h);
        assertTrue(!g.meta.player1isAI && g.meta.player2isAI && g.meta.player2Lv == 2);
        int[][] b = board(g);
        // player 2 moves first so has black; handicap "Player1" puts 2 corners of the 6x6 for player 2
        assertEquals(0, g.cnd.player2Piesc);
        assertEquals(0, b[1][1]);
        assertEquals(0, b[6][6]);
        assertEquals(-1, b[6][1]);
        assertEquals(0, g.cnd.cPlayer);

        tapCell(h, 3, 3);                    // first tap starts the game
        playToEnd(h, g);
        for (int x = 0; x < 8; x++)          // the 6x6 holes took no piece
            for (int y = 0; y < 8; y++)
                assertEquals(ReversiDB.atr_0_0_6_6[x][y] == 1, b[x][y] == ReversiBoard.PIECE_H);
        assertTrue(scores(h).isEmpty());     // only 8x8 games without handicap are recorded
        h.waitSec(0.5);
        h.tapWorld(360, 400);                // the result's replay: the next game swaps colours
        assertEquals(0, g.cnd.player1Piesc);
        assertEquals(1, b[1][1]);
        assertEquals(1, b[6][6]);
        assertEquals(-1, b[2][2]);
    }

    @Test
    public void gameAgainstTheCpuPlaysToTheEndAndIsRecorded() throws Exception {
        Host h = settings();
        SettingsPrefs.setPlayer2(h.act, 1);
        SettingsPrefs.setAlternate(h.act, 0); // colours swap each game: the human is black, then white
        ReversiGame g = start(h);
        int[][] b = board(g), start = copy(b);
        tapCell(h, 3, 3);                    // starts the game
        tapCell(h, 0, 0);                    // empty, illegal
        tapCell(h, 3, 3);                    // taken
        assertArrayEquals(start, b);
        assertEquals(0, g.board.tid);

        // (5,4) flips (4,4); the tap lands in the cell's top-right 4 px, inside the last 2*BOARD_P
        h.tapWorld(X0 + CELL * 6 - 4, Y0 + CELL * 4 - 4);
        assertTrue("tap in the corner of (5,4) must play (5,4)", h.waitFor(() -> g.board.tid >= 1, 2));
        int[][] want = copy(start);
        want[5][4] = 0;
        want[4][4] = 0;
        assertArrayEquals(want, g.board.history.hist[1].board);
        assertTrue(h.waitFor(() -> g.board.tid == 2 && ready(g), 30)); // the CPU answers
        int white = 0;
        for (int[] r : g.board.history.hist[2].board) for (int v : r) if (v == 1) white++;
        assertTrue(white >= 2);

        h.tapWorld(360, 195);                // undo skips the CPU's move back to the human's turn
        assertEquals(0, g.board.tid);
        assertArrayEquals(start, b);
        assertFalse(g.cnd.cPlayerIsAI);

        playToEnd(h, g);
        List<UserScoreBean> l = scores(h);
        assertEquals(1, l.size());
        UserScoreBean s = l.get(0);
        assertEquals(1, (int) s.getUserParam01());
        assertEquals(1, (int) s.getGameParam02());
        int r = g.cnd.lastResult;
        assertArrayEquals(new int[] {r == 0 ? 1 : 0, r == 1 ? 1 : 0, r == 2 ? 1 : 0},
                new int[] {s.getUserParam02(), s.getUserParam03(), s.getUserParam04()});
        assertEquals(r == 0 ? (int) (g.cnd.lastP1Time * 100) : 9999999, (int) s.getUserParam05());

        h.waitSec(0.5);
        h.tapWorld(360, 400);                // replay: the human plays white, which is counted in 06-09
        assertEquals(1, g.cnd.player1Piesc);
        tapCell(h, 3, 3);
        playToEnd(h, g);
        UserScoreBean w = scores(h).get(0);
        int rw = g.cnd.lastResult;
        assertArrayEquals(new int[] {2, s.getUserParam02(), s.getUserParam03(), s.getUserParam04(), s.getUserParam05(),
                        rw == 0 ? 1 : 0, rw == 1 ? 1 : 0, rw == 2 ? 1 : 0, rw == 0 ? (int) (g.cnd.lastP1Time * 100) : 9999999},
                new int[] {w.getUserParam01(), w.getUserParam02(), w.getUserParam03(), w.getUserParam04(), w.getUserParam05(),
                        w.getUserParam06(), w.getUserParam07(), w.getUserParam08(), w.getUserParam09()});
    }

    @Test
    public void undoRedoHintsDialogsAndReview() throws Exception {
        Host h = settings();
        SettingsPrefs.setPlayer2(h.act, 0);  // two humans: every move is the test's
        SettingsPrefs.setBoard(h.act, 0);    // 4x4
        ReversiGame g = start(h);
        int[][] b = board(g), start = copy(b);
        tapCell(h, 3, 3);
        tapCell(h, 2, 3);
        tapCell(h, 2, 4);
        h.tapWorld(360, 195);                // undo
        assertEquals(1, g.board.tid);
        assertArrayEquals(g.board.history.hist[1].board, b);
        assertEquals(1, g.cnd.cPlayer);
        h.tapWorld(660, 195);                // menu: reset 180, undo 300, redo 420, hint 540
        h.tapWorld(420, 195);
        assertEquals(2, g.board.tid);
        assertArrayEquals(g.board.history.hist[2].board, b);
        h.tapWorld(540, 195);
        assertTrue(g.board.hintFlg);

        h.tapWorld(660, 1172);               // pause
        assertTrue(h.screen().openDialogs.getLast() instanceof ReversiPauseDialog);
        assertFalse(g.skin.visible);
        h.tapWorld(257.6f, 460.8f);          // its back button
        assertTrue(h.screen().openDialogs.isEmpty());
        assertTrue(g.skin.visible);

        h.tapWorld(180, 195);                // reset while playing asks first
        assertTrue(h.screen().openDialogs.getLast() instanceof ReversiRestartDialog);
        h.tapWorld(504, 460.8f);             // OK
        assertTrue(h.screen().openDialogs.isEmpty());
        assertFalse(g.board.startFlg);
        assertEquals(0, g.board.tid);
        assertArrayEquals(start, b);

        // black (2,3), white (2,4), black (2,5), white (2,2), black (4,2); white has no move and passes; black (5,5) ends it
        tapCell(h, 3, 3);
        int[][] moves = {{2, 3}, {2, 4}, {2, 5}, {2, 2}, {4, 2}};
        for (int[] m : moves) tapCell(h, m[0], m[1]);
        assertEquals(0, g.cnd.cPlayer);
        assertEquals(5, g.board.tid);
        tapCell(h, 5, 5);
        assertTrue(g.board.endFlg);
        assertTrue(h.waitFor(() -> !h.screen().openDialogs.isEmpty(), 5));
        assertTrue(h.screen().openDialogs.getLast() instanceof ReversiResultAdIntDialog);
        int[] n = new int[3];
        for (int x = 0; x < 8; x++)
            for (int y = 0; y < 8; y++) {
                assertEquals(ReversiDB.atr_0_0_4_4[x][y] == 1, b[x][y] == ReversiBoard.PIECE_H);
                if (b[x][y] >= -1) n[b[x][y] + 1]++;
            }
        assertArrayEquals(new int[] {6, 9, 1}, n);
        assertEquals(0, g.cnd.lastResult);
        int[][] end = copy(b);

        h.waitSec(0.5);
        h.tapWorld(628, 900);                // close the result: the review buttons take over
        h.tapWorld(300, 195);                // to start
        assertArrayEquals(start, b);
        h.tapWorld(540, 195);                // next
        assertArrayEquals(g.board.history.hist[1].board, b);
        h.tapWorld(660, 195);                // last
        assertEquals(6, g.board.tid);
        assertArrayEquals(end, b);
        h.tapWorld(420, 195);                // previous
        assertArrayEquals(g.board.history.hist[5].board, b);

        h.tapWorld(60, 195);                 // back shows the result again; its replay starts a new game
        h.tapWorld(360, 400);
        assertTrue(h.screen().openDialogs.isEmpty());
        assertFalse(g.board.endFlg);
        tapCell(h, 3, 3);
        h.tapWorld(60, 195);                 // back while playing asks first
        assertTrue(h.screen().openDialogs.getLast() instanceof ReversiExitDialog);
        h.tapWorld(504, 460.8f);             // OK
        assertTrue(h.describe(), h.screen() instanceof SettingsScreen);
    }
}

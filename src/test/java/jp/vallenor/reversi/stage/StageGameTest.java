package jp.vallenor.reversi.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.Arrays;

import jp.syrebex.and.sqlite.ProblemDao;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.vallenor.reversi.Host;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.game.ReversiAI;
import jp.vallenor.reversi.game.ReversiDB;
import jp.vallenor.reversi.game.ReversiGame;
import jp.vallenor.reversi.game.ReversiResultAdRectDialog;
import jp.vallenor.reversi.game.ReversiScreen;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StageGameTest {
    static final int SENTINEL = 9999999;

    /** A private field: the screen keeps its game, and the board its cells, to itself. */
    static Object get(Object o, String name) {
        try {
            Field f = o.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(o);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The game of the stage screen for stage st of category 458, once it shows. */
    static ReversiGame game(Host h, int st) {
        assertTrue(h.describe(), h.waitFor(() -> h.screen() instanceof ReversiScreen
                && ((ReversiGame) get(h.screen(), "game")).meta.problem.getS_id() == st, 3));
        return (ReversiGame) get(h.screen(), "game");
    }

    static boolean startsAsStage(ReversiGame g, int st) {
        return Arrays.deepEquals(ProblemDao.getStage(458, st).bm_init, (int[][]) get(g.board, "board"));
    }

    /** A tap on board cell (x, y): 87.5 wide cells inside a 10 px rim, cell (0, 0) at the top left. */
    static void cell(Host h, int x, int y) {
        h.tapWorld(53.75f + 87.5f * x, 925.77f - 87.5f * y);
    }

    /** Waits until the stage result dialog takes taps. */
    static void result(Host h) {
        assertTrue(h.describe(), h.waitFor(() -> h.screen().openDialogs.peekLast() instanceof ReversiResultAdRectDialog, 5));
        h.waitSec(1.3);
    }

    /** A tap on the result dialog's button row: -1 stage list, 0 retry, 1 next. */
    static void resultButton(Host h, int i) {
        h.tapWorld(360 + 172.8f * i, h.act.adRectBottom - 1280 * 0.122f * 0.75f);
    }

    /** Stage 2 as white: the CPU (black) moves first; white wins whether it gets the last cell or passes. */
    static void winAsWhite(Host h, ReversiGame g) {
        cell(h, 0, 0); // tap to start
        for (int i = 0; i < 15 && !g.board.endFlg; i++) cell(h, 7, 5);
        result(h);
    }

    static void save(Host h, UserStageScoreBean s) {
        SQLiteManager.open(h.act);
        SQLiteManager.saveStageScore(s);
        SQLiteManager.close();
    }

    static UserStageScoreBean score(Host h, int st) {
        SQLiteManager.open(h.act);
        UserStageScoreBean s = SQLiteManager.loadStageScore(458, st);
        SQLiteManager.close();
        return s;
    }

    @Test
    public void stageGameStartsItsProblemSavesTheWinUnlocksAndResultButtonsWork() {
        Host h = new Host();
        h.back(); // login bonus dialog
        MainActivity.userInfo.setUserParam04(1); // one hint ticket
        h.act.saveUser();
        UserStageScoreBean s = new UserStageScoreBean(458, 1);
        s.setUserParam05(1); // a best time no game beats
        save(h, s);
        h.tapWorld(360, 625); // TitleMenu stgBt
        StageSelectTest.stages(h, 1);
        StageSelectTest.tapTab(h, 3);
        StageSelectTest.stages(h, 458);
        StageSelectTest.tapStage(h, 1);
        h.tapWorld(504, 460.8f); // PLAY
        ReversiGame g = game(h, 1);
        assertTrue(startsAsStage(g, 1));
        assertEquals(5, ReversiAI.stage_mDep);
        assertEquals(2, g.cnd.player1RestUndo);

        // hints: the two of the stage, then a ticket; an undo with nothing to undo clears each hint
        cell(h, 0, 0); // tap to start
        h.tapWorld(660, 195); // menu
        for (int i = 0; i < 2; i++) {
            h.tapWorld(540, 195);
            assertTrue(g.board.hintFlg);
            h.tapWorld(300, 195);
            assertFalse(g.board.hintFlg);
        }
        assertEquals(0, g.cnd.player1RestHints);
        assertEquals(2, g.cnd.player1RestUndo);
        h.tapWorld(540, 195);
        assertTrue(g.board.hintFlg);
        assertEquals(0, (int) MainActivity.userInfo.getUserParam04());

        cell(h, 0, 5); // black's winning move; the CPU fills the last cell
        result(h);
        s = score(h, 1);
        assertEquals(1, (int) s.getUserParam01());
        assertEquals(1, (int) s.getUserParam02());
        assertEquals(1, (int) s.getUserParam05());
        assertEquals(SENTINEL, (int) s.getUserParam09());

        resultButton(h, -1); // stage list
        StageScreen st = StageSelectTest.stages(h, 458);
        StageSelectTest.tapStage(h, 3); // still locked
        assertTrue(st.openDialogs.isEmpty());
        StageSelectTest.tapStage(h, 2); // opened by the win
        h.tapWorld(446.4f, 691.2f); // white
        h.tapWorld(504, 460.8f); // PLAY
        g = game(h, 2);
        assertTrue(startsAsStage(g, 2));
        assertEquals(1, g.cnd.player1Piesc);
        winAsWhite(h, g);
        s = score(h, 2);
        assertEquals(1, (int) s.getUserParam01());
        assertEquals(0, (int) s.getUserParam02());
        assertEquals(1, (int) s.getUserParam06());
        assertEquals(SENTINEL, (int) s.getUserParam05());
        assertEquals((int) (g.cnd.lastP1Time * 100f), (int) s.getUserParam09());
        int best = s.getUserParam09();

        resultButton(h, 0); // retry
        assertTrue(h.screen().openDialogs.isEmpty());
        assertTrue(startsAsStage(g, 2));
        winAsWhite(h, g);
        s = score(h, 2);
        assertEquals(2, (int) s.getUserParam01());
        assertEquals(2, (int) s.getUserParam06());
        assertEquals(Math.min(best, (int) (g.cnd.lastP1Time * 100f)), (int) s.getUserParam09());

        resultButton(h, 1); // next: stage 3, past the placeholder table: the standard start
        g = game(h, 3);
        assertTrue(Arrays.deepEquals(ReversiDB.ini_0_0_8_8, (int[][]) get(g.board, "board")));
        h.back(); // not started: back to the list
        st = StageSelectTest.stages(h, 458);
        assertEquals("2/3000", st.header.headerInfo_String2);
        StageSelectTest.tapStage(h, 3); // opened by the white win
        assertTrue(h.describe(), st.openDialogs.peekLast() instanceof StageSelectDialog);
    }

    @Test
    public void aSideWithoutMovesAtTheStartPassesOnlyOnce() {
        Host h = new Host();
        h.back(); // login bonus dialog
        h.act.setGameScreen(2, 1);
        ReversiGame g = game(h, 1);
        int[][] b = new int[8][8];
        for (int[] col : b) Arrays.fill(col, -1);
        b[2][2] = 0; b[3][2] = 1; b[4][2] = 0; // black, to move, has none; white takes (1,2) or (5,2)
        g.meta.problem.bm_init = b;
        ((ReversiScreen) h.screen()).setInit();
        cell(h, 0, 0); // tap to start
        assertTrue(h.waitFor(() -> g.board.tid == 2 && !g.cnd.cPlayerIsAI && !g.board.isAnimation, 5));
        h.waitSec(1); // black now has moves and keeps the turn
        assertEquals(2, g.board.tid);
        assertFalse(g.board.endFlg);
        h.tapWorld(660, 195); // menu
        h.tapWorld(300, 195); // undo: back to the start, where black passes again
        assertEquals(1, g.cnd.player1RestUndo);
        assertTrue(h.waitFor(() -> g.board.tid == 2 && !g.cnd.cPlayerIsAI && !g.board.isAnimation, 5));
    }
}

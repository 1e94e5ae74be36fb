package jp.vallenor.reversi.stage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.syrebex.and.gl_dgraphics_2.GLText;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.vallenor.reversi.Host;
import jp.vallenor.reversi.title.TitleScreen;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StageSelectTest {

    /** The stage screen of category cId, once its scores are loaded (the header shows "won/all"). */
    static StageScreen stages(Host h, int cId) {
        assertTrue(h.describe(), h.waitFor(() -> h.screen() instanceof StageScreen && ((StageScreen) h.screen()).cId == cId
                && !((StageScreen) h.screen()).header.headerInfo_String2.equals("0/0"), 5));
        return (StageScreen) h.screen();
    }

    /** A tap on map cell n (1-based, 4 a row), the map scrolled to its top. */
    static void tapStage(Host h, int n) {
        h.tapWorld(99 + 162 * ((n - 1) % 4), 1037 - 162 * ((n - 1) / 4));
    }

    /** A tap on header tab i (0 = category 1), the tabs scrolled to their left end. */
    static void tapTab(Host h, int i) {
        h.tapWorld(70 + 160 * i, 1174);
    }

    static boolean shows(Host h, String text) {
        for (GLText t : h.screen().useLabels) if (t.mTextJp.equals(text)) return true;
        return false;
    }

    @Test
    public void stagesOpenOnCategoryOneTabsSwitchLockedStaysShutOpenShowsItsDialog() {
        Host h = new Host();
        h.back(); // login bonus dialog
        UserStageScoreBean s = new UserStageScoreBean(1, 1); // stage 1-1 won as black in 12.34 s
        s.setUserParam01(1);
        s.setUserParam02(1);
        s.setUserParam05(1234);
        StageGameTest.save(h, s);

        h.tapWorld(360, 625); // TitleMenu stgBt
        StageScreen st = stages(h, 1);
        assertEquals("1/400", st.header.headerInfo_String2);
        tapStage(h, 3); // locked: stage 2 is not won
        assertTrue(st.openDialogs.isEmpty());
        tapStage(h, 1);
        assertTrue(h.describe(), st.openDialogs.peekLast() instanceof StageSelectDialog);
        assertTrue(shows(h, "COM Lv.2+, Undo:3, Hints: 3"));
        assertTrue(shows(h, "Best:\u300012.34sec"));
        h.tapWorld(216, 460.8f); // CANCEL
        h.waitSec(0.3);
        assertTrue(st.openDialogs.isEmpty());

        tapTab(h, 1);
        stages(h, 2);
        h.back();
        assertTrue(h.waitFor(() -> h.screen() instanceof TitleScreen, 2));
    }
}

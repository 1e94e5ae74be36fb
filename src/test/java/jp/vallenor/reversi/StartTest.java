/*
 * Checks that a first launch lands on the title with the login bonus dialog on top and that its
 * tickets are granted only once. A second activity, created after the first is destroyed, shows no
 * dialog, and the stored ticket total is unchanged.
 */
package jp.vallenor.reversi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserInfoBean;
import jp.vallenor.reversi.common.LoginBonusDialog;
import jp.vallenor.reversi.title.TitleScreen;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-port-xhdpi")
public class StartTest {

    private static int tickets(MainActivity act) {
        SQLiteManager.open(act);
        UserInfoBean u = SQLiteManager.loadUserInfo();
        SQLiteManager.close();
        // Tickets are the sum of the two counters param03 and param04 read back from the database,
        // so a bonus paid into either counter is counted.
        return u.getUserParam03() + u.getUserParam04();
    }

    @Test
    public void firstStartShowsTitleAndGrantsTheDaysBonusOnce() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        Host host = new Host();
        assertTrue(host.screen() instanceof TitleScreen);
        assertTrue(host.screen().openDialogs.getLast() instanceof LoginBonusDialog);
        int granted = tickets(host.act);
        assertTrue(granted > 0);

        host.controller.pause().stop().destroy();
        Host again = new Host();
        assertTrue(again.screen() instanceof TitleScreen);
        // A second start on the same day shows no bonus dialog over the title.
        assertTrue(again.screen().openDialogs.isEmpty());
        assertEquals(granted, tickets(again.act));
    }
}

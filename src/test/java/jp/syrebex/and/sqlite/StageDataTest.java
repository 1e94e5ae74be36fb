/*
 * Checks two data paths. ProblemDao.getStage builds ProblemBeans from the ReversiDB tables.
 * UserScoreDao saves one arcade score row and reloads it from a SQLite database, opened through
 * SQLiteOpenHelperImpl on a throwaway activity.
 */
package jp.syrebex.and.sqlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import jp.vallenor.reversi.game.ReversiDB;

@RunWith(RobolectricTestRunner.class)
public class StageDataTest {

    @Test
    public void problemsPastTheirTableStartFromTheStandardBoardAndCategoryThreeGetsItsHoles() {
        // Stage 999 of category 2 and stage 3 of category 3 both get the standard start, the
        // shared no-hole table and the 8x8 weights.
        for (ProblemBean p : new ProblemBean[]{ProblemDao.getStage(2, 999), ProblemDao.getStage(3, 3)}) {
            // The start board is compared by content, while the hole and weight tables must be the
            // very same ReversiDB arrays.
            assertTrue(Arrays.deepEquals(ReversiDB.ini_0_0_8_8, p.bm_init));
            assertSame(ReversiDB.atr_0_0_8_8, p.bm_hole);
            assertSame(ReversiDB.eva_0_0_8_8, p.bm_eval);
        }
        // Stage 401 of category 3 gives no problem at all.
        assertNull(ProblemDao.getStage(3, 401));
        ProblemBean p = ProblemDao.getStage(3, 2);
        // Counting the cells marked 1 shows that stage 2 of category 3 has 8 holes, one of them at
        // [3][0]; it still uses the 8x8 weights, with 60 in the corner.
        int holes = 0;
        for (int x = 0; x < 8; x++) {
            for (int y = 0; y < 8; y++) {
                if (p.bm_hole[x][y] == 1) holes++;
            }
        }
        assertEquals(8, holes);
        assertEquals(1, p.bm_hole[3][0]);
        assertEquals(60, p.bm_eval[0][0]);
    }

    @Test
    public void arcadeScoreIsFoundByModeAndLevelAndUpdatedInPlace() {
        // A fresh writable database, closed at the end of the test.
        SQLiteDatabase db = new SQLiteOpenHelperImpl(Robolectric.buildActivity(Activity.class).get()).getWritableDatabase();
        // Finds the level-3 row of game mode 0 by game_param01 and game_param02.
        String level3 = "select * from tbl_user_score where game_param01 = 0 and game_param02 = 3 ;";
        // A new level-3 bean starts with userParam05 at 9999999, and saveDto returns the saved
        // bean, whose id is used below.
        UserScoreBean s = UserScoreDao.saveDto(db, new UserScoreBean(3)); // insert
        assertEquals(9999999, (int) s.getUserParam05());
        s.setUserParam01(s.getUserParam01() + 1);
        s.setUserParam05(1234);
        // Saving the same bean again updates its row: the reload has the same id and the new
        // values, and the table still holds one row.
        UserScoreDao.saveDto(db, s); // update
        UserScoreBean l = UserScoreDao.loadByQuery(db, level3);
        assertEquals(s.getId(), l.getId());
        assertEquals(1, (int) l.getUserParam01());
        assertEquals(1234, (int) l.getUserParam05());
        assertEquals(1, UserScoreDao.getList(db, "select * from tbl_user_score ;").size());
        db.close();
    }
}

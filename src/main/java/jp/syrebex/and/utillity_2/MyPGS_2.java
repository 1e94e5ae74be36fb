package jp.syrebex.and.utillity_2;

import java.util.ArrayList;

import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.R;

/**
 * Star achievements for MyPGS.sendPGSScore_Achievement_st. The ids are placeholders
 * (res/values/games-ids.xml).
 */
public class MyPGS_2 {

    // per group (1 normal, 2 special, 3 tsume, 4 middle game, 5 end game): {stars needed, id}
    private static final int[][][] STAR_ACHIEVEMENTS = {
            {{10, R.string.achievement_normal_stars_10}, {100, R.string.achievement_normal_stars_100}, {400, R.string.achievement_normal_stars_400}},
            {{10, R.string.achievement_special_stars_10}, {50, R.string.achievement_special_stars_50}, {100, R.string.achievement_special_stars_100}},
            {{10, R.string.achievement_tsume_stars_10}, {50, R.string.achievement_tsume_stars_50}, {100, R.string.achievement_tsume_stars_100}},
            {{10, R.string.achievement_in_middle_stars_10}, {50, R.string.achievement_in_middle_stars_50}, {100, R.string.achievement_in_middle_stars_100}},
            {{10, R.string.achievement_end_game_stars_10}, {50, R.string.achievement_end_game_stars_50}, {100, R.string.achievement_end_game_stars_100}},
    };

    /**
     * The ids of the group's achievements whose star count has been reached; empty, never null.
     */
    public static ArrayList<String> getAchieveIDs(MainActivity act, int groupId, int starCount){
        ArrayList<String> ids = new ArrayList<>();
        if(groupId >= 1 && groupId <= STAR_ACHIEVEMENTS.length){
            for(int[] a : STAR_ACHIEVEMENTS[groupId - 1]){
                if(starCount >= a[0]) ids.add(act.getString(a[1]));
            }
        }
        return ids;
    }
}

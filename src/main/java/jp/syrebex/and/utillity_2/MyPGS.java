/*
 * Connects to Google Play Games and pushes achievements and leaderboard scores through shared
 * static state: one GoogleApiClient and the main activity. init builds the client with the
 * activity as its connection callback and failure listener, and start connects it.
 * onConnectionFailed and onActivityResult run the sign-in screen and reconnect after it. The
 * button handlers make sure the client is connected, then upload star achievements or leaderboard
 * totals and open the matching Games screen. A SharedPreferences file records what was sent, so
 * each achievement unlocks once and a score goes out only when it beats the last one.
 */
package jp.syrebex.and.utillity_2;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

import java.util.ArrayList;
import java.util.List;

import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserScoreBean;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.R;

public class MyPGS{
    /**
     * Request code given to the sign-in resolution screen; onActivityResult matches it to clear
     * mIntentInProgress and reconnect.
     */
    private static final int REQUEST_CODE_SIGNIN = 100;

    private static GoogleApiClient gApiClient = null;

    /**
     * When true, methods log their calls and some show toasts; nothing in this class sets it.
     */
    private static boolean debug=false;

    private static MainActivity mAct=null;

    /**
     * True while a sign-in resolution screen is open, so further connection failures do not launch
     * a second one; onActivityResult clears it, as does a failed launch.
     */
    private static boolean mIntentInProgress=false;

    /**
     * RC_UNUSED and REQUEST_CODE_UNUSED tag the leaderboard and achievement screens;
     * onActivityResult calls onDestroy when either returns with result code 10001.
     */
    private static final int RC_RESOLVE=5000;
    private static final int RC_UNUSED=5001;

    private static final int REQUEST_CODE_UNUSED=10001;

    /**
     * Keeps only the first activity it is given and builds the client once, so repeat calls change
     * nothing until onDestroy clears both fields. The activity must implement the connection
     * callbacks and failure listener given to the builder.
     */
    public static void init(MainActivity act){
        if(debug) Log.v("pgs", "init:");
        if(mAct == null){
            mAct = act;
        }
        if(gApiClient == null){
            gApiClient = new GoogleApiClient.Builder(mAct).
                    addConnectionCallbacks(mAct).
                    addOnConnectionFailedListener(mAct).
                    addApi(Games.API).
                    addScope(Games.SCOPE_GAMES).
                    build();
        }
    }
    public static void start(MainActivity act){
        if(debug) Log.v("pgs", "start:");
        // init runs first so the client exists; connect is asynchronous and its outcome arrives
        // through the listeners on the activity.
        init(act);
        if(!gApiClient.isConnected()){
            gApiClient.connect();
        }
    }
    /**
     * Falls back to a full start when the activity or client is missing; otherwise it reconnects
     * only a client that is not connected.
     */
    public void reconnect(MainActivity act){
        if(mAct == null || gApiClient == null){
            MyPGS.start(act);
        }else{
            if(!gApiClient.isConnected()){
                gApiClient.reconnect();
            }
        }
    }
    public static void onActivityResult(int requestCode, int resultCode, Intent data){
        if(debug) Log.v("pgs", "onActivityResult:"+requestCode+", "+resultCode);
        if(mAct != null && gApiClient != null){
            if(requestCode == REQUEST_CODE_SIGNIN){
                mIntentInProgress=false;
                // After a successful sign-in the client reconnects. A cancelled or failed one only
                // shows a toast, leaving the client unconnected until a later start or button
                // press.
                if(resultCode == Activity.RESULT_OK){
                    if(!gApiClient.isConnected()){
                        gApiClient.reconnect();
                    }
                }else{
                    Toast.makeText(mAct,"connection failed",Toast.LENGTH_SHORT).show();
                }
            }else if((requestCode == RC_UNUSED || requestCode == REQUEST_CODE_UNUSED) && resultCode == REQUEST_CODE_UNUSED){
                onDestroy();
            }
        }
    }
    public static void onStart(){
        if(debug) Log.v("pgs", "onStart:");
    }
    public static void onStop(){
        if(debug) Log.v("pgs", "onStop:");
    }
    /**
     * Drops the activity and client, so most later calls return at once; the button handlers then
     * call start, which builds a new client.
     */
    public static void onDestroy(){
        if(debug) Log.v("pgs", "onDestroy:");
        mAct=null;
        if(gApiClient != null){
            if(gApiClient.isConnected()){
                gApiClient.disconnect();
            }
            gApiClient = null;
        }
    }
    public static void onConnected(Bundle connectionHint) {
        if(debug) Log.v("pgs", "onConnected:");
        if(mAct != null && gApiClient != null){
            Player p = Games.Players.getCurrentPlayer(gApiClient);
            // A missing player shows as "???" in the debug toast.
            String dispName = (p != null) ? p.getDisplayName() : "???";
            if(debug) Toast.makeText(mAct, String.format("[ %s ]でログインしました。", dispName), Toast.LENGTH_SHORT).show();
        }
    }
    public static void onConnectionSuspended(int cause) {
        if(debug) Log.v("pgs", "onConnectionSuspended:1");
    }
    public static void onConnectionFailed(ConnectionResult result) {
        final int errorCode;
        errorCode=result.getErrorCode();
        if(debug) Log.v("pgs", "onConnectionFailed:"+errorCode);
        if(mAct != null && gApiClient != null){
            // サインインが必要な場合だけ解決用の画面を出す
            if(errorCode == ConnectionResult.SIGN_IN_REQUIRED && !mIntentInProgress && result.hasResolution()){
                // The flag is set before launching so failures reported while the screen is open
                // do not start another one; other error codes are left unresolved.
                try{
                    mIntentInProgress = true;
                    result.startResolutionForResult(mAct, REQUEST_CODE_SIGNIN);
                }catch(IntentSender.SendIntentException e){
                    /*
                    PendingIntent がキャンセル/無効な場合
                     */
                    mIntentInProgress = false;
                    // When the screen cannot be opened, the flag is reset and a plain connect is
                    // tried again.
                    gApiClient.connect();
                }
            }
            if(debug) Toast.makeText(mAct,"connection failed",Toast.LENGTH_SHORT).show();
        }
    }
    public static void onGPS_AchieveButton(MainActivity act){
        if(debug) Log.v("pgs", "onGPS_AchieveButton:");
        if(mAct != null && gApiClient != null){
            // While not connected the button only reconnects and opens nothing; the user has to
            // press it again once connected.
            if(!gApiClient.isConnected()){
                gApiClient.reconnect();
            }else{
                // Star achievements are sent before the achievements screen is requested.
                sendPGSScore_Achievement_st();
                mAct.startActivityForResult(
                        Games.Achievements.getAchievementsIntent(gApiClient), REQUEST_CODE_UNUSED
                );
            }
        }else{
            start(act);
        }
    }
    /**
     * Unlocks only when connected and the id is not yet flagged, then flags it at once. Returns
     * true only when unlock was called.
     */
    private static boolean sendPGS_achievement(String MY_ACHIEVEMENT_ID){
        boolean result=false;
        if(debug) Log.v("pgs", "sendPGS_achievement:");
        if(mAct != null && gApiClient != null){
            if(gApiClient.isConnected()){
                if(debug) Log.v("pgs", "sendPGS_achievement:do");
                if(!MyPGS.getLastSubmit_Achievement_ai(MY_ACHIEVEMENT_ID)){
                    Games.Achievements.unlock(gApiClient, MY_ACHIEVEMENT_ID);
                    MyPGS.setLastSubmit_Achievement_ai(MY_ACHIEVEMENT_ID);
                    result=true;
                }
            }
        }
        return result;
    }
    /**
     * Flags live in the same preference file as the leaderboard scores, under "ac_gps_" plus the
     * id; mAct must be non-null, which each caller checks first.
     */
    private static boolean getLastSubmit_Achievement_ai(String ACHIEVEMENT_ID_str){
        SharedPreferences pref;
        pref=mAct.getSharedPreferences("jp_syrebex_and_utillity_gps_flags", Activity.MODE_PRIVATE);
        return pref.getBoolean("ac_gps_"+ACHIEVEMENT_ID_str, false);
    }
    private static void setLastSubmit_Achievement_ai(String ACHIEVEMENT_ID_str){
        SharedPreferences pref;
        pref=mAct.getSharedPreferences("jp_syrebex_and_utillity_gps_flags", Activity.MODE_PRIVATE);
        // commit writes synchronously on the calling thread.
        pref.edit()
                .putBoolean("ac_gps_"+ACHIEVEMENT_ID_str, true)
                .commit();
    }
    /**
     * Only achieve_s1 equal to 0 with achieve_s2 from 1 to 10 maps to a level-clear achievement;
     * any other pair does nothing.
     */
    public static void sendPGS_achievement_ai(int achieve_s1, int achieve_s2){
        if(debug) Log.v("pgs", "sendPGS_achievement_ai:");
        if(mAct != null && gApiClient != null){
            if(achieve_s1 == 0){
                switch(achieve_s2){
                    case 1: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_1_game)); break;
                    case 2: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_2_game)); break;
                    case 3: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_3_game)); break;
                    case 4: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_4_game)); break;
                    case 5: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_5_game)); break;
                    case 6: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_6_game)); break;
                    case 7: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_7_game)); break;
                    case 8: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_8_game)); break;
                    case 9: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_9_game)); break;
                    case 10: sendPGS_achievement(mAct.getString(R.string.achievement_clear_level_10_game)); break;
                }
            }
        }
    }
    /**
     * Star achievements for MyPGS.sendPGSScore_Achievement_st. The ids are placeholders
     * (res/values/games-ids.xml).
     */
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
        // Thresholds are tested independently, so every reached one is returned: group 1 with 150
        // stars yields the 10- and 100-star ids but not the 400 one.
        ArrayList<String> ids = new ArrayList<>();
        // A group outside 1 to the table length returns the empty list.
        if(groupId >= 1 && groupId <= STAR_ACHIEVEMENTS.length){
            for(int[] a : STAR_ACHIEVEMENTS[groupId - 1]){
                if(starCount >= a[0]) ids.add(act.getString(a[1]));
            }
        }
        return ids;
    }
    /**
     * Sums stars per stage group and asks getAchieveIDs which achievement IDs that total earns. These
     * groups match those in sendPGSScore_LeaderBoard and must be kept in step with it.
     */
    public static void sendPGSScore_Achievement_st(){
        if(debug) Log.v("pgs", "sendPGSScore_Achievement_st:");
        if(mAct != null && gApiClient != null){
            final int ST_ID_NORMAL=1;
            final int ST_ID_SPECIAL=2;
            final int ST_ID_TSUME=3;
            // These ids pick rows of STAR_ACHIEVEMENTS, so 4 means in-middle and 5 end game, even
            // though the sums below handle end game before middle game.
            final int ST_ID_ENDGA=5;
            final int ST_ID_IN_MIDDLE=4;

            int st_star_sqWk=0;

            ArrayList<String> al=null;

            st_star_sqWk += mAct.getStarNum(1);
            al= getAchieveIDs(mAct, ST_ID_NORMAL, st_star_sqWk);
            for(int i1=0; i1<al.size(); i1++){
                // Resending ids is cheap: sendPGS_achievement skips any already flagged, and sends
                // nothing while the client is disconnected.
                sendPGS_achievement(al.get(i1));
            }

            // The total is reset before each group so stars are not carried over.
            st_star_sqWk=0;
            st_star_sqWk += mAct.getStarNum(2);
            st_star_sqWk += mAct.getStarNum(3);
            al= getAchieveIDs(mAct, ST_ID_SPECIAL, st_star_sqWk);
            for(int i1=0; i1<al.size(); i1++){
                sendPGS_achievement(al.get(i1));
            }

            st_star_sqWk=0;
            st_star_sqWk += mAct.getStarNum(458);
            st_star_sqWk += mAct.getStarNum(457);
            st_star_sqWk += mAct.getStarNum(456);
            st_star_sqWk += mAct.getStarNum(455);
            st_star_sqWk += mAct.getStarNum(454);
            st_star_sqWk += mAct.getStarNum(453);
            al= getAchieveIDs(mAct, ST_ID_TSUME, st_star_sqWk);
            for(int i1=0; i1<al.size(); i1++){
                sendPGS_achievement(al.get(i1));
            }

            st_star_sqWk=0;
            st_star_sqWk += mAct.getStarNum(439);
            st_star_sqWk += mAct.getStarNum(441);
            st_star_sqWk += mAct.getStarNum(443);
            st_star_sqWk += mAct.getStarNum(445);
            al= getAchieveIDs(mAct, ST_ID_ENDGA, st_star_sqWk);
            for(int i1=0; i1<al.size(); i1++){
                sendPGS_achievement(al.get(i1));
            }

            st_star_sqWk=0;
            st_star_sqWk += mAct.getStarNum(415);
            st_star_sqWk += mAct.getStarNum(416);
            st_star_sqWk += mAct.getStarNum(419);
            st_star_sqWk += mAct.getStarNum(420);
            al= getAchieveIDs(mAct, ST_ID_IN_MIDDLE, st_star_sqWk);
            for(int i1=0; i1<al.size(); i1++){
                sendPGS_achievement(al.get(i1));
            }

        }
    }
    public static void onGPS_RankingButton(final MainActivity act){
        if(debug) Log.v("pgs", "onGPS_RankingButton:");
        // The whole check runs on the UI thread. While disconnected it only reconnects; once
        // connected it uploads leaderboard totals before requesting the leaderboards screen.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(mAct != null && gApiClient != null){
                    if(!gApiClient.isConnected()){
                        gApiClient.reconnect();
                    }else{
                        MyPGS.sendPGSScore_LeaderBoard();
                        mAct.startActivityForResult(
                                Games.Leaderboards.getAllLeaderboardsIntent(gApiClient), RC_UNUSED
                        );
                    }
                }else{
                    // With no client it starts one from the act argument; the screen opens only on
                    // a later press.
                    start(act);
                }
            }
        });
    }
    /**
     * Returns the last score sent for a key, 0 if none, so a total of 0 is never submitted.
     */
    private static int getLastSubmit_LeaderBoard(String LEADERBOARD_ID_str){
        SharedPreferences pref;
        pref=mAct.getSharedPreferences("jp_syrebex_and_utillity_gps_flags", Activity.MODE_PRIVATE);
        return pref.getInt(LEADERBOARD_ID_str, 0);
    }
    /**
     * Stored only after a submit, so the value is the highest total sent so far.
     */
    private static void setLastSubmit_LeaderBoard(String LEADERBOARD_ID_str, int score){
        SharedPreferences pref;
        pref=mAct.getSharedPreferences("jp_syrebex_and_utillity_gps_flags", Activity.MODE_PRIVATE);
        pref.edit()
                .putInt(LEADERBOARD_ID_str, score)
                .commit();
    }
    /**
     * Recomputes six totals from local data and submits each to its leaderboard; the arcade total
     * comes from the score database, the others from star counts.
     */
    public static void sendPGSScore_LeaderBoard(){
        if(debug) Log.v("pgs", "sendPGSScore_LeaderBoard:");
        if(mAct != null && gApiClient != null){
            int lb_score_sqWk=0;

            // Arcade mode
            SQLiteManager.open(mAct);
            // The database is opened only for this load and closed right after; a null list counts
            // as 0.
            List<UserScoreBean> userScoreList = SQLiteManager.loadUserScoreList(0);
            SQLiteManager.close();
            if(userScoreList != null){
                for(UserScoreBean o1: userScoreList){
                    // Each row adds (userParam02 + userParam06) * gameParam02, e.g. 3 and 2 with
                    // gameParam02 4 adds 20.
                    lb_score_sqWk += (o1.getUserParam02()+o1.getUserParam06())*o1.getGameParam02();
                }
            }
            // A score goes out only when connected and strictly above the stored value; otherwise
            // the stored value stays, so the total is checked again on the next call.
            if(gApiClient.isConnected() && getLastSubmit_LeaderBoard("lb_gps_1") < lb_score_sqWk){
                Games.Leaderboards.submitScore(gApiClient, mAct.getString(R.string.leaderboard_arcade_mode), lb_score_sqWk);
                MyPGS.setLastSubmit_LeaderBoard("lb_gps_1", lb_score_sqWk);
            }

            // 通常ステージのスコア
            lb_score_sqWk=0;
            // Each remaining board sums getStarNum over the same stage sets as
            // sendPGSScore_Achievement_st and uses its own "lb_gps_N" key.
            lb_score_sqWk += mAct.getStarNum(1);
            if(gApiClient.isConnected() && getLastSubmit_LeaderBoard("lb_gps_2") < lb_score_sqWk){
                Games.Leaderboards.submitScore(gApiClient, mAct.getString(R.string.leaderboard_normal_stage), lb_score_sqWk);
                MyPGS.setLastSubmit_LeaderBoard("lb_gps_2", lb_score_sqWk);
            }

            // ｽﾍﾟｼｬﾙｽﾃｰｼﾞのスコア
            lb_score_sqWk=0;
            lb_score_sqWk += mAct.getStarNum(2);
            lb_score_sqWk += mAct.getStarNum(3);
            if(gApiClient.isConnected() && getLastSubmit_LeaderBoard("lb_gps_3") < lb_score_sqWk){
                Games.Leaderboards.submitScore(gApiClient, mAct.getString(R.string.leaderboard_special_stage), lb_score_sqWk);
                MyPGS.setLastSubmit_LeaderBoard("lb_gps_3", lb_score_sqWk);
            }

            // 詰めステージのスコア
            lb_score_sqWk=0;
            lb_score_sqWk += mAct.getStarNum(458);
            lb_score_sqWk += mAct.getStarNum(457);
            lb_score_sqWk += mAct.getStarNum(456);
            lb_score_sqWk += mAct.getStarNum(455);
            lb_score_sqWk += mAct.getStarNum(454);
            lb_score_sqWk += mAct.getStarNum(453);
            if(gApiClient.isConnected() && getLastSubmit_LeaderBoard("lb_gps_4") < lb_score_sqWk){
                Games.Leaderboards.submitScore(gApiClient, mAct.getString(R.string.leaderboard_tsume_stage), lb_score_sqWk);
                MyPGS.setLastSubmit_LeaderBoard("lb_gps_4", lb_score_sqWk);
            }

            // 終盤戦のスコア
            lb_score_sqWk=0;
            lb_score_sqWk += mAct.getStarNum(439);
            lb_score_sqWk += mAct.getStarNum(441);
            lb_score_sqWk += mAct.getStarNum(443);
            lb_score_sqWk += mAct.getStarNum(445);
            if(gApiClient.isConnected() && getLastSubmit_LeaderBoard("lb_gps_5") < lb_score_sqWk){
                Games.Leaderboards.submitScore(gApiClient, mAct.getString(R.string.leaderboard_end_game_stage), lb_score_sqWk);
                MyPGS.setLastSubmit_LeaderBoard("lb_gps_5", lb_score_sqWk);
            }

            // 中盤戦のスコア
            lb_score_sqWk=0;
            lb_score_sqWk += mAct.getStarNum(415);
            lb_score_sqWk += mAct.getStarNum(416);
            lb_score_sqWk += mAct.getStarNum(419);
            lb_score_sqWk += mAct.getStarNum(420);
            if(gApiClient.isConnected() && getLastSubmit_LeaderBoard("lb_gps_6") < lb_score_sqWk){
                Games.Leaderboards.submitScore(gApiClient, mAct.getString(R.string.leaderboard_in_middle_stage), lb_score_sqWk);
                MyPGS.setLastSubmit_LeaderBoard("lb_gps_6", lb_score_sqWk);
            }
        }
    }

}

/*
 * Holds app-wide status in statics. init sets the edition flag and the language flag, setIsJp
 * changes the language and persists it, and isJp() reads it. The remaining fields are debug
 * switches and counters.
 */
package jp.vallenor.reversi;

import android.app.Activity;
import android.content.Context;

import jp.syrebex.and.sqlite.UserInfoBean;
import jp.syrebex.and.utillity.MyUtil;

/**
 * アプリのステータス
 */

public class UserState {

    //言語
    private static final String KEY_SETTINGS_LANG = "conf_s.lang";

    public static boolean isFreeEdition = true;
    public static boolean isJp = true;

    public static void init(Activity act, UserInfoBean info){

        //バージョン
        isFreeEdition = true;

        //言語
        isJp = act.getSharedPreferences(KEY_SETTINGS_LANG, Context.MODE_PRIVATE).getBoolean(KEY_SETTINGS_LANG, info.getCountryCode().equalsIgnoreCase("jp"));

    }

    public static void dispose(){

    }


    public static void setIsJp(boolean isJp) {
        UserState.isJp = isJp;
        // Commits to the same preference file that init reads, so the choice survives a restart.
        // The activity is taken from MyUtil.getAct().
        MyUtil.getAct().getSharedPreferences(
                KEY_SETTINGS_LANG, Context.MODE_PRIVATE
        ).edit().putBoolean(
                KEY_SETTINGS_LANG, UserState.isJp
        ).commit();
    }

    public static boolean isJp() {
        return isJp;
    }


    public static boolean isDebugMode = false;
    public static boolean isDebugMode_0628 = false;
    public static boolean isDebugMode_0717 = false;
    public static boolean isDebugMode_0717_c = false;
    public static boolean isDebugMode_set_cpu_seri = false;
    public static boolean isDebugMode_set_cpu_random = false;
    public static boolean isDebugMode_hint_random = false;

    public static int d_cnt = 0;
    public static int d_vertices = 0;
    public static int d_batch = 0;
    public static int d_vertices_m = 0;
    public static float d_delta = 0f;

    public static boolean isGLDebugMode = false;

}

/*
 * Keeps a single notification setting flag in its own preference file, under a key of the same
 * name. getSetdOk reads the flag and defaults to true when it has never been written, and
 * setSetdOk commits a new value.
 */
package jp.vallenor.reversi;

import android.content.Context;
import android.content.SharedPreferences;

public class MyNotificationManager {


    private static final String KEY_SETTINGS_OK = "conf.not.ok";

    public static boolean getSetdOk(final Context mContext){
        SharedPreferences mPref = mContext.getSharedPreferences(KEY_SETTINGS_OK, Context.MODE_MULTI_PROCESS);
        return mPref.getBoolean(KEY_SETTINGS_OK, true);
    }

    public static void setSetdOk(final MainActivity mAct, boolean isOk){
        SharedPreferences mPref = mAct.getSharedPreferences(KEY_SETTINGS_OK, Context.MODE_PRIVATE);
        mPref.edit().putBoolean(KEY_SETTINGS_OK, isOk).commit();
    }

}

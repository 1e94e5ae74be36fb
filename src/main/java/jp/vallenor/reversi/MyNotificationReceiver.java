/*
 * Counts received broadcasts in the "conf.not.cnt" preference file. Each onReceive reads the
 * stored count and commits it plus one, and init, called with the activity, sets it back to 0.
 */
package jp.vallenor.reversi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

public class MyNotificationReceiver extends BroadcastReceiver {

    private final static String KEY_NOT_CNT = "conf.not.cnt";

    public static void init(final MainActivity mAct){
        final SharedPreferences mPref = mAct.getSharedPreferences(KEY_NOT_CNT, Context.MODE_PRIVATE);
        mPref.edit().putInt(KEY_NOT_CNT, 0).commit();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        final SharedPreferences mPref = context.getSharedPreferences(KEY_NOT_CNT, Context.MODE_MULTI_PROCESS);
        // A missing value reads as 0, so the first broadcast after init stores 1.
        int cnt = mPref.getInt(KEY_NOT_CNT, 0);
        cnt += 1;
        context.getSharedPreferences(KEY_NOT_CNT, Context.MODE_PRIVATE).edit().putInt(KEY_NOT_CNT, cnt).commit();

    }

}

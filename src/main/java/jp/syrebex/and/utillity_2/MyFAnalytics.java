/*
 * Reports screen names and select-content events to Firebase Analytics through one static instance
 * bound to the main activity. init must run first. Before it and after dispose, both reporting
 * calls return without doing anything, and each report is posted to the UI thread rather than sent
 * from the caller's thread.
 */
package jp.syrebex.and.utillity_2;

import android.app.Activity;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import jp.vallenor.reversi.MainActivity;

public class MyFAnalytics {
    private static FirebaseAnalytics mFirebaseAnalytics;
    private static MainActivity mAct;
    public static void init(Activity act){
        // The cast throws ClassCastException unless the activity is a MainActivity.
        mAct = (MainActivity)act;
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mAct);
    }
    public static void setCurrentScreen(final String cScreen){
        if(mAct != null && mFirebaseAnalytics != null){
            mAct.runOnUiThread(
                    new Runnable(){
                        @Override
                        public void run() {
                            if(mFirebaseAnalytics == null) return;	// disposed before this ran
                            mFirebaseAnalytics.setCurrentScreen(mAct, cScreen, null);
                        }
                    }
            );
        }
    }
    public static void logEvent(final String id, final String name, final String text){
        if(mAct != null && mFirebaseAnalytics != null){
            mAct.runOnUiThread(
                    new Runnable(){
                        @Override
                        public void run() {
                            if(mFirebaseAnalytics == null) return;	// disposed before this ran
                            Bundle bundle = new Bundle();
                            // The three arguments become the item id, item name and content type
                            // of one SELECT_CONTENT event.
                            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, id);
                            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
                            bundle.putString(FirebaseAnalytics.Param.CONTENT_TYPE, text);
                            mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, bundle);
                        }
                    }
            );
        }
    }
    public static void dispose(){
        // Clearing both fields makes later reporting calls skip posting entirely.
        mAct = null;
        mFirebaseAnalytics = null;
    }
}

// Stand-in for Firebase Analytics: writes what it is given to the log (tag "FirebaseAnalytics").
package com.google.firebase.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    public static final class Param {
        public static final String ITEM_ID = "item_id";
        public static final String ITEM_NAME = "item_name";
        public static final String CONTENT_TYPE = "content_type";
    }
    public static final class Event {
        public static final String SELECT_CONTENT = "select_content";
    }
    /**
     * Gives a new instance on each call, unlike Firebase, which hands back one shared instance.
     */
    public static FirebaseAnalytics getInstance(Context ctx) { return new FirebaseAnalytics(); }
    public void setCurrentScreen(Activity act, String screenName, String screenClass) {
        Log.i("FirebaseAnalytics", "screen " + screenName);
    }
    public void logEvent(String name, Bundle params) {
        Log.i("FirebaseAnalytics", "event " + name + " " + params);
    }
}

// Stand-in for Google Play services' ConnectionResult (the stand-in client never fails, so none is made by it).
package com.google.android.gms.common;

import android.app.Activity;
import android.content.IntentSender;

public class ConnectionResult {
    public static final int SIGN_IN_REQUIRED = 4;
    private final int errorCode;
    public ConnectionResult(int errorCode) { this.errorCode = errorCode; }
    public int getErrorCode() { return errorCode; }
    public boolean hasResolution() { return false; }
    public void startResolutionForResult(Activity act, int requestCode) throws IntentSender.SendIntentException {}
}

// Stand-in for AdMob's MobileAds (nothing to initialise).
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static void initialize(Context ctx) {}
}

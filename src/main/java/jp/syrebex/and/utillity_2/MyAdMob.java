/*
 * Creates Google Mobile Ads banner views in several standard sizes, and passes reload, resume and
 * pause on to the ad views held directly in a container. init starts the Mobile Ads SDK. Each new*
 * method then builds an AdView that fills its LinearLayout parent, sets a size and unit id, and
 * starts loading at once, so the caller only adds the returned view to a layout. The dp/px helpers
 * convert sizes with the screen density.
 */
package jp.syrebex.and.utillity_2;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import jp.vallenor.reversi.UserState;

public class MyAdMob {
    /**
     * Each MIN_*_W_DP/MIN_*_H_DP pair is the width and height in dp of the AdSize used by the
     * matching builder, for example 320 by 50 for BANNER and 300 by 250 for MEDIUM_RECTANGLE.
     */
    public static final int MIN_BANNER_H_DP=50;
    public static final int MIN_BANNER_W_DP=320;
    public static final int MIN_FULL_BANNER_H_DP=60;
    public static final int MIN_FULL_BANNER_W_DP=468;
    public static final int MIN_LARGE_BANNER_H_DP=100;
    public static final int MIN_LARGE_BANNER_W_DP=320;
    public static final int MIN_LEADERBOARD_H_DP=90;
    public static final int MIN_LEADERBOARD_W_DP=728;
    public static final int MIN_RECT_BANNER_H_DP =250;
    public static final int MIN_RECT_BANNER_W_DP =300;
    /**
     * Unit id that newFullBanner, newLeaderBoard and newLargeBanner use in place of the caller's
     * id while UserState.isDebugMode is true.
     */
    private static final String TEST_ID_BANNER = "ca-app-pub-3940256099942544/6300978111";
    public static void init(Activity act){
        MobileAds.initialize(act);
    }
    public static AdRequest getAdRequest(){
        return new AdRequest.Builder().build();
    }
    /**
     * Multiplies by the display density, so 50 dp on a density-2.0 screen gives 100.0 px; the
     * float is not rounded.
     */
    public static float cnvDp2Px(Context ctx, float dp) {
        // 密度を取得 (xhdpi: 2, hdpi: 1.5, mdpi: 1, ldpi: 0.75)
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return dp * scale;
    }
    /**
     * Inverse of cnvDp2Px: 100 px at density 1.5 gives about 66.7 dp, with the division done in
     * float.
     */
    public static float cnvPx2Dp(Context ctx, int px) {
        // 密度を取得 (xhdpi: 2, hdpi: 1.5, mdpi: 1, ldpi: 0.75)
        final float scale = ctx.getResources().getDisplayMetrics().density;
        return px / scale;
    }
    public static View newBanner(Activity act, String sID){
        AdView o = new AdView(act);
        // MATCH_PARENT in both directions makes the view take the full area its LinearLayout
        // parent offers.
        o.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The size and unit id are set before loadAd because an AdView needs both before it can
        // request an ad.
        o.setAdSize(AdSize.BANNER);
        o.setAdUnitId(sID);
        o.loadAd(MyAdMob.getAdRequest());
        return o;
    }
    public static View newFullBanner(Activity act, String sID){
        AdView o = new AdView(act);
        o.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        o.setAdSize(AdSize.FULL_BANNER);
        if(UserState.isDebugMode){
            sID = TEST_ID_BANNER;
        }
        o.setAdUnitId(sID);
        o.loadAd(MyAdMob.getAdRequest());
        return o;
    }
    public static View newLeaderBoard(Activity act, String sID){
        AdView o = new AdView(act);
        o.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        o.setAdSize(AdSize.LEADERBOARD);
        if(UserState.isDebugMode){
            sID = TEST_ID_BANNER;
        }
        o.setAdUnitId(sID);
        o.loadAd(MyAdMob.getAdRequest());
        return o;
    }
    public static View newLargeBanner(Activity act, String sID){
        AdView o = new AdView(act);
        o.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        o.setAdSize(AdSize.LARGE_BANNER);
        if(UserState.isDebugMode){
            sID = TEST_ID_BANNER;
        }
        o.setAdUnitId(sID);
        o.loadAd(MyAdMob.getAdRequest());
        return o;
    }
    public static View newRectBanner(Activity act, String sID){
        AdView o = new AdView(act);
        o.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        o.setAdSize(AdSize.MEDIUM_RECTANGLE);
        o.setAdUnitId(sID);
        o.loadAd(MyAdMob.getAdRequest());
        return o;
    }
    /**
     * Requests a new ad for each direct child whose class is exactly AdView. Nested views and
     * AdView subclasses are skipped because equals is used instead of instanceof, and a null
     * parent does nothing.
     */
    public static void reload(ViewGroup parent){
        if(parent != null){
            final int cCount = parent.getChildCount();
            for(int i1=0; i1<cCount; i1++){
                View ch1 = parent.getChildAt(i1);
                if(ch1.getClass().equals(AdView.class)){
                    ((AdView)ch1).loadAd(MyAdMob.getAdRequest());
                }
            }
        }
    }
    /**
     * Resumes each direct AdView child, matched the same way as in reload.
     */
    public static void onResume(ViewGroup parent) {
        if(parent != null){
            final int cCount = parent.getChildCount();
            for(int i1=0; i1<cCount; i1++){
                View ch1 = parent.getChildAt(i1);
                if(ch1.getClass().equals(AdView.class)){
                    ((AdView)ch1).resume();
                }
            }
        }
    }
    /**
     * Pauses each direct AdView child; like onResume, it ignores a null parent and views nested
     * deeper.
     */
    public static void onPause(ViewGroup parent) {
        if(parent != null){
            final int cCount = parent.getChildCount();
            for(int i1=0; i1<cCount; i1++){
                View ch1 = parent.getChildAt(i1);
                if(ch1.getClass().equals(AdView.class)){
                    ((AdView)ch1).pause();
                }
            }
        }
    }
}

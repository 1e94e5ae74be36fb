// Stand-in for AdMob's AdView: an empty View taking the ad's size; loads and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdSize adSize;
    public AdView(Context ctx) { super(ctx); }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public void setAdUnitId(String id) {}
    public void loadAd(AdRequest request) {}
    public void pause() {}
    public void resume() {}
    @Override
    protected void onMeasure(int wSpec, int hSpec) {
        float d = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (adSize.width * d), wSpec), resolveSize((int) (adSize.height * d), hSpec));
    }
}

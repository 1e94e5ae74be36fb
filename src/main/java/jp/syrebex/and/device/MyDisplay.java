package jp.syrebex.and.device;

import android.app.Activity;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.View;

import jp.syrebex.and.utillity.Const;

/**
 * Screen sizes in pixels, and immersive full screen.
 */
public class MyDisplay {
    public static Point displayResolution = new Point();
    public static Point windowResolution = new Point();
    // window pixels per logical unit (720x1280)
    public static float windowRatioX;
    public static float windowRatioY;
    public static boolean flgFullScreen;
    private static Activity act;

    public static void init(Activity act) {
        MyDisplay.act = act;
        act.getWindowManager().getDefaultDisplay().getRealSize(displayResolution);
        DisplayMetrics dm = act.getResources().getDisplayMetrics();
        windowResolution.set(dm.widthPixels, dm.heightPixels);
        windowRatioX = windowResolution.x / (float) Const.DefaultPortDisplayResolution.x;
        windowRatioY = windowResolution.y / (float) Const.DefaultPortDisplayResolution.y;
        // Immersive mode exists on every supported API level (19+).
        flgFullScreen = true;
        setNavigationState();
    }

    /**
     * Hides the status and navigation bars again (UI thread), e.g. after a dialog closes.
     */
    public static void setNavigationState() {
        act.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}

/*
 * Holds the app's resources in public static fields that other classes read directly. loadAssets
 * fills drawables, bitmaps, music paths and sound effects in that order. dispose releases them
 * again, and it calls recycle and dispose on the fields without checking for null, so it needs an
 * earlier loadAssets.
 */
package jp.vallenor.reversi;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MySound;

public class MainAssets {

    /**
     * Stays false until all four groups are loaded, and is cleared first in dispose, so true means
     * every field is set.
     */
    public static boolean isLoaded = false;

    public static void loadAssets(Activity act){
        isLoaded = false;
        loadDrawables(act);
        loadBitmaps(act);
        loadMusics(act);
        loadSounds(act);
        isLoaded = true;
    }

    public static void dispose(){
        isLoaded = false;
        disposeDrawables();
        disposeBitmaps();
        disposeMusic();
        disposeSounds();
    }


    public static Drawable da_bm_bg_dum;


    private static void loadDrawables(Activity act){
        // The same bg_dum resource is held twice: here as a Drawable, and in loadBitmaps as a
        // decoded Bitmap.
        da_bm_bg_dum = getDrawableResource(act, R.drawable.bg_dum);

    }

    public static Drawable getDrawableResource(Activity act, int resId){
        // Activity.getDrawable(int) requires API level 21 or higher.
        return act.getDrawable(resId);
    }

    private static void disposeDrawables(){
        da_bm_bg_dum = null;
    }


    public static Bitmap bm_bg_dum;

    private static void loadBitmaps(Activity act){
        bm_bg_dum = BitmapFactory.decodeResource(act.getResources(), R.drawable.bg_dum);
    }

    private static void disposeBitmaps(){
        disposeBitmap(bm_bg_dum);
    }

    private static void disposeBitmap(Bitmap bm){
        // recycle frees the pixel memory, but bm_bg_dum still refers to the recycled bitmap, so it
        // must not be drawn after dispose.
        bm.recycle();
    }

    //音楽
    public static String ms_main;
    public static String ms_stage1;

    private static void loadMusics(Activity act){
        // These fields hold asset paths, not loaded audio. Both tracks point to the same file.
        ms_main = "music/caramelkoubou.ogg";
        ms_stage1 = "music/caramelkoubou.ogg";
    }

    private static void disposeMusic(){
        ms_main = null;
        ms_stage1 = null;
    }


    public static MySound se_select_gm;
    public static MySound se_select_ok;
    public static MySound se_select_ng;
    public static MySound se_select_next;
    public static MySound se_game_sucsess_1;
    public static MySound se_game_sucsess_2;
    public static MySound se_game_sucsess_3;

    public static void loadSounds(Activity act){
        se_select_gm = MyBackMusic.newSound("sound/se_click_up.ogg");
        se_select_ok = MyBackMusic.newSound("sound/select_ok.ogg");
        se_select_ng = MyBackMusic.newSound("sound/select_ng.ogg");
        se_select_next = MyBackMusic.newSound("sound/select_next.ogg");

        se_game_sucsess_1 = MyBackMusic.newSound("sound/game_sucsess_1.ogg");
        se_game_sucsess_2 = MyBackMusic.newSound("sound/game_sucsess_2.ogg");
        se_game_sucsess_3 = MyBackMusic.newSound("sound/game_sucsess_3.ogg");
    }

    private static void disposeSounds(){
        se_select_gm.dispose();
        se_select_ok.dispose();
        se_select_ng.dispose();
        se_select_next.dispose();

        se_game_sucsess_1.dispose();
        se_game_sucsess_2.dispose();
        se_game_sucsess_3.dispose();

    }



}

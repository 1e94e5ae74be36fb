/*
 * Runs the reversi game as a GL screen activity and keeps the signed-in user record in the static
 * userInfo. onCreate reads that record from SQLite, sets up MyBackMusic, UserState, MainAssets and
 * MyPGS, and onPause writes it back. onResume reloads it if it is null. Screen changes are posted
 * to the GL thread with postGLThread, and Android dialogs go to the UI thread through
 * MyUtil.postUIThread. In-game dialogs are opened on a GLScreen from the GL thread. The exit
 * dialog embeds the inherited adRect view and uses a static flag so that only one copy can be open
 * at a time.
 */
package jp.vallenor.reversi;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import jp.syrebex.and.device.MyBackMusic;
import jp.syrebex.and.device.MyDisplay;
import jp.syrebex.and.gl.GLScreen;
import jp.syrebex.and.gl.GLScreenActivity;
import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserInfoBean;
import jp.syrebex.and.sqlite.UserStageScoreBean;
import jp.syrebex.and.utillity.Const;
import jp.syrebex.and.utillity.MyUtil;
import jp.syrebex.and.utillity_2.MyAdMob;
import jp.syrebex.and.utillity_2.MyFAnalytics;
import jp.syrebex.and.utillity_2.MyPGS;
import jp.syrebex.and.utillity_2.MyTwitter;
import jp.vallenor.reversi.common.AchievementDialog;
import jp.vallenor.reversi.common.LoginBonusDialog;
import jp.vallenor.reversi.common.RankingDialog;
import jp.vallenor.reversi.common.RecordsDialog;
import jp.vallenor.reversi.common.SettingsDialog;
import jp.vallenor.reversi.common.UserItemDialog;
import jp.vallenor.reversi.game.ReversiScreen;
import jp.vallenor.reversi.settings.SettingsScreen;
import jp.vallenor.reversi.stage.StageScreen;
import jp.vallenor.reversi.title.TitleScreen;

public class MainActivity extends GLScreenActivity implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    /**
     * Shared record of the current user. It is replaced on each save by the bean that
     * SQLiteManager.saveUser returns. It can be null, which is why onResume calls checkStatics and
     * addItem checks it first.
     */
    public static UserInfoBean userInfo;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //変数、SQLite、リソース
        {
            //サウンド
            MyBackMusic.init(this);

            //SQLite
            SQLiteManager.open(this);
            // Each database access in this class opens the database, does one load or save, and
            // closes it again, so no connection is held across lifecycle callbacks.
            userInfo = SQLiteManager.loadUserInfo();
            SQLiteManager.close();

            // UserState.init calls getCountryCode on this bean, so userInfo must already be loaded
            // here; a null record would throw at that call.
            UserState.init(this, userInfo);
            // Runs after MyBackMusic.init, because MainAssets.loadSounds creates every sound
            // effect through MyBackMusic.newSound.
            MainAssets.loadAssets(this);

        }

        //GPGS
        MyPGS.init(this);

    }

    /**
     * Reloads the user record only when the static has become null. It is called from onResume, so
     * code running after a resume finds a record.
     */
    public void checkStatics(){
        if(userInfo == null) {
            SQLiteManager.open(this);
            userInfo = SQLiteManager.loadUserInfo();
            SQLiteManager.close();
        }
    }

    /**
     * Stores userInfo and keeps the returned bean as the new static; onPause calls this on every
     * pause.
     */
    public void saveUser(){
        SQLiteManager.open(this);
        userInfo = SQLiteManager.saveUser(userInfo);
        SQLiteManager.close();
    }

    /**
     * kbn 1 adds cnt to param03 and kbn 2 adds it to param04, e.g. kbn 1 with cnt 3 turns 5 into
     * 8. Any other kbn changes nothing, but the record is still saved. This method does not open
     * the database itself; setLoginBonus opens it before calling and closes it afterwards.
     */
    public void addItem(int kbn, int cnt){
        if(userInfo != null){
            switch (kbn){
                case 1:
                    userInfo.setUserParam03(userInfo.getUserParam03() + cnt);
                    break;
                case 2:
                    userInfo.setUserParam04(userInfo.getUserParam04() + cnt);
                    break;
            }
            userInfo = SQLiteManager.saveUser(userInfo);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to MyPGS after the superclass has handled it.
        MyPGS.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The first onStart after creation only clears the inherited firstTimeCreate_act flag.
        // Every later start calls MyPGS.onStart.
        if(firstTimeCreate_act){
            firstTimeCreate_act = false;
        }else{
            MyPGS.onStart();
        }
    }

    @Override
    public void onResume(){
        super.onResume();
        MyBackMusic.playMusic();

        checkStatics();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        super.onSurfaceCreated(gl, config);

        // The first surface creation loads the GL assets. Any later surface creation calls
        // GLAssets.reload instead.
        if (firstTimeCreate_glView) {
            GLAssets.load(this);
            firstTimeCreate_glView = false;
        } else {
            GLAssets.reload(this);
        }

        // Runs on every surface creation, after the GL assets are in place.
        setStartScreen();
    }


    @Override
    public GLScreen getStartScreen() {
        // Returns a new TitleScreen on each call rather than reusing an earlier one.
        return new TitleScreen(this);
    }


    @Override
    public void onPause(){
        // Music is paused before the superclass pause, and the user record is saved after it.
        MyBackMusic.pauseMusic();
        super.onPause();
        saveUser();
    }

    @Override
    public void onStop(){
        super.onStop();
        MyPGS.onStop();
    }

    @Override
    public void onDestroy(){
        // Releases the static helpers. After MainAssets.dispose the assets must be loaded again,
        // which onCreate does.
        super.onDestroy();
        MyPGS.onDestroy();
        SettingsDialog.dispose();
        MyBackMusic.onDestroy();
        UserState.dispose();
        MainAssets.dispose();

    }

    /**
     * These screen switchers build the new screen inside a Runnable on the GL thread and set it
     * with setGLScreen. The ids passed in are captured as finals for StageScreen and
     * ReversiScreen.
     */
    public void setTitleScreen(){
        postGLThread(new Runnable() {
            @Override
            public void run() {
                setGLScreen(new TitleScreen(MyUtil.getAct()));
            }
        });
    }

    public void setSettingsScreen(){
        postGLThread(new Runnable() {
            @Override
            public void run() {
                setGLScreen(new SettingsScreen(MyUtil.getAct()));
            }
        });
    }

    public void setStageSelectScreen(final int ctId){
        postGLThread(new Runnable() {
            @Override
            public void run() {
                setGLScreen(new StageScreen(MyUtil.getAct(), ctId));
            }
        });
    }

    public void setGameScreen(final int ctId, final int stId){
        postGLThread(new Runnable() {
            @Override
            public void run() {
                setGLScreen(new ReversiScreen(MyUtil.getAct(), ctId, stId));
            }
        });
    }


    /**
     * The Records, Ranking and Settings dialogs are opened on the UI thread. Records and Settings
     * receive the current GL screen, and Records also gets the tab position that matches cId.
     */
    public void onRankingButton(){
        MyUtil.postUIThread(new Runnable() {
            @Override
            public void run() {
                RankingDialog.open();
            }
        });
    }

    public void onRecordsButton(final int cId){
        MyUtil.postUIThread(new Runnable() {
            @Override
            public void run() {
                RecordsDialog.open(getCurrentScreen(), RecordsDialog.getTabPosition(cId));
            }
        });
    }

    public void onSettingButton(){
        MyUtil.postUIThread(new Runnable() {
            @Override
            public void run() {
                SettingsDialog.open(getCurrentScreen());
            }
        });
    }

    /**
     * Builds the item dialog on the GL thread from the given screen's sSize: the first pair is
     * half of sSize and the second pair is 0.6 and 0.35 of it. For example, sSize 1080×1920 gives
     * 540,960 and 648,672.
     */
    public void onItemsButton(final GLScreen screen){
        postGLThread(new Runnable() {
            @Override
            public void run() {
                screen.openDislog(new UserItemDialog(
                        screen,
                        screen.sSize.x * 0.5f, screen.sSize.y * 0.5f,
                        screen.sSize.x * 0.6f, screen.sSize.y * 0.35f
                ));
            }
        });
    }

    /**
     * Same layout as onItemsButton, but the second pair is 0.8 and 0.7 of sSize. For example,
     * 1080×1920 gives 864×1344. mode is passed on unchanged.
     */
    public void onAchievementButton(final GLScreen screen, final int mode){
        postGLThread(new Runnable() {
            @Override
            public void run() {
                screen.openDislog(new AchievementDialog(
                        screen, mode,
                        screen.sSize.x * 0.5f, screen.sSize.y * 0.5f,
                        screen.sSize.x * 0.8f, screen.sSize.y * 0.7f
                ));
            }
        });
    }

    /**
     * Uses whatever screen is current when the Runnable runs. If there is none, no dialog opens,
     * but setLoginBonus has already granted the reward and advanced the day.
     */
    public void openLoginBonusDialog(final int codeId, final int day){
        postGLThread(new Runnable() {
            @Override
            public void run() {
                GLScreen gls = getCurrentScreen();
                if(gls != null){
                    gls.openDislog(new LoginBonusDialog(
                            gls, codeId, day,
                            gls.sSize.x * 0.5f, gls.sSize.y * 0.5f,
                            gls.sSize.x * 0.9f, gls.sSize.y * 0.45f
                    ));
                }
            }
        });
    }

    public void onFacebookButton(){

    }

    public void onMoreButton(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:ExampleStudio")));
    }

    public void onRateButton(){
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Const.URI_RATING)));
    }

    /**
     * Static, so callers pass the activity in. A non-null mmsg is sent as it is. Otherwise a
     * built-in Japanese or English message is chosen by UserState.isJp().
     */
    public static void onTwitterButton(final MainActivity mAct, final String mmsg){
        MyUtil.postUIThread(new Runnable() {
            @Override
            public void run() {
                if(mmsg != null){
                    MyTwitter.startCliant(mAct, mmsg);
                }else{
                    if(UserState.isJp()){
                        MyTwitter.startCliant(mAct, "リバーシのアプリみたいです。");
                    }else{
                        MyTwitter.startCliant(mAct, "Play Reversi now!");
                    }

                }
            }
        });
    }


    /**
     * The hardware back action always leads to the exit dialog, opened on the UI thread.
     */
    public void onBackButton(){
        MyUtil.postUIThread(new Runnable() {
            @Override
            public void run() {
                openExitDialog();
            }
        });
    }

    public void closeApp(){
        finish();
    }

    /**
     * Set when the exit dialog opens and cleared only in its dismiss listener, so repeated back
     * presses while it is open do nothing.
     */
    private static boolean exitDialogOpenFlg = false;
    @Override
    public void openExitDialog(){
        if(! exitDialogOpenFlg){
            exitDialogOpenFlg = true;

            //AdMob
            MyAdMob.reload(adRect);
            AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_DARK);
            builder.setPositiveButton(R.string.lbl_quit, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Quit and Close both play the "ng" sound. Only the More button plays the "ok"
                    // sound and logs an analytics event.
                    MyBackMusic.playSound(MainAssets.se_select_ng);
                    dialog.dismiss();
                    closeApp();
                }
            });
            builder.setNegativeButton(R.string.lbl_close, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MyBackMusic.playSound(MainAssets.se_select_ng);
                    dialog.dismiss();
                }
            });
            builder.setNeutralButton(R.string.lbl_more, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    MyFAnalytics.logEvent("exit_dialog", "onMoreGame", "");
                    MyBackMusic.playSound(MainAssets.se_select_ok);
                    dialog.dismiss();
                    onMoreButton();
                }
            });
            // A cancel also ends in onDismiss, so the open flag and the banner are reset on every
            // way of closing.
            builder.setCancelable(true);
            AlertDialog dialog = builder.create();

            //AdMob
            final LinearLayout adView = new LinearLayout(this);
            adView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            adView.setGravity(Gravity.CENTER);

            // An Android view can have only one parent, so adRect is added to a new wrapper each
            // time, and onDismiss removes it again so the next addView does not throw.
            adView.addView(adRect);
            dialog.setView(adView);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {

                    //AdMob
                    adView.removeAllViews();

                    //ナビゲーションバー
                    MyDisplay.setNavigationState();

                    exitDialogOpenFlg = false;
                }
            });
            // getButton returns the buttons only after show() has created the dialog, so the
            // colours are set after this call.
            dialog.show();
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.LTGRAY);
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.LTGRAY);
            dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor(Color.LTGRAY);

            //AdMob
            //サイズ調整
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            {
                // Caps the width at 380 dp as converted by MyAdMob.cnvDp2Px, and never wider than
                // the display. For example, 760 px on a display 720 px wide gives 720.
                lp.width = (int) Math.min(MyAdMob.cnvDp2Px(this, 380.0f), MyDisplay.displayResolution.x);
            }
            // The attributes are changed after show(), so they are set back on the window
            // explicitly.
            dialog.getWindow().setAttributes(lp);

        }
    }

    @Override
    public void onConnected(Bundle bundle) {
        // All three GoogleApiClient callbacks are passed straight to MyPGS.
        MyPGS.onConnected(bundle);
    }

    @Override
    public void onConnectionSuspended(int i) {
        MyPGS.onConnectionSuspended(i);
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        MyPGS.onConnectionFailed(connectionResult);
    }

    /**
     * Counts the score rows for stageId whose param02 plus param06 is positive. For example, rows
     * (0,0), (1,0) and (0,2) give 2. A null list gives 0. The method opens and closes the database
     * itself.
     */
    public int getStarNum(int stageId){
        int cnt = 0;
        SQLiteManager.open(this);
        List<UserStageScoreBean> list = SQLiteManager.loadStageScoreList(stageId);
        SQLiteManager.close();
        if(list != null){
            for(UserStageScoreBean bean : list){
                if(bean.getUserParam02() + bean.getUserParam06() > 0){
                    cnt++;
                }
            }
        }
        return cnt;
    }

}

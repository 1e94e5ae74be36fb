/*
 * Static holder for the main activity, its application context, its configuration, a Random and an
 * id counter. init must run before any getter or helper, since they read these fields without null
 * checks. onConfigChanged replaces the configuration and onDestroy clears everything.
 */
package jp.syrebex.and.utillity;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import java.util.Random;

import jp.vallenor.reversi.MainActivity;

public class MyUtil {
    private static MainActivity mAct;
    private static Context appContext;
    private static Configuration conf;
    private static Random rand;
    private static int idCounter;
    public static String versionName = null;

    public static void init(MainActivity mAct) {
        MyUtil.mAct = mAct;
        appContext = mAct.getApplicationContext();
        conf = mAct.getResources().getConfiguration();
        rand = new Random();
        idCounter = 1;
    }

    public static void onConfigChanged(Configuration conf) {
        MyUtil.conf = conf;
    }

    public static void onDestroy() {
        idCounter = 0;
        rand = null;
        conf = null;
        appContext = null;
        mAct = null;
    }

    public static MainActivity getAct() {
        return mAct;
    }
    public static Context getCont() {
        return appContext;
    }
    public static Configuration getConf() {
        return conf;
    }
    public static Random getRand() {
        return rand;
    }

    public static int getAI() {
        // Post-increment: after init the calls return 1, 2, 3 and so on, and after onDestroy the
        // count restarts from 0.
        return idCounter++;
    }

    public static String getCountryCode() {
        // Reads the live configuration from the context, not the conf cached by onConfigChanged.
        return appContext.getResources().getConfiguration().locale.getCountry();
    }

    public static String getVersionName() {
        // The name is looked up once and kept in the public field; a package that is not found
        // caches "Unknown".
        if(versionName == null) {
            try {
                versionName = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(),
                        PackageManager.GET_META_DATA).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                versionName = "Unknown";
            }
        }
        return versionName;
    }


    /**
     * 指定パッケージがインストール済みか
     * @param packageName 確認するパッケージ名
     * @return インストール済みならtrue
     */
    public static boolean appInstalledOrNot(String packageName) {
        PackageManager pm = mAct.getPackageManager();
        boolean app_installed = true;
        try {
            // getPackageInfo throws when the package is not installed, which turns the result to
            // false; any other exception does the same.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        }
        catch (Exception e) {
            app_installed = false;
        }
        return app_installed ;
    }

    public static void postUIThread(Runnable command) {
        mAct.runOnUiThread(command);
    }

    public static void postNewThread(Runnable command) {
        // Starts a new background thread on each call; nothing joins or tracks it.
        new Thread(command).start();
    }
}

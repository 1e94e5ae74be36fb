/*
 * Application subclass that only calls the superclass onCreate.
 */
package jp.vallenor.reversi;

import android.app.Application;

public class MyApplication extends Application {

    @Override
    public void onCreate(){
        super.onCreate();
    }

}

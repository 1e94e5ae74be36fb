package jp.syrebex.and.utillity;

import android.app.Activity;

import androidx.core.app.ShareCompat;

import jp.vallenor.reversi.R;
import jp.vallenor.reversi.UserState;

public class MyShareCompat {

    /**
     *
     * @param act : activity that starts the chooser
     * @param subject : email subject
     * @param text : share text; null uses the default message
     */
    public static void open (Activity act, String subject, String text) {

        ShareCompat.IntentBuilder b = ShareCompat.IntentBuilder.from(act);
        b.setChooserTitle(R.string.lbl_share);

        // A null subject is sent as an empty string.
        b.setSubject(subject==null? "" : subject);
        // A null text picks the Japanese or English default through UserState.isJp(). Every
        // variant, caller text included, ends with "\nAndroid: " and TWITTER_MESSAGE_URL.
        b.setText(text==null?
                UserState.isJp() ?
                        Const.TWITTER_MESSAGE_JP + "\nAndroid: " + Const.TWITTER_MESSAGE_URL
                        : Const.TWITTER_MESSAGE_EN + "\nAndroid: " + Const.TWITTER_MESSAGE_URL
                : text + "\nAndroid: " + Const.TWITTER_MESSAGE_URL);
        // Plain text, so the chooser lists apps that accept shared text.
        b.setType("text/plain");
        b.startChooser();
    }
}

package jp.syrebex.and.utillity_2;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import jp.syrebex.and.utillity.MyUtil;
import jp.vallenor.reversi.MainActivity;
import jp.vallenor.reversi.UserState;

public class MyTwitter {
    public static boolean startCliant(MainActivity act, String addText){
        String sqWK="";
        if(MyUtil.appInstalledOrNot("com.twitter.android")){
            if(addText == null){
                if(UserState.isJp()){
                    sqWK += "\u30EA\u30D0\u30FC\u30B7\u306E\u30A2\u30D7\u30EA\u307F\u305F\u3044\u3067\u3059\u3002\n";
                    sqWK += "Android: app.example/reversi";
                }else{
                    sqWK += "Play Reversi now!\n";
                    sqWK += "Android: app.example/reversi";
                }
            }else{
                sqWK += addText+"\n";
                sqWK += "Android: app.example/reversi";
            }
            String twitter_uri = "twitter://post?message="+Uri.encode(sqWK);
            Intent it = new Intent(Intent.ACTION_VIEW);
            it.setData(Uri.parse(twitter_uri));
            act.startActivity(it);
            return true;

        }else{
            // When the app is missing the user gets a toast and false comes back; nothing is
            // launched.
            Toast.makeText(act, "Twitter is not installed.", Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}

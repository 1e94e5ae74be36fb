/*
 * Stores the referrer extra of a received broadcast in a private preference file and reads it back
 * later. Fixed marker values are written or returned instead when the extra is absent, when
 * receiving throws, when reading throws or when nothing is stored.
 */
package jp.syrebex.and.utillity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class RefReceiver extends BroadcastReceiver {

	private static final String KEY_TMP_REFERRER = "pkey.tmp_referrer";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		try {
			String referrer = intent.getStringExtra("referrer");
			if(referrer != null){
				saveReferrer(context, referrer);
			} else {
				saveReferrer(context, "zfffffe");
			}
		}catch(Exception e){
			saveReferrer(context, "zfffffg");
		}
	}
	
	private static void saveReferrer(Context context, String value){
		// The file name and the key are the same string, and commit writes synchronously before
		// onReceive returns.
		context.getSharedPreferences(KEY_TMP_REFERRER, Context.MODE_PRIVATE)
			.edit()
			.putString(KEY_TMP_REFERRER, value)
			.commit();
		
	}
	
	public static String getReferrer(Context context){
		String referrer = "zfffffh";
		try{
			 referrer = context.getSharedPreferences(KEY_TMP_REFERRER, Context.MODE_PRIVATE)
					.getString(KEY_TMP_REFERRER, "zffffff");
		}catch(Exception e){
		}
		return referrer;
	}

}

/*
 * Talks to a game server over HTTP POST: it registers the user once, pushes play counts and
 * scores, submits a single score and reads one ranking page. Each method builds a FormParam, posts
 * it to a relative path through MyHttpClient.netPost, and stops quietly when the reply is null.
 * isComprete judges replies and requires both complete true and error_code 0. Only insertUser
 * changes local state, writing the returned name and server id into the UserInfoBean, the SQLite
 * user table and a private SharedPreferences entry.
 */
package jp.syrebex.and.http;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import jp.syrebex.and.sqlite.SQLiteManager;
import jp.syrebex.and.sqlite.UserInfoBean;
import jp.syrebex.and.utillity.MyUtil;
import jp.syrebex.and.utillity.RefReceiver;
import jp.vallenor.reversi.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HttpManager {
	//共通情報
	private static final String KEY_INFO_ID = "pkey.info_id";
	
	//パラメータ用キー
	public static final String KEY_SCORE01 = "d_num";
	/**
	 * KEY_SCORE01 to KEY_SCORE06 are looked up in the map passed to updateUser and sent, in order,
	 * as score_01 to score_06.
	 */
	public static final String KEY_SCORE02 = "s_num";
	public static final String KEY_SCORE03 = "h_sec";
	public static final String KEY_SCORE04 = "ma_pt";
	public static final String KEY_SCORE05 = "ex_pt";
	public static final String KEY_SCORE06 = "im_pt";


	/**
	 * ユーザー情報の登録
	 * @param userInfo
	 */
	public static void insertUser(Activity act, UserInfoBean userInfo) {
		
		//既にサーバーに登録されている場合、何もしない
		if(!userInfo.getServerId().equals("empty")) return;
		
		//POSTパラメータの生成
		FormParam param = new FormParam();
		// Reached only while the server id is still the text "empty", so registration is tried
		// again on each call until a server id has been stored.
		param.put("country_code", userInfo.getCountryCode());
		param.put("app_code", MyUtil.getVersionName());
		param.put("model", android.os.Build.MODEL);
		param.put("sdk", String.valueOf(android.os.Build.VERSION.SDK_INT));
		param.put("referrer", RefReceiver.getReferrer(act));

			
		//サーバーからのレスポンス取得
		String url = "user/insertUser";
		JSONObject jsonData = MyHttpClient.netPost(url, param.getString());
		if(jsonData == null) return;
		
		
		//成功した場合のみ後続処理を行う
		try {
			// A reply with complete false or a non-zero error_code returns before any local state
			// changes; a missing field throws JSONException, which is caught below.
			if(!isComprete(jsonData)) return; 
				
			//レスポンスデータの取得
			JSONObject jsObj = jsonData.getJSONObject("user");
			String userName = jsObj.getString("nickname"); 
			String serverId = jsObj.getString("server_id");
			
			//ユーザー情報の保持
			userInfo.setUserName(userName);
			userInfo.setServerId(serverId);
			
			//ユーザー情報の保存
			SQLiteManager.open(act);
			// The bean is updated before the save, so the stored row carries the new name and
			// server id; open must come first because saveUser works on SQLiteManager's shared
			// database handle.
			SQLiteManager.saveUser(userInfo);
			SQLiteManager.close();
			
			//info_idの取得
			final SharedPreferences pref = act.getSharedPreferences(KEY_INFO_ID, Activity.MODE_PRIVATE);
			Editor editor = pref.edit();
			// info_id is read after the database save, so a reply without it leaves the user saved
			// but writes no preference; the preferences file and its key share the same name.
			editor.putString(KEY_INFO_ID, jsObj.getString("info_id"));
			editor.commit();
		} catch(JSONException e) {
			e.printStackTrace();
		}
	}

	
	/**
	 * プレイステータス情報の更新
	 * @param userInfo
	 * @param msls
	 */
	public static void updateUser(Activity act, UserInfoBean userInfo, Map<String, Integer> msls) {
		
		//ユーザー情報がnullの場合、何もしない
		if(userInfo == null) return;
		
		//POSTパラメータの生成
		FormParam param = new FormParam();
		param.put("server_id", userInfo.getServerId());				//ユーザーID			
		param.put("nickname", userInfo.getUserName());				//ユーザー名
		param.put("state_01", String.valueOf(userInfo.getUserParam10())); 		//カテゴリ１回数
		param.put("state_02", String.valueOf(userInfo.getUserParam05())); 		//カテゴリ２回数
		param.put("state_03", String.valueOf(userInfo.getUserParam06())); 		//カテゴリ３回数
		param.put("state_04", String.valueOf(userInfo.getUserParam07())); 		//カテゴリ４回数
		// A key missing from msls gives String.valueOf a null Integer, which sends the text null
		// for that score.
		param.put("score_01", String.valueOf(msls.get(KEY_SCORE01)));
		param.put("score_02", String.valueOf(msls.get(KEY_SCORE02)));
		param.put("score_03", String.valueOf(msls.get(KEY_SCORE03)));
		param.put("score_04", String.valueOf(msls.get(KEY_SCORE04)));
		param.put("score_05", String.valueOf(msls.get(KEY_SCORE05)));
		param.put("score_06", String.valueOf(msls.get(KEY_SCORE06)));
		param.put("app_code", MyUtil.getVersionName());				//アプリケーションバージョン
		
		//サーバーからのレスポンス取得
		String url = "user/updateUser";
		JSONObject jsonData = MyHttpClient.netPost(url, param.getString());
		if(jsonData == null) return;
		
		
		//完了状態の確認
		try {
			if(!isComprete(jsonData)) return;
			
		} catch(JSONException e) {
			e.printStackTrace();
		}
	}
	
	
	/**
	 * スコアの登録
	 * @param userInfo
	 * @param categoryId
	 * @param score_01
	 * @param score_02
	 * @param score_03
	 */
	public static void submitScore(Activity act, UserInfoBean userInfo, int categoryId, int score_01, int score_02, int score_03) {
		
		//カテゴリが2,3,4以外の場合、処理中断
		if(categoryId != 2 && categoryId != 3 && categoryId != 4) return;
		
		//POSTパラメータの生成
		FormParam param = new FormParam();
		param.put("server_id", userInfo.getServerId());				//ユーザーID			
		
		//スコアランキングIDの設定
		switch(categoryId) {
			case 2:
				// Game categories 2, 3 and 4 become ranking categories 1, 2 and 3; for example
				// categoryId 3 is sent as category 2, while state_01 still carries 3.
				param.put("category", "1");
				break;
			case 3:
				param.put("category", "2");
				break;
			case 4:
				param.put("category", "3");
				break;
		}
		
		param.put("state_01", String.valueOf(categoryId));		//カテゴリID
		param.put("state_02", "0");								//ダミー
		param.put("state_03", "0");								//ダミー
		param.put("score_01", String.valueOf(score_01));		//スコア
		param.put("score_02", String.valueOf(score_02));		//スコア
		param.put("score_03", String.valueOf(score_03));		//スコア
		param.put("app_code", MyUtil.getVersionName());			//アプリケーションバージョン
		
		//サーバーへ送信（レスポンスは使用しない）
		String url = "battle/submitScore";
		MyHttpClient.netPost(url, param.getString());
	}

	
	/**
	 * ランキングリストを取得する
	 * @param mode
	 * @param span
	 * @return
	 */
	public static List<RankingDto> loadRankingList(MainActivity act, int mode, int span) {
		JSONObject jsonData, jsonDto;
		JSONArray jsonDtoArray;
		// Stays null when no reply arrives, so callers get null on a network failure and otherwise
		// a list, possibly empty.
		List<RankingDto> rankingDto = null;
		
		//POSTパラメータの生成
		FormParam param = new FormParam();
		// The server id comes from the static MainActivity.userInfo rather than from act, and only
		// page 0 is requested.
		param.put("server_id", MainActivity.userInfo.getServerId());			//ユーザーID			
		param.put("category", String.valueOf(mode));		//モード
		param.put("span", String.valueOf(span));			//期間
		param.put("page", String.valueOf(0));				//ページ
		
			
		//サーバーからのレスポンス取得
		String url = "battle/loadScoreList";
		jsonData = MyHttpClient.netPost(url, param.getString());
		if(jsonData == null) return rankingDto;
			
		try {
			jsonDtoArray = jsonData.getJSONArray("rankList");
			
			//ランキングデータを配列で取得
			rankingDto = new ArrayList<RankingDto>();
			if(jsonDtoArray != null) {
				for (int i = 0; i < jsonDtoArray.length(); i++) {
					//ランキングのデータを生成
					jsonDto = jsonDtoArray.getJSONObject(i);
					// The server's rank and state_01 are shifted up by one, so rank 0 is shown as
					// 1; score_02, score_03 and the shifted state_01 fill point01 to point03.
					rankingDto.add(new RankingDto(
							jsonDto.getInt("rank")+1, 				//ランキング順位
							jsonDto.getInt("user_id"), 				//ユーザーID
							jsonDto.getString("nickname"), 			//名前
							jsonDto.getString("country"), 			//国コード
							jsonDto.getInt("score_02"), 
							jsonDto.getInt("score_03"), 
							jsonDto.getInt("state_01")+1, 
							jsonDto.getString("submit_datetime")));	//登録日時 		
				}
			}
		} catch (JSONException e) {
			// A parse error drops any entries already read and returns an empty list.
			rankingDto = new ArrayList<RankingDto>();
			e.printStackTrace();
		}

		
		
		return rankingDto;
	}
	
	
	
	
	/**
	 * リクエストが完了したかを返す
	 * @param jsonData
	 * @return
	 * @throws JSONException
	 */
	private static boolean isComprete(JSONObject jsonData) throws JSONException {
		//完了フラグを確認
		if(!jsonData.getBoolean("complete")) {
			// complete is checked first, and error_code is read only when complete is true; any
			// value but 0 fails, so complete true with error_code 3 gives false.
			return false;
		} else if(jsonData.getInt("error_code") != 0) {
			return false;
		}
		return true;
	}
	
}

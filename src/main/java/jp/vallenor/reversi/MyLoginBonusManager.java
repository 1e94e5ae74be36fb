/*
 * Grants one login bonus per calendar day. init compares today's local midnight with the last
 * claim time stored in SharedPreferences. Once more than a day separates them, setLoginBonus
 * applies the rewards for the current day number through MainActivity.addItem, opens the bonus
 * dialog, and moves a cyclic day counter forward. The claim time and the day counter each live in
 * their own preference file.
 */
package jp.vallenor.reversi;

import android.content.SharedPreferences;

import java.util.Calendar;

import jp.syrebex.and.sqlite.LoginBonusBean;
import jp.syrebex.and.sqlite.LoginBonusDao;
import jp.syrebex.and.sqlite.SQLiteManager;

public class MyLoginBonusManager {

    private final static String KEY_NORMAL_LCM = "logbo.norm.lastcm";
    private final static String KEY_NORMAL_CNT = "logbo.norm.cnt";

    public final static int CID_NORMAL = 1;

    /**
     * 86,400,000 ms, one day.
     */
    public final static int DATE_MILLI = 1000 * 60 * 60 * 24;



    public static void init(MainActivity act){

        final Calendar cal = Calendar.getInstance();
        {
            cal.setTimeInMillis(System.currentTimeMillis());
            cal.set(Calendar.HOUR_OF_DAY, 0);
            cal.set(Calendar.MINUTE, 0);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
        }

        //今日の0:0:0
        final long nowDate = cal.getTimeInMillis();

        //一昨日の23:59:59
        cal.add(Calendar.DATE, -1);
        // Yesterday's midnight minus 1 ms. As the default claim time it lies 1 day plus 1 ms
        // before nowDate, so a first run always qualifies.
        final long nowDateOnly = cal.getTimeInMillis() - 1;


        //最後に受け取った日時
        final SharedPreferences mPref = act.getSharedPreferences(KEY_NORMAL_LCM, MainActivity.MODE_PRIVATE);
        final long lstCm = mPref.getLong(KEY_NORMAL_LCM, nowDateOnly);

        //今日受け取り済み
        if(nowDate < lstCm){
            return;
        }

        //ボーナス
        if(nowDate - lstCm > DATE_MILLI){
            setLoginBonus(act);

            //日付を昨日の23:59:59に
            mPref.edit().putLong(KEY_NORMAL_LCM, nowDate - 1).commit();
        }

    }

    private static void setLoginBonus(MainActivity act){
        LoginBonusBean[] bonusInfos = LoginBonusDao.getLoginBonusList(CID_NORMAL);

        //今日の数
        int day = act.getSharedPreferences(KEY_NORMAL_CNT, MainActivity.MODE_PRIVATE).getInt(KEY_NORMAL_CNT, 1);
        //報酬　実行
        for(LoginBonusBean bean : bonusInfos){
            // Every bean whose gp02 equals the day is applied. up01 3 adds up02 to item 1 and up01
            // 4 adds it to item 2. The database is opened around addItem because addItem saves.
            if(bean.getGp02() == day){
                SQLiteManager.open(act);

                //ボーナスの種類
                switch(bean.getUp01()){
                    case 3:
                        act.addItem(1, bean.getUp02());
                        break;
                    case 4:
                        act.addItem(2, bean.getUp02());
                        break;
                }
                SQLiteManager.close();
            }

        }
        //ダイアログをMainActivityから開く
        act.openLoginBonusDialog(CID_NORMAL, day);

        //日付増加
        day += 1;
        // Wraps the counter; with 7 beans, day 7 becomes 8 and then 1.
        if(day > bonusInfos.length){
            day = 1;
        }

        act.getSharedPreferences(KEY_NORMAL_CNT, MainActivity.MODE_PRIVATE).edit().putInt(KEY_NORMAL_CNT, day).commit();

    }

}

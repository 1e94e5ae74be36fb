/*
 * Fills rows of the reversi_ranking_list layout from RankingDto entries for an Android list. Each
 * row shows the rank with an ordinal suffix, score, name, country code, a time in seconds, the
 * update time and a level; a null item blanks every field.
 */
package jp.vallenor.reversi.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.syrebex.and.http.RankingDto;
import jp.vallenor.reversi.R;

public class RankingAdapter extends ArrayAdapter<RankingDto> {
	private LayoutInflater mInflater;
	
	public RankingAdapter(Activity activity, List<RankingDto> objects) {
		super(activity, 0, objects);
		// The inflater is fetched once here and reused by every getView call.
		mInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		// A recycled row is reused as it is; a new row is inflated only when none is passed.
		if (view == null) {
			view = mInflater.inflate(R.layout.reversi_ranking_list, null);
		}
		
		RankingDto item = getItem(position);
		// Typeface, colours and the flag image are reset on every bind, because a recycled row may
		// still hold another item's values. point02 is divided by 1000, so 12345 shows as
		// "12.345sec".
		if (item != null) {
			((TextView) view.findViewById(R.id.tv_ra)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			((TextView) view.findViewById(R.id.tv_sc)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			((TextView) view.findViewById(R.id.tv_na)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			((TextView) view.findViewById(R.id.tv_cc)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			((TextView) view.findViewById(R.id.tv_lv)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			((TextView) view.findViewById(R.id.tv_dt)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			((TextView) view.findViewById(R.id.tv_dr)).setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
			
			((TextView) view.findViewById(R.id.tv_ra)).setTextColor(Color.WHITE);
			((TextView) view.findViewById(R.id.tv_sc)).setTextColor(Color.WHITE);
			((TextView) view.findViewById(R.id.tv_na)).setTextColor(Color.WHITE);
			((TextView) view.findViewById(R.id.tv_cc)).setTextColor(Color.WHITE);
			((TextView) view.findViewById(R.id.tv_lv)).setTextColor(Color.WHITE);
			((TextView) view.findViewById(R.id.tv_dt)).setTextColor(Color.LTGRAY);
			((TextView) view.findViewById(R.id.tv_dr)).setTextColor(Color.WHITE);
			
			((ImageView) view.findViewById(R.id.iv_fl)).setImageDrawable(null);
			((TextView) view.findViewById(R.id.tv_ra)).setText(item.getRank() + getTH(item.getRank()));
			((TextView) view.findViewById(R.id.tv_sc)).setText(item.getPoint01() + "pt");
			((TextView) view.findViewById(R.id.tv_na)).setText(String.valueOf(item.getUserName()));
			((TextView) view.findViewById(R.id.tv_cc)).setText(String.valueOf(item.getCountryCode()));
			((TextView) view.findViewById(R.id.tv_lv)).setText((item.getPoint02() / 1000f) + "sec");
			((TextView) view.findViewById(R.id.tv_dt)).setText(String.valueOf(item.getUpdateTime()));
			((TextView) view.findViewById(R.id.tv_dr)).setText("Lv " + item.getPoint03());
		}else{
			((TextView) view.findViewById(R.id.tv_ra)).setText("");
			((TextView) view.findViewById(R.id.tv_sc)).setText("");
			((TextView) view.findViewById(R.id.tv_na)).setText("");
			((TextView) view.findViewById(R.id.tv_cc)).setText("");
			((TextView) view.findViewById(R.id.tv_lv)).setText("");
			((TextView) view.findViewById(R.id.tv_dt)).setText("");
			((TextView) view.findViewById(R.id.tv_dr)).setText("");
			((ImageView) view.findViewById(R.id.iv_fl)).setImageDrawable(null);
		}
		// The same view is returned whether it was recycled or newly inflated.
		return view;
	}

	/**
	 * Ranks ending in 1, 2 and 3 get their own suffix, except 11 to 13 of each hundred. Every
	 * other rank gets "th", so 4 becomes "4th" and 21 "21st".
	 */
	private String getTH(int rank) {
		// For example, 112 gives 112 % 100 / 10 = 1, so the switch is skipped and the result is
		// "th"; 122 gives 2 and then "nd". A negative rank leaves a negative remainder, which
		// matches no case.
		if (rank % 100 / 10 != 1) switch(rank % 10) {
			case 1: return "st";
			case 2: return "nd";
			case 3: return "rd";
		}
		// Reached for teens, for other last digits, and for 0.
		return "th";
	}
}

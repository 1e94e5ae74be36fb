/*
 * Fills reversi_records_list rows from RecordsDto items and reuses recycled row views. An item
 * with stage id -1 becomes a header row of column titles. Category 0 rows are labeled "COM Lv."
 * plus the stage id, and other categories use ReversiMeta.getStageNumber. Each data row shows two
 * best times in seconds, win/draw/loss counts, a win rate and a reformatted update time, and a
 * null item blanks every field.
 */
package jp.vallenor.reversi.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import jp.vallenor.reversi.R;
import jp.vallenor.reversi.game.ReversiMeta;

public class RecordsAdapter extends ArrayAdapter<RecordsDto> {
	private LayoutInflater mInflater;

	public RecordsAdapter(Activity act, List<RecordsDto> list) {
        // The layout resource passed to the superclass is 0, because getView inflates its own row
        // layout.
        super(act, 0, list);
        mInflater = (LayoutInflater)act.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

	@Override
    public View getView(int position, View convertView, ViewGroup parent) {
		final View v;
        // A recycled convertView is reused instead of inflating a new row; every branch below
        // rewrites each field, so no stale text from an earlier row stays.
        if (convertView == null) {
            v = mInflater.inflate(R.layout.reversi_records_list, null);
        } else {
            v = convertView;
        } // end if
        RecordsDto dto = this.getItem(position);
        if (dto != null) {
        	// Stage id -1 marks a header row; its typefaces are reset like data rows and its cells
        	// get fixed titles.
        	if(dto.getStageId() == -1) {
	        	((TextView)v.findViewById(R.id.tv_ra)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((TextView)v.findViewById(R.id.tv_sc)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((TextView)v.findViewById(R.id.tv_na)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((ImageView)v.findViewById(R.id.iv_st)).setImageDrawable(null);
	            ((TextView)v.findViewById(R.id.tv_ct)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((TextView)v.findViewById(R.id.tv_ct2)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((TextView)v.findViewById(R.id.tv_dt)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);

	            // The first header column reads "Difficulty" for category 0 and "Stage" for any
	            // other category.
	            if(dto.getCatId()==0)
	            	((TextView)v.findViewById(R.id.tv_ra)).setText("Difficulty");
	            else
	            	((TextView)v.findViewById(R.id.tv_ra)).setText("Stage");
	            ((TextView)v.findViewById(R.id.tv_sc)).setText("Best Scorers");
	            ((TextView)v.findViewById(R.id.tv_na)).setText("");
	            ((ImageView)v.findViewById(R.id.iv_st)).setImageResource(R.drawable.ic_star_0);
	            ((TextView)v.findViewById(R.id.tv_ct)).setText("W/D/L");
	            ((TextView)v.findViewById(R.id.tv_ct2)).setText("Rate");
	            ((TextView)v.findViewById(R.id.tv_dt)).setText("Date Time    ");
        	}else{
	        	((TextView)v.findViewById(R.id.tv_ra)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((TextView)v.findViewById(R.id.tv_sc)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((TextView)v.findViewById(R.id.tv_na)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((ImageView)v.findViewById(R.id.iv_st)).setImageDrawable(null);
	            ((TextView)v.findViewById(R.id.tv_ct)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((TextView)v.findViewById(R.id.tv_ct2)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);
	            ((TextView)v.findViewById(R.id.tv_dt)).setTypeface(Typeface.DEFAULT,Typeface.NORMAL);

	            if(dto.getCatId()==0){
	            	((TextView)v.findViewById(R.id.tv_ra)).setText("COM Lv."+dto.getStageId());

		            ((ImageView)v.findViewById(R.id.iv_st)).setImageResource(R.drawable.ic_star_0);
		            // Times are shown only after at least one win; stored scores are hundredths of
		            // a second, so 1234 shows "B:12.34 sec", and values of 99999 or more show a
		            // dash. The rate below multiplies wins by 10000, divides by plays, truncates
		            // to an int and divides by 100: 3 wins in 7 plays gives 4285, shown as 42.85%.
		            // Zero wins in zero plays gives NaN, which casts to 0 and shows 0.0%.
		            if(dto.kachiNum>0){
			            if(dto.getMaxScore()<99999)
			            	((TextView)v.findViewById(R.id.tv_sc)).setText("B:"+(((float)dto.getMaxScore())/100)+" sec");
			            else
			            	((TextView)v.findViewById(R.id.tv_sc)).setText("B:    -    sec");
			            // The second score follows the same rule as the first, with the "W:"
			            // prefix.
			            if(dto.getMaxScore2()<99999)
			            	((TextView)v.findViewById(R.id.tv_na)).setText("W:"+(((float)dto.getMaxScore2())/100)+" sec");
			            else
			            	((TextView)v.findViewById(R.id.tv_na)).setText("W:    -    sec");
		            }else{
			        	((TextView)v.findViewById(R.id.tv_sc)).setText("B:    -    sec");
			        	((TextView)v.findViewById(R.id.tv_na)).setText("W:    -    sec");
		            }
		            ((TextView)v.findViewById(R.id.tv_ct)).setText(dto.kachiNum+"/"+dto.hikiwakeNum+"/"+dto.makeNum);
		            ((TextView)v.findViewById(R.id.tv_ct2)).setText(((int)(((float)dto.kachiNum)*10000/dto.playNum))/100.0f+"% ");
	            }else{

	            	((TextView)v.findViewById(R.id.tv_ra)).setText(ReversiMeta.getStageNumber(dto.getCatId(), dto.getStageId()));

		            ((ImageView)v.findViewById(R.id.iv_st)).setImageResource(R.drawable.ic_star_0);
		            // Stage rows use the same time, count and rate rules as the category 0 rows
		            // above; only the label differs.
		            if(dto.kachiNum>0){
			            if(dto.getMaxScore()<99999)
			            	((TextView)v.findViewById(R.id.tv_sc)).setText("B:"+(((float)dto.getMaxScore())/100)+" sec");
			            else
			            	((TextView)v.findViewById(R.id.tv_sc)).setText("B:    -    sec");
			            if(dto.getMaxScore2()<99999)
			            	((TextView)v.findViewById(R.id.tv_na)).setText("W:"+(((float)dto.getMaxScore2())/100)+" sec");
			            else
			            	((TextView)v.findViewById(R.id.tv_na)).setText("W:    -    sec");
		            }else{
			        	((TextView)v.findViewById(R.id.tv_sc)).setText("B:    -    sec");
			        	((TextView)v.findViewById(R.id.tv_na)).setText("W:    -    sec");
		            }
		            ((TextView)v.findViewById(R.id.tv_ct)).setText(dto.kachiNum+"/"+dto.hikiwakeNum+"/"+dto.makeNum);
		            ((TextView)v.findViewById(R.id.tv_ct2)).setText(((int)(((float)dto.kachiNum)*10000/dto.playNum))/100.0f+"% ");
	            }
	            // The update time is read as digits at fixed positions (0-4 year, 4-6 month, 6-8
	            // day, 8-10 hour, 10-12 minute, 12-14 second), so it must hold at least 14
	            // characters; it is printed as HH:mm:ss MM/dd/yyyy.
	            if(dto.getUpdateTime()!=null) {
	            	((TextView)v.findViewById(R.id.tv_dt)).setText(dto.getUpdateTime().subSequence(8, 10)+":"+dto.getUpdateTime().subSequence(10, 12)+":"+dto.getUpdateTime().subSequence(12, 14)+" "+
                                     dto.getUpdateTime().subSequence(4, 6)+"/"+dto.getUpdateTime().subSequence(6, 8)+"/"+dto.getUpdateTime().subSequence(0, 4)+"   ");
	            } else {
	            	((TextView)v.findViewById(R.id.tv_dt)).setText("00:00:00 00/00/0000       ");
	            }
	        }
        } else {
        	((TextView)v.findViewById(R.id.tv_ra)).setText("");
        	((TextView)v.findViewById(R.id.tv_sc)).setText("");
        	((TextView)v.findViewById(R.id.tv_na)).setText("");
        	((ImageView)v.findViewById(R.id.iv_st)).setImageResource(R.drawable.ic_star_0);
        	((TextView)v.findViewById(R.id.tv_ct)).setText("");
        	((TextView)v.findViewById(R.id.tv_ct2)).setText("");
        	((TextView)v.findViewById(R.id.tv_dt)).setText("");
        }
        // The same view object is returned whether it was inflated here or recycled.
        return v;
    } // end getView

}

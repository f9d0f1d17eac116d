/*
 * Lists time rules, and each row shows the rule's description and a line built from its start
 * minute, end minute and day list. onBindViewHolder calls formateString, which writes its text
 * into the shared field mSchduleRule, and then reads that field right away, so the two steps must
 * stay together and in that order. The day list becomes an unlimited label, a work-day or
 * every-day label, or a space-separated list of day names from choicWeek, and minutes become HH:MM
 * through minuteToString.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class SchduleAdapter extends RecyclerView.Adapter<SchduleAdapter.SchduleHolder> {
    private List<Family.TimeRule> rules;
    private Context context;
    /**
     * Largest and smallest day number of the current rule. Both are reset on each multi-day call,
     * and 0 and 8 lie outside the 1 to 7 range, so the first day replaces both.
     */
    private int Max = 0;
    private int Min = 8;
    private String mSchduleRule;
    private ItemClickListener itemClickListener;

    public SchduleAdapter(List<Family.TimeRule> rules, Context context) {
        this.rules = rules;
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public SchduleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_time_rule_item, parent, false);
        return new SchduleHolder(view);
    }

    @Override
    public void onBindViewHolder(final SchduleHolder holder, int position) {
        Family.TimeRule timeRule = rules.get(position);
        String desc = timeRule.getDesc();
        int beginMin = timeRule.getBeginInMin();
        int endtime = timeRule.getEndInMin();
        String week = timeRule.getWeek();
        formateString(beginMin,endtime,week);
        LogUtil.i("---------desc", desc);
        holder.timeRuleName.setText(desc);
        holder.tvBedTime.setText(mSchduleRule);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is tapped; the position is taken at tap
                // time.
                itemClickListener.onClick(v, holder.getAdapterPosition());
            }
        });
    }

    // every is empty (no day limit), a single day number, or day numbers joined by '#'
    private void formateString(int start, int end, String every) {
        if (every.equals("")) {
            // The format string takes the start time, end time and day text in that order.
            mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(start),
                    minuteToString(end), context.getString(R.string.add_scdule_unlimte));
        } else {
            List<Integer> week = new ArrayList<>();
            // A one-character value is a single day, so it is shown by its name with no range
            // test; for example, "3" gives choicWeek(3).
            if (every.length() <= 1) {
                mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(start),
                        minuteToString(end), choicWeek(Integer.valueOf(every)));
                LogUtil.i("-----------", choicWeek(Integer.valueOf(every)));
            } else {
                String[] values = every.split("#");
                for (int i = 0; i < values.length; i++) {
                    week.add(Integer.valueOf(values[i]));
                }
                Max = 0;
                Min = 8;

                for (int i = 0; i < week.size(); i++) {
                    Integer item = week.get(i);
                    if (Max < item) Max = item;
                    if (Min > item) Min = item;

                }
                LogUtil.i("-----天数", "Max=" + Max + "--Min=" + Min);
                // With no repeated days, max minus min equals count minus one only for a run of
                // consecutive days. For example, 1#2#3#4#5 gives 5-1 = 4 = 5-1 and the work-day
                // label, while 1#3 gives 2 against 1 and is listed by name.
                if ((Max - Min) == week.size() - 1) {
                    if (Max == 5 && Min == 1) {//属于工作日
                        mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(start),
                                minuteToString(end), context.getString(R.string.add_scdule_work_day));
                    } else if (Max == 7 && Min == 1) {//属于每天
                        mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(start),
                                minuteToString(end), context.getString(R.string.add_scdule_every_day));
                    } else {
                        // A consecutive run other than 1-5 or 1-7, such as 2#3#4, is listed in
                        // stored order as the three day names joined by single spaces.
                        StringBuffer buffer = new StringBuffer();
                        for (int i = 0; i < week.size(); i++) {
                            int item = week.get(i);
                            if (i == week.size() - 1) {
                                buffer.append(choicWeek(item));
                            } else {
                                buffer.append(choicWeek(item) + " ");
                            }
                        }
                        mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(start),
                                minuteToString(end), buffer.toString());
                    }
                } else {
                    // Non-consecutive days are listed the same way, with no trailing space after
                    // the last name.
                    StringBuffer buffer = new StringBuffer();
                    for (int i = 0; i < week.size(); i++) {
                        int item = week.get(i);
                        if (i == week.size() - 1) {
                            buffer.append(choicWeek(item));
                        } else {
                            buffer.append(choicWeek(item) + " ");
                        }
                    }
                    mSchduleRule = context.getString(R.string.schdule_item_time, minuteToString(start),
                            minuteToString(end), buffer.toString());
                }
            }
        }
    }

    /**
     * Maps day numbers 1 to 7 onto the seven day-name strings in order; any other number gives an
     * empty string.
     */
    private String choicWeek(int day) {
        String mDay = "";
        switch (day) {
            case 1:
                mDay = context.getString(R.string.add_schdule_m);
                break;
            case 2:
                mDay = context.getString(R.string.add_schdule_tu);
                break;
            case 3:
                mDay = context.getString(R.string.add_schdule_w);
                break;
            case 4:
                mDay = context.getString(R.string.add_schdule_th);
                break;
            case 5:
                mDay = context.getString(R.string.add_schdule_f);
                break;
            case 6:
                mDay = context.getString(R.string.add_schdule_sa);
                break;
            case 7:
                mDay = context.getString(R.string.add_schdule_su);
                break;
        }
        return mDay;
    }
    /**
     * Splits a minute count into hours and minutes and pads each below 10 with a zero. For
     * example, 545 gives 9 and 5, so 09:05; the hour is not wrapped, so 1440 gives 24:00.
     */
    private String minuteToString(int times){
        int h = times / 60;
        int min = times % 60;
        StringBuffer stringBuffer = new StringBuffer();
        if (h < 10) {
            stringBuffer.append("0"+h);
        }else{
            stringBuffer.append(h);
        }
        stringBuffer.append(":");
        if (min < 10){
            stringBuffer.append("0"+min);
        }else{
            stringBuffer.append(min);
        }
        return stringBuffer.toString();
    }

    @Override
    public int getItemCount() {
        return rules == null ? 0 : rules.size();
    }

    /**
     * Replaces the rule list with the caller's list and redraws every row; null leaves zero rows.
     */
    public void upData(List<Family.TimeRule> datas) {
        this.rules = datas;
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onClick(View v, int position);
    }

    public class SchduleHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.time_rule_name)
        TextView timeRuleName;
        @Bind(R.id.tv_bed_time)
        TextView tvBedTime;

        public SchduleHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}

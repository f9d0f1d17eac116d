/*
 * Shows the router's WAN connection details as a list, one row per WAN, under a header showing the
 * router's software version. onCreate binds the views, attaches a MyAdapter holding a parser built
 * with 0, opens the loading dialog and asks mRequestService for the WAN data. On success the
 * reply's parser replaces the adapter's data and the whole list is redrawn; on failure the dialog
 * is closed and the response code goes to ErrorHandle. Each row is formatted in onBindViewHolder,
 * which turns states, modes, addresses and online seconds into display text, using a dash wherever
 * a value is empty or the WAN state is 0.
 */
package com.lanrobex.router.app.activity.Anew;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 互联网连接信息
 */
public class InternetBaseInfoActivity extends BaseActivity {

    @Bind(R.id.id_internet_base_info_list)
    RecyclerView baseInfoList;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_title_line)
    View viewLine;
    @Bind(R.id.internet_info_soft_version_name)
    TextView versionName;
    private Dialog mLoadingDialog;


    /*开始填充数据*/
    Protocal0601Parser datas = new Protocal0601Parser(0);
    /**
     * Created in onCreate around the datas field; the reply handler checks it for null before
     * calling updateDatas.
     */
    MyAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_internet_base_info);
        // bind must follow setContentView, since it looks the ids up in the inflated layout; the
        // annotated fields are null until then.
        ButterKnife.bind(this);

        // A RecyclerView draws nothing without a layout manager; this one stacks the WAN rows
        // vertically.
        baseInfoList.setLayoutManager(new LinearLayoutManager(mContext));
        versionName.setText(mApp.getBasicInfo().soft_ver);

        adapter = new MyAdapter(InternetBaseInfoActivity.this, datas);
        baseInfoList.setAdapter(adapter);
        btnBack.setOnClickListener(v -> InternetBaseInfoActivity.this.onBackPressed());

        headerTitle.setText(R.string.intenetinfo_headertitle_internetinfo);
        tvSave.setVisibility(View.GONE);
        // The dialog opened here is closed by both callbacks in getBaseInfo, so the request is
        // started only after it is shown.
        showLoadingDialog();
        getBaseInfo();


    }

    @Override
    protected void initPresenter() {

    }

    /**
     * 获取wan口信息
     */
    private void getBaseInfo() {
        // The reply arrives through the listener; result is cast to Protocal0601Parser, so this
        // request must be answered with that parser type.
        mRequestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // If the bound views have been cleared, as unbind does, the reply is dropped
                // without touching the screen.
                if (viewLine == null || adapter == null)
                    return;
                hideLoadingDialog();
                Protocal0601Parser datas = (Protocal0601Parser) result;
                adapter.updateDatas(datas);
                // With a single WAN the line under the title is hidden, matching the rows, which
                // hide their WAN number and line in that case.
                viewLine.setVisibility(datas.getWanCount()==1?View.GONE:View.VISIBLE);
            }

            @Override
            public void onFailure(int responseCode) {
                hideLoadingDialog();
                // handleRespCode returns true when it dealt with the code itself; only otherwise
                // are codes 9004 and 9018 shown as the other-login dialog, and any other code gets
                // no further message here.
                if (!ErrorHandle.handleRespCode(InternetBaseInfoActivity.this, responseCode)) {
                    if (responseCode == 9004 || responseCode == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                    }
                }
            }
        });
    }

    /**
     * Non-static inner class, so getString and getResources resolve against the enclosing
     * activity; the row count equals the WAN count in datas.
     */
    class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {
        LayoutInflater mlaInflater;
        Protocal0601Parser datas;

        private MyAdapter(Context mContext, Protocal0601Parser datas) {
            this.mlaInflater = LayoutInflater.from(mContext);
            this.datas = datas;
        }

        /**
         * Swaps in the whole new parser and redraws every row; nothing is merged with the old
         * data.
         */
        protected void updateDatas(Protocal0601Parser datas) {
            this.datas = datas;
            notifyDataSetChanged();
        }


        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = mlaInflater.inflate(R.layout.new_item_internet_base_info, parent, false);
            return new MyViewHolder(v);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {

            // The adapter position is the WAN index for every getter. A state of 0 turns the
            // address fields and the online time into a dash, while the mode and WAN number are
            // still shown.
            int wanState = datas.getWanState(position).getSta();
            holder.state.setText(getNetState(wanState));
            holder.mode.setText(removeEmptyString(getNetMode(datas.getWanMode(position))));
            holder.wanIp.setText(wanState == 0 ? "——" : removeEmptyString(datas.getWanIp(position)));
            holder.mask.setText(wanState == 0 ? "——" : removeEmptyString(datas.getWanMask(position)));
            holder.gateWay.setText(wanState == 0 ? "——" : removeEmptyString(datas.getWanGateway(position)));
            holder.dns1.setText(wanState == 0 ? "——" : removeEmptyString(datas.getWanDns(position)));
            // An empty second DNS becomes a dash here already, so removeEmptyString only ever sees
            // non-empty text or the dash.
            holder.dns2.setText(wanState == 0 ? "——" : removeEmptyString(datas.getWanDns2(position).equals("") ? "——" : datas.getWanDns2(position)));
            // The WAN interface value is placed into the intenetinfo_wan_title format string to
            // label the row.
            holder.wanId.setText(removeEmptyString(getString(R.string.intenetinfo_wan_title, datas.getWanInterFace(position))));
            // With exactly one WAN the row's number label and line are hidden.
            if (datas.wan_basic_info.getWanCount() == 1){
                holder.wanId.setVisibility(View.GONE);
                holder.wanLine.setVisibility(View.GONE);
            }
            // Seconds online are split by formatTime into day, hour and minute counts, then
            // initOnlineTimeFormat picks a format by the largest non-zero unit.
            holder.onLine.setText(wanState == 0 ? "——" : initOnlineTimeFormat(formatTime(datas.getWanOnlineTime(position))));
        }

        /**
         * Maps the state code to a label: 0, 1 and 2 each have their own string, and every other
         * value, negatives included, gets the connected label.
         */
        private String getNetState(int state) {
            String string;
            switch (state) {
                case 0:
                    string = getString(R.string.internetinfo_text_nowan);
                    break;
                case 1:
                    string = getString(R.string.internetinfo_text_noconnect);
                    break;
                case 2:
                    string = getString(R.string.internetinfo_text_connecting);
                    break;
                default:

                    string = getString(R.string.internetinfo_text_connected);
            }
            return string;
        }

        /**
         * An empty enum name yields an empty string, which the caller's removeEmptyString turns
         * into a dash; types without a case here also show a dash. The last three cases use fixed
         * text rather than string resources.
         */
        private String getNetMode(UcMWan.NETWORKTYPE networktype) {
            String s;
            if (networktype.toString().equals("")){
                s = "";
                return s;
            }
            switch (networktype) {
                case STATIC:
                    s = getString(R.string.internetinfo_text_static);
                    break;
                case DYNAMIC:
                    s = getString(R.string.internetinfo_text_dhcp);
                    break;
                case ADSL:
                    s = getString(R.string.internetinfo_text_adls);
                    break;
                case L2TP:
                    s = "Russia L2TP";
                    break;
                case PPTP:
                    s = "Russia PPTP";
                    break;
                case DOUBLE_ADSL:
                    s = "Russia PPPoE";
                    break;
                default:
                    s = "——";
                    break;
            }

            return s;
        }

        /**
         * Expects at least three values in day, hour, minute order, as formatTime builds them.
         * Example: [1, 1, 1] uses level_3 with all three; [0, 2, 5] uses level_2 with hours and
         * minutes; [0, 0, 3] uses level_1 with minutes only; [0, 0, 0] gives a dash.
         */
        private String initOnlineTimeFormat(ArrayList<Integer> itemTime) {
            String time;
            String sAgeFormat;
            if (itemTime.get(0) != 0) {
                sAgeFormat = getResources().getString(R.string.internetinfo_format_level_3);
                time = String.format(sAgeFormat, itemTime.get(0), itemTime.get(1),itemTime.get(2));
            } else if (itemTime.get(1) != 0) {
                sAgeFormat = getResources().getString(R.string.internetinfo_format_level_2);
                time = String.format(sAgeFormat, itemTime.get(1),itemTime.get(2));
            } else if (itemTime.get(2) != 0) {
                sAgeFormat = getResources().getString(R.string.internetinfo_time_format_level_1);
                time = String.format(sAgeFormat, itemTime.get(2));
            } else {
                time = "——";

            }
            return time;
        }

        /**
         * 将秒转成时间
         */
        private ArrayList<Integer> formatTime(int time) {
            // Worked example: 90061 s gives 90061 / 86400 = 1 day, the remainder 3661 gives 1
            // hour, and the remaining 61 gives 1 minute, so [1, 1, 1]; seconds under a full minute
            // are dropped.
            int tDay;
            int tHour;
            int tMinute;
            ArrayList<Integer> translate;
            if (time == 0) {
                translate = new ArrayList<Integer>(Arrays.asList(0, 0, 0));
            } else {
                tDay = time / (24 * 3600);
                tHour = time % (24 * 3600) / 3600;
                tMinute = time % (24 * 3600) % 3600 / 60;
                // Any non-zero time shows at least one minute: 30 s would give [0, 0, 0] and so a
                // dash, but becomes [0, 0, 1].
                if (tMinute < 1) tMinute = 1;
                translate = new ArrayList<Integer>(Arrays.asList(tDay, tHour, tMinute));
            }

            return translate;
        }

        /**
         * Empty text becomes a dash so no field is left blank.
         */
        private String removeEmptyString(String s) {
            return s.equals("") ? "——" : s;
        }

        @Override
        public int getItemCount() {
            // One row per reported WAN; positions 0 to count - 1 are passed to the parser getters
            // in onBindViewHolder.
            return datas.wan_basic_info.getWanCount();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.id_internet_info_wan_number)
            TextView wanId;
            @Bind(R.id.item_base_network_state)
            TextView state;
            @Bind(R.id.item_base_network_online_time)
            TextView onLine;
            @Bind(R.id.item_base_network_mode)
            TextView mode;
            @Bind(R.id.item_base_info_wan_ip)
            TextView wanIp;
            @Bind(R.id.item_base_network_mask)
            TextView mask;
            @Bind(R.id.item_base_info_dns1)
            TextView dns1;
            @Bind(R.id.item_base_info_dns2)
            TextView dns2;
            @Bind(R.id.item_base_info_default_getway)
            TextView gateWay;
            @Bind(R.id.id_internet_base_info_interface_line)
            View wanLine;

            public MyViewHolder(View itemView) {
                super(itemView);
                // Fills the annotated fields through the matching ViewBinder, with lookups limited
                // to this row's view.
                ButterKnife.bind(this, itemView);

            }

        }
    }
}

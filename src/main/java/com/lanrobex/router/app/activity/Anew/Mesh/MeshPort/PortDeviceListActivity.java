/*
 * Shows the hosts reported by the presenter as a single-choice list, so the user can pick the
 * device for a new port forwarding rule. onCreate builds an empty adapter and requests the hosts.
 * showHostList stores the result and switches between the list and the empty-state view. Tapping a
 * row records it in currentChecked and mInfo and enables Next. Next then opens PortRuleActivity in
 * add mode with the chosen host. Remark names taken from the app object take priority over host
 * names in each row.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortDeviceListActivity extends BaseActivity <PortDevContract.portDevPresenter> implements PortDevContract.portDevView{
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_next)
    TextView btnNext;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    @Bind(R.id.mesh_port_device_select_list)
    ListView mListView;
    @Bind(R.id.mesh_port_no_device_wrap)
    LinearLayout mNoDevWrap;

    /**
     * Operation codes sent to PortRuleActivity as the "op" extra; this screen only sends ADD.
     */
    private static final int ADD = 0;
    private static final int MODIFY = 1;

    private Onhosts.hostInfo mInfo;
    private List<Onhosts.hostInfo> mHosts;

    private PortDeviceAdapter mPortDeviceAdapter;
    /**
     * Index of the selected row, or -1 when no row is selected; getView compares each position
     * with it to decide the radio state.
     */
    private int currentChecked = -1;//当前checkbox选择项
    private List<Onhosts.DevicMarks> marksList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 已有设备列表
         */
        setContentView(R.layout.mesh_activity_port_select_device);
        ButterKnife.bind(this);
        btnBack.setVisibility(View.VISIBLE);
        btnNext.setVisibility(View.VISIBLE);
        mHeaderTitle.setText(R.string.mesh_port_select_device_title);
        // mHosts is still null at this point, so the adapter reports zero rows until showHostList
        // hands it data through upData.
        mPortDeviceAdapter = new PortDeviceAdapter(this, mHosts);
        mListView.setAdapter(mPortDeviceAdapter);
        // Remarks are read once from the app object and given to the adapter before any hosts
        // arrive.
        marksList = mApp.getMarksList();
        mPortDeviceAdapter.refreshName(marksList);
        presenter.getHostList();

    }

    /**
     * Runs for every new host list and clears the selection, because the old index refers to the
     * previous list. An empty list shows the empty-state wrap and greys out and disables Next.
     */
    private void initHeaderView() {
        currentChecked = -1;
        if (mHosts.size() > 0) {
            mListView.setVisibility(View.VISIBLE);
            mNoDevWrap.setVisibility(View.GONE);
        } else {
            mListView.setVisibility(View.GONE);
            mNoDevWrap.setVisibility(View.VISIBLE);
            btnNext.setEnabled(false);
            btnNext.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void initPresenter() {
        presenter = new PortDevPresenter(this);
    }

    @OnClick({R.id.btn_back, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_next:
                //跳转到port转发页面
                Intent intent = new Intent(this, PortRuleActivity.class);
                // mInfo is the host picked by the last row tap in onItemClick.
                intent.putExtra("INFO", mInfo);
                intent.putExtra("op", ADD);
                startActivity(intent);
                break;
        }
    }

    @OnItemClick(R.id.mesh_port_device_select_list)
    public void onItemClick(int position) {
        // For example, tapping the third row sets currentChecked to 2 and mInfo to mHosts.get(2).
        currentChecked = position;
        mInfo = mHosts.get(position);
        btnNext.setEnabled(true);
        btnNext.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        // Invalidating makes every visible row rebind, so the previously checked radio is cleared
        // and the new one is checked.
        mPortDeviceAdapter.notifyDataSetInvalidated();
    }

    @Override
    public void showHostList(List<Onhosts.hostInfo> hostInfos) {
        mHosts = hostInfos;
        // Skipped once the activity is finishing, because the response can arrive after the user
        // has left the screen.
        if (!isFinishing()) {
            initHeaderView();
            mPortDeviceAdapter.upData(mHosts);
        }
    }

    @Override
    public void showHostError(int code) {

    }

    @Override
    public void showError(int code) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void setPresenter(PortDevContract.portDevPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    public class PortDeviceAdapter extends BaseAdapter{

        private LayoutInflater mInfalter;
        private List<Onhosts.hostInfo> hostInfoList;
        private List<Onhosts.DevicMarks> marksList;

        public PortDeviceAdapter(Context context, List<Onhosts.hostInfo> hostInfoList) {
            mInfalter = LayoutInflater.from(context);
            this.hostInfoList = hostInfoList;
        }

        @Override
        public int getCount() {
            return hostInfoList == null ? 0 : hostInfoList.size();
        }

        @Override
        public Object getItem(int position) {
            return hostInfoList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        //更新数据
        public void upData(List<Onhosts.hostInfo> data) {
            hostInfoList = data;
            notifyDataSetChanged();
        }

        //刷新备注名
        public void refreshName(List<Onhosts.DevicMarks> marksList) {
            this.marksList = marksList;
            notifyDataSetChanged();
        }

        /**
         * Scans the remarks linearly for a matching MAC and returns the first match. It returns an
         * empty string when there are no remarks or no match, and getView reads that as "no
         * remark".
         */
        private String getMarks(String mac){
            if (marksList != null) {
                for (Onhosts.DevicMarks marks : marksList) {
                    if (mac.equals(marks.getEthaddr())) {
                        return marks.getRemark();
                    }
                }
            }
            return "";
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Rows are inflated only when none is recycled; the ViewHolder stored in the tag
                // spares a recycled row the findViewById calls.
                convertView = mInfalter.inflate(R.layout.mesh_item_port_select_device, null);

                holder = new ViewHolder();
                holder.deviceIp = (TextView) convertView.findViewById(R.id.device_ip);
                holder.deviceName = (TextView) convertView.findViewById(R.id.device_name);
                holder.deviceType = (ImageView) convertView.findViewById(R.id.device_type);
                holder.radio = (RadioButton) convertView.findViewById(R.id.mesh_device_select_icon);
                holder.mOtherName = (TextView) convertView.findViewById(R.id.dev_other_name);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Onhosts.hostInfo info = hostInfoList.get(position);
            String mac = info.getEthaddr();
            int id = Utils.getDeviceLogId(mac);
            String otherName = Utils.getDevTypeNmae(mac);
            String ip = info.getIpaddr();
            String marks = getMarks(mac);
            String name = info.getName();

            // A logo id of 0 means Utils has no logo for this MAC, so the row shows a generic icon
            // plus a short type name.
            if (id == 0) {
                holder.mOtherName.setVisibility(View.VISIBLE);
                holder.mOtherName.setText(Utils.getSixFormatName(otherName));
                holder.deviceType.setImageResource(R.mipmap.device_logo_other_no_shadow);
            } else {
                holder.deviceType.setImageResource(id);
                holder.mOtherName.setVisibility(View.GONE);
            }
            holder.deviceIp.setText(ip);
            // The name is chosen in this order: remark, then host name, then the unknown-device
            // string. For example, if both the remark and the name are empty, the row shows
            // connect_dev_unknow.
            holder.deviceName.setText(marks.equals("") ? (name.equals("") ? getString(R.string.connect_dev_unknow) : name) : marks);

            // Both branches set the radio because a recycled row still carries the checked state
            // of the row it last showed.
            if (currentChecked == position) {
                holder.radio.setChecked(true);
            }else {
                holder.radio.setChecked(false);
            }
            return convertView;
        }
    }
    /**
     * Caches a row's child views, so the lookups happen only when the row is first inflated.
     */
    private class ViewHolder{
        public TextView deviceIp;
        public TextView deviceName;
        public ImageView deviceType;
        public RadioButton radio;
        public TextView mOtherName;
    }
}

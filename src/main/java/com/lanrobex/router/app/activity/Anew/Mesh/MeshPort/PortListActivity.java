/*
 * Lists the router's port forwarding rules and is where the user starts adding or editing them.
 * onResume asks the presenter for the rules once each time the screen becomes visible, guarded by
 * isContinue. showPortList copies the result, stores it on the app object, updates count and
 * switches between the list and the empty state. The add buttons open device selection, limited to
 * eight rules. A row tap opens PortRuleActivity in modify mode with that rule and its position.
 * Device remarks, given at creation or through showRemarks, replace device names in the rows.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: Mesh 端口转发
 */
public class PortListActivity extends BaseActivity<PortListContract.portPresenter> implements PortListContract.portView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;

    @Bind(R.id.mesh_port_add_rule_btn)
    Button btnNoRuleAdd;
    @Bind(R.id.mesh_port_norule_wrap)
    ScrollView mNoRuleWrap;
    @Bind(R.id.mesh_port_rule_list)
    ListView mRuleList;

    /**
     * Values for the "op" extra of PortRuleActivity; a row tap here sends MODIFY.
     */
    private static final int ADD = 0;
    private static final int MODIFY = 1;

    private PortListAdapter mAdapter;
    /**
     * Size of the last loaded rule list; initHeaderView uses it to choose between the list and the
     * empty state.
     */
    private int count;
    /**
     * True when a reload is due. onResume sets it to false as it makes the request, and onPause
     * sets it back to true, so coming back from the rule or device screens loads the rules again.
     */
    private boolean isContinue = true;
    private List<Advance.PortFwdCfg> ruleList;
    private List<Onhosts.DevicMarks> marks;

    /**
     * Protocol codes returned by PortFwdCfg.getProtocol, which getView maps to display strings.
     */
    private static final int TCPUDP = 0;
    private static final int TCP = 1;
    private static final int UDP = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_portsetting);
        ButterKnife.bind(this);
        mHeaderTitle.setText(R.string.mesh_port_title);
        btnBack.setVisibility(View.VISIBLE);
        // ruleList is null here, so the adapter shows zero rows until refreshData supplies the
        // loaded rules.
        mAdapter = new PortListAdapter(this, ruleList);
        marks = mApp.getMarksList();
        mRuleList.setAdapter(mAdapter);
        mAdapter.setMarks(marks);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isContinue) {
            isContinue = false;
            presenter.getPortList();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
    }

    private void initHeaderView() {
        // With no rules the header add button is hidden, which leaves the empty-state button as
        // the only way to add.
        if (count > 0) {
            btnAdd.setVisibility(View.VISIBLE);
            mNoRuleWrap.setVisibility(View.GONE);
            mRuleList.setVisibility(View.VISIBLE);
        } else {
            btnAdd.setVisibility(View.GONE);
            mNoRuleWrap.setVisibility(View.VISIBLE);
            mRuleList.setVisibility(View.GONE);
        }
    }

    @OnItemClick(R.id.mesh_port_rule_list)
    public void onItemClick(int position) {
        Intent intent = new Intent(this, PortRuleActivity.class);
        // The position is sent along with the rule so the rule screen can tell which entry it is
        // editing.
        intent.putExtra("POSITION", position);
        intent.putExtra("rule", ruleList.get(position));
        intent.putExtra("op", MODIFY);
        startActivity(intent);
    }

    @Override
    protected void initPresenter() {
        presenter = new PortListPresenter(this);
    }

    @OnClick({R.id.btn_back, R.id.btn_add, R.id.mesh_port_add_rule_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_add:
            case R.id.mesh_port_add_rule_btn:
                // ruleList is set by showPortList. With eight rules loaded, either add button
                // shows mesh_port_rule_max instead of opening device selection; with seven it
                // proceeds.
                if (ruleList.size() >= 8) {
                    CustomToast.ShowCustomToast(R.string.mesh_port_rule_max);
                } else {
                    Intent intent = new Intent(this, PortDeviceListActivity.class);
                    startActivity(intent);
                }
                break;

        }
    }

    @Override
    public void showPortList(List<Advance.PortFwdCfg> portList) {
        if (!isFinishing()) {
            // Copies into a fresh ArrayList, so later changes to portList do not alter the list
            // that is shown and stored here.
            ruleList = new ArrayList<>();
            ruleList.addAll(portList);
            // The same list object goes to the app object and to the adapter.
            mApp.setmRules(ruleList);
            count = ruleList.size();
            LogUtil.i("-----------", "" + count);
            initHeaderView();
            mAdapter.refreshData(ruleList);
        }
    }

    @Override
    public void showRemarksFailed(int code) {

    }

    @Override
    public void showError(int code) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void showRemarks(List<Onhosts.DevicMarks> marksList) {
        // The remarks are stored even while finishing, but the adapter is refreshed only if the
        // activity is still active.
        marks = marksList;
        if (!isFinishing()) {
            mAdapter.setMarks(marks);
        }
    }

    @Override
    public void setPresenter(PortListContract.portPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    public class PortListAdapter extends BaseAdapter {

        private LayoutInflater mInflater;
        private List<Advance.PortFwdCfg> ruleList;// 端口转发规则
        private List<Onhosts.DevicMarks> marksList;//设备备注名

        public PortListAdapter(Context context, List<Advance.PortFwdCfg> ruleList) {
            this.mInflater = LayoutInflater.from(context);
            this.ruleList = ruleList;
        }

        @Override
        public int getCount() {
            return ruleList == null ? 0 : ruleList.size();
        }

        @Override
        public Object getItem(int position) {
            return ruleList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        public void refreshData(List<Advance.PortFwdCfg> datas) {
            ruleList = datas;
            notifyDataSetChanged();
        }

        /**
         * Replacing the remarks redraws every row, so names update without reloading the rules.
         */
        public void setMarks(List<Onhosts.DevicMarks> marksList) {
            this.marksList = marksList;
            notifyDataSetChanged();

        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.mesh_item_port_rule, null);

                holder = new ViewHolder();
                holder.deviceType = (ImageView) convertView.findViewById(R.id.device_type);
                holder.deviceName = (TextView) convertView.findViewById(R.id.device_name);
                holder.mOtherName = (TextView) convertView.findViewById(R.id.dev_other_name);
                holder.deviceIp = (TextView) convertView.findViewById(R.id.device_ip);
                holder.outPort = (TextView) convertView.findViewById(R.id.device_outer_port);
                holder.inPort = (TextView) convertView.findViewById(R.id.device_inner_port);
                holder.deviceProtocal = (TextView) convertView.findViewById(R.id.device_port_protocal);

                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            Advance.PortFwdCfg port = ruleList.get(position);
            String mac = port.getEthaddr();
            String deviceName = port.getName();
            String deviceIp = port.getIpadr();
            String inPort = port.getInPort() + "";
            String outPort = port.getExtPort() + "";
            int protocal = port.getProtocol();
            int id = Utils.getDeviceLogId(mac);
            String otherName = Utils.getDevTypeNmae(mac);
            // A logo id of 0 means Utils has no logo for this MAC, so the row shows a generic icon
            // and a short type name instead.
            if (id == 0) {
                holder.mOtherName.setVisibility(View.VISIBLE);
                holder.mOtherName.setText(Utils.getSixFormatName(otherName));
                holder.deviceType.setImageResource(R.mipmap.device_logo_other_no_shadow);
            } else {
                holder.deviceType.setImageResource(id);
                holder.mOtherName.setVisibility(View.GONE);
            }
            /**设置设备被转化后的名字**/
            String shownName = "";
            String remark = getMarks(mac);
            // getMarks returns "Unknow" when no remark matches. In that case the rule's own name
            // is shown, or connect_dev_unknow when that name is empty. Any other remark is shown
            // as it is.
            if (remark.equals("Unknow")) {
                shownName = TextUtils.isEmpty(deviceName) ? getString(R.string.connect_dev_unknow) : deviceName;
            } else {
                shownName = getMarks(mac);
            }
            holder.deviceName.setText(shownName);
            holder.deviceIp.setText(deviceIp);
            holder.inPort.setText(inPort);
            holder.outPort.setText(outPort);
            //0 tcpudp 1 tcp 2 udp
            switch (protocal) {
                case TCPUDP:
                    holder.deviceProtocal.setText(R.string.mesh_port_tcpudp);
                    break;
                case TCP:
                    holder.deviceProtocal.setText(R.string.mesh_port_tcp);
                    break;
                case UDP:
                    holder.deviceProtocal.setText(R.string.mesh_port_udp);
                    break;
            }

            return convertView;
        }

        /**
         * Returns the remark of the first entry whose MAC matches. It returns "Unknow" when the
         * list is null or nothing matches, and getView treats that value as "no remark".
         */
        private String getMarks(String mac) {
            if (marksList != null) {
                for (Onhosts.DevicMarks marks : marksList) {
                    if (mac.equals(marks.getEthaddr())) {
                        return marks.getRemark();
                    }
                }
            }
            return "Unknow";
        }
    }

    /**
     * Caches the rule row's child views, so the lookups run only when the row is first inflated.
     */
    private final class ViewHolder {
        public TextView deviceName;
        public ImageView deviceType;
        public TextView deviceIp;
        public TextView inPort;
        public TextView outPort;
        public TextView deviceProtocal;
        public TextView mOtherName;
    }


}

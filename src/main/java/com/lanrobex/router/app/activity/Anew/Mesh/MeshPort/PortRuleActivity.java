/*
 * Screen for adding, modifying or deleting one port forwarding rule of a device. initView reads
 * the rule list and device remarks from mApp and the op, POSITION, INFO and rule intent extras,
 * then fills in the device logo, name, IP, ports and protocol. Edits to the two port fields toggle
 * the save and modify buttons through isBtnEnable, and the radio group keeps mProtocol current.
 * Save, modify and the popup's delete all go through isSameInList, which checks the port range and
 * external-port conflicts, edits mPortList in place and sends the whole list with SetPortFwdCfg.
 * Picking a well-known service in PortProtocalActivity (request 1000) fills both port fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PortRuleActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.btn_more)
    ImageButton btnMore;
    @Bind(R.id.port_rule_modify)
    Button btnModify;
    @Bind(R.id.port_rule_add_desc)
    TextView portAddDesc;
    @Bind(R.id.port_device_type)
    ImageView deviceType;
    @Bind(R.id.port_device_name)
    TextView deviceName;
    @Bind(R.id.port_device_ip)
    TextView deviceIP;
    @Bind(R.id.mesh_port_protocal_select)
    TextView protocalSelect;
    @Bind(R.id.mesh_port_inner)
    CleanableEditText innerPort;
    @Bind(R.id.mesh_port_outer)
    CleanableEditText outerPort;
    @Bind(R.id.mesh_port_protocal_group)
    RadioGroup protocalGroup;
    @Bind(R.id.dev_other_name)
    TextView mOtherName;
    //弹出框用的
    private PopupWindow mPopWindow;
    /**
     * Operation codes read from the "op" extra; ADD (0) is used when the extra is absent, and
     * DELETE is only chosen from the popup's delete button.
     */
    private static final int MODIFY=1,ADD=0,DELETE=2;
    /**
     * Protocol codes written into PortFwdCfg.protocol and compared with getProtocol of existing
     * rules; TCPUDP (0) is also the starting value of mProtocol.
     */
    private static final int  TCPUDP=0, TCP=1, UDP=2;
    /**
     * currentId is the index in mPortList of the rule being modified or deleted; mIn and mOut hold
     * the parsed inner and outer ports; mProtocol is kept by onCheckedChanged.
     */
    private int currentOp = 0,currentId=-1,mIn,mOut,mProtocol;
    //标志current是添加/修改/删除操作,是编辑了那条数据,mPort是现在的操作数据,newPort是新增或修改数据生成结果
    private List<Advance.PortFwdCfg> mPortList;
    /**
     * Host passed as "INFO"; in ADD mode it supplies the MAC, IP and name of the new rule.
     */
    private Onhosts.hostInfo mInfo;
    private List<Onhosts.DevicMarks> remarks,marks;
    private Advance.PortFwdList portFwdList;
    private ArrayList<HashMap<String, Object>> ruleData;
    private Advance.PortFwdCfg newPort,mPort;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_port_rule);
        // Binding must come before initView, which reads and changes the bound views.
        ButterKnife.bind(this);
        initView();
        btnBack.setVisibility(View.VISIBLE);
    }

    private void initView() {
        mPortList= mApp.getmRules();
        remarks= mApp.getMarksList();
        mInfo= (Onhosts.hostInfo) getIntent().getSerializableExtra("INFO");
        mPort= (Advance.PortFwdCfg) getIntent().getSerializableExtra("rule");
        currentOp=getIntent().getIntExtra("op",ADD);
        currentId=getIntent().getIntExtra("POSITION",-1);
        // The listener is registered before the check calls below so the preset protocol also
        // lands in mProtocol.
        protocalGroup.setOnCheckedChangeListener(this);
        if (currentOp == ADD) {
            tvSave.setVisibility(View.VISIBLE);
            btnMore.setVisibility(View.GONE);
            btnModify.setVisibility(View.GONE);
            portAddDesc.setVisibility(View.VISIBLE);
            mHeaderTitle.setText(R.string.mesh_port_add_rule_title);
            protocalGroup.check(R.id.port_protocal_tcpudp);
            //若信息不空，填写信息
            if(mInfo!=null) {
                String mac=mInfo.getEthaddr();
                //填写信息
                int id=Utils.getDeviceLogId(mac);
                String otherName=Utils.getDevTypeNmae(mac);
                //设置设备logo
                if(id==0){
                    mOtherName.setVisibility(View.VISIBLE);
                    mOtherName.setText(Utils.getSixFormatName(otherName));
                    deviceType.setImageResource(R.mipmap.device_logo_other_no_shadow);
                }else{
                    mOtherName.setVisibility(View.GONE);
                    deviceType.setImageResource(id);
                }

                //从remark取名字，取不到从设备信息取，再取不到显示未知
                String marks=getMarks(mac);
                // getMarks returns "" when no remark matches, so an empty remark falls back to the
                // host name; when both are empty the unknown label is shown.
                if (TextUtils.isEmpty(marks)&&TextUtils.isEmpty(mInfo.getName()))
                    deviceName.setText(R.string.connect_dev_unknow);
                else
                    deviceName.setText(marks.equals("")?mInfo.getName():marks);
                deviceIP.setText(mInfo.getIpaddr());
            }
        } else {
            tvSave.setVisibility(View.GONE);
            btnMore.setVisibility(View.VISIBLE);
            btnModify.setVisibility(View.VISIBLE);
            portAddDesc.setVisibility(View.GONE);
            mHeaderTitle.setText(R.string.mesh_port_modify_rule_title);
            if(mPort!=null){
                String mac=mPort.getEthaddr();
                int id=Utils.getDeviceLogId(mac);
                String otherName=Utils.getDevTypeNmae(mac);
                //设置logo,id=0时显示默认logo和类型名称
                if(id==0){
                    mOtherName.setVisibility(View.VISIBLE);
                    mOtherName.setText(Utils.getSixFormatName(otherName));
                    deviceType.setImageResource(R.mipmap.device_logo_other_no_shadow);
                }else{
                    mOtherName.setVisibility(View.GONE);
                    deviceType.setImageResource(id);
                }
                //1.从remark取 2.从路由取 3.未知，设置名字
                String marks=getMarks(mac);
                if (TextUtils.isEmpty(marks)&&TextUtils.isEmpty(mPort.getName()))
                    deviceName.setText(R.string.connect_dev_unknow);
                else
                    deviceName.setText(marks.equals("")?mPort.getName():marks);
                deviceIP.setText(mPort.getIpadr());
                // Setting these texts fires the port watchers; the isBtnEnable call at the end of
                // initView covers the case where mPort is null.
                innerPort.setText(mPort.getInPort()+"");
                outerPort.setText(mPort.getExtPort()+"");
                //设置已选协议
                int protocol=mPort.getProtocol();
                // A protocol value outside 0–2 leaves the radio group as it is.
                switch (protocol){
                    case TCPUDP:
                        protocalGroup.check(R.id.port_protocal_tcpudp);
                        break;
                    case TCP:
                        protocalGroup.check(R.id.port_protocal_tcp);
                        break;
                    case UDP:
                        protocalGroup.check(R.id.port_protocal_udp);
                        break;
                }
            }
        }
        // Sets the starting button state; in ADD mode, with both port fields empty, save and
        // modify start disabled.
        isBtnEnable();
    }

    /**
     * Linear search of the remark list by MAC, returning the first match's remark, or "" when
     * there is no list or no match.
     */
    private String getMarks(String mac) {
        if(remarks!=null){
            for(Onhosts.DevicMarks mark:remarks){
                if(mac.equals(mark.getEthaddr())) return mark.getRemark();
            }
        }
        return "";
    }

    @Override
    protected void initPresenter() {

    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED, value = {R.id.mesh_port_inner, R.id.mesh_port_outer})
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Only checks that both trimmed texts are non-empty, so "  " counts as empty; the 1–65535
     * range is checked later in isSameInList. The text colour is switched alongside the enabled
     * flag so the disabled save label looks greyed out.
     */
    private void isBtnEnable() {
        Boolean isEnable = !TextUtils.isEmpty(innerPort.getText().toString().trim())
                && !TextUtils.isEmpty(outerPort.getText().toString().trim());
        if (isEnable) {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            tvSave.setEnabled(true);
            btnModify.setEnabled(true);
        } else {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            tvSave.setEnabled(false);
            btnModify.setEnabled(false);
        }
    }


    /**
     * header_delete is not in this list; it reaches onClick because showPopupWindow registers this
     * activity as the delete button's listener.
     */
    @OnClick({R.id.btn_back, R.id.tv_save, R.id.btn_more, R.id.port_rule_modify,
            R.id.port_normal_protocal_wrap})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break ;
            // Only reachable from the popup's delete button, so mPopWindow has already been
            // created when this runs.
            case R.id.header_delete:
                mPopWindow.dismiss();
                isSameInList(DELETE);
                break ;
            case R.id.btn_more:
                showPopupWindow();
                break ;
            case R.id.tv_save:
                isSameInList(ADD);
                break ;
            case R.id.port_rule_modify:
                isSameInList(MODIFY);
                break ;
            case R.id.port_normal_protocal_wrap:
                // The current port texts go along to the picker; its choice comes back in
                // onActivityResult under request code 1000.
                Intent protocalIntent = new Intent(this, PortProtocalActivity.class);
                protocalIntent.putExtra("inport", innerPort.getText().toString());
                protocalIntent.putExtra("outport", outerPort.getText().toString());
                startActivityForResult(protocalIntent, 1000);
                break;
        }
    }
    private void toNextActivity(Class activity) {
        Intent intent = new Intent(mContext, activity);
        startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // port_position indexes two parallel arrays: protocal_list_val gives the port number and
        // protocal_list the label. For example, position 2 puts entry 2 of the values array into
        // both port fields and entry 2 of the labels into protocalSelect. Filling the fields fires
        // the watchers and re-enables the buttons.
        if (requestCode == 1000 && resultCode == 1001) {
            int portPosition = data.getIntExtra("port_position", 0);
            String port = getResources().getStringArray(R.array.protocal_list_val)[portPosition].toString();
            String portDesc = getResources().getStringArray(R.array.protocal_list)[portPosition].toString();
            innerPort.setText(port);
            outerPort.setText(port);
            protocalSelect.setText(portDesc);
        }
    }

    /*
        弹窗部分初始化
     */
    private void showPopupWindow() { // 用于PopupWindow的View
        // Each tap on more inflates a new popup and replaces mPopWindow.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_header_delete, null);
        // 创建PopupWindow对象，其中：
        // 第一个参数是用于PopupWindow中的View，第二个参数是PopupWindow的宽度，
        // 第三个参数是PopupWindow的高度，第四个参数指定PopupWindow能否获得焦点
        mPopWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 设置PopupWindow的View
        mPopWindow.setContentView(contentView);
        Button btnDelete = (Button) contentView.findViewById(R.id.header_delete);
        btnDelete.setOnClickListener(this);

        // 设置PopupWindow的背景
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置PopupWindow是否能响应外部点击事件
        mPopWindow.setOutsideTouchable(true);
        // 设置PopupWindow是否能响应点击事件
        mPopWindow.setFocusable(true);

        View rootview = LayoutInflater.from(mContext).inflate(R.layout.mesh_activity_port_rule, null);
        int statusBarHeight = 0;
        // Looks up the platform's status bar height by resource name; if it is not found the
        // offset stays 0. The popup is placed at the top right, that far down, so it sits just
        // below the status bar.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        mPopWindow.showAtLocation(rootview, Gravity.RIGHT | Gravity.TOP, 0, statusBarHeight);

}



    /**
     * Shared path for ADD, MODIFY and DELETE: check input, apply the change to mPortList, then
     * send the full list. Any early return leaves mPortList as it was.
     */
    private void isSameInList(int mode) {
        if(mode!=DELETE) {
            // Reached only through buttons that isBtnEnable enables once both fields are
            // non-empty; a port outside 1–65535 shows a toast and stops before the list is
            // touched.
            mIn=Integer.valueOf(innerPort.getText().toString());
            mOut=Integer.valueOf(outerPort.getText().toString());
            if (mIn < 1 || mIn > 65535) {
                CustomToast.ShowCustomToast(R.string.mesh_port_inner_out);
                return;
            }
            if (mOut < 1 || mOut > 65535) {
                CustomToast.ShowCustomToast(R.string.mesh_port_outer_out);
                return;
            }
        }
        // Snapshot of the list taken before the edit so onFailure can restore it.
        final List<Advance.PortFwdCfg> oldList = new ArrayList<Advance.PortFwdCfg>(mPortList);
        switch (mode){
            case ADD:
                // Only external ports are compared, never inner ports. A new TCPUDP rule conflicts
                // with any rule on the same external port, TCP with TCP or TCPUDP rules, and UDP
                // with UDP or TCPUDP rules. For example, a new TCP rule on 8080 is accepted beside
                // a UDP rule on 8080 but rejected beside a TCPUDP rule on 8080.
                for(Advance.PortFwdCfg portFwdCfg:mPortList){
                    int protocol=portFwdCfg.getProtocol();
                    switch (mProtocol) {
                        case TCPUDP:
                            //TCP UDP都会冲突
                            if (mOut == portFwdCfg.getExtPort()) {
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                return;
                            }
                            break;
                        case TCP:
                            //只有和TCPUDP,TCP冲突
                            if ((protocol==TCP||protocol==TCPUDP) && mOut == portFwdCfg.getExtPort()) {
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                return;
                            }
                            break;
                        case UDP:
                            //只有和TCPUDP,UDP冲突
                            if ((protocol==UDP||protocol==TCPUDP) && mOut == portFwdCfg.getExtPort()) {
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                return;
                            }
                            break;
                    }
                }
                // A single port is stored as a range whose start and end are equal, and MAC, IP
                // and name come from the INFO host.
                newPort=Advance.PortFwdCfg.newBuilder().setEthaddr(mInfo.getEthaddr())
                        .setProtocol(mProtocol).setInPort(mIn).setExtPort(mOut)
                        .setInPortEnd(mIn).setExtPortEnd(mOut).setIpadr(mInfo.getIpaddr())
                        .setName(mInfo.getName()).build();
                mPortList.add(newPort) ;
                break;
            case MODIFY:
                // The edited rule is removed first so it cannot conflict with itself; for example,
                // keeping external port 80 on the rule at index 3 passes because index 3 is out of
                // the list during the scan. On a conflict it is put back at the same index.
                Advance.PortFwdCfg portFwdCfg=mPortList.remove(currentId);
                for(Advance.PortFwdCfg port:mPortList){
                    int protocol=port.getProtocol();
                    switch (mProtocol){
                        case TCPUDP:
                            if(mOut==port.getExtPort()){
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                mPortList.add(currentId,portFwdCfg);
                                return;
                            }
                            break;
                        case TCP:
                            if((protocol==TCP||protocol==TCPUDP)&&mOut==port.getExtPort()){
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                mPortList.add(currentId,portFwdCfg);
                                return;
                            }
                            break;
                        case UDP:
                            if((protocol==UDP||protocol==TCPUDP)&&mOut==port.getExtPort()){
                                CustomToast.ShowCustomToast(R.string.mesh_port_rule_repeate);
                                mPortList.add(currentId,portFwdCfg);
                                return;
                            }
                            break;
                    }
                }

                // toBuilder keeps the MAC, IP and name of the existing rule and replaces only the
                // ports and protocol; putting it back at currentId keeps the list order.
                Advance.PortFwdCfg config=portFwdCfg.toBuilder().setExtPort(mOut).setInPort(mIn)
                        .setInPortEnd(mIn).setExtPortEnd(mOut).setProtocol(mProtocol).build();
                mPortList.add(currentId,config);
                break;
            case DELETE:
                // Delete skips port parsing and conflict checks and simply drops the rule at
                // currentId.
                mPortList.remove(currentId);
        }
        //构建要发送的转发规则列表
        portFwdList=Advance.PortFwdList.newBuilder()
                .addAllRule(mPortList).setTimestamp(System.currentTimeMillis()).build();
        // mPortList has already been changed before this request is sent. A failure shows a
        // toast and restores the list to its previous contents.
        mRequestService.SetPortFwdCfg(portFwdList, new ICompletionListener() {
            // On success a new PortListActivity is started, and this screen is closed.
            @Override
            public void onSuccess(BaseResult result) {
                //成功跳转并刷新，失败提示未成功
                toNextActivity(PortListActivity.class);
                // Runs after the list screen has been started, so this screen is no longer on the
                // back stack.
                finish();
            }

            @Override
            public void onFailure(int responseCode) {
                // Puts the snapshot back into the same list object, and the user stays on this
                // screen to retry.
                mPortList.clear();
                mPortList.addAll(oldList);
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId){
            case R.id.port_protocal_tcp:
                mProtocol=TCP;
                break;
            case R.id.port_protocal_udp:
                mProtocol=UDP;
                break;
            case R.id.port_protocal_tcpudp:
                mProtocol=TCPUDP;
                break;
            default:
                mProtocol=TCPUDP;
        }
    }
}

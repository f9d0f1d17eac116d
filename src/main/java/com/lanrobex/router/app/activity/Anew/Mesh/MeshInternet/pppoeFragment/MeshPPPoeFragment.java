/*
 * Shows and edits the PPPoE settings of one WAN port and turns them into a WAN configuration for
 * the hosting activity. When the activity is created, the fragment reads the port config and the
 * previous mode from its arguments. It then chooses which MTU box to show by UI language, fills
 * the fields and registers a notify hook with the activity. When the activity fires that hook,
 * getSumitData reads the fields, checks the MTU and passes a WanCfg back through the callback.
 * Each edit to the account, password or MTU reruns isBtnEnable, and isOld turns off all MTU
 * handling.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.pppoeFragment;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

/**
 * 上网设置fragment （pppoe模式）
 */

public class MeshPPPoeFragment extends BaseFragment  {

    @Bind(R.id.et_pppoe_account)
    CleanableEditText etPppoeAccount;
    @Bind(R.id.et_pppoe_pass)
    DisplayPasswordEditText etPppoePass;
    @Bind(R.id.et_pppoe_mtu2)
    CleanableEditText etPppoeMtu2;
    @Bind(R.id.pppoe_russia_mtu_layout)
    RelativeLayout pppoeRussiaMtuLayout;
    @Bind(R.id.iv_advance)
    ImageView mIvAdvance;
    @Bind(R.id.advance_layout)
    RelativeLayout advanceLayout;
    @Bind(R.id.et_pppoe_mtu)
    CleanableEditText etPppoeMtu;
    @Bind(R.id.et_pppoe_service_name)
    CleanableEditText etServiceName;
    @Bind(R.id.et_pppoe_server_name)
    CleanableEditText etServerName;
    @Bind(R.id.advance_item_layout)
    LinearLayout advanceItem;

    //语言代码
    private final String ZH= "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";

    /**
     * Bundle key under which the arguments carry the previous WAN mode.
     */
    private final String MODE = "mode";

    private InternetSettingNewActivity activity;
    private FragmentCallBack mCallBack;
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.AdslCfg adslCfg;
    private Wan.WanDnsCfg dnsCfg;
    private List<Wan.WanPortCfg> mWanList;

    private String mName = "";
    private String mPass = "";
    private String mLan = "";
    private String mtu = "";
    private String mServer = "";
    private String mService = "";
    /**
     * Fixed mode written into every submitted port config; it is compared with mLastMode to decide
     * whether DNS is reset.
     */
    private final int mode = 2;
    private int mLastMode = -1;

    /**
     * True means the next tap expands the advanced items.
     */
    private boolean isExpand = true;//高级选项卡的显示和隐藏
    /**
     * Set by setData when the stored ADSL config has no MTU; after that, MTU is neither validated
     * nor sent, and it is not required for saving.
     */
    private boolean isOld = false;//是否是老设备，没有mtu等字段返回

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_pppoe_layout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be InternetSettingNewActivity, or it throws
        // ClassCastException; the activity also serves as the submit callback.
        activity = (InternetSettingNewActivity) getActivity();
        mCallBack = activity;
        initView();
    }

    private void initView() {
        Bundle bundle = getArguments();
        // The arguments must contain the "DATA" port config; an absent mode makes getInt return 0.
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        mLastMode = bundle.getInt(MODE);
        mLan = Utils.getLanguageForPlugin();
        LogUtil.i("--------",mLan);

        // zh, tw and ru use the single MTU box etPppoeMtu2 and hide the advanced section, while en
        // and uk show the advanced section that holds etPppoeMtu.
        switch (mLan){
            case ZH:
            case TW:
            case RU:    //俄语
                //去除advanceLayout 和高级选项卡
                advanceLayout.setVisibility(View.GONE);
                advanceItem.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
            case EN:    //英语
            case UK:
                advanceLayout.setVisibility(View.VISIBLE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
            // Other languages keep the visibility set in the layout, but submit and save checks
            // still read etPppoeMtu2 for them.
            default:
                break;
        }

        etPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        etPppoePass.setTypeface(Typeface.DEFAULT);
        etPppoePass.setFilters(new InputFilter[]{filterPPPoE});

        // The activity calls getData to start a submit; the soft keyboard is hidden before the
        // fields are read.
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void getData() {
                Utils.hideSofe(getActivity());
                getSumitData();
            }
        });
        //加载方向为180度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Turns the arrow from -180 to 0 degrees around its centre over 200 ms, and fillAfter
            // keeps the end state.
            RotateAnimation rotateAnimation = new RotateAnimation(-180, 0, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                    RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(200L);
            rotateAnimation.setFillAfter(true);
            mIvAdvance.setAnimation(rotateAnimation);
        }

        // Runs after the language switch so that an old config can hide the MTU layouts even for a
        // language that just showed them.
        setData(mWanPortCfg);

        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text from the index returned by Utils.editTextFilter(64, ...) to the
                // end, then removes spaces and wipes the text if it is judged Chinese. setText
                // runs only when the result differs, because setText fires this watcher again. For
                // example, "a b" becomes "ab".
                s.delete(Utils.editTextFilter(64, s.toString()),s.length());
                String str = etServerName.getText().toString();
                String filteredName = filterChinese(str);
                String nameFinally = filteredName.replaceAll(" ", "");
                if (!str.equals(nameFinally)){
                    etServerName.setText(nameFinally);
                }
            }
        });

        // The same trimming and filtering rules as for the server name field.
        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.delete(Utils.editTextFilter(64, s.toString()),s.length());
                String str = etServiceName.getText().toString();
                String filteredName = filterChinese(str);
                String nameFinally = filteredName.replaceAll(" ", "");
                if (!str.equals(nameFinally)){
                    etServiceName.setText(nameFinally);
                }
            }
        });
    }

    InputFilter filterPPPoE = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Whatever Utils.editTextFilter returns replaces the typed chunk, following the
            // InputFilter contract.
            return Utils.editTextFilter(128, source, start, end, dest);
        }
    };

    private String filterChinese(String str){

        // Clears the whole string, not just the matching characters, when Utils.isChinese reports
        // true.
        if (Utils.isChinese(str)){
            return "";
        }
        return str;
    }

    private void setData(Wan.WanPortCfg data) {
        // A null config leaves every field empty and isOld false.
        if (data != null){
            Wan.AdslCfg adslCfg = data.getAdsl();
            if (adslCfg != null){
                mName = adslCfg.getUname();
                mPass = adslCfg.getPasswd();
                etPppoeAccount.setText(mName);
                etPppoePass.setText(mPass);

                // With an MTU present, both MTU boxes get the same value, so whichever box the
                // language shows is already filled.
                if (adslCfg.hasMtu()){
                    mtu = adslCfg.getMtu() + "";
                    mService = adslCfg.getServiceName();
                    mServer = adslCfg.getServerName();
                    etPppoeMtu.setText(mtu);
                    etPppoeMtu2.setText(mtu);
                    etServiceName.setText(mService);
                    etServerName.setText(mServer);
                }else {
                    // An old config hides both MTU layouts and the advanced section for every
                    // language.
                    isOld = true;
                    pppoeRussiaMtuLayout.setVisibility(View.GONE);
                    advanceLayout.setVisibility(View.GONE);
                    advanceItem.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * 获取提交按钮 post的数据
     */
    private void getSumitData() {
        //获取pppoe 模式中的几个edittext数据
        mName = etPppoeAccount.getText().toString();
        // Runs only through the notify hook; it refreshes the cached fields from what is on screen
        // now.
        mPass = etPppoePass.getText().toString();
        mServer = etServerName.getText().toString();
        mService = etServiceName.getText().toString();
        // Only en and uk read the advanced box; every other language code reads etPppoeMtu2.
        if (mLan.equals(EN) || mLan.equals(UK)){
            mtu = etPppoeMtu.getText().toString();
        }else {
            mtu = etPppoeMtu2.getText().toString();
        }

        // An old router has no MTU: the hidden field is not read and no MTU is sent.
        int mtuNum = isOld ? 0 : Integer.valueOf(mtu);
        // Outside 576 to 1492 the method shows a toast and sends nothing. For example, 1500 is
        // rejected and 1492 is accepted. Old devices skip this check.
        if (!isOld && (mtuNum < 576 || mtuNum > 1492)){
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            return;
        }

        // Switching into this mode resets DNS to automatic with empty servers; staying in the same
        // mode builds the config without any DNS part.
        if (mLastMode != mode){
            dnsCfg = Wan.WanDnsCfg.newBuilder()
                    .setAutomic(true)
                    .setDns1("")
                    .setDns2("")
                    .build();
            adslCfg = Wan.AdslCfg.newBuilder()
                    .setUname(mName)
                    .setPasswd(mPass)
                    .setDns(dnsCfg)
                    .setMtu(mtuNum)
                    .setServerName(mServer)
                    .setServiceName(mService)
                    .build();
        }else {
            adslCfg = Wan.AdslCfg.newBuilder()
                    .setUname(mName)
                    .setPasswd(mPass)
                    .setMtu(mtuNum)
                    .setServerName(mServer)
                    .setServiceName(mService)
                    .build();
        }
        // The MTU set as 0 above is cleared, so an old device gets no MTU field at all rather than
        // a zero.
        if (isOld){
            adslCfg = adslCfg.toBuilder().clearMtu().build();
        }
        // Starts from the received port config so its other fields carry over, and overrides only
        // the mode and the ADSL part.
        Wan.WanPortCfg wanPortCfg = mWanPortCfg.toBuilder()
                .setMode(mode)
                .setAdsl(adslCfg)
                .build();
        mWanList = new ArrayList<>();
        mWanList.add(wanPortCfg);
        // Wraps the single port in a WanCfg stamped with the current time in milliseconds.
        mWanCfg = Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis())
                .build();

        //回调mWanCfg至activity
        mCallBack.callBack(mWanCfg);

    }

    @OnClick({R.id.advance_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.advance_layout:
                // When isExpand is true, the arrow turns to 180 and the items show, and then the
                // flag flips. The first tap expands the section and the second turns the arrow
                // back to 0 and hides the items.
                mIvAdvance.setRotation(isExpand == true ? 180 : 0);
                advanceItem.setVisibility(isExpand == true ? View.VISIBLE :
                        View.GONE);
                isExpand = isExpand == true ? false : true;
                break;
        }
    }

    /**
     * The service and server names are not listed, so editing them never changes whether saving is
     * allowed.
     */
    @OnTextChanged(value = {R.id.et_pppoe_account, R.id.et_pppoe_mtu2, R.id.et_pppoe_pass, R.id.et_pppoe_mtu}, callback =
            OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        // Saving needs a non-empty account and password, plus a non-empty MTU in the language's
        // box unless the device is old.
        boolean isSaveEnable = true;
        if (isOld){
            if (TextUtils.isEmpty(etPppoeAccount.getText()) ||
                    TextUtils.isEmpty(etPppoePass.getText())) {
                isSaveEnable = false;
            }
        }else {
            if (mLan.equals(EN) || mLan.equals(UK)){
                if (TextUtils.isEmpty(etPppoeAccount.getText()) ||
                        TextUtils.isEmpty(etPppoePass.getText()) ||
                        TextUtils.isEmpty(etPppoeMtu.getText())) {
                    isSaveEnable = false;
                }
            }else {
                if (TextUtils.isEmpty(etPppoeAccount.getText()) ||
                        TextUtils.isEmpty(etPppoePass.getText()) ||
                        TextUtils.isEmpty(etPppoeMtu2.getText())) {
                    isSaveEnable = false;
                }
            }
        }
        // activity stays null until onActivityCreated, so text events before then skip the update.
        if(activity != null){
            activity.isSaveBtnEnable(isSaveEnable);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields after the view is destroyed; any later use of them would hit
        // null.
        ButterKnife.unbind(this);
    }
}

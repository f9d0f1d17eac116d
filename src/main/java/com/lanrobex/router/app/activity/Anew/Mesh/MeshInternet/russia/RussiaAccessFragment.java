/*
 * Edits one of three WAN connection types, PPPoE, PPTP or L2TP (mode 3, 4 or 5 from the
 * arguments), fills the form from an existing port config and returns a new WanCfg to the host
 * activity. onActivityCreated casts the host to InternetSettingNewActivity and uses it both as the
 * FragmentCallBack and as the owner of the save button. initView then loads the fields, attaches
 * input filters and registers a NotifyFragment. When the host calls getData, getSubmitData
 * validates the form and sends the built config back through callBack. isBtnEnable runs after each
 * relevant change and enables saving only when the plugin language is "ru".
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.russia;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.support.annotation.Nullable;

import butterknife.Bind;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.regex.Pattern;

public class RussiaAccessFragment extends BaseFragment implements CompoundButton.OnCheckedChangeListener {

    private final String MODE = "mode";
    /**
     * These values match the mode field of WanPortCfg: they select the branches in initView and
     * getSubmitData and are written back with setMode.
     */
    private final static int PPPOE = 3;
    private final static int PPTP = 4;
    private final static int L2TP = 5;
    @Bind(R.id.tv_russia_service_addr)
    TextView tvRussiaServiceAddr;
    @Bind(R.id.russia_name)
    TextView tvName;
    @Bind(R.id.russia_pass)
    TextView tvPass;
    @Bind(R.id.et_russia_service_addr)
    CleanableEditText etRussiaServiceAddr;
    @Bind(R.id.et_russia_account)
    CleanableEditText etRussiaAccount;
    @Bind(R.id.et_russia_pass)
    DisplayPasswordEditText etRussiaPass;
    @Bind(R.id.et_russia_mtu)
    CleanableEditText etRussiaMtu;

    @Bind(R.id.tlb_russia_auto_ip)
    ToggleButton tlbRussiaAutoIp;
    @Bind(R.id.et_russia_ip)
    CleanableEditText etRussiaIp;
    @Bind(R.id.et_russia_mask)
    CleanableEditText etRussiaMask;
    @Bind(R.id.et_russia_gateway)
    CleanableEditText etRussiaGateway;
    @Bind(R.id.et_russia_preferred)
    CleanableEditText etRussiaDns1;
    @Bind(R.id.et_russia_alternate)
    CleanableEditText etRussiaDns2;
    @Bind(R.id.manual_ip_layout)
    LinearLayout manualIpLayout;
    @Bind(R.id.russia_content_layout)
    LinearLayout mRussiaLayout;

    @Bind(R.id.et_russia_pppoe_service_name)
    CleanableEditText etServiceName;
    @Bind(R.id.et_russia_pppoe_server_name)
    CleanableEditText etServerName;

    @Bind(R.id.russia_service_layout)
    RelativeLayout russiaServiceLayout;
    @Bind(R.id.russia_pppoe_server_layout)
    LinearLayout russiaPppoeServerLayout;

    private int mode = PPPOE;
    private int mLastMode;

    /**
     * Port config passed in as "DATA"; when it is null the form starts empty and saving uses a new
     * builder.
     */
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaAdslCfg mRussiaAdsl;
    private Wan.RussiaL2tpCfg mRussiaL2tp;

    /**
     * Matches one or more digits; the server address check uses it to tell a numeric IP from a
     * host name.
     */
    private String matcher = "[0-9]\\d*";

    private String mTitle = "";

    private InternetSettingNewActivity activity;
    private FragmentCallBack mCallBack;
    private Wan.WanCfg mWanCfg;
    private Wan.IpnetCfg mIpnetCfg;
    private Wan.WanPortCfg wanPortCfg;

    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";

    private String mServerAddr = "";
    private String mAccount = "";
    private String mPassword = "";
    private String mtu = "";

    private String mServiceName = "";
    private String mServerName = "";
    private String mLan = "";

    //是否自动获取IP
    private boolean isAuto = true;

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_russia_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast throws if the host is another class. The host must be set before initView,
        // which uses it for the save button and the NotifyFragment.
        activity = (InternetSettingNewActivity) getActivity();
        mCallBack = activity;
        initView();
    }

    private void initView() {

        mLan = Utils.getLanguageForPlugin();
        // Outside the "ru" language the form is hidden and saving is turned off, and isBtnEnable
        // keeps it off.
        if (!mLan.equals("ru")) {
            activity.isSaveBtnEnable(false);
            mRussiaLayout.setVisibility(View.GONE);
        } else {
            mRussiaLayout.setVisibility(View.VISIBLE);
        }
        // getArguments must not be null here; "DATA" may be missing, which leaves the config null.
        Bundle bundle = getArguments();
        mWanPortCfg = (Wan.WanPortCfg) bundle.getSerializable("DATA");
        mode = bundle.getInt("mode");
        mLastMode = bundle.getInt("LAST_MODE");
        // Each mode sets its title, its MTU hint and which extra rows show: PPPoE shows the
        // service and server name rows and hides the server address, while PPTP and L2TP do the
        // reverse.
        switch (mode) {
            case PPPOE:
                mTitle = getString(R.string.ms_choose_net_type_ppoe_russia);

                etRussiaMtu.setHint("1480");

                russiaServiceLayout.setVisibility(View.GONE);
                russiaPppoeServerLayout.setVisibility(View.VISIBLE);

                if (mWanPortCfg == null) {
                } else {
                    mRussiaAdsl = mWanPortCfg.getRsadsl();
                    if (mRussiaAdsl != null) {
                        isAuto = mRussiaAdsl.getAutoIp();
                        mAccount = mRussiaAdsl.getUname();
                        mPassword = mRussiaAdsl.getPasswd();
                        // The MTU is shown as text, so a stored 0 appears as "0" rather than
                        // leaving the hint.
                        mtu = mRussiaAdsl.getMtu() + "";
                        mServiceName = mRussiaAdsl.getService();
                        mServerName = mRussiaAdsl.getSrvName();
                        mIpnetCfg = mRussiaAdsl.getNetcfg();
                    }
                }
                break;
            case PPTP:
                mTitle = getString(R.string.ms_choose_net_type_pptp_russia);
                etRussiaMtu.setHint("1452");

                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_pptp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);

                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                if (mWanPortCfg == null) {
                } else {
                    mRussiaPPTP = mWanPortCfg.getRsapptp();
                    if (mRussiaPPTP != null) {
                        mServerAddr = mRussiaPPTP.getPptpSrv();
                        isAuto = mRussiaPPTP.getAutoIp();
                        mAccount = mRussiaPPTP.getUname();
                        mPassword = mRussiaPPTP.getPasswd();
                        mtu = mRussiaPPTP.getMtu() + "";
                        mIpnetCfg = mRussiaPPTP.getNetcfg();
                    }
                }
                break;
            case L2TP:
                mTitle = getString(R.string.ms_choose_net_type_l2tp_russia);
                etRussiaMtu.setHint("1460");

                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_l2tp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);

                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);

                if (mWanPortCfg == null) {

                } else {
                    mRussiaL2tp = mWanPortCfg.getRsal2Tp();
                    if (mRussiaL2tp != null) {
                        mServerAddr = mRussiaL2tp.getL2TpSrv();
                        isAuto = mRussiaL2tp.getAutoIp();
                        mAccount = mRussiaL2tp.getUname();
                        mPassword = mRussiaL2tp.getPasswd();
                        mtu = mRussiaL2tp.getMtu() + "";
                        mIpnetCfg = mRussiaL2tp.getNetcfg();
                    }
                }
                break;
        }

        // Static IP and DNS values come from whichever mode's sub-config was loaded; with no
        // config they stay empty strings.
        if (mIpnetCfg != null) {
            ip = mIpnetCfg.getIpaddr();
            mask = mIpnetCfg.getMask();
            gateway = mIpnetCfg.getGateway();
            dns1 = mIpnetCfg.getDns1();
            dns2 = mIpnetCfg.getDns2();
        }

        // The listener is attached before setChecked so that a change of state updates
        // manualIpLayout and isAuto; setChecked calls it only when the state actually changes.
        tlbRussiaAutoIp.setOnCheckedChangeListener(this);

        etRussiaServiceAddr.setText(mServerAddr);
        etRussiaAccount.setText(mAccount);
        etRussiaPass.setText(mPassword);
        etRussiaMtu.setText(mtu);
        tlbRussiaAutoIp.setChecked(isAuto);

        etServiceName.setText(mServiceName);
        etServerName.setText(mServerName);

        etRussiaIp.setText(ip);
        etRussiaMask.setText(mask);
        etRussiaGateway.setText(gateway);
        etRussiaDns1.setText(dns1);
        etRussiaDns2.setText(dns2);

        // The host calls getData when saving: the keyboard is hidden first, then the form is
        // validated and, if it passes, sent back through callBack.
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {

            @Override
            public void getData() {
                hideSofe();
                getSubmitData();
            }
        });

        //俄罗斯账号密码特殊字符限制
        etRussiaPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // First cuts the text at the point Utils.editTextFilter(128, ...) returns, then
                // strips backslashes and quotes. setText re-enters this watcher, but the second
                // pass finds nothing to change, so the loop ends; e.g. typing ab"c leaves abc with
                // the cursor at the end.
                s.delete(Utils.editTextFilter(128, s.toString()), s.length());
                String temp = etRussiaPass.getText().toString();

                temp = filterChinese(filterChar(temp));
                if (!temp.equals(etRussiaPass.getText().toString())) {
                    etRussiaPass.setText(temp);
                    etRussiaPass.setSelection(temp.length());
                }
            }
        });
        etRussiaAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The account uses the same rules as the password: the same 128 cut, backslashes
                // and quotes removed, and the field cleared when Utils.isChinese reports true.
                s.delete(Utils.editTextFilter(128, s.toString()), s.length());
                String temp = etRussiaAccount.getText().toString();
                temp = filterChinese(filterChar(temp));
                if (!temp.equals(etRussiaAccount.getText().toString())) {
                    etRussiaAccount.setText(temp);
                    etRussiaAccount.setSelection(temp.length());
                }
            }
        });
        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Server and service names use 64 instead of 128 and keep quotes, but lose every
                // space; e.g. "my isp" becomes "myisp".
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String temp = etServerName.getText().toString();
                temp = filterChinese(temp);
                temp = temp.replaceAll(" ", "");
                if (!temp.equals(etServerName.getText().toString())) {
                    etServerName.setText(temp);
                    etServerName.setSelection(temp.length());
                }
            }
        });
        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rules as the server name; neither name is required by isBtnEnable.
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String temp = etServiceName.getText().toString();
                temp = filterChinese(temp);
                temp = temp.replaceAll(" ", "");
                if (!temp.equals(etServiceName.getText().toString())) {
                    etServiceName.setText(temp);
                    etServiceName.setSelection(temp.length());
                }
            }
        });

    }

    private String filterChar(String chars) {
        // replaceAll takes a regex, so four backslashes in source match one backslash; e.g.
        // a\b'c"d becomes abcd.
        if (chars.contains("\\")) {
            chars = chars.replaceAll("\\\\", "");
        }
        if (chars.contains("'")) {
            chars = chars.replaceAll("'", "");
        }
        if (chars.contains("\"")) {
            chars = chars.replaceAll("\"", "");
        }
        return chars;
    }

    /**
     * 过滤中文
     */
    private String filterChinese(String chars) {
        // Whenever Utils.isChinese reports true, the whole string is cleared, not only the
        // matching characters.
        boolean isChinese = Utils.isChinese(chars);
        if (isChinese) {
            chars = "";
        }

        return chars;
    }

    private void getSubmitData() {
        // Stops at the first failing check with a toast or a validator message, so callBack is
        // only reached with a fully built config. In automatic mode the IP fields are not reread,
        // and the DNS values sent are those loaded from the original config.
        if (!isAuto) {
            ip = etRussiaIp.getText().toString();
            mask = etRussiaMask.getText().toString();
            gateway = etRussiaGateway.getText().toString();
            dns1 = etRussiaDns1.getText().toString();
            dns2 = etRussiaDns2.getText().toString();

            // DNS2 is left out of the empty-field check, so it is optional; all five values still
            // go to msVerifyWanIP.
            int[] ids = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
            String[] content = new String[]{ip, mask, gateway, dns1};
            if (!DetectedDataValidation.VerifyEmptyField(activity, ids, content)) {
                return;
            }

            if (!Utils.msVerifyWanIP(activity, ip, mask, gateway, dns1, dns2)) {
                return;
            }
        }

        mServerAddr = etRussiaServiceAddr.getText().toString();

        mAccount = etRussiaAccount.getText().toString();

        mPassword = etRussiaPass.getText().toString();

        mtu = etRussiaMtu.getText().toString();

        mServerName = etServerName.getText().toString();
        mServiceName = etServiceName.getText().toString();

        // An empty MTU becomes 0, which fails the lower bound of 576 in both range checks below.
        int newMtu = TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu);
        if (mode == PPPOE) {
            // PPPoE accepts 576 to 1492 inclusive; e.g. 1500 is rejected with a toast and nothing
            // is sent.
            if (newMtu > 1492 || newMtu < 576) {
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                return;
            }
        } else if (mode == PPTP || mode == L2TP) {
            if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                String digits = mServerAddr.replace(".", "");
                if (Pattern.matches(matcher, digits)) {
                    boolean mServerAddrBoolean = DetectedDataValidation.VerifyIP(mServerAddr);
                    if (!mServerAddrBoolean) {
                        CustomToast.ShowCustomToast(R.string.ip_invalid);
                        return;
                    }
                }
            }

            // PPTP and L2TP accept 576 to 1460 inclusive, checked after the server address.
            if (newMtu > 1460 || newMtu < 576) {
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip2);
                return;
            }
        }

        // Manual mode sends the typed address, mask, gateway and both DNS servers; automatic mode
        // sends only the flag and the DNS values.
        if (!isAuto) {
            mIpnetCfg = Wan.IpnetCfg.newBuilder().setAutomic(isAuto).setIpaddr(ip).setMask(mask).setGateway(gateway).setDns1(dns1).setDns2(dns2).build();
        } else {
            mIpnetCfg = Wan.IpnetCfg.newBuilder().setAutomic(isAuto).setDns1(dns1).setDns2(dns2).build();
        }

        switch (mode) {
            case PPPOE:
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder().setUname(mAccount).setPasswd(mPassword).setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu)).setSrvName(mServerName).setService(mServiceName).setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                // Built from the loaded port config when there is one, so fields this screen does
                // not show are kept. Only the mode and this mode's sub-config are replaced.
                wanPortCfg = (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder()).setMode(mode).setRsadsl(mRussiaAdsl).build();
                break;
            case PPTP:
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder().setPptpSrv(mServerAddr).setUname(mAccount).setPasswd(mPassword).setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu)).setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                wanPortCfg = (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder()).setMode(mode).setRsapptp(mRussiaPPTP).build();
                break;
            case L2TP:
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder().setL2TpSrv(mServerAddr).setUname(mAccount).setPasswd(mPassword).setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu)).setAutoIp(isAuto).setNetcfg(mIpnetCfg).build();
                wanPortCfg = (mWanPortCfg == null ? Wan.WanPortCfg.newBuilder() : mWanPortCfg.toBuilder()).setMode(mode).setRsal2Tp(mRussiaL2tp).build();
                break;
        }

        // The result holds the one port config and the current time, and callBack passes it to the
        // host activity.
        mWanCfg = Wan.WanCfg.newBuilder().setTimestamp(System.currentTimeMillis()).addWan(wanPortCfg).build();
        mCallBack.callBack(mWanCfg);
    }

    private void hideSofe() {
        // Uses the host's focused view; when no view has focus the keyboard is left as it is.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager im = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means automatic IP: the manual rows are hidden and the save state is recomputed,
        // because manual mode adds four required fields.
        manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        isAuto = isChecked;
        isBtnEnable();
    }

    /**
     * Only required fields are watched; the service name, server name and DNS2 are optional, and
     * the toggle is handled by onCheckedChanged.
     */
    @OnTextChanged(value = {R.id.et_russia_account,
            R.id.et_russia_mtu,
            R.id.et_russia_preferred, R.id.et_russia_pass, R.id.et_russia_ip, R.id.et_russia_mask, R.id.et_russia_service_addr, R.id.et_russia_gateway}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * 校验是否所有输入框都有数据
     */
    private void isBtnEnable() {
        // E.g. PPTP with account, password and MTU filled but an empty server address stays
        // disabled, while PPPoE never looks at the server address.
        boolean isIpVerify = true;
        if (!isAuto) {
            isIpVerify = !(TextUtils.isEmpty(etRussiaIp.getText().toString())
                    || TextUtils.isEmpty(etRussiaMask.getText().toString())
                    || TextUtils.isEmpty(etRussiaGateway.getText().toString())
                    || TextUtils.isEmpty(etRussiaDns1.getText().toString()));
        }
        boolean isModeValid = true;
        if (mode == PPPOE) {
            isModeValid = isIpVerify
                    && !TextUtils.isEmpty(etRussiaAccount.getText().toString())
                    && !TextUtils.isEmpty(etRussiaPass.getText().toString())
                    && !TextUtils.isEmpty(etRussiaMtu.getText());
        } else {
            isModeValid = isIpVerify
                    && !TextUtils.isEmpty(etRussiaAccount.getText().toString())
                    && !TextUtils.isEmpty(etRussiaPass.getText().toString())
                    && !TextUtils.isEmpty(etRussiaServiceAddr.getText().toString())
                    && !TextUtils.isEmpty(etRussiaMtu.getText());
        }
        // activity is assigned in onActivityCreated, so calls made before then leave the save
        // button unchanged.
        if (activity != null) {
            activity.isSaveBtnEnable(isModeValid && "ru".equals(mLan));
        }

    }


}

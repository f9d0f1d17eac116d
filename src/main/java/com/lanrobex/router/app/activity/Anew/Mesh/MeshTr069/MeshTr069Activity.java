/*
 * Shows and edits a device's TR-069 settings, held as an Advance.Tr069Cfg protobuf. The presenter
 * delivers the current config to showTr069Info, which caches it in fields and fills three
 * toggle-controlled sections: ACS, periodic notice and STUN. Every edit strips CJK characters and
 * recomputes whether Save is enabled from the toggles and the required fields. Save reads the form
 * and validates it for the current toggle combination. It then builds a new config, shows a saving
 * pop and hands the config to the presenter after a 1.5 s delay. The presenter answers through
 * saveSuccess or hideSaveingDialog, which close that pop with a success or failure message.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshTr069;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * View half of the MVP contract; the presenter is created in initPresenter, so setPresenter has
 * nothing to store.
 */
public class MeshTr069Activity extends BaseActivity<MeshTr069Contract.meshTr069Presenter> implements
        MeshTr069Contract.meshTr069View {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @Bind(R.id.tb_tr069)
    ToggleButton tbTr069;
    @Bind(R.id.ll_tr069)
    LinearLayout llTr069;

    @Bind(R.id.tv_addr)
    EditText tvAddr;
    @Bind(R.id.tv_user_name)
    EditText tvUserName;
    @Bind(R.id.tv_user_pwd)
    EditText tvUserPwd;

    @Bind(R.id.tb_tr069_notice)
    ToggleButton tbNotice;
    @Bind(R.id.ll_tr069_notice)
    LinearLayout llNotice;

    @Bind(R.id.tv_notice_time)
    EditText tvNoticeTime;
    @Bind(R.id.text_user_name)
    EditText textUserName;
    @Bind(R.id.text_user_pwd)
    EditText textUserPwd;
    @Bind(R.id.tv_port)
    EditText tvPort;

    @Bind(R.id.tb_stun)
    ToggleButton tbStun;
    @Bind(R.id.ll_stun)
    LinearLayout llStun;

    @Bind(R.id.tv_net_addr)
    EditText tvNetAddr;
    @Bind(R.id.tv_net_port)
    EditText tvNetPort;

    /**
     * Mirror the three toggles: filled from the device in showInfo and overwritten from the
     * widgets when Save is pressed.
     */
    private boolean tr069 = false;
    private boolean notice = false;
    private boolean stun = false;

    /**
     * Cached config values; Save assigns them before validating, so a rejected save still leaves
     * them holding the rejected input.
     */
    private String site = "";
    private String user = "";
    private String psw = "";
    /**
     * Numeric fields default to 0, the same value parseIntOrZero yields for an empty box, and
     * every range check below rejects 0.
     */
    private int time = 0;
    private String conUser = "";
    private String conPsw = "";
    private int conPort = 0;
    private String stunNet = "";
    private int stunPort = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesh_tr069);
        // Binding must come before initView, because the annotated view fields are null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvBarMenu.setText(R.string.save);
        tvTitleName.setText(R.string.tr069_title);
        tvAddr.addTextChangedListener(new Utils.EditChangedListener(64));
        tvUserName.addTextChangedListener(new Utils.EditChangedListener(64));
        tvUserPwd.addTextChangedListener(new Utils.EditChangedListener(64));
        tvNoticeTime.addTextChangedListener(new Utils.EditChangedListener(64));
        textUserName.addTextChangedListener(new Utils.EditChangedListener(64));
        textUserPwd.addTextChangedListener(new Utils.EditChangedListener(64));
        tvPort.addTextChangedListener(new Utils.EditChangedListener(64));
        tvNetAddr.addTextChangedListener(new Utils.EditChangedListener(64));
        tvNetPort.addTextChangedListener(new Utils.EditChangedListener(64));
        // The loading dialog stays up until showTr069Info or getError hides it.
        showLoadingDialog();
    }

    /**
     * One handler serves all nine text fields. It also fires for the setText calls in showInfo, so
     * loading the config recomputes the Save state as well.
     */
    @OnTextChanged(value = {R.id.tv_addr,
            R.id.tv_user_name,
            R.id.tv_user_pwd,
            R.id.tv_notice_time,
            R.id.text_user_name,
            R.id.text_user_pwd,
            R.id.tv_port,
            R.id.tv_net_addr,
            R.id.tv_net_port},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // Deleting from the Editable inside this callback triggers the watcher again with the
        // shorter text. Example: typing "a中" gives '中' = U+4E2D = 20013, which is in range, so it
        // is removed and "a" remains.
        if (s.length() > 0) {
            for (int i = 0; i < s.length(); i++) {
                char input = s.charAt(i);
                if (isChinese(input)) {
                    s.delete(i, i + 1);
                }
            }
        }
        // Runs after every edit, even when nothing was removed, so Save tracks the latest text.
        isBtnEnable();
    }

    // CJK unified ideographs block U+4E00..U+9FFF
    private boolean isChinese(char ch) {
        int v = (int) ch;
        return (v >= 19968 && v <= 40959);
    }

    /**
     * With TR-069 off, Save is always enabled so the feature can be switched off without filling
     * anything. With it on, the ACS address (trimmed), user and password and the connection user
     * and password are required. The notice time is also required when notice is on, and the STUN
     * address and port when STUN is on. The connection port box is not among them; left empty it
     * parses to 0 and fails the port range check on Save.
     */
    private void isBtnEnable() {
        Boolean enable = false;

        if (!tbTr069.isChecked()) {
            enable = true;
        } else if (tbTr069.isChecked() && tbStun.isChecked() && tbNotice.isChecked()) {
            enable = !TextUtils.isEmpty(tvAddr.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tvUserName.getText().toString()) &&
                    !TextUtils.isEmpty(tvUserPwd.getText().toString()) &&
                    !TextUtils.isEmpty(tvNoticeTime.getText().toString()) &&
                    !TextUtils.isEmpty(textUserName.getText().toString()) &&
                    !TextUtils.isEmpty(textUserPwd.getText().toString()) &&
                    !TextUtils.isEmpty(tvNetPort.getText().toString()) &&
                    !TextUtils.isEmpty(tvNetAddr.getText().toString()) &&
                    !TextUtils.isEmpty(tvAddr.getText().toString().trim());
        } else if (tbTr069.isChecked() && tbStun.isChecked() && !tbNotice.isChecked()) {
            enable = !TextUtils.isEmpty(tvAddr.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tvUserName.getText().toString()) &&
                    !TextUtils.isEmpty(tvUserPwd.getText().toString()) &&
                    !TextUtils.isEmpty(textUserName.getText().toString()) &&
                    !TextUtils.isEmpty(textUserPwd.getText().toString()) &&
                    !TextUtils.isEmpty(tvNetPort.getText().toString()) &&
                    !TextUtils.isEmpty(tvNetAddr.getText().toString()) &&
                    !TextUtils.isEmpty(tvAddr.getText().toString().trim());
        } else if (tbTr069.isChecked() && !tbStun.isChecked() && tbNotice.isChecked()) {
            enable = !TextUtils.isEmpty(tvAddr.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tvUserName.getText().toString()) &&
                    !TextUtils.isEmpty(tvUserPwd.getText().toString()) &&
                    !TextUtils.isEmpty(tvNoticeTime.getText().toString()) &&
                    !TextUtils.isEmpty(textUserName.getText().toString()) &&
                    !TextUtils.isEmpty(textUserPwd.getText().toString()) &&
                    !TextUtils.isEmpty(tvAddr.getText().toString().trim());
        } else if (tbTr069.isChecked() && !tbStun.isChecked() && !tbNotice.isChecked()) {
            enable = !TextUtils.isEmpty(tvAddr.getText().toString().trim()) &&
                    !TextUtils.isEmpty(tvUserName.getText().toString()) &&
                    !TextUtils.isEmpty(tvUserPwd.getText().toString()) &&
                    !TextUtils.isEmpty(textUserName.getText().toString()) &&
                    !TextUtils.isEmpty(textUserPwd.getText().toString()) &&
                    !TextUtils.isEmpty(tvAddr.getText().toString().trim());
        }

        tvBarMenu.setEnabled(enable);
    }

    /**
     * Caches every value, then sets each toggle and shows or hides its section to match. Integers
     * become text through + "", so a stored 0 appears as "0" rather than an empty box.
     */
    private void showInfo(Advance.Tr069Cfg info) {
        tr069 = info.getEnable();
        notice = info.getStartUp();
        stun = info.getStunEnable();
        site = info.getWebSite();
        user = info.getUsrName();
        psw = info.getPassword();
        time = info.getTime();
        conUser = info.getConnName();
        conPsw = info.getConnPass();
        conPort = info.getConnPort();
        stunNet = info.getStunSite();
        stunPort = info.getStunPort();

        tbTr069.setChecked(info.getEnable());
        llTr069.setVisibility(info.getEnable() ? View.VISIBLE : View.GONE);
        tvAddr.setText(info.getWebSite());
        tvUserName.setText(info.getUsrName());
        tvUserPwd.setText(info.getPassword());
        tbNotice.setChecked(info.getStartUp());
        llNotice.setVisibility(info.getStartUp() ? View.VISIBLE : View.GONE);
        tvNoticeTime.setText(info.getTime() + "");
        textUserName.setText(info.getConnName());
        textUserPwd.setText(info.getConnPass());
        tvPort.setText(info.getConnPort() + "");
        tbStun.setChecked(info.getStunEnable());
        llStun.setVisibility(info.getStunEnable() ? View.VISIBLE : View.GONE);
        tvNetAddr.setText(info.getStunSite());
        tvNetPort.setText(info.getStunPort() + "");
    }

    @Override
    public void showTr069Info(Advance.Tr069Cfg info) {
        // The response can arrive after the user has left; skipping a finishing activity avoids
        // touching its views and dialog.
        if (!isFinishing()) {
            showInfo(info);
            hideLoadingDialog();
        }
    }

    @Override
    public void setPresenter(MeshTr069Contract.meshTr069Presenter meshTr069Presenter) {

    }

    @Override
    protected void initPresenter() {
        presenter = new MeshTr069Presenter(this);
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    /**
     * Only the loading dialog is closed; no message is shown and the form keeps whatever the
     * layout started with.
     */
    @Override
    public void getError(int errorCode) {
        hideLoadingDialog();
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * Closes the saving pop opened on Save, showing the success text.
     */
    @Override
    public void saveSuccess() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.save_successfully);
        }
    }

    /**
     * Closes the same saving pop, showing the failure text instead.
     */
    @Override
    public void hideSaveingDialog() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.wifi_setting_tip_failure);
        }
    }

    /**
     * Any unparsable text becomes 0: "" gives 0, " 80" gives 0 because of the space, and
     * "99999999999" gives 0 because it overflows int.
     */
    private int parseIntOrZero(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public boolean isHttpUrl(String urls) {
        boolean isurl = false;
        String regex = "^([hH][tT]{2}[pP]://|[hH][tT]{2}[pP][sS]://)(([A-Za-z0-9-~]+).)+([A-Za-z0-9-~\\/])+$";

        Pattern pat = Pattern.compile(regex.trim());
        Matcher mat = pat.matcher(urls);
        isurl = mat.matches();
        return isurl;
    }

    /**
     * Single entry point for the back arrow, Save and the three toggles.
     */
    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu, R.id.tb_tr069, R.id.tb_stun, R.id.tb_tr069_notice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            // The ToggleButton has already flipped its checked state when the click listener runs,
            // so the section visibility and the Save state follow the new value.
            case R.id.tb_tr069:
                isBtnEnable();
                llTr069.setVisibility(tbTr069.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tb_tr069_notice:
                isBtnEnable();
                llNotice.setVisibility(tbNotice.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tb_stun:
                isBtnEnable();
                llStun.setVisibility(tbStun.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.tv_bar_menu:
                // Every value is read from the widgets before validation, whichever sections are
                // hidden.
                tr069 = tbTr069.isChecked();
                site = tvAddr.getText().toString().trim();
                user = tvUserName.getText().toString();
                psw = tvUserPwd.getText().toString();
                notice = tbNotice.isChecked();
                conUser = textUserName.getText().toString();
                conPsw = textUserPwd.getText().toString();
                conPort = parseIntOrZero(tvPort.getText().toString());
                stun = tbStun.isChecked();
                stunNet = tvNetAddr.getText().toString();
                stunPort = parseIntOrZero(tvNetPort.getText().toString());
                time = parseIntOrZero(tvNoticeTime.getText().toString());

                // The four branches cover every combination with TR-069 on. With it off no check
                // runs, so the hidden values are sent as they are, for example an empty port as 0.
                if (tbTr069.isChecked() && tbStun.isChecked() && tbNotice.isChecked()) {
                    if (!isHttpUrl(tvAddr.getText().toString().trim())) {
                        CustomToast.ShowCustomToast(R.string.tr069_net_err);
                        return;
                    }

                    // Notice interval must be 60..65535: 59 is rejected, 60 is accepted.
                    if (time < 60 || time > 65535) {
                        CustomToast.ShowCustomToast(R.string.tr069_time_err);
                        return;
                    }

                    // Connection port must be 1..65535; an empty or non-numeric box has become 0
                    // and is rejected here.
                    if (conPort < 1 || conPort > 65535) {
                        CustomToast.ShowCustomToast(R.string.tr069_port_err);
                        return;
                    }

                    // The STUN address must pass DetectedDataValidation.VerifyIP.
                    if (!DetectedDataValidation.VerifyIP(stunNet)) {
                        CustomToast.ShowCustomToast(R.string.tr069_stun_url_err);
                        return;
                    }

                    if (stunPort < 1 || stunPort > 65535) {
                        CustomToast.ShowCustomToast(R.string.tr069_stun_port_err);
                        return;
                    }
                } else if (tbTr069.isChecked() && !tbStun.isChecked() && !tbNotice.isChecked()) {
                    // TR-069 alone checks only the ACS address and the connection port.
                    if (!isHttpUrl(tvAddr.getText().toString().trim())) {
                        CustomToast.ShowCustomToast(R.string.tr069_net_err);
                        return;
                    }

                    if (conPort < 1 || conPort > 65535) {
                        CustomToast.ShowCustomToast(R.string.tr069_port_err);
                        return;
                    }
                } else if (tbTr069.isChecked() && !tbStun.isChecked() && tbNotice.isChecked()) {
                    // Same checks as the full branch, minus the STUN address and port.
                    if (!isHttpUrl(tvAddr.getText().toString().trim())) {
                        CustomToast.ShowCustomToast(R.string.tr069_net_err);
                        return;
                    }

                    if (time < 60 || time > 65535) {
                        CustomToast.ShowCustomToast(R.string.tr069_time_err);
                        return;
                    }

                    if (conPort < 1 || conPort > 65535) {
                        CustomToast.ShowCustomToast(R.string.tr069_port_err);
                        return;
                    }
                } else if (tbTr069.isChecked() && tbStun.isChecked() && !tbNotice.isChecked()) {
                    // Same checks as the full branch, minus the notice interval.
                    if (!isHttpUrl(tvAddr.getText().toString().trim())) {
                        CustomToast.ShowCustomToast(R.string.tr069_net_err);
                        return;
                    }

                    if (conPort < 1 || conPort > 65535) {
                        CustomToast.ShowCustomToast(R.string.tr069_port_err);
                        return;
                    }

                    if (!DetectedDataValidation.VerifyIP(stunNet)) {
                        CustomToast.ShowCustomToast(R.string.tr069_stun_url_err);
                        return;
                    }

                    if (stunPort < 1 || stunPort > 65535) {
                        CustomToast.ShowCustomToast(R.string.tr069_stun_port_err);
                        return;
                    }
                }

                // Every field is set whatever the toggles say, so values from hidden sections are
                // sent too.
                final Advance.Tr069Cfg info = Advance.Tr069Cfg.newBuilder()
                        .setEnable(tr069)
                        .setWebSite(site)
                        .setUsrName(user)
                        .setPassword(psw)
                        .setStartUp(notice)
                        .setTime(time)
                        .setConnName(conUser)
                        .setConnPass(conPsw)
                        .setConnPort(conPort)
                        .setStunEnable(stun)
                        .setStunSite(stunNet)
                        .setStunPort(stunPort)
                        .build();

                // passwords are left out of the log
                LogUtil.d("tr069lll", "" + info.toBuilder().clearPassword().clearConnPass().build());

                // The pop is anchored to the window's decor view and is closed later by
                // saveSuccess or hideSaveingDialog.
                if (!isFinishing()) {
                    PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                }

                // A fresh one-shot Timer is used for each press. After 1500 ms its task runs on
                // the Timer's own background thread, not the UI thread. It passes the config to
                // the presenter, then cancels the timer so that thread ends.
                final Timer timer = new Timer();
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        presenter.setTr069Info(info);
                        timer.cancel();
                    }
                };

                timer.schedule(task, 1500);
                break;
        }
    }

}

/*
 * Runs the PPPoE step of the mesh setup guide. The user enters account and password and, depending
 * on language and router, an MTU plus server and service names; Next sends them as a WAN config.
 * initValues, run from onCreate after binding, reads the "hand" extra and the language, installs
 * input cleanup and asks the presenter for the current WAN config. Its answer arrives in
 * showWanPortCfg, which sets isOld and the layout. submitData passes a one-port ADSL WanCfg to the
 * presenter, whose outcome comes back through showNextStep, showAccountError, showTroubleType or
 * hidePopWindow, each re-arming the mDoubleCheck submit guard.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuidePPPoEActivity extends BaseActivity<GuidePPPoEContract.guidePPPoEPresenter>
        implements GuidePPPoEContract.guidePPPoEView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_guide_adsl_account)
    CleanableEditText mAccout;
    @Bind(R.id.mesh_guide_adsl_pwd)
    DisplayPasswordEditText mPwd;
    @Bind(R.id.setting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.setting_guide_other_mode2)
    TextView mOtherMode2;
    @Bind(R.id.pppoe_tips)
    TextView mTips;
    @Bind(R.id.mesh_guide_adsl_error)
    RelativeLayout mAdslError;
    @Bind(R.id.advance_layout)
    RelativeLayout mAdvaceLayout;
    @Bind(R.id.advance_item_layout)
    LinearLayout mAdvaceItem;
    @Bind(R.id.iv_advance)
    ImageView mIvAdvance;
    @Bind(R.id.et_pppoe_mtu2)
    CleanableEditText etPppoeMtu2;
    @Bind(R.id.pppoe_russia_mtu_layout)
    RelativeLayout pppoeRussiaMtuLayout;
    @Bind(R.id.et_pppoe_mtu)
    CleanableEditText etPppoeMtu;
    @Bind(R.id.et_pppoe_service_name)
    CleanableEditText etPppoeServiceName;
    @Bind(R.id.et_pppoe_server_name)
    CleanableEditText etPppoeServerName;
    /**
     * Mode value written into WanPortCfg and also passed as MODE to the troubleshooting screen.
     */
    private final int ADLS = 2;//adsl上网
    /**
     * start and end bound the clickable substring inside tip and are computed in initClickText.
     */
    private int start = 0;
    private int end = 0;
    /**
     * True while the advanced items are collapsed, meaning the next tap on the advanced header
     * expands them.
     */
    private boolean isExpand = true;
    /**
     * Written only by showWanPortCfg: true when the router's ADSL config has no MTU. That drops
     * the MTU check, and the MTU, server and service values, from submitData.
     */
    private boolean isOld = false;
    /**
     * When the "hand" extra is true the screen shows the back button and the detail tip, hides
     * both other-mode links, and back really leaves; otherwise back only shows a toast.
     */
    private boolean hand;
    private boolean mDoubleCheck = true;//防重
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String RU = "ru";
    private final String UK = "uk";
    private MyClickText mTextClick;
    private String tip = "";
    private String clickString = "";
    private String mLan = "";

    private String name;
    private String password;
    private String mtu = "";
    private String mService = "";
    private String mServer = "";
    private Wan.WanDnsCfg dns;
    private Wan.AdslCfg adslCfg;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.WanCfg mWanCfg;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_adsl);
        // Must follow setContentView and precede initValues, which reads the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);

        hand = getIntent().getBooleanExtra("hand", false);
        mLan = Utils.getLanguageForPlugin();
        // The filter field is built by a field initialiser, so it already exists here; unlike the
        // account field, which is trimmed by a watcher, the password is limited while typing.
        mPwd.setFilters(new InputFilter[]{filter});
        mPwd.setTypeface(Typeface.DEFAULT);
        //输入框过滤
        mAccout.addTextChangedListener(new Utils.EditChangedListener(128));
        // 展开角度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // Turns the arrow from -180 to 0 degrees about its centre over 200 ms and keeps the
            // end state; onClick later sets the rotation directly.
            RotateAnimation rotateAnimation = new RotateAnimation(-180, 0,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            mIvAdvance.setAnimation(rotateAnimation);
        }

        initClickText();
        // The answer is handled in showWanPortCfg, the only caller of initView and the only writer
        // of isOld, so until it arrives the views stay as the layout declares.
        presenter.getWanCfg();
        etPppoeServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text from the index Utils.editTextFilter(64, …) returns to the end. A
                // string Utils.isChinese flags is then emptied whole, and spaces are removed, so
                // "my isp" becomes "myisp".
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String content = etPppoeServerName.getText().toString();
                content = filterChinese(content);
                content = content.replaceAll(" ", "");
                // setText re-enters this watcher, so it runs only when the cleaned text differs;
                // on the second pass the text is already clean and the recursion stops.
                if (!content.equals(etPppoeServerName.getText().toString())) {
                    etPppoeServerName.setText(content);
                }
            }
        });

        etPppoeServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same cap, Chinese check and space removal as the server name field, with the
                // same guard against re-entering through setText.
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());
                String content = etPppoeServiceName.getText().toString();
                content = filterChinese(content);
                content = content.replaceAll(" ", "");
                if (!content.equals(etPppoeServiceName.getText().toString())) {
                    etPppoeServiceName.setText(content);
                }
            }
        });

    }

    private void initView() {
        // Languages other than these five match no case and keep the layout's visibility. For en
        // and uk, mAdvaceItem is left as it is, so the advanced block is toggled only by onClick.
        switch (mLan) {
            case ZH:
            case TW:
                mOtherMode.setVisibility(View.GONE);
                mOtherMode2.setVisibility(View.VISIBLE);
                mAdvaceLayout.setVisibility(View.GONE);
                mAdvaceItem.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
            case EN:
            case UK:
                mOtherMode2.setVisibility(View.GONE);
                mOtherMode.setVisibility(View.VISIBLE);
                mAdvaceLayout.setVisibility(View.VISIBLE);
                pppoeRussiaMtuLayout.setVisibility(View.GONE);
                break;
            case RU:
                mOtherMode.setVisibility(View.GONE);
                mOtherMode2.setVisibility(View.VISIBLE);
                mAdvaceLayout.setVisibility(View.GONE);
                mAdvaceItem.setVisibility(View.GONE);
                pppoeRussiaMtuLayout.setVisibility(View.VISIBLE);
                break;
        }

        // Applied after the language switch, so in hand mode both other-mode links are hidden
        // whatever the switch chose.
        if (hand) {
            headerTitle.setText(R.string.internetinfo_text_adls);
            mTips.setText(R.string.mesh_setting_guide_choose_net_adsl_detail);
            mOtherMode.setVisibility(View.GONE);
            mOtherMode2.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        } else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mTips.setText(R.string.mesh_guide_adsl_title);
        }
    }

    private String filterChinese(String string) {
        // Returns the empty string when Utils.isChinese is true for the string; otherwise the
        // string comes back unchanged.
        return Utils.isChinese(string) ? "" : string;
    }

    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Utils.editTextFilter decides, against the 128 limit and the current dest, what part
            // of the typed source is kept.
            return Utils.editTextFilter(128, source, start, end, dest);
        }
    };

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = {R.id.mesh_guide_adsl_account, R.id.mesh_guide_adsl_pwd, R.id.et_pppoe_mtu2, R.id.et_pppoe_mtu})
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Account and password are always required. A new router also needs the MTU field of the
     * current language: etPppoeMtu for en and uk, etPppoeMtu2 for ru and any other language, none
     * for zh and tw. For example, ru with account and password filled but etPppoeMtu2 empty keeps
     * Next disabled. It runs only from afterTextChanged, so it reflects the last edit.
     */
    private void isBtnEnable() {
        boolean isEnable;
        if (isOld) {
            isEnable = !TextUtils.isEmpty(mAccout.getText().toString())
                    && !TextUtils.isEmpty(mPwd.getText().toString());
        } else if (mLan.equals(ZH) || mLan.equals(TW)) {
            isEnable = !TextUtils.isEmpty(mAccout.getText().toString())
                    && !TextUtils.isEmpty(mPwd.getText().toString());
        } else if (mLan.equals(EN) || mLan.equals(UK)) {
            isEnable = !TextUtils.isEmpty(mAccout.getText().toString())
                    && !TextUtils.isEmpty(mPwd.getText().toString())
                    && !TextUtils.isEmpty(etPppoeMtu.getText());
        } else {
            isEnable = !TextUtils.isEmpty(mAccout.getText().toString())
                    && !TextUtils.isEmpty(mPwd.getText().toString())
                    && !TextUtils.isEmpty(etPppoeMtu2.getText());
        }

        if (isEnable) {
            mNextBtn.setEnabled(true);
        } else {
            mNextBtn.setEnabled(false);
        }
    }

    private void initClickText() {
        mTextClick = new MyClickText(mContext);
        // 设置接口回掉
        mTextClick.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                // Tapping the link leaves for the network choice screen; toNextActivity also
                // re-arms the Next guard.
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
        // 添加部分可点击文字
        tip = getResources().getString(R.string.mesh_setting_guide_other_content);
        clickString = getResources().getString(R.string.mesh_setting_guide_other_content_click);
        SpannableString spannableTip = new SpannableString(tip);
        // start and end mark clickString inside tip. The same span object is set on both
        // other-mode views, since only one of them is visible per language.
        start = tip.indexOf(clickString);
        end = start + clickString.length();
        spannableTip.setSpan(mTextClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOtherMode.setText(spannableTip);
        mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the link's pressed background from showing.
        mOtherMode.setHighlightColor(Color.TRANSPARENT);
        mOtherMode2.setText(spannableTip);
        mOtherMode2.setMovementMethod(LinkMovementMethod.getInstance());
        mOtherMode2.setHighlightColor(Color.TRANSPARENT);
    }

    @OnClick({R.id.advance_layout, R.id.btn_back, R.id.setting_guide_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.advance_layout: //高级选项部分
                // isExpand starts true: the first tap turns the arrow to 180 and shows the items,
                // the second returns it to 0 and hides them.
                mIvAdvance.setRotation(isExpand ? 180 : 0);
                mAdvaceItem.setVisibility(isExpand ? View.VISIBLE : View.GONE);
                isExpand = !isExpand;
                break;
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                // 点击下一部，发送数据给底层
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    submitData();
                }
                break;
        }
    }

    /**
     * en and uk read the MTU from etPppoeMtu, all other languages from etPppoeMtu2. The value must lie
     * in 576..1492 inclusive: 1492 is sent, 1500 shows the tip and re-arms the Next guard. On an
     * old router (no MTU), or in zh and tw, the hidden MTU is not checked, and only account and
     * password are sent.
     */
    public void submitData() {
        name = mAccout.getText().toString();
        password = mPwd.getText().toString();
        mServer = etPppoeServerName.getText().toString();
        mService = etPppoeServiceName.getText().toString();
        if (mLan.equals(EN) || mLan.equals(UK)) {
            mtu = etPppoeMtu.getText().toString();
        } else {
            mtu = etPppoeMtu2.getText().toString();
        }
        if (!isOld && !mLan.equals(ZH) && !mLan.equals(TW)
                && (Integer.valueOf(mtu) < 576 || Integer.valueOf(mtu) > 1492)) {
            CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
            mDoubleCheck = true;
        } else {

            // DNS is sent as automatic with both server entries empty.
            dns = Wan.WanDnsCfg.newBuilder()
                    .setDns1("")
                    .setDns2("")
                    .setAutomic(true)
                    .build();
            // An old router, zh and tw leave MTU, server name and service name unset in AdslCfg.
            if (isOld || mLan.equals(ZH) || mLan.equals(TW)) {
                adslCfg = Wan.AdslCfg.newBuilder()
                        .setUname(name)
                        .setPasswd(password)
                        .setDns(dns)
                        .build();
            } else {
                adslCfg = Wan.AdslCfg.newBuilder()
                        .setMtu(Integer.valueOf(mtu))
                        .setUname(name)
                        .setPasswd(password)
                        .setDns(dns)
                        .setServerName(mServer)
                        .setServiceName(mService)
                        .build();
            }

            // A single WAN port at index 0 in ADSL mode (2).
            wanPortCfg = Wan.WanPortCfg.newBuilder()
                    .setMode(ADLS)
                    .setIdx(0)
                    .setAdsl(adslCfg)
                    .build();

            mWanCfg = Wan.WanCfg.newBuilder()
                    .addWan(wanPortCfg)
                    .setTimestamp(System.currentTimeMillis())
                    .build();

            presenter.setWanCfg(mWanCfg);

            // The save popup stays up until a callback hides it: hidePopWindow and
            // showAccountError hide it plainly, and showNextStep hides it with the connected
            // message.
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.mesh_trouble_connect);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new GuidePPPoEPresenter(this);
    }

    @Override
    public void setPresenter(GuidePPPoEContract.guidePPPoEPresenter persenter) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void toNextActivity(Class Activity) {
        // Re-arms Next so the user can submit again on returning here; the launched screen
        // receives type "pppoe".
        mDoubleCheck = true;
        Intent intent = new Intent(this, Activity);
        intent.putExtra("type", "pppoe");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showWanPortCfg(Wan.WanPortCfg wanPortCfg) {
        // A null port, or one whose ADSL config has no MTU, counts as an old router; an MTU
        // present means a new router, laid out by language through initView.
        if (!isFinishing()) {
            if (wanPortCfg != null) {
                Wan.AdslCfg adsl = wanPortCfg.getAdsl();
                if (adsl.hasMtu()) {
                    isOld = false;
                    initView();
                    return;
                }
            }
            // Old routers hide every MTU and advanced view whatever the language. initView is
            // skipped here, so other-mode visibility stays as the layout defines unless hand hides
            // both links.
            isOld = true;
            mAdvaceItem.setVisibility(View.GONE);
            mAdvaceLayout.setVisibility(View.GONE);
            pppoeRussiaMtuLayout.setVisibility(View.GONE);
            if (hand) {
                mTips.setText(R.string.mesh_setting_guide_choose_net_adsl_detail);
                mOtherMode.setVisibility(View.GONE);
                mOtherMode2.setVisibility(View.GONE);
                btnBack.setVisibility(View.VISIBLE);
            } else {
                mTips.setText(R.string.mesh_guide_adsl_title);
            }
        }
    }

    @Override
    public void showTroubleType(int code, int type) {
        if (!isFinishing()) {
            // Re-arms Next, clears the inline account error and opens troubleshooting with mode 2
            // plus the error and connection codes received.
            mDoubleCheck = true;
            mAdslError.setVisibility(View.GONE);
            Intent intent = new Intent(mContext, TroubleShootingActivity.class);
            intent.putExtra("MODE", ADLS);
            intent.putExtra("ERROR_CODE", code);
            intent.putExtra("CONN_CODE", type);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showAccountError() {
        if (!isFinishing()) {
            // Re-arms Next, hides the save popup and shows the inline account error, so the user
            // can correct the fields and submit again.
            mDoubleCheck = true;
            PopUtil.hideSavePop();
            mAdslError.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showNextStep(String meshId) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            mAdslError.setVisibility(View.GONE);
            // The popup closes with the connected message, and the mesh id is handed on to the
            // Wi-Fi step.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            Intent intent = new Intent(mContext, GuideWiFiActivity.class);
            intent.putExtra("MESH_ID", meshId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void hidePopWindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void onBackPressed() {
        // Outside hand mode, back is blocked with a toast, keeping the user on this step.
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }
}

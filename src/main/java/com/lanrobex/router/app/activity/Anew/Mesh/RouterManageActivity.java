/*
 * Logs in to a router with the admin password. The router comes from the "ROUTER" extra, or is
 * assembled from the application's basic info and SSID when that extra is absent. showInfo picks
 * its icon and shows its SSID, and the login button is enabled only while the password field has
 * text. A successful login stores the password under the router's serial number, saves it as the
 * last router, switches to local linking and opens MainActivity. A failed one reveals the error
 * tip the first time and shakes it on each later failure.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * Implements TextWatcher only so afterTextChanged can enable or disable the login button.
 */
public class RouterManageActivity extends BaseActivity implements TextWatcher {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.iv_router_icon)
    ImageView ivRouterIcon;
    @Bind(R.id.tv_router_name)
    TextView tvRouterName;
    @Bind(R.id.tv_error_tip)
    TextView tvErrorTip;
    @Bind(R.id.tv_forget)
    TextView tvForget;
    @Bind(R.id.btn_manager)
    Button btnManager;
    @Bind(R.id.dpe_password)
    DisplayPasswordEditText dpePassword;

    /**
     * Icon resource chosen by showInfo; 0 until then.
     */
    private int resId = 0;
    private String ssid;
    private String type = "";
    /**
     * Null until the help popup is first shown; onKeyDown checks it before asking whether it is
     * showing.
     */
    private PopupWindow window;
    private String sn;
    private RouterData router;

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_router_manage);
        // Must run after setContentView and before initValues, which uses the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.mesh_input_password);
        tvBarMenu.setVisibility(View.GONE);
        dpePassword.addTextChangedListener(this);

        // Without the extra, the router is rebuilt from the application's current basic info
        // (serial number and model) and SSID.
        router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        if (router == null) {
            router = new RouterData();
            router.setSn(mApp.getBasicInfo().sn);
            router.setFirm(mApp.getBasicInfo().model);
            router.setSsid(mApp.getmSsid());
        }
        String firm = router.getFirm();
        sn = router.getSn();
        ssid = router.getSsid();
        showInfo(firm, ssid);
    }

    @OnClick({R.id.iv_gray_back, R.id.tv_forget, R.id.btn_manager})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                goBack();
                break;
            case R.id.btn_manager:
                //尝试登录
                loginRouter(dpePassword.getText().toString());
                break;
            case R.id.tv_forget:
                showHelpPop();
                break;
        }
    }

    private void loginRouter(String pwd) {
        // The user name is always "admin"; only the password comes from the field.
        mRequestService.requestLoginRouter("admin", pwd,
                new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult protocal) {
                        // The password is saved under the router's serial number in the "login"
                        // preferences before moving on.
                        SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), pwd);
                        toMain(router);
                    }

                    @Override
                    public void onFailure(int errorCode) {
                        // The first failure only reveals the tip; each later one shakes it, and
                        // clearAnimation restarts a shake that is still running.
                        if (tvErrorTip.getVisibility() == View.VISIBLE) {
                            tvErrorTip.clearAnimation();
                            Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake);
                            tvErrorTip.startAnimation(shake);
                        } else {
                            tvErrorTip.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * CLEAR_TOP with SINGLE_TOP closes any screens above an existing MainActivity and hands it
     * this intent instead of making a new one; this screen then finishes.
     */
    public void toMain(RouterData rdata) {// 登陆成功后进入首页面
        SharedPreferencesUtils.saveLastRouter(rdata);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ROUTER", rdata);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
        finish();
    }

    private void goBack() {
        finish();
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
    }

    /**
     * Builds a new full-screen popup on each call; outside touches do not close it, only the close
     * icon or the back key does.
     */
    private void showHelpPop() {
        View conentView = LayoutInflater.from(mContext).inflate(
                R.layout.ms_pop_forget_password, null);
        ImageView help = (ImageView) conentView.findViewById(R.id.support_close);
        window = new PopupWindow(conentView,  ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(false);
        window.setAnimationStyle(R.style.mesh_pop_anime);
        help.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.showAtLocation(this.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.ms_activity_stay, R.anim.ms_pop_scale_out);
    }

    /**
     * With the popup open, back only closes it and the event is consumed; otherwise goBack
     * finishes the screen and the event still reaches super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (window != null && window.isShowing()) {
                    window.dismiss();
                    return true;
                } else {
                    goBack();
                }
                break;
            default:
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * With a mesh value the product type comes from the firmware name, and from the serial number
     * when the name gives -1; types 0 and 3 get the mesh-node icon, any other the unknown one.
     * Without a mesh value the lower-cased firmware name is matched in order and the first hit
     * wins: "AC10" misses "acrux1200", "nebula1200" and "ac6", then matches "ac10".
     */
    private void showInfo(String firm, String ssid) {
        if (!TextUtils.isEmpty(router.getMesh())) {
            int productType = 0;
            if (Utils.getTypeByProduct(firm) == -1) {
                productType = Utils.getProductType(sn);
            }else{
                productType = Utils.getTypeByProduct(firm);// 通过产品名
            }
            if (productType == 0 || productType == 3) {
                resId = R.mipmap.ic_icon_small_nova;
            } else {
                resId = R.mipmap.ic_nova_unknow;
            }
        } else {
            if (firm.toLowerCase().contains("acrux1200")) {
                resId = R.mipmap.ic_icon_small_ac9;
            } else if (firm.toLowerCase().contains("nebula1200") || firm.toLowerCase().contains("ac6")) {
                resId = R.mipmap.ic_icon_small_ac6;
            } else if (firm.toLowerCase().contains("ncrn1200") || firm.toLowerCase().contains("ac10")) {
                resId = R.mipmap.ic_icon_small_ac10;
            } else if (firm.toLowerCase().contains("ncr-x1200") || firm.toLowerCase().contains("ac7")) {
                resId = R.mipmap.ic_icon_small_ac7;
            } else {
                resId = R.mipmap.ic_icon_small_unknow;
            }
        }
        ivRouterIcon.setImageResource(resId);
        // An empty SSID hides the name view; setText still runs, so the view holds the empty text.
        if (TextUtils.isEmpty(ssid)) {
            tvRouterName.setVisibility(View.GONE);
        }
        tvRouterName.setText(ssid);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any character counts, spaces included, so a blank-looking password still enables the
        // button.
        boolean enabled = s.length() > 0;
        btnManager.setEnabled(enabled);
    }
}

/*
 * Shows the about screen: the installed app version, the newest known version with an update
 * check, a website link and rows for following the vendor on social apps. Clicks arrive in
 * onClick, which either opens a browser page, asks AboutPresenter for a version check, or asks it
 * to look up an installed app. The presenter answers through showAppNewVersion, showUpdateDialog
 * and showOpenAppDialog. The latest version result is shared through mApp and cached in mResult,
 * and each social row maps to one index into four parallel string arrays loaded in initView.
 */
package com.lanrobex.router.app.activity.Anew.About;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.RotateImageView;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity<AboutContract.Presenter> implements AboutContract.View, View
        .OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.about_tv_app_old_version)
    TextView aboutTvAppOldVersion;
    @Bind(R.id.about_tv_app_new_version)
    TextView aboutTvAppNewVersion;
    @Bind(R.id.about_layout_app_version_update)
    RelativeLayout aboutLayoutAppVersionUpdate;
    @Bind(R.id.about_layout_official_websitee)
    LinearLayout aboutLayoutOfficialWebsitee;

    @Bind(R.id.about_layout_weibo)
    LinearLayout aboutLayoutWeibo;
    @Bind(R.id.about_layout_weixing)
    LinearLayout aboutLayoutWeixing;
    @Bind(R.id.about_layout_qq)
    LinearLayout aboutLayoutQq;
    @Bind(R.id.about_tv_has_new_version)
    ImageView hasNewVersionTv;
    @Bind(R.id.about_rotate_imageview)
    RotateImageView roateImageView;

    private DialogPlus mAppUpdateDialog;
    /**
     * Stays false because nothing in this class assigns it. As a result initView hides the QQ and
     * Weixing rows, and the Weibo and Weixing click cases open fixed browser pages instead of
     * reaching the presenter.
     */
    private boolean isZhOrEn = false;
    private DialogPlus mAttentionDialog;

    private TextView attentionDialogContent;
    private Button atttentionOkBtn;
    @Bind(R.id.line_qq)
    View mQQline;
    @Bind(R.id.tv_rightt)
    TextView tvRight;

    /**
     * Newest-version result copied from mApp by showAppNewVersion. While it is null, a click on
     * the update row starts a server check; once it is set, the click opens the update dialog
     * directly.
     */
    private CmdAppNewVerAResult mResult;

    /**
     * contentArrays, okArrays, pkgArrays and attentionNames are read with the same index (0 from
     * the Weibo row, 1 from Weixing, 2 from QQ). The four resource arrays must therefore list
     * their entries in the same order and hold at least three items each.
     */
    private String[] contentArrays; //注意弹框内容
    private String[] okArrays; //注意弹框按钮文字 //facebook twitter qq
    private String[] pkgArrays;  //包名
    private String[] attentionNames;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_about);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set. It must also precede initView, which dereferences the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    @SuppressLint("StringFormatInvalid")
    private void initView() {
        btnBack.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.about_headertitle_aboutus);
        aboutLayoutAppVersionUpdate.setOnClickListener(this);
        aboutLayoutOfficialWebsitee.setOnClickListener(this);
        if (!isZhOrEn) {
            aboutLayoutQq.setVisibility(View.GONE);
            mQQline.setVisibility(View.GONE);
            aboutLayoutWeixing.setVisibility(View.GONE);
        }
        aboutLayoutQq.setOnClickListener(this);
        aboutLayoutWeibo.setOnClickListener(this);
        aboutLayoutWeixing.setOnClickListener(this);
        // Shows the first five characters of the installed version name, so "2.1.3.0421" becomes
        // "2.1.3". The name must have at least five characters.
        aboutTvAppOldVersion.setText(Utils.getPackageVersionName2().substring(0, 5));
        showAppNewVersion();

        // Loaded inside onCreate, before any click can reach onClick or showOpenAppDialog, both of
        // which index these arrays.
        contentArrays = getResources().getStringArray(R.array.about_attention_content);
        okArrays = getResources().getStringArray(R.array.about_attention_ok);
        pkgArrays = getResources().getStringArray(R.array.app_pkg);
        attentionNames = getResources().getStringArray(R.array.attention_name);

        // Formats only the current four-digit year, which is passed as the format argument of
        // about_buttom_tips for tvRight.
        SimpleDateFormat formatter  =   new SimpleDateFormat("yyyy");
        tvRight.setText(getString(R.string.about_buttom_tips, formatter.format(new Date())));
    }


    @Override
    protected void initPresenter() {
        presenter = new AboutPresenter(this);
    }

    @Override
    public void showAppNewVersion() {
        // Returns early when roateImageView is null, as it is after the binder's unbind, so a
        // presenter callback arriving then touches no views.
        if (null == roateImageView)
            return;
        // Hiding the spinner and showing the label undoes what the update-row click set up. This
        // is why the presenter calls this method on success and on every failure.
        roateImageView.setVisibility(View.GONE);
        aboutTvAppNewVersion.setVisibility(View.VISIBLE);
        // Re-reads the shared result from mApp each time, so a result the presenter stored just
        // before this call is picked up and cached in mResult.
        mResult = mApp.getCmdAppNewVerAResult();
        if (mResult == null) {
            aboutTvAppNewVersion.setText(Utils.getPackageVersionName2().substring(0, 5));
        } else {
            hasNewVersionTv.setVisibility(View.VISIBLE);
            // Any stored result turns on the new-version marker. The label keeps the five
            // characters at indices 6 to 10 of newest_ver, which must be at least 11 characters
            // long.
            aboutTvAppNewVersion.setText(mResult.newest_ver.substring(6, 11));
        }
    }

    @Override
    public void showOpenAppDialog(final int id, final String launcherClass) {
        // Builds a new dialog on every call and overwrites the dialog and view fields, so the
        // listener below always dismisses the dialog created by the current call.
        View mView = getLayoutInflater().inflate(R.layout.layout_dialog_plus_attention, null);
        attentionDialogContent = (TextView) mView.findViewById(R.id.dialog_plus_attention_content);
        atttentionOkBtn = (Button) mView.findViewById(R.id.dialog_plus_attention_ok);
        mAttentionDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(mView))
                .setCancelable(true)
                .setGravity(Gravity.BOTTOM)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // Only the cancel and ok ids are handled; clicks on other views of the
                        // dialog content do nothing here.
                        switch (view.getId()) {
                            case R.id.dialog_plus_attention_cancel: //cancel
                                mAttentionDialog.dismiss();
                                break;
                            case R.id.dialog_plus_attention_ok: //ok
                                // Above Honeycomb the content ClipboardManager with ClipData is
                                // used, otherwise the older text ClipboardManager. Either way
                                // attentionNames[id] is on the clipboard before any app is opened.
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
                                    ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    ClipData clip = ClipData.newPlainText("Router", attentionNames[id]);
                                    clipboard.setPrimaryClip(clip);
                                } else {
                                    android.text.ClipboardManager clipboard = (android.text.ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                                    clipboard.setText(attentionNames[id]);
                                }

                                // An app is launched only when checkApp found a launcher activity
                                // for pkgArrays[id]. The explicit component pairs that package
                                // with the class it found.
                                if (!TextUtils.isEmpty(launcherClass)) {
                                    LogUtil.e("pkg_cls", "pkg-" + pkgArrays[id] + "ckl_" + launcherClass);
                                    ComponentName componentName = new ComponentName(pkgArrays[id], launcherClass);
                                    Intent intent = new Intent();
                                    intent.setComponent(componentName);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK); //跳转至独立的task栈
                                    startActivity(intent);
                                }
                                mAttentionDialog.dismiss();
                                break;
                        }
                    }
                }).create();

        attentionDialogContent.setText(contentArrays[id]);

        // With no launcher class the button only acknowledges the message; otherwise it takes the
        // per-index label from okArrays.
        if (TextUtils.isEmpty(launcherClass)) {
            atttentionOkBtn.setText("我知道了");
        } else
            atttentionOkBtn.setText(okArrays[id]);


        // Index 0 with no installed app skips the dialog and opens a fixed page in the browser
        // instead, showing a toast when no activity can handle the URL. Every other case shows the
        // dialog.
        if (TextUtils.isEmpty(launcherClass) && id == 0) {
            try {
                Intent i = new Intent(Intent.ACTION_VIEW);
                String weibo_URL = "http://weibo.example/u/1000000000";
                i.setData(Uri.parse(weibo_URL));
                i.putExtra(Intent.EXTRA_SUBJECT, "关注");
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
            }
        } else
            mAttentionDialog.show();


    }


    @Override
    public void setPresenter(AboutContract.Presenter persenter) {

    }

    @Override
    public void showUpdateDialog(CmdAppNewVerAResult mResult) {
        CustomDialogPlus.showAppUpdateDialog(mContext, mResult, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {

            }

            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onCancel() {

            }
        });

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.about_layout_app_version_update:
                // With no cached result, the spinner replaces the label and a server check starts;
                // showAppNewVersion later restores the label. With a cached result, the update
                // dialog opens without a new request.
                if (mResult == null && null != roateImageView) {
                    aboutTvAppNewVersion.setVisibility(View.GONE);
                    roateImageView.setVisibility(View.VISIBLE);
                    presenter.requestUpdate();
                    break;
                } else showUpdateDialog(mResult);

                break;
            case R.id.about_layout_official_websitee:
                try {
                    Intent j = new Intent(Intent.ACTION_VIEW);
                    String url = "http://www." + getString(R.string.offcial_website);
                    j.setData(Uri.parse(url));
                    j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(j);
                } catch (ActivityNotFoundException ex) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;

            case R.id.about_layout_qq: // 腾讯QQ
                // The QQ row always goes through the presenter with index 2, which later selects
                // the matching entries of the four arrays in showOpenAppDialog.
                presenter.checkApp(2, pkgArrays[2]);
                break;
            case R.id.about_layout_weibo:
                // Returns straight after opening the page, so the presenter lookup below is not
                // reached.
                if (!isZhOrEn) {
                    try {
                        Intent j = new Intent(Intent.ACTION_VIEW);
                        String facebook_URL = "https://facebook.example/vendor-page";
                        j.setData(Uri.parse(facebook_URL));
                        j.putExtra(Intent.EXTRA_SUBJECT, "关注");
                        j.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(j);
                    } catch (ActivityNotFoundException e) {
                        CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                    }
                    return;
                }
                // For index 0, showOpenAppDialog opens the fixed browser page when the app is
                // missing and the dialog when it is installed.
                presenter.checkApp(0, pkgArrays[0]);
                break;


            case R.id.about_layout_weixing:

                if (!isZhOrEn) {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        String twitter_URL = "https://twitter.example/vendor-account";
                        i.setData(Uri.parse(twitter_URL));
                        i.putExtra(Intent.EXTRA_SUBJECT, "关注");
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    } catch (ActivityNotFoundException e) {
                        CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                    }
                    return;
                }
                // Index 1 always ends in the dialog. Unlike index 0, an empty launcher class still
                // shows the dialog, only with the acknowledge button.
                presenter.checkApp(1, pkgArrays[1]);
                break;
            default:
                break;
        }
    }

    @Override
    public void toNextActivity(Class Activity) {

    }
}

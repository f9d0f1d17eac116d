/*
 * Shows the cloud account registration screen. onCreate inflates the layout, binds views with
 * ButterKnife and fills a ViewPager with registration fragments; at present that is a single mail
 * form, with the phone/mail radio group hidden. The radio group and the pager are kept in step
 * both ways: a checked button moves the pager, and a selected page checks the buttons. The back
 * button and the header's login button both go through onBackPressed before the activity closes.
 * initPresenter creates a CloudAccountRegisterPresenter, while the View callbacks are left empty.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegister;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail.CloudAccountRegisterMailFragment;
import com.lanrobex.router.app.activity.Anew.CloudAccountRegisterPhone.CloudAccountRegisterPhoneFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.Utils;

import java.util.ArrayList;

public class CloudAccountRegisterActivity extends BaseActivity<CloudAccountRegisterContract.Presenter> implements CloudAccountRegisterContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener {


    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.cloud_account_rb_phone_register)
    RadioButton phoneRegisterRb;
    @Bind(R.id.cloud_account_rb_mail_register)
    RadioButton mailRegisterRb;
    @Bind(R.id.cloud_account_register_rg)
    RadioGroup mRadioGroup;
    @Bind(R.id.cloud_account_register_viewpager)
    ViewPager mViewPager;
    @Bind(R.id.cloud_register_content)
    FrameLayout mRegisterContent;

    /**
     * A fragment's index here is its pager position, which the two listeners map to the phone (0)
     * and mail (1) buttons.
     */
    private ArrayList<BaseFragment> mViewList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_account_register);
        // Binding must come before initView, which dereferences every bound field.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        headerTitle.setText(R.string.cloudregist_headertitle_newregist);
        // The header's save slot is reused as a bold login button; onClick treats it like back,
        // closing this screen.
        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.cloud_account_login_login);
        saveBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saveBtn.setTextColor(getResources().getColor(R.color.second_title_font_color));
        saveBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        mRadioGroup.setOnCheckedChangeListener(this);
        // 切换注册方式
        mViewList = new ArrayList<>();
        //暂定暂时只支持邮箱注册
        CloudAccountRegisterMailFragment cloudAccountRegisterMailFragment = new CloudAccountRegisterMailFragment();
        mViewList.add(cloudAccountRegisterMailFragment);
        // With one registration mode in the list there is nothing to switch, so the selector is
        // hidden.
        mRadioGroup.setVisibility(View.GONE);
        initViewPager(mViewList);
    }

    private void initViewPager(ArrayList<BaseFragment> mViewList) {
        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mViewList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions other than 0 and 1 leave the buttons unchanged.
                switch (position) {
                    case 0:
                        phoneRegisterRb.setChecked(true);
                        mailRegisterRb.setChecked(false);
                        break;
                    case 1:
                        phoneRegisterRb.setChecked(false);
                        mailRegisterRb.setChecked(true);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setPresenter(CloudAccountRegisterContract.Presenter persenter) {
    }

    @Override
    public void toNextActivity(Class Activity) {
    }

    /**
     * Supplies the presenter field inherited from BaseActivity.
     */
    @Override
    protected void initPresenter() {
        presenter = new CloudAccountRegisterPresenter(this);
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    /**
     * Any checked id other than the phone button selects page 1.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (checkedId == R.id.cloud_account_rb_phone_register) {
            mViewPager.setCurrentItem(0);
        } else {
            mViewPager.setCurrentItem(1);
        }

    }

    /**
     * Only for the plugin language "zh": if the first page is the phone fragment and its
     * subscription is still active, it is unsubscribed so it cannot run after this screen closes;
     * the default back behavior follows in every case.
     */
    @Override
    public void onBackPressed() {
        if (Utils.getLanguageForPlugin().equals("zh")) {
            if (mViewList.get(0) instanceof CloudAccountRegisterPhoneFragment) {
                CloudAccountRegisterPhoneFragment phoneFragment = (CloudAccountRegisterPhoneFragment) mViewList.get(0);
                if (phoneFragment.subscription != null && !phoneFragment.subscription.isUnsubscribed()) {
                    phoneFragment.subscription.unsubscribe();
                }
            }
        }
        super.onBackPressed();
    }

    /**
     * Both buttons share one path, so both get the cleanup in onBackPressed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                onBackPressed();
                break;
        }
    }
}

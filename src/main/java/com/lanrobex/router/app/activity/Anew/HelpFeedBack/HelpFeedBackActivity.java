/*
 * Shows a two-page help and feedback screen, common questions and feedback, in a ViewPager that
 * stays in step with a two-button RadioGroup. Swiping checks the matching button, and checking a
 * button moves the pager. Switching tabs or going back first hides the soft keyboard. The submit
 * button starts hidden and disabled; setSaveBtnEnable is public and toggles its enabled state and
 * colour.
 */
package com.lanrobex.router.app.activity.Anew.HelpFeedBack;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.lanrobex.router.app.activity.Anew.CommonQuestion.CommonQuestionFragment;
import com.lanrobex.router.app.activity.Anew.FeedBack.FeedBackFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;

import java.util.ArrayList;

public class HelpFeedBackActivity extends BaseActivity<HelpFeedBackContract.Presenter> implements HelpFeedBackContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * 标题
     */
    @Bind(R.id.header_title)
    TextView headerTitle;
    /**
     * List order sets the page indices: 0 is common questions and 1 is feedback. onPageSelected
     * and onCheckedChanged both depend on that order.
     */
    private ArrayList<BaseFragment> mViewList = new ArrayList<>();
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.btn_back)
    ImageButton backBtn;

    @Bind(R.id.help_feedback_rb_common_question)
    RadioButton commonQuestionRb;
    @Bind(R.id.help_feedback_rb_feedback)
    RadioButton feedbackRb;
    @Bind(R.id.question_fb_rg)
    RadioGroup mRadioGroup;
    @Bind(R.id.help_feedback_viewpager)
    ViewPager mViewPager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_help_feed_back);
        // Binding has to happen before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        /*******************************初始化公共头部布局***************************************/
        headerTitle.setText(R.string.personal_center_tv_help_and_feed_back);
        // Starts hidden and looking disabled. This class only hides it again, when the common
        // question tab is checked.
        saveBtn.setVisibility(View.GONE);
        // onClick reacts only to the back button id, so a click here does nothing in this class.
        saveBtn.setOnClickListener(this);
        saveBtn.setText(R.string.feedback_by_email_btn_submit);
        setSaveBtnEnable(false);
        // The back button goes through onBackPressed, so the keyboard is hidden first.
        backBtn.setOnClickListener(this);
        /*******************************初始化viewpager*******************************/
        mRadioGroup.setOnCheckedChangeListener(this);
        LayoutInflater inflater = getLayoutInflater();
        inflater.inflate(R.layout.new_layout_feedback, null);
        FeedBackFragment feedBackFragment = new FeedBackFragment();
        CommonQuestionFragment commonQuestionFragment = new CommonQuestionFragment();
        // Added in page order: common questions first, feedback second.
        mViewList.add(commonQuestionFragment);
        mViewList.add(feedBackFragment);
        initViewPager(mViewList);
    }


    /**
     * 设置ViewPager的适配器
     */
    private void initViewPager(ArrayList<BaseFragment> mViewList) {
        // One adapter serves both fragments from the list passed in, and the pager opens on page
        // 0.
        ViewPagerFragmentAdapter mAdapter = new ViewPagerFragmentAdapter(getSupportFragmentManager(), mViewList);
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(0);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            /**
             * 此方法是在状态改变的时候调用，其中state这个参数有三种状态（0，1，2）。state ==1的时辰默示正在滑动
             *
             */
            @Override
            public void onPageScrollStateChanged(int state) {
            }


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the radio buttons in step after a swipe. The isChecked guard skips redundant
            // calls. When setChecked does fire, onCheckedChanged asks the pager for the page it is
            // already on, so no new selection event follows.
            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        if (!commonQuestionRb.isChecked()) {
                            commonQuestionRb.setChecked(true);
                        }
                        break;
                    case 1:
                        if (!feedbackRb.isChecked()) {
                            feedbackRb.setChecked(true);
                        }
                        break;
                    // Only two pages exist, so other positions are ignored.
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void initPresenter() {
        // The presenter is built here and kept in the inherited presenter field. It is not set
        // through setPresenter.
        presenter = new HelpFeedBackPresenter(this);
    }

    @Override
    public void setPresenter(HelpFeedBackContract.Presenter persenter) {
    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void onClick(View v) {
        // Only the back button id is handled; other clicks fall through.
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }

    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard for the focused view, if any, before normal back handling closes the
        // screen.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);//收起键盘
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Hides the keyboard before switching pages, so it does not stay over the other page.
        View curFoc = this.getCurrentFocus();
        if (curFoc != null) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
        }

        // Any id other than the common question button, including the feedback button, selects
        // page 1.
        if (checkedId == R.id.help_feedback_rb_common_question) {
            mViewPager.setCurrentItem(0);
            // The submit button is hidden only on the common question page. Nothing here shows it
            // on the feedback page.
            saveBtn.setVisibility(View.GONE);
        } else {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * Sets both the enabled state and the text colour, orange when enabled and light orange when
     * disabled, so the look matches the state.
     */
    public void setSaveBtnEnable(boolean isEnable) {
        saveBtn.setEnabled(isEnable);
        saveBtn.setTextColor(isEnable ? getResources().getColor(R.color.navigation_orange) : getResources().getColor(R.color.navigation_light_orange));
    }


}

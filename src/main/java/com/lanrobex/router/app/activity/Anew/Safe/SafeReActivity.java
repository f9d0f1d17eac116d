/*
 * Shows the security re-check screen, whose background color follows the score passed in the
 * launching intent and whose two fragments show results from SafeRePresente. onCreate builds the
 * presenter and starts a loading check, which places fresh fragments in the top and bottom
 * containers. Later resumes ask for a non-loading check, which only refreshes the bottom fragment.
 * The isPassOnCreate flag keeps the first onResume after onCreate from running a second check.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;

public class SafeReActivity extends BaseActivity<SafeContract.safeRePresente> implements SafeContract.safeReView {
    SafeContract.safeRePresente mPresente;
    @Bind(R.id.safe_check_up_contain)
    FrameLayout safeCheckUpContain;
SafeRestartCheckBottomFragment safeRestartCheckBottomFragment;
    SafeUpRestartCheckUpFragment safeUpRestartCheckUpFragment;
    /**
     * True only between onCreate and the next onPause; onResume skips the refresh while it is set.
     */
    boolean isPassOnCreate = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_safe_check);
        ButterKnife.bind(this);
        mPresente = new SafeRePresente(this);
        mPresente.start();
        isPassOnCreate = true;
        // A missing mark extra counts as 90, which gives the green background.
        changeBg(getIntent().getIntExtra("mark",90));
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    @Override
    protected void onResume() {
        if(!isPassOnCreate){
            mPresente.initReSafe(false);
        }
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isPassOnCreate=false;
    }

    private void setUpBgColorId(int colorId) {
        safeCheckUpContain.setBackgroundColor(colorId);
    }

    @Override
    public void setPresenter(SafeContract.safeRePresente persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {
        // Codes the shared handler does not take are checked here; 9004 and 9018 open the
        // other-login dialog.
        if (!ErrorHandle.handleRespCode(this, respcode)) {
            switch (respcode) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }
        }
    }

    @Override
    public void showRestartCheing(Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser,boolean isLoading) {
        if(isLoading){

            safeRestartCheckBottomFragment = new SafeRestartCheckBottomFragment(protocal1300Parser,protocal1302Parser);
            safeUpRestartCheckUpFragment = new SafeUpRestartCheckUpFragment(protocal1300Parser,protocal1302Parser);
            // commitAllowingStateLoss lets these replacements go through even if the activity
            // state was already saved.
            getSupportFragmentManager().beginTransaction().replace(R.id.safe_check_up_contain,safeUpRestartCheckUpFragment,"safeUpRestartCheckUpFragment").commitAllowingStateLoss();
            getSupportFragmentManager().beginTransaction().replace(R.id.safe_check_bottom_contain,safeRestartCheckBottomFragment,"safeRestartCheckFragment").commitAllowingStateLoss();
        }else {
            if(safeRestartCheckBottomFragment!=null){
                safeRestartCheckBottomFragment.refreshResult(protocal1300Parser,protocal1302Parser);

            } else {
                // With no bottom fragment there is nothing to refresh, so the screen is closed.
                onBackPressed();
            }
        }
    }
    /**
     * Scores of 90 and above give green, 60 to 89 orange and lower ones red; for example, 75 gives
     * orange.
     */
    public void changeBg(int pro){

        if (pro >= 90) {
            // 绿色背景
            setUpBgColorId(getResources().getColor(R.color.safe_check_green));
        } else if (pro >= 60) {
            // 橙色背景
            setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
        } else {
            // 红色背景
            setUpBgColorId(getResources().getColor(R.color.safe_check_red));
        }
    }
}

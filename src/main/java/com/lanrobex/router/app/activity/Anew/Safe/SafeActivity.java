/*
 * Hosts the safety check screen, which has a top SafeUpFragment and a bottom SafeBottomFragment.
 * onCreate starts a SafePresente and adds both fragments. The presenter then reaches the fragments
 * through the safeView methods, which forward to them. allProgress holds the score shown at the
 * top: startSafeAnimation sets it, and freshUpView adds the score changes the bottom fragment's
 * toggles report. Leaving through back destroys the presenter.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CustomDialogPlus;

public class SafeActivity extends BaseActivity<SafeContract.safePresente>
        implements SafeContract.safeView{

    @Bind(R.id.safe_check_up_contain)
    FrameLayout safeCheckUpContain;

    SafeUpFragment safeUpFragment;
    SafeUpRestartCheckUpFragment safeUpRestartCheckUpFragment;

    SafeBottomFragment safeBottomFragment;
    SafeRestartCheckBottomFragment safeRestartCheckBottomFragment;

    SafeContract.safePresente mPresente;
    int allProgress;
    /**
     * Set in onCreate so the first onResume skips start(), which onCreate has already called.
     * Every later resume restarts the presenter.
     */
    boolean isPassCreate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_safe_check);
        ButterKnife.bind(this);
        mPresente=new SafePresente(this);
        // The presenter starts before initFragment assigns the fragment fields.
        mPresente.start();

        initFragment();
        isPassCreate=true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(isPassCreate){
            isPassCreate=false;
        }else{
            mPresente.start();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        mPresente.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mPresente!=null)
            mPresente.destory();
    }

    /**
     * Without the super call nothing is written to outState, so neither the activity nor its
     * fragments get saved state to restore.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
    }

    private void initFragment() {
        safeUpFragment = SafeUpFragment.newInstence();
        safeBottomFragment = new SafeBottomFragment();
        // Each fragment is added in its own transaction. commitAllowingStateLoss lets the commit
        // go ahead even after state would normally have been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.safe_check_up_contain, safeUpFragment,"safeUpFragment").commitAllowingStateLoss();
        getSupportFragmentManager().beginTransaction().add(R.id.safe_check_bottom_contain, safeBottomFragment,"safeBottomFragment").commitAllowingStateLoss();

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void initGoneSafeButton() {
        safeBottomFragment.initGoneSafeButton();
    }

    @Override
    public void showAutoSafeButtons(int login_password,int wl,int dns,int sys) {
        safeBottomFragment.showAutoSafeButtons(login_password,wl,dns,sys);
    }
    @Override
    public void startSafeAnimation(int progress,boolean isGettingResult) {
        safeUpFragment.startSafeAnimation(progress,isGettingResult);
        // Becomes the base that freshUpView adds score changes to.
        this.allProgress=progress;
    }

    public void setUpBgColorId(int colorId){
        // The argument is applied as a color value directly; it is not resolved as a resource id.
        safeCheckUpContain.setBackgroundColor(colorId);
    }


    @Override
    public void setPresenter(SafeContract.safePresente persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {
        // handleRespCode returns true when it handled the code. Only 9004 and 9018 are handled
        // here, by the other-login dialog; any other code is ignored.
        if(!ErrorHandle.handleRespCode(this,respcode)){
            switch (respcode){
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The presenter is destroyed before the back-stack check, so this also happens when only a
        // fragment is popped.
        if(mPresente!=null)
            mPresente.destory();
        if (getFragmentManager().getBackStackEntryCount() > 2) {
            getFragmentManager().popBackStack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is handled here and reported as consumed. Because super.onBackPressed is
        // called directly, this activity's onBackPressed override, and its presenter destroy, do
        // not run on this path.
        boolean isHandle = false;
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:
                if (getFragmentManager().getBackStackEntryCount() > 2) {
                    getFragmentManager().popBackStack();
                } else {
                    super.onBackPressed();
                }
                isHandle = true;
                break;
        }
        return isHandle;
    }



    public void canClickActionButton(){
        // Both methods do nothing if initFragment has not yet created the bottom fragment.
        if(safeBottomFragment!=null){
            safeBottomFragment.canClickActionButton();
        }
    }
    public void noClickActionButton(){
        if(safeBottomFragment!=null){
            safeBottomFragment.noClickActionButton();
        }

    }

    public void freshUpView(int changeProgress) {
        if (safeUpFragment!=null){
            // The change is applied only while the top fragment exists. Example: allProgress 70
            // with changeProgress -9 redraws at 61.
            allProgress=allProgress+changeProgress;
            safeUpFragment.reFreshSafeView(allProgress);
        }
    }
}

/*
 * Screen that starts a manual mesh-node add for the serial passed in its intent and, once the
 * presenter reports an outcome, opens ManualAddResultActivity with a success flag after a short
 * delay. onCreate binds the views and calls initView, which hands the serial to the presenter. The
 * presenter then calls back into the view methods at the bottom, each of which schedules the
 * navigation unless the activity is already finishing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ManualAddNovaActivity extends BaseActivity<ManualAddContract.manualAddPresenter> implements ManualAddContract.manualAddView {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    private String sn = "";
    /**
     * Forwarded unchanged to the result screen as the "type" extra; the -1 is replaced in
     * initView, where a missing "snType" extra yields 1.
     */
    private int mGetSNWay = -1;
    /**
     * Holds the pending navigation timer so onDestroy can cancel it.
     */
    private Subscription mTimerSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_add_nova);
        ButterKnife.bind(this);
        initView();

    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops a timer that is still pending, so a destroyed activity does not
        // start the result screen or call finish.
        if (mTimerSubscription != null) {
            mTimerSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void initView() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.manual_add_nova_title);
        // A missing "sn" extra gives null, which is passed straight on to the presenter.
        sn = getIntent().getStringExtra("sn");
        mGetSNWay = getIntent().getIntExtra("snType", 1);
        // presenter must already be non-null here; it is created in initPresenter.
        presenter.manualAddNova(sn);
    }

    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                this.onBackPressed();
                break;

            default:
                break;
        }
    }


    @Override
    protected void initPresenter() {
        presenter = new ManualAddPresenter(this);
    }

    @Override
    public void setPresenter(ManualAddContract.manualAddPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    /**
     * Builds the intent first, then waits 1200 ms on the main thread before starting it and
     * closing this screen; for example, checkConnectOk yields type=mGetSNWay and addSuccess=true.
     */
    private void toNextActivity(final Class activity, final boolean isSuccess) {
        final Intent intent = new Intent(this.mContext, activity);
        intent.putExtra("type", mGetSNWay);
        intent.putExtra("addSuccess",isSuccess);
        mTimerSubscription = Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                // The activity may have begun closing during the 1200 ms wait, in which case
                // navigation is skipped.
                if (isFinishing()) return;
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void showAddSuccess() {
        // The add was accepted but its outcome is not yet known; the presenter begins polling
        // right after this call and reports the result later through checkConnectOk or
        // checkConnectFailed.
        if (!isFinishing()) {

        }
    }

    @Override
    public void showAddFailed() {
        if (!isFinishing()) {
            toNextActivity(ManualAddResultActivity.class, false);
        }
    }

    @Override
    public void checkConnectOk() {
        if (!isFinishing()) {
            toNextActivity(ManualAddResultActivity.class, true);
        }
    }

    /**
     * A failed connection check leads to the same result screen as a rejected add, with
     * addSuccess=false.
     */
    @Override
    public void checkConnectFailed() {
        if (!isFinishing()) {
            toNextActivity(ManualAddResultActivity.class, false);
        }
    }

}

/*
 * Shows and changes the router's energy mode. Each time the screen starts, it fetches the mode and
 * shows either the working layout or the sleeping layout, which holds the awake button. Tapping
 * awake sends mode 1. On success, the working layout is shown and a toast confirms the save. The
 * fetched result is read as Protocal0704Parser, and status 1 selects the working layout.
 */
package com.lanrobex.router.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0704Parser;

public class FarAwakeActivity extends BaseActivity implements View.OnClickListener{
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.far_awake_layout_work)
    RelativeLayout workLayout;
    @Bind(R.id.far_awake_btn_awake)
    Button awakeBtn;
    @Bind(R.id.far_awake_layout_sleep)
    RelativeLayout sleepLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_far_awake);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart rather than onCreate refreshes the mode each time the screen comes
        // back to the foreground.
        requestFarAwakeState();
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.farawake_headertitle_farawake);
        awakeBtn.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.far_awake_btn_awake:
                setFarAwakeEnergyMode();
                break;
        }
    }

    private void requestFarAwakeState(){
        showLoadingDialog();
        mRequestService.getEnergyMode(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();
                // getEnergyMode's success result is cast to Protocal0704Parser to read the status
                // field.
                Protocal0704Parser protocal0704Parser = (Protocal0704Parser)result;
                // The null check keeps a reply that arrives after the fields are cleared from
                // touching views. The two layouts are always set opposite each other: status 1
                // shows work, and any other value shows sleep.
                if (workLayout != null){
                    workLayout.setVisibility(protocal0704Parser.status == 1? View.VISIBLE : View.GONE);
                    sleepLayout.setVisibility(protocal0704Parser.status == 1? View.GONE : View.VISIBLE);
                }
            }
            @Override
            public void onFailure(int responseCode) {
                hideLoadingDialog();
                // ErrorHandle sees the code first. The other-login dialog is shown only when
                // ErrorHandle returns false and the code is 9004 or 9018.
                boolean result = ErrorHandle.handleRespCode(FarAwakeActivity.this, responseCode);
                if (!result){
                    if (responseCode == 9004 || responseCode == 9018){
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                    }
                }
            }
        });
    }

    private void setFarAwakeEnergyMode(){
        showSaveDialog();
        // Requests mode 1. On success, the working layout is shown directly instead of fetching
        // the state again.
        mRequestService.setEnergyMode(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                workLayout.setVisibility(View.VISIBLE);
                sleepLayout.setVisibility(View.GONE);
                CustomToast.ShowCustomToast(R.string.save_successfully);
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.v("verbose","远程唤醒失败");
                hideSaveDialog();
                // On failure the layouts are left unchanged, so the sleeping layout and its awake
                // button stay visible for another try.
                CustomToast.ShowCustomToast(R.string.save_failed);
            }
        });
    }
}

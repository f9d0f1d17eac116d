/*
 * Shows a single toggle for the router's LED setting. onCreate binds the views, opens the loading
 * dialog and requests the current status; the reply sets the toggle and only then attaches the
 * listener, so each later user change sends one setLedStatus request. A failed read leaves the
 * toggle visible but disabled. The activity is its own click listener, registered only on the back
 * button.
 */
package com.lanrobex.router.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0700Parser;

public class LedActivity extends BaseActivity implements View.OnClickListener{


    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.led_btn_switch)
    ToggleButton switchBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_led);
        ButterKnife.bind(this);
        initView();
        showLoadingDialog();
        requestLedState();
    }

    /**
     * The save text is hidden because changes are sent as soon as the toggle moves.
     */
    private void initView() {
        backBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.GONE);
        headerTitle.setText(R.string.led_headertitle_header);
    }

    @Override
    protected void initPresenter() {

    }

    private void requestLedState() {
        mRequestService.getLedStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();
                // The cast assumes getLedStatus answers with a Protocal0700Parser; status 1 checks
                // the toggle and any other value leaves it unchecked.
                final Protocal0700Parser ledStatus = (Protocal0700Parser)result;
                // switchBtn is null after unbind, so a late reply skips all view work.
                if(switchBtn!=null){
                    // The listener is removed before setChecked, so setting the loaded value does
                    // not count as a user change and send a save.
                    switchBtn.setOnCheckedChangeListener(null);
                    //LED指示灯使能状态
                   switchBtn.setChecked(ledStatus.status ==1);
                    switchBtn.setVisibility(View.VISIBLE);
                    switchBtn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Each toggle sends one save request. On failure the switch is
                            // reset to its previous state.
                            final CompoundButton.OnCheckedChangeListener self = this;
                            final CompoundButton button = buttonView;
                            final boolean checked = isChecked;
                            // setLedStatus gets the new value; the save dialog opened here is
                            // closed in both outcomes.
                            showSaveDialog();
                            mRequestService.setLedStatus(isChecked, new ICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    hideSaveDialog();
                                    CustomToast.ShowCustomToast(R.string.save_successfully);
                                }
                                @Override
                                public void onFailure(int responseCode) {
                                    hideSaveDialog();
                                    // Detaching before the revert stops setChecked from calling
                                    // this listener again and sending a second save with the old
                                    // value.
                                    button.setOnCheckedChangeListener(null);
                                    button.setChecked(!checked);
                                    button.setOnCheckedChangeListener(self);
                                    // Same routing as the read path: 9004 and 9018 open the
                                    // other-login dialog only when handleRespCode did not handle
                                    // the code, and the failure toast is shown in every case.
                                    if (!ErrorHandle.handleRespCode(LedActivity.this, responseCode)) {
                                        if (responseCode == 9004|| responseCode == 9018) {
                                            CustomDialogPlus.showOtherLoginDialog(mContext);
                                        }
                                    }
                                    CustomToast.ShowCustomToast(R.string.save_failed);
                                }
                            });
                        }
                    });
                }
            }
            @Override
            public void onFailure(int responseCode) {
                hideLoadingDialog();
                // After a failed read the switch is shown without a listener, so it is disabled
                // and cannot be toggled.
                if(switchBtn!=null){
                    switchBtn.setVisibility(View.VISIBLE);
                    switchBtn.setEnabled(false);
                }
                if (!ErrorHandle.handleRespCode(LedActivity.this, responseCode)) {
                    if (responseCode == 9004|| responseCode == 9018) {
                        CustomDialogPlus.showOtherLoginDialog(mContext);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only backBtn registers this listener, so any click arriving here means going back.
        this.onBackPressed();
    }
}

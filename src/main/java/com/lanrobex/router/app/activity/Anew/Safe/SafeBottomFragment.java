/*
 * Shows four auto-protection toggles at indices 0 to 3, matching showAutoSafeButtons'
 * login_password, wl, dns and sys. A tap records the new state in a shared Protocal1302Parser and
 * disables all toggles. It then sends the parser's guard info with setAutoSafeStates. On success
 * the host activity's score moves by that toggle's weight and the toggles are re-enabled after 500
 * ms. On failure the parser entry and the toggle are reverted at once.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeBottomFragment extends BaseFragment implements View.OnClickListener {
    @Bind(R.id.id_safe_check_manage_password)
    ToggleButton idSafeCheckManagePassword;
    @Bind(R.id.id_safe_check_login_state)
    TextView textLoginState;
    @Bind(R.id.id_safe_check_wifi_password)
    ToggleButton idSafeCheckWifiPassword;
    @Bind(R.id.id_safe_check_wl_state)
    TextView textWlState;
    @Bind(R.id.id_safe_check_hijack)
    ToggleButton idSafeCheckHijack;
    @Bind(R.id.id_safe_check_hijack_state)
    TextView textHijackState;
    @Bind(R.id.id_safe_check_attack)
    ToggleButton idSafeCheckAttack;
    @Bind(R.id.id_safe_check_attack_state)
    TextView textAttackState;

    /**
     * Holds the current on/off value for all four indices. Every request sends its whole guard
     * info, not just the toggle that changed.
     */
    Protocal1302Parser protocal1302Parser =new Protocal1302Parser();
    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check_bottom;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        idSafeCheckManagePassword.setOnClickListener(this);
        idSafeCheckWifiPassword.setOnClickListener(this);
        idSafeCheckAttack.setOnClickListener(this);
        idSafeCheckHijack.setOnClickListener(this);
        // Toggles start unclickable until the activity calls canClickActionButton.
        noClickActionButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 100 checks all four toggles and records 1 for each in the parser. No request
        // is sent.
        if(resultCode==100){
            showAutoSafeButtons(1,1,1,1);
        }
    }

    public void initGoneSafeButton(){
        idSafeCheckManagePassword.setVisibility(View.INVISIBLE);
        idSafeCheckWifiPassword.setVisibility(View.INVISIBLE);
        idSafeCheckAttack.setVisibility(View.INVISIBLE);
        idSafeCheckHijack.setVisibility(View.INVISIBLE);

        textLoginState.setVisibility(View.VISIBLE);
        textWlState.setVisibility(View.VISIBLE);
        textHijackState.setVisibility(View.VISIBLE);
        textAttackState.setVisibility(View.VISIBLE);
    }

    public void showAutoSafeButtons(int login_password,int wl,int dns,int sys){
        // A toggle is checked only for the value 1. The raw values are still passed to the parser
        // unchanged.
        idSafeCheckManagePassword.setChecked(login_password==1?true:false);
        idSafeCheckWifiPassword.setChecked(wl==1?true:false);
        idSafeCheckHijack.setChecked(dns==1?true:false);
        idSafeCheckAttack.setChecked(sys==1?true:false);
        protocal1302Parser.setAutoState(0,login_password).setAutoState(1,wl).setAutoState(2,dns).setAutoState(3,sys);
    }

    @Override
    public void onClick(View v) {
switch (v.getId()){

    case R.id.id_safe_check_attack:
        setSafeAutoState(3,(ToggleButton)v);
        break;
    case R.id.id_safe_check_hijack:
        setSafeAutoState(2,(ToggleButton)v);
        break;
    case R.id.id_safe_check_manage_password:
        setSafeAutoState(0,(ToggleButton)v);
        break;
    case R.id.id_safe_check_wifi_password:
        protocal1302Parser.setAutoState(1,idSafeCheckWifiPassword.isChecked()?0:1);
        setSafeAutoState(1,(ToggleButton)v);
        break;
        }
    }

    private void setSafeAutoState( int position,ToggleButton button) {
        // ToggleButton has already flipped its checked state before onClick runs, so isChecked is
        // the newly requested state.
        protocal1302Parser.setAutoState(position,button.isChecked()?1:0);
        // Disabling all four keeps a second tap from starting another request while one is
        // pending.
        idSafeCheckAttack.setEnabled(false);
        idSafeCheckHijack.setEnabled(false);
        idSafeCheckManagePassword.setEnabled(false);
        idSafeCheckWifiPassword.setEnabled(false);
        mRequestService.setAutoSafeStates(protocal1302Parser.getGuard_info(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                int changeProgress=0;
                // Score weights are 9, 11, 8 and 12 for indices 0 to 3, added when switched on and
                // subtracted when off. Example: turning on the Wi-Fi toggle adds 11, and turning
                // off hijack subtracts 8.
                switch (position){
                    case 0:
                        changeProgress=button.isChecked()?9:-9;
                        break;
                    case 1:
                        changeProgress=button.isChecked()?11:-11;
                        break;
                    case 2:
                        changeProgress=button.isChecked()?8:-8;
                        break;
                    case 3:
                        changeProgress=button.isChecked()?12:-12;
                        break;
                }
                // If the fragment is detached by now, this returns before the re-enable timer is
                // scheduled.
                if (getActivity() == null) {
                    return;
                }
                ((SafeActivity)getActivity()).freshUpView(changeProgress);
                // Re-enables the toggles 500 ms later on the main thread. Timer errors are
                // ignored.
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    idSafeCheckAttack.setEnabled(true);
                    idSafeCheckHijack.setEnabled(true);
                    idSafeCheckManagePassword.setEnabled(true);
                    idSafeCheckWifiPassword.setEnabled(true);
                },throwable -> {
                });
            }

            @Override
            public void onFailure(int responseCode) {
                // Writes the previous value back and flips the toggle back. Example: a toggle just
                // turned off (unchecked) gets 1 again and is checked.
                protocal1302Parser.setAutoState(position,button.isChecked()?0:1);
                button.setChecked(!button.isChecked());
                // After the view binder has unbound, these fields are null, so the method returns
                // before touching them.
                if (idSafeCheckAttack == null) {
                    return;
                }
                if (idSafeCheckHijack == null) {
                    return;
                }
                if (idSafeCheckManagePassword == null) {
                    return;
                }
                if (idSafeCheckWifiPassword == null) {
                    return;
                }
                idSafeCheckAttack.setEnabled(true);
                idSafeCheckHijack.setEnabled(true);
                idSafeCheckManagePassword.setEnabled(true);
                idSafeCheckWifiPassword.setEnabled(true);

            }
        });

    }

    public void canClickActionButton(){
        // Clickable is a separate gate from the enabled flag that setSafeAutoState uses during
        // requests.
        idSafeCheckManagePassword.setClickable(true);
        idSafeCheckWifiPassword.setClickable(true);
        idSafeCheckHijack.setClickable(true);
        idSafeCheckAttack.setClickable(true);
    }
    public void noClickActionButton(){
        idSafeCheckManagePassword.setClickable(false);
        idSafeCheckWifiPassword.setClickable(false);
        idSafeCheckHijack.setClickable(false);
        idSafeCheckAttack.setClickable(false);
    }

}

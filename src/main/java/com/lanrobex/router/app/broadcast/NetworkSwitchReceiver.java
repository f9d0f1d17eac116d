/*
 * Listens for connectivity broadcasts and asks the top activity from ActivityStackManager to
 * refresh through reFreshActivity(true). onReceive tests in order: the action, then the network
 * state, then that a top activity exists, then the exclusion list in isNeedFresh. Only after all
 * four pass does it cast the activity and call it. The excluded screens are the account, about,
 * help, photo backup, signal amplifier and splash screens, together with the mesh guide and the
 * mesh settings screens.
 */
package com.lanrobex.router.app.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import com.lanrobex.router.app.activity.Anew.About.AboutActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountResetEmailActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.lanrobex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideInternetTypeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaInternetSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lanrobex.router.app.activity.Anew.MobilePhotoAlbumBackupActivity;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.SignalAmplifierActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.ActivityStackManager;

/**
 * Refreshes the top screen when a network reaches CONNECTED, unless that screen is on the
 * exclusion list.
 */
public class NetworkSwitchReceiver extends BroadcastReceiver {

    // Screens on this list are not refreshed when the network reconnects
    private boolean isNeedFresh() {
        // instanceof also matches subclasses of the listed screens. A null top activity passes
        // every check, so the caller tests for null first.
        Activity thisActivity = ActivityStackManager.getTheLastActvity();
        // Each negated instanceof is joined with &&, so the first matching screen makes the whole
        // result false; excluding another screen means adding one more line here.
        return !(thisActivity instanceof AboutActivity)
                && !(thisActivity instanceof CloudAccountForgetPasswordActivity)
                && !(thisActivity instanceof CloudAccountLoginActivity)
                && !(thisActivity instanceof CloudAccountRegisterActivity)
                && !(thisActivity instanceof CloudAccountResetEmailActivity)
                && !(thisActivity instanceof CloudAccountResetPhonePasswordActivity)
                && !(thisActivity instanceof HelpFeedBackActivity)
                && !(thisActivity instanceof PersonalCenterActivity)
                && !(thisActivity instanceof MobilePhotoAlbumBackupActivity)
                && !(thisActivity instanceof SignalAmplifierActivity)
                && !(thisActivity instanceof SplashActivity)
                && !(thisActivity instanceof GuideNoWanActivity)
                && !(thisActivity instanceof UpdateControlActivity)
                && !(thisActivity instanceof GuideWiFiActivity)
                && !(thisActivity instanceof WiFiSettingActivity)
                && !(thisActivity instanceof DhcpNewActivity)
                && !(thisActivity instanceof InternetSettingNewActivity)
                && !(thisActivity instanceof NoopsycheHeplerActivity)
                && !(thisActivity instanceof GuideDHCPActivity)
                && !(thisActivity instanceof GuidePPPoEActivity)
                && !(thisActivity instanceof GuideRussiaInternetSettingActivity)
                && !(thisActivity instanceof GuideStaticActivity)
                && !(thisActivity instanceof GuideWelcomeActivity)
                && !(thisActivity instanceof GuideCheckingWanActivity)
                && !(thisActivity instanceof GuideChooseNetActivity)
                && !(thisActivity instanceof GuideInternetTypeActivity)
                && !(thisActivity instanceof TroubleShootingActivity);

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Every broadcast that reaches this receiver is logged at error level with its action,
        // before any filtering.
        Log.e("time1234WiFiReceiver",action);
        Bundle bundle = intent.getExtras();
        // Only connectivity changes are handled; any other action is just logged.
        if (action.equals(ConnectivityManager.CONNECTIVITY_ACTION)) {
            // EXTRA_NETWORK_INFO describes the network whose state changed, which need not be the
            // default network, so any network reaching CONNECTED can trigger a refresh.
            NetworkInfo info = (NetworkInfo) bundle
                    .get(ConnectivityManager.EXTRA_NETWORK_INFO);
            Log.v("networkInfo",info.toString());
            // Only CONNECTED triggers a refresh. DISCONNECTED is logged, and other states such as
            // CONNECTING are ignored.
            if (info.getState().equals(NetworkInfo.State.CONNECTED)) {
                LogUtil.e("WiFiReceiver", info.toString());
                // The stack is read three times, here, inside isNeedFresh and for the cast, so
                // each is a separate lookup of the top activity.
                if(ActivityStackManager.getTheLastActvity()!=null){
                    // Any top activity not on the exclusion list must extend BaseActivity, or this
                    // cast throws ClassCastException.
                    if (isNeedFresh()) {
                        ((BaseActivity) ActivityStackManager.getTheLastActvity()).reFreshActivity(true);
                    }
                }

            } else if (info.getState().equals(NetworkInfo.State.DISCONNECTED)) {
                // A disconnect causes no refresh; the next CONNECTED broadcast does.
                LogUtil.d("NetworkSwitchReceiver", "NetworkInfo.State.DISCONNECTED");
            }
        }

    }
}

/*
 * Reacts to a change of the phone's language. It first resets the assign-server socket. When the
 * app is running and signed in to a cloud account, it then authenticates again with that account
 * and, once that succeeds, registers this phone for push with the new language and location.
 * Neither the sign-in nor the push registration reports its outcome.
 */
package com.lanrobex.router.app.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Locale;

import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;

public class LOCALEReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(final Context context, Intent intent) {
        // Other broadcasts this receiver gets are ignored.
        if (intent.getAction().equals(Intent.ACTION_LOCALE_CHANGED)) {
            LogUtil.v("aaa", "语言切换");
            // The reset comes before the sign-in check, so it happens even when no cloud account
            // is signed in.
            SocketManagerAssignServer.getInstance().resetSocket();
            TenApplication application = TenApplication.getApplication();
            if(application==null||!Utils.isLoginCloudAccount()){
                return;
            }
            // Re-register for push so the server uses the new language
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,true,new AuthAssignServerManager.OnAuthSuccessListener() {
                // A failed sign-in ends the work here; nothing is retried.
                @Override
                public void onAuthFailed(int errorType) {
                }

                @Override
                public void onAuthSuccess() {
                    // The username is lower-cased with Locale.ROOT so the new locale's case rules,
                    // such as Turkish dotted i, cannot change it.
                    application.getRequestService().pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH,
                            application.getUsername().toLowerCase(Locale.ROOT), RegisterManager.getToken(application),
                            "Android", Utils.getLanguageAndLocation(), "1", new ICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult baseResult) {

                                }

                                @Override
                                public void onFailure(int errorCode) {
                                }
                            });
                }
            });
        }
    }
}

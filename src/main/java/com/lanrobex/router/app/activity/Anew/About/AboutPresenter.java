/*
 * Handles the about screen's two background jobs: asking the server for a newer app version, and
 * looking up whether a social app has a launcher activity on the device. Results go back to the
 * view only through AboutContract.View calls. The version result is also stored in mApp, where the
 * view reads it.
 */
package com.lanrobex.router.app.activity.Anew.About;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

import java.util.Collections;
import java.util.List;

/**
 * 关于我们固件更新页面 presenter
 */

public class AboutPresenter extends BaseModel implements AboutContract.Presenter {

    private final AboutContract.View mView;
    /**
     * Launcher activities, queried on the first checkApp and reused after that, so apps installed
     * later are not seen by this presenter.
     */
    private List<ResolveInfo> mAllApps;

    public AboutPresenter(AboutContract.View mView) {
        this.mView = mView;
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }



    @Override
    public void requestUpdate() {
        mRequestService.cloudAppNewVerQ(AuthAssignServerManager.AuthMode.VERSION_AUTH, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppNewVerAResult info = (CmdAppNewVerAResult) result;
                // Storing the result before the view calls matters, because showAppNewVersion
                // reads it from mApp rather than from this argument.
                mApp.setCmdAppNewVerAResult(info);
                mView.showUpdateDialog(info);
                mView.showAppNewVersion();

            }

            @Override
            public void onFailure(int responseCode) {
                // Every code restores the version label, which hides the spinner started by the
                // click handler.
                if (responseCode == 9016) {
                    mView.showAppNewVersion();
                    CustomToast.ShowCustomToast(R.string.firmware_up_to_date);
                } else {
                    mView.showAppNewVersion();
                    CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                }

            }
        });


    }

    @Override
    public void checkApp(int id, String packages) {

        if (mAllApps == null) {
            final Intent mainIntent = new Intent(Intent.ACTION_MAIN, null);
            mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
            PackageManager mPackageManager = mContext.getPackageManager();
            mAllApps = mPackageManager.
                    queryIntentActivities(mainIntent, 0);
            Collections.sort(mAllApps,
                    new ResolveInfo.DisplayNameComparator(mPackageManager));
        }
        String cls = "";
        // The loop does not stop at a match, so if a package has several launcher activities, the
        // last one in display-name order wins. With no match, cls stays empty, which the view
        // treats as not installed.
        for (ResolveInfo mApps : mAllApps) {
            LogUtil.i(mApps.activityInfo.packageName, mApps.activityInfo.name);
            if (mApps.activityInfo.packageName.equals(packages)) {
                cls = mApps.activityInfo.name;
                LogUtil.e("cls", cls);
            }

        }
        mView.showOpenAppDialog(id, cls);
    }

}

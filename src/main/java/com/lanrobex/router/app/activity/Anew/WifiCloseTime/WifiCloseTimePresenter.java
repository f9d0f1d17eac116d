/*
 * Saves the timed Wi-Fi shutdown by sending the parser's status, start_time, end_time and day
 * through mRequestService.setWirelessTimer. On success the view is told to move on; on failure a
 * toast appears and the code goes to the view's ErrorHandle. The view gets this presenter from its
 * own initPresenter, not through setPresenter.
 */
package com.lanrobex.router.app.activity.Anew.WifiCloseTime;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0702Parser;

public class WifiCloseTimePresenter extends BaseModel implements WifiCloseTimeContract.Presenter {
    private final WifiCloseTimeContract.View mView;

    public WifiCloseTimePresenter(WifiCloseTimeContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void saveWifiCloseTime(Protocal0702Parser protocal0702Parser) {
        mRequestService.setWirelessTimer(protocal0702Parser.status, protocal0702Parser.start_time, protocal0702Parser.end_time, protocal0702Parser.day, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The activity ignores the class passed here and just hides its save dialog and
                // finishes.
                mView.toNextActivity(WifiTimeSwitchActivity.class);
            }

            @Override
            public void onFailure(int responseCode) {
                // The toast comes before ErrorHandle, which may show its own dialog for some
                // codes.
                CustomToast.ShowCustomToast(R.string.save_failed);
                mView.ErrorHandle(responseCode);
            }
        });
    }
}

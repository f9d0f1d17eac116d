/*
 * Loads and saves the daylight-saving settings through the inherited mRequestService and passes
 * each outcome to the view given to the constructor. Both requests are asynchronous: the reply
 * arrives later in an ICompletionListener callback, which maps it onto one of the view's success
 * or failure methods. start and pause do nothing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshLightTime;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2321Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class DayLightTimePresent extends BaseModel implements DayLightTimeContract.DayLightTimePresent {
    private DayLightTimeContract.DayLightTimeView view;

    private Advance.DaylightSaving daylightSaving;

    DayLightTimePresent(DayLightTimeContract.DayLightTimeView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getDayLightTimeConfig() {
        mRequestService.GetDaylightConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("userA", "onSuccess");
                // A result that is not a Protocal2321Parser makes this cast throw
                // ClassCastException.
                Protocal2321Parser protocal2321Parser = (Protocal2321Parser) result;
                Advance.DaylightSaving daylightSaving = protocal2321Parser.getDaylightSaving();
                // A successful reply that carries no daylight-saving message is reported to the
                // view as a failed load, the same as a request failure.
                if (daylightSaving != null) {
                    view.getDayLightTimeConfigSuccess(daylightSaving);
                } else {
                    view.getDayLightTimeConfigFail();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e("userA", "GetDaylightConfig onFailure responseCode= " + responseCode);
                view.getDayLightTimeConfigFail();
            }
        });
    }

    @Override
    public void setTimeZoneConfig(Advance.DaylightSaving daylightSaving) {
        // The view learns only success or error; unlike the load path, the failure's response code
        // is neither logged nor passed on.
        mRequestService.SetDaylightConfig(daylightSaving, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                view.setDayLightTimeConfigSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                view.setDayLightTimeConfigError();
            }
        });
    }
}

/*
 * Declares the pair of interfaces through which a daylight-saving screen and its presenter talk:
 * the presenter loads or saves an Advance.DaylightSaving message, and it reports back through one
 * success and one failure callback for each direction.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshLightTime;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class DayLightTimeContract {
    interface DayLightTimeView extends BaseView<DayLightTimePresent> {
        void getDayLightTimeConfigSuccess(Advance.DaylightSaving daylightSaving);

        void getDayLightTimeConfigFail();

        void setDayLightTimeConfigSuccess();

        void setDayLightTimeConfigError();
    }

    interface DayLightTimePresent extends BasePresenter {
        void getDayLightTimeConfig();

        void setTimeZoneConfig(Advance.DaylightSaving daylightSaving);
    }
}

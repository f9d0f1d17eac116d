/*
 * Pairs a presenter contract with a view contract for one device screen. The presenter requests
 * family groups, user groups, the blacklist and remarks, and adds MAC filter rules. The view
 * receives each result list, or an integer error code when a request fails.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class OneDeviceContract{
    interface oneDevicePresent extends BasePresenter {
        void getFamilyGroup();

        void getUserGroup();

        void getBlackList();

        void addBlackList(Macfilter.mf_lists lists);

        void getRemarkList();
    }

    interface oneDeviceView extends BaseView<oneDevicePresent> {
        void showFamily(List<Family.familyRule> data);

        void showUser(List<Family.DeviceInfo> data);

        void showBlackList(List<Macfilter.mf_rule> data);

        void showAddError();

        void showAddSuccess();

        void showSuccess(List<Onhosts.hostInfo> data);

        void showBlackError(int errorCode);

        void showRemarks(List<Onhosts.DevicMarks> data);

        void showGetError(int errorCode);
    }
}

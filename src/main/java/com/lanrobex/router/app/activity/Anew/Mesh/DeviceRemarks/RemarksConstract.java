/*
 * Pairs the view and presenter contracts for saving a remark: the presenter's setMarks sends the
 * change, and the view receives setSuccess, or setFaild with the response code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.DeviceRemarks;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class RemarksConstract {

    interface remarksView extends BaseView<remarksPresenter>{

        void setSuccess();

        void setFaild(int code);

    }

    interface remarksPresenter extends BasePresenter{

        void setMarks( String mac  , String name);

    }
}

/*
 * Declares the calls between the Elink screen and its presenter: an int status goes out through
 * setElinkStatus, and the read status, read errors and save results come back to the view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshElink;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class ElinkContract {

    interface elinkView extends BaseView<elinkPresenter>{

        void showElinkStatus(int status);
        void showElinkError(int code);
        void setResultOk();
        void setResultError(int code);
    }

    interface elinkPresenter extends BasePresenter{
        void setElinkStatus(int statsu);
    }

}

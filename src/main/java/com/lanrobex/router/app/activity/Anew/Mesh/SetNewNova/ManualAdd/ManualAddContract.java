/*
 * Declares the view and presenter interfaces for adding a mesh node by serial number: the
 * presenter takes the serial, and the view receives the add and connection-check outcomes.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class ManualAddContract {
     interface manualAddView extends BaseView<manualAddPresenter> {

        void showAddSuccess();

        void showAddFailed();

        void checkConnectOk();

        void checkConnectFailed();
    }

    interface manualAddPresenter extends BasePresenter{

        void manualAddNova(String sn);
    }
}

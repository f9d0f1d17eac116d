package com.lanrobex.router.app.activity.Anew.Mesh.MeshTr069;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class MeshTr069Contract {
    /**
     * start reads the router's TR-069 config; setTr069Info writes it.
     */
    interface meshTr069Presenter extends BasePresenter {

        void setTr069Info(Advance.Tr069Cfg info);
    }

    interface meshTr069View extends BaseView<meshTr069Presenter> {

        void showTr069Info(Advance.Tr069Cfg info);

        /**
         * A failed read or write.
         */
        void getError(int errorCode);

        void saveSuccess();

        /**
         * A write the router refused.
         */
        void hideSaveingDialog();
    }
}

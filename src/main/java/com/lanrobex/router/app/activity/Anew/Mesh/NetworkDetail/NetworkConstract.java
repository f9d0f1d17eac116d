/*
 * Declares the contract between the network-detail screen and its presenter. The presenter fetches
 * WAN port settings, runs a WAN diagnosis and reads live speed. The view receives each result
 * through a matching show method, or through an error method that carries the response code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NetworkDetail;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 网络诊断
 */

public class NetworkConstract {

    interface networkPresenter extends BasePresenter {
        /**
         * 获取net wan口信息
         */
        void getWan();

        /**
         * 广域网接口状态诊断
         */
        void getWanDialog();

        /**
         * 更新广域网接口实时速度
         */
        void getNetRate();

    }


    interface networkView extends BaseView<networkPresenter> {

        void showWanCfg(Protocal1800Parser.WanPortStatus wanCfg);

        void showWanErrror(int respcode);

        /**
         * Receives the upload and download rates as raw ints; the activity converts them before
         * display.
         */
        void showRate(int up, int dowm);



        /**
         * 显示网络诊断结果
         *
         * @param diag
         */
        void showDiag(Wan.WanDiag diag);

        /**
         * 网络诊断失败
         * @param respcode
         */
        void showDiagError(int respcode);




    }
}

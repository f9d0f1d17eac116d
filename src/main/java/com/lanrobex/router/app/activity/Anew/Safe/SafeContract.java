/*
 * Groups two pairs of presenter and view interfaces. safePresente and safeView serve the main
 * check screen, whose view SafeActivity implements. safeRePresente and safeReView serve a restart
 * check that receives Protocal1300Parser and Protocal1302Parser results.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;

public class SafeContract {

    interface safePresente extends BasePresenter {
            void initSafeMark(boolean isInitFromSP);
                void destory();
    }

        interface safeView extends BaseView<safePresente> {
            void initGoneSafeButton();


            /**
             * SafeBottomFragment checks a toggle only when its value is 1.
             */
            void showAutoSafeButtons( int login_password,int wl,int dns,int sys);


            void startSafeAnimation(int percent,boolean isGettingResult);
        }


    interface safeRePresente extends BasePresenter{
        void initReSafe(boolean isInitFromSP);
    }

    interface safeReView extends BaseView<safeRePresente> {

        void showRestartCheing(Protocal1300Parser result, Protocal1302Parser result1302, boolean isLastSafeFine);

    }
}

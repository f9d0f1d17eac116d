/*
 * Combines the router's auto-protection state and its security check info into one score and
 * drives the safe view with it. initSafeMark subscribes to both request streams, updates the
 * buttons and starts the score animation from getSafePercent. Only the newest subscription is
 * kept, and destory cancels it. Once pause has run, start passes true as the paused flag for the
 * animation.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;

import rx.Observable;
import rx.Subscriber;

public class SafePresente extends BaseModel implements SafeContract.safePresente {
    SafeContract.safeView mView;
    boolean isPaused;
    Subscriber mSubscriber;

    public SafePresente(SafeContract.safeView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        initSafeMark(isPaused);
    }

    @Override
    public void pause() {
        isPaused = true;
    }

    @Override
    public void initSafeMark(boolean isPaused) {
        // combineLatest calls this only after both streams have emitted once, and then again on
        // each new value from either. The first argument is the auto-protection state. A null
        // state hides the buttons; otherwise its slots 0 to 3 set them. The returned empty string
        // only feeds the subscriber.
        Observable.combineLatest(mergeRequestService.getAutoSafeState(), mergeRequestService.getSafeCheckInfo(), (protocal1302Parser, protocal1300Parser) -> {
            if (protocal1302Parser == null) {
                mView.initGoneSafeButton();
            } else {
                mView.showAutoSafeButtons(protocal1302Parser.getAutoState(0), protocal1302Parser.getAutoState(1),
                        protocal1302Parser.getAutoState(2), protocal1302Parser.getAutoState(3));
            }
            mView.startSafeAnimation(getSafePercent(protocal1300Parser, protocal1302Parser), isPaused);
            return "";
        })
                .subscribe(new Subscriber<String>() {
               @Override
               public void onStart() {
                   super.onStart();
                   // A repeated initSafeMark cancels the earlier stream here, before this
                   // subscriber becomes the tracked one.
                   if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                       mSubscriber.unsubscribe();
                   }
                   mSubscriber = this;
               }

               @Override
               public void onCompleted() {

               }

               @Override
               public void onError(Throwable e) {
                   e.printStackTrace();
                   // On failure the view still gets a result. The buttons show as all on when
                   // command 1302 is reported alive and are hidden otherwise, and the animation
                   // runs to 100 as paused.
                   if (Utils.IsModleCmdAlive(1302)) {
                       mView.showAutoSafeButtons(1, 1, 1, 1);
                   } else {
                       mView.initGoneSafeButton();
                   }
                   mView.startSafeAnimation(100, true);
               }

               @Override
               public void onNext(String s) {

               }
           });
    }

    @Override
    public void destory() {
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    /**
     * Starts at 100 and subtracts 9, 11, 8 and 12 for each auto slot 0 to 3 that is not 1,
     * skipping that step for a null state. It then subtracts the password and Wi-Fi penalties.
     * Example: all slots 1, auth_pwd_sta 1 and both Wi-Fi states 1 give 100 - 13 - 10 - 10 = 67.
     */
    private int getSafePercent(Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser) {
        int result = 100;
        if (protocal1302Parser != null) {
            result = result
                    - (protocal1302Parser.getAutoState(0) == 1 ? 0 : 9)
                    - (protocal1302Parser.getAutoState(1) == 1 ? 0 : 11)
                    - (protocal1302Parser.getAutoState(2) == 1 ? 0 : 8)
                    - (protocal1302Parser.getAutoState(3) == 1 ? 0 : 12);
        }

        // Only 0, 1 and 272 cost points; any other value costs nothing.
        switch (protocal1300Parser.auth_pwd_sta) {
            case 0:
                result -= 28;
                break;
            case 1:
                result -= 13;
                break;
            case 272:
                result -= 15;
                break;
            default:
                break;
        }
        // Both bands at 0 cost 32, and one band at 0 costs 22 whatever the other is. Otherwise
        // each band equal to 1 costs 10.
        if (protocal1300Parser.wifi_24_pwd_sta == 0 && protocal1300Parser.wifi_50_pwd_sta == 0) {
            result -= 32;
        } else if (protocal1300Parser.wifi_24_pwd_sta == 0 || protocal1300Parser.wifi_50_pwd_sta == 0) {
            result -= 22;
        } else {
            if (protocal1300Parser.wifi_24_pwd_sta == 1)
                result -= 10;
            if (protocal1300Parser.wifi_50_pwd_sta == 1)
                result -= 10;
        }
        if (result < 0)
            result = 0;
        return result;
    }
}

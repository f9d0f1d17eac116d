/*
 * Polls the router for WAN port status, WAN diagnostics and traffic rates, and hands each result
 * to the view. getWan is a one-shot request. getWanDialog and getNetRate reschedule themselves
 * through RxJava timers, 8 s and 5 s, but only while isContinue is true; start sets it and pause
 * clears it. Each timer subscriber saves itself in mWanSubscriber or mSubscriber when it starts
 * and cancels the timer still held there, so each loop keeps one pending delay, which pause can
 * cancel.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NetworkDetail;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1808Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkPresenter extends BaseModel implements NetworkConstract.networkPresenter{
    /**
     * Set once in the constructor; every request callback reports straight to it.
     */
    NetworkConstract.networkView view;

    private int time=0;
    /**
     * Controls whether a finished request schedules the next one; false until start is called.
     */
    private  boolean isContinue;
    /**
     * The pending traffic-rate timer, kept so a newer timer or pause can cancel it.
     */
    private Subscriber mSubscriber;
    /**
     * The pending diagnostic timer, kept for the same reason as mSubscriber.
     */
    private Subscriber mWanSubscriber;
    private final static int RETRY_TIME=8;
    private final static long TIME=4000;
    /**
     * Per-response sums of the upload and download rates of all WAN ports.
     */
    private int up=0;private int down=0;
    /**
     * Counts consecutive traffic-rate failures; a success resets it to 0.
     */
    private int retry=0;
    private int Count=0;
    private int mStatus=0;
    public NetworkPresenter(NetworkConstract.networkView view) {
        this.view=view;
    }

    /**
     * Waits 8 s on an io scheduler thread, then calls getWanDialog again to continue the
     * diagnostic loop.
     */
    private void delayDiag()
    {
        Observable.timer(8, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        getWanDialog();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // onStart runs when subscribe is called, before the timer fires, so any
                        // earlier pending diagnostic timer is dropped in favour of this one.
                        if (mWanSubscriber != null&&!mWanSubscriber.isUnsubscribed()) {
                            mWanSubscriber.unsubscribe();
                        }
                        mWanSubscriber=this;
                    }
                });
    }
    private void delayRequest() {
        // Waits 5 s and delivers on the Android main thread, so getNetRate starts from there.
        Observable.timer( 5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long aLong) {
                        getNetRate();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mSubscriber!= null&&!mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber=this;
                    }
                });
    }


    @Override
    public void getWan() {
      mRequestService.GetWanStatus(new ICompletionListener() {
          @Override
          public void onFailure(int errorCode) {
              LogUtil.i("--------获取wan口数据失败：",errorCode+"");
              view.showWanErrror(errorCode);
          }

          @Override
          public void onSuccess(BaseResult result) {
              // The result is cast on the assumption that GetWanStatus yields a
              // Protocal1800Parser; only the first WAN port is shown, and an empty list or a null
              // first entry is reported as error 546.
              Protocal1800Parser parser=(Protocal1800Parser)result;
              List<Protocal1800Parser.WanPortStatus> wanList=parser.getWan();
              if (wanList!=null&&!wanList.isEmpty())
              {
                  Protocal1800Parser.WanPortStatus wanPortStatus=wanList.get(0);
                  if (wanPortStatus != null)
                   view.showWanCfg(wanPortStatus);
                  else
                      view.showWanErrror(546);
              }else
                  view.showWanErrror(546);
          }
      });
    }

    @Override
    public void getWanDialog() {
     mRequestService.GetWanDiag(new ICompletionListener() {
         @Override
         public void onFailure(int errorCode) {
            view.showDiagError(errorCode);
             // A request failure still schedules the next diagnostic while polling is active.
             if (!isContinue) return;
             delayDiag();
         }

         @Override
         public void onSuccess(BaseResult result) {
             Protocal1804Parser parser=(Protocal1804Parser)result;
             Wan.nWanDiag nWanDiag=parser.getnWanDiag();

            // Only the first diagnostic entry is shown. A null or empty result shows error 546 and
            // schedules nothing, so the loop stops until getWanDialog is called again.
            if (nWanDiag!=null&&nWanDiag.getDiagsCount()>0)
            {
                Wan.WanDiag diag=nWanDiag.getDiags(0);
                view.showDiag(diag);
                if (!isContinue) return;
                delayDiag();
            }else
                view.showDiagError(546);
         }
     });
    }

    @Override
    public void getNetRate() {
        // Cleared first so the totals cover only this response.
        up=0;
        down=0;
     mRequestService.GetTrafficInfo(new ICompletionListener() {
         @Override
         public void onFailure(int errorCode) {
             // The first three consecutive failures (retry 0, 1, 2) retry after 5 s; on the fourth
             // (retry 3) the view gets 0/0 and the loop stops until getNetRate is called again.
             if (retry<3) { if (isContinue) delayRequest(); }
             else
             view.showRate(0,0);
             retry++;
         }

         @Override
         public void onSuccess(BaseResult result) {
             retry=0;
             Protocal1808Parser parser=(Protocal1808Parser)result;
             List<Wan.WanPortRate> rateList=parser.getWanRate().getWanList();
             if (rateList!=null&&rateList.size()>0) {
                 // Rates of all ports are added; for example, ports reporting up 100 and 50 give
                 // up = 150. An empty list shows 0/0.
                 for (Wan.WanPortRate rate : rateList) {
                     up = up + rate.getUprate();
                     down = down + rate.getDownrate();
                 }
             }
             view.showRate(up,down);
             if (!isContinue) return;
             delayRequest();
         }
     });
    }

    @Override
    public void pause() {
        // Clearing the flag first stops callbacks of requests already in flight from rescheduling;
        // those results still reach the view.
        isContinue=false;
        if (mSubscriber != null&&!mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
        if (mWanSubscriber != null&&!mWanSubscriber.isUnsubscribed()) {
            mWanSubscriber.unsubscribe();
        }
    }

    @Override
    public void start() {
        isContinue=true;
    }
}

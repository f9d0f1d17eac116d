/*
 * Checks for and runs firmware updates for mesh nodes and for a single older device, sending
 * requests through the inherited request service and reporting results to the view.
 * requestUpdateInfo feeds checkUpdataInfo, and getUpgradeInfo starts requestDownloadInfo, which
 * polls every 500 ms and branches on the op code in each reply; ErrorRetry repeats failed download
 * polls and then hands the error code to parseUpdateError. download() registers one Status handler
 * per firmware status and starts queryUpdateStatus, whose replies setUpdateStatusDisplay
 * dispatches; the handlers reschedule the same listener on a shared Timer. The isContinue flag,
 * set by start and pause, gates delayed tips and delayed version rechecks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0001Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0388Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1706Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UpdateControlPresenter extends BaseModel implements UpdateContract.updatePresenter {
    /**
     * Op codes matched against the op field of each multi-upgrade reply in requestDownloadInfo;
     * DOWNLOAD is also the op sent in the request built by getUpgradeInfo.
     */
    private final int DOWNLOAD = 0;
    private final int CONNECTING = 1;
    private final int OOM = 2;
    private final int UPGRADE = 3;
    private final int DOWNLOAD_FAILED = 4;
    /**
     * Op of the latest multi-upgrade reply; it is overwritten on every successful poll.
     */
    private int op;
    UpdateContract.updataView mView;
    private int mStatus;
    /**
     * Retries spent in requestOldUpdateInfo for codes 19 and 20; reset to 0 on each new request
     * and raised by one each time the timer task resends.
     */
    private int time = 0;
    private TimerTask updateTask;
    private Timer updateTimer;
    /**
     * Delay in milliseconds before resending the older update-info request.
     */
    private final static long TIME = 4000;
    /**
     * Consecutive code-19 failures of the status query; reaching 10 resets it and ends the update
     * as failed.
     */
    private int Count = 0;
    private final static int RETRY_TIME = 8;
    /**
     * Budget spent in steps of 5: enableUcloud's success takes 25 to 20, and each default-case
     * pass in parseUpdateError then takes 20, 15, 10, 5 down to 0, so four passes run before the
     * budget check fails.
     */
    private int ucloud_count = 25; // 一次为5
    /**
     * Failed download polls retried so far; reset to 0 when a reply reports a positive firmware
     * size and when ErrorRetry gives up.
     */
    private int mRetry = 0;
    /**
     * Version-check retries; reset whenever the check ends, whether it succeeded or was given up.
     */
    private int mReCheck = 0;
    /**
     * Subscription of the latest 500 ms download-poll timer; each new delay overwrites it.
     */
    private Subscription mDownloadSub;
    private boolean ucloud_enable = false;
    private Protocal0324Parser updateInfo;
    private boolean isContinue = true;
    private boolean mStopRequest = false;
    UcMOlUpgrade.fw_multi_upgrade_info_t mUpgradeInfo;
    UcMOlUpgrade.fw_upgrade_info_t mFwUpgradeInfo;
    /**
     * Filled by download(); setUpdateStatusDisplay looks up the handler for a status here, so an
     * empty map turns every status reply into a failure.
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<>();
    /**
     * Created lazily by continueRequest and shared by all delayed status requests; its tasks run
     * on the Timer's own thread.
     */
    private Timer mContinueSendTimer;


    public UpdateControlPresenter(UpdateContract.updataView mView) {
        super();
        this.mView = mView;
    }

    /**
     * Re-enables the delayed tips and rechecks that pause() suppresses.
     */
    @Override
    public void start() {
        isContinue = true;
    }

    /**
     * Timers already started still fire; their callbacks check isContinue and do nothing while it
     * is false.
     */
    @Override
    public void pause() {
        isContinue = false;
    }

    /**
     * Waits 1200 ms and shows the toast on the main thread, but only if the presenter has not been
     * paused in the meantime.
     */
    private void delayShowTip(final int resid) {
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new
                        Action1<Long>() {

                            @Override
                            public void call(Long aLong) {
                                if (isContinue) {
                                    CustomToast.ShowCustomToast(resid);
                                }
                            }
                        });
    }

    /**
     * One-second delay between version-check retries; if paused when it fires, the retry is
     * dropped and mReCheck keeps its value.
     */
    private void delayRequestUpdataInfo() {
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new
                        Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (isContinue) {
                                    checkUpdataInfo();
                                }
                            }
                        });
    }

    /**
     * Schedules the next download poll 500 ms later on the main thread; unlike the other delays,
     * onNext does not check isContinue, so polling goes on while paused.
     */
    private void delayRequestDownload() {
        mDownloadSub = Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new
                                                                                                                        Subscriber<Long>() {
                                                                                                                            @Override
                                                                                                                            public void onStart() {
                                                                                                                                super.onStart();
                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onCompleted() {

                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onError(Throwable e) {

                                                                                                                            }

                                                                                                                            @Override
                                                                                                                            public void onNext(Long aLong) {
                                                                                                                                requestDownloadInfo();
                                                                                                                            }
                                                                                                                        });
    }

    /**
     * Retries a failed download poll after one second. With mRetry at 4 a failure still retries
     * and sets it to 5; the next failure resets it to 0 and passes the error to parseUpdateError
     * with a null listener, so the sixth consecutive failure is reported.
     */
    private void ErrorRetry(final int error) {
        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe
                (new
                        Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (mRetry < 5) {
                                    requestDownloadInfo();
                                    mRetry++;
                                } else {
                                    mRetry = 0;
                                    parseUpdateError(error, null);
                                }
                            }
                        });
    }

    @Override
    public void getAllNode() {
        // Either way the view gets one call; on failure it receives null instead of node data.
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser protocal1700Parser = (Protocal1700Parser) result;
                mView.showAllNode(protocal1700Parser);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showAllNode(null);
            }
        });
    }

    /**
     * Builds the device list once into mFwUpgradeInfo, which every later retry in checkUpdataInfo
     * resends.
     */
    @Override
    public void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos) {
        mView.showCheckingPop();
        mFwUpgradeInfo = UcMOlUpgrade.fw_upgrade_info_t.newBuilder().addAllDevice(mDevInfos).build();
        // The checking popup is shown even while paused; only the request itself waits for
        // isContinue.
        if (isContinue) {
            checkUpdataInfo();
        }
    }

    /**
     * A reply with a null version info or an empty new-version list both end with the up-to-date
     * tip instead of the update list.
     */
    private void checkUpdataInfo() {
        mRequestService.getMultiVersionInfo(mFwUpgradeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0388Parser result = (Protocal0388Parser) baseResult;
                UcMOlUpgrade.multi_version_info_t multiVersionInfo = result.getMulti_version_info_t();
                if (multiVersionInfo != null) {
                    mReCheck = 0;
                    mView.hideCheckingPop();
                    List<UcMOlUpgrade.version_info_t> newVerList = multiVersionInfo.getNewVerList();
                    if (newVerList == null || newVerList.isEmpty()) {
                        delayShowTip(R.string.firmware_up_to_date);
                    } else {
                        mView.showUpdateInfo(newVerList);
                    }
                } else {
                    mReCheck = 0;
                    mView.hideCheckingPop();
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("-------requestUpdateInfo", "responseCode=" + responseCode);
                // Up to three retries one second apart, so four attempts in all; after that the
                // failure is shown to the user as firmware being up to date.
                if (mReCheck < 3) {
                    mReCheck++;
                    delayRequestUpdataInfo();
                } else {
                    mReCheck = 0;
                    mView.hideCheckingPop();
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }
        });
    }

    /**
     * Requests the download with op DOWNLOAD for the selected nodes, then polls progress through
     * requestDownloadInfo.
     */
    @Override
    public void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos) {
        mUpgradeInfo = UcMOlUpgrade.fw_multi_upgrade_info_t.newBuilder().addAllOom(mUpgradeInfos).setOp(DOWNLOAD).build();
        mView.preparDownload(mContext.getResources().getString(R.string.firmware_update_prepare_download));
        requestDownloadInfo();
    }

    /**
     * Resends the same mUpgradeInfo on every poll; the op in the reply, not the request, decides
     * the next step.
     */
    private void requestDownloadInfo() {
        mRequestService.MultiUpgrade(mUpgradeInfo, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1706Parser multiUpgrade1706 = (Protocal1706Parser) baseResult;
                UcMOlUpgrade.fw_multi_upgrade_info_t fwMultiUpgradeInfo = multiUpgrade1706.getFw_multi_upgrade_info_t();
                if (fwMultiUpgradeInfo != null) {
                    op = fwMultiUpgradeInfo.getOp();
                    switch (op) {
                        case DOWNLOAD:
                            if (fwMultiUpgradeInfo.hasDownload()) {
                                UcMOlUpgrade.fw_download_info_t download = fwMultiUpgradeInfo.getDownload();
                                int total = download.getFwSize();
                                // A non-positive size cannot give a percentage, so it is treated
                                // as a failed poll rather than dividing by it.
                                if (total > 0) {
                                    mRetry = 0;
                                    int recover = download.getRecved();
                                    int left = download.getSecLeft();
                                    // Widened to long before multiplying so large byte counts
                                    // cannot overflow: 1,500,000,000 received bytes times 100
                                    // exceeds int, while 3,000 of 12,000 gives 25 percent.
                                    int i = (int) ((long) recover * 100 / total);
                                    mView.showDownloadInfo(i, left);
                                    LogUtil.i("---------requestDownloadInfo", "total=" + total + " recover=" + recover + " left=" + left);
                                    delayRequestDownload();
                                } else {
                                    // 0x1001 is 4097, which parseUpdateError maps to the
                                    // download-failure toast once the retries run out.
                                    ErrorRetry(0x1001);
                                    LogUtil.e("kami", "固件大小异常 size=" + total);
                                }
                            } else
                                ErrorRetry(0x1001);
                            break;
                        case OOM:
                            // Code 9 ends, after the retries, in the not-enough-memory tip.
                            ErrorRetry(9);
                            break;
                        case UPGRADE:
                            LogUtil.i("--------", "UPGRADE=" + op);
                            // Polling stops here because no further delay is scheduled.
                            mView.showUpgrade();
                            break;
                        case CONNECTING:
                            LogUtil.i("--------", "CONNECTING=" + op);
                            // Keeps polling without touching mRetry, so a long connect phase never
                            // uses up the retry budget.
                            delayRequestDownload();
                            break;
                        case DOWNLOAD_FAILED:
                            ErrorRetry(0x1001);
                            LogUtil.i("--------", "download_failed=" + op);
                            break;
                        default:
                            ErrorRetry(0x1001);
                            LogUtil.i("--------", "未知的状态=" + op);
                            break;
                    }
                } else {
                    ErrorRetry(0x1001);
                    LogUtil.i("--------", "数据返回异常");
                }
            }

            @Override
            public void onFailure(final int responseCode) {
                LogUtil.i("-------requestDownloadInfo", "onFailure =" + responseCode);
                // The server's own code is passed on, so after the retries run out the message
                // shown depends on it.
                ErrorRetry(responseCode);
            }
        });
    }

    /**
     * Maps a final error code to a tip and closes the dialog; code 15 first tries to turn on the
     * cloud option, and unlisted codes retry only while that option is on and the budget lasts.
     */
    private void parseUpdateError(int responseCode, ICompletionListener listener) {
        switch (responseCode) {
            case 9:
                CustomToast.ShowCustomToast(R.string.firmware_update_no_enough_mem_tips);
                mView.dismissDialog();
                break;
            case 15:
                enableUcloud();
                break;
            // 4097 is the same value as 0x1001 used by the download poll.
            case 4097:
            case 4098:
                CustomToast.ShowCustomToast(R.string.system_down_load_failure);
                mView.dismissDialog();
                break;
            case 6:
            case 7:
            case 22:
                CustomToast.ShowCustomToast(R.string.system_update_failure);
                mView.dismissDialog();
                break;
            case 2001:
                CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                mView.dismissDialog();
                break;
            default:
                //当ucloud_count 大于 0 且已开启时, 延时重新请求升级状态
                if (ucloud_count > 0) {
                    if (ucloud_enable) {
                        ucloud_count = ucloud_count - 5;
                        //1.0更新请求还没有过期, 则不发送
                        if (!Utils.IsModleCmdAlive(388)) {
                            // Re-asks for update status after 5 seconds, reporting to the listener
                            // that was passed in.
                            continueRequest(listener, 5000);
                        }
                        break;
                    }
                }
        }
    }

    /**
     * Handlers are registered before the first query so the reply always finds them; a repeated
     * call replaces the four entries.
     */
    @Override
    public void download() {
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        queryUpdateStatus();
    }

    @Override
    public void requestOldUpdateInfo() {
        mView.showCheckingPop();
        time = 0;
        // The same anonymous listener is resent on retry, so every retry's reply comes back
        // through these methods.
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                updateInfo = (Protocal0324Parser) baseResult;
                mView.hideCheckingPop();
                if (updateInfo != null) {
                    mView.showOldUpdateInfo(updateInfo);
                } else {
                    mView.showOldUpdateInfo(null);
                    delayShowTip(R.string.firmware_up_to_date);
                }
            }

            @Override
            public void onFailure(final int responseCode) {
                // Kept because inside the TimerTask below, this would refer to the task instead of
                // the listener.
                ICompletionListener self = this;
                LogUtil.e("---------updateINfo", responseCode + "");
                // Codes 19 and 20 are retried every 4 seconds, with any earlier pending task
                // cancelled so only one is queued; time counts 0 to 8, so the ninth such failure
                // just hides the popup.
                if (responseCode == 19 || responseCode == 20) {
                    if (time < RETRY_TIME) {
                        if (updateTimer == null) {
                            updateTimer = new Timer();
                        }
                        if (updateTask != null) {
                            updateTask.cancel();
                            updateTask = null;
                        }
                        updateTask = new TimerTask() {
                            @Override
                            public void run() {
                                mRequestService.getUpdateInfo(self);
                                time++;
                            }
                        };
                        updateTimer.schedule(updateTask, TIME);
                    } else {
                        mView.hideCheckingPop();
                    }
                }
                // Code 6 shows the server-busy tip, while 8, 4097 and 4098 are presented as
                // firmware being up to date.
                if (responseCode == 6
                        || responseCode == 8
                        || responseCode == 4097
                        || responseCode == 4098) {
                    updateInfo = null;
                    mView.hideCheckingPop();
                    if (responseCode == 6) {
                        delayShowTip(R.string.server_busy);
                    } else {
                        delayShowTip(R.string.firmware_up_to_date);
                    }
                } else if (responseCode != 19 && responseCode != 20) {
                    mView.hideCheckingPop();
                }
            }
        });
    }


    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // Replies that arrive after mStopRequest is set are ignored, which also stops the
                // polling chain.
                if (!mStopRequest) {
                    Protocal0001Parser updateStatus = (Protocal0001Parser) baseResult;
                    mStatus = updateStatus.status;
                    setUpdateStatusDisplay(updateStatus, this);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // The view hears about every failure, even after requests are stopped.
                mView.ErrorHandle(responseCode);
                if (!mStopRequest) {
                    // Only code 19 is retried; other codes end the polling silently beyond the
                    // view's own handling.
                    if (responseCode == 19) {
                        Count++;
                        if (Count >= 10) {
                            Count = 0;
                            mView.dismissDialog();
                            CustomToast.ShowCustomToast(R.string.system_update_failure);
                        } else {
                            ICompletionListener self = this;
                            // Each retry is queued on the shared status timer, one second later,
                            // with the same listener.
                            continueRequest(self, 1000);
                        }
                    }
                }
            }
        });
    }

    protected void setUpdateStatusDisplay(Protocal0001Parser updateStatus, ICompletionListener listener) {
        // mStatus is used as an ordinal into FirmwareUpdateStatus.values(), so it must be the
        // index of one of the four statuses registered in download(). Any other status has no
        // handler in the map and ends the update as failed, and download() must run before the
        // first status reply arrives.
        Status handler = null;
        if (mStatus >= 0 && mStatus < Constants.FirmwareUpdateStatus.values().length) {
            handler = mOperatingByStatus.get(Constants.FirmwareUpdateStatus.values()[mStatus]);
        }
        if (handler != null) {
            handler.refreshView(updateStatus, listener);
        } else {
            mView.dismissDialog();
            CustomToast.ShowCustomToast(R.string.system_update_failure);
        }
    }

    /**
     * Default one-second polling interval used by the preparing and downloading handlers.
     */
    private void continueRequest(ICompletionListener listener) {
        continueRequest(listener, 1000);
    }

    /**
     * A null listener schedules nothing; otherwise the status request is sent after the delay from
     * the Timer thread, not the main thread.
     */
    private void continueRequest(final ICompletionListener listener, int delay) {
        if (listener != null) {
            if (mContinueSendTimer == null) {
                mContinueSendTimer = new Timer();
            }
            mContinueSendTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mRequestService.getUpdateStatus(listener);
                }
            }, delay);
        }
    }

    /**
     * On success marks the cloud option on, spends 5 of the budget and restarts status polling; on
     * failure the code goes back through parseUpdateError with this listener, so any status
     * request it schedules reports here.
     */
    private void enableUcloud() {
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                ucloud_enable = true;
                ucloud_count = ucloud_count - 5;
                queryUpdateStatus();
            }

            @Override
            public void onFailure(int responseCode) {
                parseUpdateError(responseCode, this);
            }
        });
    }

    /**
     * One handler per firmware status; a handler keeps polling by rescheduling the listener it
     * receives, and ends the chain by not doing so.
     */
    private abstract class Status {
        public abstract void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener);
    }

    /**
     * Shows the prepare text and polls again after one second.
     */
    private class PreparingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("--------preparing", "preparing");
            mView.preparDownload(mContext.getResources().getString(R.string.firmware_update_prepare_download));
            continueRequest(listener);
        }
    }

    /**
     * Fills the wait message with the queue position and time from the status, and polls every two
     * seconds.
     */
    private class WaitingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("--------waiting", "waiting");
            mView.preparDownload(mContext.getResources().getString
                    (R.string.firmware_update_wait_for_download, updateStatus.update_status.pos, updateStatus.update_status.time));
            continueRequest(listener, 2000);
        }
    }

    /**
     * Computes the percentage the same widened way as the download poll; a zero size goes to
     * parseUpdateError as 0x1001, which shows the download-failure toast and stops polling.
     */
    private class DownloadingStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("-------download", "download");
            int fw_size = updateStatus.update_status.fw_size;
            if (fw_size != 0) {
                int i = (int) ((long) updateStatus.update_status.recved * 100 / fw_size);
                int time = updateStatus.update_status.sec_left;
                mView.showDownloadInfo(i, time);
                continueRequest(listener);
            } else {
                parseUpdateError(0x1001, listener);
            }
        }
    }

    /**
     * Hands over to the view's upgrade display and schedules no further status request.
     */
    private class UpgradeStartedStatus extends Status {
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("--------upgrade", "upgrade");
            mView.showUpgrade();
        }
    }
}

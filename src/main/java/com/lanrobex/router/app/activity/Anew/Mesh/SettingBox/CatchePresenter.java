/*
 * Runs a mesh settings screen's router work: it reads the first WLAN and WAN port settings, asks
 * whether a firmware update exists, and drives the firmware download by polling the update status.
 * Each request goes through the inherited mRequestService with an ICompletionListener whose
 * callbacks report to mView. For the download, download() fills mOperatingByStatus and sends the
 * first query; each success stores mStatus and dispatches to a Status handler, which reschedules
 * the same listener on a shared Timer. The loop runs until a handler stops rescheduling,
 * mStopRequest is set, or an error path gives up. Retry counters and the clicked-update flag are
 * fields shared across these callbacks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SettingBox;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0001Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.Subscriber;

/**
 * mRequestService, mApp and mContext are not declared in this class, so they come from BaseModel.
 */
public class CatchePresenter extends BaseModel implements CatcheContract.catchePresenter {

    /**
     * Set once in the constructor; every callback below reports its result through this view.
     */
    CatcheContract.catcheView mView;
    /**
     * Holds the last successful update-info reply; null means no update is known, which
     * getUpdateInfo turns into the up-to-date toast.
     */
    private Protocal0324Parser updateInfo;
    /**
     * Delay in milliseconds before re-asking for update info after failure code 19 or 20.
     */
    private final static long TIME = 4000;
    private final static int RETRY_TIME = 8;

    /**
     * Counts update-info retries; each retry task increments it after sending, so with RETRY_TIME
     * 8 at most eight retries are scheduled.
     */
    private int time = 0;
    /**
     * Counts code-19 failures of status queries; it is cleared only when it reaches 10.
     */
    private int Count = 0;
    /**
     * True while a user request for update info is pending, so the code-6 failure toast is shown
     * only after a click.
     */
    private boolean hasClickUpdate = false;
    /**
     * When true, status callbacks return early and schedule nothing, which ends the polling loop.
     */
    private boolean mStopRequest = false;
    private boolean isContinue;
    private Subscriber mWanSubscriber;
    private Subscriber mSubscriber;
    /**
     * Retry budget for polling after the cloud service is enabled; each retry takes 5, so from 25
     * enabling costs 5 and the default branch then retries at 20, 15, 10 and 5, four more times.
     */
    private int ucloud_count = 25;
    /**
     * Set only when setCloudEnable succeeds; the default error branch retries only while this is
     * true.
     */
    private boolean ucloud_enable = false;
    private String version = "N/A";
    /**
     * Created on first use and shared by every status-poll reschedule, so all delayed queries run
     * on this one timer thread.
     */
    private Timer mContinueSendTimer;
    /**
     * Maps each firmware status to the handler that updates the view and decides the next poll.
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus
            = new HashMap<Constants.FirmwareUpdateStatus, Status>();
    public CatchePresenter(CatcheContract.catcheView mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }
    /**
     * At most one pending update-info retry is kept; a new one cancels the old task first.
     */
    private TimerTask updateTask;
    private Timer updateTimer;
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
    @Override
    public void getWlanCfg(){
        // Shows the first WLAN entry; a null config, a null or empty list, or a failed request all
        // end in showWlanError.
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = parser.getWlanCfgAll();
                if(wlanCfgAll!=null){
                    List<Wlan.WlanCfg> wlanCfg = wlanCfgAll.getWlanList();
                    if(wlanCfg!=null&&wlanCfg.size()>0){
                        Wlan.WlanCfg cfg = wlanCfg.get(0);
                        mView.showWlanCfg(cfg);
                    }else {
                        mView.showWlanError();
                    }
                }else {
                    mView.showWlanError();
                }
            }
            @Override
            public void onFailure(int responseCode) {
                mView.showWlanError();
            }
        });
    }
    @Override
    public void getConnectMode(){
        // Stores the mode of the first WAN port in mApp; a missing config, an empty list or a
        // failure leaves the stored mode unchanged and shows nothing.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser parser = (Protocal1802Parser) result;
                if(parser!=null){
                    Wan.WanCfg wanCfg = parser.getWanCfg();
                    if(wanCfg!=null){
                        List<Wan.WanPortCfg> lists = wanCfg.getWanList();
                        if(lists!=null&&lists.size()>0){
                            Wan.WanPortCfg WanPortCfg = lists.get(0);
                            int mode = WanPortCfg.getMode();
                            mApp.setMode(mode);
                        }
                    }
                }
            }
            @Override
            public void onFailure(int responseCode) {
            }
        });
    }
    @Override
    public void requestRouterUpdateInfo() {
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                    // Storing the reply lets a later getUpdateInfo see that an update exists; any
                    // pending click is cleared and state 0 is shown.
                    updateInfo = (Protocal0324Parser) result;
                    LogUtil.e("hascClickUpadte", hasClickUpdate + "");
                    if (hasClickUpdate) {
                        hasClickUpdate = false;
                        LogUtil.e("hascClickUpadte", hasClickUpdate + "");
                    }
                mView.showUpdateState(0);
                }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.e("updateINfo", responseCode + "");
                // Only codes 19 and 20 are retried, after TIME ms; the retry passes this same
                // listener, so its result comes back through these branches.
                if (responseCode == 19 || responseCode == 20) {
                    if (time < RETRY_TIME) {
                        if (updateTimer == null)
                            updateTimer = new Timer();
                            // Cancelling the previous task keeps a burst of failures from stacking
                            // several retries.
                            if (updateTask != null) {
                                updateTask.cancel();
                                updateTask = null;
                            }
                            // Inside the anonymous class, this is the listener itself, captured so
                            // the retry task can reuse it.
                            final ICompletionListener listener = this;
                            updateTask = new TimerTask() {
                                @Override
                                public void run() {
                                    mRequestService.getUpdateInfo(listener);
                                    time++;
                                }
                            };
                        updateTimer.schedule(updateTask, TIME);
                    }
                }

                if (responseCode == 6) {
                    if(hasClickUpdate) {
                        hasClickUpdate = false;
                        CustomToast.ShowCustomToast(R.string.server_busy);
                    }
                }

                // These codes show state 8 and drop the stored info, so a later getUpdateInfo
                // reports the firmware as up to date.
                if(responseCode == 8 || responseCode == 4097 || responseCode == 4098){
                    if(hasClickUpdate) {
                        hasClickUpdate = false;
                    }
                    mView.showUpdateState(8);
                    updateInfo = null;
                }
                // Runs for every failure code, even when a retry was just scheduled above.
                mView.ErrorHandle(responseCode);

            }
        });

    }

    @Override
    public void getUpdateInfo() {
        // With no stored info the toast shows and the flag stays true, so a code-6 failure of a
        // pending request can still toast; with info the flag is cleared at once.
        hasClickUpdate = true;
            if (updateInfo == null) {
                CustomToast.ShowCustomToast(R.string.firmware_up_to_date);
            }else {
                hasClickUpdate = false;
            }
    }

    @Override
    public void download() {

        // put replaces earlier entries, so calling download again keeps one handler per status.
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());
        // Only this first query is sent directly; later ones come from continueRequest.
        queryUpdateStatus();
    }
    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {

                //here, if we have send the stop request, we just stop the query process
                if (mStopRequest)
                    return;

                Protocal0001Parser updateStatus = (Protocal0001Parser) result;
                    //update the current firmware update status
                    mStatus = updateStatus.status;
                    // Passing this lets the chosen handler reschedule the same listener and keep
                    // the loop going.
                    setUpdateStatusDisplay(updateStatus, this);

            }

            @Override
            public void onFailure(int responseCode) {
                // The error is reported before the stop check, so it shows even after polling was
                // stopped.
                mView.ErrorHandle(responseCode);;

                if (mStopRequest)
                    return;

                // Code 19 is retried every second; the tenth counted failure clears Count, closes
                // the dialog and shows the failure toast instead of retrying.
                if (responseCode == 19) {
                    Count++;
                    if(Count >= 10) {
                    Count = 0;
                    mView.dismissDownLoadDialog();
                    CustomToast.ShowCustomToast(R.string.system_update_failure);
                    } else {
                        continueRequest(this, 1000);
                    }
                }

                // Every other failure code is mapped to a message or retry in parseUpdateError.
                if (responseCode != 19)
                    parseUpdateError(responseCode, this);
            }
        });
    }
    int mStatus;
    /**
     * One subclass per firmware status; each decides what the view shows and whether polling
     * continues.
     */
    private abstract class Status
    {
        public abstract void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener);
    }

    private class UpgradeStartedStatus extends Status
    {
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("upgrade","upgrade");
            // No reschedule happens here, so polling ends once the upgrade has started.
            mView.showStartUpdateDialog();
        }
    }
    private class DownloadingStatus extends Status
    {
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("download","download");
            int fw_size = updateStatus.update_status.fw_size;
            // A zero size would divide by zero below, so it is handled as download failure code
            // 4097.
            if (fw_size != 0) {
                // Widening to long keeps recved * 100 from overflowing int; for example recved
                // 3000000 of fw_size 12000000 gives 300000000 / 12000000 = 25 percent.
                int progress = (int) ((long) updateStatus.update_status.recved * 100 / fw_size);
                int time = updateStatus.update_status.sec_left;
                mView.showDownLoadDialogProgress(progress,time);
                continueRequest(listener);
            } else {
                parseUpdateError(4097, listener);
            }
        }
    }
    private class WaitingStatus extends Status
    {
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("waiting","waiting");
            // Shows the queue position and wait time from the router, then polls again after 2
            // seconds.
            mView.showDownLoadDialog(mContext.getResources().getString(R.string.firmware_update_wait_for_download
                    , updateStatus.update_status.pos, updateStatus.update_status.time));
            continueRequest(listener, 2000);
        }
    }
    private class PreparingStatus extends Status
    {
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("preparing","preparing");
            // Shows the prepare message and polls again after the default second.
            mView.showDownLoadDialog(mContext.getResources().getString(R.string.firmware_update_prepare_download));
            continueRequest(listener);
        }
    }
    protected void setUpdateStatusDisplay(Protocal0001Parser updateStatus, ICompletionListener listener) {
        // The status from the router is used as an index into FirmwareUpdateStatus.values(), and
        // only the four statuses registered in download() have a handler; any other status ends
        // the update as failed. download() must fill the map before the first query.
        Constants.FirmwareUpdateStatus[] states = Constants.FirmwareUpdateStatus.values();
        Status handler = (mStatus >= 0 && mStatus < states.length) ? mOperatingByStatus.get(states[mStatus]) : null;
        if (handler != null) {
            handler.refreshView(updateStatus, listener);
        } else {
            mView.dismissDownLoadDialog();
            CustomToast.ShowCustomToast(R.string.system_update_failure);
        }
    }
    /**
     * Default poll interval of one second.
     */
    private void continueRequest(final ICompletionListener listener){
        continueRequest(listener,1000);
    }
    private void continueRequest(final ICompletionListener listener, int delay) {
        // A null listener schedules nothing, so the loop stops.
        if(listener != null) {
            if (mContinueSendTimer == null)
                mContinueSendTimer = new Timer();
            // Each call schedules one one-shot task; repeated calls queue tasks on the same timer
            // thread rather than replacing one another.
            mContinueSendTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mRequestService.getUpdateStatus(listener);
                }
            }, delay);
        }
    }
    private void parseUpdateError(int responseCode, final ICompletionListener listener)
    {
        int errorMsg = R.string.ok;
        switch (responseCode)
        {
            case 6:
            case 7:
            case 22:
                mView.dismissDownLoadDialog();
                errorMsg = R.string.system_update_failure;
                CustomToast.ShowCustomToast(errorMsg);
                break;

            case 9:
                mView.dismissDownLoadDialog();
                errorMsg = R.string.firmware_update_no_enough_mem_tips;
                CustomToast.ShowCustomToast(errorMsg);
                break;

            // The cloud service is enabled first, and polling resumes only if that request
            // succeeds.
            case 15:
                enableUcloud(listener);
                break;

            case 4097:
            case 4098:
                mView.dismissDownLoadDialog();
                errorMsg = R.string.system_down_load_failure;
                CustomToast.ShowCustomToast(errorMsg);
                break;

            // retry while the cloud service was enabled and retries remain
            default:
                // Retries stop once ucloud_count reaches 0 or if the cloud service was never
                // enabled; in that case the failure gets no toast.
                if (ucloud_count > 0 && ucloud_enable) {
                    ucloud_count = ucloud_count - 5;
                    continueRequest(listener, 5000);
                }
                break;
        }
    }
    private void enableUcloud(final ICompletionListener listener_upgrade) {
        // Success marks the cloud service enabled, uses 5 of the retry budget and resumes status
        // polling after 5 seconds.
        mRequestService.setCloudEnable(1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ucloud_enable = true;
                ucloud_count = ucloud_count - 5;
                continueRequest(listener_upgrade, 5000);
            }
            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
                // Only code 2001 closes the dialog with a toast; any other failure is just
                // reported and no further poll is scheduled.
                if (responseCode == 2001) {
                    mView.dismissDownLoadDialog();
                    CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                }
            }
        });
    }
}

/*
 * Presenter for the router tools-box screen: it builds the grid items and click handlers for each
 * tool section, drops entries whose router command is not alive, and sends reboot, factory reset
 * and firmware update requests through mRequestService, reporting results to the view. Firmware
 * update has two phases: fetching update info, which is cached in updateInfo and retried on a
 * timer for some codes, and, once download() registers the state handlers, polling the update
 * status. In that poll each response picks a Status handler that updates the dialog and schedules
 * the next request. The poll ends at the upgrade-started state, on a terminal error code, or when
 * a retry budget runs out. Timer tasks issue requests from background threads, and the callbacks
 * share fields such as hasClickUpdate, Count and ucloud_count.
 */
package com.lanrobex.router.app.activity.Anew.ToolsBox;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.lanrobex.router.app.activity.Anew.BlackList.BlackListActivity;
import com.lanrobex.router.app.activity.Anew.FarAwakeActivity;
import com.lanrobex.router.app.activity.Anew.GuestNet.GuestNetActivity;
import com.lanrobex.router.app.activity.Anew.InternetBaseInfoActivity;
import com.lanrobex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.lanrobex.router.app.activity.Anew.LedActivity;
import com.lanrobex.router.app.activity.Anew.Safe.SafeActivity;
import com.lanrobex.router.app.activity.Anew.SignalStrength.SignalStrengthActivity;
import com.lanrobex.router.app.activity.Anew.SystemMaintance.SystemMaintanceActivity;
import com.lanrobex.router.app.activity.Anew.WifiAcclerate.WifiAcclerateActivity;
import com.lanrobex.router.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.lanrobex.router.app.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.MyGridView;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0001Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Holds the view in mView and pushes request results back to it through the view's callbacks;
 * mRequestService, mContext and mApp are inherited from BaseModel.
 */
public class ToolsBoxPresent extends BaseModel implements ToolsBoxContract.ToolsBoxPresenter {


    ToolsBoxContract.ToolsBoxView mView;
    ArrayList<RouterActionData>settingActions;

    /**
     * Registers this presenter with the view right away, so the view can call into it as soon as
     * construction ends; view must not be null.
     */
    public ToolsBoxPresent(ToolsBoxContract.ToolsBoxView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public ArrayList<RouterActionData> getExpandSettingData() {
        // The three lists are parallel: index i in classes, logos and titles describes one tool.
        // The loop is bounded by logos, so the string array needs at least six entries or
        // titles.get throws IndexOutOfBoundsException.
        ArrayList<Class<?>> alc = new ArrayList<Class<?>>(Arrays.asList(
                WifiAcclerateActivity.class, GuestNetActivity.class,
                WifiTimeSwitchActivity.class, SignalStrengthActivity.class,
                SafeActivity.class, FarAwakeActivity.class));
        ArrayList<Integer> logos = new ArrayList<Integer>(Arrays.asList(
                R.mipmap.toolbox_icon_wifi_accelerate,
                R.mipmap.toolbox_icon_guest_net,
                R.mipmap.toolbox_icon_wifi_sched,
                R.mipmap.toolbox_icon_signal_change,
                R.mipmap.toolbox_icon_safe_check,
                R.mipmap.toolbox_icon_remote_awake));
         ArrayList<String> titles = new ArrayList<String>(Arrays.asList(TenApplication.getApplication().getResources().
                getStringArray(R.array.tools_box_expand_setting_titles)));
        ArrayList<RouterActionData>actons=new ArrayList<>();
        RouterActionData data = null;
        for(int i=0;i<logos.size();i++){

            data = new RouterActionData();
            data.actionLogo = logos.get(i);
            data.actionName = titles.get(i);
            data.nextActivity=alc.get(i);
            actons.add(data);
        }
        return actons;
    }


    @Override
    public void rebootRouter() {
        // On success the view gets 60 for its reboot/reset dialog; on failure the response code
        // goes to ErrorHandle.
        mRequestService.requestSysReBoot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.e("reboot","success");
                mView.showRebootAndResetDialog(60);
            }


            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void resetRouter() {
        mRequestService.requestSysReset(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // A successful reset clears the saved login: the remember flag is turned off and
                // the entry keyed by the current basic info's sn is blanked before the dialog
                // appears.
                SharedPreferences sp = mContext.getSharedPreferences("login", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putBoolean("remember",false);
                edit.putString(mApp.getBasicInfo().sn,"");
                edit.apply();
                // Reset passes 120 to the same dialog that reboot opens with 60.
                mView.showRebootAndResetDialog(120);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);

            }
        });
    }
    /**
     * Together these hold at most one pending update-info retry; any earlier task is cancelled
     * before a new one is scheduled.
     */
    private Timer updateTimer;
    private TimerTask updateTask;
    /**
     * Last successful update-info result; null means nothing is cached, which getUpdateInfo treats
     * as a reason to fetch.
     */
    private  Protocal0324Parser  updateInfo;
    /**
     * Number of update-info retries already fired, checked against RETRY_TIME; it only grows, so
     * at most eight retries happen over this presenter's life.
     */
    private int time =0;
    /**
     * Counts code-19 failures of the status poll; it returns to 0 only when it reaches 10.
     */
    private int Count =0;
    @Override
    public void requestRouterUpdateInfo() {
        mRequestService.getUpdateInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                updateInfo = (Protocal0324Parser) result;//升级包已获取
                LogUtil.e("hascClickUpadte",""+hasClickUpdate);
                // Clears the tap flag set by getUpdateInfo, so later failures no longer show the
                // tap-only toasts.
                if(hasClickUpdate){
                    hasClickUpdate = false;
                    LogUtil.e("hascClickUpadte",""+hasClickUpdate);

                }
                mView.showUpdateState(0);
            }


            @Override
            public void onFailure(int responseCode) {
                LogUtil.e("updateINfo",""+responseCode);
                if(responseCode == 19 || responseCode==20){
                    //建议重试
                    if(time < RETRY_TIME){
                        if (updateTimer == null) {
                            updateTimer = new Timer();
                        }

                        if (updateTask != null) {
                            updateTask.cancel();
                            updateTask = null;
                        }

                        // The retry reuses this listener so its result goes through the same
                        // success and failure handling.
                        final ICompletionListener retryListener = this;


                        updateTask = new TimerTask() {
                            @Override
                            public void run() {
                                mRequestService.getUpdateInfo(retryListener);
                                time++;
                            }
                        };

                        updateTimer.schedule(updateTask,TIME);
                    }

                }

                // The busy toast appears only when the fetch came from a user tap.
                if(responseCode == 6 && hasClickUpdate){
                    hasClickUpdate = false;
                    CustomToast.ShowCustomToast(R.string.server_busy);
                }
                // For these codes the view gets state 8 and the cache is dropped, so the next tap
                // fetches again.
                if(responseCode==8 ||responseCode ==4097||responseCode==4098 ){
                    if(hasClickUpdate){
                        hasClickUpdate = false;

                    }
                    mView.showUpdateState(8);
                    updateInfo =null;
                }
                // Runs for every failure code, after the specific handling above.
                mView.ErrorHandle(responseCode);
            }
        });
    }
/**
 * True from a tap in getUpdateInfo until a response clears it; it lets responses tell a tapped
 * fetch from a background one.
 */
private boolean hasClickUpdate=false;

    @Override
    public void getUpdateInfo() {
        // Example: a first tap with nothing cached shows the firmware_up_to_date toast and starts
        // a fetch, and the flag stays true until the answer; a tap after a successful fetch opens
        // the update dialog at once.
        hasClickUpdate = true;
        if (updateInfo==null){
            CustomToast.ShowCustomToast(R.string.firmware_up_to_date);
            requestRouterUpdateInfo();
        }else{
            hasClickUpdate = false;
            mView.showRouterUpdateDialog(updateInfo);
        }
    }

    /**
     * One Timer shared by status and info polling, created on first use; java.util.Timer runs its
     * tasks one after another on its own thread.
     */
    private Timer mContinueSendTimer;
    /**
     * While false, status responses keep the poll going; when true, successes are ignored and
     * failures only reach ErrorHandle.
     */
    private boolean mStopRequest = false;
    /**
     * Last numeric status from the router, used as an ordinal into FirmwareUpdateStatus.
     */
    int mStatus;

    /**
     * Delay in milliseconds before each update-info retry.
     */
    private static final long TIME = 4000;          //轮询时间
    private static final int RETRY_TIME = 8;

    /**
     * Retry budget for the cloud path, spent 5 per retry; starting at 25 it allows five retries 5
     * seconds apart.
     */
    private int ucloud_count = 25;

    /**
     * Set once cloud enabling succeeds; the default error path retries only when this is true.
     */
    private boolean ucloud_enable = false;

    @Override
    public void download() {
        // Handlers must be in the map before the first status response, since
        // setUpdateStatusDisplay looks them up; repeated calls just replace the same four keys.
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.PREPARING, new PreparingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.WAITING, new WaitingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.DOWNLOADING, new DownloadingStatus());
        mOperatingByStatus.put(Constants.FirmwareUpdateStatus.UPGRADE_STARTED, new UpgradeStartedStatus());

        /**
         * 发送查询固件的状态查询，此为固定流程
         */
        queryUpdateStatus();

    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingOneItemData() {

        ArrayList<MyGridView.MyGridPlugin> oneItmeData = new ArrayList<>();
        // Targets mix activity classes and string tags; the click listener dispatches on which one
        // it holds.
        final ArrayList<Object> alc = new ArrayList<Object>(Arrays.asList(
                InternetBaseInfoActivity.class,
                WifiSettingsActivity.class,
                "restart"));
        ArrayList<Integer> logos = new ArrayList<Integer>(Arrays.asList(
                R.mipmap.toolbox_icon_internet_info,
                R.mipmap.toolbox_icon_wifi_setting,
                R.mipmap.toolbox_icon_reboot));
        Resources re = TenApplication.getApplication().getResources();
        final ArrayList<String> titles = new ArrayList<String>(Arrays.asList(
                re.getString(R.string.tools_box_network_message),
                re.getString(R.string.tools_box_wifi_set),
                re.getString(R.string.tools_box_reboot)));
        ArrayList<String> titleRes = new ArrayList<>();
        MyGridView.MyGridPlugin data = null;
        for(int i=0;i<logos.size();i++){
            data = new MyGridView.MyGridPlugin();
            data.id= logos.get(i);
            data.title = titles.get(i);
            // Captured per iteration so each listener keeps its own target.
            final Object object = alc.get(i);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(object instanceof  Class){
                        mView.toNextActivity((Class<?>)object);
                    }else if(object.equals("restart")){
                        mView.showRestartDownTip();
                    }

                }
            };
            data.listener = listener;
            oneItmeData.add(data);
        }

        // Command codes pair with titles by index: 601 with the network item, 501 with Wi-Fi
        // settings, 103 with reboot.
        return checkRouterActionIsSurport(titles, oneItmeData,
                new ArrayList<Integer>(Arrays.asList(601, 501, 103)));
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData() {
        ArrayList<MyGridView.MyGridPlugin> oneItmeData = new ArrayList<>();
        // Nine targets; the string tags restart, update and reset are handled inside the listener
        // rather than by opening an activity.
        final ArrayList<Object> alc = new ArrayList<Object>(Arrays.asList(
                InternetBaseInfoActivity.class,
                WifiSettingsActivity.class,
                "restart",
                InternetSettingsActivity.class,
                AdminPasswordActivity.class,
                BlackListActivity.class,
                "update",
                LedActivity.class,
                "reset"));
        ArrayList<Integer> logos = new ArrayList<Integer>(Arrays.asList(
                R.mipmap.toolbox_icon_internet_info,
                R.mipmap.toolbox_icon_wifi_setting,
                R.mipmap.toolbox_icon_reboot,
                R.mipmap.toolbox_icon_internet_set,
                R.mipmap.toolbox_icon_manager_password,
                R.mipmap.toolbox_icon_blacklist,
                R.mipmap.toolbox_icon_soft_update,
                R.mipmap.toolbox_icon_led,
                R.mipmap.toolbox_icon_reset));
        // Titles come from a string array that must hold at least nine entries to match logos.
        ArrayList<String> titles = new ArrayList<String>(Arrays.asList(TenApplication.getApplication().getResources().
                getStringArray(R.array.tools_box_router_setting_titles)));
        settingActions =new ArrayList<>();
        for(int i=0;i<logos.size();i++){
            MyGridView.MyGridPlugin plugin  = new MyGridView.MyGridPlugin();
            plugin.id= logos.get(i);
            plugin.title = titles.get(i);
            final Object object = alc.get(i);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if(object instanceof  Class){
                        mView.toNextActivity((Class<?>)object);
                    }else if(object.equals("reset")){
                        mView.showResetDownTip();
                    }else if(object.equals("update")){
                        // Opens the cached update dialog or starts a fetch, depending on
                        // updateInfo.
                        getUpdateInfo();
                    }else if(object.equals("restart")){

                        mView.showRestartDownTip();

                    }

                }
            };
            plugin.listener = listener;
            oneItmeData.add(plugin);
        }
        // Nine codes paired with the titles by index, for example 324 with the update item and 102
        // with reset.
        return checkRouterActionIsSurport(titles, oneItmeData,
                new ArrayList<Integer>(Arrays.asList(601, 501, 103, 600, 401, 905, 324, 701, 102)));
    }

    @Override
    public ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData() {

        ArrayList<MyGridView.MyGridPlugin> oneItmeData = new ArrayList<>();
        // All seven targets are classes, so the listener only needs the class branch.
        final ArrayList<Object> alc = new ArrayList<Object>(Arrays.asList(
                WifiAcclerateActivity.class,
                GuestNetActivity.class,
                WifiTimeSwitchActivity.class,
                SignalStrengthActivity.class,
                SafeActivity.class,
                FarAwakeActivity.class,
                SystemMaintanceActivity.class));
        ArrayList<Integer> logos = new ArrayList<Integer>(Arrays.asList(
                R.mipmap.toolbox_icon_wifi_accelerate,
                R.mipmap.toolbox_icon_guest_net,
                R.mipmap.toolbox_icon_wifi_sched,
                R.mipmap.toolbox_icon_signal_change,
                R.mipmap.toolbox_icon_safe_check,
                R.mipmap.toolbox_icon_remote_awake,
                R.mipmap.ic_sys_reboot_icon));
        Resources re = TenApplication.getApplication().getResources();
        final ArrayList<String> titles = new ArrayList<String>(Arrays.asList(
                re.getString(R.string.tools_box_wifi_acceclete),
                re.getString(R.string.tools_box_wifi_guestnet),
                re.getString(R.string.tools_box_wifi_wifi_time),
                re.getString(R.string.tools_box_wifi_signal_change),
                re.getString(R.string.tools_box_wifi_safe_check),
                re.getString(R.string.tools_box_wifi_remote_awake),
                re.getString(R.string.router_system_maintenance_title)));
        MyGridView.MyGridPlugin data = null;
        for(int i=0;i<logos.size();i++){
            data = new MyGridView.MyGridPlugin();
            data.id= logos.get(i);
            data.title = titles.get(i);
            final Object object = alc.get(i);
            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(object instanceof  Class){
                        mView.toNextActivity((Class<?>)object);
                    }
                }
            };
            data.listener = listener;
            oneItmeData.add(data);
        }

        return checkRouterActionIsSurport(titles, oneItmeData,
                new ArrayList<Integer>(Arrays.asList(504, 502, 702, 506, 1300, 705, 107)));
    }

    @Override
    public void clearUpdateInfo() {
        if (updateInfo!=null){
            updateInfo=null;
        }
    }

    /**
     * Maps each update state to its handler; filled by download().
     */
    private HashMap<Constants.FirmwareUpdateStatus, Status> mOperatingByStatus = new HashMap<Constants.FirmwareUpdateStatus, Status>();

    /**
     * Each handler gets the parsed status and the poll listener; a handler that wants another poll
     * passes the listener to continueRequest.
     */
    private abstract class Status{
        public abstract void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener);
    }

    /**
     * Shows the prepare-download text and polls again after 1000 ms.
     */
    private class PreparingStatus extends Status{
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("preparing","preparing");

            mView.showDownLoadDialog(mContext.getResources().getString(R.string.firmware_update_prepare_download));

            continueRequest(listener);
        }
    }

    private class WaitingStatus extends Status{
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("waiting","waiting");
            // Formats the wait message from update_status.pos and update_status.time and polls
            // again after 2000 ms.
            mView.showDownLoadDialog(mContext.getResources().getString(R.string.firmware_update_wait_for_download, updateStatus.update_status.pos, updateStatus.update_status.time));
            continueRequest(listener, 2 * 1000);
        }
    }

    private class DownloadingStatus extends Status{
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("download","download");
            // Widening to long before multiplying avoids int overflow: recved 30,000,000 times 100
            // exceeds the int range, while as long with fw_size 80,000,000 it gives 37. fw_size
            // must not be zero, or the long division throws ArithmeticException.
            int process = (int) ((long) updateStatus.update_status.recved * 100 / updateStatus.update_status.fw_size);
            mView.showDownLoadDialogProgress(process);
            continueRequest(listener);
        }
    }

    /**
     * Schedules no further poll, so the status loop ends here.
     */
    private class UpgradeStartedStatus extends Status{
        @Override
        public void refreshView(Protocal0001Parser updateStatus, ICompletionListener listener) {
            LogUtil.e("upgrade","upgrade");
            mView.showStartUpdateDialog();
        }
    }

    /**
     * The listener built here is passed to every later poll, so all status responses come back to
     * these two methods.
     */
    private void queryUpdateStatus() {
        mRequestService.getUpdateStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if(!mStopRequest) {
                    Protocal0001Parser updateStatus = (Protocal0001Parser) result;
                    // mStatus is stored before dispatch because setUpdateStatusDisplay reads the
                    // field, not the argument.
                    mStatus = updateStatus.status;
                    setUpdateStatusDisplay(updateStatus, this);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);

                if(!mStopRequest) {
                    // Example: code 19 retries after 1 s; Count is not cleared by successes, so
                    // the tenth code-19 failure of the session closes the dialog, shows the
                    // failure toast and stops.
                    if(responseCode == 19) {
                        Count++;
                        if(Count>=10){
                            Count =0;
                            mView.dismissDownLoadDialog();
                            CustomToast.ShowCustomToast(R.string.system_update_failure);
                        }else{
                            final ICompletionListener retryListener = this;
                            continueRequest(retryListener, 1000);
                        }

                    }
                    // Other codes go to parseUpdateError with this listener, so any retry it
                    // schedules reports back here.
                    if(responseCode != 19) {
                        parseUpdateError(responseCode, this);
                    }

                }
            }

        });
    }

    protected void setUpdateStatusDisplay(Protocal0001Parser updateStatus, ICompletionListener listener) {
        // The router's numeric status is used as an ordinal into FirmwareUpdateStatus. Only the
        // four states registered in download() have a handler, so any other status finds no entry
        // in the map and ends the update as failed.
        Constants.FirmwareUpdateStatus[] states = Constants.FirmwareUpdateStatus.values();
        // The bounds check turns a negative or too-large status into the failure branch instead of
        // an ArrayIndexOutOfBoundsException; for example -1 gives null.
        Status handler = (mStatus >= 0 && mStatus < states.length) ? mOperatingByStatus.get(states[mStatus]) : null;
        if (handler != null) {
            handler.refreshView(updateStatus, listener);
        } else {
            mView.dismissDownLoadDialog();
            CustomToast.ShowCustomToast(R.string.system_update_failure);
        }
    }

    /**
     * Schedules one delayed status request on the shared timer; a null listener schedules nothing.
     */
    private void continueRequest(final  ICompletionListener listener, int time) {
        if (listener != null) {
            if (mContinueSendTimer == null) {
                mContinueSendTimer = new Timer();
            }

            mContinueSendTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mRequestService.getUpdateStatus(listener);
                }
            }, time);
        }
    }

    /**
     * Same as continueRequest but re-requests update info instead of status.
     */
    private void continueRequestInfo(final ICompletionListener listener,int time){
        if(listener != null){
            if(mContinueSendTimer == null){
                mContinueSendTimer = new Timer();
            }
            mContinueSendTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mRequestService.getUpdateInfo(listener);
                }
            },time);
        }
    }

    /**
     * Default poll delay of 1000 ms.
     */
    private void continueRequest(ICompletionListener listener) {
        continueRequest(listener, 1000);
    }

    private void continueRequestInfo(ICompletionListener listener){
        continueRequestInfo(listener,1000);
    }

    /**
     * Maps a status-poll error code to the dialog and toast outcome; codes that stop the update
     * dismiss the download dialog.
     */
    private void parseUpdateError(int errorCode, ICompletionListener listener) {
        int toast = R.string.ok;
        switch (errorCode) {
            case 6:
            case 7:
            case 22:
                mView.dismissDownLoadDialog();
                CustomToast.ShowCustomToast(toast = R.string.system_update_failure);
                break;
            case 9:
                mView.dismissDownLoadDialog();
                CustomToast.ShowCustomToast(toast = R.string.firmware_update_no_enough_mem_tips);
                break;
            // Code 15 tries enabling the cloud service, which resumes polling on success.
            case 15: {
                enableUcloud(listener);
                break;
            }
            // These codes close the dialog with no toast.
            case 4097:
            case 4098:
            {
                mView.dismissDownLoadDialog();
                break;
            }
            default:{
                // Example: after enableUcloud leaves the budget at 20, unknown codes retry at 20,
                // 15, 10 and 5, each after 5000 ms; at 0 further unknown codes do nothing.
                if (ucloud_count > 0 && ucloud_enable) {
                    ucloud_count = ucloud_count - 5;
                    continueRequest(listener, 5000);
                }
                break;
            }
        }
    }

    /**
     * Turns the cloud option on, then continues the status poll with the update listener it was
     * given.
     */
    private void enableUcloud(final ICompletionListener listener_upgrade) {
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
                // Only code 2001 closes the dialog; other failures just reach ErrorHandle.
                if(responseCode == 2001) {
                    mView.dismissDownLoadDialog();
                    CustomToast.ShowCustomToast(R.string.firmware_update_ucloud_disable);
                }
            }
        });
    }

    // Drops the items whose router command is not supported, matched by title.
    private ArrayList<MyGridView.MyGridPlugin> checkRouterActionIsSurport(ArrayList<String> titles,
            ArrayList<MyGridView.MyGridPlugin> datas, ArrayList<Integer> models) {
        // Walks the codes from the end, pairing each with the title at the same index, so models
        // must not be longer than titles. Each code that Utils.IsModleCmdAlive rejects removes
        // every item with that title, and the same list is changed in place and returned. Example:
        // if 501 is rejected in [601, 501, 103], the item titled titles.get(1) goes.
        int length = models.size();
        for(int i=0;i<length;i++){
            int index = length - i - 1;
            if(!Utils.IsModleCmdAlive(models.get(index))){
                String title = titles.get(index);
                Iterator<MyGridView.MyGridPlugin> iterator = datas.iterator();
                while(iterator.hasNext()){
                    MyGridView.MyGridPlugin plugin = iterator.next();
                    if(title.equals(plugin.title)){
                        iterator.remove();
                    }
                }
            }
        }
        return datas;
    }

    /**
     * Plain holder for one tool entry: logo resource id, title and target activity class.
     */
    public class RouterActionData {
        public int actionLogo;
        public String actionName;
        public Object nextActivity;
    }

}

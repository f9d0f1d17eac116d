/*
 * Shows the router's connected hosts in a RecyclerView, along with WAN up and down speed and a
 * device count, and turns WAN error types into a top snackbar. The presenter is created in
 * onActivityCreated and registers itself through setPresenter into pendingPresenter. It becomes
 * active only when onResume copies it into presenter and starts polling, and onPause stops it
 * again. Pull-to-refresh asks both the presenter and the host activity to reload. Tapping a host
 * opens a detail screen, passing the host's data as intent extras keyed by the public constants
 * here.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevicesList;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectDevices.ConnectDevicesFragment;
import com.lanrobex.router.app.activity.Anew.ConnectHelpActivity;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.NewUtils;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.TopSnackBar.TSnackbar;
import com.lanrobex.router.app.view.recycleviewUtils.New.DevicesListRecyclerViewAdapter;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**连接设备列表fragment*/
public class ConnectDevicesListFragment extends BaseFragment implements ConnectDevicesListContract.ContractView, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Active presenter; it stays null until onResume copies pendingPresenter, which is why
     * onRefresh checks it first.
     */
    ConnectDevicesListContract.ContractPrenter presenter;
    TSnackbar   snackbar;
    /**
     * Latest list given to refreshRecycleListView; the item click handler reads this field, so a
     * tap maps to the newest data rather than the list the adapter was built with.
     */
    ArrayList<OlHostDev> hostList;
    @Bind(R.id.id_connect_devices_number)
    TextView devicesNumbers;
    @Bind(R.id.id_main_wan_up_speed)
    TextView wanUp;
    @Bind(R.id.id_main_wan_down_speed)
    TextView wanDown;

    @Bind(R.id.id_connect_host_list)
    RecyclerView devicesList;
    @Bind(R.id.id_devices_refresh)
    SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Intent extra keys used when opening ConnectedOneDeviceActivity from a list item.
     */
    public  static final String imageKeyTag="imageKey";
    public  static final String intentTitleTag="intentTitle";
    public  static final String bgIdTag="bgId";
    public  static final String macTag="mac";
    public  static final String accessTag="access";
    public  static final String shareTag="share";
    @Bind(R.id.id_connect_deivices_nodevice_tip)
    LinearLayout noDevicesTips;
    @Bind(R.id.speed_layout)
    LinearLayout speedLayout;
    /**
     * Filled by setPresenter, which the presenter's constructor calls, and held here until
     * onResume makes it current.
     */
    ConnectDevicesListContract.ContractPrenter pendingPresenter;

    @Override
    public void ErrorHandle(int errorcode) {
        // If the shared handler reports the code as handled nothing else happens; otherwise codes
        // 9004 and 9018 show the other-login dialog and any other code is ignored.
        if (ErrorHandle.handleRespCode(getActivity(),errorcode)) {

        } else {
            if ( errorcode == 9004
                    || errorcode == 9018) {
                CustomDialogPlus.showOtherLoginDialog( mActivity );
            }
        }
    }

    /**
     * @param refresh 是否可以刷新设备列表及查询wan口速度*/
    public void canFreshList(boolean refresh){
        // true starts polling, which also fetches at once; false clears the running flag and
        // cancels the pending poll.
        if(refresh){
            presenter.start();
        }else {
            presenter.pause();
        }
    }
    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_devices_list;
    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        devicesList.setLayoutManager(new LinearLayoutManager(mActivity));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Sets how far the user must pull before onRefresh fires.
        swipeRefreshLayout.setDistanceToTriggerSync(300);
        super.onActivityCreated(savedInstanceState);
        // Creating the presenter is enough: its constructor calls setPresenter, which stores it in
        // pendingPresenter for onResume to pick up.
        if(presenter==null) {
            new ConnectDevicesListListNewPresent(this);
        }
        // Overwrites the stored sn value under SettingGuide with an empty string each time this
        // runs.
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", "");
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }

    @Override
    public void onPause()
    {
        super.onPause();
        // Stops polling and cancels the pending poll timer so no new round starts while paused; an
        // open error snackbar is dismissed as well.
        presenter.pause();
        if(snackbar !=null&& snackbar.isShown()){
            snackbar.dismiss();
        }

    }




    @Override
    public void onResume()
    {
        super.onResume();
        // Adopts the presenter registered through setPresenter; start sets running and fetches
        // immediately.
        presenter=pendingPresenter;
        if(presenter!=null) {
            presenter.start();
        }
    }



    @Override
    public void onRefresh() {
        if (presenter==null)return;
        // Cancels the pending poll and fetches now, then asks MainActivity to reload its SSID; the
        // cast requires the host activity to be a MainActivity.
        presenter.refreshDatas();
        ((MainActivity)getActivity()).reFreshSsid();

        // The spinner is stopped after a fixed 5 seconds on the main thread, whether or not the
        // reload has finished; timer errors are ignored.
        Observable.timer(5, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    swipeRefreshLayout.setRefreshing( false );
                }, throwable -> {
                });
    }

    @Override
    public void refreshRecycleListView(ArrayList<OlHostDev> hostList) {
        // Updates are skipped once the fragment has no activity, because the presenter can still
        // deliver results after that.
        if (getActivity() != null) {
            this.hostList=hostList;
            if ((noDevicesTips!=null&&devicesList != null)) {
                // An empty list shows the no-devices tip and hides the RecyclerView; a non-empty
                // list does the reverse.
                noDevicesTips.setVisibility(hostList.size()==0? View.VISIBLE:View.GONE);
                devicesList.setVisibility(hostList.size()==0? View.GONE:View.VISIBLE);
            }
            if (devicesList == null) return;
            // The first call builds the adapter and its click listener. Later calls reuse the
            // adapter and only push the new list, reattaching it if the RecyclerView has lost its
            // adapter.
            if (mAdapter == null) {
                mAdapter = new DevicesListRecyclerViewAdapter(hostList,mActivity);
                devicesList.setItemViewCacheSize(7);
                devicesList.setAdapter(mAdapter);
                mAdapter.setItemOnClickListener((view, position) -> {
                    // Ignores positions beyond the current list, for example a tap arriving after
                    // a shorter list has been set.
                    if(position<this.hostList.size()) {
                        OlHostDev dev= this.hostList.get( position);
                        Intent intent = new Intent( mActivity, ConnectedOneDeviceActivity.class );
                        intent.putExtra( macTag,dev.getMac() );
                        intent.putExtra( imageKeyTag,Utils.getDeviceLogoKey(dev) );
                        intent.putExtra( intentTitleTag,dev.getHostDeviceName() );
                        intent.putExtra( bgIdTag,Utils.getDeviceBg(dev.getMac()) );
                        intent.putExtra( accessTag,dev.access_type );

                        startActivity( intent );
                        // Plays a slide-in-from-right transition for the detail screen.
                        mActivity.overridePendingTransition( R.anim.slide_in_right, R.anim.slide_out_left );
                    }
                });
            } else {
                if (devicesList==null) return;
                if (devicesList.getAdapter() == null)
                    devicesList.setAdapter(mAdapter);
                mAdapter.update(hostList);
            }
        }
    }

    private DevicesListRecyclerViewAdapter mAdapter;

    @Override
    public void retryConnectOtherRouter() {
        // The cast requires this fragment to be nested inside a ConnectDevicesFragment; with no
        // parent nothing happens.
        ConnectDevicesFragment parentFragment = (ConnectDevicesFragment) this.getParentFragment();
        if(parentFragment!=null) {
            parentFragment.autoConnectRouter();
        }
    }

    @Override
    public void setDeviceCount(String text) {
        // Null check makes calls that arrive while the view is not bound do nothing.
        if(devicesNumbers!=null) {
            devicesNumbers.setText(text + "");
        }
    }

    @Override
    public void setPresenter(ConnectDevicesListContract.ContractPrenter presenter) {
        // Only the polling presenter is accepted; any other implementation is ignored, and the
        // previous pending presenter stays in place.
        if(presenter instanceof ConnectDevicesListListNewPresent) {
            pendingPresenter=presenter;
        }

    }



    @Override
    public void setWanSpeed(int upSpeed, int downSpeed) {
        // Null checks make calls that arrive while the views are not bound do nothing.
        if (wanUp != null && wanDown != null) {
            wanUp.setText( NewUtils.formatSpeed_b_To_B(upSpeed));
            wanDown.setText(NewUtils.formatSpeed_b_To_B(downSpeed));

        }
    }

    @Override
    public void showRouterOffline() {
        if (getActivity()!=null)
            NetWorkUtils.getInstence().getOfflineTips().onClick( null );

    }

    public void  stopGetHosts() {
        // Cancels only the pending poll timer; running stays set, so a later start or refresh
        // fetches again and resumes the cycle.
        presenter.stopGetHosts();
    }

    @Override
    public void toNextActivity(Class activityClass) {
        Intent intent = new Intent(mActivity, activityClass);
        mActivity.startActivity(intent);
    }

    /**
     * @param errorType
     *                   -1无wan口错误，0未连接互联网，1认证失败，2无响应，
     * 可再此方法中设置各项网络异常提示条的显示.
     * */
    public void wanErrHandle(int errorType) {
        {
            LogUtil.e( "conectDeviceListFragment", "isVisible+no"+isVisible() );
            // Uses Fragment.isVisible, so a hidden or detached fragment shows no banner.
            if (!isVisible())return;
            // The snackbar is built lazily in the list container and reused across calls; its
            // dismiss listener clears the field, so the next error builds a fresh one.
            if (snackbar ==null) {
                snackbar = TSnackbar.make(getView().findViewById( R.id.id_connects_list_contain), R.string
                        .connectdevices_errtip_networkerr, -2);
                snackbar.setDismissListener(()->{
                    snackbar =null;
                });
            }
            switch(errorType) {
                // -1 means there is no WAN error, so any banner being shown is dismissed.
                case -1:
                    if (snackbar !=null&&snackbar.isShown()) {
                        snackbar.dismiss();
                    }
                    break;
                    // Cases 0 to 2 each show an arrow icon and their own text, and a tap opens
                    // ConnectHelpActivity with the matching HELPTYPE ordinal under the help extra.
                    case 0:{
                            snackbar.setDuration(
                                    -2)
                                    .setIconRight( R.mipmap.connect_icon_err_arrow, 15 )
                                    .setText( R.string.connectdevices_errtip_nowan )
                                    .setOnClickListener(view -> {
                                        Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                        intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_WAN.ordinal());
                                        startActivity(intent);
                                    } );
                            snackbar.show();
                            break;
                    }
                case 1:{
                            snackbar.setDuration(
                                    -2)
                                    .setIconRight( R.mipmap.connect_icon_err_arrow, 15 )
                                    .setText( R.string.connectdevices_errtip_authfailed )
                                    .setOnClickListener(view -> {
                                        Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                        intent.putExtra("help", ConnectHelpActivity.HELPTYPE.VALIDATION_FAILS.ordinal());
                                        startActivity(intent);
                                    } );
                            snackbar.show();
                            break;
                }
                case 2:{
                            snackbar.setDuration(
                               -2)
                               .setIconRight( R.mipmap.connect_icon_err_arrow, 15 )
                               .setText( R.string.connectdevices_errtip_serverresponse )
                               .setOnClickListener(view -> {
                                   Intent intent = new Intent(getActivity(), ConnectHelpActivity.class);
                                   intent.putExtra("help", ConnectHelpActivity.HELPTYPE.NO_REMOTE_RESPONSE.ordinal());
                                   startActivity(intent);
                               } );
                            snackbar.show();
                                 break;
                }
                // Case 3 shows the generic network-error text with no icon, and tapping it does
                // nothing.
                case 3:{
                           snackbar.setDuration(
                               -2)
                               .setIconRight( 0, 15 )
                               .setText( R.string.connectdevices_errtip_networkerr )
                               .setOnClickListener(view -> {

                               } );
                           snackbar.show();

                               break;
                }
                // Case 4 leaves the current text as it is and turns on the snackbar's loading
                // indicator.
                case 4:{
                           snackbar.setDuration(
                               -2)
                               .setIconRight( 0, 15 )
                               .setIsLoadingVisible()
                               .setOnClickListener(view -> {

                               } );
                           snackbar.show();
                               break;
                }
            }
        }
    }

    @Override
    public void showSpeedLayout( int visible ) {
        // Receives View.GONE from the base presenter when command 602 is unavailable.
        speedLayout.setVisibility(visible);
    }

}

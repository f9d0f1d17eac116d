/*
 * Drives the main mesh-network home screen: it shows the managed router's SSID, live WAN upload
 * and download rates, the node topology and the connected-device count, and swaps a child fragment
 * into the content container when there is no connection, no login, the router is offline and
 * similar states. A presenter reached through the contract interface does the network work and
 * calls back into this view (showSsid, setWanSpeed, setMeshNodeList, wanErrHandle and others).
 * Many of these callbacks check getUserVisibleHint, and replaceFragment clears that flag whenever
 * an error fragment takes over, so data updates stop until onResume sets it again. Adding a newly
 * found node is a sequence of callbacks (foundNewDialog, addNewNova, showAddSuccess or
 * showRealFailed, showRealAdd, checkAddStatus) that share the isAdding, addNum, newMxpInfo,
 * ischeckNewStatus and addStartTime fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.Toolbar;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.ConnectErrorBridgeFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.SetGuideErrorFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.UnloginRouterFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.MeshRecyclerRoutersAdapter;
import com.lanrobex.router.app.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.LocalRoutersFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.Mesh.MoreNova.MeshMoreNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.app.view.TopologicalView;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Serves as the presenter's view, as the click listener for the toolbar and page views, and as the
 * DialogPlus click listener for the router-list, bind, login and no-router dialogs, which are told
 * apart by dialog identity in onClick(DialogPlus, View).
 */
public class MeshMainFragment extends BaseFragment implements MeshMainFragmentContract.ContractView,
View.OnClickListener, OnClickListener {
    /**
     * Created with the login dialog; its text becomes the password when that dialog's OK button is
     * tapped.
     */
    DisplayPasswordEditText loginPasswordEdit;
    @Bind(R.id.id_toolbar_title)
    TextView titleToolBar;
    /**
     * Created once in showNodevice and then reused, so later calls show the same instance again
     * instead of building a new one.
     */
    NoConnectionFragment noConnectionFragment;
 /**
  * Dialog that offers to add a node found in the mesh list; a new one is built by each
  * foundNewDialog call.
  */
 private DialogPlus newNova;
 /**
  * Node currently being added; querryNodeResult and checkAddStatus match it by serial number, and
  * it is cleared once the add finishes or times out.
  */
 private Node.MxpInfo newMxpInfo;
 /**
  * Start of the 40-second window in which checkAddStatus waits for the new node to report status
  * 1; set by showRealAdd.
  */
 private long addStartTime;
 /**
  * Serial numbers the user declined in the found-node dialog, so setMeshNodeList does not offer
  * them again while this fragment lives.
  */
 private List<String> snList = new ArrayList<>();
 /**
  * True while a found-node dialog or an add is in progress; while it is set, setMeshNodeList skips
  * every role-2 node, so only one add prompt is active at a time.
  */
 private boolean isAdding = false;
 /**
  * Count of failed result queries for the current add; showRealFailed gives up at 5.
  */
 private int addNum;
 /**
  * Set by showRealAdd so that each later setMeshNodeList pass calls checkAddStatus; cleared when
  * checkAddStatus finishes.
  */
 private boolean ischeckNewStatus = false;
 @Bind(R.id.mesh_home_page_layout)
 View mesh_home_page_layout;
 @Bind(R.id.id_toolbar_header)
 Toolbar toolbar;
 /**
  * Read from the application in onActivityCreated; shown by the not-supported dialog, which falls
  * back to a default string when it is empty.
  */
 private String type = "";
 @Bind(R.id.id_title_line)
 RelativeLayout titleLine;
 @Bind(R.id.id_menu)
 ImageView headerMenu;
 DialogPlus menuDialog;
 @Bind(R.id.id_connect_devices_fragment)
 LinearLayout fragmentcontent;
 @Bind(R.id.id_click)
 View clickView;
 @Bind(R.id.mesh_page_trouble_next)
 ImageButton meshPageTroubleNext;
 @Bind(R.id.mesh_page_error_info)
 TextView meshPageErrorInfo;
 @Bind(R.id.mesh_page_trouble_layout)
 View meshPageTroubleLayout;
 /**
  * Time the current "connecting" state began, or 0 when none; wanErrHandle sets and resets it, and
  * showConnecting stops its animation loop once it is 0 and reports no remote response once it is
  * more than 30 seconds old.
  */
 long connectingStartTime;
 /**
  * Number of 500 ms retries showNodevice has made while detached; capped at 6 and reset when the
  * no-connection page is actually shown.
  */
 int nodeDeviceRetryCount = 0;
 /**
  * Blocks a second router switch from the router list for 1.5 seconds after a tap.
  */
 boolean routerSwitching = false;
 private boolean isChina = false;
 private String sn = "";
  /**
   * WAN states passed by the presenter to wanErrHandle, which maps each to a message and a help
   * page; NO_ERROR and any other unmatched value hide the trouble bar.
   */
  public enum TROUBLETYPE{
  NO_REMOTE_RESPONSE,
  VALIDATION_FAILS,
  NO_WAN,
  NET_FAULT,
  PHONE_NET_FAULT,
  CONNECTING,
  CLOUD_OFFLINE,
  NO_ERROR
  }
    @Bind(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;
    /**
     * Last list passed to showAllrouters; the router-list item click reads the tapped position
     * from it.
     */
    ArrayList<RouterData> routers;
    PopupWindow popupWindow;
    DialogPlus bindRouterDialog;
    DialogPlus routersDialog;
    Button unbindButton;
    MeshRecyclerRoutersAdapter routersAdapter;
    RecyclerView routersRecyclerView;
    DialogPlus loginRouterDialog;
    DialogPlus noTendaDialog;
    TextView bindRouterSsid;
    @Bind(R.id.mesh_page_error_img)
    ImageView meshPageErrorImg;
    @Bind(R.id.mesh_page_dev_num)
    TextView meshPageDevNum;
    Dialog bindToastDialog;
    TextView loginRouterSsid;
    private Dialog mLoginDialog;
    private DialogPlus mLoginGuide;
    private DialogPlus mFountNova;
    private DialogPlus mNotSupport;
    @Bind(R.id.mesh_topological_notes)
    TopologicalView meshTopologicalNotes;
    @Bind(R.id.mesh_page_up_roate)
    TextView meshPageUpRoate;
    @Bind(R.id.mesh_page_down_roate)
    TextView meshPageDownRoate;
    @Bind(R.id.show_connect_dev_layout)
    LinearLayout mShowDevNum;
    @Bind(R.id.tv_mesh_speed_up_unit)
    TextView tvMeshSpeedUpUnit;
    @Bind(R.id.tv_mesh_speed_down_unit)
    TextView tvMeshSpeedDownUnit;
    @Bind(R.id.mesh_page_net_status)
    ImageView meshPageNetStatus;
    Button foundNovaConfirmButton;
    TextView foundNovaNameText;
    /**
     * Nodes drawn in the topology view, rebuilt by setMeshNodeList; role-2 nodes are left out, and
     * setWanSpeed and goToMeshManage read it.
     */
    public List<Node.MxpInfo> meshNodeList;
    /**
     * Assigned only in setPresenter.
     */
    MeshMainFragmentContract.ContractPrenter presenter;
 @Override
 public int getLayoutID() {
  return R.layout.mesh_fragment_main;
 }

 @Override
 public void onAttach(Activity context) {
  super.onAttach(context);
 }

 @Override
 public void onActivityCreated(Bundle savedInstanceState) {
  super.onActivityCreated(savedInstanceState);
  LogUtil.i("MeshMainFragment", "onActivityCreated");
  // The presenter field is set only through setPresenter, so it is checked again below to tell
  // whether constructing the presenter led to that call; without it the listener cannot be passed
  // on.
  if (presenter == null) {
   new MeshMainFragmentPresente(this);
  }
  // The hosting activity is handed to the presenter as its listener only when it implements the
  // presenter's FragmentListener interface.
  if (getActivity() instanceof MeshMainFragmentPresente.FragmentListener) {
   if (presenter == null) return;
   presenter.setFragmentListener((MeshMainFragmentPresente.FragmentListener) getActivity());
  }
  initToolbar();
  initFragment();
  // Cached here for the not-supported dialog, which reads it when first built.
  type = mApp.getmSupport();
  // Loading dialog shown by showLoadingDialog and closed by dismissLoadingDialog.
  mLoginDialog = LoadingDialog.CreateLoadingDialog(mContext,getString(R.string.cloud_account_login_tip_loading));
 }

 private void initToolbar() {
  toolbar.setTitle("");
  titleLine.setOnClickListener(this);
  headerMenu.setVisibility(View.VISIBLE);
  headerMenu.setOnClickListener(this);
  headerMenu.setImageResource(R.mipmap.header_icon_person_center_mesh);
  mTitleExplosionIcon.setOnClickListener(this);
 }

 public void initFragment(){
  // While the fragment has no activity, this re-runs itself every 500 ms with no retry limit; the
  // child fragment manager and the activity cast below need an attached activity.
  if (getActivity() == null){
   Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong->{
    initFragment();
    LogUtil.e("Activity has destroyed", "initFragment"+"+500");
   },throwable -> LogUtil.v("vvvvvvv", throwable.toString()));

   LogUtil.e("Activity has destroyed", "initFragment"+"+500");
   return;
  }
  // A loading fragment fills the content container until a state callback replaces or removes it;
  // showMeshHomePage and replaceFragment take out whatever fragment occupies the container.
  getChildFragmentManager().beginTransaction()
          .add(R.id.id_connect_devices_contain, new ConnectLoadingFragment(), "loading").commitAllowingStateLoss();
  mShowDevNum.setOnClickListener(this);
  // Tapping a node in the topology opens its management page through goToMeshManage, using the
  // tapped position in meshNodeList.
  meshTopologicalNotes.setOnItemClickListener(new TopologicalView.OnItemClickListener() {
   @Override
   public void itemClick(View view, int pos) {
    Log.d("jiang","mesh note click pos = "+pos);
    goToMeshManage(pos);
   }
  });
  meshPageNetStatus.setOnClickListener(this);
  ((MeshMainActivity) mContext).connectedRouter();
 }

 /**
  * Asks the presenter to fetch the SSID again; the answer comes back through showSsid.
  */
 public void reFreshSsid(){
  if (presenter != null){
   presenter.getSsid();
  }
 }

 @Override
 public void setPresenter(MeshMainFragmentContract.ContractPrenter presenter) {
  this.presenter = presenter;
 }

 @Override
 public void showSsid(String ssid) {
  // While the no-connection page is shown, the title shows a fixed default name instead of the
  // SSID passed in.
  if (isNoconnectShown()){
   ssid = getString(R.string.tenda);
  }
  // The unlogin page shows the SSID too, so it receives the same value.
  if (isUnLoginShown()){
   ((MeshUnloginRouterFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).showSsid(ssid);
  }
  if (titleToolBar == null){
   LogUtil.i("MeshMainFragment", "1"+ssid);
   return;
  }
  LogUtil.i("MeshMainFragment", "2"+ssid);
  // Truncates the SSID with an ending ellipsis to fit a 200 dp width measured with the title's own
  // paint before it is shown.
  String ellipsizedSsid = (String) TextUtils.ellipsize(ssid, titleToolBar.getPaint(), Utils.dip2px(mContext, 200), TextUtils.TruncateAt.END);
  titleToolBar.setText(ellipsizedSsid);
  if (getActivity() != null){
   // An UnloginRouterFragment in the container also gets the SSID, separately from the mesh
   // unlogin page handled above.
   BaseFragment nowFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
   if (nowFragment != null && nowFragment instanceof UnloginRouterFragment){
    ((UnloginRouterFragment) nowFragment).showSsid(ssid);
   }
  }
 }
  /**
   * Shows the dialog 500 ms later on the main thread; a timer error is ignored and the dialog is
   * then not shown. Every dialog built in this class except the found-node one is shown this way.
   */
  private void dialogplusDelayShow(DialogPlus dialog) {
   Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
    dialog.show();
   }, throwable -> {

   });
  }

  @Override
 public void showMeshHomePage() {
  // Reveals the home page and the activity's bottom bar, then removes any error or loading
  // fragment still in the container so the home page is not covered.
  if (mesh_home_page_layout != null){
   mesh_home_page_layout.setVisibility(View.VISIBLE);
  }
  if(getActivity() != null){
   ((MeshMainActivity) getActivity()).showBottomLayout();
  }
  // commitNowAllowingStateLoss removes it at once, so a following findFragmentById already sees an
  // empty container.
  if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null){
   getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain))
           .commitNowAllowingStateLoss();
  }
 }

 @Override
 public void stopGetHosts() {

 }

 @Override
 public void addRouterItem(RouterData router) {
  routersAdapter.updateItemDatas(router);
 }

 @Override
 public void showCloudTip() {
  // The check runs only when the activity is alive, this page is visible and the application says
  // the guide should be shown.
  if (getActivity() == null || getActivity().isFinishing()){
   return;
  }
  if (!getUserVisibleHint()){
   return;
  }
  if (!mApp.isShowGuide()){
   return;
  }
  Utils.isLoginCloudAccount();
 }

 @Override
 public void ErrorHandle(int errorCode) {
  if (mContext == null){
   return;
  }

  // handleRespCode returns false for codes it does not handle; only then are the two codes named
  // in the note below checked.
  if (!ErrorHandle.handleRespCode(mContext, errorCode)) {
   // 该请求返回9004时需要打开用户登录界面
   if(errorCode == 9004 || errorCode == 9018){
    CustomDialogPlus.showOtherLoginDialog(mContext);
   }
  }

  // The old-app-manage code is the enum's ordinal offset by 9000; it is passed on to the offline
  // page if that page is showing.
  if (errorCode == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal()+9000) {
   setOldAccountManage();
  }
 }

 @Override
 public boolean isContextFinish() {
  // A missing context counts as finished, so callers skip their UI work.
  if (mContext != null){
   return mContext.isFinishing();
  }
  return true;
 }

 @Override
 public void onClick(View v) {
    Class untivityClass = null;
  // Every case except the menu one chooses an activity class that is opened once the switch ends;
  // the menu case starts its own activity so it can add a slide animation.
  switch (v.getId()){
    case R.id.mesh_page_net_status:
     untivityClass = NetworkDetailActivity.class;
     break;
   case R.id.id_title_line:
    // The router list can only be opened while the arrow icon next to the title is visible.
    if (mTitleExplosionIcon.getVisibility() == View.GONE){
     return;
    }
    untivityClass = MeshRoutersActivity.class;
    break;
   case R.id.id_menu:
    // Opens the personal center with a slide-in transition and closes the popup so it does not
    // stay above the new screen.
    startActivity(new Intent(getActivity(), PersonalCenterActivity.class));
    getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    if (popupWindow != null && popupWindow.isShowing()){
     popupWindow.dismiss();
    }
    break;
   case R.id.show_connect_dev_layout:
    untivityClass = MSConnectDevicesActivity.class;
    break;
  }
  if (untivityClass != null){
   toNextActivity(untivityClass);
  }
 }

 @Override
 public void onResume() {
  super.onResume();
  // Turns updates back on after replaceFragment turned them off for an error page.
  setUserVisibleHint(true);
  // Registers callbacks on the network layer's login dialog: showing it makes the presenter fetch
  // the SSID again, and dismissing it makes the activity show its no-login hint.
  com.lanrobex.router.network.net.CustomDialogPlus.setShowLoginDialogListener(ssid -> presenter.getSsid());
  com.lanrobex.router.network.net.CustomDialogPlus.setReDissmissLoginDialogListener(ssid -> {
       if (getActivity() != null){
           ((MeshMainActivity)getActivity()).showNoLoginRouterTips();
       }
  });
  LogUtil.i("MeshMainFragment", "onResume");
  if (presenter != null) {
   presenter.start();
  }
  // Clears any earlier rotation so the title arrow starts level; with a cloud account logged in it
  // turns from -180 to 0 degrees around its centre over 200 ms and keeps the end position.
  mTitleExplosionIcon.clearAnimation();
  mTitleExplosionIcon.setAnimation(null);
  mTitleExplosionIcon.setVisibility(View.VISIBLE);
  // The check uses API level 11 because View rotation and setRotation, used elsewhere for the same
  // icon, exist only from that level.
  if (Build.VERSION.SDK_INT >= 11 && Utils.isLoginCloudAccount()){
   RotateAnimation anim = new RotateAnimation(-180,0 ,Animation.RELATIVE_TO_SELF,0.5f,
           Animation.RELATIVE_TO_SELF,0.5f);
   anim.setDuration(200);
   anim.setFillAfter(true);
   mTitleExplosionIcon.setAnimation(anim);
  }
  // Unlike start above, these two presenter calls have no null check, so the presenter must
  // already exist by the time the fragment resumes.
  presenter.initWanInfo();
  presenter.GetWanDiag();
 }

 @Override
 public void onPause() {
  super.onPause();
  // Pauses presenter polling and closes the popup and the router login dialog so none outlives the
  // visible page.
  if (presenter != null) {
   presenter.pause();
  }
  if (popupWindow != null && popupWindow.isShowing()){
   popupWindow.dismiss();
  }
  dismissLoginDialog();
 }

 public void autoConnectRouter(){
  // Creates the presenter on demand, because this method can be called before onActivityCreated
  // has done so.
  if (presenter == null){
   new MeshMainFragmentPresente(this);
  }
  if (presenter != null){
   presenter.autoConnnectRouter();
  }
 }

 @Override
 public void showBindToast() {
  // Built lazily on first use and then reused for every later call.
  if (bindToastDialog == null){
   bindToastDialog = LoadingDialog.CreateLoadingDialog(getActivity(), getString(R.string.safe_checking));
  }
  bindToastDialog.show();
 }

 @Override
 public void dismissBindToast() {
  if (bindToastDialog != null && bindToastDialog.isShowing()){
   bindToastDialog.dismiss();
  }
 }

 @Override
 public void showLoadingDialog() {
  // The dialog is shown only if it exists, is not already up and the activity is not finishing;
  // dismissLoadingDialog uses the same checks and also closes the login guide.
  if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()){
   mLoginDialog.show();
  }
 }

 @Override
 public void dismissLoadingDialog() {
  if (mLoginDialog != null && mLoginDialog.isShowing() && !getActivity().isFinishing()){
   mLoginDialog.dismiss();
  }
  if (mLoginGuide != null && mLoginGuide.isShowing()){
   mLoginGuide.dismiss();
  }
 }

 @Override
 public void showAllrouters(ArrayList<RouterData> nodes, boolean isShow) {
  // Does nothing when detached, since the dialog needs an activity to inflate into.
  if (getActivity() == null){
   return;
  }
  // Kept for the item click handler, which reads routers.get(pos) when a row is tapped.
  this.routers = nodes;
  // The dialog, its list and the adapter are built once; later calls only refresh the data and
  // reset the button.
  if (routersDialog == null){
   View config =LayoutInflater.from(getActivity()).inflate(R.layout.mesh_layout_selecte_router, null);
   unbindButton = (Button) config.findViewById(R.id.id_routers_unbind_button);
   routersRecyclerView = (RecyclerView) config.findViewById(R.id.id_routers_list);
   routersRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
   routersAdapter = new MeshRecyclerRoutersAdapter(nodes, getActivity());
   // A tap switches to the tapped router; an offline router without a mesh value is refused with a
   // failure toast.
   routersAdapter.setOnClickItemListener((view, pos) -> {
    RouterData router = routers.get(pos);
    try {
     if (!router.isOnline() && TextUtils.isEmpty(router.getMesh())){
      CustomToast.ShowCustomToast(R.string.router_bind_failed);
      return;
     }
     // Ignores further taps for 1500 ms after a switch starts; the timer clears the flag on
     // success and on error alike.
     if (routerSwitching){
      return;

     }
     routerSwitching = true;
     LogUtil.e("aaaaaaaa", "double");
     Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
      routerSwitching = false;
     },throwable -> {
      routerSwitching = false;
     });
     // Polling is paused before the switch, the switch is requested and the list closes.
     presenter.pause();
     presenter.switchRouters(router, false);
     routersDialog.dismiss();
    } catch (NullPointerException e) {
     e.printStackTrace();
     if (routersDialog != null && routersDialog.isShowing()) {
      routersDialog.dismiss();
     }
    }
   });
   routersRecyclerView.setAdapter(routersAdapter);
   routersDialog = DialogPlus.newDialog(getActivity())
           .setGravity(Gravity.TOP)
           .setContentHolder(new ViewHolder(config))
           .setHeader(R.layout.mesh_new_layout_dailogplus_cancel_header)
           .setOnClickListener(this)
           .setOnCancelListener(new OnCancelListener() {
              // Cancelling or dismissing the list both leave edit mode and turn the title arrow
              // back to 0 degrees, matching the 180 degrees set when the list opens.
              @Override
              public void onCancel(DialogPlus dialogPlus) {
                  routersAdapter.setEditRouter(false);
               if (Build.VERSION.SDK_INT >= 11){
                mTitleExplosionIcon.setRotation(0);
               }
              }
             })
           .setOnDismissListener(new OnDismissListener() {
           @Override
           public void onDismiss(DialogPlus dialogPlus) {
               routersAdapter.setEditRouter(false);
            if (Build.VERSION.SDK_INT >= 11){
             mTitleExplosionIcon.setRotation(0);
            }
           }
          })
           .create();
  }
  // Each refresh sets the bottom button back to its orange add-router look and clears the
  // selection in the adapter, so an earlier edit session does not carry over.
  revertAllRouterDialogPlus();
  routersAdapter.updateDatas(nodes);
     routersAdapter.clearSns();
  // The list is refreshed even when isShow is false; only a true isShow opens it and flips the
  // arrow to 180 degrees.
  if (isShow){
   routersDialog.show();
   if (Build.VERSION.SDK_INT >= 11){
    mTitleExplosionIcon.setRotation(180);
   }
  }
 }

 @Override
 public void addNewRouteDialog(String routerSsid) {
  if (getActivity() == null){
   return;
  }
  // Built once; every later call only updates the SSID label.
  if (bindRouterDialog == null){
   View dialog = getActivity().getLayoutInflater().inflate(R.layout.new_layout_find_newrouter_dailogplus, null, false);
   bindRouterSsid = dialog.findViewById(R.id.id_bind_router_ssid);
   bindRouterDialog =  DialogPlus.newDialog(mContext)
           .setContentHolder(new ViewHolder(dialog))
           .setFooter(R.layout.new_layout_dialogplus_one_button)
           .setOnClickListener(this)
           .setGravity(Gravity.CENTER)
           .setContentBackgroundResource(R.drawable.new_bg_bind_router)
           .create();
  }
  // The dialog is shown only when its SSID label view was found in the layout.
  if (bindRouterSsid != null){
   bindRouterSsid.setText(routerSsid);
   dialogplusDelayShow(bindRouterDialog);
  }
 }

 @Override
 public void showLoginRouterDialogPlus(String ssid) {
  // The login dialog is rebuilt whenever it was dismissed, because its dismiss listener and
  // dismissLoginDialog both set the field to null; the dismiss listener also hides the soft
  // keyboard.
  if (loginRouterDialog == null){
   View dialog = getActivity().getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
   loginPasswordEdit = (DisplayPasswordEditText) dialog.findViewById(R.id.id_dialogplus_login_edittext);
   loginRouterSsid = dialog.findViewById(R.id.id_bind_router_ssid);
   loginRouterDialog = DialogPlus.newDialog(mContext)
           .setContentHolder(new ViewHolder(dialog))
           .setFooter(R.layout.new_layout_dialogplus_one_button_login)
           .setOnClickListener(this)
           .setGravity(Gravity.CENTER)
           .setMargin(Utils.dip2px(mContext,38),0,Utils.dip2px(mContext,38),0)
           .setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogPlus dialog) {
             Utils.hideSoftInput(loginPasswordEdit);
             loginRouterDialog = null;
            }
           })
           .setContentBackgroundResource(R.drawable.new_bg_bind_router)
           .create();
  }
  // An empty ssid leaves the label as the layout provides it.
  if (!"".equals(ssid) && loginRouterSsid != null){
   loginRouterSsid.setText(ssid);
  }
  dialogplusDelayShow(loginRouterDialog);
 }

 @Override
 public void showNoTendaRouteDialogPlus() {
  if (getActivity() == null){
   return;
  }
  // Built once and reused; its single button is handled in onClick(DialogPlus, View), which just
  // dismisses it.
  if (noTendaDialog == null){
   View dialog = getActivity().getLayoutInflater().inflate(R.layout.new_layout_no_find_newrouter_dailogplus, null, false);
   noTendaDialog =  DialogPlus.newDialog(getActivity())
           .setGravity(Gravity.CENTER)
           .setContentHolder(new ViewHolder(dialog))
           .setOnClickListener(this)
           .setFooter(R.layout.new_layout_dialogplus_one_button_konw)
           .setContentBackgroundResource(R.drawable.new_bg_bind_router)
           .create();
  }
   dialogplusDelayShow(noTendaDialog);
 }

 @Override
 public void dismissAllRouterDialog() {
  // Edit mode is reset here as well, because the dismiss listener does the same only when it is
  // called.
  if (routersDialog != null && routersDialog.isShowing()){
   routersDialog.dismiss();
   routersAdapter.setEditRouter(false);
  }
 }

  @Override
  public void dismissMenuDialog() {
    // Setting the field to null after dismissal means any later menu dialog has to be built again.
    if(menuDialog != null && menuDialog.isShowing()){
      menuDialog.dismiss();
      menuDialog = null;
    }
  }

  // Animates the "connecting" hint; after 30s without success it reports no remote response
  private void showConnecting(){
    // Stops the loop once wanErrHandle has reset the start time to 0, which happens for every
    // state other than CONNECTING and early NO_REMOTE_RESPONSE.
    if (connectingStartTime <= 0){
        return;
    }
    // After 30 seconds of connecting, the bar switches to the no-remote-response message with a
    // help link, and the loop stops because delayConnecting is not called again.
    if (System.currentTimeMillis() - connectingStartTime > 1000*30){
        setTroubleView(View.VISIBLE, R.string.mesh_trouble_title,
            TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal(),
            Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), Wan.MESH_CONN_STA.CONNECTING.ordinal());
        return;
    }
    // The help arrow and click handler are removed while connecting, so tapping the bar does
    // nothing.
    if (meshPageTroubleLayout != null) {
        meshPageTroubleLayout.setVisibility(View.VISIBLE);
        meshPageErrorInfo.setVisibility(View.VISIBLE);

        meshPageTroubleNext.setVisibility(View.GONE);

        String string = getResources().getString(R.string.internetinfo_text_connecting);
        String text = (String)meshPageErrorInfo.getText();
        // Adds one dot each tick until three dots follow the base text, then starts again: base,
        // base plus one dot, two, three, then base again.
        if (!TextUtils.isEmpty(text) && text.startsWith(string) && (text.length() - string.length()) < 3){
           text +=".";
        }else {
            text = string;
        }
        meshPageErrorInfo.setText(text);
        meshPageTroubleLayout.setOnClickListener(null);
        // Schedules the next tick in 300 ms; this and delayConnecting call each other to form the
        // loop.
        delayConnecting();
    }
}

  /**
   * Shows a message in the trouble bar; helpType -1 hides the arrow and leaves the bar without an
   * action, and any other value opens the troubleshooting page with the help type, error code and
   * connection code as extras.
   */
  private void setTroubleView(int show, int txt, final int helpType, final int errorCode, final int connCode) {
      if (meshPageTroubleLayout != null) {
          meshPageTroubleLayout.setVisibility(show);
          meshPageErrorInfo.setVisibility(show);
          meshPageErrorInfo.setFocusable(true);
          meshPageErrorInfo.requestFocus();
          // The bar is given focus so the message text is the focused view when it appears.
          meshPageTroubleNext.setVisibility(helpType != -1 ? View.VISIBLE : View.GONE);
          meshPageErrorInfo.setText(txt);
          View.OnClickListener l = new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if (helpType != -1){
                      Intent intent = new Intent(getActivity(), TroubleShootingActivity.class);
                      intent.putExtra("help", helpType);
                      intent.putExtra("ERROR_CODE",errorCode);
                      intent.putExtra("CONN_CODE",connCode);
                      startActivity(intent);
                  }
              }
          };
          meshPageTroubleLayout.setOnClickListener(l);
          // 设置wan口连接状态
          mApp.setConnectNet(false);
      }
    }

  @Override
  public void wanErrHandle(TROUBLETYPE type, int errorCode, int connCode) {
      // Ignored when detached, finishing or hidden behind an error fragment, so a stale WAN state
      // cannot overwrite those pages.
      if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint()){
          return;
      }
      int txt = 0;
      int helpType = -1;
      TROUBLETYPE shownType = type;
      // The first CONNECTING report starts the 30-second clock and later ones keep it. A
      // NO_REMOTE_RESPONSE within 30 seconds of that start is still shown as connecting; for
      // example, a start at t=0 with the report at t=12 s keeps the dots. Every other case sets
      // the clock to 0.
      if (type == TROUBLETYPE.CONNECTING){
          if (connectingStartTime == 0){
              connectingStartTime = System.currentTimeMillis();
          }
      }else if (type != TROUBLETYPE.NO_REMOTE_RESPONSE || connectingStartTime == 0 || System.currentTimeMillis() - connectingStartTime >= 1000*30){
          connectingStartTime = 0;
      }else {
          shownType = TROUBLETYPE.CONNECTING;
      }
      // Network faults on either side show a message with helpType left at -1, so the bar offers
      // no help page.
      switch (shownType){
          case NO_REMOTE_RESPONSE:
              txt = R.string.mesh_trouble_title;
              helpType = (TroubleShootingActivity.TROUBLETYPE.NO_REMOTE_RESPONSE.ordinal());
              break;
          case VALIDATION_FAILS:
              txt = (R.string.mesh_trouble_pppoe_auth_failed);
              helpType = (TroubleShootingActivity.TROUBLETYPE.VALIDATION_FAILS.ordinal());
              break;
          case NO_WAN:
              txt = R.string.mesh_trouble_nowan_title;
              helpType = (TroubleShootingActivity.TROUBLETYPE.NO_WAN.ordinal());
              break;
          case NET_FAULT:
          case PHONE_NET_FAULT:
              txt = R.string.connectdevices_errtip_networkerr;
              break;
          // Connecting shows the animated text instead of a fixed message; delayConnecting drops
          // any pending tick before scheduling a new one.
          case CONNECTING:
              delayConnecting();
              return;
          case CLOUD_OFFLINE:
              txt = R.string.mesh_trouble_offline_title;
              helpType = 6;
              break;
          // NO_ERROR and any unmatched value hide the bar and mark the WAN as connected, the
          // reverse of what setTroubleView records.
          default:
              if (meshPageTroubleLayout != null) {
                  meshPageTroubleLayout.setVisibility(View.GONE);
              }
              // 设置wan口连接状态
              mApp.setConnectNet(true);
              return;
      }
      setTroubleView(View.VISIBLE, txt, helpType, errorCode, connCode);
  }

  /**
   * Asks the presenter to reload WAN data and the SSID; both answers come back through the view
   * callbacks.
   */
  public void GetWanInfo() {
    if (presenter != null) {
        presenter.initWanInfo();
        presenter.getSsid();
    }
  }

 private void hideGuideDialog(){
  if (mLoginGuide != null && mLoginGuide.isShowing()){
   mLoginGuide.dismiss();
  }
 }

  @Override
  public void setWanSpeed(int wanSpeedState, int txSpeed, int rxSpeed) {
      // Upload and download values share one cap, decided once from the node list.
      boolean capAt100 = false;
  // This reads meshNodeList, which setMeshNodeList must already have filled. capAt100 is set when
  // a role-1 node's lowercased mode contains either listed string.
  for (Node.MxpInfo node : meshNodeList){
      if (node.getRole() != 1){
          continue;
      }
      String mode = node.getMode();
      mode = mode.toLowerCase();
      if (mode.contains("ds-3wmr11") || mode.contains("wr-fm12")){
          capAt100 = true;
          break;
      }
  }
  // Skipped when the rate views are not bound; a wanSpeedState of 16 grays both numbers, and any
  // other value gives them the normal color.
  if (meshPageUpRoate != null && meshPageDownRoate != null){
   if (wanSpeedState == 16){
    meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
    meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.light_s_gray));
   }else {
    meshPageUpRoate.setTextColor(getActivity().getResources().getColor(R.color.third_title_font_color));
    meshPageDownRoate.setTextColor(getActivity().getResources().getColor(R.color.third_title_font_color));
   }
   // Index 2 of the formatted result is the whole-number rate that the cap compares against.
   String[] upStrng = formatSpeed_B_To_b(txSpeed);
   LogUtil.d("pppoooo", capAt100+"----");
   int mMBs = Integer.parseInt(upStrng[2]);
   LogUtil.d("pppoooo", mMBs+"----");
   // With capAt100 set the display is capped at 100, otherwise at 1000. The cap uses the integer
   // part, so 100.9 still shows as "100.9" while 101 shows as "100.0".
   if (capAt100){
       if (mMBs > 100) {
           meshPageUpRoate.setText("100.0");
           tvMeshSpeedUpUnit.setText(getString(R.string.mesh_speed_up, upStrng[1]));
       }else {
           meshPageUpRoate.setText(upStrng[0]);
           tvMeshSpeedUpUnit.setText(getString(R.string.mesh_speed_up, upStrng[1]));
       }
   }else {
       if (mMBs > 1000) {
           meshPageUpRoate.setText("1000.0");
           tvMeshSpeedUpUnit.setText(getString(R.string.mesh_speed_up, upStrng[1]));
       }else {
           meshPageUpRoate.setText(upStrng[0]);
           tvMeshSpeedUpUnit.setText(getString(R.string.mesh_speed_up, upStrng[1]));
       }
   }
   // The download rate goes through the same cap logic as the upload rate above.
   String[] downStrng = formatSpeed_B_To_b(rxSpeed);
   mMBs = Integer.parseInt(downStrng[2]);
   LogUtil.d("pppoooo", mMBs+"----");
   if (capAt100){
       if (mMBs > 100) {
           meshPageDownRoate.setText("100.0");
           tvMeshSpeedDownUnit.setText(getString(R.string.mesh_speed_down, downStrng[1]));
       }else {
           meshPageDownRoate.setText(downStrng[0]);
           tvMeshSpeedDownUnit.setText(getString(R.string.mesh_speed_down, downStrng[1]));
       }
   }else {
       if (mMBs > 1000) {
           meshPageDownRoate.setText("1000.0");
           tvMeshSpeedDownUnit.setText(getString(R.string.mesh_speed_down, downStrng[1]));
       }else {
           meshPageDownRoate.setText(downStrng[0]);
           tvMeshSpeedDownUnit.setText(getString(R.string.mesh_speed_down, downStrng[1]));
       }
   }
  }
 }
 // Returns {speed with one decimal, unit label, whole-number speed}
 public String[] formatSpeed_B_To_b(int speed){
  String[] ret = new String[3];
  // The decimal separator is set to a period explicitly, so in locales that use a comma the cap
  // strings "100.0" and "1000.0" still match the normal output.
  DecimalFormat decimalFormat=new DecimalFormat("0.0");
  DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
  decimalFormatSymbols.setDecimalSeparator('.');
  decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);
  double mbs = speed*8;
  mbs = mbs / 1024d;
  String wordMbps = decimalFormat.format(mbs);
  ret[0] = wordMbps;
  // The unit label is the same for every input: the Mbps string with an empty argument, with no
  // switch to another unit for small or large values.
  ret[1] = getString(R.string.speed_mbps, "");
  // Integer division here drops the fraction, so 13000 gives 101 while the text above shows 101.6.
  int smbs = speed*8;
  smbs = smbs / 1024;
  ret[2] = smbs +"";
  return ret;
 }

 @Override
 public void setDevNum(int devNum) {
  if (meshPageDevNum != null){
   meshPageDevNum.setText(devNum+"");
  }
 }

 @Override
 public void dismissLoginDialog() {
  // Hides the keyboard and sets the field to null so the next showLoginRouterDialogPlus builds a
  // fresh dialog.
  if (loginRouterDialog != null && loginRouterDialog.isShowing()){
   loginRouterDialog.dismiss();
           Utils.hideSoftInput(loginPasswordEdit);
   loginRouterDialog = null;
  }
 }

 /**
  * Needs showAllrouters to have built the dialog first, since unbindButton is created there.
  */
 private void revertAllRouterDialogPlus(){
  unbindButton.setText(R.string.selecte_router_btn_add);
  unbindButton.setTextColor(getActivity().getResources().getColor(R.color.btn_selected_orange));
  unbindButton.setBackgroundResource(R.drawable.mesh_bg_orange_button);
 }

 @Override
 public void setMeshNodeList(Protocal1700Parser parser) {
  // Ignored when detached or when an error fragment has turned off visibility, so the topology is
  // not redrawn under those pages.
  if (getActivity() == null || getActivity().isFinishing() || !getUserVisibleHint()){
   return;
  }
  // The list is reused and cleared, so meshNodeList stays the same object that setWanSpeed and
  // goToMeshManage read.
  if (parser != null && parser.getMeshNodeList() != null) {
   if (meshNodeList == null){
    meshNodeList = new ArrayList<>();
   }else {
    meshNodeList.clear();
   }
    boolean flag = false;
   for (int i = 0; i < parser.getMeshNodeList().getNodeCount(); i++) {
    Node.MxpInfo info = parser.getMeshNodeList().getNode(i);
    // While an add is being checked, the node whose serial matches newMxpInfo goes to
    // checkAddStatus; flag records whether it was present in this report.
    if (ischeckNewStatus && newMxpInfo != null && newMxpInfo.getSerialNum().equals(info.getSerialNum())) {
     checkAddStatus(info);
     flag = true;
    }
    // Role-2 nodes are never drawn; if no add is running and the user has not declined that
    // serial, each one opens the found-node dialog, which itself sets isAdding and so blocks
    // further dialogs.
    if (info.getRole() == 2) {
     if (isAdding) {
      continue;
     }
     String sn = info.getSerialNum();
     if (!snList.contains(sn)) {
      foundNewDialog(info);
     }
    } else {
     meshNodeList.add(info);
    }
   }
    // If the node being added was missing from this report, checkAddStatus still runs with null so
    // its 40-second timeout can end the wait.
    if (ischeckNewStatus && !flag){
      checkAddStatus(null);
    }
   // After sorting with the parser's comparator, one node is swapped with the last. With 5 nodes,
   // index 5/2 = 2 swaps with index 4; with more than 6 nodes, index 3 always swaps with the last
   // one, which goToMeshManage relies on.
   if (meshNodeList != null && meshNodeList.size() > 1) {
    Collections.sort(meshNodeList, parser.comparator);
    int idx1;
    int idx2;
    if (meshNodeList.size() > 6) {
      idx1 = 3;
     idx2 = meshNodeList.size();
    }else {
      idx1 = meshNodeList.size()/2;
     idx2 = meshNodeList.size();
    }
     Collections.swap(meshNodeList, idx1, idx2 - 1);
   }
   // The mode of each role-1 node is stored as the application product; if several have role 1,
   // the last one wins.
   for (Node.MxpInfo info : meshNodeList) {
    if (info.getRole() == 1) {
     mApp.setmProduct(info.getMode());
    }
   }
   meshTopologicalNotes.setMeshNodeList(meshNodeList);
  }else {
      // With no node list at all, a pending add check still runs so it can time out.
      if (ischeckNewStatus){
          if (newMxpInfo != null){
              checkAddStatus(null);
          }
      }
  }
 }

 @Override
 public void setUserVisibleHint(boolean isVisibleToUser) {
  super.setUserVisibleHint(isVisibleToUser);
  // Only hiding is handled here: the popup is dismissed when the fragment becomes invisible;
  // becoming visible does nothing extra.
  if (getActivity() == null){
   return;
  }
  if (!isVisibleToUser) {
   if (popupWindow != null)
    if (popupWindow.isShowing()){
     popupWindow.dismiss();
    }
  }
 }

 private void goToMeshManage(int pos){
  // Ignores positions outside the current list.
  if (meshNodeList == null || meshNodeList.size() <= pos){
   return;
  }
  // With more than 6 nodes, position 3 stands for a group: the node there plus every node from
  // index 6 on opens the multi-node page. For example, with 8 nodes that is nodes 3, 6 and 7; any
  // other position opens the single-node page.
  if (pos == 3 && meshNodeList.size()>6){
   ArrayList<Node.MxpInfo> infos = new ArrayList<>();
   infos.add(meshNodeList.get(pos));
   infos.addAll(meshNodeList.subList(6, meshNodeList.size()));
   Intent intent = new Intent(mContext, MeshMoreNovaActivity.class);
   intent.putExtra("MxpInfos", infos);
   mContext.startActivity(intent);
  }else {
   Intent intent = new Intent(mContext, MasterDeviceActivity.class);
   intent.putExtra("MxpInfo", meshNodeList.get(pos));
   mContext.startActivity(intent);
  }
 }

public void replaceFragment(final String afterFix) {
    // Waits for an attached activity by retrying every 500 ms, with no retry limit.
    if (getActivity() == null){
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            replaceFragment(afterFix);
            LogUtil.e("Activity has destroyed", "replaceFragment" + afterFix + "+500");
        },throwable -> LogUtil.v("vvvvvvv", throwable.toString()));
        return;
    }
  // For the offline state, the bottom bar is hidden and the last saved SSID is shown before any
  // fragment work.
  if (afterFix.equals("offline")){
      if (getActivity() != null) {
          ((MeshMainActivity) getActivity()).hideBottomLayout();
      }
      // 显示默认ssid
      showSsid(SharedPreferencesUtils.getSharedPrefrences(
              CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid));

  }
  // A fragment already stored under this tag means the state is already shown.
  if (getChildFragmentManager().findFragmentByTag(afterFix) != null){
   return;
  }
  BaseFragment fragment = null;
  // Each branch turns off updates with setUserVisibleHint(false) before its fragment replaces the
  // content; the unlogin and local-select branches also hide the home page, and three branches ask
  // for a fresh SSID.
  if (afterFix.equals("settingGuide")){
      presenter.getSsid();
      setUserVisibleHint(false);
   fragment = new SetGuideConfigureEffectFragment();
  }else if (afterFix.equals("unlogin")){
      mesh_home_page_layout.setVisibility(View.GONE);
      presenter.getSsid();
      setUserVisibleHint(false);
   fragment = new MeshUnloginRouterFragment();
  }else if (afterFix.equals("bridge")){
      presenter.getSsid();
      setUserVisibleHint(false);
   fragment = new ConnectErrorBridgeFragment();
  }else if (afterFix.equals("noWifi") || afterFix.equals("noTenda")){
      setUserVisibleHint(false);
      // A non-empty saved guide serial chooses the setup-guide Wi-Fi error page; otherwise the
      // generic no-Wi-Fi page is used.
      if (!SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn").equals("")){
          fragment = new SetGuideErrorFragment(SetGuideErrorFragment.ERRTYPE.WIFI_BREAK);
      }else {
          fragment = new ConnectErrTipsFragment(ConnectErrTipsFragment.ERRTYPE.NO_WIFI);
      }
  }else if (afterFix.equals("offline")){
   // The offline page is not added a second time while it is already showing.
   if (isOfflineShown()){
    return;
   }
      setUserVisibleHint(false);
   fragment = new OfflineNovaFragment();
  }else if (afterFix.equals("localSelect")){
      setUserVisibleHint(false);
      mesh_home_page_layout.setVisibility(View.GONE);
      fragment = new LocalRoutersFragment();
  }
  // An unknown state leaves fragment null, and the overload then returns without changing
  // anything.
  replaceFragment(fragment);
 }

 public void replaceFragment(BaseFragment baseFragment){
  // Does nothing for null or while detached; in the second case nothing is retried, unlike the
  // string overload.
  if (baseFragment == null){
   return;
  }
  if (getActivity() == null){
   LogUtil.e("Activity has destroyed", "replaceFragment"+baseFragment.toString()+"+500");
   return;
  }

  // Clears the container synchronously and then adds the new fragment tagged with its class name,
  // so the container holds at most one fragment at a time.
  if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
   getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
  }
  if (!baseFragment.isAdded()){
   getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, baseFragment,
           baseFragment.getClass().getName()).commitNowAllowingStateLoss();
  }
 }

 @Override
 public boolean isNoconnectShown(){
  // The next three checks look at the fragment in the content container and return false when the
  // fragment is detached.
  boolean ret = false;
  if (getActivity() != null){
   BaseFragment nowFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
   if (nowFragment != null && nowFragment instanceof NoConnectionFragment){
    ret = true;
   }
  }
  return ret;
 }

 @Override
 public boolean isLocalRoutersShown(){
    boolean ret = false;
    if (getActivity() != null){
      BaseFragment nowFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
      if (nowFragment != null && nowFragment instanceof LocalRoutersFragment){
        ret = true;
      }
    }
    return ret;
  }

 public boolean isUnLoginShown(){
  boolean ret = false;
  if (getActivity() != null){
   BaseFragment nowFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
   if (nowFragment != null && nowFragment instanceof MeshUnloginRouterFragment){
    ret = true;
   }
  }
  return ret;
 }

 @Override
 public boolean isShouldRefeshData(){
  // True only when attached and the container is empty or holds a fragment other than the five
  // listed pages, meaning the home view is showing; foundNewDialog uses this before offering a
  // node.
  boolean ret = false;
  if (getActivity() != null){
   ret = true;
   BaseFragment nowFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
   if (nowFragment != null) {
    if (nowFragment instanceof LocalRoutersFragment ||
            nowFragment instanceof MeshUnloginRouterFragment ||nowFragment instanceof NoConnectionFragment ||
            nowFragment instanceof OfflineRouterHelpFragment || nowFragment instanceof OfflineNovaFragment) {
     ret = false;
    }
   }
  }
  return ret;
 }

 /**
  * Forwards the old-app-manage state only to an offline page that is currently shown.
  */
 public void setOldAccountManage(){
  if (getActivity() != null){
   BaseFragment nowFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
   LogUtil.v("kami", "setOldAccountManage"+(nowFragment instanceof OfflineNovaFragment));
   if (nowFragment != null && nowFragment instanceof OfflineNovaFragment){
    ((OfflineNovaFragment) nowFragment).setOldAccountManage();
   }
  }
 }


 public boolean isOfflineShown(){
  boolean ret = false;
  if (getActivity() != null){
   BaseFragment nowFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
   if (nowFragment != null && nowFragment instanceof OfflineNovaFragment){
    ret = true;
   }
  }
  return ret;
 }

 @Override
 public void onClick(DialogPlus dialog, View view) {
   // Shared handler for the DialogPlus dialogs registered with this fragment; for the shared OK
   // button the dialog instance decides the action.
   Class untivityClass = null;
  switch (view.getId()) {
   case R.id.id_dialogplus_cancel:
    dialog.dismiss();
    // Setting the field to null makes showLoginRouterDialogPlus build a new dialog next time.
    if (dialog.equals(loginRouterDialog)){
     loginRouterDialog = null;
    }
    break;
   case R.id.id_dialogplus_ok:
    // The bind dialog hands the upload to the presenter; the login dialog sends the fixed user
    // name and the typed password without dismissing, and the no-router dialog just closes.
    if (dialog.equals(bindRouterDialog)){
     dialog.dismiss();
     presenter.upCloudAcount();
     return;
    }
    if (dialog.equals(loginRouterDialog)){
     presenter.loginAndBindNewRouter("admin", loginPasswordEdit.getText().toString(), false, false);
     return;
    }
    if (dialog.equals(noTendaDialog)){
     dialog.dismiss();
     return;
    }
            break;
   case R.id.id_dialogplus_header_cross:
    dialog.dismiss();
    break;
   // In edit mode the button unbinds the selected serials, also telling whether local cloud was
   // selected; otherwise it closes the list and asks the presenter to look for a new router.
   case R.id.id_routers_unbind_button:
    if (routersAdapter.isEditRouter()){
     presenter.unbindRouters(routersAdapter.getSns(), routersAdapter.isUnbindSelectLocalCloud());
    }else {
     routersDialog.dismiss();
     presenter.checkNewRouter();
    }
    break;
   case  R.id.iv_close:
     hideGuideDialog();
    break;
   // Email and phone login both open the cloud account login screen.
   case R.id.iv_login_email:
   case R.id.iv_login_phone:
       untivityClass = CloudAccountLoginActivity.class;
       hideGuideDialog();
       break;
   // Each third-party login passes the platform name and a short key to the presenter, then closes
   // the guide.
   case R.id.iv_login_wechat:
    presenter.mThirdLogin(Wechat.NAME, "weixin");
    hideGuideDialog();
    return;
   case R.id.iv_login_qq:
    presenter.mThirdLogin(QQ.NAME, "qq");
    hideGuideDialog();
    return;
   case R.id.iv_login_sina:
    presenter.mThirdLogin(SinaWeibo.NAME, "weibo");
    hideGuideDialog();
    return;
   case R.id.iv_login_face:
    presenter.mThirdLogin(Facebook.NAME, "facebook");
    hideGuideDialog();
    return;
   case R.id.iv_login_twitter:
    presenter.mThirdLogin(Twitter.NAME, "twitter");
    hideGuideDialog();
    return;
   // Falls through into default, so this button only closes the guide.
   case R.id.iv_login_goole:
    hideGuideDialog();
   default:
    return;
  }
     if (untivityClass != null){
         toNextActivity(untivityClass);
     }
 }

 @Override
 public void toNextActivity(Class activityClass) {
  Intent intent = new Intent(mContext, activityClass);
  mContext.startActivity(intent);
 }

 @Override
 public void showNodevice() {
  // A saved last-managed serial means a router was managed before, so the offline page is shown
  // instead of the no-connection page.
  if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey))){
   replaceFragment("offline");
   return;
  }
  // While detached, retries at 500 ms intervals up to 6 times (about 3 seconds), then gives up
  // silently.
  if (getActivity() == null){
   if (nodeDeviceRetryCount < 6) {
    nodeDeviceRetryCount++;
    Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
     showNodevice();
    },throwable -> {

    });
   }
   return;
  }
  // The no-connection page is not shown while the activity has either of these two flags set.
  if (!((MeshMainActivity)getActivity()).isNoJupm && !((MeshMainActivity)getActivity()).showSlectLocalRouter){
   ((MeshMainActivity)getActivity()).hideBottomLayout();
   // Returns early when the no-connection page is already up, so the page is not rebuilt on every
   // report.
   if (isNoconnectShown()){
    return;
   }
   // The retry counter resets only here, when the page is actually built.
   nodeDeviceRetryCount = 0;
    if (mesh_home_page_layout != null){
      mesh_home_page_layout.setVisibility(View.GONE);
    }
    if (noConnectionFragment == null){
    noConnectionFragment = new NoConnectionFragment();
   }
   showSsid(getString(R.string.tenda));
    // The container is emptied first, so the no-connection page does not sit on top of another
    // page.
    if (getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain) != null) {
     getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
    }
    FragmentManager fm = getChildFragmentManager();
    FragmentTransaction trs = null;
    // An instance that is not added is removed first in case the manager still tracks it, then
    // added under its tag; both paths end by showing it.
    if (noConnectionFragment.isAdded()){
     trs = fm.beginTransaction();
    }else {
     fm.beginTransaction().remove(noConnectionFragment).commitNowAllowingStateLoss();
     trs = fm.beginTransaction().add(R.id.id_connect_devices_contain, noConnectionFragment, "noTenda");
    }
    trs.show(noConnectionFragment).commitNowAllowingStateLoss();
  }
 }

  /**
   * Keeps at most one pending tick: the earlier subscriber is cancelled before a new 300 ms timer
   * starts.
   */
  private void delayConnecting(){
      if (delaySubscriber != null && !delaySubscriber.isUnsubscribed()){
          delaySubscriber.unsubscribe();
      }
        Observable.timer(300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Subscriber<Long>() {
              @Override
              public void onStart() {
                  super.onStart();
                  // onStart runs on subscribe, before the timer fires, so the field always points
                  // at the newest pending tick.
                  delaySubscriber = this;
              }
              @Override
          public void onCompleted() {

          }

          @Override
          public void onError(Throwable e) {

          }

          @Override
          public void onNext(Long aLong) {
              showConnecting();
          }
      });
  }

  /**
   * Latest pending tick of the connecting loop, so delayConnecting can cancel it.
   */
  Subscriber delaySubscriber;

 @Override
 public void showFoundNewNova(final Protocal0100Parser parser, final String ssid) {

  // A new dialog is built for each call; no check is made for an attached activity.
  View contentView = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
  foundNovaConfirmButton = contentView.findViewById(R.id.btn_dialog_comfire);
  foundNovaNameText = contentView.findViewById(R.id.tv_dialog_nova_name);

    // The dialog cannot be cancelled by tapping outside, and whichever way it closes the serial is
    // recorded as a local router.
    mFountNova =  DialogPlus.newDialog(mContext)
            .setCancelable(false)
            .setGravity(Gravity.CENTER)
            .setContentHolder(new ViewHolder(contentView))
            .setOnDismissListener(dialogPlus ->
                    MainPresenterUtils.getInstence().addLocalRouter(parser.sn))
            .setContentBackgroundResource(R.drawable.ms_down_load_bg)
            .setMargin(Utils.dip2px(mContext,38),0,Utils.dip2px(mContext,38),0)
            .setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialogPlus, View view) {
                    switch (view.getId()) {
                       case R.id.iv_dialog_cancle:
                            dialogPlus.dismiss();
                            break;
                       // Confirming switches to a local link and saves the serial, mesh id and
                       // SSID as the last managed router before navigating.
                       case R.id.btn_dialog_comfire:
                            dialogPlus.dismiss();
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,
                                        CommonKeyValue.lastManageSnkey, parser.sn);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,
                                        CommonKeyValue.lastManageMeshIdkey, parser.mesh_id);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,
                                        CommonKeyValue.lastManageSsid, ssid);
                                // Mesh devices continue in the mesh flow through the activity;
                                // other devices open the old main screen with no router data.
                                if (Utils.isMeshDevices(parser)){
                                    ((MeshMainFragmentPresente.FragmentListener)getActivity()).connectedRouter();
                                }else {
                                    goToOldMain(null);
                                }
                            break;
                    }
                }
            })
            .create();

  foundNovaNameText.setText(ssid);
  // A guide_done of 0 labels the button to start the setup guide; any other value uses the normal
  // found-device text.
  if (parser.guide_done == 0) {
   foundNovaConfirmButton.setText(R.string.mesh_guide_start);
  }else {
   foundNovaConfirmButton.setText(R.string.found_new_dev_button_text);
  }
     dialogplusDelayShow(mFountNova);
 }

 @Override
 public void goToOldMain(final RouterData data) {
  if (getActivity() != null){
      ((MeshMainActivity)getActivity()).goToOldMain(data);
  }
 }

 @Override
 public void showNotSupportDialog(){
  // Built once; the type text is fixed when the dialog is first created.
  if (mNotSupport == null){
   View contentView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_not_found_nova, null, false);
   TextView text = contentView.findViewById(R.id.tv_dialog_type);
   text.setText(type.equals("")?mContext.getString(R.string.support_type):type);
    mNotSupport = DialogPlus.newDialog(mContext)
            .setCancelable(false)
            .setGravity(Gravity.CENTER)
            .setContentHolder(new ViewHolder(contentView))
            .setContentBackgroundResource(R.drawable.ms_down_load_bg)
        .setMargin(Utils.dip2px(mContext,38), 0, Utils.dip2px(mContext,38), 0)
            .setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialogPlus, View view) {

                    // Confirm falls through to cancel, so both buttons only dismiss.
                    switch (view.getId()) {
                       case R.id.btn_dialog_comfire:

                       case R.id.iv_dialog_cancle:
                            dialogPlus.dismiss();
                            break;
                    }
                }
            })
            .create();
  }
    dialogplusDelayShow(mNotSupport);
 }

 private void foundNewDialog(final Node.MxpInfo info){
    // Offers the node only while the page is visible and no error page is showing; otherwise
    // nothing is set, so the node is offered again on the next report.
    if (getUserVisibleHint() && isShouldRefeshData()) {
        // Blocks further role-2 prompts and resets the retry counter before the user decides.
        isAdding = true;
        addNum = 0;
        newMxpInfo = info;
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_found_nova, null);

        TextView sn = (TextView) contentView.findViewById(R.id.tv_nova_sn);
        ImageView dev_icon = (ImageView) contentView.findViewById(R.id.iv_dev_icon);
        // The product lookups use the mode and, when the mode is unknown, the serial; their
        // results are not used here.
        this.sn = info.getSerialNum();
        String mode = info.getMode();
        if (Utils.getTypeByProduct(mode) == -1) {
            Utils.getProductType(this.sn);
        } else {
            Utils.getTypeByProduct(mode);
        }
        sn.setText(getResources().getString(R.string.found_nova_sn, info.getSerialNum()));
        dev_icon.setImageResource(R.mipmap.ic_look_for);
        newNova = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(contentView))
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialogPlus, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_tv_cancel:
                                isAdding = false;
                                // Declining frees the add lock and remembers the serial so it is
                                // not offered again.
                                snList.add(info.getSerialNum());
                                dialogPlus.dismiss();
                                break;
                            case R.id.dialog_tv_confirm:
                                dialogPlus.dismiss();
                                // Confirming starts the add; isAdding stays true until the add
                                // succeeds, fails or times out.
                                addNewNova(info);
                                break;
                        }
                    }
                })
                .setCancelable(false)
                .create();
        newNova.show();
    }
 }

 /**
  * Builds a one-entry management request with option 1 for the node's serial and the current time,
  * shows the saving popup and hands the request to the presenter.
  */
 private void addNewNova(Node.MxpInfo info) {
  Node.MxpManage mxpManage = Node.MxpManage.newBuilder()
          .setSerialNum(info.getSerialNum())
          .setOpt(1).build();
  Node.MxpManageList list = Node.MxpManageList.newBuilder()
          .addMxp(mxpManage)
          .setTimestamp(System.currentTimeMillis())
          .build();

  PopUtil.showSavePop(mContext, getActivity().getWindow().getDecorView(), R.string.normal_pop_add);
  presenter.addNova(list);
 }

  /**
   * Waits 3 seconds and then asks the presenter for the add result of the pending node, if one is
   * still pending.
   */
  private void delayQuerryNodeResult(){
    Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
        @Override
        public void call(Long aLong) {
            if (newMxpInfo != null) {
                presenter.querryNodeResult(newMxpInfo);
            }
        }
    });
  }

 @Override
 public void showAddFailed() {
  // Ends the add: the lock is cleared and both the toast and the popup report failure.
  isAdding = false;
  CustomToast.ShowCustomToast(R.string.mesh_toast_add_fialed);
  PopUtil.hideSavePop(false, R.string.mesh_toast_add_fialed);
 }

 @Override
 public void showAddSuccess() {
  // A successful add request is followed by the first result query 3 seconds later.
  delayQuerryNodeResult();
 }

 /**
  * Called on each node-list report while an add is checked. A missing node or a status other than
  * 1 keeps waiting for up to 40 seconds: at 30 seconds it returns, at 41 seconds it hides the
  * popup and resets. Status 1 reports the node as added and connected.
  */
 public void checkAddStatus(Node.MxpInfo curInfo){
  if (curInfo == null || curInfo.getStatus() != 1){
   if (System.currentTimeMillis() - addStartTime <= 1000*40){
    return;
   }
   PopUtil.hideSavePop();
  }else {
   PopUtil.hideSavePop(true, R.string.normal_pop_added_connected);
  }
  // All add state is cleared, so a later role-2 node can be offered again.
  newMxpInfo = null;
  isAdding = false;
  ischeckNewStatus = false;
 }

 @Override
 public void showRealAdd() {
  // Shows the connecting popup and starts the 40-second check window that setMeshNodeList drives
  // through checkAddStatus.
  PopUtil.reconncetPop(mContext, R.string.normal_pop_added_connecting);
  ischeckNewStatus = true;
  addStartTime = System.currentTimeMillis();
 }

 @Override
 public void showRealFailed(int err) {
  // Each failed result query schedules another one 3 seconds later; on the fifth failure the add
  // is dropped and the popup hidden.
  addNum ++;
  if (addNum >= 5){
   isAdding = false;
   PopUtil.hideSavePop(false, R.string.normal_pop_add_success);
  }else {
   delayQuerryNodeResult();
  }
 }
}

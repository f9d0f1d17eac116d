/*
 * Shows the personal-center screen, which has navigation rows, a cache-size readout with a clear
 * action, and a panel that switches between logged-in and logged-out cloud-account views. onCreate
 * sets the layout, binds the views and wires one shared click handler, then asks for storage
 * permission before measuring the cache directory. Clicks either open other activities or call the
 * presenter to delete the cache or log out. showViewAccountLogin and showViewAccountUnLogin read
 * and write shared preferences and swap which layouts are visible. Back navigation returns to the
 * main screen, reusing an existing instance when there is one.
 */
package com.lanrobex.router.app.activity.Anew.PersonalCenter;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.About.AboutActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.lanrobex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.CircleTransform;
import com.lanrobex.router.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.permission.PermissionHelper;
import com.lanrobex.router.app.util.permission.PermissionInterface;
import com.lanrobex.router.app.util.permission.PermissionUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * 用户中心页面
 */

public class PersonalCenterActivity extends BaseActivity<PersonalCenterContract.Presenter> implements
    PersonalCenterContract.View,
    View.OnClickListener,
    PermissionInterface{


  //页面常规元素

  @Bind(R.id.personal_center_about_layout)
  RelativeLayout aboutLayout;//关于
  @Bind(R.id.personal_center_notification_layout)
  RelativeLayout notificationLayout;//通知中心
  @Bind(R.id.personal_center_feedback_layout)
  RelativeLayout feedbackLayout;//帮助与反馈
  @Bind(R.id.personal_center_clear_cache_layout)
  RelativeLayout clearCacheLayout;//清除缓存
  @Bind(R.id.personal_center_tv_cache_size)
  TextView cacheSizeTv;//缓存大小
  @Bind(R.id.personal_center_btn_logout)
  Button accountLogoutBtn;//注销按钮
  @Bind(R.id.header_title)
  TextView headerTitle;//标题
  @Bind(R.id.btn_back)
  ImageButton btnBack;//返回

  //页面变动元素

  @Bind(R.id.personal_center_login_layout)
  RelativeLayout loginLayout;
  @Bind(R.id.personal_center_unlogin_layout)
  RelativeLayout unLoginLayout;
  @Bind(R.id.personal_center_ig_user)
  ImageView userImage;//用户头像
  @Bind(R.id.personal_center_tx_id)
  TextView personalCenterTxId;//用户id
  @Bind(R.id.personal_center_tx_account)
  TextView accountTx;//云账号
  @Bind(R.id.personal_center_bottom_layout)
  LinearLayout bottomLayout;//底部布局
  @Bind(R.id.personal_center_btn_cloud_login)
  Button accountLoginBtn;//登录云账号
  @Bind(R.id.personal_center_btn_cloud_register)
  Button registerBtn;//注册云账号

  /**
   * The cache directory whose size is shown in cacheSizeTv and which the clear-cache row hands to
   * presenter.deleteFile.
   */
  private File file = new File(Constants.CACHE_PATH);
  /**
   * Built the first time it is needed in showLogOutDialog, then reused for every later logout tap.
   */
  private DialogPlus mLogOutDialog;

    /**
   * 许可帮助类
   */
   private PermissionHelper permissionHelper;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before ButterKnife.bind, because bind looks up the views in it.
    // initView must come after bind, because every field it touches is null until then.
    setContentView(R.layout.new_activity_personal_center);
    ButterKnife.bind(this);
    initView();
  }

  /**
   * 初始化view
   */
  private void initView() {
    headerTitle.setText(R.string.personcenter_headertitle_personcenter);
    btnBack.setOnClickListener(this);
    aboutLayout.setOnClickListener(this);
    notificationLayout.setOnClickListener(this);
    feedbackLayout.setOnClickListener(this);
    clearCacheLayout.setOnClickListener(this);
    accountLoginBtn.setOnClickListener(this);
    accountLogoutBtn.setOnClickListener(this);
    registerBtn.setOnClickListener(this);
    // Without write permission, the directory is not measured yet. The readout shows the empty
    // value until requestPermissionsSuccess or requestPermissionsFail replaces it.
    if (!PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) { //检查读写权限
      permissionHelper = new PermissionHelper(this, null, this);
      permissionHelper.requestPermissions();
      // The clear-cache click compares the label with exactly "0.00KB" to detect an empty cache,
      // so this literal must match the one used there and in the permission callbacks.
      cacheSizeTv.setText("0.00KB");
    }else{
      cacheSizeTv.setText(Utils.FormatFileSize(presenter.getCacheSize(file)));

    }
  }

  @Override protected void initPresenter() {
    // presenter is assigned here instead of through setPresenter, which does nothing.
    presenter = new PersonalCenterPresenter(this);
  }

  @Override public void setPresenter(PersonalCenterContract.Presenter persenter) {

  }

  @Override public void toNextActivity(Class Activity) {
    // Starts the target without finishing this activity, so back from the target returns here.
    Intent intent = new Intent(PersonalCenterActivity.this,Activity);
    startActivity(intent);
  }

  @Override public void ErrorHandle(int respcode) {

  }

  @Override public void onClick(View v) {
    switch (v.getId()){
      case R.id.btn_back:
            onBackPressed();
            break;
      case R.id.personal_center_about_layout:
        toNextActivity(AboutActivity.class);
        break;
      case R.id.personal_center_notification_layout:
        toNextActivity(NotificationSwitchActivity.class);
        break;
      case R.id.personal_center_feedback_layout:
        toNextActivity(HelpFeedBackActivity.class);
        break;
      case R.id.personal_center_clear_cache_layout:
        // The label text, not a fresh measurement, decides whether there is anything to clear. If
        // permission was denied, the label reads "0.00KB" and the click only shows the no-cache
        // toast.
        if ("0.00KB".equals(cacheSizeTv.getText().toString())) {
          CustomToast.ShowCustomToast(getString(R.string.personal_center_tip_no_cache));
        }else{
         // The label is reset to the empty value only when deleteFile reports success; on failure
         // it keeps the old size.
         if (presenter.deleteFile(file)){
            CustomToast.ShowCustomToast(R.string.personcenter_tip_clear);
          cacheSizeTv.setText("0.00KB");

         }else{
          CustomToast.ShowCustomToast(R.string.personcenter_tip_clearfailed);
        }
      }
        break;

      case R.id.personal_center_btn_logout:
        showLogOutDialog();
        break;

      case R.id.personal_center_btn_cloud_login:
        toNextActivity(CloudAccountLoginActivity.class);
        break;
      case R.id.personal_center_btn_cloud_register:
        toNextActivity(CloudAccountRegisterActivity.class);
        break;
      default:break;
    }

  }

  @Override public void onBackPressed() {
    // The activity stack manager is asked for an entry using the argument 2. If that entry is a
    // MainActivity or MeshMainActivity, a plain back with a slide animation is enough to reach the
    // main screen.
    Activity backActivity = ActivityStackManager.getTheLastActvity(2);
    if(backActivity != null && (backActivity instanceof MainActivity
        || backActivity instanceof MeshMainActivity)){
      super.onBackPressed();
      overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }else{

      // The main activity class NetWorkUtils has recorded is used first. When none is recorded,
      // the mesh flag picks between MeshMainActivity and MainActivity.
      Class activityClass = NetWorkUtils.getInstence().getMainActivity();
      if (activityClass == null) {
        if (NetWorkUtils.getInstence().isMeshDevices()) {
          activityClass = MeshMainActivity.class;
        } else {
          activityClass = MainActivity.class;
        }
      }
      Intent intent = new Intent(mContext, activityClass);

      // CLEAR_TOP with SINGLE_TOP brings an existing instance of the main activity to the front,
      // removing the activities above it, and delivers the intent to that instance instead of
      // creating a new one.
      intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
      overridePendingTransition(R.anim.slide_in_right,R.anim.ms_activity_stay);
      finish();
    }
  }




  @Override
  public void showViewAccountLogin() {


    // When the stored nickname is empty, the account name takes its place and the ID line is
    // hidden. Otherwise the nickname is shown and the account appears below it as "ID：" followed
    // by the account.
    String niceName = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.ThridNiceName);
    String iconUrl = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.CloudInfoIcon);
    if(niceName.equals("")){
      niceName = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.CloudInfoAccount);
      personalCenterTxId.setVisibility(View.GONE);
    }else{
      String cloudId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.CloudInfoAccount);
      personalCenterTxId.setVisibility(View.VISIBLE);
      personalCenterTxId.setText("ID："+ cloudId);
    }

    try {
      accountTx.setText(niceName);
      // Picasso is only called when an icon URL is stored. Both the placeholder and the error
      // image are the default user icon, and the loaded image is cropped through CircleTransform.
      if (!TextUtils.isEmpty(iconUrl)) {
        Picasso.with(mContext).load(iconUrl)
            .placeholder(R.mipmap.personal_user_icon)
            .error(R.mipmap.personal_user_icon)
            .transform(new CircleTransform()).into(userImage);
      }
      notificationLayout.setVisibility(View.VISIBLE);
      // Layout visibility is changed only while the activity is not finishing. Any exception in
      // this block is printed and swallowed, so a partly updated screen is possible.
      if (!PersonalCenterActivity.this.isFinishing()) {
        unLoginLayout.setVisibility(View.GONE);
        loginLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.VISIBLE);
      }
    }catch (Exception e){
      e.printStackTrace();
    }


  }

  @Override
  public void showViewAccountUnLogin() {
    try {
      // Clears the stored credentials in the app object and in the cloud_login preferences, plus
      // the stored nickname and the router cache. It then resets the device-server socket and
      // switches the link type to local before hiding the logged-in views.
      mApp.setUsername("");
      mApp.setPassword("");
      Utils.clearRouterCache();
      SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
      SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
      SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir,CommonKeyValue.ThridNiceName,"");

      SocketManagerDevicesServer.getInstance().resetSocket();
      NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
      // The notification row is hidden unconditionally, while the layout swap below is skipped if
      // the activity is finishing.
      notificationLayout.setVisibility(View.GONE);
      if (!PersonalCenterActivity.this.isFinishing()) {
        loginLayout.setVisibility(View.GONE);
        unLoginLayout.setVisibility(View.VISIBLE);
        bottomLayout.setVisibility(View.GONE);
      }


    }catch (Exception e){
      e.printStackTrace();
    }


  }

  /**
   * 退出云登录确认
   */
  private void showLogOutDialog() {
    // Inflates the router-reset dialog layout and replaces its title and confirm text, so that one
    // layout serves as the logout confirmation. Cancel only dismisses the dialog.
    if(mLogOutDialog == null){
      View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_reset_router_dialog,null,false);
      TextView tvTitle = (TextView) mView.findViewById(R.id.reset_router_tv_title);
      tvTitle.setText(R.string.personcenter_title_unlogincontent);
      TextView tvConfirm = (TextView) mView.findViewById(R.id.reset_router_tv_confirm);
      tvConfirm.setText(R.string.personcenter_title_unlogin);
      mLogOutDialog = DialogPlus.newDialog(mContext)
          .setContentHolder(new ViewHolder(mView))
          .setOnClickListener(new OnClickListener() {
            @Override public void onClick(DialogPlus dialog, View view) {
              switch (view.getId()) {
                case R.id.reset_router_tv_cancel:
                  dialog.dismiss();
                  break;
                case R.id.reset_router_tv_confirm:
                  dialog.dismiss();
                  // The avatar is reset to the default icon before the presenter logs out, so a
                  // previously loaded picture does not stay on screen.
                  userImage.setImageResource(R.mipmap.personal_user_icon);
                  presenter.logoutCloudAccount();
                  break;
                default:
                  break;
              }
            }
          })
          .create();
    }
    mLogOutDialog.show();
  }



  // 申请权限

  @Override
  public int getPermissionsRequestCode() {
    // The helper requests permissions with this code, 0.
    return 0;
  }

  @Override
  public String[] getPermissions() {

    int SDK_INT = android.os.Build.VERSION.SDK_INT;
    // READ_EXTERNAL_STORAGE exists only from API 16, so older versions request write permission
    // alone.
    if (SDK_INT >= 16) {
      return new String[] {
          Manifest.permission.READ_EXTERNAL_STORAGE,  // 文件读取权限
          Manifest.permission.WRITE_EXTERNAL_STORAGE // 文件写权限
      };
    } else {
      return new String[] {
          Manifest.permission.WRITE_EXTERNAL_STORAGE // 文件写权限
      };
    }
  }

  @Override
  public void requestPermissionsSuccess() {
    // Once permission is granted, the directory is measured and the label is formatted through
    // Utils.FormatFileSize.
    cacheSizeTv.setText(Utils.FormatFileSize(presenter.getCacheSize(file)));
  }

  @Override
  public void requestPermissionsFail() {
    cacheSizeTv.setText("0.00KB");
  }

  @Override public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Passes the result to the helper created in initView, which then calls
    // requestPermissionsSuccess or requestPermissionsFail.
    permissionHelper.requestPermissionsResult(requestCode,permissions,grantResults);
  }


}

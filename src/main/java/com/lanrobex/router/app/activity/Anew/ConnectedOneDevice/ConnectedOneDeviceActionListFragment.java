/*
 * Provides the action panel below one connected device's details: speed limit, parental control,
 * online alert, rename, connection info and blacklist. It acts as the view for
 * ConnectedOneDevActionListPresente, which arrives through setPresenter and is started on each
 * onResume. Taps open DialogPlus sheets or other activities, and every dialog button goes through
 * onClick(DialogPlus, View), which tells dialogs apart by the fields holding them. The host must
 * be a ConnectedOneDeviceActivity, which supplies the MAC, and the fragment in
 * id_connect_one_device_up_contain supplies the device title. The action items stay disabled until
 * the presenter calls hideLoadingDialog with true.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoActivity;
import com.lanrobex.router.app.activity.Anew.ParentControlActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.pickerview.picker.PickerView;
import com.lanrobex.router.app.view.pickerview.wheel.adapter.ArrayWheelAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Implements both the View and the DialogPlus click listeners, which gives the class two onClick
 * overloads.
 */
public class ConnectedOneDeviceActionListFragment extends BaseFragment implements View.OnClickListener,
        ConnectedOneDeviceConstract.ConnectedOneDevBottomView, OnClickListener {


    @Bind(R.id.id_connect_one_device_Qos_item)
    RelativeLayout mQosItem;
    @Bind(R.id.id_connect_one_device_parent_item)
    RelativeLayout mParentItem;
    @Bind(R.id.id_connect_one_device_online_tip_item)
    RelativeLayout mOnlineTipItem;
    @Bind(R.id.id_connect_one_device_modify_alias_item)
    RelativeLayout mModifyAlias;
    @Bind(R.id.id_connect_one_device_internet_info_item)
    RelativeLayout mInternetInfoItem;
    @Bind(R.id.id_connect_one_device_add_black_list_item)
    RelativeLayout mAddBlacklistItem;

    @Bind(R.id.id_connect_one_device_online_tips_swtich)
    ToggleButton onlineTipSwitch;
    @Bind(R.id.parent_control_state)
    TextView pcState;
    @Bind(R.id.speed_limit_state)
    TextView spLimitState;
    @Bind(R.id.id_device_one_limit_rate_display)
    TextView mLimitRateDisplay;

    /**
     * Must be set through setPresenter before any action is tapped, because the dialog handlers
     * call it directly.
     */
    ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter;
    /**
     * Built lazily and set back to null on dismiss or cancel, so the next opening inflates fresh
     * views.
     */
    DialogPlus limitSpeedDialog;
    /**
     * Built on first use and reused afterwards.
     */
    DialogPlus addBlackListDialog;
    /**
     * Rebuilt each time the rename picker opens.
     */
    DialogPlus modifyAliasDialog;
    /**
     * Rebuilt for each typed rename.
     */
    DialogPlus handModifyAliasDialog;
    /**
     * Views of the current speed-limit dialog; they are null until that dialog is first built and
     * are replaced whenever it is rebuilt.
     */
    EditText uploadLimitEdit;
    EditText downloadLimitEdit;
    ToggleButton speedLimitSwitch;
    Button lowLimitButton;
    Button mediumLimitButton;
    Button highLimitButton;
    /**
     * Preset upload and download pairs that the low, medium and high buttons write into the edit
     * fields; for example, medium writes 50 and 300.
     */
    private final int lowUpRate = 20;
    private final int lowDownRate = 50;
    private final int mediumUpRate = 50;
    private final int mediumDownRate = 300;
    private final int highUpRate = 150;
    private final int highDownRate = 2000;
    /**
     * Pickers and their string arrays for the rename dialog; the chosen alias is an aliasNames
     * entry followed by a deviceNames entry.
     */
    PickerView aliasPicker;
    PickerView devicePicker;
    String[] aliasNames;
    String[] deviceNames;
    TextView nameText;
    /**
     * The typed-rename field; modifyNameSuc reads the new title from it.
     */
    CleanableEditText aliasEdit;

    public ConnectedOneDeviceActionListFragment() {
    }

    /**
     * Turns a rate into display text. 0 and -1 mean no limit, values below 1024 keep the float
     * with a KB/s suffix, and larger values are rounded to one decimal in MB/s or GB/s. For
     * example, 1500 / 102.4 = 14.65, which rounds to 15 and, divided by 10, gives "1.5MB/s"; 512
     * gives "512.0KB/s".
     */
    private String formatLimitSpeed(float speed) {
        if (speed == 0 || speed == -1) {
            return getString(R.string.guestnet_tip_nolimit_speed);
        } else {
            if (speed < 1024) {
                return (speed + "KB/s");
            } else if (speed < 1024 * 1024) {
                return ((float) (Math.round((double) speed / 102.4)) / 10) + "MB/s";
            } else {
                return ((float) (Math.round((double) speed / 102.4 / 1024)) / 10) + "GB/s";
            }
        }
    }

    /**
     * Casts the host, so it must be a ConnectedOneDeviceActivity.
     */
    private int getAccessType() {
        return ((ConnectedOneDeviceActivity) mActivity).getAccessType();
    }

    /**
     * Empty when detached; otherwise the MAC the host holds.
     */
    private String getMac() {
        if (mActivity == null)
            return "";
        return ((ConnectedOneDeviceActivity) mActivity).getMac();
    }

    /**
     * The upper fragment's title, or empty when that slot is empty or holds another fragment type.
     */
    private String getName() {
        BaseFragment baseFragment = (BaseFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.id_connect_one_device_up_contain);
        if (baseFragment instanceof ConnectedOneDeviceSpeedFragment) {
            ConnectedOneDeviceSpeedFragment speedFragment = (ConnectedOneDeviceSpeedFragment) baseFragment;
            return speedFragment.getTitle();
        }
        return "";
    }

    private void initView() {
        // Parental control is offered only when Utils.IsModleCmdAlive(1200) returns true.
        mParentItem.setVisibility(Utils.IsModleCmdAlive(1200) ? View.VISIBLE : View.GONE);
        mQosItem.setOnClickListener(this);
        mParentItem.setOnClickListener(this);
        mModifyAlias.setOnClickListener(this);
        mInternetInfoItem.setOnClickListener(this);
        mAddBlacklistItem.setOnClickListener(this);
        onlineTipSwitch.setOnClickListener(this);
        // All items start disabled. hideLoadingDialog later enables the main items, and
        // initBlackItem enables the blacklist item.
        setActionEnable(false);
        mAddBlacklistItem.setEnabled(false);
        // Hidden when the device is this phone itself; the MACs are compared ignoring case.
        mAddBlacklistItem.setVisibility(getMac().equalsIgnoreCase(Utils.getLocalMacAddress(mActivity)) ? View.GONE : View.VISIBLE);
    }

    /**
     * Returns early when the views are not bound or the fragment is detached. The blacklist item
     * is not touched here, because initBlackItem handles it.
     */
    private void setActionEnable(boolean isEnable) {
        if (mQosItem == null || getActivity() == null)
            return;
        mQosItem.setEnabled(isEnable);
        mOnlineTipItem.setEnabled(isEnable);
        mParentItem.setEnabled(isEnable);
        mModifyAlias.setEnabled(isEnable);
        mInternetInfoItem.setEnabled(isEnable);
    }

    /**
     * 显示黑名单
     */
    private void showAddBlackListDialogPlusPlus() {
        // Created once and then reused, so later openings show the same view.
        if (addBlackListDialog == null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View layout = inflater.inflate(R.layout.new_layout_connect_one_device_addblacklist_dialogplus, null);
            addBlackListDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(layout))
                    .setOnClickListener(this)
                    .setCancelable(true)
                    .setGravity(Gravity.BOTTOM)
                    .create();
        }
        addBlackListDialog.show();
    }

    /**
     * Builds a new centered dialog on each call and prefills it with the current title. The dialog
     * is shown after a 500 ms timer on the main thread, which then focuses the field and raises
     * the keyboard. onClick dismisses the picker dialog just before calling this method.
     */
    private void showHandModifyAlias() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.new_layout_hand_modify_alias_dialogplus, null);
        aliasEdit = (CleanableEditText) layout.findViewById(R.id.id_dialogplus_hand_modefy_alias);
        handModifyAliasDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(layout))
                .setCancelable(true)
                .setMargin(Utils.dip2px(getActivity(), 38.0f), 0, Utils.dip2px(getActivity(), 38.0f), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                .setOnDismissListener(dialog -> {
                    // On dismiss, hides the keyboard from whichever view has focus.
                    View focuse = getActivity().getCurrentFocus();
                    if (focuse != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) mActivity
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(focuse.getWindowToken(), 0);
                    }
                })
                .setOnClickListener(this)
                .create();
        if (aliasEdit != null) {
            aliasEdit.setText(getName());
                    // The dialog is shown only from this delayed callback, and errors from the
                    // timer are ignored.
                    Observable.timer(500, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                LogUtil.e("showHandModifyAlias", "shaowwww");
                                handModifyAliasDialog.show();
                                aliasEdit.setFocusable(true);
                                aliasEdit.setFocusableInTouchMode(true);
                                aliasEdit.requestFocus();
                                InputMethodManager inputMethodManager = (InputMethodManager) mActivity
                                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                            }, throwable -> {
                            });
        }
    }

    /**
     * @Desc:限速dialog
     */
    private void showLimitSpeedDialog() {
        // A missing dialog is built here with its edits and buttons. Because the field is nulled
        // on dismiss and cancel, this branch runs again after each of those.
        if (limitSpeedDialog == null) {
            LayoutInflater inflater = getActivity().getLayoutInflater();
            View layout = inflater.inflate(R.layout.new_layout_dialog_plus_qos_limit_speed, null);
            speedLimitSwitch = (ToggleButton) layout.findViewById(R.id.id_dialogplus_qos_speed_limit_switch);
            uploadLimitEdit = (EditText) layout.findViewById(R.id.id_dialogplus_upload_limit_edit);
            downloadLimitEdit = (EditText) layout.findViewById(R.id.id_dialogplus_download_limit_edit);

            lowLimitButton = (Button) layout.findViewById(R.id.id_dialogplus_limit_low_btn);
            mediumLimitButton = (Button) layout.findViewById(R.id.id_dialogplus_limit_medium_btn);
            highLimitButton = (Button) layout.findViewById(R.id.id_dialogplus_limit_high_btn);

            limitSpeedDialog = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(layout))
                    .setOnClickListener(this)
                    .setGravity(Gravity.BOTTOM)
                    .setOnDismissListener(dialog -> {
                        LogUtil.e("dialog", "dialog.dismiss");
                        View focuse = getActivity().getCurrentFocus();
                        if (focuse != null) {
                            InputMethodManager inputMethodManager = (InputMethodManager) mActivity
                                    .getSystemService(Context.INPUT_METHOD_SERVICE);
                            inputMethodManager.hideSoftInputFromWindow(focuse.getWindowToken(), 0);
                        }
                        // Dropping the reference makes the next showLimitSpeedDialog inflate a new
                        // layout.
                        limitSpeedDialog = null;
                    })
                    .setOnCancelListener(dialog -> limitSpeedDialog = null)
                    .setCancelable(true)
                    .create();
        }
        // Asks the presenter for the current QoS values; they come back through showQosInfo and
        // fill the edit fields just built.
        presenter.initQosInfo();
        limitSpeedDialog.show();
    }

    /**
     * Each call inflates a new picker dialog whose name line shows the upper fragment's current
     * title. Both pickers end on the indices set just before show, 6 and 5, so the arrays need at
     * least 7 and 6 entries.
     */
    private void showModifyAlias() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.new_layout_connect_one_device_slide_modify_alias, null);
        aliasPicker = (PickerView) layout.findViewById(R.id.id_dialogplus_modify_alias_slide_name);
        nameText = (TextView) layout.findViewById(R.id.id_dialogplus_name);
        aliasNames = getActivity().getResources().getStringArray(R.array.pickview_slide_name);
        aliasPicker.setAdapter(new ArrayWheelAdapter(aliasNames));
        aliasPicker.select(2);
        devicePicker = (PickerView) layout.findViewById(R.id.id_dialogplus_modify_alias_slide_device);
        deviceNames = getActivity().getResources().getStringArray(R.array.pickview_slide_device_router);
        devicePicker.setAdapter(new ArrayWheelAdapter(deviceNames));
        devicePicker.select(2);
        modifyAliasDialog = DialogPlus.newDialog(getActivity())
                .setContentHolder(new ViewHolder(layout))
                .setCancelable(true)
                .setOnClickListener(this)
                .setGravity(Gravity.BOTTOM)
                .setFooter(R.layout.dialogplus_bottom_btns)
                .create();
        BaseFragment baseFragment = (BaseFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.id_connect_one_device_up_contain);

        if (baseFragment instanceof ConnectedOneDeviceSpeedFragment) {

            ConnectedOneDeviceSpeedFragment speedFragment = (ConnectedOneDeviceSpeedFragment) baseFragment;
            nameText.setText(speedFragment.getTitle());
        }
        // These selections override the earlier select(2) calls.
        aliasPicker.select(6);
        devicePicker.select(5);
        modifyAliasDialog.show();

    }

    @Override
    public void ErrorHandle(int error) {
        // handleRespCode gets the first chance to handle the code. Only the unhandled codes 9004
        // and 9018 open the other-login dialog; other unhandled codes are dropped.
        if (!ErrorHandle.handleRespCode(getActivity(), error)) {
            if (error == 9004 || error == 9018) {
                CustomDialogPlus.showOtherLoginDialog(mActivity);
            }
        }
    }

    @Override
    public void dissmissDialogPlus() {
        // Nothing is dismissed while the host is missing or finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Dismissing this dialog also runs its dismiss listener, which nulls the field.
        if (limitSpeedDialog != null && limitSpeedDialog.isShowing()) {
            limitSpeedDialog.dismiss();
        }
        if (addBlackListDialog != null && addBlackListDialog.isShowing()) {
            addBlackListDialog.dismiss();
        }
        if (modifyAliasDialog != null && modifyAliasDialog.isShowing()) {
            modifyAliasDialog.dismiss();
        }
        if (handModifyAliasDialog != null && handModifyAliasDialog.isShowing()) {
            handModifyAliasDialog.dismiss();
        }
    }

    @Override
    public void finish() {
        // Leaves through the host's back handling.
        if (getActivity() != null)
            ((ConnectedOneDeviceActivity) getActivity()).onBackPressed();
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_one_device_bottom;
    }

    @Override
    public void hideLoadingDialog(boolean enabled) {
        // Hides the host's loading dialog, then turns the action items on or off according to
        // enabled.
        if (getActivity() != null)
            ((BaseActivity) getActivity()).hideLoadingDialog();
        setActionEnable(enabled);
    }

    @Override
    public void initBlackItem(boolean blocked) {
        // Shows the blacklist item only when blocked is true and the device is not this phone,
        // then enables it.
        if (getActivity() != null && (getActivity() == null || !getActivity().isFinishing())) {
            if (mAddBlacklistItem == null)
                return;

            mAddBlacklistItem.setVisibility(
                    blocked && !getMac().equalsIgnoreCase(Utils.getLocalMacAddress(mActivity)) ? View.VISIBLE : View.GONE);
            mAddBlacklistItem.setEnabled(true);
        }
    }

    @Override
    public void invisibleAddTrusrt(int type) {
        // type is applied directly as a View visibility constant such as View.GONE.
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing()))
            return;
        mOnlineTipItem.setVisibility(type);
    }

    @Override
    public void modifyNameSuc() {
        // Copies the text of the typed-rename field into the upper fragment's title; aliasEdit is
        // assigned only in showHandModifyAlias.
        BaseFragment baseFragment = (BaseFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.id_connect_one_device_up_contain);

        if (baseFragment instanceof ConnectedOneDeviceSpeedFragment) {

            ConnectedOneDeviceSpeedFragment speedFragment = (ConnectedOneDeviceSpeedFragment) baseFragment;
            speedFragment.setTitle(aliasEdit.getEditableText().toString());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists, so the bound items can be used here.
        initView();
    }

    @Override
    public void onClick(View v) {
        Intent i;
        switch (v.getId()) {
            case R.id.id_connect_one_device_Qos_item:
                showLimitSpeedDialog();
                break;
            case R.id.id_connect_one_device_add_black_list_item:
                showAddBlackListDialogPlusPlus();
                break;
            case R.id.id_connect_one_device_internet_info_item:
                i = new Intent(getActivity(), ConnectedOneDeviceInfoActivity.class);
                i.putExtra("mac", getMac());
                startActivity(i);
                break;
            case R.id.id_connect_one_device_modify_alias_item:
                showModifyAlias();
                break;
            case R.id.id_connect_one_device_online_tips_swtich:
                // By the time of the click the ToggleButton has already flipped, so isChecked is
                // the new state sent to the presenter.
                presenter.initOnlineTipSwitch(onlineTipSwitch.isChecked());
                break;
            case R.id.id_connect_one_device_parent_item:
                i = new Intent(getActivity(), ParentControlActivity.class);
                i.putExtra("mac", getMac());
                i.putExtra("title", getName());
                // The parental-control screen receives this device's MAC, title, icon and
                // background, plus the host's access type.
                i.putExtra("imageId", Utils.getDeviceLogId(getMac()));
                i.putExtra("bgId", Utils.getDeviceBg(getMac()));
                i.putExtra("accessType", getAccessType());
                startActivity(i);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        // Cancel nulls limitSpeedDialog before dismissing it. The equals checks below then compare
        // against null and return false, so the limit branch is skipped. For the other dialogs,
        // cancel falls into their default cases.
        if (view.getId() == R.id.id_dialogplus_cancel) {
            if (dialog.equals(limitSpeedDialog)) {
                limitSpeedDialog = null;
            }
            dialog.dismiss();
        }

        if (dialog.equals(limitSpeedDialog)) {
            switch (view.getId()) {
                case R.id.id_dialogplus_limit_low_btn:
                    uploadLimitEdit.setText("" + lowUpRate);
                    downloadLimitEdit.setText("" + lowDownRate);
                    break;
                case R.id.id_dialogplus_limit_medium_btn:
                    uploadLimitEdit.setText("" + mediumUpRate);
                    downloadLimitEdit.setText("" + mediumDownRate);
                    break;
                case R.id.id_dialogplus_limit_high_btn:
                    uploadLimitEdit.setText("" + highUpRate);
                    downloadLimitEdit.setText("" + highDownRate);
                    break;
                // Sends 1 when the switch is on and 0 otherwise, passing both edit texts unparsed.
                case R.id.id_dialogplus_ok:
                    if (presenter != null)
                        presenter.setLimit(
                                speedLimitSwitch.isChecked() ? 1 : 0,
                                uploadLimitEdit.getEditableText().toString(),
                                downloadLimitEdit.getEditableText().toString());
                    break;
                default:
                    break;
            }
        }
        if (dialog.equals(addBlackListDialog)) {
            switch (view.getId()) {
                case R.id.id_dialogplus_add_blacklist:
                    presenter.addBlackList();
                    break;
                default:
                    break;
            }
        }
        if (dialog.equals(modifyAliasDialog)) {
            switch (view.getId()) {
                case R.id.id_dialogplus_hand_modify_name_image:
                    // Switches to typed entry: the picker closes and the delayed typed-rename
                    // dialog opens.
                    modifyAliasDialog.dismiss();
                    showHandModifyAlias();
                    break;
                case R.id.id_dialogplus_ok:
                    // The alias is the picked name joined with the picked device word. false marks
                    // a picker choice, while the typed-entry path below passes true.
                    presenter.modifyAlias(
                            aliasNames[aliasPicker.getSelectedIndex()] + deviceNames[devicePicker.getSelectedIndex()],
                            false);
                    break;
                default:
                    break;
            }
        }
        if (dialog.equals(handModifyAliasDialog)) {
            switch (view.getId()) {
                case R.id.id_dialogplus_ok:
                    presenter.modifyAlias(aliasEdit.getEditableText().toString(), true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Starts the presenter on every resume, so its data is loaded again each time the fragment
        // returns to the foreground.
        if (presenter != null)
            presenter.start();
    }

    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevActionListPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setTitle(String imageName) {
        // Forwards the title to the upper fragment when attached and not finishing. The cast
        // requires that slot to be empty or to hold a ConnectedOneDeviceSpeedFragment.
        if (getActivity() != null && (getActivity() == null || !getActivity().isFinishing())) {
            if (getActivity() == null) {
                return;
            }
            ConnectedOneDeviceSpeedFragment speedFragment = (ConnectedOneDeviceSpeedFragment) (getActivity()
                    .getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_up_contain));
            if (speedFragment != null) {
                speedFragment.setTitle(imageName);
            }
        }
    }

    @Override
    public void showLimitRateInfo(float uploadSpeed, float downloadSpeed) {
        // Returns early only when finishing; the isAdded check below covers getString, which needs
        // an attached fragment.
        if (getActivity() != null && getActivity().isFinishing()) {
            return;
        }
        if (mLimitRateDisplay != null && isAdded()) {
            // Fills the limit line with both rates formatted by formatLimitSpeed.
            mLimitRateDisplay.setText(getString(R.string.connectone_text_limitstate, formatLimitSpeed(uploadSpeed),
                    formatLimitSpeed(downloadSpeed)));
        }
    }

    @Override
    public void showOnlineTipsSwitch(boolean isChecked) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing()))
            return;
        onlineTipSwitch.setChecked(isChecked);
    }

    @Override
    public void showPcStateVisible(int visible) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing()))
            return;
        if (pcState != null)
            pcState.setVisibility(visible);
    }

    @Override
    public void showQosInfo(int enable, float upRate, float downRate) {
        if (getActivity() == null || (getActivity() != null && getActivity().isFinishing()))
            return;
        // -1 leaves a field unchanged, 0 empties it, and any other value is written as a float, so
        // 50 becomes "50.0". The edit fields exist only after the speed-limit dialog has been
        // built; enable 1 turns the switch on.
        if (upRate != -1) {
            if (uploadLimitEdit != null) {
                uploadLimitEdit.setText(upRate == 0 ? "" : upRate + "");
            }
        }

        if (downRate != -1) {
            if (downloadLimitEdit != null) {
                downloadLimitEdit.setText(downRate == 0 ? "" : downRate + "");
            }
        }

        if (speedLimitSwitch != null)
            speedLimitSwitch.setChecked(enable == 1);
    }

    @Override
    public void showSpeedStateVisible(int visible) {
        // Unlike the other view callbacks, this one checks only that the view is bound, not the
        // activity.
        if (spLimitState != null)
            spLimitState.setVisibility(visible);
    }

    @Override
    public void toNextActivity(Class nextClass) {
        // Opens the given activity class from this fragment's host.
        startActivity(new Intent(getActivity(), nextClass));
    }
}

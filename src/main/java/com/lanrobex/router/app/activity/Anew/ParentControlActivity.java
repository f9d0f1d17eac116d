/*
 * Shows and edits the parent-control rule for one device, identified by the "mac" intent extra.
 * Each time the screen resumes it asks the router for that device's rules and fills in a default
 * when there are none. It then renders rule 0: the switch from its pc_flag, the time summary from
 * its time and day fields, and the URL text from its restricted flag. Toggling the switch writes
 * rule 0 back to the router, and the time and URL rows open editor screens with rule 0. Clicks are
 * ignored until the first load succeeds and sets parentInfo.
 */
package com.lanrobex.router.app.activity.Anew;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ParentControlTimeLimit.ParentControlTimeLimitActivity;
import com.lanrobex.router.app.activity.Anew.ParentControlUpFragment.ParentControlUpFragment;
import com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 家长控制列表界面
 */

public class ParentControlActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    @Bind(R.id.id_parent_control_switch)
    ToggleButton parentControlSwitch;
    @Bind(R.id.id_parent_control_time_text)
    TextView timeState;
    @Bind(R.id.id_parent_control_url_limit_text)
    TextView urlState;
    @Bind(R.id.id_parent_control_time_item)
    RelativeLayout timeItem;
    @Bind(R.id.id_parent_control_url_limit_item)
    RelativeLayout urlItem;

    /**
     * Fragment added into id_parent_control_up_contain under the tag "up" when the activity is
     * created.
     */
    ParentControlUpFragment parentControlUpFragment;

    /**
     * MAC address from the launching intent, used both as the query key and in the default rule.
     */
    String mac;

    // 家长控制返回信息
    Protocal1200Parser parentInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_parent_control);
        ButterKnife.bind(this);
        // Read before the first refresh, since refreshView sends it in the request.
        mac = getIntent().getStringExtra("mac");
        initView();
        initFragment();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume lets edits made in the time and URL screens show here when the
        // user returns.
        refreshView();
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        parentControlSwitch.setOnCheckedChangeListener(this);
        parentControlSwitch.setOnClickListener(this);
        timeItem.setOnClickListener(this);
        urlItem.setOnClickListener(this);
    }

    private void initFragment() {
        parentControlUpFragment = new ParentControlUpFragment();
        FragmentTransaction f = getSupportFragmentManager().beginTransaction();
        f.add(R.id.id_parent_control_up_contain, parentControlUpFragment, "up").commitAllowingStateLoss();
    }

    private void refreshView() {
        showLoadingDialog();
        mRequestService.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideLoadingDialog();
                // The bound fields are null after unbind, so the callback only touches the views
                // while they are still bound.
                if (parentControlSwitch != null) {
                    parentControlSwitch.setEnabled(true);
                }
                parentInfo = (Protocal1200Parser) result;
                if (parentInfo.ruleArray.size() == 0) {
                    // 当服务器规则为空时 添加一条默认规则 时间为19:00-21:00
                    UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder().setPcFlag(0).setDays("1#2#3#4#5#6#7").setMac(mac).setDevName("").setTimeDesc("19:00-21:00").setUrls("").setRestricted(0).build();
                    // The default goes into both the protobuf info and ruleArray because the
                    // display reads ruleArray.get(0) while onClick sends info.getRule(0); adding
                    // it to both keeps index 0 pointing at the same rule.
                    parentInfo.info = parentInfo.info.toBuilder().addRule(rule).build();
                    OlHostDev olHostDev = new OlHostDev(7);
                    olHostDev.setMac(mac);
                    olHostDev.setDays("1#2#3#4#5#6#7");
                    // The unpadded "19:0-21:0" still displays as 19:00-21:00 because
                    // formatParentTime zero-pads each part.
                    olHostDev.setTime_desc("19:0-21:0");
                    olHostDev.setUrls("");
                    olHostDev.setRestricted(0);
                    olHostDev.setPc_flag(0);
                    parentInfo.ruleArray.add(olHostDev);
                }
                OlHostDev dev = parentInfo.ruleArray.get(0);
                if (parentControlSwitch != null) {
                    // setChecked also fires onCheckedChanged, which sets the same row visibility;
                    // the explicit setVisibility calls cover the case where the checked state does
                    // not change.
                    parentControlSwitch.setChecked(dev.getPc_flag() == 1);
                    timeItem.setVisibility(dev.getPc_flag() == 1 ? View.VISIBLE : View.GONE);
                    urlItem.setVisibility(dev.getPc_flag() == 1 ? View.VISIBLE : View.GONE);
                    timeState.setText(formateLimitTime(dev));
                    urlState.setText(dev.getRestricted() == 1 ? getString(R.string.parentcontrol_tip_restrict) : getString(R.string.parentcontrol_tip_norestrict));
                }
            }

            @Override
            public void onFailure(int responseCode) {
                hideLoadingDialog();
                if (parentControlSwitch != null) {
                    // Disabling the switch after a failed load keeps the user from toggling a rule
                    // that was never read.
                    parentControlSwitch.setEnabled(false);
                }
                // Only when handleRespCode returns false are codes 9004 and 9018 checked, and they
                // bring up the other-login dialog.
                if (!ErrorHandle.handleRespCode(ParentControlActivity.this, responseCode))
                    if (responseCode == 9004 || responseCode == 9018)
                        CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        });
    }

    /**
     * 解析parentControl数据工具
     **/
    private String formateLimitTime(OlHostDev dev) {
        // Builds "time | days". For example, time "8:30-12:0" with days "1#3" gives "08:30-12:00 |
        // " followed by the one and three day labels, each with a trailing space, and the final
        // space is cut off; exactly seven day entries show the every-day label instead.
        String time;
        StringBuilder time_data = new StringBuilder();

        // 00:00-12:30
        time_data.append(formatParentTime(dev.getTime_desc()));
        time_data.append(" | ");
        String[] day_array = dev.days.split("#");
        if (day_array.length == 7) {
            time_data.append(getString(R.string.everyday));
            time = time_data.toString();
        } else {
            for (String day : day_array) {
                // Each token is compared against "1" to "7", so a token outside that range adds
                // nothing.
                time_data.append(day.equals("1") ? getString(R.string.parentcontrol_tip_one) + " " : "");
                time_data.append(day.equals("2") ? getString(R.string.parentcontrol_tip_two) + " " : "");
                time_data.append(day.equals("3") ? getString(R.string.parentcontrol_tip_three) + " " : "");
                time_data.append(day.equals("4") ? getString(R.string.parentcontrol_tip_four) + " " : "");
                time_data.append(day.equals("5") ? getString(R.string.parentcontrol_tip_five) + " " : "");
                time_data.append(day.equals("6") ? getString(R.string.parentcontrol_tip_six) + " " : "");
                time_data.append(day.equals("7") ? getString(R.string.parentcontrol_tip_seven) + " " : "");
            }
            time = time_data.toString().length() == 0 ? "" : time_data.toString().substring(0, time_data.toString().length() - 1);
        }
        return time;
    }

    /**
     * Splits "H:M-H:M" into four numbers and zero-pads each one below 10, e.g. "19:0-21:0" →
     * ["19","0","21","0"] → "19:00-21:00". Integer.valueOf throws NumberFormatException if any
     * part is not a number.
     */
    private String formatParentTime(String time) {
        // 00:00-12:30
        ArrayList<String> time_data = new ArrayList<>(Arrays.asList(time.split("-")));
        ArrayList<String> format_time = new ArrayList<>();
        for (int i = 0; i < time_data.size(); i++) {
            format_time.addAll(new ArrayList<>(Arrays.asList(time_data.get(i).split(":"))));
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < format_time.size(); i++) {
            all.append(Integer.valueOf(format_time.get(i)) < 10 ? "0" + format_time.get(i) : format_time.get(i));
            // Separators follow only the first three numbers, so the fourth ends the string with
            // no trailing separator.
            switch (i) {
                case 0:
                    all.append(":");
                    break;
                case 1:
                    all.append("-");
                    break;
                case 2:
                    all.append(":");
                    break;
                default:
                    break;
            }
        }
        return all.toString();
    }

    /**
     * Only shows or hides the time and URL rows; nothing is sent to the router here, because
     * saving happens in onClick.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        timeItem.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        urlItem.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // parentInfo is null until the first successful load, so clicks before then do nothing.
        if (parentInfo != null) {
            switch (v.getId()) {
                case R.id.id_parent_control_switch:
                    // A ToggleButton flips its checked state before its click listener runs, so
                    // isChecked() already holds the new value being saved into rule 0.
                    parentInfo.setPcSwitch(0, parentControlSwitch.isChecked() ? 1 : 0);
                    showSaveDialog();
                    // Sends the protobuf rule at index 0, the one the screen displays.
                    mRequestService.setParentControl(parentInfo.info.getRule(0), new ICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            hideSaveDialog();
                            CustomToast.ShowCustomToast(R.string.save_successfully);
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            hideSaveDialog();
                            CustomToast.ShowCustomToast(R.string.save_failed);
                            if (parentControlSwitch != null) {
                                // Reverting the toggle on failure also fires onCheckedChanged, so
                                // the rows go back to match the state that was not saved.
                                parentControlSwitch.setChecked(!parentControlSwitch.isChecked());
                            }
                            if (!ErrorHandle.handleRespCode(ParentControlActivity.this, responseCode))
                                if (responseCode == 9004 || responseCode == 9018)
                                    CustomDialogPlus.showOtherLoginDialog(mContext);
                        }
                    });
                    break;
                case R.id.id_parent_control_time_item:
                    Intent mIntent = new Intent(this, ParentControlTimeLimitActivity.class);
                    // The editor gets rule 0 under the "rule" key; when the user comes back,
                    // onResume reloads the rules from the router.
                    mIntent.putExtra("rule", parentInfo.info.getRule(0));
                    startActivity(mIntent);
                    break;
                case R.id.id_parent_control_url_limit_item:
                    Intent urlIntent = new Intent(this, ParentControlUrlLimitActivity.class);
                    urlIntent.putExtra("rule", parentInfo.info.getRule(0));
                    startActivity(urlIntent);
                    break;
                default:
                    break;
            }
        }
    }
}

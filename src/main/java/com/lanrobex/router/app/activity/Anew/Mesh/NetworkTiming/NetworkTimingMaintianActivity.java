/*
 * Screen for viewing and editing the router's scheduled maintenance: an on/off switch, a
 * delayed-restart switch, a reboot time chosen on two wheels, and a weekday grid; it can also
 * reboot at once. onCreate binds the views, fills the wheel and grid data and asks the presenter
 * for the current config. showGetSuccess then loads the switches, the time and the day flags into
 * array, which the grid draws. Grid taps toggle flags in array, and Save joins them into a
 * semicolon-separated freq string that is sent in an AutoMaint along with the wheel time. After a
 * successful reboot request, stored management keys are cleared, and 3 s later the current Wi-Fi
 * is dropped and MeshMainActivity opens.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NetworkTiming;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;
import com.lanrobex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2304Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * mesh定时维护
 */
public class NetworkTimingMaintianActivity extends BaseActivity<MaintanceContract.maintancePresenter> implements
        MaintanceContract.maintanceView, View.OnClickListener, AdapterView.OnItemClickListener,
        View.OnTouchListener,CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.btn_network_mainten_save)
    Button btnSave;
    @Bind(R.id.maintance_set_time)
    LinearLayout mSetTime;
    @Bind(R.id.maintance_list)
    GridView maintanceList;
    @Bind(R.id.reboot_time)
    TextView rebootTime;

    private List<String> data;
    private List<String> hours;
    private List<String> minu;

    private GridAdapter mAdapter;
    private Dialog mFbDialog;
    private WiFiUtil mWiFi;
    /**
     * Set by showNodeCount; keeps 1 until then.
     */
    private int nodeCount = 1;

    /**
     * Zero-padded two-digit hour and minute from the wheels, joined into time.
     */
    private String mHour = "";
    private String mMinu = "";

    private Advance.AutoMaint autoMaint;
    private boolean isLocal;
    /**
     * Built from array when Save is tapped and sent as the AutoMaint frequency.
     */
    private String freq = "";
    /**
     * "HH:mm" reboot time sent on save; changed by the wheel listeners and by a loaded config.
     */
    private String time = "00:00";

    /**
     * Seven days all unselected. It is used when a loaded config has no frequency, and it blocks
     * saving when no day is chosen.
     */
    private final String DEFAULT_DATA_SELECTE = "0;0;0;0;0;0;0";


    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_reboot_sys)
    TextView tvReboot;
    @Bind(R.id.bt_reboot)
    Button btReboot;
    @Bind(R.id.delay_layout)
    LinearLayout delayLayout;
    @Bind(R.id.iv_cir)
    ImageView ivCir;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.ll_reboot)
    LinearLayout llReboot;
    @Bind(R.id.rl_reboot)
    RelativeLayout rlReoot;
    @Bind(R.id.tv_time_mainten)
    TextView tvTimeMainten;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_yes)
    TextView tvYes;
    @Bind(R.id.tv_no)
    TextView tvNo;


    /**
     * Day index to flag (1 selected, 0 not); a missing key reads as 0. The adapter gets this same
     * instance through setSelecte, so later changes show up on the next redraw.
     */
    private SparseIntArray array = new SparseIntArray(7);

    /**
     * Parses "H:M", moves both wheels and stores the padded parts; for example "7:05" gives hour 7
     * and minute 5, so mHour is "07" and mMinu is "05". Empty input becomes "00:00". Input without
     * a colon or with non-numeric parts throws. The time field itself is not changed here.
     */
    private void StringToInt(String time) {
        if (TextUtils.isEmpty(time))
            time = "00:00";
        String[] split = time.split(":");
        int hour = Integer.valueOf(split[0]);
        int minu = Integer.valueOf(split[1]);
        pickerHour.setCurrentItem(hour);
        pickerMinu.setCurrentItem(minu);
        mHour = hour < 10 ? "0" + hour : hour + "";
        mMinu = minu < 10 ? "0" + minu : minu + "";
    }

    /**
     * Wheel entries are "00"–"23" and "00"–"59", so a wheel index equals its numeric value. The
     * grid gets one cell per entry of the mesh_week resource.
     */
    private void initData() {
        data = new ArrayList<>();
        hours = new ArrayList<>();
        minu = new ArrayList<>();
        data.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_week)));
        for (int i = 0; i < 24; i++) {
            hours.add(i < 10 ? "0" + i : i + "");
        }
        for (int i = 0; i < 60; i++) {
            minu.add(i < 10 ? "0" + i : i + "");
        }
    }

    /**
     * App mode; value 16 hides the delayed-restart row.
     */
    private int mode = -1;


    /**
     * Order matters: the wheel adapters are set before StringToInt moves the wheels, and
     * getMaintance runs last so its response overwrites these defaults. The reboot-system entry is
     * visible only when Utils.IsModleCmdAlive returns true for the given command.
     */
    private void initValues() {
        isLocal = NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK;
        tvReboot.setVisibility(Utils.IsModleCmdAlive(2333) ? View.VISIBLE : View.GONE);
        mode = mApp.getMode();
        tvBarMenu.setText(R.string.save);
        tvTitleName.setText(R.string.net_time_main_title);
        mWiFi = new WiFiUtil(this);
        mWiFi.startScan();
        initData();
        mAdapter = new GridAdapter(data, this);
        maintanceList.setAdapter(mAdapter);
        pickerHour.setAdapter(new ArrayWheelAdapter<String>(hours));
        pickerMinu.setAdapter((new ArrayWheelAdapter<String>(minu)));
        // The time text from the layout seeds the wheels before the router's config arrives.
        StringToInt(rebootTime.getText().toString());
        if (mode == 16) {
            delayLayout.setVisibility(View.GONE);
        } else
            delayLayout.setVisibility(View.VISIBLE);
        setListener();
        presenter.getMaintance();
    }


    private void setListener() {
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        mSetTime.setOnClickListener(this);
        maintanceList.setOnItemClickListener(this);
        tlbMaintenSwitch.setOnCheckedChangeListener(this);
        pickerHour.setOnTouchListener(this);
        pickerMinu.setOnTouchListener(this);
        btReboot.setOnClickListener(this);
        tvYes.setOnClickListener(this);
        tvNo.setOnClickListener(this);
        tvReboot.setOnClickListener(this);
        // Each wheel rebuilds time from both parts, so changing one keeps the other; hour index 9
        // with mMinu "30" gives "09:30".
        pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHour = index < 10 ? "0" + index : index + "";
                time = mHour + ":" + mMinu;
                rebootTime.setText(time);
            }
        });
        pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mMinu = index < 10 ? "0" + index : index + "";
                time = mHour + ":" + mMinu;
                rebootTime.setText(time);
            }
        });
    }


    @Bind(R.id.tlb_mainten_switch)
    ToggleButton tlbMaintenSwitch;
    @Bind(R.id.tlb_delayed_switch)
    ToggleButton tlbDelayedSwitch;
    @Bind(R.id.content_layout)
    LinearLayout contentLayout;
    @Bind(R.id.tv_delayed_restart)
    TextView tvDelayedRestart;
    @Bind(R.id.time_picker_hour)
    WheelView pickerHour;
    @Bind(R.id.time_picker_minu)
    WheelView pickerMinu;
    @Bind(R.id.picker_layout)
    LinearLayout pickerLayout;

    /**
     * Registered only on the maintenance switch; turning it off hides the schedule settings.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        contentLayout.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // While a wheel is being dragged the parent may not intercept the touch, so a scrolling
        // container cannot take the gesture; the block is released on ACTION_UP. Returning false
        // lets the wheel handle the event itself.
        if (view.getId() == R.id.time_picker_hour || view.getId() == R.id.time_picker_minu) {
            view.getParent().requestDisallowInterceptTouchEvent(true);
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
        }
        return false;
    }

    // Weekday selection grid
    public class GridAdapter extends BaseAdapter {
        private List<String> data;
        private Context context;
        /**
         * Starts empty, with every day unselected, until setSelecte supplies the activity's array.
         */
        private SparseIntArray intArray = new SparseIntArray(7);

        public GridAdapter(List<String> data, Context context) {
            this.data = data;
            this.context = context;
        }

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int i) {
            return data.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }


        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            GridHolder holder;
            View convert = view;
            // A new cell is inflated only when no recycled view is given; GridHolder saves itself
            // as the view's tag so recycled views can reuse it.
            if (view == null) {
                convert = LayoutInflater.from(context).inflate(R.layout.ms_grid_item, viewGroup, false);
                holder = new GridHolder(convert);
            } else {
                holder = (GridHolder) convert.getTag();
            }
            holder.text.setText(data.get(i));
            // The divider line is hidden on the last cell.
            if (i == data.size() - 1) {
                holder.line.setVisibility(View.GONE);
            }
            // Flag 0 gives the normal colour and weight; any other value gives orange bold.
            if (intArray.get(i) == 0) {
                holder.text.setTextColor(viewGroup.getResources().getColor(R.color.mesh_guide_textview_color));
                holder.text.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else {
                holder.text.setTextColor(viewGroup.getResources().getColor(R.color.basic_orange_bg));
                holder.text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            return convert;
        }

        public void setSelecte(SparseIntArray intArray) {
            this.intArray = intArray;
            notifyDataSetChanged();
        }

        class GridHolder {
            TextView text;
            View line;

            public GridHolder(View convert) {
                text = (TextView) convert.findViewById(R.id.grid_item_tv);
                line = convert.findViewById(R.id.grid_item_line);
                convert.setTag(this);
            }
        }
    }

    /**
     * Writes each semicolon-separated value to its index; "1;0;0;0;0;0;1" marks indexes 0 and 6.
     * Only indexes present in the string are written, and a non-numeric part throws
     * NumberFormatException.
     */
    private void strToArr(String freq) {
        if (TextUtils.isEmpty(freq))
            freq = DEFAULT_DATA_SELECTE;

        String[] arr = freq.split(";");
        for (int i = 0; i < arr.length; i++) {
            array.put(i, Integer.valueOf(arr[i]));

        }
    }

    /**
     * freq must already be built (the Save branch of onClick does this). The timestamp is the
     * current time in milliseconds.
     */
    private void submitData() {
        autoMaint = Advance.AutoMaint.newBuilder().setTime(time)
                .setDelay(tlbDelayedSwitch.isChecked())
                .setStatus(tlbMaintenSwitch.isChecked())
                .setFreq(freq)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setMaintance(autoMaint);
    }


    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Flips the tapped day between 0 and 1 and redraws the grid.
        array.put(i, array.get(i) == 0 ? 1 : 0);
        mAdapter.setSelecte(array);
    }

    @Override
    public void showFbDialog() {
        // The loading dialog is created once and reused; it is not shown while the activity is
        // finishing.
        if (mFbDialog == null) {
            mFbDialog = LoadingDialog.CreateLoadingDialog(mContext, "Loading... Please wait.");
        }
        if (!this.isFinishing()) {
            mFbDialog.show();
        }
    }

    @Override
    public void showSetSuccess() {
        // Closes the saving popup as a success; the config has already been read back by the
        // presenter.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showSetFailed(int error) {
        // Called when the reboot request fails: it closes the loading dialog, puts the indicator
        // back in the centre and shows a toast.
        if (mFbDialog != null) {
            mFbDialog.dismiss();
        }
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.dip2px(mContext, 36), Utils.dip2px(mContext, 36));
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        ivCir.setLayoutParams(params);
        CustomToast.ShowCustomToast("reset failed");
    }

    @Override
    public void showFailed() {
        // Closes the saving popup with a false flag, using the same string as the success case.
        PopUtil.hideSavePop(false, R.string.normal_pop_save_success);
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void showNodeCount(int count) {
        // Only stored; nothing in this class reads it.
        nodeCount = count;
        LogUtil.i("-----------节点数量", count + "");
    }

    @Override
    public void showGetSuccess(Protocal2304Parser parser) {
        // Ignores a response that arrives after the activity started finishing.
        if (NetworkTimingMaintianActivity.this.isFinishing())
            return;
        Advance.AutoMaint autoMaint = parser.getAutoMaint();
        boolean status = autoMaint.getStatus(), delay = autoMaint.getDelay();
        time = autoMaint.getTime();
        // An empty stored time becomes "00:00" so that the wheels can parse it.
        if (TextUtils.isEmpty(time))
            time = "00:00";
        // array must be filled before setSelecte below draws it.
        strToArr(autoMaint.getFreq());

        tlbMaintenSwitch.setChecked(status);
        contentLayout.setVisibility(status ? View.VISIBLE : View.GONE);
        tlbDelayedSwitch.setChecked(delay);
        rebootTime.setText(time);
        // Moves the wheels to the loaded time and sets mHour/mMinu so the next wheel change keeps
        // the other part.
        StringToInt(time);
        mAdapter.setSelecte(array);
    }

    @Override
    public void showSuccess() {
        // Sets the delAllNode flag and clears the last managed serial, mesh id and SSID to empty
        // strings before leaving.
        MeshMainActivity.delAllNode = true;
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, "");
        final Timer timer = new Timer();
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread after 3 s. The current Wi-Fi is disconnected unless
                // getWifiInfo returns "NULL", then MeshMainActivity is opened and the timer
                // cancelled.
                if (!mWiFi.getWifiInfo().equals("NULL")) {
                    mWiFi.disconnectWifi(mWiFi.getNetworkId());
                    LogUtil.i("--------", "踢掉当前连接");
                }
                toNextActivity(MeshMainActivity.class);
                timer.cancel();
            }
        };
        // Delay in milliseconds; the task runs once.
        timer.schedule(task, 3000);
    }

    @Override
    public void showGetFailed(int eoor) {
        // The error code is not shown, only a generic message.
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void toNextActivity(Class targetClass) {
        Intent intent = new Intent(mContext, targetClass);
        startActivity(intent);
    }

    @Override
    public void setPresenter(MaintanceContract.maintancePresenter presenter) {
    }

    @Override
    protected void initPresenter() {
        presenter = new MaintancePresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_network_timing_maintian);
        // Views must be bound before initValues, which uses them.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // Joins the seven flags in index order; indexes 0 and 6 selected give
                // "1;0;0;0;0;0;1". If every flag is 0, a toast is shown and nothing is sent.
                freq = array.get(0) + ";" + array.get(1) + ";" + array.get(2) + ";" + array.get(3)
                        + ";" + array.get(4) + ";" + array.get(5) + ";" + array.get(6);
                if (freq.equals(DEFAULT_DATA_SELECTE)) {
                    CustomToast.ShowCustomToast(R.string.net_time_main_notify);
                    return;
                }
                // Closes the picker and sets the tag to "0" so the next tap on the time row opens
                // it.
                pickerLayout.setVisibility(View.GONE);
                mSetTime.setTag("0");
                PopUtil.showSavePop(mContext, this.getWindow().getDecorView(), R.string.normal_pop_saving);
                submitData();
                break;
            case R.id.maintance_set_time:
                // Tag "0" means the picker is closed. Any other tag, including none, takes the
                // else branch, which closes the picker and sets the tag to "0".
                if ("0".equals((String) mSetTime.getTag())) {
                    pickerLayout.setVisibility(View.VISIBLE);
                    mSetTime.setTag("1");
                    rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    pickerLayout.setVisibility(View.GONE);
                    mSetTime.setTag("0");
                    rebootTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                break;
            case R.id.bt_reboot:
                // Reboots straight away, without the confirmation panel.
                presenter.setReboot();
                break;
            case R.id.tv_yes:
                // On confirm, the indicator moves to the left, the loading dialog shows and the
                // reboot is requested.
                RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(Utils.dip2px(mContext, 36), Utils.dip2px(mContext, 36));
                params1.addRule(RelativeLayout.ALIGN_PARENT_LEFT, -1);
                ivCir.setLayoutParams(params1);
                showFbDialog();
                presenter.setReboot();
                break;
            case R.id.tv_no:
                // On cancel, the indicator moves to the right and the confirmation panel hides.
                RelativeLayout.LayoutParams params2 = new RelativeLayout.LayoutParams(Utils.dip2px(mContext, 36), Utils.dip2px(mContext, 36));
                params2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, -1);
                ivCir.setLayoutParams(params2);
                llReboot.setVisibility(View.GONE);
                break;
            case R.id.tv_reboot_sys:
                // Puts the indicator in the centre and toggles the confirmation panel.
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Utils.dip2px(mContext, 36), Utils.dip2px(mContext, 36));
                params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                ivCir.setLayoutParams(params);
                llReboot.setVisibility(llReboot.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            default:
                break;
        }
    }
}

/*
 * Lets the user read and change the router's power level through a slider that snaps to fixed
 * positions. On create it asks the presenter for the current value. handleSignalStrength splits
 * the reply into a mode (the upper 16 bits, kept in mChannelCnt) and a level, turns the level into
 * a slider position in mLastProgress and moves the slider. Each slider move records the raw
 * position, picks a band, redraws the wheel and enables modify only when the band differs from
 * mLastProgress. After a successful save over a local link, a 12-second wait follows, then a
 * reconnect to the network id recorded at start.
 */
package com.lanrobex.router.app.activity.Anew.SignalStrength;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.app.view.wheelView;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0507Parser;

/**
 * The presenter created in initPresenter calls back into the handle methods below. The activity in
 * turn calls getSignalStrength and setSignalStrength on it.
 */
public class SignalStrengthActivity extends BaseActivity<SignalStrengthContract.Presenter> implements SignalStrengthContract.View, View.OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton btnBack;//左上角的返回按钮
    @Bind(R.id.header_title)
    TextView headerTitle;//页面标题文字
    @Bind(R.id.signal_strength_wheelview)
    wheelView mWheelview;//动画效果
    @Bind(R.id.signal_strength_tv_mode)
    TextView modeTv;//模式高低
    @Bind(R.id.signal_strength_tv_mode_tip)
    TextView modeTipTv;//对模式的解释
    @Bind(R.id.wheel_view_layout)
    RelativeLayout wheelViewLayout;//动画上方布局，需要改变背景图片
    @Bind(R.id.signal_strength_seekBar)
    SeekBar mSeekBar;//滑动条
    @Bind(R.id.signal_strength_btn_modify)
    Button modifyBtn;//修改按钮
    @Bind(R.id.signal_strength_tv_auto_link)
    TextView autoLinkTv;//自动连接
    @Bind(R.id.header)
    RelativeLayout header;
    @Bind(R.id.tips)
    TextView tips;
    @Bind(R.id.power_wrap)
    LinearLayout powerWrap;
    @Bind(R.id.signal_tv_high)
    TextView highTv;
    @Bind(R.id.signal_tv_medium)
    TextView mediumTv;
    @Bind(R.id.signal_tv_low)
    TextView lowTv;
    //低功率（绿色）
    private int[] x_colors = new int[]{
            -15353493, -82068625, -215236743, -514995570
    };
    //高功率（紫色）
    private int[] z_colors = new int[]{
            -10408802, -8037451, -4875308, -396034
    };
    //中功率（蓝色）
    private int[] y_colors = new int[]{
            -12345903, -11360811, -7289115, -1772291
    };
    /**
     * Holds the snapped slider position (0, 50 or 100) from the last onProgressChanged. The start
     * value 5 means no band has been chosen yet, so onStopTrackingTouch leaves the slider alone
     * while it holds.
     */
    private int nowProgress = 5;
    /**
     * Holds the mode from the upper 16 bits of chan_2g_power. Only 0, 6 and 7 are handled, and 0
     * is in effect until the first reply arrives.
     */
    private int mChannelCnt = 0;
    /**
     * Holds the raw slider position. saveStrength and handleSetStrengthSuccess derive the band
     * from this value, not from nowProgress.
     */
    private int mProgress;
    /**
     * Shown after a save over a local link. It is created once in initView and dismissed after the
     * delay or in onDestroy.
     */
    private Dialog mWiFiRebootWaiting;
    private WiFiUtil wiFiUtil;//用于获取当前网络，并重新连接
    /**
     * Captured in onCreate so that handleSetStrengthSuccess can reconnect to this same network
     * after the wait.
     */
    private int netWorkId;//当前网络的id
    /**
     * The slider position of the value last read from or saved to the router. Failures snap the
     * slider back to it.
     */
    private int mLastProgress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_strength);
        // Binding has to run before initView, because initView sets listeners and text on the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        wiFiUtil = new WiFiUtil(mContext);//获取当前网络
        wiFiUtil.startScan();
        netWorkId = wiFiUtil.getNetworkId();
    }

    private void initView() {
        btnBack.setOnClickListener(this);//左上角的返回按钮
        headerTitle.setText(R.string.signalstreng_headertitle_signalstrength);//信号内容
        modifyBtn.setOnClickListener(this);//点击修改
        autoLinkTv.setOnClickListener(this);//找到信号强度的页面

        showLoadingDialog();//展示加载 loading。。。的效果
        presenter.getSignalStrength();//获取信号强度的信息

        //重新连接中的提示框
        mWiFiRebootWaiting = LoadingDialog.CreateLoadingDialog(SignalStrengthActivity.this, getString(R.string.wifi_rebooting_wait));
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {//滑动条的滑动监听
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

                // Snaps a released slider to its band position. For example, a release at 62 in
                // mode 0 becomes 50, which lands in the same band again.
                if (nowProgress != 5) {//无效的位置
                    seekBar.setProgress(nowProgress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Modes 0 and 7 use three bands: below 25, 25 to 74, and 75 and up, mapped to 0,
                // 50 and 100. Mode 6 splits the slider into two halves, mapped to 0 and 100. Any
                // other mode leaves nowProgress and mProgress unchanged.
                switch (mChannelCnt) {
                    case 0:
                    case 7:
                        if (progress < 25) {
                            mProgress = progress;
                            nowProgress = 0;
                            showWheelView(x_colors, getString(R.string.signalstrength_title_low), getString(R.string.signalstrength_content_low), R.drawable.signal_green_bg);
                        } else if (progress >= 25 && progress < 75) {
                            mProgress = progress;
                            nowProgress = 50;
                            showWheelView(y_colors, getString(R.string.signalstrength_title_medium), getString(R.string.signalstrength_content_medium), R.drawable.signal_blue_bg);
                        } else if (progress >= 75) {
                            mProgress = progress;
                            nowProgress = 100;
                            showWheelView(z_colors, getString(R.string.signalstrength_title_high), getString(R.string.signalstrength_content_high), R.drawable.signal_purple_bg);
                        }
                        break;
                    case 6:
                        if (progress < 50) {
                            mProgress = progress;
                            nowProgress = 0;
                            showWheelView(y_colors, getString(R.string.signalstrength_title_medium), getString(R.string.signalstrength_content_medium), R.drawable.signal_blue_bg);
                        } else {
                            mProgress = progress;
                            nowProgress = 100;
                            showWheelView(z_colors, getString(R.string.signalstrength_title_high), getString(R.string.signalstrength_content_high), R.drawable.signal_purple_bg);
                        }
                        break;
                }
                // Example: with a saved position of 50, dragging to 80 gives nowProgress 100, so
                // the button is enabled. Dragging back to 40 gives 50 again and disables it.
                if (nowProgress != mLastProgress) {//当前的板块是可以有点击的
                    modifyBtn.setEnabled(true);
                } else {
                    modifyBtn.setEnabled(false);
                }
            }
        });


    }

    @Override
    protected void initPresenter() {
        presenter = new SignalStrengthPresenter(this);

    }

    @Override
    public void setPresenter(SignalStrengthContract.Presenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing()) {
            mWiFiRebootWaiting.dismiss();
        }
    }


    @Override
    public void ErrorHandle(int respcode) {

        // Falls back to a default position before redrawing: the middle in the three-band modes,
        // and the lower half in mode 6.
        mLastProgress = (mChannelCnt == 6 ? 0 : 50);
        initStrengthView();
        boolean handled = ErrorHandle.handleRespCode((Activity) mContext, respcode);
        // Code 82 hides the slider and the power labels and shows the tips text instead, whether
        // or not handleRespCode handled it.
        if (respcode == 82) {
            mSeekBar.setVisibility(View.GONE);
            tips.setVisibility(View.VISIBLE);
            powerWrap.setVisibility(View.GONE);
        }
        // Codes 9004 and 9018 both show the same dialog, but only when handleRespCode did not
        // handle them.
        if (!handled) {
            if (respcode == 9004) {
                CustomDialogPlus.showOtherLoginDialog(mContext);//公共报错信息 受其他设备登录
            } else if (respcode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(mContext);//公共报错信息 受其他设备登录
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            // The button stays disabled until a result arrives. handleSetStrengthFailur enables it
            // again.
            case R.id.signal_strength_btn_modify://点击修改按钮--保存信号强度
                showSaveDialog();
                saveStrength();
                modifyBtn.setEnabled(false);
                break;
            case R.id.signal_strength_tv_auto_link:
                try {
                    // Opens the page in whichever app handles ACTION_VIEW. On a device with no
                    // such app, the catch shows a toast instead of crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://www.router-vendor.example"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
        }

    }

    /**
     * Turns the raw slider position into the value sent to the router, using the same bands as
     * onProgressChanged. Mode 0 sends a bare level: 3, 2 or 1 from low to high. Modes 6 and 7 put
     * the mode in the upper 16 bits and a single bit in the lower 16, which is the layout
     * handleSignalStrength decodes. An unhandled mode sends nothing.
     */
    private void saveStrength() {
        switch (mChannelCnt) {
            case 0:
                if (mProgress < 25) {
                    presenter.setSignalStrength(0x3);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(0x2);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(0x1);
                }

                break;

            case 6:
                if (mProgress < 50) {
                    presenter.setSignalStrength(0x60002);
                } else {
                    presenter.setSignalStrength(0x60004);
                }
                break;
            case 7:
                if (mProgress < 25) {
                    presenter.setSignalStrength(0x70001);
                } else if (mProgress >= 25 && mProgress < 75) {
                    presenter.setSignalStrength(0x70002);
                } else if (mProgress >= 75) {
                    presenter.setSignalStrength(0x70004);
                }
                break;
        }


    }

    @Override
    public void handleWifiInfo(Protocal0501Parser configInfo) {
        if (mSeekBar != null) {
            // Only the first entry of wifiDetail is checked. When it is disabled, the controls are
            // hidden and no power request is made.
            if (configInfo.wifiDetail[0].enable == 0) {//主wifi的状态
                mSeekBar.setVisibility(View.GONE);//信号强弱那一根线
                powerWrap.setVisibility(View.GONE);//高低等
                tips.setVisibility(View.VISIBLE);//2.4g信号因关闭 无法设置 的文字显示

            } else {
                presenter.getSignalStrength();
            }
        }

    }


    @Override
    public void handleSignalStrength(Protocal0507Parser power) {

        hideLoadingDialog();//取消loading
        // Example: 0x60004 gives mode 6 with lower half 0x0004. A mode-0 reply such as 0x2 gives
        // mode 0.
        mChannelCnt = (power.chan_2g_power & 0xffff0000) >> 16;
        switch (mChannelCnt) {
            case 0:
                // Mode 0 levels 3, 2 and 1 become positions 0, 50 and 100, the inverse of
                // saveStrength's mapping.
                mLastProgress = (3 - power.chan_2g_power) * 50;

                break;
            case 6:
                // Example: lower half 0x0002 gives intTwo 1 and position 0. Lower half 0x0004
                // gives intTwo 2 and position 100.
                mLastProgress = intTwo(power.chan_2g_power & 0x0000ffff) * 100 - 100;
                break;
            case 7:
                // Example: 0x0001 gives 0, 0x0002 gives 50 and 0x0004 gives 100.
                mLastProgress = intTwo(power.chan_2g_power & 0x0000ffff) * 50;
                break;
        }
        // For any other mode, mLastProgress keeps its previous value during the redraw.
        initStrengthView();
    }

    //计算总功率对应的 二进制数的位数 用于设置显示位置
    private int intTwo(int number) {
        // Counts halvings until the value drops below 2, which gives the index of the highest set
        // bit. For example, 4 becomes 2 and then 1, two steps, so it returns 2. Both 0 and 1
        // return 0.
        int lengthcnt = 0;
        int innerNumber = number;
        while (innerNumber / 2 != 0) {
            lengthcnt++;
            innerNumber /= 2;
        }
        return lengthcnt;
    }

    @Override
    public void initStrengthView() {
        if (mSeekBar != null) {
            switch (mChannelCnt) {
                // Mode 6 has only two positions, so the middle label is hidden and the low label
                // is relabelled.
                case 6:
                    lowTv.setText(R.string.signal_strengthen_norm_power);
                    mediumTv.setVisibility(View.GONE);
                    mSeekBar.setProgressDrawable(getResources().getDrawable(R.drawable.progressbar_indicator));
                    break;
            }
            mSeekBar.setVisibility(View.VISIBLE);
            powerWrap.setVisibility(View.VISIBLE);
            if (mSeekBar != null) {
                // When this changes the progress, onProgressChanged redraws the wheel for the
                // stored band. It also leaves modify disabled, because nowProgress then equals
                // mLastProgress.
                mSeekBar.setProgress(mLastProgress);
            }
        }
    }

    @Override
    public void showWheelView(int[] mColorArray, String title, String Content, int background) {
        // Nothing is updated if the wheel field is null.
        if (mWheelview != null) {
            mWheelview.setColors(mColorArray);
            mWheelview.start();
            modeTv.setText(title);
            modeTipTv.setText(Content);
            wheelViewLayout.setBackgroundResource(background);
        }
    }


    @Override
    public void handleSetStrengthSuccess() {
        hideSaveDialog();//取消保存中的loading
        // The new saved position comes from the current mode's band thresholds on mProgress.
        if (mChannelCnt == 6) {
            mLastProgress = (mProgress < 50 ? 0 : 100);
        } else if (mProgress < 25) {
            mLastProgress = 0;
        } else if (mProgress >= 25 && mProgress < 75) {
            mLastProgress = 50;
        } else if (mProgress >= 75) {
            mLastProgress = 100;
        }
        // On a local link, the wait dialog is shown instead of a toast, and it is only shown if it
        // is not already up and the activity is not finishing.
        if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
            if (mWiFiRebootWaiting != null && !mWiFiRebootWaiting.isShowing() && !isFinishing()) {
                mWiFiRebootWaiting.show();//提示正在重启中
            }
            // After 12 seconds, and only if the activity is still running and the dialog is still
            // showing, the dialog closes. connectConfiguration(netWorkId) then runs on a new
            // thread, off the UI thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (SignalStrengthActivity.this != null && !SignalStrengthActivity.this.isFinishing() && mWiFiRebootWaiting != null && mWiFiRebootWaiting.isShowing()) {
                        mWiFiRebootWaiting.dismiss();
                        //重新连接原来的网络
                        Thread thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                wiFiUtil.connectConfiguration(netWorkId);
                            }
                        });
                        thread.start();
                    }
                }
            }, 12 * 1000);
        } else {
            CustomToast.ShowCustomToast(R.string.save_successfully);//保存成功
        }
    }

    @Override
    public void handleSetStrengthFailur(int responseCode) {

        // These codes count as a completed save. The presenter already turns 0x54 and 0x55 into
        // success, so from there only 0x56 reaches this check.
        if (responseCode == 0x54 || responseCode == 0x56 || responseCode == 0x55) {
            handleSetStrengthSuccess();
            return;
        }
        // Enables modify again and puts the slider back at the saved position. The presenter calls
        // ErrorHandle right after this, which resets mLastProgress to its default and moves the
        // slider once more.
        try {
            modifyBtn.setEnabled(true);
            mSeekBar.setProgress(mLastProgress);
            ErrorHandle.handleRespCode((Activity) mContext, responseCode);

            CustomToast.ShowCustomToast(R.string.save_failed);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}

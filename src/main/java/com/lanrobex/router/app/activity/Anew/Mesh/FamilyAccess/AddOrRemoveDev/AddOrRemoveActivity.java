/*
 * Lets the user pick devices to add to or remove from a family group, then hands the choice back
 * to the calling screen. The intent extra TYPE selects the mode. In add mode the presenter fetches
 * candidate devices and fills the list through showDevices. In remove mode the list shows the
 * devices passed in the DEV extra. The menu button is enabled only while at least one item is
 * selected. Tapping it returns the selection as ADD_DEV or DELETE_DEV with RESULT_OK and closes
 * the screen.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.AORDevAdapter;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.io.Serializable;
import java.util.List;

public class AddOrRemoveActivity extends BaseActivity<AORContract.aorPresenter> implements View.OnClickListener, AORContract.aorView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    //设备列表
    @Bind(R.id.dev_list)
    RecyclerView devList;
    private AORDevAdapter mAdapter;

    @Bind(R.id.device_layout)
    LinearLayout deviceLayout;
    @Bind(R.id.empty_layout)
    LinearLayout emptyLayout;
    @Bind(R.id.tv_dev_tips)
    TextView devTips;
    private String mac;
    /**
     * Holds the mode read from the TYPE extra: 0 means add, 1 means delete, and any other value
     * leaves the list without an adapter.
     */
    private int type = -1;
    private final int ADD = 0;
    private final int DELETE = 1;

    private List<Family.DeviceInfo> mDevices;
    private List<Onhosts.DevicMarks> marksList;
    private  List<Family.DeviceInfo> deviceInfos;
    /**
     * The number of devices the group already has, taken from the DEV extra and used for the
     * 20-device cap.
     */
    private int num;//现有设备数量


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_add_or_remove);
        ButterKnife.bind(this);
        mac = Utils.getMAc();
        initValues();
    }

    private void initValues() {
        // Both the mode and the device list come from the caller. A missing DEV extra counts as
        // zero existing devices.
        type = getIntent().getIntExtra("TYPE", -1);
        mDevices = (List<Family.DeviceInfo>) getIntent().getSerializableExtra("DEV");
        marksList = mApp.getMarksList();
        if (mDevices == null) {
            num = 0;
        } else {
            num = mDevices.size();
        }
        if (type == ADD) {
            devTips.setText(R.string.select_device_tips);
            tvBarMenu.setText(R.string.control_dev_add);
            // deviceInfos is still null here. The adapter receives the real list later, when
            // showDevices calls updateDataSet.
            mAdapter = new AORDevAdapter(mContext, deviceInfos);
            // The result is delivered on the main thread after the request returns, so the loading
            // dialog shown next is hidden in showDevices or in showError.
            presenter.getMainDevice();
            showLoadingDialog();
        } else if (type == DELETE) {
            devTips.setText(R.string.remove_device_tips);
            tvBarMenu.setText(R.string.control_dev_remove);
            mAdapter = new AORDevAdapter(mContext, mDevices);
            if (marksList != null) {
                mAdapter.upMarks(marksList);
            }
            if (mDevices != null && mDevices.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                deviceLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                deviceLayout.setVisibility(View.GONE);
            }
        }
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        // The button starts disabled and is only enabled by the selection listener below.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        devList.setLayoutManager(new LinearLayoutManager(mContext));
        devList.setAdapter(mAdapter);
        mAdapter.setOnSelecteListener(new AORDevAdapter.RecyclerItemSelecte() {
            @Override
            public void selecteListener(int count) {
                if (count > 0) {
                    tvBarMenu.setEnabled(true);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
                    LogUtil.i("-------家长组设备数量", "当前数量：" + num + "添加数量：" + count);
                    // Adding must not push the group past 20 devices. For example, with num 18 and
                    // 3 items selected, 21 is over 20, so the button is disabled again and a toast
                    // is shown.
                    if (type == ADD && (num + count) > 20) {
                        tvBarMenu.setEnabled(false);
                        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                        CustomToast.ShowCustomToast(R.string.select_max_dev);
                    }
                } else {
                    tvBarMenu.setEnabled(false);
                    tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
                }
            }
        });
        mAdapter.setItemClick(new AORDevAdapter.RecyclerItemClick() {
            @Override
            public void onRecyclerItemClickListener(int position) {
                mAdapter.setItemChecked(position);
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new AORPresenter(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                // The save dialog is shown and hidden within this one synchronous call, since add
                // and remove only set the activity result.
                showSaveDialog();
                tvBarMenu.setEnabled(false);
                switch (type) {
                    case ADD:
                        add();
                        break;
                    case DELETE:
                        remove();
                        break;
                    default:
                        break;
                }
                hideSaveDialog();
                finish();
                break;
        }
    }

    /**
     * Returns the selected devices to the caller under ADD_DEV. The cast requires the adapter's
     * list to be Serializable at runtime.
     */
    private void add() {
        List<Family.DeviceInfo> infoList = mAdapter.getSelectedItem();
        Intent intent = new Intent();
        intent.putExtra("ADD_DEV", (Serializable) infoList);
        setResult(RESULT_OK, intent);
    }

    /**
     * Same as add, but the caller receives the selection under DELETE_DEV.
     */
    private void remove() {
        List<Family.DeviceInfo> infoList = mAdapter.getSelectedItem();
        Intent intent = new Intent();
        intent.putExtra("DELETE_DEV", (Serializable) infoList);
        setResult(RESULT_OK, intent);
    }

    @Override
    public void setPresenter(AORContract.aorPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    /**
     * 显示可添加的列表
     *
     * @param devs
     */
    @Override
    public void showDevices(List<Family.DeviceInfo> devs) {
        // Stored before the isFinishing check, so the list is kept even if the screen is closing.
        this.deviceInfos = devs;
        LogUtil.i("-------","显示可添加的设备");
        // View updates are skipped once the activity is finishing.
        if (!isFinishing()) {
            hideLoadingDialog();
            if (deviceInfos != null && deviceInfos.size() > 0) {
                emptyLayout.setVisibility(View.GONE);
                deviceLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.VISIBLE);
                deviceLayout.setVisibility(View.GONE);

            }
            mAdapter.updateDataSet(deviceInfos);
            if (marksList != null) {
                mAdapter.upMarks(marksList);
            }
        }

    }

    @Override
    public void showError(int code) {
        // The code is ignored; every failure shows the same generic error toast.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }
}

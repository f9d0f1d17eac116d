/*
 * Lets the user set the location name of one mesh node, identified by the serial in the intent
 * extra "SN". onCreate inflates the layout, binds the views and then wires the click handlers.
 * Each edit cuts the text back and toggles the save button. Pressing save checks for a non-blank
 * name, shows a saving popup and sends a NodeLocation request. Success swaps the popup to a
 * success message and closes the screen 1.3 s later, while failure hides the popup and shows a
 * toast.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Mesh设备位置设置界面
 */
public class LocationSettingActivity extends BaseActivity implements
        View.OnClickListener{


    @Bind(R.id.et_location_set)
    EditText etLocationSet;
    @Bind(R.id.btn_location_save)
    Button btnLocationSave;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    /**
     * sn is replaced from the intent in initValues, and location is re-read from the edit box on
     * each save press.
     */
    private String sn = "";
    private String location = "";
    private Node.NodeLocation nodeLocation;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_location_setting);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and must precede initValues, which dereferences the bound fields.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        sn = this.getIntent().getStringExtra("SN");
        tvTitleName.setText(R.string.location_set_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        btnLocationSave.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = R.id.et_location_set)
    public void afterTextChanged(Editable s) {
        // Deletes from the index returned by Utils.editTextFilter to the end; changing the
        // Editable here fires this watcher again, which then runs on the shortened text.
        s.delete(Utils.editTextFilter(32, s.toString()), s.length());
        // Only fully empty text disables saving. Text made only of spaces keeps the button
        // enabled, and onClick rejects it through hasNonSpace instead.
        boolean enable = TextUtils.isEmpty(s.toString());
        if (enable) {
            btnLocationSave.setEnabled(false);
        } else {
            btnLocationSave.setEnabled(true);
        }
    }

    /**
     * Strips all whitespace and checks what remains, so "  " gives "" and false, while " a " gives
     * "a" and true.
     */
    private boolean hasNonSpace(String location) {
        return location.replaceAll("\\s", "").length() > 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
               finish();
                break;
            case R.id.btn_location_save:
                location = etLocationSet.getText().toString();
                if (hasNonSpace(location)) {
                    hideSofe();
                    PopUtil.showSavePop(mContext, getWindow().getDecorView(),
                            R.string.normal_pop_saving);
                    submitData();
                } else {
                    CustomToast.ShowCustomToast(R.string
                            .location_set_group_name_empty);
                }
                break;
            default:
                break;
        }
    }
    private void submitData() {
        // The request carries the serial, the text exactly as typed with any surrounding spaces
        // kept, and the current time in milliseconds.
        nodeLocation = Node.NodeLocation.newBuilder()
                .setSerialNum(sn).setLocation(location)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetNodeLocation(nodeLocation, new
                ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);

                delayFinish();
            }

            @Override
            public void onFailure(int responseCode) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    /**
     * Observable.timer emits once after 1300 ms, and observeOn moves that emission to the main
     * thread so that finish runs there.
     */
    private void delayFinish() {
        //延迟1.3秒后关闭界面
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }


    private void hideSofe(){
        // hideSoftInputFromWindow needs a window token, so when no view has focus the call is
        // skipped.
        View curFoc = LocationSettingActivity.this.getCurrentFocus();
        if (curFoc != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService
                    (Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
        }
    }
}

/*
 * Edits the remark name of one mesh node, identified by the MAC address passed in the intent. The
 * edit field starts with the current remark. Two wheels offer preset person and device words, and
 * picking on either writes their concatenation into the field. Each edit is cut at the length
 * index from Utils.editTextFilter, and the save menu is enabled only while text remains. Save
 * rejects blank names, shows a saving popup and passes MAC and name to RemarksPresenter. The
 * presenter answers through setSuccess or setFaild, which close the popup and either finish the
 * screen after a delay or show a failure toast.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.DeviceRemarks;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;
import com.lanrobex.router.app.view.LoopWheel.listener.OnItemSelectedListener;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 主机名称修改界面
 */
public class RemarksActivity extends BaseActivity<RemarksConstract.remarksPresenter> implements View.OnClickListener, RemarksConstract.remarksView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_remark_name)
    CleanableEditText tvRemarkName;
    @Bind(R.id.remarks_person_name)
    WheelView mPersonName;
    @Bind(R.id.remarks_dev_name)
    WheelView mDevName;


    /**
     * Holds the wheel entry last chosen on each wheel. Both start as the first array item, so
     * moving only one wheel still yields a two-part name.
     */
    private String selectedPersonName = "";
    private String selectedDevName = "";
    private String mark = "";
    /**
     * Passed unchanged to the presenter as the node's address.
     */
    private String mac = "";
    private String name = "";
    private List<String> mPersons;
    private List<String> mDevs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_remarks);
        // Binding must follow setContentView because lookups search the inflated layout.
        // initValues must follow binding because it uses the bound views.
        ButterKnife.bind(this);
        initValues();

    }

    private void initValues(){
        mark = getIntent().getStringExtra("Remarks"); //获取当前传递过来的备注名
        mac = getIntent().getStringExtra("Mac");  //当前需要修改节点的mac

        //界面初始化
        tvTitleName.setText(R.string.remark_title);
        tvBarMenu.setText(R.string.save);
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
        // Setting the text fires afterTextChanged, so an incoming remark longer than the filter
        // allows is cut at once and the save menu state is set.
        tvRemarkName.setText(mark);

        //滚轮初始化
        initWheelView();

    }

    /**
     * 设置滚轮
     */
    private void initWheelView() {

        // Arrays.asList gives a fixed-size list backed by the resource array. The wheel's index is
        // used directly as the position in it.
        mPersons = Arrays.asList(getResources().getStringArray(R.array.pickview_slide_name)); //名字滚轮
        mDevs = Arrays.asList(getResources().getStringArray(R.array.pickview_slide_device)); //需要修改节点类型滚轮

        //设置persons
        mPersonName.setAdapter(new ArrayWheelAdapter<String>(mPersons));
        mPersonName.setLineSpacingMultiplier(2.5f);
        mPersonName.setCurrentItem(0);
        // Reads the current item back after forcing it to 0, so the selection field matches what
        // the wheel shows before any scroll.
        selectedPersonName = mPersons.get(mPersonName.getCurrentItem());

        mPersonName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedPersonName = mPersons.get(index);
                // Replaces the whole field rather than appending. For example, with the device
                // wheel still at index 0, choosing person index 2 gives persons[2] + devs[0]. The
                // isFinishing check skips the update once the screen is closing.
                if (!isFinishing()) tvRemarkName.setText(selectedPersonName + selectedDevName);
            }
        });

        //设置Device
        mDevName.setAdapter(new ArrayWheelAdapter<String>(mDevs));
        mDevName.setLineSpacingMultiplier(2.5f);
        mDevName.setCurrentItem(0);
        selectedDevName = mDevs.get(mDevName.getCurrentItem());

        mDevName.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedDevName = mDevs.get(index);
                if (!isFinishing()) tvRemarkName.setText(selectedPersonName + selectedDevName);
            }
        });

    }

    @Override
    protected void initPresenter() {
        // Fills the presenter field held by BaseActivity, which the save click later calls.
        presenter = new RemarksPresenter(this);
    }

    @Override
    public void setPresenter(RemarksConstract.remarksPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back: //退出当前界面
                finish();
                break;
            case R.id.tv_bar_menu: //数据后台上传保存
                // Reads the field text as it stands after the filter's truncation.
                name = tvRemarkName.getText().toString();  //当前修改的节点名字
                // hasNonSpace is true only when a non-whitespace character exists, so a blank or
                // whitespace-only name stops here.
                if(!hasNonSpace(name)){
                    CustomToast.ShowCustomToast(R.string.remark_name_rule);
                    return;
                }
                // The popup stays open until setSuccess or setFaild hides it.
                PopUtil.showSavePop(mContext,getWindow().getDecorView(), R.string.normal_pop_saving);
                presenter.setMarks(mac,name);
                break;
        }
    }

    /**
     * 判断是否含有非空白字符
     */
    private boolean hasNonSpace(String content){
        // Strips every whitespace character, so "  " becomes "" and returns false, while " a "
        // becomes "a" and returns true.
        String withoutSpaces = content.replaceAll("\\s","");
        return !(withoutSpaces.length() <= 0);
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void setSuccess() {
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        // Waits 1300 ms on the main thread before finishing, which leaves the success popup
        // visible during that time.
        Observable.timer(1300, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        finish();
                    }
                });
    }

    @Override
    public void setFaild(int code) {
        // The failure code is not used here; every failure shows the same toast.
        PopUtil.hideSavePop();
        CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
    }

    @OnTextChanged(value = R.id.tv_remark_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        // Cuts the text from the returned index to the end, in place. When the index equals the
        // length, nothing is removed.
        int i = Utils.editTextFilter(32,editable.toString());
        editable.delete(i, editable.length());
        //判断保存ICON颜色
        boolean isEnable = editable.toString().length() > 0;

        if (isEnable) {
            tvBarMenu.setEnabled(true);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        } else {
            tvBarMenu.setEnabled(false);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
    }

}

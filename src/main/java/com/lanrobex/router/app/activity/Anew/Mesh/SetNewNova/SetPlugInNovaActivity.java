/*
 * Shows the second step of adding a node, with plug-in instructions. The next button branches on
 * Utils.IsModleCmdAlive(1707): when it is true, QR capture opens in add-node mode, and when it is
 * false, LookingForNovaActivity starts the automatic search. The same check decides in
 * ManualAddResultActivity whether the manual result or the not-found layout is shown.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;

/**
 * Function:插电界面--添加Woo2
 * 1.点击下一步@link CaptureActivity 或 @link LookingForNovaActivity
 */
public class SetPlugInNovaActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;//返回
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;//标题
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.plug_in_next)
    Button plugInNext;//下一步

    private String sn = "";

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.look_for_title2);
        ivGrayBack.setOnClickListener(this);
        plugInNext.setOnClickListener(this);

    }

    private void toNextActivity(Class clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.plug_in_next:
                // The capture path uses no custom animation. Only the automatic-search path gets
                // the slide-in transition.
                if(Utils.IsModleCmdAlive(1707)){
                    CaptureActivity.launch(mContext,CaptureActivity.TYPE_ADD_NOVA);
                }else{
                    toNextActivity(LookingForNovaActivity.class);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_set_plug_in_nova);
        // The views must be bound before initValues uses them.
        ButterKnife.bind(this);
        initValues();
    }
}

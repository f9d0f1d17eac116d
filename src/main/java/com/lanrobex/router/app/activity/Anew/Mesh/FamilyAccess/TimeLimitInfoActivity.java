/*
 * Shows a fixed-title screen whose only action is adding a time period. The back arrow closes it,
 * and the top menu is hidden. The add button opens AddSchduleActivity with "IS_NEW" set to true.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

@Deprecated
public class TimeLimitInfoActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.btn_time_add)
    Button btnTimeAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_time_limit_info);
        ButterKnife.bind(this);
        initValues();

    }

    private void initValues() {
        ivGrayBack.setOnClickListener(this);

        // Hidden because this screen offers no menu action. It is also never given a click
        // listener.
        tvBarMenu.setVisibility(View.GONE);
        btnTimeAdd.setOnClickListener(this);
        tvTitleName.setText("新建时间段");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_gray_back:  //退出当前界面
                finish();
                break;
            case R.id.btn_time_add: //添加一个新时间段
                Intent intent = new Intent(mContext, AddSchduleActivity.class);
                // Marks the opened schedule screen as creating a new period.
                intent.putExtra("IS_NEW", true);
                startActivity(intent);
                break;
        }

    }
}

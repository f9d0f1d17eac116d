/*
 * Shows the plug-in step for an additional device and hides the title and menu text in the bar.
 * ButterKnife binds the fields and the annotated onClick method together in onCreate. The back
 * icon finishes the screen, and the next button opens DetemineByLightActivity.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

public class PlugInOtherNovaActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;

    @OnClick({R.id.btn_plug_nova_next, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_plug_nova_next:
                toNextActivity();
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_plus_in_nova_layout);
        ButterKnife.bind(this);
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setVisibility(View.GONE);
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Calling overridePendingTransition right after startActivity replaces the default animation
     * with a slide in from the right, the same as the placement step before it.
     */
    private void toNextActivity() {
        startActivity(new Intent(mContext, DetemineByLightActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}

/*
 * Shows the mesh guide's trouble screen and offers to retry the static setup. onCreate binds the
 * views. initValues then registers the activity itself as click listener for the back icon and the
 * try button, hides the bar menu and sets the title. onClick finishes the screen on back or starts
 * GuideStaticActivity on try.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

@Deprecated
public class OtherTroubleActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.mesh_static_trouble_title)
    TextView meshStaticTroubleTitle;
    @Bind(R.id.static_trouble_reason)
    TextView staticTroubleReason;
    @Bind(R.id.mesh_static_trouble_try)
    Button mTry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_other_trouble);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        // Listeners are set by hand, so this must run after ButterKnife.bind; before that the
        // fields are still null.
        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.mesh_trouble_title);
        mTry.setOnClickListener(this);

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.mesh_static_trouble_try:
                // No "hand" extra is passed, unlike the other guide screens. This screen is not
                // finished, so pressing back returns here.
                startActivity(new Intent(mContext, GuideStaticActivity.class));
                break;
        }
    }
}

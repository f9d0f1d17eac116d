/*
 * Shows the placement step of the add-device guide with a guide image, and swaps that image for
 * one model family. ButterKnife binds the fields and the annotated onClick method together. The
 * back icon finishes this screen, and the next button opens PlugInOtherNovaActivity with a
 * slide-left transition.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;

public class PlaceOtherNovaActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.iv_mesh_guide)
    ImageView ivMesh;

    @OnClick({R.id.btn_place_nova_next, R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.btn_place_nova_next:
                toNextActivity();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_place_other_nova_layout);
        ButterKnife.bind(this);
        tvTitleName.setVisibility(View.GONE);
        tvBarMenu.setVisibility(View.GONE);
        // Only models matched by isMw5 get the alternate location image; all other models keep the
        // image set in the layout.
        if(isMw5(mApp.getmProduct())){
            LogUtil.d("jsmith","yyy"+mApp.getmProduct());
            ivMesh.setImageResource(R.mipmap.ic_set_location2);
        }
    }

    @Override
    protected void initPresenter() {

    }

    private void toNextActivity() {
        startActivity(new Intent(mContext, PlugInOtherNovaActivity.class));
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
    /**
     * Returns false for null or empty input. Otherwise it lowercases the model and looks for
     * either of two substrings, so the match ignores case and allows extra text around the code.
     */
    public boolean isMw5(String model) {
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        String lowerCaseModel = model.toLowerCase();
        return lowerCaseModel.contains("aefme904u2v2") || lowerCaseModel.contains("aefme904u2wpv2");
    }
}

/*
 * Shows the first step of adding a node, with placement guidance. The placement image depends on
 * the product model, and the next button opens SetPlugInNovaActivity. Both the on-screen back
 * button and the system back close the screen with a slide-out-to-the-right animation, and moving
 * forward slides the next screen in from the right.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;

/**
 * Function:为添加WOO做准备---添加Woo1
 * 1.点击下一步@link SetPlugInNovaActivity
 */
public class SetPlaceOtherNovaActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;//返回
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;//标题
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.set_place_nova_next)
    Button setPlaceNovaNext;//下一步
    @Bind(R.id.iv_place)
    ImageView ivPlace;

    private void initValues() {
        tvTitleName.setText(R.string.look_for_title2);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        setPlaceNovaNext.setOnClickListener(this);
        // The image is swapped only when the product string matches one of two model substrings.
        // Otherwise the layout's default image stays.
        if (isMw5(mApp.getmProduct())){
            LogUtil.d("mesh_debug","yyy"+mApp.getmProduct());
            ivPlace.setImageResource(R.mipmap.ic_set_location2);
        }
    }

    private void toNextActivity(Class clazz) {
        startActivity(new Intent(mContext, clazz));
    }

    @Override
    protected void initPresenter() {

    }
    /**
     * Returns false for a null or empty product. Because the string is lowercased first, the match
     * ignores case: for example "AEFME904U2V2-A" becomes "aefme904u2v2-a" and matches the first
     * substring. Both substrings are checked, since the second does not contain the first.
     */
    public boolean isMw5(String product) {
        if (TextUtils.isEmpty(product)) {
            return false;
        } else {
            String middle = product.toLowerCase();
            return middle.contains("aefme904u2v2") || middle.contains("aefme904u2wpv2");

        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The exit animation is set right after super has finished the activity, so it replaces
        // the default close transition.
        overridePendingTransition(0, R.anim.slide_out_right);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.set_place_nova_next:
                toNextActivity(SetPlugInNovaActivity.class);
                // This call follows startActivity directly so the slide-in and slide-out animation
                // applies to this transition.
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_set_place_other_nova);
        // Binding must come before initValues, which sets listeners on the bound views.
        ButterKnife.bind(this);
        initValues();
    }
}

/*
 * Shows an animated light-pattern guide whose picture and legend rows depend on the product string
 * kept by the application object. initValues hides the title and menu text, reads the product,
 * picks one of two animation drawables and the rows that go with it, then starts the animation.
 * The next button opens MeshMainActivity and the back icon acts like the system back key.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;

public class DetemineByLightActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.anima_img)
    ImageView animaImg;
    private AnimationDrawable mAnima;

    @Bind(R.id.mine_by_light_next)
    Button mNext;

    @Bind(R.id.light_blue_layout)
    LinearLayout lightBlueLayout;
    @Bind(R.id.light_green_layout)
    LinearLayout lightGreenLayout;
    @Bind(R.id.light_magenta_layout)
    LinearLayout lightMagentaLayout;

    /**
     * Starts empty and is replaced in initValues by the application's product value.
     */
    private String product = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_detemine_by_light);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues(){
        tvTitleName.setVisibility(View.GONE);
        tvBarMenu.setVisibility(View.GONE);
        mNext.setOnClickListener(this);
        ivGrayBack.setOnClickListener(this);
        product = mApp.getmProduct();
        LogUtil.i("kamisama","mApp.getmProduct() = "+product);
        // An empty product takes the same branch as a product that contains the checked marker, so
        // this first layout is the default: blue and magenta rows shown, green hidden. Any other
        // product shows only the green row.
        if (TextUtils.isEmpty(product)||product.contains("NOVA")){
            animaImg.setImageResource(R.drawable.ms_anima_nova_light);
            this.lightBlueLayout.setVisibility(View.VISIBLE);
            this.lightGreenLayout.setVisibility(View.GONE);
            this.lightMagentaLayout.setVisibility(View.VISIBLE);
        }else{
            animaImg.setImageResource(R.drawable.ms_anima_other_light);
            this.lightBlueLayout.setVisibility(View.GONE);
            this.lightGreenLayout.setVisibility(View.VISIBLE);
            this.lightMagentaLayout.setVisibility(View.GONE);
        }
        // getDrawable returns the resource set in the branch above, and this cast treats it as an
        // AnimationDrawable; a drawable of any other kind set there would make the cast throw.
        mAnima = (AnimationDrawable) animaImg.getDrawable();
        mAnima.start();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.mine_by_light_next:
                startActivity(new Intent(mContext, MeshMainActivity.class));
                break;
            default:
                break;
        }
    }
}

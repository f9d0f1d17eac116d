/*
 * Shows a guide step for adding another Nova; its next button opens PlaceOtherNovaActivity with a
 * right-to-left slide, and back navigation works only when the launching intent set the "handle"
 * flag.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;

public class AddOtherNovaActivity extends BaseActivity {
    private int[] colors = {0xFFC0F49D, 0xE8C0F49D, 0xC9C0F49D, 0x00C0F49D};
    /**
     * Stays false unless the intent passes "handle" as true, and decides whether a back press
     * closes the screen.
     */
    private boolean handle = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_add_other_nova_layout);
        // Binding must follow setContentView so the click handler finds btn_add_nova_next in the
        // inflated layout.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        handle = getIntent().getBooleanExtra("handle",false);
    }


    @OnClick(R.id.btn_add_nova_next)
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_add_nova_next:
                toNextActivity();
                break;
            default:
                break;
        }
    }

    private void toNextActivity(){
        startActivity(new Intent(mContext, PlaceOtherNovaActivity.class));
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_left);
    }


    @Override
    protected void initPresenter() {

    }

    @Override
    public void onBackPressed() {
        if (handle){
            super.onBackPressed();
        }else {
            // Without the flag the screen stays open and only a toast is shown.
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }
}

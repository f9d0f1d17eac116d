/*
 * Fragment that plays a frame animation in animaImg and opens MeshMainActivity when the Next
 * button is clicked. The @Bind annotations name the views for mNext and animaImg. initValues needs
 * both to be set, so it runs from onActivityCreated, after the super call.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;

@Deprecated
public class DetemineByLightFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.mine_by_light_next)
    Button mNext;
    @Bind(R.id.anima_img)
    ImageView animaImg;


    private AnimationDrawable mAnima;


    private void initValues() {
        mNext.setOnClickListener(this);
        animaImg.setImageResource(R.drawable.ms_anima_nova_light);
        // The cast assumes ms_anima_nova_light is an animation drawable; any other drawable type
        // throws ClassCastException here.
        mAnima = (AnimationDrawable) animaImg.getDrawable();
        mAnima.start();
    }


    @Override
    public int getLayoutID() {
        return R.layout.ms_activity_detemine_by_light;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initValues dereferences mNext and animaImg, so both must be bound before this point or
        // it throws NullPointerException.
        initValues();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The fragment registers itself only on mNext, so any other id falls through and does
            // nothing.
            case R.id.mine_by_light_next:
                startActivity(new Intent(mContext, MeshMainActivity.class));
                break;
        }
    }
}

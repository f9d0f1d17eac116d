/*
 * Shows the plug-in step of the guide. When the user is signed in to a cloud account, it switches
 * the link type to cloud direct link and asks for the cloud router list. onCreate binds the views
 * before initValues wires the next button, and onClick then opens MeshMainActivity through
 * toNextActivity.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class PlugInNovaActivity extends BaseActivity implements View.OnClickListener {


    @Bind(R.id.plug_in_next)
    Button plugInNext;
    @Bind(R.id.single_nova)
    ImageView mSingleNova;


    private void initValues(){
        plugInNext.setOnClickListener(this);

        // With a cloud account, switch to cloud direct link mode and request the cloud router list
        if (Utils.isLoginCloudAccount()){
            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            List<String> list = new ArrayList<>();
            // The request sends an empty array, and both listener callbacks have empty bodies, so
            // the reply does not change anything on this screen.
            mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,list.toArray(), new CloudICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {

                }

                @Override
                public void onFailure(int errcode) {

                }
            });
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_plug_in_nova);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Only the next button has this activity as its click listener, so its id is the only
        // case.
        switch (v.getId()) {
            case R.id.plug_in_next:
                toNextActivity(MeshMainActivity.class);
                break;
        }
    }

    /**
     * Starts the given activity class without finishing this one, so pressing back returns here.
     */
    private void toNextActivity(Class target) {
        startActivity(new Intent(mContext, target));
    }

}

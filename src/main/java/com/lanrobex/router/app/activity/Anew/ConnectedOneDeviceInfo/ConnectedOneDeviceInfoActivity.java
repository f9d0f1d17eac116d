/*
 * Screen that hosts ConnectedOneDeviceInfoFragment for the device whose MAC arrives in the "mac"
 * extra. onCreate binds the header, hides the save button, and then builds the fragment and its
 * presenter. The presenter registers itself on the fragment, and the fragment starts the presenter
 * in its onResume.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

public class ConnectedOneDeviceInfoActivity extends BaseActivity<ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente> {
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_connected_one_device_info);
        ButterKnife.bind(this);
        initHeader();
        initFragment();
    }

    private void initHeader() {
        headerTitle.setText(R.string.connectone_headertitle_info);
        btnBack.setOnClickListener(v -> onBackPressed());
        tvSave.setVisibility(View.GONE);
    }

    private void initFragment() {
        ConnectedOneDeviceInfoFragment fragment = new ConnectedOneDeviceInfoFragment();
        // the presenter registers itself with the fragment
        new ConnectedOneDeviceInfoPresente(fragment, this.getIntent().getStringExtra("mac"));
        // commitAllowingStateLoss does not throw if the activity's state has already been saved.
        getSupportFragmentManager().beginTransaction().add(R.id.id_connect_one_device_contain, fragment, "infoFragment").commitAllowingStateLoss();
    }

    @Override
    protected void initPresenter() {

    }
}

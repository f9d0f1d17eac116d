/*
 * Inflates the Wi-Fi screen layout, binds its views with ButterKnife and routes clicks on four of
 * them to this fragment's onClick. The activity received in onAttach is kept as a context, because
 * the QR scanner launched on a tap of the sweep button needs one. Android attaches a fragment
 * before it creates its view, so the context is set before any click can arrive.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.WiFi;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScan;

public class WiFiFragment extends Fragment implements View.OnClickListener {
    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.tv_support)
    TextView tvSupport;
    @Bind(R.id.bt_manual_connec)
    Button btManualConnec;
    @Bind(R.id.bt_sweep_connec)
    Button btSweepConnec;
    private Context context;

    private void initValues() {
        btManualConnec.setOnClickListener(this);
        btSweepConnec.setOnClickListener(this);
        ivPersonal.setOnClickListener(this);
        tvSupport.setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false leaves the view unattached, because the fragment manager adds the returned
        // view to the container itself.
        View view = inflater.inflate(R.layout.ms_fragment_wifi_layout, container, false);
        ButterKnife.bind(this, view);
        // Binding must come first, because initValues dereferences fields that stay null until
        // ButterKnife.bind fills them.
        initValues();
        return view;
    }

    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
        // Kept for onClick.
        this.context = context;
    }


    @Override
    public void onClick(View v) {
        // Clicks from the manual button, the personal icon and the support text also come here but
        // match no branch, so nothing happens for them.
        if (v.getId() == R.id.bt_sweep_connec) {
            QrScan.getInstance().launchScan(context, new IScanModuleCallBack() {
                @Override
                public void OnReceiveDecodeResult(Context context, String scanResult) {
                }
            });
        }
    }
}

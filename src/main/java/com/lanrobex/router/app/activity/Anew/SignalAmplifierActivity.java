package com.lanrobex.router.app.activity.Anew;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

/**
 * The signal amplifier page, opened from the main screen's menu. The connection service and the
 * network receiver leave it alone while it is on top.
 */
public class SignalAmplifierActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signal_amplifier);
        ((TextView) findViewById(R.id.header_title)).setText(R.string.signal_amplifier_title);
        findViewById(R.id.tv_save).setVisibility(View.GONE);
        ((ImageButton) findViewById(R.id.btn_back)).setOnClickListener(v -> onBackPressed());
    }

    @Override
    protected void initPresenter() {
    }
}

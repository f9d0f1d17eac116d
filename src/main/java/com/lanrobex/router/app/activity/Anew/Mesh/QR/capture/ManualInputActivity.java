package com.lanrobex.router.app.activity.Anew.Mesh.QR.capture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CustomToast;

/**
 * Typing a new node's serial number instead of scanning it: hands it to the add-node screen
 * with the "type" extra as snType, so a failed add offers typing again.
 */
public class ManualInputActivity extends Activity implements View.OnClickListener {
    private EditText etSn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_input);
        etSn = (EditText) findViewById(R.id.et_manual_sn);
        findViewById(R.id.btn_manual_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String sn = etSn.getText().toString().trim();
        if (sn.isEmpty()) {
            CustomToast.ShowCustomToast(R.string.manual_input_sn_empty);
            return;
        }
        Intent intent = new Intent().setClassName(this, CaptureActivity.ADD_NOVA_ACTIVITY);
        intent.putExtra("sn", sn);
        intent.putExtra("snType", getIntent().getIntExtra("type", CaptureActivity.TYPE_ADD_NOVA));
        startActivity(intent);
        finish();
    }
}

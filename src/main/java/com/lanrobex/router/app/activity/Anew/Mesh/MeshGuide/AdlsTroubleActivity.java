/*
 * Shows a troubleshooting page with a title, a reason and a suggestion, and offers a retry that
 * leads into the PPPoE setup guide. onCreate sets the layout, binds the views with ButterKnife and
 * only then configures them, because the fields are null until binding has run.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

@Deprecated
public class AdlsTroubleActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.tv_next)
    TextView tvNext;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    @Bind(R.id.btn_more)
    ImageButton btnMore;
    @Bind(R.id.mesh_adls_trouble_try)
    Button mTry;
    @Bind(R.id.mesh_trouble_title)
    TextView mTitle;
    @Bind(R.id.trouble_adls_reason)
    TextView mReason;
    @Bind(R.id.trouble_adls_suggestion)
    TextView mSuggestion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_adls_trouble
        );
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Hides the header's save, next, add and more controls, which this page does not use, and
     * registers this activity as the click handler for back and retry.
     */
    private void initValues() {
        tvSave.setVisibility(View.GONE);
        tvNext.setVisibility(View.GONE);
        btnAdd.setVisibility(View.GONE);
        btnMore.setVisibility(View.GONE);

        btnBack.setOnClickListener(this);
        mTry.setOnClickListener(this);
        headerTitle.setText(R.string.mesh_trouble_title);
    }

    @Override
    public void onClick(View view) {
        // Back closes this page, while retry opens the PPPoE guide on top of it without finishing,
        // so returning from that guide lands here again.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.mesh_adls_trouble_try:
                startActivity(new Intent(mContext, GuidePPPoEActivity.class));
                break;
        }
    }
}

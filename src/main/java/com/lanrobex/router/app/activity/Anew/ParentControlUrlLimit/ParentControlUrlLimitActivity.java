/*
 * Screen that hosts the URL limit editor. onCreate inflates the base layout, binds the header
 * views, sets up the header and then attaches a BlackAndWhiteListFragment driven by a
 * ParentBlackAndWhiteListPresnete. The rule to edit arrives as the serializable intent extra
 * "rule" and is passed to the presenter unchanged.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlUrlLimitActivity extends BaseActivity{

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_fragment);
        // Binding must come before initHeader, which uses the bound fields.
        ButterKnife.bind(this);
        initHeader();
        initFragment();
    }

    /**
     * Left empty because initFragment creates the presenter.
     */
    @Override
    protected void initPresenter() {

    }

    private void initFragment(){
        // After recreation the fragment manager has already restored the fragment tagged "url", so
        // it is reused instead of adding a second copy.
        BlackAndWhiteListFragment restoredFragment =
                (BlackAndWhiteListFragment) getSupportFragmentManager().findFragmentByTag("url");
        BlackAndWhiteListFragment blackAndWhiteListFragment =
                restoredFragment != null ? restoredFragment : new BlackAndWhiteListFragment();
        // The presenter registers itself with the fragment in its constructor
        new ParentBlackAndWhiteListPresnete
                (blackAndWhiteListFragment,(UcMParentControl.parent_control_rule)getIntent().getSerializableExtra("rule"));
        // Only a newly created fragment is added; a restored one is already attached, yet it still
        // gets a fresh presenter above.
        if (restoredFragment == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.id_base_contain,blackAndWhiteListFragment,
                    "url").commitAllowingStateLoss();
        }
    }

    private void initHeader(){
        headerTitle.setText(R.string.parenturl_headertitle_urllimit);
        btnBack.setOnClickListener(v -> onBackPressed());
        // The save button is hidden because the presenter sends each change as soon as it is made.
        tvSave.setVisibility(View.GONE);
    }
}

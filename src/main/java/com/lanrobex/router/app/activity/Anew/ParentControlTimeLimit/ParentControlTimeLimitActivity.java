/*
 * Hosts the time-limit fragment and attaches a presenter built from the intent's "mac" and "rule"
 * extras.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.view.WindowManager;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlTimeLimitActivity extends BaseActivity {


    ParentControlTimeLimitFragment fragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_parent_control_time_limit);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);

        // After recreation the fragment manager already holds the fragment under this tag. Reusing
        // it avoids adding a second copy, and a new presenter is still attached to whichever
        // instance is used.
        fragment = (ParentControlTimeLimitFragment) getSupportFragmentManager().findFragmentByTag("TimeLimitFragment");
        boolean isNewFragment = fragment == null;
        if (isNewFragment) {
            fragment = new ParentControlTimeLimitFragment();
        }

        // The presenter registers itself on the fragment
        new ParentControlTimeLimitPresente(fragment ,
                getIntent().getStringExtra("mac")
                ,(UcMParentControl.parent_control_rule) getIntent().getSerializableExtra("rule"));
        // Set before the fragment resumes, so the presenter is already set when the
        // fragment's onResume calls start(). The intent must carry "rule", because start() reads
        // it.
        if (isNewFragment) {
            initFragment();
        }
    }

    /**
     * commitAllowingStateLoss lets the add go ahead even after state was saved. The tag must match
     * the lookup in onCreate.
     */
    private void initFragment() {
        getSupportFragmentManager().beginTransaction().add(R.id.id_parent_control_time_limit_contain ,
                fragment, "TimeLimitFragment").commitAllowingStateLoss();
    }

    @Override
    protected void initPresenter() {

    }
}

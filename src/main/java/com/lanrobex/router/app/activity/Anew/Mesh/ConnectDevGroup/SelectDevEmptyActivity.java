/*
 * Shows the ms_activity_select_dev_empty layout and nothing more; it is marked deprecated and
 * creates no presenter, because initPresenter is empty.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.os.Bundle;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

@Deprecated
public class SelectDevEmptyActivity extends BaseActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_select_dev_empty);

    }

    @Override
    protected void initPresenter() {

    }
}

/*
 * Shows a screen for a newly found device: onCreate sets the layout, binds the annotated views
 * with ButterKnife and only then calls initValues, because the view fields are still null before
 * bind. The activity itself listens for clicks on the personal icon and on the button. onClick
 * branches on the id of the clicked view and has a case only for the personal icon.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FoundNewDev;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

public class FoundNewDevActivity extends BaseActivity implements View.OnClickListener{

    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.found_dev_name)
    TextView foundDevName;
    @Bind(R.id.found_dev_btn)
    Button foundDevBtn;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_found_new_dev);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues(){
        context = this;
        ivPersonal.setOnClickListener(this);
        foundDevBtn.setOnClickListener(this);

    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_personal:

                break;
        }
    }
}

/*
 * Shows a fixed screen with a title and a back button: onCreate inflates the layout, binds the
 * three views, sets the title, hides the bar menu and makes the back arrow finish the activity.
 * initPresenter is empty, so no presenter is created and nothing is loaded.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

@Deprecated
public class BlockedDeviceActivity extends BaseActivity implements View.OnClickListener {
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.iv_gray_back)
	ImageView ivGrayBack;
	@Bind(R.id.tv_bar_menu)
	TextView tvBarMenu;
	private Context context;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ms_activity_blocked_device);
		ButterKnife.bind(this);
		initValues();
	}

	@Override
	protected void initPresenter() {

	}

	private void initValues() {
		context = this;
		ivGrayBack.setOnClickListener(this);
		tvTitleName.setText(R.string.block_dev_title);
		// GONE, unlike INVISIBLE, also frees the menu's space in the title bar.
		tvBarMenu.setVisibility(View.GONE);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_gray_back:
				finish();
				break;
		}
	}
}

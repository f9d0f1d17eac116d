/*
 * Shows the screen for adding a mesh node or a router. An intent extra chooses the mode, and the
 * mode sets the title, help image, tip text, purchase link and label image. Inside the tip, one
 * phrase is made tappable, and tapping it opens a full-screen popup with the device label image.
 * Views are bound by ButterKnife in `onCreate` before `initValues` reads them.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

public class AddNewNovaActivity extends BaseActivity {

	/**
	 * Read once from the "ISMESH" extra, which is false when absent; every mode-dependent choice
	 * on this screen depends on it.
	 */
	private boolean isMesh;
	@Bind(R.id.iv_gray_back)
	ImageView ivGrayBack;
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.tv_bar_menu)
	TextView tvBarMenu;
	@Bind(R.id.tv_tips)
	TextView tvTips;
	@Bind(R.id.tv_support)
	TextView tvSupport;
	@Bind(R.id.router_tip_layout)
	LinearLayout routerTipLayout;
	@Bind(R.id.iv_connect_help)
	ImageView ivConnectHelp;
	private String tip = "";
	private SpannableString spannableTip;
	private String clickString = "";
	/**
	 * `start` and `end` bound the tappable phrase inside `tip`.
	 */
	private int start = 0;
	private int end = 0;
	private int resId = 0;
	private Uri content_url;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ms_activity_add_new_nova);
		ButterKnife.bind(this);
		initValues();
	}

	@Override
	protected void initPresenter() {
	}

	/**
	 * Both branches find the same phrase in a different tip, so the tip text must contain that
	 * phrase. For example, with the tip "Find the label here" and the phrase "label", start is 9
	 * and end is 14.
	 */
	private void initValues() {
		tvBarMenu.setVisibility(View.GONE);

		isMesh = getIntent().getBooleanExtra("ISMESH", false);
		clickString = getResources().getString(R.string.no_connect_tips2_click);
		if (isMesh) {
			tvTitleName.setText(R.string.add_nova);
			ivConnectHelp.setImageResource(R.mipmap.ic_how_connect_vektor);
			routerTipLayout.setVisibility(View.INVISIBLE);
			tvSupport.setText(R.string.mesh_add_buy_url);

			tip = getResources().getString(R.string.mesh_add_tip2);
			spannableTip = new SpannableString(tip);
			start = tip.indexOf(clickString);
			end = start + clickString.length();
			spannableTip.setSpan(new MyClickText(this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

		} else {
			tvTitleName.setText(R.string.mesh_add_title);
			ivConnectHelp.setImageResource(R.mipmap.ic_how_connect);
			routerTipLayout.setVisibility(View.VISIBLE);
			tvSupport.setText(R.string.mesh_add_buy_url2);

			tip = getResources().getString(R.string.mesh_add_tip3);
			spannableTip = new SpannableString(tip);
			start = tip.indexOf(clickString);
			end = start + clickString.length();
			spannableTip.setSpan(new MyClickText(this), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}

		tvTips.setText(spannableTip);
		// Without the link movement method, the clickable span would not get taps. The transparent
		// highlight stops the phrase from being tinted when pressed.
		tvTips.setMovementMethod(LinkMovementMethod.getInstance());
		tvTips.setHighlightColor(Color.TRANSPARENT);

	}


	/**
	 * The support text opens a purchase page through an `ACTION_VIEW` intent, with a different
	 * link in mesh mode than in router mode.
	 */
	@OnClick({R.id.iv_gray_back, R.id.tv_support})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.iv_gray_back:
				finish();
				break;
			case R.id.tv_support:

				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_VIEW);

				if (isMesh) {
					content_url = Uri.parse("http://api1.cloud.vendor.example/app/purchase_link/nova/v1");
				} else {
					content_url = Uri.parse("http://api1.cloud.vendor.example/app/purchase_link/router/v1");
				}

				intent.setData(content_url);
				startActivity(intent);
				break;
		}

	}

	/**
	 * Draws the phrase in blue with an underline; a tap opens the label popup.
	 */
	class MyClickText extends ClickableSpan {
		private Context context;

		public MyClickText(Context context) {
			this.context = context;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(getResources().getColor(R.color.text_blue));//改变字体颜色
			ds.setUnderlineText(true);
		}

		@Override
		public void onClick(View widget) {
			showLablePop();
		}
	}

	/**
	 * Shows the device label image in a full-screen popup.
	 */
	private void showLablePop() {
		View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_pop_lable_layout, null);
		ImageView lableView = (ImageView) mView.findViewById(R.id.iv_lable);
		ImageView closeView = (ImageView) mView.findViewById(R.id.support_close);
		// Mesh mode shows one label image and router mode shows another.
		lableView.setImageResource(isMesh ? R.mipmap.ic_nova_lable : R.mipmap.ic_nova_lable_lanrobex);
		final PopupWindow window = new PopupWindow(mView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		window.setBackgroundDrawable(new BitmapDrawable());
		window.setOutsideTouchable(false);
		window.setAnimationStyle(R.style.mesh_pop_anime);

		// The close icon dismisses the popup, and outside touches are turned off for it.
		closeView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				window.dismiss();
			}
		});

		// Anchored at the center of the activity's decor view with match-parent size, so the popup
		// covers the whole window.
		window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
	}
}

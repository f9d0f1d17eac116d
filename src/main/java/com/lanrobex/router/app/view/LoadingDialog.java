/*
 * Factory methods for three non-cancelable dialogs in the MyDialog style: a frame-animation
 * spinner with a message, a dialog hosting a HeartProgressBar, and a plugin-loading dialog with
 * three pulsing spots. Each returns the dialog unshown and starts its animation itself, so callers
 * only need show() and dismiss().
 */
package com.lanrobex.router.app.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.animation.TendaAnimationUtils;
import com.nineoldandroids.animation.AnimatorSet;

public class LoadingDialog {

	public static Dialog CreateLoadingDialog(Context context, String msg) {
		
		Dialog loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.layout_loading_dialog);
		
		// The user cannot dismiss the dialog with back, so the caller must dismiss it.
		loadingDialog.setCancelable(false);
		
		ImageView img = (ImageView) loadingDialog.findViewById(R.id.img);
		final TextView tipTextView = (TextView) loadingDialog.findViewById(R.id.tipTextView);
		final AnimationDrawable anim = (AnimationDrawable) img.getBackground();
		// The animation start is posted to the image view's queue instead of running during dialog
		// construction.
		img.post(new Runnable() {
			@Override
			public void run() {
				anim.start();
			}
		});
		tipTextView.setText(msg);
		return loadingDialog;
	}

	/**
	 * 心创建的加载Dialog
	 */
	public static Dialog CreateLoveLodadingDialog(Context context) {

		Dialog loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.layout_heart_dialog);

		loadingDialog.setCancelable(false);

		final HeartProgressBar heartProgressBar = (HeartProgressBar) loadingDialog
				.findViewById(R.id.heart_progressbar);
		// As with the spinner, the heart animation is started from the view's queue rather than
		// inline.
		heartProgressBar.post(new Runnable() {

			@Override
			public void run() {
				heartProgressBar.start();
			}
		});

		return loadingDialog;
	}

	/**
	 * 插件加载Dialog
	 */
	public static Dialog CreatePluginLoadingDialog(Context context) {

		Dialog loadingDialog = new Dialog(context, R.style.MyDialog);
		loadingDialog.setContentView(R.layout.layout_loading_plugin);

		loadingDialog.setCancelable(false);

		ImageView[] imgs = new ImageView[3];
		for (int i = 0; i < (imgs.length); i++) {

			// The spots are looked up by name, id_loading_spot_0 to id_loading_spot_2, so the
			// layout must define those three ids.
			imgs[i] = (ImageView) loadingDialog.findViewById(context.getResources().getIdentifier("id_loading_spot_" + i, "id", context.getPackageName()));
		}

		// Each returned set is started right away, before the dialog is shown.
		AnimatorSet[] animatorSets = TendaAnimationUtils.initScale(imgs);
		for (AnimatorSet animatorSet : animatorSets) {
			animatorSet.start();
		}

		return loadingDialog;
	}
}

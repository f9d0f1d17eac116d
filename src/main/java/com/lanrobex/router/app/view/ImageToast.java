/*
 * Builds a centered, short-duration toast from the image-toast layout, filling its image with the
 * given drawable resource and its text view with the tip. It returns the toast without showing it,
 * so the caller must call show().
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lanrobex.router.app.R;

public class ImageToast {

	public static Toast CreateImageToast(Context mContext, int resId, String tip) {
		
		Toast toast = new Toast(mContext);
		
		View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_image_toast, null);
		
		ImageView imageView = (ImageView) mView.findViewById(R.id.toast_img);
		imageView.setImageResource(resId);
		
		TextView tipTv = (TextView) mView.findViewById(R.id.toast_tip);
		tipTv.setText(tip);
		
		toast.setView(mView);
		toast.setDuration(Toast.LENGTH_SHORT);
		// 设置居中显示
		toast.setGravity(Gravity.CENTER, 0, 0);
		
		return toast;
	}
}

/*
 * Builds and shows a title-less dialog pinned to the bottom of the screen, with one full-width
 * text row per entry in ITEMS. Tapping a row passes that row's index to the OnActionSheetSelected
 * callback and then dismisses the dialog. Back or a tap outside the sheet cancels it, and that
 * goes to the cancel listener instead. The dialog is shown before it is returned, so the caller
 * can dismiss it later.
 */
package com.lanrobex.router.app.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrobex.router.app.R;

/**
 * A sheet of choices at the bottom of the screen: photo album (0), camera (1), cancel (2).
 */
public class ActionSheet {

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    /**
     * The order of this array fixes the index each row reports. Tapping the cancel row still calls
     * onClick with 2, not the cancel listener.
     */
    private static final int[] ITEMS = {R.string.action_sheet_album, R.string.action_sheet_camera, R.string.cancel};

    public static Dialog showSheet(Context context, final OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        // The padding is 14dp turned into pixels for this screen, for example 28px at density 2.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, context.getResources().getDisplayMetrics());
        for (int i = 0; i < ITEMS.length; i++) {
            // The lambda needs an effectively final copy of the loop counter.
            final int index = i;
            TextView item = new TextView(context);
            item.setText(ITEMS[i]);
            item.setTextColor(Color.BLACK);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            item.setGravity(Gravity.CENTER);
            item.setPadding(pad, pad, pad, pad);
            // The callback runs before the dismiss, so it still sees the dialog showing.
            item.setOnClickListener(v -> {
                actionSheetSelected.onClick(index);
                dialog.dismiss();
            });
            layout.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(layout);
        Window window = dialog.getWindow();
        // The transparent window background leaves only the white layout visible. Bottom gravity
        // with a MATCH_PARENT width lays the sheet flush along the bottom edge.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // An outside tap or back cancels the dialog, which reaches cancelListener and never
        // onClick.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(cancelListener);
        dialog.show();
        return dialog;
    }
}

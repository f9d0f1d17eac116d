/*
 * Builds a horizontal bar holding a hidden progress spinner and a text view, and adds it to a
 * container on show(). make() picks the container, show() attaches the bar once and arms a timeout
 * posted on the bar itself. dismiss(), called by the timeout or by a caller, cancels the timeout,
 * detaches the bar and notifies the listener. Setters change the views directly, so they work
 * before or after show().
 */
package com.lanrobex.router.app.view.TopSnackBar;

import android.graphics.Color;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A bar of one message shown at the top of a container, until dismissed or its duration runs out.
 * Setters return the bar so they chain.
 */
public class TSnackbar {

    /**
     * Duration codes, not milliseconds: show() turns LENGTH_SHORT into 1500 ms, and any other
     * value but LENGTH_INDEFINITE, LENGTH_LONG included, into 2750 ms; LENGTH_INDEFINITE arms no
     * timeout.
     */
    public static final int LENGTH_INDEFINITE = -2;
    public static final int LENGTH_SHORT = -1;
    public static final int LENGTH_LONG = 0;

    public interface DismissListener {
        void onDismiss();
    }

    private final ViewGroup mParent;
    private final LinearLayout mView;
    private final TextView mTextView;
    private final ProgressBar mLoading;
    private int mDuration;
    private DismissListener mDismissListener;
    /**
     * Posted on mView, so removeCallbacks on mView in show and dismiss can cancel it.
     */
    private final Runnable mTimeout = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    private TSnackbar(ViewGroup parent) {
        mParent = parent;
        mView = new LinearLayout(parent.getContext());
        mView.setOrientation(LinearLayout.HORIZONTAL);
        mView.setGravity(Gravity.CENTER_VERTICAL);
        mView.setBackgroundColor(Color.parseColor("#E53935"));
        int pad = dp(10);
        mView.setPadding(pad, pad, pad, pad);
        mLoading = new ProgressBar(parent.getContext());
        mLoading.setVisibility(View.GONE);
        // The spinner is added before the text, so it sits at the left end, at a fixed 20 dp
        // square.
        mView.addView(mLoading, new LinearLayout.LayoutParams(dp(20), dp(20)));
        mTextView = new TextView(parent.getContext());
        mTextView.setTextColor(Color.WHITE);
        // Zero width with weight 1 gives the text all the width left after the spinner.
        mView.addView(mTextView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
    }

    public static TSnackbar make(View view, @StringRes int resId, int duration) {
        // A view that is not a ViewGroup is swapped for its parent, so the bar goes next to the
        // given view.
        ViewGroup parent = view instanceof ViewGroup ? (ViewGroup) view : (ViewGroup) view.getParent();
        TSnackbar snackbar = new TSnackbar(parent);
        snackbar.setText(resId);
        snackbar.setDuration(duration);
        return snackbar;
    }

    /**
     * Truncates to whole pixels using the container's display metrics: at density 2.75, dp(10)
     * gives 27 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                mParent.getResources().getDisplayMetrics());
    }

    public TSnackbar setText(@StringRes int resId) {
        mTextView.setText(resId);
        return this;
    }

    public TSnackbar setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    /**
     * Puts the icon at the right end of the text, drawn sizeDp wide and high; 0 removes it.
     */
    public TSnackbar setIconRight(@DrawableRes int drawableRes, float sizeDp) {
        if (drawableRes == 0) {
            mTextView.setCompoundDrawables(null, null, null, null);
        } else {
            android.graphics.drawable.Drawable icon = mParent.getResources().getDrawable(drawableRes);
            // setCompoundDrawables draws a drawable at its bounds, so they are set here to the
            // requested size.
            icon.setBounds(0, 0, dp(sizeDp), dp(sizeDp));
            mTextView.setCompoundDrawables(null, null, icon, null);
        }
        return this;
    }

    public TSnackbar setIsLoadingVisible() {
        mLoading.setVisibility(View.VISIBLE);
        return this;
    }

    public TSnackbar setOnClickListener(View.OnClickListener listener) {
        mView.setOnClickListener(listener);
        return this;
    }

    public TSnackbar setDismissListener(DismissListener listener) {
        mDismissListener = listener;
        return this;
    }

    public void show() {
        if (mView.getParent() == null) {
            // first in a LinearLayout (the top), last (drawn over the rest) in any other container
            mParent.addView(mView, mParent instanceof LinearLayout ? 0 : -1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // Calling show again on a shown bar restarts its timer instead of queuing a second one.
        mView.removeCallbacks(mTimeout);
        // LENGTH_INDEFINITE posts nothing, so only dismiss() removes the bar.
        if (mDuration != LENGTH_INDEFINITE) {
            mView.postDelayed(mTimeout, mDuration == LENGTH_SHORT ? 1500 : 2750);
        }
    }

    public boolean isShown() {
        return mView.getParent() != null;
    }

    /**
     * The listener is told on every call, even when the bar had already been removed.
     */
    public void dismiss() {
        mView.removeCallbacks(mTimeout);
        if (mView.getParent() != null) {
            mParent.removeView(mView);
        }
        if (mDismissListener != null) {
            mDismissListener.onDismiss();
        }
    }
}

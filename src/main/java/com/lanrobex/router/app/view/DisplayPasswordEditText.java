/*
 * A password field whose right compound drawable is an eye icon. A release over that icon flips
 * mDisplay through setDisplay. setDisplay swaps the transformation between hidden dots and plain
 * text and swaps the icon to match. The text starts hidden.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.lanrobex.router.app.R;

/**
 * A password field: its text starts hidden; a tap on the eye button at its right end
 * shows it, another tap hides it again.
 */
public class DisplayPasswordEditText extends EditText {

    private Drawable mShowDrawable;
    private Drawable mHideDrawable;
    private boolean mDisplay;

    public DisplayPasswordEditText(Context context) {
        this(context, null);
    }

    public DisplayPasswordEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public DisplayPasswordEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShowDrawable = getResources().getDrawable(R.drawable.view_password_shown);
        mHideDrawable = getResources().getDrawable(R.drawable.view_password_hidden);
        // Bounds are needed because setCompoundDrawables uses them as given.
        mShowDrawable.setBounds(0, 0, mShowDrawable.getIntrinsicWidth(), mShowDrawable.getIntrinsicHeight());
        mHideDrawable.setBounds(0, 0, mHideDrawable.getIntrinsicWidth(), mHideDrawable.getIntrinsicHeight());
        setDisplay(false);
    }

    private void setDisplay(boolean display) {
        mDisplay = display;
        // Swapping the transformation method can move the cursor. The selection end is saved and
        // restored; -1 means there was no selection.
        int selection = getSelectionEnd();
        setTransformationMethod(display ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        Drawable[] d = getCompoundDrawables();
        // Keeps the other three drawables and replaces only the right one.
        setCompoundDrawables(d[0], d[1], display ? mShowDrawable : mHideDrawable, d[3]);
        if (selection >= 0) {
            setSelection(selection);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The hit area is measured from the left edge. For example, width 600, right padding 16
        // and icon width 48 make taps at x ≥ 536 toggle.
        if (event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - mShowDrawable.getBounds().width()) {
            setDisplay(!mDisplay);
            // Consumes the event so the tap is not also handled as normal text input.
            return true;
        }
        return super.onTouchEvent(event);
    }
}

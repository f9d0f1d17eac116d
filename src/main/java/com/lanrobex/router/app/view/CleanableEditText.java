/*
 * Keeps a clear icon in the right compound-drawable slot only while the field is focused, enabled
 * and non-empty. updateClearButton runs after each text change and focus change. A touch released
 * over that icon empties the text, and that text change hides the icon again.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

import com.lanrobex.router.app.R;

/**
 * An EditText with a clear button at its right end, shown while it has focus and text;
 * a tap on the button empties the field.
 */
public class CleanableEditText extends EditText implements TextWatcher {

    private Drawable mClearDrawable;

    public CleanableEditText(Context context) {
        this(context, null);
    }

    public CleanableEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CleanableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to the
        // intrinsic size here.
        mClearDrawable = getResources().getDrawable(R.drawable.view_edit_clear);
        mClearDrawable.setBounds(0, 0, mClearDrawable.getIntrinsicWidth(), mClearDrawable.getIntrinsicHeight());
        addTextChangedListener(this);
        // Sets the first state. A new view has no focus, so the icon starts hidden.
        updateClearButton();
    }

    private void updateClearButton() {
        // Re-passes the left, top and bottom drawables so only the right one changes.
        Drawable[] d = getCompoundDrawables();
        boolean show = isFocused() && length() > 0 && isEnabled();
        setCompoundDrawables(d[0], d[1], show ? mClearDrawable : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Counts only a release, and only while the icon is shown. x is measured from the view's
        // left edge. For example, with width 600, right padding 20 and icon width 40, taps at x ≥
        // 540 clear the field.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] == mClearDrawable
                && event.getX() >= getWidth() - getPaddingRight() - mClearDrawable.getBounds().width()) {
            setText("");
            // Consumes the event so EditText does not also handle this tap.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearButton();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * This also overrides TextView's own onTextChanged hook, which the superclass constructor can
     * call before mClearDrawable is assigned. The null check skips that early call.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mClearDrawable != null) {
            updateClearButton();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}

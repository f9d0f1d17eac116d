/*
 * Switches an EditText between a hint-sized font when it is empty and a larger text font once it
 * has content, and calls an optional callback after every edit. Attach it as a TextWatcher; call
 * changeHintSize directly to apply the right size before the user types.
 */
package com.lanrobex.router.app.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * router密码Editext setHint，其字体过大影响到editext，
 */
public class MeshEditTextWatcher implements TextWatcher {

    EditText editText;
    /**
     * The defaults 16 and 20 are always replaced by the constructor arguments.
     */
    int hintSize = 16;
    int textSize = 20;
    Callback mCallback;

    public MeshEditTextWatcher(EditText editText, int hintSize, int textSize, Callback callback) {

        this.editText = editText;
        this.hintSize = hintSize;
        this.textSize = textSize;
        this.mCallback = callback;
    }

    public void changeHintSize() {
        // Any content at all selects textSize; an empty field goes back to hintSize so the hint
        // shows in the smaller font.
        if (editText.getText().length() != 0) {
            editText.setTextSize(textSize);
        } else {
            editText.setTextSize(hintSize);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        changeHintSize();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The callback is optional; a null one is skipped on every edit.
        if (mCallback != null) {
            mCallback.isLogin();
        }
    }

    public interface Callback {
        public void isLogin();
    }

}

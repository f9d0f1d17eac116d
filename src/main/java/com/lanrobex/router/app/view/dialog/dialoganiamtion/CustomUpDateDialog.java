/*
 * Shows a modal dialog with a title, either a text message or a caller-supplied view, an optional
 * edit box and one or two buttons. The constructors only record settings and load the layout;
 * onCreate then binds those settings to views and inflates the button row. Button clicks are
 * forwarded to the stored DialogInterface listeners with BUTTON_NEGATIVE or BUTTON_POSITIVE, and
 * when an edit box is used the dialog calls Utils.toggleInputMehtod once it is shown.
 */
package com.lanrobex.router.app.view.dialog.dialoganiamtion;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;

/**
 * <h3>自定义对话框</h3>
 */
public class CustomUpDateDialog extends Dialog implements DialogInterface, DialogInterface.OnShowListener {

    /**
     * Indexes into mStrButtons for the two-button layout: the first label goes on the negative
     * button and the second on the positive one.
     */
    private static final int NEGATIVE = 0;// 0
    private static final int POSITIVE = 1;// 1

    private DialogInterface.OnClickListener mOnNegativeClickListener;
    private DialogInterface.OnClickListener mOnPositiveClickListener;

    private Button mNegativeBtn;
    private Button mPositiveBtn;
    private TextView mTitle;
    private TextView mContentDesc;
    private LinearLayout mButtonLayout;
    private LinearLayout mContainer;
    private LinearLayout mDescContainer;

    private View mCustomView;
    private String mStrTitle;
    private String[] mStrButtons;
    private boolean loginDialog;
    private Context mContext;
    private CharSequence mStrDesc;
    // 完成此次对话框的按钮数
    private int mBtnCount;

    // 针对编辑框事件处理
    private CleanableEditText mDialogEditText;
    /**
     * Decides whether mDialogEditText is looked up in onCreate; the edit accessors and onShow
     * check it first because the field stays null otherwise.
     */
    private boolean mHasEditText;
    private int titleColor;
    private boolean addUrlDialog;

    /**
     * <h3>编辑框Dialog</h3>
     */
    public CustomUpDateDialog(Context context, String strTitle, CharSequence strDesc, String[] strBtns,
                              boolean hasEditText) {
        // strBtns.length is read right away, so a null array throws here; only lengths 1 and 2
        // produce buttons later in onCreate.
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = strTitle;
        mStrDesc = strDesc;
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;
        // Loading the layout here lets findViewById return the button row before onCreate runs.
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * Resolves the title and every button label from string resources immediately; with no
     * description set, onCreate places the given view into the container.
     */
    public CustomUpDateDialog(Context context, int strTitleId, View view, int[] strBtnsId) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = context.getString(strTitleId);
        mCustomView = view;
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++)
            strBtns[i] = context.getString(strBtnsId[i]);
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = false;
        setContentView(R.layout.layout_customdialog_update);
        setCancelable(true);
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before the first show; all view binding and button inflation happen here, so every
        // setting it reads must already be set by the constructor.
        super.onCreate(savedInstanceState);

        mTitle = (TextView) findViewById(R.id.dialog_title);
        if (!TextUtils.isEmpty(mStrTitle)) {
            mTitle.setText(mStrTitle);
        } else {
            mTitle.setVisibility(View.GONE);
        }

        mContentDesc = (TextView) findViewById(R.id.dialog_desc);
        mContainer = (LinearLayout) findViewById(R.id.container);
        mDescContainer = (LinearLayout) findViewById(R.id.desc_container);

        // A non-empty description takes precedence over a custom view, and with neither the
        // container is hidden. The second constructor leaves mStrDesc null, so its custom view
        // branch is taken.
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else if (mCustomView != null) {
            // Clears the layout's own children so the custom view is the container's only child.
            mContainer.removeAllViews();
            mContainer.addView(mCustomView);
        } else {
            mContainer.setVisibility(View.GONE);
        }

        if (mHasEditText) {
            mDialogEditText = (CleanableEditText) findViewById(R.id.dialog_edit_text);
            mDialogEditText.setVisibility(View.VISIBLE);
        }

        LinearLayout.LayoutParams lp;

        // Two buttons take labels from mStrButtons[0] and [1]; a single button puts mStrButtons[0]
        // on the positive button; any other count adds no buttons.
        if (mBtnCount == 2) {
            LinearLayout mTwoButtons = (LinearLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.layout_network_customdialog_two_button, null);
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mButtonLayout.addView(mTwoButtons, lp);

            mNegativeBtn = (Button) mTwoButtons.findViewById(R.id.dialog_negative);
            mNegativeBtn.setText(mStrButtons[NEGATIVE]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With no listener set the click does nothing; this code never dismisses the
                    // dialog, so the listener has to.
                    if (mOnNegativeClickListener != null)
                        mOnNegativeClickListener.onClick(CustomUpDateDialog.this, Dialog.BUTTON_NEGATIVE);
                }
            });

            mPositiveBtn = (Button) mTwoButtons.findViewById(R.id.dialog_positive);
            mPositiveBtn.setText(mStrButtons[POSITIVE]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null)
                        mOnPositiveClickListener.onClick(CustomUpDateDialog.this, Dialog.BUTTON_POSITIVE);
                }
            });
        } else if (mBtnCount == 1) {
            LinearLayout mOneButtons = (LinearLayout) LayoutInflater.from(mContext).inflate(
                    R.layout.layout_network_customdialog_one_button, null);
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mButtonLayout.addView(mOneButtons, lp);

            mPositiveBtn = (Button) mOneButtons.findViewById(R.id.dialog_positive);
            mPositiveBtn.setText(mStrButtons[0]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null)
                        mOnPositiveClickListener.onClick(CustomUpDateDialog.this, Dialog.BUTTON_POSITIVE);
                }
            });
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Sizes the container to the custom view's height, which has been laid out by the time
        // window focus changes.
        if (mCustomView != null) {
            ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
            lp.height = mCustomView.getHeight();
            mContainer.setLayoutParams(lp);
        } else {
            // 当container的高度大于desc_container的高度时，重新设置desc_container的gravity属性，使其在Dialog中居中显示
            if (mContainer.getHeight() > mDescContainer.getHeight()) {
                // The cast requires desc_container to sit in a FrameLayout; the gravity changes
                // only when the container is taller than the description block.
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mDescContainer.getLayoutParams();
                lp.gravity = Gravity.CENTER;
                mDescContainer.setLayoutParams(lp);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    public CustomUpDateDialog setOnNegtiveClickListener(DialogInterface.OnClickListener onClickListener) {
        mOnNegativeClickListener = onClickListener;
        return this;
    }

    public CustomUpDateDialog setOnPositiveClickListener(DialogInterface.OnClickListener onClickListener) {
        mOnPositiveClickListener = onClickListener;
        return this;
    }

    public String getEditContent() {
        // Returns null, not an empty string, when the dialog has no edit box.
        String content = null;
        if (mHasEditText)
            content = mDialogEditText.getText().toString();
        return content;
    }

    public void setEditContent(String content) {
        if (mHasEditText)
            mDialogEditText.setText(content);
    }

    public EditText getEditTextView() {
        return mHasEditText ? mDialogEditText : null;
    }


    @Override
    public void onShow(DialogInterface dialogInterface) {
        if (mHasEditText) {
            // post queues the call on the UI thread, so it runs after the current show handling
            // has returned.
            mDialogEditText.post(new Runnable() {
                @Override
                public void run() {
                    Utils.toggleInputMehtod(mContext);
                }
            });
        }
    }
}

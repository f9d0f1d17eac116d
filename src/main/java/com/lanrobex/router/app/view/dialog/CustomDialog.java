/*
 * Shows a dialog with an optional title, a description or caller view in a scroll container, an
 * optional edit field and one or two buttons. Each constructor that doesn't delegate resolves its
 * strings, picks a layout and sets a show listener, and setContentView there lets mButtonLayout be
 * found early. onCreate then fills the title, body, edit field and buttons from the stored fields,
 * and clicks go to the negative and positive listeners. onWindowFocusChanged sizes the container
 * once views are laid out, and onShow toggles the soft keyboard for edit dialogs.
 */
package com.lanrobex.router.app.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.dialog.dialoganiamtion.BaseEffects;
import com.lanrobex.router.app.view.dialog.dialoganiamtion.Effectstype;
import com.lanrobex.router.network.net.CommonKeyValue;

/**
 * 自定义dialog  包含有 标题 提示语 两个btn
 */
public class CustomDialog extends Dialog implements android.content.DialogInterface, DialogInterface.OnShowListener {
    /**
     * Index into mStrButtons: the first string is the negative button and the second is the
     * positive one.
     */
    private static final int NEGATIVE = 0;
    private static final int POSITIVE = 1;
    /**
     * Used for string lookups, button inflation and the keyboard toggle, even after the
     * constructor.
     */
    private Context mContext;


    private TextView mContentDesc;
    private Button mNegativeBtn;
    private LinearLayout mButtonLayout;
    private Button mPositiveBtn;
    private TextView mTitle;
    private ScrollView mContainer;
    private LinearLayout mDescContainer;

    /**
     * Button labels indexed by NEGATIVE and POSITIVE; a one-button dialog reads only index 0.
     */
    private String[] mStrButtons;
    private String mStrTitle;
    private CharSequence mStrDesc;

    /**
     * onCreate points mUrlEditText at the same view as mDialogEditText, so the plain and URL
     * accessors read and write one field.
     */
    private CleanableEditText mDialogEditText;
    private CleanableEditText mUrlEditText;
    private DialogInterface.OnClickListener mOnNegativeClickListener;
    private DialogInterface.OnClickListener mOnPositiveClickListener;
    /**
     * Taken from the label array length except in the no-device constructor; only 1 and 2 produce
     * buttons in onCreate.
     */
    private int mBtnCount;
    private boolean mHasEditText;
    private int editCnt;
    private boolean loginDialog;
    private boolean addUrlDialog;
    /**
     * Set only by the rename constructor: onCreate then skips the title and, with an edit field,
     * shows mName as hint and mDrawable in the image.
     */
    private boolean hasHint=false;
    /**
     * When true, onCreate cuts the title to 170 dp with a trailing ellipsis.
     */
    private boolean hasOmit;
    private boolean isNodeviceTips;
    private Drawable mDrawable;
    private String mName;
    private String mMac;
    /**
     * A resolved colour value, left at 0 by every constructor but the one taking a colour id.
     */
    private int titleColor;
    /***
     * 自定义layout
     */
    private View mCustomView;

    /**
     * setContentView runs in every constructor so that mButtonLayout and the other views can be
     * found before onCreate. A strDesc of 0 means no description.
     */
    public CustomDialog(Context context, int strTitleId, int strDesc, int[] strBtnsId, boolean hasEditText) {
        super(context, R.style.MyDialog);
        mContext = context;
        // Labels keep the order of strBtnsId, so with two ids the first labels the negative button
        // and the second the positive one.
        mStrTitle = context.getString(strTitleId);
        if (strDesc != 0)
            mStrDesc = context.getString(strDesc);
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++) {
            strBtns[i] = context.getString(strBtnsId[i]);
        }
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);

        // Found here because setContentView above has already inflated the layout; onCreate adds
        // the button row to it.
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /***
     * 带有动画效果的dialog
     */
    public CustomDialog(Context context, int strTitleId, int strDesc, int[] strBtnsId, boolean hasEditText,Effectstype mType) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = context.getString(strTitleId);
        if (strDesc != 0)
            mStrDesc = context.getString(strDesc);
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++) {
            strBtns[i] = context.getString(strBtnsId[i]);
        }
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        final LinearLayout mLinearLayoutView = (LinearLayout) findViewById(R.id.layout_custom);
        // This listener replaces this dialog as the show listener, so onShow is never called and
        // the keyboard is not toggled even with hasEditText set.
        setOnShowListener(dialog -> {
                // The effect comes from the Effectstype passed in, read on each show.
                BaseEffects animator = mType.getAnimator();
                // Every animated show runs for 700 units of the animator's duration.
                animator.setDuration(Math.abs(700));
                animator.start(mLinearLayoutView);
            }
        );
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int strTitleId, int strDesc, int[] strBtnsId, boolean hasEditText, boolean addUrlDialog) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = context.getString(strTitleId);
        if (strDesc != 0)
            mStrDesc = context.getString(strDesc);
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++) {
            strBtns[i] = context.getString(strBtnsId[i]);
        }
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;
        // With hasEditText also set, onCreate gives the edit field the URL hint.
        this.addUrlDialog = addUrlDialog;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, int strTitleId, int strDesc, int[] strBtnsId, boolean hasEditText, boolean loginDialog, int titleColor) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = context.getString(strTitleId);
        if (strDesc != 0)
            mStrDesc = context.getString(strDesc);
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++) {
            strBtns[i] = context.getString(strBtnsId[i]);
        }
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;
        // With hasEditText also set, onCreate turns the edit field into a password input with the
        // login hint.
        this.loginDialog = loginDialog;
        // Stores the resolved colour value, while the check below compares the resource id to pick
        // the orange-title layout.
        this.titleColor= mContext.getResources().getColor(titleColor);

        if (titleColor== R.color.reboot_red){
            setContentView(R.layout.layout_customdialog_orange_title);
        }else {
            setContentView(R.layout.layout_network_customdialog);
        }
        setCancelable(true);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }


    /**
     * With no description, the custom view fills the scroll container in onCreate.
     */
    public CustomDialog(Context context, int strTitleId, View v,int[] strBtnsId) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = context.getString(strTitleId);
        // onCreate moves this view into the scroll container, and onWindowFocusChanged then sets
        // the container's height to the view's.
        mCustomView = v;
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++) {
            strBtns[i] = context.getString(strBtnsId[i]);
        }
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = false;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * The title is null, so onCreate hides the title view. The button count is given directly,
     * without any button strings.
     */
    public CustomDialog(Context context, int strTitleId, View v, int btncount, boolean isNodeviceTips) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = null;
        mCustomView = v;
        // Both label slots stay null, so any button onCreate adds is set from a null entry, which
        // a TextView shows as empty.
        mBtnCount = btncount;
        mStrButtons = new String[2];
        mHasEditText = false;
        this.isNodeviceTips = isNodeviceTips;

        setContentView(R.layout.layout_network_customdialog);
        LinearLayout layout = (LinearLayout) findViewById(R.id.layout_custom);
        // The no-device background replaces the default background of the custom layout.
        layout.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.bg_nodevice_radius));

        setCancelable(true);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);

    }


    /***
     * 带输入框带enable
     */
    public CustomDialog(Context context, int strTitleId, int[] strBtnsId, boolean mHasEditText) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = context.getString(strTitleId);
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++) {
            strBtns[i] = context.getString(strBtnsId[i]);
        }

        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        this.mHasEditText = mHasEditText;
        setContentView(R.layout.layout_network_customdialog);
        // setCancelable is not called here, so the dialog keeps Dialog's default.
        setOnShowListener(this);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);

    }


    /****
     * 带有EditText
     *****************/
    public CustomDialog(Context context,String strTitleId, int strDesc, int[] strBtnsId, boolean hasEditText, boolean hasOmit) {
        super(context, R.style.MyDialog);
        mContext = context;
        // The title is used as given; with hasOmit it is later cut to 170 dp, for example a long
        // device name keeps its start and ends in an ellipsis.
        mStrTitle = strTitleId;
        this.hasOmit = hasOmit;
        if (strDesc != 0)
            mStrDesc = context.getString(strDesc);
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++) {
            strBtns[i] = context.getString(strBtnsId[i]);
        }
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;
        // This constructor always uses the orange-title layout, whatever the title.
        setContentView(R.layout.layout_customdialog_orange_title);
        setCancelable(true);

        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    public CustomDialog(Context context, String strTitle, View v,String[] strBtns) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = strTitle;
        mCustomView = v;
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = false;
        // Labels are used as given, with no resource lookup.
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);


    }

    public CustomDialog(Context context, String strTitle, CharSequence strDesc, String[] strBtns) {
        // Delegates with no edit text; the fade-in animation is set by the target constructor.
        this(context, strTitle, strDesc, strBtns, false);
    }

    public CustomDialog(Context context, String strTitle, CharSequence strDesc, String[] strBtns, boolean hasEditText) {
        super(context, R.style.MyDialog);
        mContext = context;
        mStrTitle = strTitle;
        mStrDesc = strDesc;
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;
        setContentView(R.layout.layout_network_customdialog);
        setCancelable(true);
        final LinearLayout mLinearLayoutView = (LinearLayout) findViewById(R.id.layout_custom);
        // Replacing this dialog as show listener means an edit field here is shown but onShow
        // never toggles the keyboard.
        setOnShowListener(new OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                BaseEffects animator = Effectstype.Fadein.getAnimator();
                animator.setDuration(Math.abs(700));
                animator.start(mLinearLayoutView);
            }
        });
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /***********更改名字的dialog************/

    public CustomDialog(Context context, String name,String mac,int[] strBtnsId, Drawable drawable,boolean hasEditText,boolean hasHint) {
        super(context, R.style.MyDialog);
        mContext = context;
        mMac = mac;
        mName = name;
        this.hasHint = hasHint;
        mDrawable = drawable;
        String[] strBtns = new String[strBtnsId.length];
        for (int i = 0; i < strBtnsId.length; i++) {
            strBtns[i] = context.getString(strBtnsId[i]);
        }
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;
        // The rename layout gives no title string; onCreate reads mName and mDrawable only when
        // hasHint and hasEditText are both true.
        setContentView(R.layout.layout_customdialog_rename);
        setCancelable(true);
        setOnShowListener(this);

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }


    public CustomDialog(Context context, int strTitleId, int strDesc, int[] strBtnsId) {
        // Delegates with no edit field to the constructor that registers this dialog as its show
        // listener.
        this(context, strTitleId, strDesc, strBtnsId, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The rename layout is used with hasHint, so the title view is not looked up.
        if (!hasHint) {
            mTitle = (TextView) findViewById(R.id.dialog_title);
            // TextUtils.isEmpty treats null and "" alike, so the no-device constructor's null
            // title hides the view.
            if (!TextUtils.isEmpty(mStrTitle)) {
                // titleColor 保存的是颜色值，需与颜色值比较
                if (titleColor==mContext.getResources().getColor(R.color.reboot_red)){
                    mTitle.setTextColor(0xffff0000);
                }

                if (hasOmit) {
                    // Utils.dip2px turns 170 dp into pixels for the width that TextUtils.ellipsize
                    // fits the title to, measured with the title's own paint.
                    CharSequence charSequenceTitle = TextUtils.ellipsize(mStrTitle, mTitle.getPaint(), Utils.dip2px(mContext, 170), TextUtils.TruncateAt.END);
                    mTitle.setText(charSequenceTitle);
                } else {
                    mTitle.setText(mStrTitle);
                }

            } else {
                mTitle.setVisibility(View.GONE);
            }
        }
        mContentDesc = (TextView) findViewById(R.id.dialog_desc);
        mContainer = (ScrollView) findViewById(R.id.container);
        mDescContainer = (LinearLayout) findViewById(R.id.desc_container);
        // A description takes precedence over a custom view. With neither, the whole container is
        // hidden.
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else if (mCustomView != null) {
            // ScrollView takes only one direct child, so the layout's own child is removed before
            // the custom view goes in.
            mContainer.removeAllViews();
            mContainer.addView(mCustomView);
        } else {
            mContainer.setVisibility(View.GONE);
        }

        // The edit field is only looked up and shown here. Every edit accessor checks mHasEditText
        // because mDialogEditText stays null otherwise.
        if (mHasEditText) {
            mDialogEditText = (CleanableEditText) findViewById(R.id.dialog_edit_text);
            mUrlEditText = mDialogEditText;
            // Made visible here because only dialogs built with an edit field show it.
            mDialogEditText.setVisibility(View.VISIBLE);
            if (loginDialog) {
                mDialogEditText.setHint(R.string.main_login_dialog_hint);
                mDialogEditText.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            }

            if (addUrlDialog){
                mDialogEditText.setHint(R.string.hint_dialog);
            }

            // This takes effect only when hasEditText is also true, because the block is inside
            // the mHasEditText check.
            if (hasHint){
                // The current name is offered as a hint rather than text, so the field starts
                // empty.
                mDialogEditText.setHint(mName);
                ImageView imageView=(ImageView)findViewById(R.id.dialog_image);
                imageView.setImageDrawable(mDrawable);
            }
        }

        // Only counts of 1 or 2 add buttons; any other count leaves the button bar empty.
        if (mBtnCount == 2) {
            // Inflated with no root, so the row gets its size from lp when added below.
            LinearLayout mTwoButtons = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_network_customdialog_two_button, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            mNegativeBtn = (Button) mTwoButtons.findViewById(R.id.dialog_negative);
            mPositiveBtn = (Button) mTwoButtons.findViewById(R.id.dialog_positive);


            // Forces the positive button visible whatever the inflated layout sets.
            mPositiveBtn.setVisibility(View.VISIBLE);


            mButtonLayout.addView(mTwoButtons, lp);
            mNegativeBtn.setText(mStrButtons[NEGATIVE]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnNegativeClickListener != null) {
                        // The dialog is not dismissed here, so a listener that should close the
                        // dialog has to call dismiss itself.
                        mOnNegativeClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            mPositiveBtn.setText(mStrButtons[POSITIVE]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        } else if (mBtnCount == 1) {
            // A single button takes the first string but reports BUTTON_POSITIVE to the positive
            // listener.
            LinearLayout mOneButtons = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_network_customdialog_one_button, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mButtonLayout.addView(mOneButtons, lp);
            mPositiveBtn = (Button) mOneButtons.findViewById(R.id.dialog_positive);
            // Gets index 0, the only label a one-button array has.
            mPositiveBtn.setText(mStrButtons[NEGATIVE]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }
                }
            });
        }
    }

    /**
     * Runs on every focus change, so the container is sized again each time, for example after
     * another window takes and returns focus.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Heights are only known after layout, so sizing happens on focus change rather than in
        // onCreate. The container is set to the custom view's measured height.
        if (mCustomView != null) {
            ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
            // A custom view that has not been laid out yet reports height 0, which is then copied
            // to the container.
            lp.height = mCustomView.getHeight();
            mContainer.setLayoutParams(lp);
        } else {
            // Centres a short description inside a taller container. The cast holds because a
            // ScrollView child gets FrameLayout params.
            if (mContainer.getHeight() > mDescContainer.getHeight()) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mDescContainer.getLayoutParams();
                lp.gravity = Gravity.CENTER;
                mDescContainer.setLayoutParams(lp);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }


    /**
     * Listeners may be set before or after show; clicks read the fields at click time. Both
     * setters return this for chaining.
     */
    public CustomDialog setOnNegtiveClickListener(OnClickListener listener) {
        mOnNegativeClickListener = listener;
        return this;
    }

    public CustomDialog setOnPositiveClickListener(OnClickListener listener) {
        mOnPositiveClickListener = listener;
        return this;
    }

    /**
     * Returns null when the dialog has no edit field.
     */
    public String getEditContent() {
        String content = null;
        if (mHasEditText) {
            // mDialogEditText is set only in onCreate, so this needs the dialog to have been
            // created.
            content = mDialogEditText.getText().toString();
        }

        return content;
    }

    public void setEditHintContent(String s) {
        if (mHasEditText) {
            mDialogEditText.setHint(s);
        }
    }

    public void setEditContent(String s) {
        if (mHasEditText) {
            mDialogEditText.setText(s);
        }
    }

    /**
     * mContentDesc is assigned in onCreate, so call this only after the dialog has been created.
     */
    public void setmContentDesc(String s){
        mContentDesc.setText(s);
    }

    /***获取url**/
    public String getUrlEditContent() {
        String content = null;
        if (mHasEditText) {
            // Reads the same view as getEditContent, so both return the same text.
            content = mUrlEditText.getText().toString();
        }
        return content;
    }

    public void setUrlEditContent(String s) {
        if (mHasEditText) {
            mUrlEditText.setText(s);
        }
    }

    /**
     * Returns null when the dialog has no edit field.
     */
    public EditText getEditTextView() {
        // The ternary keeps callers from getting a field that was never looked up.
        return mHasEditText ? mDialogEditText : null;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        if (mHasEditText) {
            // Posting defers the keyboard toggle until the edit field is attached. The toggle runs
            // once on each show.
            mDialogEditText.post(new Runnable() {
                @Override
                public void run() {
                    Utils.toggleInputMehtod(mContext);
                }
            });
        }
    }

}

/*
 * Builds an app dialog from a title, a description and one or two button labels, given either as
 * strings or as string resource ids. The constructors only store these values and set the layout.
 * onCreate, which runs on first show, fills the title, shows the description or a custom view or
 * hides that area, and inflates the button row. Button clicks read the listener fields when they
 * happen, so the setters work before or after showing. The button handlers do not dismiss the
 * dialog themselves. onWindowFocusChanged then adjusts the content height once sizes are known.
 */
package com.lanrobex.router.network.net;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lanrobex.router.network.R;

public class CustomDialog extends Dialog implements DialogInterface, DialogInterface.OnShowListener {
    private CharSequence mStrDesc;
    private String mStrTitle;
    private String[] mStrButtons;
    private LinearLayout mButtonLayout;
    private Button mNegativeBtn, mPositiveBtn;
    private TextView mContentDesc;
    private TextView mTitle;
    private ScrollView mContainer;
    private DialogInterface.OnClickListener mOnNegativeClickListener;
    private DialogInterface.OnClickListener mOnPositiveClickListener;
    private LinearLayout mDescContainer;
    /**
     * The button count picks the row layout: 2 gives negative then positive, 1 gives positive
     * only, and any other count adds no buttons.
     */
    private int mBtnCount;
    private Context mContext;

    private static final int NEGATIVE = 0;
    private static final int POSITIVE = 1;

    private View mCustomView;
    private boolean mHasEditText;
    private boolean hasHint = false;
    private boolean hasOmit;
    private int titleColor;
    private boolean loginDialog;


    public CustomDialog(Context context, String strTitle, CharSequence strDesc, String[] strBtns) {
        this(context, strTitle, strDesc, strBtns, false);
    }

    public CustomDialog(Context context, int strTitleId, int strDescId, int[] strBtnsId) {
        this(context, strTitleId, strDescId, strBtnsId, false);
    }
    /**
     * 创建对话框
     *
     * @param strTitleId 传int，取决于传入的值R.string.
     */
    public CustomDialog(Context context, int strTitleId, int strDescId, int[] strBtnsId, boolean hasEditText) {
        // Resource ids are turned into strings here. A description id of 0 leaves mStrDesc null,
        // so onCreate shows the custom view or hides the description area.
        super(context, R.style.MyDialog);
        mContext = context;

        mStrTitle = context.getString(strTitleId);
        if (strDescId != 0) {
            mStrDesc = context.getString(strDescId);
        }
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

        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }

    /**
     * 创建对话框
     *
     * @param strTitle 传string
     */
    public CustomDialog(Context context, String strTitle, CharSequence strDesc, String[] strBtns,
                        boolean hasEditText) {
        super(context, R.style.MyDialog);
        mContext = context;

        this.mStrTitle = strTitle;
        this.mStrDesc = strDesc;
        mBtnCount = strBtns.length;
        mStrButtons = strBtns;
        mHasEditText = hasEditText;

        setContentView(R.layout.layout_network_customdialog);

        setCancelable(true);

        LinearLayout customLayout = (LinearLayout) findViewById(R.id.layout_custom);
        mButtonLayout = (LinearLayout) findViewById(R.id.button_layout);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // While hasHint is false, its initial value, the title view is looked up and filled; a
        // null or empty title hides it.
        if (!hasHint){
            mTitle = (TextView) findViewById(R.id.dialog_title);

            if (!TextUtils.isEmpty(mStrTitle)) {
                // titleColor is compared with a color resource id, and only the reboot red id
                // turns the title red.
                if (titleColor==R.color.reboot_red){
                    mTitle.setTextColor(Color.RED);
                }
                if (hasOmit){
                    // The title is cut with an ellipsis at the end to fit 170 dp, converted to
                    // pixels by Utils.dip2px.
                    CharSequence charSequenceTitle = TextUtils.ellipsize(mStrTitle, mTitle.getPaint(), Utils.dip2px(mContext, 170.0F), TextUtils.TruncateAt.END);
                    mTitle.setText(charSequenceTitle);
                }else {
                    mTitle.setText(mStrTitle);
                }
            } else {
                //如果标题为空，则隐藏控件
                mTitle.setVisibility(View.GONE);
            }
        }


        mContentDesc = (TextView) findViewById(R.id.dialog_desc);
        mContainer = (ScrollView) findViewById(R.id.container);
        mDescContainer = (LinearLayout) findViewById(R.id.desc_container);


        //有描述文字就显示文字，否则显示自定义view
        if (!TextUtils.isEmpty(mStrDesc)) {
            mContentDesc.setText(mStrDesc);
        } else if (mCustomView != null) {
            // Clearing first keeps the ScrollView to the single child it allows.
            mContainer.removeAllViews();
            mContainer.addView(mCustomView);
        } else {  // 都没有就隐藏控件
            mContainer.setVisibility(View.GONE);
        }

        if (mBtnCount == 2) {
            // Inflated with no parent, the row loses its root layout parameters, so lp gives it
            // the full width and its content height.
            LinearLayout mTwoButtons = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_network_customdialog_two_button, null);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mNegativeBtn = (Button) mTwoButtons.findViewById(R.id.dialog_negative);
            mPositiveBtn = (Button) mTwoButtons.findViewById(R.id.dialog_positive);
            mPositiveBtn.setVisibility(View.VISIBLE);
            mButtonLayout.addView(mTwoButtons,lp);
            // Label 0 goes to the negative button and label 1 to the positive one.
            mNegativeBtn.setText(mStrButtons[0]);
            mNegativeBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnNegativeClickListener != null) {
                        // The dialog stays open unless the listener dismisses it.
                        mOnNegativeClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_NEGATIVE);
                    }
                }
            });
            mPositiveBtn.setText(mStrButtons[1]);
            mPositiveBtn.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (mOnPositiveClickListener != null) {
                        mOnPositiveClickListener.onClick(CustomDialog.this, DialogInterface.BUTTON_POSITIVE);
                    }

                }
            });
        } else if (mBtnCount == 1) {
            LinearLayout mOneButtons = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.layout_network_customdialog_one_button, null);

            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mButtonLayout.addView(mOneButtons,lp);
            // The one-button layout has only the positive button, so mNegativeBtn stays null in
            // this case.
            mPositiveBtn = (Button) mOneButtons.findViewById(R.id.dialog_positive);
            mPositiveBtn.setText(mStrButtons[0]);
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

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs after layout, when the views have their heights, and again on each later focus
        // change.
        if (mCustomView != null) {
            //自定义view设置dialog的高度
            ViewGroup.LayoutParams lp = mContainer.getLayoutParams();
            // The ScrollView is given the custom view's measured height so it wraps that view.
            lp.height = mCustomView.getHeight();
            mContainer.setLayoutParams(lp);
        } else {
            if (mContainer.getHeight() > mDescContainer.getHeight()) {
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mDescContainer.getLayoutParams();
                lp.gravity = Gravity.CENTER; // 描述内容较短时居中显示
                mDescContainer.setLayoutParams(lp);
            }
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Registered as show listener by the resource-id constructor only, and it does nothing.
     */
    @Override
    public void onShow(DialogInterface dialog) {

    }

    /**
     * 对话框取消按钮的点击监听
     */
    public CustomDialog setOnNegtiveClickListener(DialogInterface.OnClickListener listener) {
        // Returns this so the setters can be chained after construction.
        mOnNegativeClickListener = listener;
        return this;
    }

    /**
     * 对话框确认按钮的点击监听
     */

    public CustomDialog setOnPositiveClickListener(DialogInterface.OnClickListener listener) {
        mOnPositiveClickListener = listener;
        return this;
    }

    //更新对话框的描述文字
    public  void setmContentDesc(String s){
       // mContentDesc is found in onCreate, so call this only after the dialog has been shown.
       mContentDesc.setText(s);
    }


}

/*
 * Holds a header and banner screen whose title, tip text, icon resource, background color and save
 * listener come from chained setters. Each setter stores its value and also applies it at once if
 * the views are already bound. onActivityCreated applies the stored values once the views exist,
 * so the setters work whether they are called before or after the view is created.
 */
package com.lanrobex.router.app.activity.Anew.ToolBoxUpFragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;

public class ToolBoxUpFragment extends BaseFragment {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_toolbox_up_icon)
    ImageView idToolboxUpIcon;
    @Bind(R.id.id_toolbox_up_tips_text)
    TextView idToolboxUpTipsText;
    @Bind(R.id.id_toolbox_up)
    LinearLayout idToolboxUp;

    View.OnClickListener saveClickListener;

    String title;
    String upTips;
    int upIconRes;
    int backgroundColor;

    /**
     * Layout inflated by BaseFragment; it must contain every id bound above.
     */
    @Override
    public int getLayoutID() {
        return R.layout.fragment_toolbox_up_view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The back button just forwards to the host activity's back handling.
        btnBack.setOnClickListener((v)->getActivity().onBackPressed());
        headerTitle.setText(title);
        idToolboxUpTipsText.setText(upTips);
        // A stored color of 0 means no color was set, so the layout keeps its own background.
        if(backgroundColor != 0)
            idToolboxUp.setBackgroundColor(backgroundColor);
        idToolboxUpIcon.setImageResource(upIconRes);
        tvSave.setOnClickListener(saveClickListener);
    }

    public ToolBoxUpFragment setBackground(int barcolor){
        backgroundColor = barcolor;
        if(idToolboxUp != null)
            idToolboxUp.setBackgroundColor(barcolor);
        return this;
    }

    public ToolBoxUpFragment setSave(View.OnClickListener listener){
        saveClickListener = listener;
        if(tvSave != null)
            tvSave.setOnClickListener(listener);
        return this;
    }

    /**
     * Unlike the setters, this touches tvSave directly and stores nothing, so it only works after
     * the views are bound.
     */
    public void setSaveButtonEnable(boolean b){
        tvSave.setEnabled(b);
    }

    public ToolBoxUpFragment setTitle(String title){
        this.title = title;
        if(headerTitle != null)
            headerTitle.setText(this.title);
        return this;
    }

    public ToolBoxUpFragment setUpTips(String upTips){
        this.upTips = upTips;
        if(idToolboxUpTipsText != null)
            idToolboxUpTipsText.setText(this.upTips);
        return this;
    }

    public ToolBoxUpFragment setUpIcon(int resId){
        upIconRes = resId;
        if(idToolboxUpIcon != null)
            idToolboxUpIcon.setImageResource(resId);
        return this;
    }
}

/*
 * Shows a connection-help page for one kind of failure, chosen by the "help" int extra. The page
 * has an icon, a headline, and a list built from a pair of string-array resources, one holding
 * causes and one holding solutions. onCreate binds the views, wires the back button, hides the
 * save action and sets up a vertical list with dividers. It then calls showView, which picks the
 * resources for the type and installs a RecyclerConnectHelpAdapter built from the two arrays.
 */
package com.lanrobex.router.app.activity.Anew;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.lanrobex.router.app.view.recycleviewUtils.RecyclerConnectHelpAdapter;

public class ConnectHelpActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.connect_help_image)
    ImageView connectHelpImage;
    @Bind(R.id.connect_help_tv_q)
    TextView connectHelpTvQ;
    @Bind(R.id.connect_help_lv_solv)
    RecyclerView connectHelpLvSolv;

    private String[] mCauses;
    private String[] mSolutions;
    private RecyclerConnectHelpAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connect_help);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.connect_help_headertitle_help);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvSave.setVisibility(View.GONE);
        // The list needs a layout manager before it can show the adapter set in showView.
        connectHelpLvSolv.setLayoutManager(new LinearLayoutManager(mContext));
        connectHelpLvSolv.addItemDecoration(new DividerItemListDecoration(mContext, 1));
        // With no extra, the default 0 selects the server-no-response page.
        showView(getIntent().getIntExtra("help", 0));
    }

    private void showView(int helptype) {
        // The cases 0 to 3 follow the order of HELPTYPE. Any other value matches no case, so the
        // icon and title stay as the layout set them and mAdapter stays null. The list is then
        // empty.
        switch (helptype) {
            case 0:
                //web　无响应
                connectHelpImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
                connectHelpTvQ.setText(R.string.connect_help_title_server_no_response);
                mCauses = getResources().getStringArray(R.array.no_remote_response_cause);
                mSolutions = getResources().getStringArray(R.array.no_remote_response_solution);
                // The cause array and the solution array for the same problem go to the adapter
                // together. Every case builds a fresh adapter in the same way.
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, mContext);
                break;
            case 1:
                connectHelpImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
                connectHelpTvQ.setText(R.string.connect_help_title_auth_failed);
                mCauses = getResources().getStringArray(R.array.validation_fails_cause);
                mSolutions = getResources().getStringArray(R.array.validation_fails_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, mContext);
                break;
            case 2:
                connectHelpImage.setImageResource(R.mipmap.error_icon_router_offline);
                connectHelpTvQ.setText(R.string.connect_help_title_route_offline);
                mCauses = getResources().getStringArray(R.array.router_offling_cause);
                mSolutions = getResources().getStringArray(R.array.router_offling_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, mContext);
                break;
            case 3:
                connectHelpImage.setImageResource(R.mipmap.setting_guide_icon_no_wan);
                connectHelpTvQ.setText(R.string.connect_help_title_no_wan);
                mCauses = getResources().getStringArray(R.array.no_wan_cause);
                mSolutions = getResources().getStringArray(R.array.no_wan_solution);
                mAdapter = new RecyclerConnectHelpAdapter(mCauses, mSolutions, mContext);
                break;
        }
        // Runs after the switch so every case shares one setAdapter call.
        connectHelpLvSolv.setAdapter(mAdapter);

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Lists the four help pages in the same order as showView's cases 0 to 3, so a constant's
     * ordinal gives its case number.
     */
    public enum HELPTYPE {
        NO_REMOTE_RESPONSE, VALIDATION_FAILS, ROUTER_OFFINE, NO_WAN
    }
}

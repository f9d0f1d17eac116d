/*
 * Shows the list passed in the "MxpInfos" extra in a RecyclerView, and a tap on a row opens
 * MasterDeviceActivity with that row's entry as the "MxpInfo" extra. The back arrow finishes the
 * activity. The presenter is created but not called here.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MoreNova;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.MoreNovaListAdapter;
import com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.io.Serializable;
import java.util.List;

/**
 * 多个次路由的列表
 */
public class MeshMoreNovaActivity extends BaseActivity<MeshMoreNovaContract.MeshMoreNovaPresenter> implements View.OnClickListener, MeshMoreNovaContract.MeshMoreNovaView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.rv_more_nova_list)
    RecyclerView rvMoreNovaList;
    private Context context;
    private MoreNovaListAdapter moreNovaListAdapter;
    /**
     * This is both the adapter's data and the list that click positions index into, so the two
     * must stay the same list.
     */
    private List<Node.MxpInfo> mxpInfos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_more_nova);
        // Binding must come before initValues, which uses the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initPresenter() {
        presenter = new MeshMoreNovaPresent(this);
    }

    private void initValues() {
        // Unchecked cast: the caller must put a Serializable List of Node.MxpInfo under
        // "MxpInfos".
        mxpInfos = (List<Node.MxpInfo>) getIntent().getSerializableExtra("MxpInfos");

        context = this;
        // INVISIBLE hides the menu text but keeps its space in the title bar, unlike GONE.
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.mesh_title_more_nova);
        ivGrayBack.setOnClickListener(this);

        moreNovaListAdapter = new MoreNovaListAdapter(context);
        rvMoreNovaList.setLayoutManager(new LinearLayoutManager(context));
        rvMoreNovaList.setAdapter(moreNovaListAdapter);
        moreNovaListAdapter.setmItemClick(new MoreNovaListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(View v, int position) {
                // mContext is the inherited context field; the position indexes mxpInfos, which
                // assumes the adapter shows items in list order.
                Intent intent = new Intent(mContext, MasterDeviceActivity.class);
                // Casting to Serializable throws ClassCastException at run time if an element is
                // not Serializable.
                intent.putExtra("MxpInfo", (Serializable) mxpInfos.get(position));
                mContext.startActivity(intent);
            }
        });
        // The data is loaded after the click listener is set, and it comes from the same list the
        // listener reads.
        moreNovaListAdapter.updata(mxpInfos);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    /**
     * The passed presenter is ignored; the presenter field is set in initPresenter instead.
     */
    @Override
    public void setPresenter(MeshMoreNovaContract.MeshMoreNovaPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class activity) {
        // Starts the given activity class with no extras.
        Intent intent = new Intent(mContext, activity);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int respcode) {

    }
}

/*
 * onCreate wires a RecyclerBlacklistAdapter to the blackList field, and onStart fetches the list
 * from the router. requestBlackList replaces blackList with the values of the reply's
 * blackListHash, hands the new list to the adapter and toggles the empty text. unblock sends a
 * remove operation for one MAC address, and on success it fetches the whole list again instead of
 * removing the row locally.
 */
package com.lanrobex.router.app.activity.Anew.BlackList;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.recycleviewUtils.RecyclerBlacklistAdapter;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

import java.util.ArrayList;

/**
 * The devices the router blocks, as the toolbox opens them: each row's remove button unblocks
 * that device; an empty list shows the empty text.
 */
public class BlackListActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.black_list_recycler)
    RecyclerView blackListView;
    @Bind(R.id.black_list_empty)
    TextView emptyTv;

    /**
     * Starts empty so the adapter has a list before the first reply arrives. Each reply replaces
     * it whole rather than editing it in place.
     */
    private ArrayList<OlHostDev> blackList = new ArrayList<>();
    private RecyclerBlacklistAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_black_list);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.black_list_title);
        btnBack.setOnClickListener(v -> onBackPressed());
        adapter = new RecyclerBlacklistAdapter(this, blackList);
        // The listener reads the blackList field at click time, so it uses the list from the
        // latest reply, not the one given to the adapter here.
        adapter.setOnItemRemoveBtnClickListener((view, position) -> unblock(blackList.get(position)));
        blackListView.setLayoutManager(new LinearLayoutManager(this));
        blackListView.setAdapter(adapter);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching in onStart refreshes the list each time the screen comes back into view.
        requestBlackList();
    }

    @Override
    protected void initPresenter() {

    }

    private void requestBlackList() {
        mRequestService.requestRubBlackList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                blackList = new ArrayList<>(((Protocal0905Parser) result).blackListHash.values());
                adapter.updateDatas(blackList);
                // The empty text shows only for an empty reply. A failed request leaves the
                // previous rows and the empty text as they were.
                emptyTv.setVisibility(blackList.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFailure(int responseCode) {
                ErrorHandle.handleRespCode(BlackListActivity.this, responseCode);
            }
        });
    }

    private void unblock(OlHostDev host) {
        // The save dialog stays up until the router answers the unblock, and the refresh that
        // follows shows no dialog.
        showSaveDialog();
        mRequestService.SetRubNetAccessUserOperate(host.getMac(), UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_BLACKLIST, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                requestBlackList();
            }

            @Override
            public void onFailure(int responseCode) {
                hideSaveDialog();
                ErrorHandle.handleRespCode(BlackListActivity.this, responseCode);
            }
        });
    }
}

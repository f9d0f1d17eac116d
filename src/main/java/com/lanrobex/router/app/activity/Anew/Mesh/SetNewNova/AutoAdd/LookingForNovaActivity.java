/*
 * Runs the search-and-add flow for a new mesh node. It polls node status, offers the first role-2
 * node not yet declined in a dialog, and, once confirmed, adds it and watches it until it reports
 * connected. Each stage waits on an Rx timer, then calls the presenter, whose result returns
 * through a lookView method that schedules the next stage or gives up. Searching ends in
 * ManualAddResultActivity after five retries. Adding returns to MeshMainActivity after five failed
 * result queries or eight connection retries.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.wheelView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LookingForNovaActivity extends BaseActivity<LookForContract.lookPresenter> implements View.OnClickListener, LookForContract.lookView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.look_for_wheel)
    wheelView lookForWheel;
    /**
     * Colour values passed unchanged to the searching wheel.
     */
    private int[] color = {-6624631, -392500599, -644158839, -1248138615};
    /**
     * Number of role-2 nodes in the latest status list, recounted by each showFoundSuccess.
     */
    private int count;

    /**
     * Search retries since the last onResume or declined dialog; delaySearch stops retrying at 5.
     */
    private int circle;
    /**
     * Candidate node to add; delay queries its add result only while it is non-null, and
     * delaySearch clears it before each new search.
     */
    private Node.MxpInfo mxpInfo;
    private Node.MxpManage mxpManage;
    private Node.MxpManageList mxpList;

    /**
     * Serial numbers the user declined; showFoundSuccess skips them so the same node is not
     * offered twice.
     */
    private List<String> snList;
    private String sn;

    private DialogPlus addSucc;
    private DialogPlus newNova;
    /**
     * Connection checks made after a successful add; showRealAdd resets it and retries stop at 8.
     */
    private int checkCount = 0;

    /**
     * True until the first onResume starts a search, and true again after onPause. While it is
     * true, search results schedule no further search, so a paused screen stops polling and the
     * next onResume restarts it.
     */
    private boolean isContinue = true;
    private boolean isStop = false;
    /**
     * The pending delaySearch timer, kept so a newer search or onPause can cancel it.
     */
    private Subscriber mSubscriber;
    /**
     * Serial of the node being added; it is set on confirm and read by every connection check.
     */
    private String mCheckSN = "";
    private String product = "";
    /**
     * Count of failed add-result queries; the fifth ends the attempt.
     */
    private int addNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_looking_for_nova);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.look_for_title2);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        lookForWheel.setColors(color);
        lookForWheel.start();
        snList = new ArrayList<>();
    }

    @Override
    protected void onResume() {
        super.onResume();
        circle = 0;
        if (isContinue) {
            presenter.checkNewNova();
            isContinue = false;
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinue = true;
        // Cancelling the pending search timer keeps a delayed checkNewNova from firing while the
        // screen is not visible.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    /**
     * Schedules the add-result query 3 s later on the main thread; it runs after the grant
     * succeeds and again after each failed result below five.
     */
    private void delay() {
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (mxpInfo != null) {
                    presenter.querryNodeResult(mxpInfo);
                }
            }
        });
    }

    /**
     * Checks mCheckSN's status after 5 s. The error handler runs the same check, so a timer error
     * still makes an attempt, and neither handler fires once the activity is finishing.
     */
    private void delayNodeStatus() {
        LogUtil.i("---------请求", "" + checkCount);
        Observable.timer(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!isFinishing()) {
                    presenter.checkNodeBySN(mCheckSN);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                if (!isFinishing()) {
                    presenter.checkNodeBySN(mCheckSN);
                }
            }
        });
    }

    private void delaySearch() {
        Observable.timer(2L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                // onStart runs at subscription, before the timer fires, so replacing mSubscriber
                // here leaves only the latest search timer pending.
                super.onStart();
                if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                    mSubscriber.unsubscribe();
                }
                mSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                toNextActivity(ManualAddResultActivity.class);
            }

            @Override
            public void onNext(Long aLong) {
                // Example: after onResume sets circle to 0, the ticks with circle 0 to 4 each
                // clear mxpInfo and search again. The sixth tick, with circle at 5, gives up and
                // opens ManualAddResultActivity.
                if (circle <5) {
                    mxpInfo = null;
                    presenter.checkNewNova();
                    circle++;
                }else{
                    toNextActivity(ManualAddResultActivity.class);
                }

            }
        });
    }


    @Override
    protected void initPresenter() {
        presenter = new LookForPresenter(this);
    }

    @Override
    public void ErrorHandle(int respcode) {
    }

    private void addNewNova() {
        // Opt 1 with the chosen serial forms the single entry of the grant request, and the list
        // is stamped with the current time in milliseconds.
        mxpManage = Node.MxpManage.newBuilder().setSerialNum(sn).setOpt(1).build();
        mxpList = Node.MxpManageList.newBuilder().addMxp(mxpManage).setTimestamp(System.currentTimeMillis()).build();
        presenter.addNova(mxpList);
    }

    private void foundNewDialog() {
        View converView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_found_nova, null);
        TextView tvSN = (TextView) converView.findViewById(R.id.tv_nova_sn);
        ImageView iv = (ImageView) converView.findViewById(R.id.iv_dev_icon);
        switch (Utils.getProductType(sn)) {
            case 0:
                iv.setImageResource(R.mipmap.ic_look_for);
                break;

            default:
                iv.setImageResource(R.mipmap.ic_look_for);
                break;
        }
        tvSN.setText(getResources().getString(R.string.found_nova_sn, sn));
        // The dialog cannot be cancelled, so the user must press one of its two buttons.
        newNova = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(converView))
                .setGravity(Gravity.CENTER)
                .setCancelable(false)
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_tv_cancel:
                                // Declining resets the retry count and records the serial, so
                                // later searches skip this node.
                                circle = 0;
                                snList.add(sn);
                                delaySearch();
                                dialog.dismiss();
                                break;
                            case R.id.dialog_tv_confirm:
                                dialog.dismiss();
                                // mCheckSN must be set before the add, because every later
                                // connection check reads it.
                                mCheckSN = sn;
                                addNewNova();

                                break;
                        }
                    }
                })
                .create();
        newNova.show();
    }

    @Override
    public void showFoundSuccess(List<Node.MxpInfo> nodeList) {
        if (!isFinishing()) {
            count = 0;
            mxpInfo = null;
            // Every role-2 node is counted; mxpInfo ends as the last one not yet declined, and sn
            // is overwritten along the way.
            for (Node.MxpInfo mode : nodeList) {
                if (2 == mode.getRole()) {
                    sn = mode.getSerialNum();
                    if (!snList.contains(sn)) {
                        mxpInfo = mode;
                    }
                    count++;
                }
            }
            if (count > 0) {
                // Role-2 nodes exist but all were declined, so the screen opens MeshMainActivity
                // instead of offering one; when there are none at all, searching continues below.
                if (mxpInfo == null) {
                    startActivity(new Intent(mContext, MeshMainActivity.class));
                } else {
                    sn = mxpInfo.getSerialNum();
                    product = mxpInfo.getMode();
                    foundNewDialog();
                }

            } else {

                if (!isContinue) {
                    delaySearch();
                }
            }
        }
    }

    @Override
    public void showNotFound() {
        if (!isFinishing()) {
            if (!isContinue) {
                delaySearch();
            }

        }
    }


    @Override
    public void showAddSuccess() {
        // The popup stays up through the result query and the connection checks; later steps
        // change or hide it.
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_add);
        delay();
    }

    @Override
    public void showAddFailed() {
        PopUtil.hideSavePop();
        delaySearch();
        CustomToast.ShowCustomToast(R.string.mesh_toast_add_fialed);
    }

    @Override
    public void showRealAdd() {
        PopUtil.changPopContent(false, R.string.normal_pop_add_success);
        checkCount = 0;
        Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                PopUtil.reconncetPop(mContext, R.string.normal_pop_added_connecting);
                LogUtil.i("-----------", "开始检测节点状态");
                delayNodeStatus();
            }
        });
    }

    @Override
    public void showRealFailed(int i) {
        // Example: each of the first four failed queries retries after 3 s through delay; the
        // fifth hides the popup and opens MeshMainActivity 1.3 s later.
        addNum++;
        if (addNum >= 5) {
            PopUtil.hideSavePop();
            Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    startActivity(new Intent(mContext, MeshMainActivity.class));
                }
            });
        } else {
            delay();
        }

    }

    @Override
    public void showCheckResult(Node.MxpInfo node) {
        // Status 1 ends the flow: the popup is hidden with the connected text and MeshMainActivity
        // opens with PAGE 0, from either timer handler.
        if (node.getStatus() == 1) {
            PopUtil.hideSavePop(true, R.string.normal_pop_added_connected);
            Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    Intent intent = new Intent(mContext, MeshMainActivity.class);
                    intent.putExtra("PAGE", 0);
                    startActivity(intent);
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    Intent intent = new Intent(mContext, MeshMainActivity.class);
                    intent.putExtra("PAGE", 0);
                    startActivity(intent);
                }
            });
        } else {
            // Example: the checks with checkCount 0 to 7 each schedule another after 5 s; once it
            // reaches 8, the popup is hidden and MeshMainActivity opens.
            if (checkCount < 8) {
                delayNodeStatus();
                checkCount++;
            } else {
                PopUtil.hideSavePop();
                Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        startActivity(new Intent(mContext, MeshMainActivity.class));
                    }
                });
            }
        }

    }

    @Override
    public void showCheckError(int errcode) {
        // Shares checkCount with showCheckResult, so errors and unconnected results draw on the
        // same eight retries; errcode itself is not inspected.
        if (checkCount < 8) {
            delayNodeStatus();
            checkCount++;
        } else {
            PopUtil.hideSavePop();
            Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    startActivity(new Intent(mContext, MeshMainActivity.class));
                }
            });
        }


    }


    @Override
    public void setPresenter(LookForContract.lookPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class activityClass) {
        // The isFinishing check keeps a late timer from starting a screen from a closing activity.
        if (!isFinishing()) {
            Intent intent = new Intent(mContext, activityClass);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                // Closing slides the screen out to the right, matching onBackPressed.
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, R.anim.slide_out_right);
    }
}

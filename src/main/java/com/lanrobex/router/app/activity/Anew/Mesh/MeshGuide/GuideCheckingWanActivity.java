/*
 * Asks the router for the detected WAN connection type and steers the mesh setup guide to the
 * matching screen, retrying every three seconds while the answer is not yet conclusive. onResume
 * starts the first timed poll, delayRequest schedules getConnecType on the main thread after three
 * seconds, and getConnecType either opens the DHCP, PPPoE or no-WAN screen, shows the error view,
 * or schedules another poll. The count field limits retries for the AP, detecting and unplugged
 * states and is reset by check again. A single Subscription holds the pending timer so only one is
 * active, and onDestroy cancels it.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.RotateImageView;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1803Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideCheckingWanActivity extends BaseActivity {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.img_guide_checking_wan)
    ImageView mCheckWan;
    @Bind(R.id.iv_rotate)
    RotateImageView ivRotate;
    @Bind(R.id.iv_net_break)
    ImageView ivNetBreak;
    @Bind(R.id.text_checking_type)
    TextView textCheckingType;
    @Bind(R.id.tv_help_tip)
    TextView tvHelpTip;
    @Bind(R.id.btn_check_again)
    Button btnCheckAgain;
    @Bind(R.id.tv_other_mode)
    TextView tvOtherMode;
    /**
     * Last connection type reported by the router.
     */
    private Wan.MESH_CONN_TYPE mConnecType;
    /**
     * The pending three-second timer; delayRequest replaces it each time and onDestroy cancels it.
     */
    private Subscription subscribe;
    /**
     * Codes stored in the application object by setmConnectType: 0 for DHCP, 1 for static and 2
     * for PPPoE.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;
    /**
     * Retry counter shared by the AP, detecting and unplugged cases, so a mix of those answers
     * counts toward a single limit.
     */
    private int count = 0;
    /**
     * Read from the "hand" extra, defaulting to false; decides whether back is allowed to leave
     * this screen.
     */
    private boolean hand;
    /**
     * True before the first onResume so that polling starts; onPause sets it back to true.
     */
    private boolean isRequest = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_checking_wan);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_guide_nav_title);
        tvSave.setVisibility(View.GONE);
        // The header back button is hidden, but the system back key still reaches onBackPressed.
        btnBack.setVisibility(View.GONE);
        hand = getIntent().getBooleanExtra("hand", false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A poll starts here only while no timer has been created yet, so each later resume does
        // not add a second polling loop.
        if (isRequest && subscribe == null) {
            delayRequest();
            isRequest = false;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isRequest = true;
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending timer so getConnecType is not called after the activity is destroyed.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.btn_back, R.id.btn_check_again, R.id.tv_other_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.btn_check_again:
                // Switches the UI back to the spinning checking state and resets the retry count,
                // then asks at once instead of after the three-second delay.
                checkContent();
                count = 0;
                getConnecType();
                break;
            case R.id.tv_other_mode:
                toNextActivity(GuideChooseNetActivity.class);
                break;
        }
    }

    /**
     * Every result path either moves on, shows the error view, or calls delayRequest, so polling
     * continues only through the timer.
     */
    private void getConnecType() {
        mRequestService.GetWanDetect(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes this request always answers with a Protocal1803Parser; any
                // other result type would throw here.
                Protocal1803Parser parser = (Protocal1803Parser) result;
                Wan.WanConnType wanConnType = parser.getWanConnType();
                // No type yet, so it polls again without touching count, which means this case can
                // repeat indefinitely.
                if (wanConnType == null) {
                    delayRequest();
                } else {
                    mConnecType = wanConnType.getConntype();
                    switch (mConnecType) {
                        // This screen is not finished, so it stays beneath the DHCP guide in the
                        // back stack.
                        case MESH_DHCP: {
                            toNextActivity(GuideDHCPActivity.class);
                            mApp.setmConnectType(DHCP);
                            break;
                        }
                        // Static addressing has no guide screen here, so the error view is shown
                        // and polling stops.
                        case MESH_STATIC: {
                            mApp.setmConnectType(STATIC);
                            errorContent();
                            break;
                        }
                        case MESH_ADSL: {
                            mApp.setmConnectType(ADLS);
                            toNextActivity(GuidePPPoEActivity.class);
                            break;
                        }
                        // With count starting at 0, the first three such answers each schedule
                        // another poll and raise count to 1, 2 and 3; the fourth answer sees count
                        // 3 and shows the error view.
                        case MESH_AP:
                        case MESH_DECTING: {
                            if (count < 3) {
                                delayRequest();
                                count++;
                            } else {
                                errorContent();
                            }
                            break;
                        }
                        // count grows on every unplugged answer: the first six answers (count 0 to
                        // 5) schedule another poll, and the seventh (count 6) opens the no-WAN
                        // screen and finishes this one.
                        case MESH_UNPLUG: {
                            if (count < 6) {
                                delayRequest();
                            } else {
                                Intent intent = new Intent(mContext, GuideNoWanActivity.class);
                                startActivity(intent);
                                finish();
                            }
                            count++;
                            break;
                        }
                        // Any other type, including values this switch does not list, shows the
                        // error view.
                        default: {
                            errorContent();
                            break;
                        }
                    }
                }

            }

            @Override
            public void onFailure(int responseCode) {
                // Network or protocol failures poll again without raising count, so failures alone
                // never reach a retry limit.
                delayRequest();
            }
        });
    }

    /**
     * Stops the spinner and offers check again and other mode; no new poll is scheduled, so
     * checking resumes only when check again is pressed.
     */
    private void errorContent() {
        tvHelpTip.setText(R.string.guide_checking_detail_tip);
        textCheckingType.setText(R.string.guide_checking_error_title);
        btnCheckAgain.setVisibility(View.VISIBLE);
        tvOtherMode.setVisibility(View.VISIBLE);
        ivNetBreak.setVisibility(View.VISIBLE);
        ivRotate.setVisibility(View.GONE);
        mCheckWan.setImageResource(R.mipmap.ic_net_globe);
    }

    /**
     * Reverses errorContent by showing the rotating checking image and hiding the retry and
     * other-mode controls.
     */
    private void checkContent() {
        tvHelpTip.setText(R.string.guide_checking_detail_content);
        textCheckingType.setText(R.string.guide_checking_title);
        mCheckWan.setImageResource(R.mipmap.mesh_guide_checking_wan);
        ivRotate.setVisibility(View.VISIBLE);
        btnCheckAgain.setVisibility(View.GONE);
        ivNetBreak.setVisibility(View.GONE);
        tvOtherMode.setVisibility(View.GONE);
    }

    private void delayRequest() {
        // Nothing more is asked once this screen is finishing; onDestroy cancels a pending timer.
        if (isFinishing()) {
            return;
        }
        // Cancels any earlier timer so two delayed polls never overlap.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            subscribe = null;
        }
        // The timer result is observed on the main thread so getConnecType and the UI updates it
        // triggers run there, and the error callback polls as well, so the loop does not stop on a
        // timer error.
        subscribe = Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                getConnecType();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                getConnecType();
            }
        });
    }

    /**
     * Opens the given screen with a slide-from-right transition and does not finish this one.
     */
    private void toNextActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onBackPressed() {
        // Only a caller that passed hand=true may leave with back; otherwise a toast is shown and
        // the screen stays.
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

}

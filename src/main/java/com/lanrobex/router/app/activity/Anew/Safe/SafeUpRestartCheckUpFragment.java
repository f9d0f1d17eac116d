/*
 * Top half of the safety recheck screen: a counting percentage, a tip line and, once checking
 * ends, a summary of what can be optimised. StartProgress ticks the number from 1 to 100 and then
 * asks SafeReActivity to change its background. setmProgressbText shows progress tips. On the
 * final empty text, it reads item counts from the bottom fragment tagged safeRestartCheckFragment
 * to choose between auto optimisation, a manual hint or closing the activity. The optimise button
 * sends guard settings and restarts the check through the activity's presenter.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SafeUpRestartCheckUpFragment extends BaseFragment {
    SafeRestartCheckBottomFragment bottomFragment;

    Protocal1300Parser protocal1300Parser;
    Subscription subscription;

    public SafeUpRestartCheckUpFragment() {

    }

    /**
     * A null 1300 parser leaves the field null, while a null 1302 parser is replaced with a new
     * empty one, so that field is never null.
     */
    public SafeUpRestartCheckUpFragment(Protocal1300Parser p1300Parser, Protocal1302Parser p1302Parser) {
        if (p1300Parser != null)
            protocal1300Parser = p1300Parser;
        if (p1302Parser == null)
            p1302Parser = new Protocal1302Parser();
        protocal1302Parser = p1302Parser;
    }

    Protocal1302Parser protocal1302Parser;

    public void StartProgress(int times, int bgId) {
        // Ticks every times/100 ms and stops after 100 ticks, so the count spans about times ms;
        // e.g. 3000 gives 30 ms steps showing 1 to 100.
        Observable.interval(times / 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .take(100)
                .subscribe(new Subscriber<Long>() {

                    @Override
                    public void onCompleted() {
                        // The fragment may be detached by the time counting ends, so the
                        // background change is skipped then.
                        if (getActivity() != null) {
                            ((SafeReActivity) getActivity()).changeBg(bgId);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // interval starts at 0, so the shown value runs from 1 to 100.
                        int progress = (int) (aLong + 1);
                        setMark(progress);

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        // Keeps the subscriber so onDestroy can stop counting; a later
                        // StartProgress call replaces it.
                        subscription = this;
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check_up_restart_cheing;
    }

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.id_safe_checking_tip_text)
    TextView mTipText;

    @Bind(R.id.id_safe_check_restart_progress)
    TextView idSafeCheckRestartProgress;

    @Bind(R.id.id_safe_check_restart_check_opti_text)
    TextView mOptiText;

    @Bind(R.id.id_safe_check_restart_check_opti_button)
    Button mOptiButton;

    @Bind(R.id.id_safe_check_restart_check_opti_line)
    LinearLayout mOptiLine;

    @Bind(R.id.id_safe_restart_check_add_mark_line)
    LinearLayout mAddMarkLine;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        headerTitle.setText(R.string.tools_box_wifi_safe_check);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(view -> {
            getActivity().onBackPressed();
        });

        // Sends the guard info of a freshly built Protocal1302Parser rather than the stored one.
        // On success the recheck runs again via initReSafe(true) and the button is hidden, while a
        // failure leaves the screen as it is.
        mOptiButton.setOnClickListener(v -> mRequestService.setAutoSafeStates(new Protocal1302Parser().getGuard_info(), new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                if (getActivity() != null) {
                    ((SafeReActivity) getActivity()).mPresente.initReSafe(true);
                    mOptiButton.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        }));
    }

    public void setMark(int progress) {
        idSafeCheckRestartProgress.setText("" + progress);
    }

    /**
     * Non-empty text is shown as the current tip; the empty text marks the end of checking and
     * switches the layout to the summary.
     */
    public void setmProgressbText(String text) {
        if (mTipText == null)
            return;

        if (mTipText.getVisibility() != View.VISIBLE) {
            mTipText.setVisibility(View.VISIBLE);
        }
        if (text == "") {
            mTipText.setVisibility(View.GONE);
            mAddMarkLine.setVisibility(View.GONE);
            mOptiLine.setVisibility(View.VISIBLE);
            // The counts come from the bottom fragment's adapter, so that fragment must already be
            // added under this tag.
            bottomFragment = (SafeRestartCheckBottomFragment) getFragmentManager().findFragmentByTag
                    ("safeRestartCheckFragment");
            int handItems = 0;
            handItems = bottomFragment.adapter.getHandOptiItem();
            int autoItems = bottomFragment.adapter.getAutoOptiItem();
            // Any auto-fixable item shows the button and reports the sum of both kinds, e.g. 2
            // auto and 3 manual reads 5. Manual items alone get a count-only hint, with the button
            // INVISIBLE so it keeps its layout space.
            if (autoItems != 0) {
                mOptiText.setText(getString(R.string.safe_auto_opti_tip, "" + (autoItems + handItems)));
                mOptiButton.setVisibility(View.VISIBLE);
            } else if (handItems != 0) {
                mOptiText.setText(getString(R.string.safe_hand_opti_tip, "" + handItems));
                mOptiButton.setVisibility(View.INVISIBLE);
            } else {
                // With nothing to optimise, the activity closes with result code 100, passing back
                // its own intent.
                getActivity().setResult(100, getActivity().getIntent());
                getActivity().finish();
            }


        } else
            mTipText.setText(text);
    }


}

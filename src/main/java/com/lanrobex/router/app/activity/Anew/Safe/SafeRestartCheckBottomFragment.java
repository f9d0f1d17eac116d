/*
 * Shows the lower half of a router safety check: a list of findings in four groups, built from
 * string resources and the statuses held by two protocol parsers. When the activity is created, an
 * RxJava timer fires every 399 ms and advances one step at a time. Each step pushes a message to
 * the companion top fragment, found by tag, and adds success, error or changed items to the
 * adapter. refreshResult rebuilds the same list at once from new parsers, but only when no timed
 * pass is running, and then passes the score from getSafePercent to the host SafeReActivity. The
 * button and item clicks either return to the activity or open settings screens.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.lanrobex.router.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.newview.safe.SafeSlideItemAdapter;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class SafeRestartCheckBottomFragment extends BaseFragment {


    /**
     * Filled by the generated ViewBinder; both bound views are null before bind and after unbind.
     */
    @Bind(R.id.id_safe_check_checking_list)
    RecyclerView mCheckingList;

    /**
     * Created in onActivityCreated; startRestartChecking and refreshResult each clear it and
     * refill it step by step.
     */
    SafeSlideItemAdapter adapter;
    /**
     * Set in onStart of the timed pass's subscriber. While it is non-null and still subscribed,
     * the pass is running: onDestroy stops it, and refreshResult returns without doing anything.
     */
    Subscriber mSubscriber;
    Protocal1300Parser protocal1300Parser;
    Protocal1302Parser protocal1302Parser;

    public final int SAFE=1;
    /**
     * Threshold for the password statuses: a value at or above 2 counts as UNSAFE in the isSafe
     * test and in the login wording choice.
     */
    public final int UNSAFE=2;
    @Bind(R.id.id_safe_check_checking_cancle)
    TextView mCheckingCancle;


    /**
     * A null 1302 parser is replaced with a new Protocal1302Parser, so the getAutoState calls
     * below have an object to read; the 1300 parser is stored as given.
     */
    public SafeRestartCheckBottomFragment(Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser) {
        this.protocal1300Parser = protocal1300Parser;
        this.protocal1302Parser = protocal1302Parser == null ? new Protocal1302Parser() : protocal1302Parser;
    }

    public SafeRestartCheckBottomFragment() {
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter must exist before startRestartChecking runs, because that method clears and
        // fills it.
        mCheckingList.setLayoutManager(new LinearLayoutManager(mContext));
        // The single empty-string entry is dropped at once by cleardata in startRestartChecking.
        adapter = new SafeSlideItemAdapter(mContext, new ArrayList<String>(Arrays.asList("")));
        mCheckingList.setAdapter(adapter);
        startRestartChecking();
        // The label decides the action. While it still reads the cancel text, the host goes back.
        // Once a check has switched it to the recheck text, a click asks SafeReActivity's
        // presenter to run the check again through initReSafe(true).
        mCheckingCancle.setOnClickListener(v -> {
            if (mCheckingCancle.getText().toString().equals(getString(R.string.safe_btn_cancel))) {
                getActivity().onBackPressed();
            } else {
                ((SafeReActivity) getActivity()).mPresente.initReSafe(true);
            }
        });
        adapter.setItemOnclick(position -> {
            // Onclicks holds an action code for each list position. Code 1 opens the admin
            // password screen, but only when Utils.IsModleCmdAlive(401) passes; code 2 opens Wi-Fi
            // settings; any other code does nothing.
            switch (adapter.Onclicks.get(position)) {
                case 1:
                    if (Utils.IsModleCmdAlive(401)) {
                        Intent intent = new Intent(mContext, AdminPasswordActivity.class);
                        mContext.startActivity(intent);
                    }
                    break;
                case 2:
                    Intent intent = new Intent(mContext, WifiSettingsActivity.class);
                    mContext.startActivity(intent);
                    break;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so that onNext no longer touches the adapter or views after the
        // fragment is gone.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_restart_check_bottom_view;
    }

    /**
     * Picks one wording per step from the resource arrays, starts the top fragment's progress,
     * then lets 23 timer ticks fill the adapter group by group.
     */
    private void startRestartChecking() {
        final ArrayList<String> success = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_success_result)));
        final ArrayList<String> sysChecking = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check)));
        // Each message array holds pairs of alternative wordings, and removing one index per pair
        // leaves one text per step. The higher index goes first so the lower one still points at
        // its original entry: with autoState(3) == 0, indices 5 and 2 are removed, otherwise 6 and
        // 3. At least five entries must remain for ticks 0–4.
        sysChecking.remove(protocal1302Parser.getAutoState(3) == 0 ? 5 : 6);
        sysChecking.remove(protocal1302Parser.getAutoState(3) == 0 ? 2 : 3);
        final ArrayList<String> sysCheckingFail = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check_result)));
        final ArrayList<String> webCheing = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check)));
        // At least three entries must remain for ticks 5–7.
        webCheing.remove(protocal1302Parser.getAutoState(2) == 0 ? 2 : 3);
        final ArrayList<String> webCheingFail = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check_result)));
        final ArrayList<String> wifiCheing = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check)));
        // True unless both band statuses are at least UNSAFE; for example, a 2.4 status of 2 and a
        // 5 status of 1 give true.
        boolean isSafe = !(protocal1300Parser.wifi_24_pwd_sta >= UNSAFE && protocal1300Parser.wifi_50_pwd_sta >= UNSAFE);
        int tempsize = wifiCheing.size();

        // The pairs sit three apart, counted from the end, and each removal takes one of the last
        // two slots of a shrinking window. With ten entries, 8 (if isSafe) or 9 goes first, then 5
        // or 6, then 2 or 3, leaving seven texts for ticks 8–14.
        wifiCheing.remove(isSafe ? tempsize - 2 : tempsize - 1);
        tempsize = tempsize - 3;
        // Both later removals follow autoState(1), so the same wording is kept from each of those
        // pairs.
        wifiCheing.remove(protocal1302Parser.getAutoState(1) == 0 ? tempsize - 2 : tempsize - 1);
        tempsize = tempsize - 3;
        wifiCheing.remove(protocal1302Parser.getAutoState(1) == 0 ? tempsize - 2 : tempsize - 1);

        final ArrayList<String> wifiCheckFailed = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check_result)));
        final ArrayList<String> loginCheing = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_check)));

        tempsize = loginCheing.size();
        // Uses the same back-to-front scheme as the Wi-Fi list. The last pair follows auth_pwd_sta
        // < UNSAFE and the two earlier pairs follow autoState(0). Seven texts must remain for
        // ticks 15–21.
        loginCheing.remove(protocal1300Parser.auth_pwd_sta < UNSAFE ? tempsize - 2 : tempsize - 1);
        tempsize = tempsize - 3;
        loginCheing.remove(protocal1302Parser.getAutoState(0) == 0 ? tempsize - 2 : tempsize - 1);
        tempsize = tempsize - 3;
        loginCheing.remove(protocal1302Parser.getAutoState(0) == 0 ? tempsize - 2 : tempsize - 1);
        final ArrayList<String> loginCheckFailed = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_result)));

        // The top fragment must already be added under this tag; otherwise the lookup returns null
        // and the calls on it fail.
        final SafeUpRestartCheckUpFragment safeUpRestartCheckUpFragment = (SafeUpRestartCheckUpFragment) getFragmentManager().findFragmentByTag("safeUpRestartCheckUpFragment");
        int mark = getSafePercent(protocal1300Parser, protocal1302Parser);
        // The top fragment gets the final score before any tick, computed with the weights in
        // getSafePercent.
        safeUpRestartCheckUpFragment.StartProgress(8778, mark);


        // This pass turns adapter notifications on while items arrive one tick at a time.
        // refreshResult instead turns them off and calls notifyDataSetChanged once.
        adapter.setCanNotifycation(true);
        adapter.cleardata();
        final int[] progress = new int[]{100};
        final boolean finalSafe = isSafe;
        // Emits 0, 1, … every 399 ms on the main thread and stops after 23 values (0–22), about
        // 9.2 s in all. Tick 22 matches no branch and only comes before onCompleted. Steps 0–4
        // follow autoState(3), 5–7 autoState(2), 8–14 autoState(1) plus the band statuses, and
        // 15–21 autoState(0) plus auth_pwd_sta.
        Observable.interval(399, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).take(23).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                // Stored before the first tick, so onDestroy can stop the run and refreshResult
                // can see that it is still active.
                mSubscriber = this;
            }

            @Override
            public void onCompleted() {
                adapter.notifyDataSetChanged();
                safeUpRestartCheckUpFragment.setmProgressbText("");
            }

            @Override
            public void onError(Throwable e) {
                // Errors are only logged; the list and the top fragment's text stay as they were
                // when the error arrived.
                LogUtil.e("ccccccccccccccc", e.toString());
            }

            @Override
            public void onNext(Long aLong) {
                int position = aLong.intValue();

                // Each group follows the same pattern. Its first tick adds a success header.
                // Middle ticks may add error items when the matching condition holds. Its last
                // tick calls change with either a failure text and 2 or null and 1, depending on
                // the group's condition.
                if (position < 5) {
                    // sysChecking has already been cut down to the chosen wordings, so the tick
                    // indexes it directly.
                    safeUpRestartCheckUpFragment.setmProgressbText(sysChecking.get(position));
                    if (position == 0) {
                        adapter.addItem(success.get(0), 0);
                    }
                    if (position == 2) {
                        if (protocal1302Parser.getAutoState(3) == 0) {
                            adapter.addErrItem(sysCheckingFail.get(0), 3);
                        }
                    }
                    if (position == 4 ) {
                        adapter.change(protocal1302Parser.getAutoState(3) == 0 ?sysCheckingFail.get(1) : null, protocal1302Parser.getAutoState(3) == 0 ? 2 : 1, 3);
                        progress[0] -= protocal1302Parser.getAutoState(3) == 0 ? 12 : 0;
                    }
                } else if (position < 8) {
                    // Offset by 5, so tick 5 reads the first remaining web entry.
                    safeUpRestartCheckUpFragment.setmProgressbText(webCheing.get(position - 5));
                    if (position == 5) {
                        adapter.addItem(success.get(1), 0);
                    }

                    if (position == 7) {
                        adapter.change(protocal1302Parser.getAutoState(2) == 0 ? webCheingFail.get(0) : null, protocal1302Parser.getAutoState(2) == 0 ? 2 : 1, 3);
                        progress[0] -= protocal1302Parser.getAutoState(2) == 0 ? 8 : 0;
                    }
                } else if (position < 15) {
                    safeUpRestartCheckUpFragment.setmProgressbText(wifiCheing.get(position - 8));
                    if (position == 8) {
                        adapter.addItem(success.get(2), 0);
                    }

                    if (position == 10) {
                        if (protocal1302Parser.getAutoState(1) == 0) {
                            adapter.addErrItem(wifiCheckFailed.get(0), 3);
                        }
                    }
                    if (position == 12) {
                        if (protocal1302Parser.getAutoState(1) == 0) {
                            adapter.addErrItem(wifiCheckFailed.get(1), 3);
                            progress[0] -= protocal1302Parser.getAutoState(1) == 0 ? 11 : 0;
                        }
                    }

                    if (position == 14) {
                        // The failure text and 2 are shown when finalSafe is true, that is, unless
                        // both band statuses are at least UNSAFE.
                        adapter.change(finalSafe ? wifiCheckFailed.get(2) : null, finalSafe ? 2 : 1, 2);
                        if (protocal1300Parser.wifi_24_pwd_sta == 0 && protocal1300Parser.wifi_50_pwd_sta == 0)
                            progress[0] -= 32;
                        else if (protocal1300Parser.wifi_24_pwd_sta != 0 && protocal1300Parser.wifi_50_pwd_sta != 0) {
                            if (protocal1300Parser.wifi_24_pwd_sta == 1) {
                                progress[0] -= 10;
                            }
                            if (protocal1300Parser.wifi_50_pwd_sta == 1) {
                                progress[0] -= 10;
                            }
                        } else progress[0] -= 22;
                    }

                } else if (position < 22) {
                    safeUpRestartCheckUpFragment.setmProgressbText(loginCheing.get(position - 15));
                    if (position == 15){
                        adapter.addItem(success.get(3), 0);;
                    }

                    if (position== 17 ){
                        if (protocal1302Parser.getAutoState(0) == 0) {
                            adapter.addErrItem(loginCheckFailed.get(0), 3);
                            progress[0] -= protocal1302Parser.getAutoState(0) == 0 ? 9 : 0;
                        }
                    }

                    if (position== 19 ){
                        // 272 is handled apart from the 0, 1 and higher cases: here it adds its
                        // own error item, and at tick 21 it removes an item instead of calling
                        // change.
                        if (protocal1300Parser.auth_pwd_sta == 272){
                            adapter.addErrItem(loginCheckFailed.get(1), 1);
                            progress[0] -= 15;
                        }
                    }

                    if (position == 21) {
                        if (protocal1300Parser.auth_pwd_sta == 272) {
                            // Returns before the label line below, but that line has already run
                            // on ticks 15–20.
                            adapter.removeItem();
                            return;
                        }
                        // An auth_pwd_sta of 0 or 1 shows the failure text; 2 and above pass, with
                        // 272 already handled above.
                        adapter.change(protocal1300Parser.auth_pwd_sta < 2 ? loginCheckFailed.get(2) : null, protocal1300Parser.auth_pwd_sta < 2 ? 2 : 1, 1);
                        if (protocal1300Parser.auth_pwd_sta == 0) {
                            progress[0] -= 28;
                        } else if (protocal1300Parser.auth_pwd_sta < 2) {
                            progress[0] -= 13;
                        }
                    }

                    // Runs on every login tick from 15 to 21 except the early return. From tick 15
                    // on, the button reads recheck, and a click re-runs the check.
                    mCheckingCancle.setText(R.string.safe_btn_recheck);
                }
            }
        });
    }


    /**
     * Redraws the finished list at once from new statuses. It does nothing while the timed pass is
     * running or after the fragment is detached. Otherwise it replaces both stored parsers,
     * swapping a null 1302 parser for a new one as the constructor does.
     */
    public void refreshResult(Protocal1300Parser protocal1300Parser, Protocal1302Parser protocal1302Parser) {
        // skip while the animated check is still running
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
        this.protocal1300Parser = protocal1300Parser;
        if (protocal1302Parser == null) {
            protocal1302Parser = new Protocal1302Parser();
        }
        this.protocal1302Parser = protocal1302Parser;

        // Only the success and failure arrays are needed here, since no per-step progress text is
        // shown.
        final ArrayList<String> success = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_success_result)));
        final ArrayList<String> sysCheckingFail = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_sys_check_result)));
        final ArrayList<String> webCheingFail = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_chcek_dns_check_result)));
        final ArrayList<String> wifiCheckFailed = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_wifi_check_result)));
        final ArrayList<String> loginCheckFailed = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.safe_check_login_result)));

        final SafeUpRestartCheckUpFragment safeUpRestartCheckUpFragment = (SafeUpRestartCheckUpFragment) getFragmentManager().findFragmentByTag("safeUpRestartCheckUpFragment");
        boolean isSafe = !(protocal1300Parser.wifi_24_pwd_sta >= UNSAFE && protocal1300Parser.wifi_50_pwd_sta >= UNSAFE);
        adapter.cleardata();
        adapter.setCanNotifycation(false);
        // Walks steps 0–21 with the same branch layout as onNext, but without the progress text.
        // Both must be changed together so the timed list and the instant list stay alike.
        for (int i = 0;i<22;i++){
            if (i < 5) {
                if (i == 0) {
                    adapter.addItem(success.get(0), 0);
                }
                if (i == 2) {
                    if (protocal1302Parser.getAutoState(3) == 0) {
                        adapter.addErrItem(sysCheckingFail.get(0), 3);
                    }
                }
                if (i == 4) {
                    adapter.change(protocal1302Parser.getAutoState(3) == 0 ? sysCheckingFail.get(1) : null, protocal1302Parser.getAutoState(3)== 0 ? 2 : 1, 3);
                }
            } else if (i < 8) {
                if (i == 5) {
                    adapter.addItem(success.get(1), 0);
                }

                if (i == 7) {
                    adapter.change(protocal1302Parser.getAutoState(2) == 0 ? webCheingFail.get(0) : null, protocal1302Parser.getAutoState(2) == 0 ? 2 : 1, 3);
                }
            } else if (i < 15) {
                if (i == 8) {
                    adapter.addItem(success.get(2),0);
                }

                if (i == 10) {
                    if (protocal1302Parser.getAutoState(1) == 0) {
                        adapter.addErrItem(wifiCheckFailed.get(0), 3);
                    }
                }
                if (i == 12) {
                    if (protocal1302Parser.getAutoState(1) == 0) {
                        adapter.addErrItem(wifiCheckFailed.get(1), 3);
                    }
                }

                if (i == 14) {
                    adapter.change(isSafe ? wifiCheckFailed.get(2) : null, isSafe ? 2 : 1, 2);
                }

            } else if (i < 22) {
                if (i==15){
                    adapter.addItem(success.get(3),0);
                }

                if (i == 17) {
                    if (protocal1302Parser.getAutoState(0) == 0) {
                        adapter.addErrItem(loginCheckFailed.get(0), 3);
                    }
                }

                if (i == 19) {
                    if (protocal1300Parser.auth_pwd_sta == 272) {
                        adapter.addErrItem(loginCheckFailed.get(1),1);
                    }
                }

                if (i == 21) {
                    // With 272 the loop ends here and the button label is left unchanged.
                    if (protocal1300Parser.auth_pwd_sta == 272) {
                        adapter.removeItem();
                        break;
                    }
                    adapter.change(protocal1300Parser.auth_pwd_sta < 2 ? loginCheckFailed.get(2) : null, protocal1300Parser.auth_pwd_sta < 2 ? 2 : 1, 1);
                    mCheckingCancle.setText(R.string.safe_btn_recheck);
                }
            }
        }
        // Notifications were turned off above, so this single call shows the whole rebuilt list.
        adapter.notifyDataSetChanged();
        safeUpRestartCheckUpFragment.setmProgressbText("");

        if (getActivity() != null) {
            ((SafeReActivity) getActivity()).changeBg(getSafePercent(protocal1300Parser, protocal1302Parser));
        }
    }

    /**
     * Scores the statuses out of 100 by subtracting fixed weights, then clamps the result at 0.
     * Example: all auto states 1, auth_pwd_sta 1, and bands 1 and 2 give 100 − 13 − 10 = 77. The
     * worst case is 100 − 40 − 28 − 32 = 0.
     */
    private int getSafePercent(Protocal1300Parser protocal1300Parser,Protocal1302Parser protocal1302Parser){
        int mark = 100;
        // Each auto state other than 1 costs its weight, 40 in total for indices 0–3; a null
        // parser skips all four deductions.
        if (protocal1302Parser != null){
           mark -=  (protocal1302Parser.getAutoState(0) == 1 ? 0 : 9);
           mark -=  (protocal1302Parser.getAutoState(1) == 1 ? 0 : 11);
           mark -=  (protocal1302Parser.getAutoState(2) == 1 ? 0 : 8);
           mark -=  (protocal1302Parser.getAutoState(3) == 1 ? 0 : 12);
        }

        // Values other than 0, 1 and 272 cost nothing.
        switch (protocal1300Parser.auth_pwd_sta){
            case 0 :
                mark -= 28;
                break;
            case 1:
                mark -= 13;
                break;
            case 272:
                mark -= 15;
                break;
        }

        // Both bands at 0 cost 32 and exactly one at 0 costs 22. When neither is 0, each band at
        // status 1 costs 10, so at most 20.
        if (protocal1300Parser.wifi_24_pwd_sta == 0 && protocal1300Parser.wifi_50_pwd_sta == 0)
            mark -= 32;
        else if (protocal1300Parser.wifi_24_pwd_sta != 0 && protocal1300Parser.wifi_50_pwd_sta != 0) {
            if (protocal1300Parser.wifi_24_pwd_sta == 1) {
                mark -= 10;
            }
            if (protocal1300Parser.wifi_50_pwd_sta == 1) {
                mark -= 10;
            }
        } else mark -= 22;
        if (mark < 0)
            mark = 0;
        return mark;
    }
}

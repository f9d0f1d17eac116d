/*
 * Screen for a family rule's website restriction: an on/off switch, a blacklist or whitelist
 * choice, the list of URLs, and a dialog for adding one. The activity is the view side of the
 * contract. The presenter, built from the rule passed in the intent, owns the URL list and the
 * rule, and calls refreshLayout or refreshUrlList to redraw the screen. User actions go the other
 * way: switch and mode taps call setUrlLimitSwitch and changeUrlMode, while the add dialog and the
 * row remove buttons call modifyUrls. The mode shown on screen is read back from which check icon
 * is visible, and refreshUrlLimitedType is the only code that sets those icons.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.UrlControl;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.lanrobex.router.app.view.recycleviewUtils.New.ParentUrlAdapter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

public class FamilyControlUrlLimitActivity extends BaseActivity<FamilyControlUrlLimitContract.FamilyControlUrlLimitPresenter>
        implements FamilyControlUrlLimitContract.FamilyControlUrlLimitView, View.OnClickListener, OnClickListener {

    @Bind(R.id.tv_title_name)
    TextView tvTitle;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.url_limit_switch)
    ToggleButton mUrlLimitSwitch;
    @Bind(R.id.black_item_check_status_iv)
    ImageView mBlackItemStatusIV;
    @Bind(R.id.white_item_check_status_iv)
    ImageView mWhiteItemStatusIV;
    @Bind(R.id.black_module_item_layout)
    RelativeLayout mBlackListItem;
    @Bind(R.id.white_module_item_layout)
    RelativeLayout mWhiteListItem;
    @Bind(R.id.url_list_recycler_view)
    RecyclerView mUrlListRecyclerView;
    @Bind(R.id.add_url_item_layout)
    LinearLayout mAddUrlItem;
    @Bind(R.id.url_list_title)
    TextView urlTitle;
    @Bind(R.id.url_control_layout)
    LinearLayout urlControlLayout;
    @Bind(R.id.url_list_empty_layout)
    RelativeLayout urlListEmptyLayout;
    private ParentUrlAdapter mParentUrlAdapter;
    private DialogPlus mAddUrlDialogPlus;
    private CleanableEditText cleanableEditText;

    private TextView dialogplusTips;
    private TextView dialogplusContent;

    /**
     * Intent extra key under which callers must put the Family.familyRule that initPresenter
     * reads.
     */
    public static String FAMILY_INFO = "familyInfo";
    /**
     * Only the mode click handlers update this field; refreshLayout and refreshUrlList do not, so
     * it stays 0 until the user taps a mode.
     */
    private int currentUrlMode = 0;// 0为黑名单，1为白名单

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, which finds views in it, and init
        // uses the bound fields, so the order of these three calls matters.
        setContentView(R.layout.ms_activity_family_control_url_limit);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        tvTitle.setText(R.string.white_black_list_tv_website_limite);
        tvBarMenu.setVisibility(View.GONE);
        mUrlListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mUrlListRecyclerView.addItemDecoration(new DividerItemListDecoration(this, 1, 0));
        // The add row's click is wired here rather than through the binder, so it bypasses
        // onClick(View) and opens the dialog directly.
        mAddUrlItem.setOnClickListener(v -> FamilyControlUrlLimitActivity.this.showAddRules());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void refreshLayout(Family.familyRule familyRule) {
        // Only a restricted value of exactly 1 counts as on; for example, 0 or 2 leaves the switch
        // unchecked and hides the control layout.
        boolean isUrlLimit = familyRule.getRestricted() == 1;
        // These fields are null before binding and after unbind, so the guard skips the update
        // instead of failing.
        if (mUrlLimitSwitch != null && urlControlLayout != null) {
            mUrlLimitSwitch.setChecked(isUrlLimit);
            urlControlLayout.setVisibility(isUrlLimit ? View.VISIBLE : View.GONE);
        }
        // The list comes from the presenter rather than from familyRule, while the mode comes from
        // the rule's urlLimitType.
        refreshUrlList(presenter.getUrls(), familyRule.getUrlLimitType());
    }

    @Override
    public void refreshUrlList(ArrayList<String> urls, int mode) {
        Log.i("UrlLimitDebug","refreshUrlList: mode="+mode);
        // The adapter is created on the first call only, and later calls reuse it with update.
        if (mParentUrlAdapter == null) {
            mParentUrlAdapter = new ParentUrlAdapter(urls, this);
            mUrlListRecyclerView.setAdapter(mParentUrlAdapter);
            // A remove tap passes the row position; the URL removed is looked up by that index in
            // the presenter's list.
            mParentUrlAdapter.setRemoveOnClick(position -> {
                // Skips positions past the end of the presenter's list, for example a tap on row 3
                // after the list has shrunk to 3 entries.
                if (position < presenter.getUrls().size())
                    presenter.modifyUrls(presenter.getUrls().get(position), true);
            });
        } else {
            mParentUrlAdapter.update(urls);
            mUrlListRecyclerView.setAdapter(mParentUrlAdapter);
        }

        if (mUrlListRecyclerView != null && urlListEmptyLayout != null) {
            // An empty list hides the recycler and shows the empty-state layout; with, say, 3 URLs
            // it is the other way round.
            mUrlListRecyclerView.setVisibility(urls.size() == 0 ? View.GONE : View.VISIBLE);
            urlListEmptyLayout.setVisibility(urls.size() == 0 ? View.VISIBLE : View.GONE);
            // The mode icons and title are refreshed only inside this guard, so they are not
            // touched when the views are unbound.
            refreshUrlLimitedType(mode);
        }
    }

    /**
     * Left empty because initPresenter assigns the presenter field itself.
     */
    @Override
    public void setPresenter(FamilyControlUrlLimitContract.FamilyControlUrlLimitPresenter presenter) {

    }

    private void showAddRules() {
        // The dialog and its three child views are created once, cached in fields and reused on
        // every later open.
        if (mAddUrlDialogPlus == null) {
            View v = this.getLayoutInflater().inflate(R.layout.new_layout_dailogplus_add_parent_urls, null, false);
            cleanableEditText = (CleanableEditText) v.findViewById(R.id.id_parent_control_url_cleanEdit);
            dialogplusTips = (TextView) v.findViewById(R.id.id_add_parent_control_rules_tips);
            dialogplusContent = (TextView) v.findViewById(R.id.id_add_parent_control_rules_content);
            mAddUrlDialogPlus = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(v)).setFooter(R.layout.dialogplus_bottom_btns)
                    .setOnClickListener(this)
                    .setOnDismissListener(dialog -> {
                        // Both dismiss and cancel hide the soft keyboard from whatever view holds
                        // focus, so it doesn't stay up over the activity.
                        View curFoc = FamilyControlUrlLimitActivity.this.getCurrentFocus();
                        if (curFoc != null) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
                        }
                    })
                    .setOnCancelListener(dialog -> {
                        View curFoc = FamilyControlUrlLimitActivity.this.getCurrentFocus();
                        if (curFoc != null) {
                            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(curFoc.getWindowToken(),0);
                        }
                    })
                    .create();
        }
        // A hidden white check icon means blacklist mode, because refreshUrlLimitedType hides it
        // for mode 0; the tip and content text therefore follow the mode shown on screen.
        dialogplusTips.setText(mWhiteItemStatusIV.getVisibility()==View.GONE?R.string.parenturl_tip_blacklist:R.string.parenturl_tip_whitelist);
        dialogplusContent.setText(mWhiteItemStatusIV.getVisibility()==View.GONE?R.string.parenturl_content_blacklist:R.string.parenturl_content_whitelist);
        mAddUrlDialogPlus.show();
        // Focus is requested after show so that the edit field in the now visible dialog receives
        // the forced soft keyboard.
        cleanableEditText.setFocusable(true);
        cleanableEditText.setFocusableInTouchMode(true);
        cleanableEditText.requestFocus();
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).
                toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
    }


    @Override
    public void toNextActivity(Class activityClass) {

    }

    @Override
    public void ErrorHandle(int respcode) {
        // Local handling runs only when the shared handler returns false; other unhandled codes
        // are ignored.
        if (!ErrorHandle.handleRespCode(this, respcode)) {
            switch (respcode) {
                // Codes 9004 and 9018 both open the other-login dialog.
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }
        }
    }


    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.id_dialogplus_cancel:
                View curFoc = this.getCurrentFocus();
                if (curFoc != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
                }
                dialog.dismiss();
                break;
            case R.id.id_dialogplus_ok:
                // Input is lowercased before the checks, so "Example.COM" is validated, compared
                // for duplicates and stored as "example.com".
                String url = cleanableEditText.getText().toString().toLowerCase();
                // The checks run in order (empty, then format, then duplicate), and on any failure
                // a toast shows while the dialog stays open for correction.
                if (url.equals("")) {
                    CustomToast.ShowCustomToast(R.string.url_empty);
                } else if (!DetectedDataValidation.VerifyUrl(url)) {
                    CustomToast.ShowCustomToast(R.string.url_invalid);
                } else if (!DetectedDataValidation.VerifyHaveSameUrl(presenter.getUrls(), url)) {
                    CustomToast.ShowCustomToast(R.string.url_duplicate);
                } else {
                    View curFocu = this.getCurrentFocus();
                    if (curFocu != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(curFocu.getWindowToken(), 0);
                    }
                    dialog.dismiss();
                    presenter.modifyUrls(url, false);
                    // The text is cleared because the cached dialog is reused, so the next open
                    // starts empty.
                    cleanableEditText.setText("");
                }
                break;
        }
    }

    @Override
    @OnClick({R.id.black_item_check_status_iv, R.id.iv_gray_back, R.id.url_limit_switch, R.id.white_item_check_status_iv, R.id.white_module_item_layout, R.id.black_module_item_layout})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                this.finish();
                break;
            case R.id.url_limit_switch:
                // A ToggleButton flips its checked state before click listeners run, so isChecked
                // here is the state the user just chose. The mode sent is currentUrlMode, not the
                // rule's urlLimitType.
                presenter.setUrlLimitSwitch(mUrlLimitSwitch.isChecked(),currentUrlMode);
                urlControlLayout.setVisibility(mUrlLimitSwitch.isChecked() ? View.VISIBLE : View.GONE);
                // The list is redrawn only when the controls become visible, using the presenter's
                // current rule type.
                if (urlControlLayout.getVisibility() == View.VISIBLE) {
                    refreshUrlList(presenter.getUrls(), presenter.getFamilyRule().getUrlLimitType());
                }
                break;
            case R.id.white_module_item_layout:
            case R.id.white_item_check_status_iv:
                // The row and its check icon both select the mode; the icons are updated at once
                // without waiting for the presenter to call back.
                presenter.changeUrlMode(1);
                currentUrlMode = 1;
                refreshUrlLimitedType(1);
                break;
            case R.id.black_module_item_layout:
            case R.id.black_item_check_status_iv:
                presenter.changeUrlMode(0);
                currentUrlMode = 0;
                refreshUrlLimitedType(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void initPresenter() {
        // If the intent lacks the FAMILY_INFO extra, getSerializableExtra returns null and the
        // presenter receives a null rule.
        presenter =
                new FamilyControlUrlLimitPresenter(this,
                        (Family.familyRule) getIntent().getSerializableExtra(FAMILY_INFO));
    }

    /**
     * Mode 0 shows the black check and the blacklist title; any other value, for example 1, shows
     * the white check and the whitelist title.
     */
    private void refreshUrlLimitedType(int mode) {
        mWhiteItemStatusIV.setVisibility(mode == 0 ? View.GONE : View.VISIBLE);
        mBlackItemStatusIV.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        urlTitle.setText(mode == 0?R.string.parenturl_title_blacklist:R.string.parenturl_title_whitelist);
    }
}

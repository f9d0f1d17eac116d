/*
 * Shows and edits the URL limit settings: an on/off switch, a black or white list mode, and the
 * list of URLs. The show and refresh methods redraw the switch, mode marks and list from the
 * values handed in, while taps go to the presenter through setUrlLimitSwitch, changeParentUrlMode
 * and modifyUrls, with the marks changed locally at once. New URLs are typed into one DialogPlus
 * that is built once and reused; its OK button checks the text before the presenter is asked to
 * add it, and rows are removed through the adapter's callback. The presenter arrives through
 * setPresenter and must be set before onResume, which calls start() without a null check.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.lanrobex.router.app.view.recycleviewUtils.New.ParentUrlAdapter;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;

/**
 * Edits the URL limit list. Mode 0 is the black list and 1 is the white list. The visible check
 * mark is also the fragment's record of the current mode.
 */
public class BlackAndWhiteListFragment extends BaseFragment implements ParentBlackAndWhiteListContract.parentBlackAndWhiteListView, OnClickListener, View.OnClickListener {

    @Bind(R.id.id_parent_control_url_limit_switch)
    ToggleButton mUrlLimitSwitch;
    @Bind(R.id.id_parent_control_black_list_checkbox)
    ImageView mBlackListState;
    @Bind(R.id.id_parent_control_white_list_checkbox)
    ImageView mWhiteListState;
    @Bind(R.id.id_parent_control_black_list_item)
    RelativeLayout mBlackListItem;
    @Bind(R.id.id_parent_control_white_list_item)
    RelativeLayout mWhiteListItem;
    @Bind(R.id.id_parent_control_url_list)
    RecyclerView mUrlList;
    @Bind(R.id.id_parent_control_add_url_item)
    LinearLayout mAddUrlItem;
    @Bind(R.id.id_parent_url_list_title)
    TextView urlTitle;
    @Bind(R.id.id_parent_url_contain)
    LinearLayout idParentUrlContain;
    @Bind(R.id.id_parent_url_list_empty)
    RelativeLayout emptyLine;

    /**
     * Created on the first refreshUrlList and reused afterwards, so the removal callback is
     * attached only once.
     */
    ParentUrlAdapter urlAdapter;


    /**
     * Built on the first showAddRules and kept; urlEdit, tipsText and contentText stay null until
     * then, so nothing else may touch them before the dialog has been opened once.
     */
    DialogPlus dialog;
    CleanableEditText urlEdit;
    TextView tipsText, contentText;


    ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente presenter;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_white_black_list;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUrlList.setLayoutManager(new LinearLayoutManager(getActivity()));
        mUrlList.addItemDecoration(new DividerItemListDecoration(getActivity(), 1, 0));

        // The add row opens the URL dialog. The marks, the two rows and the switch below all go to
        // onClick(View), which tells them apart by id, so a mark and its row act the same.
        mAddUrlItem.setOnClickListener(view -> showAddRules());

        mWhiteListState.setOnClickListener(this);
        mBlackListState.setOnClickListener(this);
        mUrlLimitSwitch.setOnClickListener(this);
        mBlackListItem.setOnClickListener(this);
        mWhiteListItem.setOnClickListener(this);
    }

    /**
     * The dialog is built on first use and kept. Its texts are refreshed on every show because the
     * mode can change between shows.
     */
    private void showAddRules() {
        if (dialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.new_layout_dailogplus_add_parent_urls, null, false);
            urlEdit = (CleanableEditText) view.findViewById(R.id.id_parent_control_url_cleanEdit);
            tipsText = (TextView) view.findViewById(R.id.id_add_parent_control_rules_tips);
            contentText = (TextView) view.findViewById(R.id.id_add_parent_control_rules_content);

            // The fragment itself is the dialog's click listener, so the footer's OK and cancel
            // buttons reach onClick(DialogPlus, View).
            dialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view)).setFooter(R.layout.dialogplus_bottom_btns).setOnClickListener(this).setOnDismissListener(new com.orhanobut.dialogplus.OnDismissListener() {
                @Override
                public void onDismiss(DialogPlus dialog) {
                    // Dismiss and cancel both hide the soft keyboard for whatever view still has
                    // focus; a null focus means there is no keyboard window to hide.
                    View v = getActivity().getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                    }
                }
            }).setOnCancelListener(new OnCancelListener() {
                @Override
                public void onCancel(DialogPlus dialog) {
                    View v = getActivity().getCurrentFocus();
                    if (v != null) {
                        InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                }
            }).create();

        }

        // A hidden white list mark means black list mode, so the black list texts are used.
        tipsText.setText(mWhiteListState.getVisibility() == View.GONE ? R.string.parenturl_tip_blacklist : R.string.parenturl_tip_whitelist);
        contentText.setText(mWhiteListState.getVisibility() == View.GONE ? R.string.parenturl_content_blacklist : R.string.parenturl_content_whitelist);

        dialog.show();
        // Focus is requested after show() so the field is in a visible window; the soft keyboard
        // is then toggled open.
        urlEdit.setFocusable(true);
        urlEdit.setFocusableInTouchMode(true);
        urlEdit.requestFocus();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }


    @Override
    public void setPresenter(ParentBlackAndWhiteListContract.ParentBlackAndWhiteListPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void ErrorHandle(int ErrorCode) {
        // A true result from handleRespCode means the code was dealt with there; only otherwise
        // can the login codes open the other-login dialog.
        if (ErrorHandle.handleRespCode(getActivity(), ErrorCode)) {
            return;
        }
        if (ErrorCode == 9004 || ErrorCode == 9018 || ErrorCode == 9004) {
            //请求其他界面跳转到登录界面提示
            CustomDialogPlus.showOtherLoginDialog(mContext);
        }
    }

    @Override
    public void toNextActivity(Class activity) {

    }

    @Override
    public void finish() {
        // The activity stays open: the switch is set to off and the list area is hidden instead,
        // and only while the fragment is attached.
        if (getActivity() != null) {
            mUrlLimitSwitch.setChecked(false);
            idParentUrlContain.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSelectMode(int url_mode_black_white, boolean url_switch_flag) {
        // Skips drawing when the views are not bound.
        if (mBlackListItem == null || mBlackListState == null || mWhiteListState == null) {
            return;
        }
        mBlackListItem.setVisibility(url_switch_flag ? View.VISIBLE : View.GONE);
        mBlackListState.setVisibility(url_mode_black_white == 0 ? View.VISIBLE : View.GONE);
        mWhiteListState.setVisibility(url_mode_black_white == 1 ? View.VISIBLE : View.GONE);
        // Example: mode 1 with the switch on shows the black list row, hides the black mark and
        // shows the white one. With the switch off the row is hidden, and the white mark is forced
        // visible and unclickable whatever the mode, so showAddRules then uses the white list
        // texts.
        if (!url_switch_flag) {
            urlTitle.setText(R.string.parenturl_title_whitelist);
            mWhiteListState.setVisibility(View.VISIBLE);
            mWhiteListState.setClickable(false);
        }

    }

    @Override
    public void refreshUrlList(ArrayList<String> urls, boolean isWhiteList) {

        if (urlAdapter == null) {
            urlAdapter = new ParentUrlAdapter(urls, getActivity());
            // The adapter is built from the first list passed in; later lists reach it through
            // update.
            mUrlList.setAdapter(urlAdapter);
            // The position is checked against the presenter's list, which may have changed since
            // the row was drawn. true asks for removal.
            urlAdapter.setRemoveOnClick(position -> {
                if (position < presenter.getUrls().size()) {
                    presenter.modifyUrls(presenter.getUrls().get(position),true);
                }
            });
        } else {
            // Later calls hand the new list to the same adapter and set it on the RecyclerView
            // again.
            urlAdapter.update(urls);
            mUrlList.setAdapter(urlAdapter);
        }

        // Empty lists show the placeholder row instead of the list.
        if(mUrlList != null && emptyLine != null ){
            mUrlList.setVisibility(urls.size() == 0? View.GONE : View.VISIBLE);
            emptyLine.setVisibility(urls.size() == 0 ? View.VISIBLE : View.GONE);
            urlTitle.setText(isWhiteList ? R.string.parenturl_title_whitelist : R.string.parenturl_title_blacklist);
            // The marks follow the mode only while the black list row is shown; otherwise the
            // white list mark stays as showSelectMode set it.
            if(mBlackListItem.getVisibility() == View.VISIBLE){
                mWhiteListState.setVisibility(isWhiteList ?  View.VISIBLE : View.GONE);
                mBlackListState.setVisibility(!isWhiteList ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    public void showUrlSwitch(boolean urlSwitch) {
        // Skips drawing when the views are not bound.
        if (mUrlLimitSwitch == null || idParentUrlContain == null) {
            return;
        }

        mUrlLimitSwitch.setChecked(urlSwitch);
        idParentUrlContain.setVisibility(urlSwitch ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.id_parent_control_black_list_checkbox:
            case R.id.id_parent_control_black_list_item:

                // The marks change at once, without waiting for the presenter, because
                // showAddRules reads the white mark to choose its texts.
                mWhiteListState.setVisibility(View.GONE);
                mBlackListState.setVisibility(View.VISIBLE);
                presenter.changeParentUrlMode(0);
                urlTitle.setText(R.string.parenturl_title_blacklist);
                break;
            case R.id.id_parent_control_url_limit_switch:
                // ToggleButton has already flipped its checked state when this listener runs, so
                // isChecked() is the new value.
                presenter.setUrlLimitSwitch(mUrlLimitSwitch.isChecked());
                // The list area follows the switch: checked shows it, unchecked hides it.
                idParentUrlContain.setVisibility(mUrlLimitSwitch.isChecked() ? View.VISIBLE : View.GONE);
                break;
            case R.id.id_parent_control_white_list_checkbox:
            case R.id.id_parent_control_white_list_item:
                // Same as the black list branch with the roles swapped; the presenter is told
                // before the marks change, which makes no difference here since both steps run on
                // the same thread.
                presenter.changeParentUrlMode(1);
                mBlackListState.setVisibility(View.GONE);
                mWhiteListState.setVisibility(View.VISIBLE);
                urlTitle.setText(R.string.parenturl_title_whitelist);
                break;
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.id_dialogplus_cancel:

                // A cancel that arrives after the fragment is detached does nothing, and the
                // dialog is not dismissed.
                if (getActivity() == null) {
                    return;
                }

                View v = getActivity().getCurrentFocus();
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                }
                dialog.dismiss();
                break;
            case R.id.id_dialogplus_ok:
                // rightCount counts failures, at most one, and error holds the message id of that
                // failure.
                int rightCount = 0;
                int error = 0;
                // Lower-cased before checking, so the duplicate check compares lower-cased text.
                final String url = urlEdit.getText().toString().toLowerCase();
                // The checks run in order: empty, then format, then duplicate. rightCount stops
                // later checks, so only the first failure is reported.
                if (url.equals("")) {
                    rightCount++;
                    error = R.string.url_empty;
                }
                // Reached only when the text is not empty, so VerifyUrl never sees "".
                if (rightCount == 0 && !DetectedDataValidation.VerifyUrl(url)) {
                    rightCount++;
                    error = R.string.url_invalid;
                }
                // A false result from VerifyHaveSameUrl is treated as a duplicate of a URL already
                // in presenter.getUrls(). Example: "ABC.com" becomes "abc.com" above, so it counts
                // as a duplicate when "abc.com" is listed.
                if (rightCount == 0 && !DetectedDataValidation.VerifyHaveSameUrl(presenter.getUrls(), url)) {
                    error = R.string.url_duplicate;
                    rightCount++;
                }

                if (rightCount == 0) {
                    // The keyboard is hidden before dismiss, while the dialog's field still holds
                    // focus.
                    View focusedView = getActivity().getCurrentFocus();
                    if (focusedView != null) {
                        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);

                    }
                    dialog.dismiss();
                    // false asks the presenter to add the URL. The field is cleared because the
                    // same dialog is shown again next time.
                    presenter.modifyUrls(url,false);
                    urlEdit.setText("");
                } else {
                    // On failure the dialog stays open and keeps the text, so it can be corrected
                    // and sent again.
                    CustomToast.ShowCustomToast(error);
                }
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // presenter is used without a null check, so setPresenter must run before the first
        // resume, or this line throws. start() runs on every resume.
        presenter.start();
    }
}

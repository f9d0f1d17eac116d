/*
 * Shows the accounts a mesh network is shared with, and lets the user add or remove them. The
 * activity is the view for a ShareAccountsPresenter. User actions call the presenter with the mesh
 * id from mApp, and results come back through refeshAccounts, addAccount, delAccount or
 * ErrorHandle. Each result updates the inner adapter's list and then passes the new count to
 * initHeaderView, which switches between the empty-state wrapper and the list. Adding goes through
 * a dialog that a timer shows, and onDestroy releases that timer's subscription.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ShareAccounts;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.Constants;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ShareAccountsActivity extends BaseActivity<ShareAccountsContract.shareAccountsPresenter>
    implements ShareAccountsContract.shareAccountsView, OnClickListener {

  @Bind(R.id.btn_back) ImageButton btnBack;
  @Bind(R.id.btn_add) ImageButton btnAdd;
  @Bind(R.id.header_title) TextView mHeaderTitle;
  @Bind(R.id.mesh_share_accounts_wrap) ScrollView meshShareAccountsWrap;
  @Bind(R.id.mesh_shareaccounts_list) ListView meshShareaccountsList;

  private ShareAccountsListAdapter mAdapter;

  EditText etAddAccount;
  DialogPlus addShareAccountDialog;
  /**
   * Pending 500 ms timer that shows the add dialog; kept so onDestroy can cancel it.
   */
  private Subscription mShowDialogSubscription;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mesh_activity_shareaccounts);
    ButterKnife.bind(this);
    mHeaderTitle.setText(R.string.mesh_shareaccounts_title);
    btnBack.setVisibility(View.VISIBLE);

    mAdapter = new ShareAccountsListAdapter(this);
    meshShareaccountsList.setAdapter(mAdapter);
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected void onPause() {
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    // Unsubscribing before teardown stops a still-running timer from calling show on the dialog
    // after the window is gone.
    if (mShowDialogSubscription != null) mShowDialogSubscription.unsubscribe();
    super.onDestroy();
  }

  /**
   * Worked cases: number 0 shows the empty wrapper, hides the list and hides the header add
   * button. 1 or 2 shows the list and the add button. 3 or more shows the list but hides the add
   * button, so the header stops offering adds at three accounts.
   */
  private void initHeaderView(int number) {

    if (number > 0) {
      meshShareAccountsWrap.setVisibility(View.GONE);
      meshShareaccountsList.setVisibility(View.VISIBLE);
    } else {
      meshShareAccountsWrap.setVisibility(View.VISIBLE);
      meshShareaccountsList.setVisibility(View.GONE);
    }

    if (number > 0 && number < 3) {
      btnAdd.setVisibility(View.VISIBLE);
    } else {
      btnAdd.setVisibility(View.GONE);
    }
  }

  @Override
  protected void initPresenter() {
    presenter = new ShareAccountsPresenter(this);
  }

  @Override
  public void setPresenter(ShareAccountsContract.shareAccountsPresenter persenter) {

  }

  @Override
  public void toNextActivity(Class Activity) {

  }

  /**
   * Response codes are offset by 9000 from the enum ordinal. If ERR_USER_NON_EXIST has ordinal n,
   * respcode 9000 + n shows the account-does-not-exist toast, and every other code goes to the
   * shared ErrorHandle helper.
   */
  @Override public void ErrorHandle(int respcode) {

    LogUtil.d("jiang8", " respcode = " + respcode);
    //ERR_USER_NON_EXIST
    if ((respcode - 9000) == Constants.ResponseCode.ERR_USER_NON_EXIST.ordinal()) {
      CustomToast.ShowCustomToast(R.string.mesh_toast_err_account_no_exist);
    } else {
      ErrorHandle.handleRespCode(this, respcode);
    }

  }

  /**
   * A null list, which the presenter sends after a failed fetch, keeps the current data but still
   * updates the header from the current count. On first load that count is 0, so the empty state
   * shows. Calls that arrive while the activity is finishing are ignored.
   */
  @Override public void refeshAccounts(List<String> accounts) {
    if (!ShareAccountsActivity.this.isFinishing() && mAdapter != null) {
      if(accounts != null)
        mAdapter.refreshData(accounts);
      initHeaderView(mAdapter.getCount());
    }
  }

  @Override public void delAccount(String delAccount) {
    if (!ShareAccountsActivity.this.isFinishing() && mAdapter != null) {
      mAdapter.delData(delAccount);
      initHeaderView(mAdapter.getCount());
    }
  }

  @Override public void addAccount(String addAccount) {
    if (!ShareAccountsActivity.this.isFinishing() && mAdapter != null) {
      mAdapter.addData(addAccount);
      initHeaderView(mAdapter.getCount());
    }
  }

  @OnClick({R.id.btn_back, R.id.btn_add, R.id.mesh_shareaccounts_add_btn}) public void onClick(
      View view) {
    switch (view.getId()) {
      case R.id.btn_back:
        finish();
        break;
      case R.id.mesh_shareaccounts_add_btn:
      case R.id.btn_add:
        showaddAccountDialog();
        break;
    }
  }

  /**
   * Caches a row's name and remove-button views in the row's tag, so reused rows skip
   * findViewById.
   */
  private final class AccountListViewHolder {
    public TextView shareaccount_item_name;
    public Button shareaccount_item_remove;
  }

  /**
   * Adapter over the account names. The list stays null until the first refresh or add, and
   * getCount treats null as empty.
   */
  public class ShareAccountsListAdapter extends BaseAdapter {
    private LayoutInflater mInflater;
    private List<String> accountsList;

    public ShareAccountsListAdapter(Context context) {
      this.mInflater = LayoutInflater.from(context);
    }

    @Override public int getCount() {
      return accountsList == null ? 0 : accountsList.size();
    }

    @Override public Object getItem(int position) {
      return accountsList.get(position);
    }

    @Override public long getItemId(int position) {
      return position;
    }

    /**
     * Keeps the given list itself rather than a copy, so later addData and delData change the
     * caller's list.
     */
    public void refreshData(List<String> datas) {
      accountsList = datas;
      notifyDataSetChanged();
    }

    /**
     * List.remove(Object) drops only the first equal entry, so with duplicate names each call
     * removes one row.
     */
    public void delData(String account) {
      if (accountsList != null) accountsList.remove(account);
      notifyDataSetChanged();
    }

    public void addData(String account) {
      if (accountsList == null) accountsList = new ArrayList<>();
      accountsList.add(account);
      notifyDataSetChanged();
    }

    @Override public View getView(int position, View convertView, ViewGroup parent) {
      AccountListViewHolder viewHolder = null;
      if (convertView == null) {
        convertView = mInflater.inflate(R.layout.ms_share_account_item, null);
        viewHolder = new AccountListViewHolder();
        viewHolder.shareaccount_item_remove =
            (Button) convertView.findViewById(R.id.shareaccount_item_remove);
        viewHolder.shareaccount_item_name = (TextView) convertView.findViewById(R.id.shareaccount_item_name);
        convertView.setTag(viewHolder);
      } else {
        viewHolder = (AccountListViewHolder) convertView.getTag();
      }
      String account = accountsList.get(position);
      viewHolder.shareaccount_item_name.setText(account);
      // The account name rides on the button's tag, and the listener is replaced on every bind, so
      // a reused row deletes the account it currently shows. The row disappears only when the
      // presenter's success callback reaches delAccount.
      viewHolder.shareaccount_item_remove.setTag(account);
      viewHolder.shareaccount_item_remove.setOnClickListener(new View.OnClickListener() {

        @Override public void onClick(View v) {
          LogUtil.d("jiang8", " position = " + v.getTag());
          presenter.delShareAccount(mApp.getBasicInfo().mesh_id, (String) v.getTag());
        }
      });
      return convertView;
    }

  }


  /**
   * Builds a new dialog view and dialog on each call, replacing the previous field values; the
   * dialog routes its button clicks to this activity's DialogPlus onClick.
   */
  private void showaddAccountDialog() {


    View addShareAccountView =
        getLayoutInflater().inflate(R.layout.dialog_add_shareaccount, null);

    etAddAccount = (EditText)addShareAccountView.findViewById(R.id.et_dialog_add_share_account);

    etAddAccount.addTextChangedListener(new Utils.EditChangedListener(64));


    addShareAccountDialog = DialogPlus.newDialog(this).setContentHolder(new ViewHolder(addShareAccountView))
        .setCancelable(true).setMargin(Utils.dip2px(this, 38), 0, Utils.dip2px(this, 38), 0)
        .setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)

        .setOnDismissListener(dialog -> {

          // On dismiss, the keyboard is hidden from whichever view holds focus, if any.
          View curFoc = getCurrentFocus();
          if (curFoc != null) {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(
                INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
          }
        }).setOnClickListener(this).create();

    // After the 500 ms delay, the dialog is shown on the main thread, the field is focused and the
    // soft keyboard is toggled; errors from the timer are ignored.
    if (etAddAccount != null) {
      mShowDialogSubscription = Observable.timer(500, TimeUnit.MILLISECONDS)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(aLong -> {
            LogUtil.e("showHandModifyAlias","shaowwww");
            addShareAccountDialog.show();
            etAddAccount.setFocusable(true);
            etAddAccount.setFocusableInTouchMode(true);
            etAddAccount.requestFocus();
            InputMethodManager inputManager = (InputMethodManager) mContext
                .getSystemService(INPUT_METHOD_SERVICE);
            inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
          }, throwable -> {
          });
    }

  }

  /**
   * Cancel dismisses any dialog routed here. OK on the add dialog sends the typed text and mesh id
   * to the presenter and closes the dialog; the list changes only when the presenter reports
   * success.
   */
  @Override public void onClick(DialogPlus dialog, View view) {
    if(view.getId() == R.id.id_dialogplus_cancel)
      dialog.dismiss();

    if(dialog.equals(addShareAccountDialog)) {
      switch (view.getId()) {
        case R.id.id_dialogplus_ok:
          presenter.addShareAccount(mApp.getBasicInfo().mesh_id, etAddAccount.getEditableText().toString());
          dialog.dismiss();
          break;
      }
    }
  }
}

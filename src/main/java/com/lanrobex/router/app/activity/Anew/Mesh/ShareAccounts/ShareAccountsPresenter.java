/*
 * Carries out share-account requests for a ShareAccountsContract view, using the request service
 * and app info inherited from BaseModel. start fetches the list for the current mesh id. Each
 * method sends one cloud request and, on success, passes the result to the matching view callback;
 * add also shows a success toast first. Every failure hands the response code to the view's
 * ErrorHandle. A failed fetch also sends refeshAccounts a null list so the screen still settles
 * its header from the existing count.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ShareAccounts;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.cloud.CmdSharedAccountsResult;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

public class ShareAccountsPresenter extends BaseModel
    implements ShareAccountsContract.shareAccountsPresenter {
  ShareAccountsContract.shareAccountsView mView;

  public ShareAccountsPresenter(ShareAccountsContract.shareAccountsView View) {
    mView = View;
  }

  @Override public void start() {
    getShareAccountsList(mApp.getBasicInfo().mesh_id);
  }

  @Override public void pause() {

  }

  @Override public void addShareAccount(String mesh, final String account) {
    mRequestService.addCloudShareAccount(mesh, account, new ICompletionListener() {
      @Override public void onSuccess(BaseResult result) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_shareaccounts_add_success);
        mView.addAccount(account);
      }

      @Override public void onFailure(int responseCode) {
        mView.ErrorHandle(responseCode);
      }
    });
  }

  @Override public void delShareAccount(String mesh, final String account) {
    mRequestService.delCloudShareAccount(mesh, account, new ICompletionListener() {
      @Override public void onSuccess(BaseResult result) {
        mView.delAccount(account);
      }

      @Override public void onFailure(int responseCode) {
        mView.ErrorHandle(responseCode);
      }
    });
  }

  @Override public void getShareAccountsList(String mesh) {
    mRequestService.cloudShareAccounts(mesh, new ICompletionListener() {
      @Override public void onSuccess(BaseResult result) {
        // The cast assumes the service answers this request with a CmdSharedAccountsResult.
        CmdSharedAccountsResult cmdSharedAccountsResult = (CmdSharedAccountsResult) result;
        mView.refeshAccounts(cmdSharedAccountsResult.accounts);
      }

      @Override public void onFailure(int responseCode) {
        mView.ErrorHandle(responseCode);
        mView.refeshAccounts(null);
      }
    });
  }
}

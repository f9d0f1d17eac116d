/*
 * Declares the two sides of the share-accounts screen: the presenter takes a mesh id and account
 * for add, delete and list requests, and the view receives the resulting list, removal or
 * addition.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ShareAccounts;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

import java.util.List;

public class ShareAccountsContract {

  interface shareAccountsPresenter extends BasePresenter {

    void addShareAccount(String meshid, String account);

    void delShareAccount(String meshid, String account);

    void getShareAccountsList(String meshid);
  }

  interface shareAccountsView extends BaseView<shareAccountsPresenter> {

    void refeshAccounts(List<String> accounts);

    void delAccount(String account);

    void addAccount(String account);

  }

}

/*
 * Connects the views of a share-accounts screen to its activity. bind finds each view by id in the
 * source and casts it into the matching field of the target. For three clickable views, it
 * installs a debouncing listener that forwards the click to the target's single onClick method.
 * unbind clears the five view fields so the target no longer holds the views. The activity's view
 * fields are valid only between these two calls.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ShareAccounts;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class ShareAccountsActivity$$ViewBinder<T extends ShareAccountsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into ButterKnife's error message when a required id is missing
    // from the source, so a bad layout fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, R.id.mesh_share_accounts_wrap, "field 'meshShareAccountsWrap'");
    target.meshShareAccountsWrap = finder.castView(view, R.id.mesh_share_accounts_wrap, "field 'meshShareAccountsWrap'");
    view = finder.findRequiredView(source, R.id.mesh_shareaccounts_list, "field 'meshShareaccountsList'");
    target.meshShareaccountsList = finder.castView(view, R.id.mesh_shareaccounts_list, "field 'meshShareaccountsList'");
    // This button gets only a click listener and no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.mesh_shareaccounts_add_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.btnAdd = null;
    target.mHeaderTitle = null;
    target.meshShareAccountsWrap = null;
    target.meshShareaccountsList = null;
  }
}

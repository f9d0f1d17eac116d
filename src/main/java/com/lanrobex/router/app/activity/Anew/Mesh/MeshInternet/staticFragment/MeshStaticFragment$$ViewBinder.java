/*
 * Attaches the views of MeshStaticFragment to its five input fields and links four of them to its
 * change handler. One TextWatcher instance is shared by the address, mask, gateway and first DNS
 * fields. It forwards only afterTextChanged to the fragment's afterTextChanged, so every edit
 * re-evaluates the save button. The second DNS field is bound without a watcher, and unbind clears
 * all five field references.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.staticFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Binds the five fields of MeshStaticFragment; address, mask, gateway and first DNS forward their
 * edits to afterTextChanged.
 */
public class MeshStaticFragment$$ViewBinder<T extends MeshStaticFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The watcher keeps no per-field state and the target method takes only the Editable, so one
    // instance can serve all four fields.
    TextWatcher watcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    View view;
    // findRequiredView fails with the given description when the layout has no view with this id.
    // castView reports the field name when the view's type does not match.
    view = finder.findRequiredView(source, R.id.mesh_internet_static_ip, "field 'etStaticIp' and method 'afterTextChanged'");
    target.etStaticIp = finder.castView(view, R.id.mesh_internet_static_ip, "field 'etStaticIp'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.mesh_internet_static_mask, "field 'etStaticMask' and method 'afterTextChanged'");
    target.etStaticMask = finder.castView(view, R.id.mesh_internet_static_mask, "field 'etStaticMask'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.mesh_internet_static_gateway, "field 'etStaticGateway' and method 'afterTextChanged'");
    target.etStaticGateway = finder.castView(view, R.id.mesh_internet_static_gateway, "field 'etStaticGateway'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.mesh_internet_static_dns1, "field 'etStaticDns1' and method 'afterTextChanged'");
    target.etStaticDns1 = finder.castView(view, R.id.mesh_internet_static_dns1, "field 'etStaticDns1'");
    ((TextView) view).addTextChangedListener(watcher);
    // There is no watcher here, matching the fragment's @OnTextChanged list, because the second
    // DNS does not decide whether saving is allowed.
    view = finder.findRequiredView(source, R.id.mesh_internet_static_dns2, "field 'etStaticDns2'");
    target.etStaticDns2 = finder.castView(view, R.id.mesh_internet_static_dns2, "field 'etStaticDns2'");
  }

  @Override
  public void unbind(T target) {
    // After unbind these fields are null, so the fragment must not read them until it is bound
    // again.
    target.etStaticIp = null;
    target.etStaticMask = null;
    target.etStaticGateway = null;
    target.etStaticDns1 = null;
    target.etStaticDns2 = null;
  }
}

/*
 * Connects the fragment's layout views to its fields and sends their events to it. Each required
 * view is looked up by id and cast into the matching field. The account, password and both MTU
 * boxes pass afterTextChanged to the fragment's single handler, and the advanced header passes
 * clicks to onClick. unbind nulls every field that bind set, so bind must run before the fragment
 * touches any of them.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.pppoeFragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class MeshPPPoeFragment$$ViewBinder<T extends MeshPPPoeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing from the layout, so a
    // missing view stops binding instead of leaving a null field.
    view = (View) finder.findRequiredView(source, R.id.et_pppoe_account, "field 'etPppoeAccount' and method 'afterTextChanged'");
    target.etPppoeAccount = finder.castView(view, R.id.et_pppoe_account, "field 'etPppoeAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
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
    });
    // The four watched fields share one handler, so the fragment cannot tell which field changed
    // and has to recheck all of them.
    view = (View) finder.findRequiredView(source, R.id.et_pppoe_pass, "field 'etPppoePass' and method 'afterTextChanged'");
    target.etPppoePass = finder.castView(view, R.id.et_pppoe_pass, "field 'etPppoePass'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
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
    });
    view = (View) finder.findRequiredView(source, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2' and method 'afterTextChanged'");
    target.etPppoeMtu2 = finder.castView(view, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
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
    });
    // These views get a field but no listener.
    view = (View) finder.findRequiredView(source, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'");
    target.pppoeRussiaMtuLayout = finder.castView(view, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'");
    view = (View) finder.findRequiredView(source, R.id.iv_advance, "field 'mIvAdvance'");
    target.mIvAdvance = finder.castView(view, R.id.iv_advance, "field 'mIvAdvance'");
    view = (View) finder.findRequiredView(source, R.id.advance_layout, "field 'advanceLayout' and method 'onClick'");
    target.advanceLayout = finder.castView(view, R.id.advance_layout, "field 'advanceLayout'");
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier one is still
    // pending, so a fast double tap toggles the advanced section only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_pppoe_mtu, "field 'etPppoeMtu' and method 'afterTextChanged'");
    target.etPppoeMtu = finder.castView(view, R.id.et_pppoe_mtu, "field 'etPppoeMtu'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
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
    });
    // The service and server name fields get no listener here; the fragment attaches its own
    // watchers to them.
    view = (View) finder.findRequiredView(source, R.id.et_pppoe_service_name, "field 'etServiceName'");
    target.etServiceName = finder.castView(view, R.id.et_pppoe_service_name, "field 'etServiceName'");
    view = (View) finder.findRequiredView(source, R.id.et_pppoe_server_name, "field 'etServerName'");
    target.etServerName = finder.castView(view, R.id.et_pppoe_server_name, "field 'etServerName'");
    view = (View) finder.findRequiredView(source, R.id.advance_item_layout, "field 'advanceItem'");
    target.advanceItem = finder.castView(view, R.id.advance_item_layout, "field 'advanceItem'");
  }

  @Override
  public void unbind(T target) {
    // Nulls the same ten fields that bind set, releasing the views; the listeners stay attached to
    // the views themselves.
    target.etPppoeAccount = null;
    target.etPppoePass = null;
    target.etPppoeMtu2 = null;
    target.pppoeRussiaMtuLayout = null;
    target.mIvAdvance = null;
    target.advanceLayout = null;
    target.etPppoeMtu = null;
    target.etServiceName = null;
    target.etServerName = null;
    target.advanceItem = null;
  }
}

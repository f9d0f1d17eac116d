/*
 * Connects a fragment's fields to the views of its inflated layout and routes text edits back to
 * the fragment. The bind method finds each view by resource id in the source, casts it to the
 * field's type and stores it on the target. Eight of the edit fields also get a TextWatcher that
 * forwards every completed edit to the target's single afterTextChanged method. The unbind method
 * later clears all nineteen field references that bind set, so the fragment stops holding the view
 * tree.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.russia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class RussiaAccessFragment$$ViewBinder<T extends RussiaAccessFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed order, reusing the one local view variable for each id. A missing
   * id or a view of the wrong type makes the Finder throw at that step, so the fields before it
   * are already set and the ones after it stay unset. The description strings are only used in
   * those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The label is bound without a listener; only the edit fields below report text changes.
    view = (View) finder.findRequiredView(source, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'");
    target.tvRussiaServiceAddr = finder.castView(view, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'");
    // The description names both the field and the handler method because this view fills a field
    // and also drives afterTextChanged.
    view = (View) finder.findRequiredView(source, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr' and method 'afterTextChanged'");
    target.etRussiaServiceAddr = finder.castView(view, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Left empty because TextWatcher requires all three callbacks, but only the after-change
      // event is forwarded.
      @Override
      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count) {
        
      }

      // Also required by the interface and intentionally does nothing.
      @Override
      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after) {
        
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Passes only the Editable, so the shared handler gets no id telling it which of the eight
        // fields changed. Because watchers fire on any text change, text the fragment sets from
        // code after binding also reaches this call.
        target.afterTextChanged(s);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.russia_service_layout, "field 'russiaServiceLayout'");
    target.russiaServiceLayout = finder.castView(view, R.id.russia_service_layout, "field 'russiaServiceLayout'");
    // Same pattern as the address field: bind the field, then forward its edits to the shared
    // handler.
    view = (View) finder.findRequiredView(source, R.id.et_russia_account, "field 'etRussiaAccount' and method 'afterTextChanged'");
    target.etRussiaAccount = finder.castView(view, R.id.et_russia_account, "field 'etRussiaAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count) {
        
      }

      @Override
      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after) {
        
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // Password edits reach the same handler as the other watched fields.
    view = (View) finder.findRequiredView(source, R.id.et_russia_pass, "field 'etRussiaPass' and method 'afterTextChanged'");
    target.etRussiaPass = finder.castView(view, R.id.et_russia_pass, "field 'etRussiaPass'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count) {
        
      }

      @Override
      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after) {
        
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // MTU edits are forwarded the same way; this binder does no parsing or range check on the
    // text.
    view = (View) finder.findRequiredView(source, R.id.et_russia_mtu, "field 'etRussiaMtu' and method 'afterTextChanged'");
    target.etRussiaMtu = finder.castView(view, R.id.et_russia_mtu, "field 'etRussiaMtu'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count) {
        
      }

      @Override
      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after) {
        
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // The PPPoE service name and server name fields get no watcher, so typing in them does not
    // trigger afterTextChanged.
    view = (View) finder.findRequiredView(source, R.id.et_russia_pppoe_service_name, "field 'etServiceName'");
    target.etServiceName = finder.castView(view, R.id.et_russia_pppoe_service_name, "field 'etServiceName'");
    view = (View) finder.findRequiredView(source, R.id.et_russia_pppoe_server_name, "field 'etServerName'");
    target.etServerName = finder.castView(view, R.id.et_russia_pppoe_server_name, "field 'etServerName'");
    // Container view stored for the fragment's own use; nothing is attached to it here.
    view = (View) finder.findRequiredView(source, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'");
    target.russiaPppoeServerLayout = finder.castView(view, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'");
    // Bound without any listener in this binder, so changes to it are not reported through
    // afterTextChanged.
    view = (View) finder.findRequiredView(source, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'");
    target.tlbRussiaAutoIp = finder.castView(view, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'");
    // IP, mask and gateway are each watched, so every keystroke in the manual addressing fields
    // calls the handler.
    view = (View) finder.findRequiredView(source, R.id.et_russia_ip, "field 'etRussiaIp' and method 'afterTextChanged'");
    target.etRussiaIp = finder.castView(view, R.id.et_russia_ip, "field 'etRussiaIp'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count) {
        
      }

      @Override
      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after) {
        
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // Mask edits go to the same handler as the IP edits.
    view = (View) finder.findRequiredView(source, R.id.et_russia_mask, "field 'etRussiaMask' and method 'afterTextChanged'");
    target.etRussiaMask = finder.castView(view, R.id.et_russia_mask, "field 'etRussiaMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count) {
        
      }

      @Override
      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after) {
        
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // Gateway edits follow the same forwarding pattern.
    view = (View) finder.findRequiredView(source, R.id.et_russia_gateway, "field 'etRussiaGateway' and method 'afterTextChanged'");
    target.etRussiaGateway = finder.castView(view, R.id.et_russia_gateway, "field 'etRussiaGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count) {
        
      }

      @Override
      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after) {
        
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // The resource id is et_russia_preferred but the field is etRussiaDns1; any change to either
    // name must keep this pairing.
    view = (View) finder.findRequiredView(source, R.id.et_russia_preferred, "field 'etRussiaDns1' and method 'afterTextChanged'");
    target.etRussiaDns1 = finder.castView(view, R.id.et_russia_preferred, "field 'etRussiaDns1'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(
        CharSequence s,
        int start,
        int before,
        int count) {
        
      }

      @Override
      public void beforeTextChanged(
        CharSequence s,
        int start,
        int count,
        int after) {
        
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // Unlike the preferred DNS field, the alternate one gets no watcher, so its edits do not reach
    // afterTextChanged.
    view = (View) finder.findRequiredView(source, R.id.et_russia_alternate, "field 'etRussiaDns2'");
    target.etRussiaDns2 = finder.castView(view, R.id.et_russia_alternate, "field 'etRussiaDns2'");
    // The remaining views, two layouts and two labels, are plain lookups with no listeners.
    view = (View) finder.findRequiredView(source, R.id.manual_ip_layout, "field 'manualIpLayout'");
    target.manualIpLayout = finder.castView(view, R.id.manual_ip_layout, "field 'manualIpLayout'");
    view = (View) finder.findRequiredView(source, R.id.russia_content_layout, "field 'mRussiaLayout'");
    target.mRussiaLayout = finder.castView(view, R.id.russia_content_layout, "field 'mRussiaLayout'");
    view = (View) finder.findRequiredView(source, R.id.russia_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.russia_name, "field 'tvName'");
    view = (View) finder.findRequiredView(source, R.id.russia_pass, "field 'tvPass'");
    target.tvPass = finder.castView(view, R.id.russia_pass, "field 'tvPass'");
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order. Only the fragment's
   * references are cleared. The TextWatchers added in bind stay attached to their views, and the
   * views are not touched.
   */
  @Override public void unbind(T target) {
    // A field added to bind needs a matching null assignment in this list. Otherwise the fragment
    // keeps that view after unbinding.
    target.tvRussiaServiceAddr = null;
    target.etRussiaServiceAddr = null;
    target.russiaServiceLayout = null;
    target.etRussiaAccount = null;
    target.etRussiaPass = null;
    target.etRussiaMtu = null;
    target.etServiceName = null;
    target.etServerName = null;
    target.russiaPppoeServerLayout = null;
    target.tlbRussiaAutoIp = null;
    target.etRussiaIp = null;
    target.etRussiaMask = null;
    target.etRussiaGateway = null;
    target.etRussiaDns1 = null;
    target.etRussiaDns2 = null;
    target.manualIpLayout = null;
    target.mRussiaLayout = null;
    target.tvName = null;
    target.tvPass = null;
  }
}

/*
 * Connects the layout views of the internet setting screen to the matching fields of
 * GuideRussiaInternetSettingActivity through ButterKnife, and sends their events back to that
 * activity. bind looks up each view by resource id, casts it to the field's type and stores it on
 * the target. The back arrow and the next button pass debounced clicks to target.onClick, and
 * eight text fields pass each finished edit to target.afterTextChanged. unbind nulls each of the
 * 24 fields that bind set.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

/**
 * The type parameter lets the binder fill the activity or a subclass of it; because it writes the
 * fields directly, those fields must stay non-private in the activity.
 */
public class GuideRussiaInternetSettingActivity$$ViewBinder<T extends GuideRussiaInternetSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds each view while the view is cast and, where
    // needed, given a listener.
    View view;
    // The text passed with each id names the field and method that depend on it, so the finder can
    // report which binding failed if the required view is missing from the layout.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // ButterKnife's debouncing listener ignores repeat clicks that come in quick succession; the
    // activity adds its own mDoubleCheck guard on top of this for the next button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_russia_setting_title, "field 'tvRussiaSettingTitle'");
    target.tvRussiaSettingTitle = finder.castView(view, R.id.tv_russia_setting_title, "field 'tvRussiaSettingTitle'");
    view = finder.findRequiredView(source, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'");
    target.tvRussiaServiceAddr = finder.castView(view, R.id.tv_russia_service_addr, "field 'tvRussiaServiceAddr'");
    // The watcher is attached through the TextView interface of the view that was just found, so
    // it listens to the same widget now stored in etRussiaServiceAddr.
    view = finder.findRequiredView(source, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr' and method 'afterTextChanged'");
    target.etRussiaServiceAddr = finder.castView(view, R.id.et_russia_service_addr, "field 'etRussiaServiceAddr'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.russia_service_layout, "field 'russiaServiceLayout'");
    target.russiaServiceLayout = finder.castView(view, R.id.russia_service_layout, "field 'russiaServiceLayout'");
    view = finder.findRequiredView(source, R.id.et_russia_account, "field 'etRussiaAccount' and method 'afterTextChanged'");
    target.etRussiaAccount = finder.castView(view, R.id.et_russia_account, "field 'etRussiaAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // bind runs before the activity's initView, so this watcher is registered before the
    // activity's own filtering watcher on the same password field.
    view = finder.findRequiredView(source, R.id.et_russia_pass, "field 'etRussiaPass' and method 'afterTextChanged'");
    target.etRussiaPass = finder.castView(view, R.id.et_russia_pass, "field 'etRussiaPass'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The MTU field is watched as well, so the default MTU that initView writes into it already
    // triggers a button check during setup.
    view = finder.findRequiredView(source, R.id.et_russia_mtu, "field 'etRussiaMtu' and method 'afterTextChanged'");
    target.etRussiaMtu = finder.castView(view, R.id.et_russia_mtu, "field 'etRussiaMtu'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The PPPoE server section and the two name fields below get no watcher, so editing the
    // service or server name never changes whether the next button is enabled.
    view = finder.findRequiredView(source, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'");
    target.russiaPppoeServerLayout = finder.castView(view, R.id.russia_pppoe_server_layout, "field 'russiaPppoeServerLayout'");
    view = finder.findRequiredView(source, R.id.et_russia_pppoe_service_name, "field 'etServiceName'");
    target.etServiceName = finder.castView(view, R.id.et_russia_pppoe_service_name, "field 'etServiceName'");
    view = finder.findRequiredView(source, R.id.et_russia_pppoe_server_name, "field 'etServerName'");
    target.etServerName = finder.castView(view, R.id.et_russia_pppoe_server_name, "field 'etServerName'");
    // The auto-IP toggle only gets its field here; the activity attaches its own check-change
    // listener in initView.
    view = finder.findRequiredView(source, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'");
    target.tlbRussiaAutoIp = finder.castView(view, R.id.tlb_russia_auto_ip, "field 'tlbRussiaAutoIp'");
    view = finder.findRequiredView(source, R.id.et_russia_ip, "field 'etRussiaIp' and method 'afterTextChanged'");
    target.etRussiaIp = finder.castView(view, R.id.et_russia_ip, "field 'etRussiaIp'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_russia_mask, "field 'etRussiaMask' and method 'afterTextChanged'");
    target.etRussiaMask = finder.castView(view, R.id.et_russia_mask, "field 'etRussiaMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_russia_gateway, "field 'etRussiaGateway' and method 'afterTextChanged'");
    target.etRussiaGateway = finder.castView(view, R.id.et_russia_gateway, "field 'etRussiaGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_russia_preferred, "field 'etRussiaPreferred' and method 'afterTextChanged'");
    target.etRussiaPreferred = finder.castView(view, R.id.et_russia_preferred, "field 'etRussiaPreferred'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The alternate DNS field has no watcher because the activity does not require it when it
    // enables the next button.
    view = finder.findRequiredView(source, R.id.et_russia_alternate, "field 'etRussiaAlternate'");
    target.etRussiaAlternate = finder.castView(view, R.id.et_russia_alternate, "field 'etRussiaAlternate'");
    view = finder.findRequiredView(source, R.id.manual_ip_layout, "field 'manualIpLayout'");
    target.manualIpLayout = finder.castView(view, R.id.manual_ip_layout, "field 'manualIpLayout'");
    // This is the second view that forwards clicks to onClick; the activity tells the two apart by
    // view id.
    view = finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'settingGuideNextBtn' and method 'onClick'");
    target.settingGuideNextBtn = finder.castView(view, R.id.setting_guide_next_btn, "field 'settingGuideNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.russia_error_layout, "field 'errorLayout'");
    target.errorLayout = finder.castView(view, R.id.russia_error_layout, "field 'errorLayout'");
    view = finder.findRequiredView(source, R.id.russia_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.russia_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.russia_pass, "field 'tvPass'");
    target.tvPass = finder.castView(view, R.id.russia_pass, "field 'tvPass'");
  }

  @Override
  public void unbind(T target) {
    // Drops each view reference that bind stored; the listeners that bind attached are left on the
    // views.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvRussiaSettingTitle = null;
    target.tvRussiaServiceAddr = null;
    target.etRussiaServiceAddr = null;
    target.russiaServiceLayout = null;
    target.etRussiaAccount = null;
    target.etRussiaPass = null;
    target.etRussiaMtu = null;
    target.russiaPppoeServerLayout = null;
    target.etServiceName = null;
    target.etServerName = null;
    target.tlbRussiaAutoIp = null;
    target.etRussiaIp = null;
    target.etRussiaMask = null;
    target.etRussiaGateway = null;
    target.etRussiaPreferred = null;
    target.etRussiaAlternate = null;
    target.manualIpLayout = null;
    target.settingGuideNextBtn = null;
    target.errorLayout = null;
    target.tvName = null;
    target.tvPass = null;
  }
}

/*
 * Connects a TR-069 settings screen's views to its activity. bind finds each required view in the
 * source, stores it in the matching target field, and attaches one of two shared listeners: a
 * debounced click listener or a text watcher. unbind clears the same eighteen fields. The layout
 * must contain every listed id before bind runs.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshTr069;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

/**
 * Binds the TR-069 screen's views; the back, save and three switch views forward clicks to onClick,
 * and the nine text fields forward their edits to afterTextChanged.
 */
public class MeshTr069Activity$$ViewBinder<T extends MeshTr069Activity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with an exception naming the field when the id is absent.
   * Each castView call fails when the view is not of the field's type, so the layout and the field
   * types must agree.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One listener serves all five clickable views. The debouncing base class drops a click that
    // arrives before the previous one has been handled, so a double tap reaches target.onClick
    // once. target.onClick must tell the views apart by their id.
    View.OnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    };
    // One watcher serves all nine text fields. afterTextChanged passes on only the Editable and
    // not the view, so the target cannot tell from the argument alone which field changed.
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
    // The single view variable is reassigned before each listener is attached, so each listener
    // goes on the view that was just found.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view.setOnClickListener(click);
    // The title gets no listener. Only the five ids wired to click receive taps.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.tb_tr069, "field 'tbTr069'");
    target.tbTr069 = finder.castView(view, R.id.tb_tr069, "field 'tbTr069'");
    view.setOnClickListener(click);
    // The llTr069, llNotice and llStun containers are bound without listeners.
    view = finder.findRequiredView(source, R.id.ll_tr069, "field 'llTr069'");
    target.llTr069 = finder.castView(view, R.id.ll_tr069, "field 'llTr069'");
    view = finder.findRequiredView(source, R.id.tv_addr, "field 'tvAddr'");
    target.tvAddr = finder.castView(view, R.id.tv_addr, "field 'tvAddr'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.tv_user_pwd, "field 'tvUserPwd'");
    target.tvUserPwd = finder.castView(view, R.id.tv_user_pwd, "field 'tvUserPwd'");
    ((TextView) view).addTextChangedListener(watcher);
    // tbNotice is bound from the id tb_tr069_notice, so the field names and the ids do not always
    // match.
    view = finder.findRequiredView(source, R.id.tb_tr069_notice, "field 'tbNotice'");
    target.tbNotice = finder.castView(view, R.id.tb_tr069_notice, "field 'tbNotice'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.ll_tr069_notice, "field 'llNotice'");
    target.llNotice = finder.castView(view, R.id.ll_tr069_notice, "field 'llNotice'");
    view = finder.findRequiredView(source, R.id.tv_notice_time, "field 'tvNoticeTime'");
    target.tvNoticeTime = finder.castView(view, R.id.tv_notice_time, "field 'tvNoticeTime'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.text_user_name, "field 'textUserName'");
    target.textUserName = finder.castView(view, R.id.text_user_name, "field 'textUserName'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.text_user_pwd, "field 'textUserPwd'");
    target.textUserPwd = finder.castView(view, R.id.text_user_pwd, "field 'textUserPwd'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.tv_port, "field 'tvPort'");
    target.tvPort = finder.castView(view, R.id.tv_port, "field 'tvPort'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.tb_stun, "field 'tbStun'");
    target.tbStun = finder.castView(view, R.id.tb_stun, "field 'tbStun'");
    view.setOnClickListener(click);
    view = finder.findRequiredView(source, R.id.ll_stun, "field 'llStun'");
    target.llStun = finder.castView(view, R.id.ll_stun, "field 'llStun'");
    view = finder.findRequiredView(source, R.id.tv_net_addr, "field 'tvNetAddr'");
    target.tvNetAddr = finder.castView(view, R.id.tv_net_addr, "field 'tvNetAddr'");
    ((TextView) view).addTextChangedListener(watcher);
    view = finder.findRequiredView(source, R.id.tv_net_port, "field 'tvNetPort'");
    target.tvNetPort = finder.castView(view, R.id.tv_net_port, "field 'tvNetPort'");
    ((TextView) view).addTextChangedListener(watcher);
  }

  /**
   * Only the field references are cleared. The click listener and the watcher stay attached to the
   * views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tbTr069 = null;
    target.llTr069 = null;
    target.tvAddr = null;
    target.tvUserName = null;
    target.tvUserPwd = null;
    target.tbNotice = null;
    target.llNotice = null;
    target.tvNoticeTime = null;
    target.textUserName = null;
    target.textUserPwd = null;
    target.tvPort = null;
    target.tbStun = null;
    target.llStun = null;
    target.tvNetAddr = null;
    target.tvNetPort = null;
  }
}

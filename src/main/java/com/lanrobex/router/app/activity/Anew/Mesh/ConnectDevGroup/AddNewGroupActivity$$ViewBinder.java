package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Binds the add-group screen's five views to its fields and wires text edits in the name field to
 * the activity's afterTextChanged. unbind clears the fields afterwards.
 */
public class AddNewGroupActivity$$ViewBinder<T extends AddNewGroupActivity>
  implements ButterKnife.ViewBinder<T>
{

  public void bind(ButterKnife.Finder finder, final T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = ((ImageView)finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'"));
    view = (View)finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = ((TextView)finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'"));
    view = (View)finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = ((TextView)finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'"));
    view = (View)finder.findRequiredView(source, R.id.btn_save_new_group, "field 'btnSaveNewGroup'");
    target.btnSaveNewGroup = ((Button)finder.castView(view, R.id.btn_save_new_group, "field 'btnSaveNewGroup'"));
    // The description names both the field and the method because this one view supplies the
    // EditText field and also receives the text watcher.
    view = (View)finder.findRequiredView(source, R.id.et_set_group_name, "field 'mSetName' and method 'afterTextChanged'");
    target.mSetName = ((EditText)finder.castView(view, R.id.et_set_group_name, "field 'mSetName'"));
    ((TextView)view).addTextChangedListener(new TextWatcher()
    {
      // Only the after-change callback is forwarded, matching the AFTER_TEXT_CHANGED binding on
      // the activity method. The other two callbacks do nothing.
      public void afterTextChanged(Editable editable)
      {
        target.afterTextChanged(editable);
      }

      public void beforeTextChanged(CharSequence text, int start, int count, int after)
      {
      }

      public void onTextChanged(CharSequence text, int start, int before, int count)
      {
      }
    });
  }

  /**
   * Clears only the five fields; nothing here touches the text watcher added in bind.
   */
  public void unbind(T target)
  {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.btnSaveNewGroup = null;
    target.mSetName = null;
  }
}

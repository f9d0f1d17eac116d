/*
 * Fills sixteen view fields of a SafeUpFragment from an inflated view tree when constructed, and
 * sets each of them back to null in unbind. The fragment can use the fields only between these two
 * calls. The constructor runs on the UI thread against a source view that already holds the whole
 * layout. unbind can run once only, and after it this object keeps no reference to the fragment.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.newview.SafeView;
import com.lanrobex.router.app.view.newview.TextSwitchView;

public class SafeUpFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. Once it is null, the binding is spent, and unbind tests
   * exactly that.
   */
  private SafeUpFragment target;

  @UiThread
  public SafeUpFragment_ViewBinding(SafeUpFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent from the layout or the view has a
    // different type. So every id here must exist in fragment_safe_check.
    target.idSafeIcon = Utils.findRequiredViewAsType(source, R.id.id_safe_icon, "field 'idSafeIcon'", SafeView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    // Both the header and the tv_save ids are shared with the re-check fragment's binding, so that
    // layout must declare them too.
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The three TextSwitchView lookups come in hundred, ten and one slots. Each slot is matched by
    // an up and a down mask ImageView further below.
    target.idSafeTextswitchHundred = Utils.findRequiredViewAsType(source, R.id.id_safe_textswitch_hundred, "field 'idSafeTextswitchHundred'", TextSwitchView.class);
    target.idSafeTextswitchTen = Utils.findRequiredViewAsType(source, R.id.id_safe_textswitch_ten, "field 'idSafeTextswitchTen'", TextSwitchView.class);
    target.idSafeTextswitchOne = Utils.findRequiredViewAsType(source, R.id.id_safe_textswitch_one, "field 'idSafeTextswitchOne'", TextSwitchView.class);
    target.idSafeCheckTips = Utils.findRequiredViewAsType(source, R.id.id_safe_check_tips, "field 'idSafeCheckTips'", TextView.class);
    target.idSafeMark = Utils.findRequiredViewAsType(source, R.id.id_safe_mark, "field 'idSafeMark'", TextView.class);
    // The field name differs from the id, and the error message quotes the field name, not the id.
    target.mRestartCheck = Utils.findRequiredViewAsType(source, R.id.id_safe_restart_check, "field 'mRestartCheck'", Button.class);
    // Six mask images, an up and a down for each slot. A view with any other type fails the cast
    // check and aborts the whole bind.
    target.safeMaskHunderdUp = Utils.findRequiredViewAsType(source, R.id.safe_mask_hunderd_up, "field 'safeMaskHunderdUp'", ImageView.class);
    target.safeMaskHunderdDown = Utils.findRequiredViewAsType(source, R.id.safe_mask_hunderd_down, "field 'safeMaskHunderdDown'", ImageView.class);
    target.safeMaskTenUp = Utils.findRequiredViewAsType(source, R.id.safe_mask_ten_up, "field 'safeMaskTenUp'", ImageView.class);
    target.safeMaskTenDown = Utils.findRequiredViewAsType(source, R.id.safe_mask_ten_down, "field 'safeMaskTenDown'", ImageView.class);
    target.safeMaskOneUp = Utils.findRequiredViewAsType(source, R.id.safe_mask_one_up, "field 'safeMaskOneUp'", ImageView.class);
    target.safeMaskOneDown = Utils.findRequiredViewAsType(source, R.id.safe_mask_one_down, "field 'safeMaskOneDown'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the instance field can be cleared first while the fragment is still
    // reachable for the resets.
    SafeUpFragment target = this.target;
    // Unbinding works once only; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call sees null and throws instead of running the
    // resets again.
    this.target = null;

    // From here on all fields are null. setUpViewMask and setDownViewMask check safeMaskHunderdUp
    // for this state.
    target.idSafeIcon = null;
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.idSafeTextswitchHundred = null;
    target.idSafeTextswitchTen = null;
    target.idSafeTextswitchOne = null;
    target.idSafeCheckTips = null;
    target.idSafeMark = null;
    target.mRestartCheck = null;
    target.safeMaskHunderdUp = null;
    target.safeMaskHunderdDown = null;
    target.safeMaskTenUp = null;
    target.safeMaskTenDown = null;
    target.safeMaskOneUp = null;
    // After this reset the fragment's fields no longer reference any view of the old tree.
    target.safeMaskOneDown = null;
  }
}

/*
 * Copies the two login buttons from a view tree into fields of the activity, and unbind nulls
 * those fields so the binding is released once.
 */
package com.lanrobex.router.app.activity.Anew.ThirdPartyLogin;

import android.view.View;
import android.widget.Button;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

/**
 * Only looks up the two login buttons. The activity attaches click handling itself, so unbind has
 * no listeners to clear.
 */
public class ThirdPartyLoginActivity_ViewBinding implements Unbinder {
    private ThirdPartyLoginActivity target;

    @UiThread
    public ThirdPartyLoginActivity_ViewBinding(ThirdPartyLoginActivity target) {
        // With no root given, lookups search the activity's whole decor view, so its layout must
        // already be in place when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ThirdPartyLoginActivity_ViewBinding(ThirdPartyLoginActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or its view is not a Button, so the root must
        // hold both ids.
        target.mQQLoginBtn = Utils.findRequiredViewAsType(source, R.id.id_qq_login, "field 'mQQLoginBtn'", Button.class);
        target.idWeiboLogin = Utils.findRequiredViewAsType(source, R.id.id_weibo_login, "field 'idWeiboLogin'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdPartyLoginActivity target = this.target;
        // Unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so any later unbind call fails the check above.
        this.target = null;

        target.mQQLoginBtn = null;
        target.idWeiboLogin = null;
    }
}

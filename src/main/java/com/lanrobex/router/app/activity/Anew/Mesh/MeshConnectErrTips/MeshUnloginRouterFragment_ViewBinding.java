/*
 * Looks up the fragment's SSID text, OK button and router icon in a root view and assigns them to
 * its fields; unbind later sets all three back to null and drops the fragment reference, and may
 * run only once.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class MeshUnloginRouterFragment_ViewBinding implements Unbinder {
    private MeshUnloginRouterFragment target;

    @UiThread
    public MeshUnloginRouterFragment_ViewBinding(MeshUnloginRouterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if an id is missing or its view is not of the given class,
        // so the layout must contain all three views.
        target.ssid = Utils.findRequiredViewAsType(source, R.id.id_bind_router_ssid, "field 'ssid'", TextView.class);
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.id_dialogplus_ok, "field 'btnOk'", Button.class);

        target.ivRouterIcon = Utils.findRequiredViewAsType(source, R.id.iv_router_icon, "field 'ivRouterIcon'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeshUnloginRouterFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ssid = null;
        target.btnOk = null;

        target.ivRouterIcon = null;
    }
}

/*
 * Finds the fragment's router list RecyclerView in the given root view and stores it in the
 * fragment's field; unbind later clears that field so the fragment no longer holds the view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class LocalRoutersFragment_ViewBinding implements Unbinder {
    private LocalRoutersFragment target;

    @UiThread
    public LocalRoutersFragment_ViewBinding(LocalRoutersFragment target, View source) {
        this.target = target;

        target.rlvRouters = Utils.findRequiredViewAsType(source, R.id.rlv_routers, "field 'rlvRouters'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LocalRoutersFragment target = this.target;
        // A second unbind call fails here, because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvRouters = null;
    }
}

/*
 * Base for data-access models: each instance takes the plain and merged request services and the
 * application context from the application singleton when it is built.
 */
package com.lanrobex.router.app.activity.Anew.base;

import android.content.Context;

import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.MergeRequest.IMergeRequestService;
import com.lanrobex.router.network.net.socket.MergeRequest.MergeRequestManger;

public abstract class BaseModel {

    public IRequestService mRequestService;
    public IMergeRequestService mergeRequestService;
    public TenApplication mApp;
    public Context mContext;

    public BaseModel() {
        mRequestService = TenApplication.getApplication().getRequestService();
        mergeRequestService = MergeRequestManger.getInstance();
        mApp = TenApplication.getApplication();
        mContext = TenApplication.getApplication();
    }

}

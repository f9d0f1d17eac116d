package com.lanrobex.router.app.activity.Anew.Mesh.QR;

import android.content.Context;

import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;

/**
 * Entry of the QR scan module: the application sets the looks once, a screen opens the scanner
 * and gets the decoded text back through its callback.
 */
public class QrScan {
    private static final QrScan INSTANCE = new QrScan();

    private QrScanConfiguration configuration;
    private IScanModuleCallBack callBack;

    public static QrScan getInstance() {
        return INSTANCE;
    }

    public void init(QrScanConfiguration configuration) {
        this.configuration = configuration;
    }

    public QrScanConfiguration getConfiguration() {
        return configuration;
    }

    public IScanModuleCallBack getCallBack() {
        return callBack;
    }

    public void launchScan(Context context, IScanModuleCallBack callBack) {
        launchScan(context, callBack, 0);
    }

    /**
     * @param type the scanner's mode, as CaptureActivity.launch takes it
     */
    public void launchScan(Context context, IScanModuleCallBack callBack, int type) {
        this.callBack = callBack;
        CaptureActivity.launch(context, type);
    }
}

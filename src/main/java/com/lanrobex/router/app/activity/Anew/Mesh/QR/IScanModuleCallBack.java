package com.lanrobex.router.app.activity.Anew.Mesh.QR;

import android.content.Context;

/**
 * Receives the text of a decoded QR code, on the main thread, with the scanning screen as context.
 */
public interface IScanModuleCallBack {
    void OnReceiveDecodeResult(Context context, String result);
}

/*
 * Single-method callback interface that is handed a View to set up.
 */
package com.lanrobex.router.app.view.LoopWheel.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}

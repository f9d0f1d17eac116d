/*
 * Single-method callback interface whose dismiss notification carries an untyped Object.
 */
package com.lanrobex.router.app.view.LoopWheel.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}

/*
 * Lifecycle hooks called by BaseActivity in onResume and onPause.
 */
package com.lanrobex.router.app.activity.Anew.base;

public interface BasePresenter {
    void start();
    void pause();
}

/*
 * Callback interface with one no-argument method for when an animation ends.
 */
package com.lanrobex.router.app.view.loadingprogressbar.LoadingButton;

interface OnAnimationEndListener {
    public void onAnimationEnd();
}

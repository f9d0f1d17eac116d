/*
 * Callback told when a showcase view is detached, and whether it was dismissed.
 */
package com.lanrobex.router.app.view.shapeview;

public interface IDetachedListener {
    void onShowcaseDetached(MaterialShowcaseView materialShowcaseView, boolean wasDismissed);
}

/*
 * Callbacks fired when a showcase view is displayed and when it is dismissed.
 */
package com.lanrobex.router.app.view.shapeview;

public interface IShowcaseListener {
    void onShowcaseDisplayed(MaterialShowcaseView materialShowcaseView);
    void onShowcaseDismissed(MaterialShowcaseView materialShowcaseView);
}

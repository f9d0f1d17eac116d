package com.lanrobex.router.app.view.swipemenulistview;

/**
 * Interface definition for a callback to be invoked to create a menu for each
 * item.
 *
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}

package com.lanrobex.router.app.view.swipemenulistview;

/**
 * The menu that a SwipeMenuCreator fills for one list row. Nothing in the app fills one yet, so it
 * holds no items.
 */
public class SwipeMenu {
}

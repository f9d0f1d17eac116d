/*
 * Callback interface whose single method, create, receives a SwipeMenu for the implementation to
 * fill in.
 */
package com.lanrobex.router.app.view.pulltorefreshswipemenulistview.swipemenulistview;

import com.lanrobex.router.app.view.swipemenulistview.SwipeMenu;

/**
 * SwipeMenuCreator提供create方法，通过传入的SwipeMenu大家可以设置不同的类型
 */
public interface SwipeMenuCreator {
	void create(SwipeMenu menu);
}

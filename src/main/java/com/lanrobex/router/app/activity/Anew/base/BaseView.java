/*
 * Methods a screen exposes to its presenter: wiring, navigation and error codes.
 */
package com.lanrobex.router.app.activity.Anew.base;

/**
 * view层基础方法
 */
public interface BaseView<T> {
    void setPresenter(T presenter);

    void toNextActivity(Class cls);

    void ErrorHandle(int errorCode);
}

/*
 * Declares the view and presenter pair for the USB device screen. The presenter loads the device
 * list and ejects devices over HTTP, and reports results through HttpListener callbacks. The view
 * exposes the states it can switch to, such as no support, no devices, login prompts and the eject
 * refusal dialog.
 */
package com.lanrobex.router.app.activity.Anew.Usb;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.app.nohttp.HttpListener;

import org.json.JSONObject;

public interface UsbContract {
    interface View extends BaseView<Presenter> {
        void showNoSupportLayout();
        void showNoUsbDevices();
        void setCheckStatus(boolean status);
        void showChooseHeaderView();
        void hideChooseHeaderView();
        void setUsbHeaderAndRadioGroupVisibility(int visible);
        void setHeaderTitle(int id);
        void showUsbListPopupWindow();
        void setChooseHeader(String name);
        void showUnLoginDialog();
        void showUnLogin();
        void showUsbRejectDialog(String devName);
        void hideUsbListPopupWindow();
        void hideUnInstallDialog();
        boolean onBackKeyDown();
        void clickChooseCancel();
        void hideUsbLoading();
    }

    interface Presenter extends BasePresenter {
        void requestUsbList(HttpListener httpListener);
        /**
         * action and name go to the eject request unchanged, and the presenter also shows name in
         * the refusal dialog.
         */
        void requestEject(String action, String name, HttpListener<JSONObject> httpListener);
        void requestCookie();
    }
}

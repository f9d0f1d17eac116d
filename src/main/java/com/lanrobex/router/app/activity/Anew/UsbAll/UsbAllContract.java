/*
 * Declares the view and presenter pair for browsing files on a USB device. The presenter runs
 * numbered operations on router paths, and the view shows directory listings, navigation,
 * selection, and the header, bottom-bar and loading states.
 */
package com.lanrobex.router.app.activity.Anew.UsbAll;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.app.model.usb.UsbDirectory;

public interface UsbAllContract {
    interface View extends BaseView<Presenter> {
        void showUnLoginDialog();
        void showDirectory(UsbDirectory usbDirectory, String path);
        void requestPartDir(String path);
        void addPathToNavigation(String path);
        void backLastBrowser();
        void setCheckAll(boolean isCheckAll);
        void dataChange();
        void setUscChooseHeaderViewVisibility(int visible);
        void setUsbHeaderVisibility(int visible);
        void setUsbBottomViewVisibility(int visible);
        boolean onBackKeyDown();
        void showNoUsbDevices();
        void setBottomBtnEnable(UsbAllFragment.bottomBtnEnable bottomBtnEnable);
        void setBrowserCanClick(boolean canClick);
        void hideLoaddialog();
        void stopCheck();
        void hideUsbLoading();
    }

    interface Presenter extends BasePresenter{
        void requestCookie();
        void requestDir(String path);
        /**
         * operateCode takes the UsbAllPresenter.UsbAllOp values. The three-argument form adds
         * info, which carries the file name for operations that need one.
         */
        void request(int operateCode, String Path);
        void request(int operateCode, String Path, String info);
    }

}

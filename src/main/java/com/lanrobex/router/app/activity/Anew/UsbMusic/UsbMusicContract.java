package com.lanrobex.router.app.activity.Anew.UsbMusic;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.app.model.usb.Info;

import java.util.ArrayList;
import java.util.Map;

/**
 * Contract between a USB page that lists the files of one type (music, and likewise pictures and
 * videos) and its presenter.
 */
public interface UsbMusicContract {
    interface View extends BaseView<Presenter> {
        /**
         * @param folders the folder each file lies in
         */
        void showFiles(ArrayList<Info> files, Map<Info, String> folders);
    }

    interface Presenter extends BasePresenter {
        /**
         * Lists the files of the page's type in path and all its sub-folders.
         */
        void requestFiles(String path);
    }
}

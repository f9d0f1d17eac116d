/*
 * Pairs a feedback presenter, which submits text, contact and image paths, resolves an upload
 * address and uploads logs, with a view that shows progress dialogs, picked or captured images and
 * the success outcome.
 */
package com.lanrobex.router.app.activity.Anew.FeedBack;

import android.content.Intent;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

import java.util.ArrayList;

public interface FeedBackContract {

    interface Presenter extends BasePresenter {
        void feedback(String numText,String contact,ArrayList<String> fileImage);
        void getIp();
        void upLoadLog();
    }

    interface View extends BaseView<Presenter> {
        void showActionSheet();
        void saveFeedback();
        void feedbackSuccess();
        boolean showPictureBitmap(Intent intent);
        boolean showCameraBitmap(Intent intent);
        void showFbDialog();
        void dismissFbDialog();
    }
}

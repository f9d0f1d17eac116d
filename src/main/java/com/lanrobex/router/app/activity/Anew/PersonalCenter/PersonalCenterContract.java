/*
 * Defines the two sides of the personal center. The View switches between logged-in and logged-out
 * account layouts. The Presenter handles cloud logout and auto-login, measures and deletes the
 * cache directory, and saves feedback. PersonalCenterActivity implements View and calls
 * getCacheSize, deleteFile and logoutCloudAccount.
 */
package com.lanrobex.router.app.activity.Anew.PersonalCenter;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

import java.io.File;

/**
 * 个人中心契约类
 */

public interface PersonalCenterContract {

    interface View extends BaseView<Presenter> {
        void showViewAccountLogin();
        void showViewAccountUnLogin();

    }

    interface Presenter extends BasePresenter {
        /**
         * 注销云账号
         */
        void logoutCloudAccount();
        /**
         * 自动登录云账号
         */
        void autoLoginCloudAccount();

        /**
         * 获取指定文件夹大小
         * @param f 目录
         * @return 文件夹大小
         */
         Long getCacheSize(File f);
        /**
         * 删除文件
         * @param file 要删除的文件
         */
        boolean deleteFile(File file) ;

        /**
         * 保存问题反馈信息
         */
        void saveQuestion();
    }
}

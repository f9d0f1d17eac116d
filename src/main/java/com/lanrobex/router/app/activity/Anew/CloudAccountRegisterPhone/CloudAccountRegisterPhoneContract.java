/*
 * Pairs the phone registration fragment with its presenter: the presenter sends SMS codes,
 * registers accounts and handles third-party logins, and answers through the view's error, dialog,
 * button-state and navigation callbacks.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterPhone;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountRegisterPhoneContract {
    /**
     * In the fragment, Errorhand adds a registration-failed toast when the error handler does not
     * deal with the code, and requestVaCodeSuccess starts the resend countdown.
     * showImageVerifyDialog works only after initImageVerifyDialog has built the dialog.
     */
    interface View extends BaseView<Presenter> {
        /**
         * 注册失败的错误处理
         *
         * @param statusCode
         */
        void Errorhand(int statusCode);

        /**
         * 请求验证码成功
         **/
        void requestVaCodeSuccess();

        /**
         * 注册成功后跳转下一个Activity并结束本Activity
         */
        void toNextActivityAndFinish(Class cls);

        /**
         * 显示服务器连接Dialog
         */
        void showLoadingDialog();

        /**
         * 消失服务器连接Dialog
         */
        void dismissLoadingDialog();


        /**
         * 消失pop提示页面
         */
        void dissmissDialog();

        /**
         * 更改pop提示页面的文字
         */
        void changeDialogContent();

        /**
         * 显示注册成功提示
         */
        void showRegisterDialog();

        /**
         * 初始化图形验证码的对话框
         */
        void initImageVerifyDialog();

        /**
         * 显示图形验证码的对话框
         */
        void showImageVerifyDialog();

        /**
         * 设置获取证验码按钮是否可点击
         *
         * @Param isEnable
         */
        void setSendCodeBtnEnable(boolean isEnable);

        /**
         * 设置注册按钮是否可点击
         *
         * @Param isEnable
         */
        void setSignBtnEnable(boolean isEnable);
    }

    /**
     * The fragment calls getVaCode with the lower-cased mobile text on a send-code click. It calls
     * requestVaCode with the mobile text as typed, once the picture code in its dialog matches.
     */
    interface Presenter extends BasePresenter {
        /**
         * 发送验证码
         *
         * @param mobile
         */
        void getVaCode(String mobile);

        /**
         * @param mobile 手机号
         */
        void requestVaCode(String mobile);

        /**
         * The fragment passes the mobile number trimmed and lower-cased, and the password and SMS
         * code exactly as typed.
         */
        void registerAccount(String mobile,String password,String vaCode);
        /**
         * 第三方登录
         */
        void mQQLogin();
        void mWeixinLogin();
        void mSinaLogin();
        void mTwitterLogin();
        void mFacebookLogin();

        /**
         * 第三方登录
         *
         * @param platformName
         * @param type
         */
        void mThirdLogin(String platformName, String type);
    }
}

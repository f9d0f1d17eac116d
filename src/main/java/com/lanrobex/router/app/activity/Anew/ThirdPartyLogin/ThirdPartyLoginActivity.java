/*
 * Login screen with two buttons that hand QQ and Sina Weibo login to the presenter and show any
 * message it sends back as a toast. The presenter is created in initPresenter. ButterKnife binds
 * the buttons after the layout is set, so the click listeners can be attached.
 */
package com.lanrobex.router.app.activity.Anew.ThirdPartyLogin;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;

public class ThirdPartyLoginActivity extends BaseActivity<ThirdPartyLoginContract.ThirdPartyLoginPresenter> implements ThirdPartyLoginContract.ThirdPartyLoginView, View.OnClickListener {
    @Bind(R.id.id_qq_login)
    Button mQQLoginBtn;
    @Bind(R.id.id_weibo_login)
    Button idWeiboLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_third_party_login);
        ButterKnife.bind(this);
        setListener();
    }

    private void setListener(){
        mQQLoginBtn.setOnClickListener(this);
        idWeiboLogin.setOnClickListener(this);
    }


    @Override
    public void setPresenter(ThirdPartyLoginContract.ThirdPartyLoginPresenter presenter) {

    }

    @Override
    protected void initPresenter() {
        this.presenter = new ThirdPartyLoginPresenter(this);
    }

    @Override
    public void showThirdPartyLoginInfo(String msg) {
        CustomToast.ShowCustomToast(msg);
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void ErrorHandle(int error) {

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.id_qq_login:
                presenter.QQlogin();
                break;
            case R.id.id_weibo_login:
                presenter.sinaWeiboLogin();
                break;
        }
    }
}

package com.lanrobex.router.app.activity.Anew;

import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

/**
 * Sets no layout and keeps BaseActivity's onCreate; initPresenter is empty.
 */
public class MobilePhotoAlbumBackupActivity extends BaseActivity{
    @Override
    protected void initPresenter() {

    }
}

package com.lanrobex.router.app.util.permission;

/**
 * 申请权限接口
 */
public interface PermissionInterface {

    /**
     * 返回申请权限code
     *
     * @return
     */
    int getPermissionsRequestCode();

    /**
     * 返回申请的权限
     *
     * @return
     */
    String[] getPermissions();

    /**
     * 请求权限成功后的回调方法
     */
    void requestPermissionsSuccess();

    /**
     * 请求权限失败后的回调
     */
    void requestPermissionsFail();


}

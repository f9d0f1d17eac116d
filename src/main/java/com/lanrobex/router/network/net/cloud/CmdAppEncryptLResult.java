/*
 * Result type whose two flags say whether encryption and compression are turned on.
 */
package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * 秘钥传送应答
 */
public class CmdAppEncryptLResult extends BaseResult {
    public boolean encrypt;       //是否启用加密
    public boolean compress;      //是否启用压缩
}

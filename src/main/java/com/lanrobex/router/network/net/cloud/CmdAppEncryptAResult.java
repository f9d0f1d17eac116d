/*
 * Result type holding one Tlv-wrapped random value for encryption setup.
 */
package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * 获取加密环境应答
 */
public class CmdAppEncryptAResult extends BaseResult {
    public Tlv randNum;    // 随机数，外层包TLV
}

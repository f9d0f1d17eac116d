package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * 短信验证码验证结果返回
 */
public class CmdVaSmsRespResult extends BaseResult {
}

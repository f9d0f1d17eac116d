package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * 第三方登录认证应答: the server's JSON answer, kept as it came for the caller to read.
 */
public class CmdAppPartyLoginAuthResult extends BaseResult {
    private String json;

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }
}

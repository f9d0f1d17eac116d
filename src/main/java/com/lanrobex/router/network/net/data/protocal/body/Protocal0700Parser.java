package com.lanrobex.router.network.net.data.protocal.body;

/*
* 工作模式获取
* */
public class Protocal0700Parser extends BaseProtoBufParser {

    // 工作方式
    public int status;

}

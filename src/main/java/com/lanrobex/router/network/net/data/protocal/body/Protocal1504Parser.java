package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 获取上网规则内容
 */
public class Protocal1504Parser extends BaseProtoBufParser{

}

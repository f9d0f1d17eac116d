package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 初始化
 */
public class Protocal1900Parser extends BaseProtoBufParser {

}

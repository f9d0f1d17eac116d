package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 设置信号收发
 */
public class Protocal2311Parser extends BaseProtoBufParser {

}

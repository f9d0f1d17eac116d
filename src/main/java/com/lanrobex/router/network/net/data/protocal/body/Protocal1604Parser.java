package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 取消拉黑管家
 */
public class Protocal1604Parser extends BaseProtoBufParser {

}

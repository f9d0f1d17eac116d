package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 修改MTU值
 */
public class Protocal1806Parser extends BaseProtoBufParser {

}

package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 更改组网规则
 */
public class Protocal1606Parser extends BaseProtoBufParser {

}

package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 新增上网控制规则
 */
public class Protocal1503Parser extends BaseProtoBufParser{

}

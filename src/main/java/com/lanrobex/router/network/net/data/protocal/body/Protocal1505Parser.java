package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 修改上网控制规则
 */
public class Protocal1505Parser extends BaseProtoBufParser{

}

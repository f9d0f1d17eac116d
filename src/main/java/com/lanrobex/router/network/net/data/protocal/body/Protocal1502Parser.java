package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 上网控制规则管理
 */
public class Protocal1502Parser extends BaseProtoBufParser{

}

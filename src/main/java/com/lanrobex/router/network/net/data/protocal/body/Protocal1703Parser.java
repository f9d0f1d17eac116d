package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 启动重启升级
 */
public class Protocal1703Parser extends BaseProtoBufParser{

}

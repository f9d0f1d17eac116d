package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 获取升级状态
 */
public class Protocal1705Parser extends BaseProtoBufParser{

}

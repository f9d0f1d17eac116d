package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 删除端口转发
 */
public class Protocal2301Parser extends BaseProtoBufParser {

}

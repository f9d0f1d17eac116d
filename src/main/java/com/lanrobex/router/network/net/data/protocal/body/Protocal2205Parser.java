package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 创建/更新用户组
 */
public class Protocal2205Parser extends BaseProtoBufParser {

}

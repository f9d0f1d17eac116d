package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 删除时间组
 */
public class Protocal2201Parser extends BaseProtoBufParser {

}

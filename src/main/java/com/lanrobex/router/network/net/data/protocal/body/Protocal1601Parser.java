package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 获得管家限制策略
 */
public class Protocal1601Parser extends BaseProtoBufParser {

}

package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 限速开关及定值设置
 */
public class Protocal2309Parser extends BaseProtoBufParser {

}

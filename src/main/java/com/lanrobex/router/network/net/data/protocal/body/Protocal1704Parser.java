package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 是否支持批量升级
 */
public class Protocal1704Parser extends BaseProtoBufParser{

}

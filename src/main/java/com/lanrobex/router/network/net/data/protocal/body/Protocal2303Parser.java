package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 新增/设置UPnP配置
 */
public class Protocal2303Parser extends BaseProtoBufParser {

}

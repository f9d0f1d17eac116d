package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 修改应用过滤规则
 */
public class Protocal1501Parser extends BaseProtoBufParser{

}

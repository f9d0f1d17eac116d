package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 搜索节点
 */
public class Protocal1701Parser extends BaseProtoBufParser{

}

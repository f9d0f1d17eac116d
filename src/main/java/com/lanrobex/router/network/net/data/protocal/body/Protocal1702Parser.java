package com.lanrobex.router.network.net.data.protocal.body;

/**
 *  确认扩展节点
 */
public class Protocal1702Parser extends BaseProtoBufParser{

}

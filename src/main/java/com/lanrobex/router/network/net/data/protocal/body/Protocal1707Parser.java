package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 设置是否可以自动升级
 */
public class Protocal1707Parser extends BaseProtoBufParser{

}

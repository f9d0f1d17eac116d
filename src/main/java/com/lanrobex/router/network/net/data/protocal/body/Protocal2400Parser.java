package com.lanrobex.router.network.net.data.protocal.body;

/**
 * Login password state of a mesh node.
 */
public class Protocal2400Parser extends BaseProtoBufParser {
    public int sta;
}

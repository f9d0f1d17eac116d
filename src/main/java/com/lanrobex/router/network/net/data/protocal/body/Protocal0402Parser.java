/*
 * Adds is_none, which holds -100 rather than 0 until it is assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0402Parser extends BaseProtoBufParser {

    public int is_none = -100;

}

/*
 * Reply holder with a single account string beside the inherited resp_code.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0318Parser extends BaseProtoBufParser {

    public String account;
}

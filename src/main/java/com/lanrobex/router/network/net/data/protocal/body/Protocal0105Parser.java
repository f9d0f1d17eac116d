/*
 * Reply holder that adds a single authkey string to the inherited resp_code.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0105Parser extends BaseProtoBufParser {

    public String authkey;

}

/*
 * Reply with status and err_msg plus a Protocal0328Parser that the constructor creates, so
 * update_status starts non-null.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0001Parser extends BaseProtoBufParser {

    public short  status;
    public String err_msg;

    public Protocal0328Parser update_status;

    public Protocal0001Parser() {
        update_status = new Protocal0328Parser();
    }
}

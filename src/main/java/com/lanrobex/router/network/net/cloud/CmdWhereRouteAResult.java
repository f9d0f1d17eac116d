/*
 * Serializable ip and port pair that DevInfo creates as a router's address only when an ip is
 * present and the port isn't INVALID_PORT.
 */
package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

import java.io.Serializable;

/**
 * 相关信息内嵌
 */
public class CmdWhereRouteAResult extends BaseResult implements Serializable {
    public String ip;    // IP
    public int port;        // port

    public CmdWhereRouteAResult(String ip, int port) {
        this.ip = ip;
        this.port = port;
    }
}

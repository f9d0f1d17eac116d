/*
 * Holds two int fields, linked and detected, on a BaseProtocalParser base; both stay zero until
 * assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal12Parser extends BaseProtocalParser {

    // 内部成员
    public int linked;
    public int detected;
}

/*
 * Same shape as Protocal0353Parser: up_speed and down_speed ints, zero until set.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0354Parser extends BaseProtoBufParser{

    public int up_speed;
    public int down_speed;


}

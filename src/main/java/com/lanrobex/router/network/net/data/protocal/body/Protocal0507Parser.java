/*
 * Holds chan_2g_power and chan_5g_power ints, both zero until set.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0507Parser extends BaseProtoBufParser {

    public int chan_2g_power;
    public int chan_5g_power;
}

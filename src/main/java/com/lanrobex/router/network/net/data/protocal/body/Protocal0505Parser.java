/*
 * Holds chan_2g_sta and chan_5g_sta ints, both zero until set.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0505Parser extends BaseProtoBufParser {


    public int chan_2g_sta;
    public int chan_5g_sta;

}

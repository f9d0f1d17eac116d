/*
 * Holds five int counters, pos, recved, time, sec_left and fw_size, all zero until set.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0328Parser extends BaseProtoBufParser {

    public int pos;
    public int recved;
    public int time;
    public int sec_left;
    public int fw_size;
}

/*
 * Plain holder for total, used and curr_idle counts, max_freq, uptime, systime as a long, and
 * time_zone.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0101Parser extends BaseProtoBufParser {
    public int                  total,used,curr_idle;
    public int                  max_freq;
    public int                  uptime;
    public long                 systime;
    public String time_zone;
}

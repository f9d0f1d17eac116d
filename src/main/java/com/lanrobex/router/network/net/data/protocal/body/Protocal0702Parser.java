package com.lanrobex.router.network.net.data.protocal.body;

/**
 * Wi-Fi off timer: on/off, start and end in minutes of the day, days as a bit mask.
 */
public class Protocal0702Parser extends BaseProtoBufParser implements java.io.Serializable {
    public boolean status;
    public int start_time;
    public int end_time;
    public int day;
}

package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * Defaults hold until overwritten: loss, node and ad notices are on (1) and quiet time is off (0).
 * The 22:00–08:00 window spans midnight.
 */
public class CmdNotificatonResult extends BaseResult {
    // 是否开启丢失通知
    public int notificationEnable = 1;

    // 是否开启安静时间(夜间不接受设备丢失通知)
    public int notificationTimeEnable = 0;

    public int NodeNotice = 1; // 新增节点通知 1开启 0关闭（默认为开启）

    public int AdNotice = 1;         // 广告广知开关 1开启 0关闭

    // 开始时间 12:00
    public String startTime = "22:00";


    //结束时间  12:00
    public String endTime = "08:00";

}

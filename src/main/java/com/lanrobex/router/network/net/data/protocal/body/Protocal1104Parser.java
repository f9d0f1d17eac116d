/*
 * Holds the configured minimum and the collected maximum up and down bandwidth; the minimums are
 * float, the maximums are int, and all start at zero.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal1104Parser extends BaseProtoBufParser {

    public float up_min_speed;    // 配置的最小上传带宽
    public float down_min_speed;    // 配置的最小下载带宽
    public int up_max_speed;    // 获取的采集的设备申请最大上传带宽
    public int down_max_speed;    // 获取的采集的设备申请最大下载带宽
}

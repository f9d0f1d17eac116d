/*
 * Holds per-interface current and peak uplink and downlink rates in a fixed-size array filled with
 * empty WanRateDetail objects at construction. It sums the current rates across all entries; with
 * length 0 both totals are 0, and the int sums wrap past Integer.MAX_VALUE.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0602Parser extends BaseProtoBufParser {

    //内部类
    public WanRateDetail[] wanRateDetail;
    public String describe;// 接口描述

    public class WanRateDetail {
        public int cur_uplink;
        public int max_uplink;
        public int cur_downlink;
        public int max_downlink;
        public int infa;
    }


    public Protocal0602Parser(int length) {
        wanRateDetail = new WanRateDetail[length];
        for (int i = 0; i < wanRateDetail.length; i++) {
            wanRateDetail[i] = new WanRateDetail();
        }
    }

    /**
     * 获取wan口上传流量
     */
    public int getAllUpRate() {
        int all = 0;
        for (int i = 0; i < wanRateDetail.length; i++) {
            all += wanRateDetail[i].cur_uplink;
        }
        return all;
    }

    /**
     * 获取wan口下载流量
     */
    public int getAllDownRate() {
        int all = 0;
        for (int i = 0; i < wanRateDetail.length; i++) {
            all += wanRateDetail[i].cur_downlink;
        }
        return all;
    }


}

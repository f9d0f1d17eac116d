/*
 * Holds a UcMWifi.proto_ssid_hide_info message in info and a guestHides list that starts empty.
 * GustHideInfo pairs totalTime with remainTime and is an inner class, so each one needs an
 * enclosing instance.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0510Parser extends BaseProtoBufParser {
    public ArrayList<GustHideInfo> guestHides = new ArrayList<>();

    public class GustHideInfo {
        public int totalTime; // 隐藏ssid总时间
        public int remainTime; // 隐藏ssid剩余时间
    }

    public UcMWifi.proto_ssid_hide_info info;

    public GustHideInfo getHideInfo() {
        GustHideInfo info = new GustHideInfo();
        return info;
    }


}

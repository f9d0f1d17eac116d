/*
 * Holds Wi-Fi settings: secOptions starts as an empty list, protoWifiBasic holds the message form,
 * and wifiDetail holds one WifiDetail per entry.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0501Parser extends BaseProtoBufParser {

    public ArrayList<String> secOptions = new ArrayList<>();

    public class WifiDetail {

        /**
         * enable and sside_hide start at -100, so an unset value differs from 0 or 1.
         */
        public  int enable = -100; //是否开启
        public  int sside_hide = -100; //ssid是否隐藏
        public  String ssid; //ssid名字
        public  String passwd; //wifi密码
        public  UcMWifi.WIFI_TYPE type; // wifi的类型
        public  String prefix;
        public  String sec; //加密方式


    }

    public UcMWifi.proto_wifi_basic protoWifiBasic;

    public WifiDetail[] wifiDetail;

    /**
     * Fills every slot with a new WifiDetail, which is inner and so bound to this instance; the
     * no-arg constructor leaves wifiDetail null.
     */
    public Protocal0501Parser(int lenth) {
        wifiDetail = new WifiDetail[lenth];
        for (int i = 0; i < lenth; i++) {
            wifiDetail[i] = new WifiDetail();
        }


    }

    public Protocal0501Parser() {

    }

}

/*
 * Holds device details in public fields with no parsing logic here. It extends BaseProtocalParser
 * rather than BaseProtoBufParser.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal1Parser extends BaseProtocalParser {

    public String fw_version;
    public String SsidCloud;
    public String vendor;
    public String sn = "default" ;
    public String wifiWorkmodel;
    public int empty_password;
    public int api_level;

    public String unit;
    public String product_module = "000000000";
    public String product_name;

    /**
     * This is a boxed Boolean, so it is null, not false, until assigned.
     */
    public Boolean product_module_Judge;

    public HashMap<String, Object> features;

    /**
     * Static, so it can be built without a parser instance.
     */
    public static class WifiInfo {
        public WifiInfo(boolean enable, String ssid) {
            this.enable = enable;
            this.ssid = ssid;
        }
        public boolean enable;
        public String ssid;
    }

}

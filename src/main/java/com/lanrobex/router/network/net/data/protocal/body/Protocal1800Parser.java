/*
 * Holds one status entry per WAN port; entries are appended one at a time by addWan and read back
 * through getWan.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.ArrayList;
import java.util.List;

/**
 * Status of each WAN port.
 */
public class Protocal1800Parser extends BaseProtoBufParser {

    /**
     * Starts empty rather than null, so getWan on a body with no ports returns an empty list.
     */
    private List<WanPortStatus> wan = new ArrayList<>();

    public List<WanPortStatus> getWan() {
        // Returns the live list, not a copy, so changes a caller makes show up here.
        return wan;
    }

    public void addWan(WanPortStatus wanPortStatus) {
        // Appends in call order without checking idx, so a port added twice appears twice.
        wan.add(wanPortStatus);
    }

    /**
     * Plain holder of one port's address settings; idx can be set but has no getter here.
     */
    public static class WanPortStatus {
        private int idx;
        private int mode;
        private String ipaddr;
        private String mask;
        private String gateway;
        private String dns1;
        private String dns2;

        public void setIdx(int idx) {
            this.idx = idx;
        }

        public int getMode() {
            return mode;
        }

        public void setMode(int mode) {
            this.mode = mode;
        }

        public String getIpaddr() {
            return ipaddr;
        }

        public void setIpaddr(String ipaddr) {
            this.ipaddr = ipaddr;
        }

        public String getMask() {
            return mask;
        }

        public void setMask(String mask) {
            this.mask = mask;
        }

        public String getGateway() {
            return gateway;
        }

        public void setGateway(String gateway) {
            this.gateway = gateway;
        }

        public String getDns1() {
            return dns1;
        }

        public void setDns1(String dns1) {
            this.dns1 = dns1;
        }

        public String getDns2() {
            return dns2;
        }

        public void setDns2(String dns2) {
            this.dns2 = dns2;
        }
    }
}

/*
 * Holds one network host's data (MAC, IP, rates, limits, QoS and access-control settings), built
 * up from up to three partial records. addRules copies a field group from another OlHostDev for
 * each of 7, 5 and 3 that divides its Type, and multiplies that factor into this Type.
 * getHostDeviceName picks the display name, and isBlock, isRestrict and isPcFlag test for the
 * value 1. compareTo sorts through getOlDevLevel, putting every online host before every offline
 * one and breaking ties by ascending online_time. clone builds a new object from the merged
 * fields.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;

import java.io.Serializable;

public class OlHostDev implements Serializable, Comparable<OlHostDev> {
    public int mac_blocked;
    public int bw_limited;
    /**
     * Stays -100 until set; compareTo orders hosts within one level by this value, so a host left
     * at -100 sorts before hosts with later times.
     */
    public int online_time = -100;
    public int under_pc_control;
    public int curr_down_rate;
    public int curr_up_rate;
    public int access_type;
    public int trust;
    public int host_type;
    public float up_limit;
    public float down_limit;
    public String host_name;
    public String host_alias;
    public String ip;
    public String mac;
    public String asso_ssid;
    public int isLove;
    public int Qos_enable;
    public int Qos_policy_mode;
    public int Qos_priority_enable;
    public int Qos_share_mode;

    /**
     * Defaults to "unknown"; clone does not copy it, so a copy always reads "unknown".
     */
    private String deviceFactoryName = "unknown";

    /**
     * Type seeds the product that addRules multiplies into. A Type of 1 matches none of 7, 5 or 3.
     * A Type of 0 is divisible by all three, so such a newRule copies every group, and a 0 here
     * stays 0 whatever is multiplied in.
     */
    public OlHostDev(int type) {
        Type = type;
    }

    public CmdRouterListAResult.DevInfo.OnlineState getState() {
        return state;
    }

    public int getOnline_time() {
        return online_time;
    }

    public void setState(CmdRouterListAResult.DevInfo.OnlineState state) {
        this.state = state;
    }

    /**
     * Starts OFFLINE; setState changes it, addRules sets it to ONLINE when newRule.Type is
     * divisible by 3, and getOlDevLevel branches on it first.
     */
    public CmdRouterListAResult.DevInfo.OnlineState state = CmdRouterListAResult.DevInfo.OnlineState.OFFLINE;

    public int getPc_flag() {
        return pc_flag;
    }

    public void setPc_flag(int pc_flag) {
        this.pc_flag = pc_flag;
    }

    /**
     * Stays -100 until set; isPcFlag is true only for 1, so the default reads as false.
     */
    public int pc_flag = -100;
    public String days;
    public String time_desc;
    public int restricted;
    public String urls;
    public int url_limit_type;

    public String getDays() {
        return days;
    }

    public void setDays(String days) {
        this.days = days;
    }

    public String getTime_desc() {
        return time_desc;
    }

    public void setTime_desc(String time_desc) {
        this.time_desc = time_desc;
    }

    public int getRestricted() {
        return restricted;
    }

    public void setRestricted(int restricted) {
        this.restricted = restricted;
    }

    public String getUrls() {
        return urls;
    }

    public void setUrls(String urls) {
        this.urls = urls;
    }

    public int getUrl_limit_type() {
        return url_limit_type;
    }

    public void setUrl_limit_type(int url_limit_type) {
        this.url_limit_type = url_limit_type;
    }

    public int getMac_blocked() {
        return mac_blocked;
    }

    public void setMac_blocked(int mac_blocked) {
        this.mac_blocked = mac_blocked;
    }

    public int getBw_limited() {
        return bw_limited;
    }

    public void setBw_limited(int bw_limited) {
        this.bw_limited = bw_limited;
    }

    public void setOnline_time(int online_time) {
        this.online_time = online_time;
    }

    public int getUnder_pc_control() {
        return under_pc_control;
    }

    public void setUnder_pc_control(int under_pc_control) {
        this.under_pc_control = under_pc_control;
    }

    public int getCurr_up_rate() {
        return curr_up_rate;
    }

    public void setCurr_up_rate(int curr_up_rate) {
        this.curr_up_rate = curr_up_rate;
    }

    public int getCurr_down_rate() {
        return curr_down_rate;
    }

    public void setCurr_down_rate(int curr_down_rate) {
        this.curr_down_rate = curr_down_rate;
    }

    public float getUp_limit() {
        return up_limit;
    }

    public void setUp_limit(float up_limit) {
        this.up_limit = up_limit;
    }

    public float getDown_limit() {
        return down_limit;
    }

    public void setDown_limit(float down_limit) {
        this.down_limit = down_limit;
    }

    public int getHost_type() {
        return host_type;
    }

    public void setHost_type(int host_type) {
        this.host_type = host_type;
    }

    public int getTrust() {
        return trust;
    }

    public void setTrust(int trust) {
        this.trust = trust;
    }

    public int getAccess_type() {
        return access_type;
    }

    public void setAccess_type(int access_type) {
        this.access_type = access_type;
    }

    public String getHost_name() {
        return host_name;
    }

    /**
     * Returns the alias if non-empty, otherwise the host name if non-empty, otherwise "". It never
     * returns null.
     */
    public String getHostDeviceName() {
        if (host_alias != null && !host_alias.equals("")) {
            return host_alias;
        } else if (host_name != null && !host_name.equals("")) {
            return host_name;
        }
        return "";
    }

    public void setHost_name(String host_name) {
        this.host_name = host_name;
    }

    public String getHost_alias() {
        return host_alias;
    }

    public void setHost_alias(String host_alias) {
        this.host_alias = host_alias;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getAsso_ssid() {
        return asso_ssid;
    }

    public void setAsso_ssid(String asso_ssid) {
        this.asso_ssid = asso_ssid;
    }

    public boolean isBlock() {
        return mac_blocked == 1;
    }

    public boolean isRestrict() {
        return restricted == 1;
    }

    public boolean isPcFlag() {
        return pc_flag == 1;
    }

    // 规则来源以质因数记录：7 上网控制，5 QoS，3 设备信息
    public int Type;

    // 设备工厂名称
    public String getDeviceFactoryName() {
        // deviceFactoryName must be non-null here because toLowerCase runs on every read; the
        // stored value keeps its original case.
        return deviceFactoryName.toLowerCase();
    }

    public void setDeviceFactoryName(String deviceFactoryName) {
        this.deviceFactoryName = deviceFactoryName;
    }

    @Override
    public OlHostDev clone() {
        // Builds the copy field by field instead of calling super.clone, so no Cloneable is
        // needed. state is not copied and starts OFFLINE, deviceFactoryName starts "unknown", and
        // String fields point to the same immutable objects.
        OlHostDev newHost = new OlHostDev(this.Type);
        newHost.Type = this.Type;
        newHost.mac_blocked = this.mac_blocked;
        newHost.bw_limited = this.bw_limited;
        newHost.online_time = this.online_time;
        newHost.under_pc_control = this.under_pc_control;
        newHost.curr_down_rate = this.curr_down_rate;
        newHost.curr_up_rate = this.curr_up_rate;
        newHost.host_type = this.host_type;
        newHost.up_limit = this.up_limit;
        newHost.down_limit = this.down_limit;
        newHost.trust = this.trust;
        newHost.access_type = this.access_type;
        newHost.host_name = this.host_name;
        newHost.host_alias = this.host_alias;
        newHost.ip = this.ip;
        newHost.mac = this.mac;
        newHost.asso_ssid = this.asso_ssid;
        newHost.isLove = this.isLove;
        newHost.pc_flag = this.pc_flag;
        newHost.days = this.days;
        newHost.time_desc = this.time_desc;
        newHost.restricted = this.restricted;
        newHost.urls = this.urls;
        newHost.url_limit_type = this.url_limit_type;
        newHost.Qos_enable = this.Qos_enable;
        newHost.Qos_policy_mode = this.Qos_policy_mode;
        newHost.Qos_priority_enable = this.Qos_priority_enable;
        newHost.Qos_share_mode = this.Qos_share_mode;
        return newHost;
    }

    /**
     * Tests newRule.Type against 7, 5 and 3 in turn; each group that matches overwrites this
     * object's fields and multiplies its factor into this.Type. Example: with this.Type 1, a
     * newRule with Type 7 gives 7; a later newRule with Type 15 copies the QoS and info groups and
     * gives 7*5*3 = 105. Merging the same group twice multiplies again (7 becomes 49), which still
     * tests as divisible by 7.
     */
    public void addRules(OlHostDev newRule) {
        if (newRule.Type % 7 == 0) {
            this.Type *= 7;
            this.pc_flag = newRule.pc_flag;
            this.days = newRule.days;
            this.time_desc = newRule.time_desc;
            this.restricted = newRule.restricted;
            this.urls = newRule.urls;
            this.url_limit_type = newRule.url_limit_type;
        }

        // Independent of the 7 check, so one newRule can contribute more than one group.
        if (newRule.Type % 5 == 0) {
            this.Type *= 5;
            this.Qos_enable = newRule.Qos_enable;
            this.Qos_policy_mode = newRule.Qos_policy_mode;
            this.Qos_priority_enable = newRule.Qos_priority_enable;
            this.Qos_share_mode = newRule.Qos_share_mode;
        }

        // This group also copies mac, which getOlDevLevel compares with Constants.PhoneMac.
        if (newRule.Type % 3 == 0) {
            this.Type *= 3;
            this.mac_blocked = newRule.mac_blocked;
            this.bw_limited = newRule.bw_limited;
            this.online_time = newRule.online_time;
            this.under_pc_control = newRule.under_pc_control;
            this.curr_down_rate = newRule.curr_down_rate;
            this.curr_up_rate = newRule.curr_up_rate;
            this.host_type = newRule.host_type;
            this.up_limit = newRule.up_limit;
            this.down_limit = newRule.down_limit;
            this.trust = newRule.trust;
            this.access_type = newRule.access_type;
            this.host_name = newRule.host_name;
            this.host_alias = newRule.host_alias;
            this.ip = newRule.ip;
            this.mac = newRule.mac;
            this.asso_ssid = newRule.asso_ssid;
            // Set to ONLINE whatever newRule.state holds.
            this.state = CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
            this.isLove = newRule.isLove;
        }
    }

    /**
     * 根据当前是否是上线状态和type比对显示时间排序
     */
    @Override
    public int compareTo(OlHostDev another) {
        // A higher level sorts first, because a lower level returns 1. Example: an online host
        // with access_type 0 (level 10000) against one with access_type 12 (level 100) returns -1,
        // so the first comes earlier.
        int compareResult;
        int currentType = this.getOlDevLevel();
        int anotherType = another.getOlDevLevel();
        if (currentType == anotherType) {
            // Uses < and > rather than subtraction, so extreme online_time values cannot overflow
            // the result.
            if (this.getOnline_time() < another.getOnline_time())
                compareResult = -1;
            else if (this.getOnline_time() > another.getOnline_time())
                compareResult = 1;
            else compareResult = 0;
        } else if (currentType < anotherType)
            compareResult = 1;
        else compareResult = -1;
        return compareResult;
    }

    /**
     * 根据是否在线及access type获取排序规则值
     */
    private int getOlDevLevel(){
        // Levels: 100000 for the online phone MAC (unless its access_type is 12 or 13), 10000 for
        // online access_type 0 or 2, 1000 for other online hosts, 100 for online access_type 12 or
        // 13, 1 for the offline phone MAC, and 0 for other offline hosts.
        int level = 0;
        if (this.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE) {
            // Checked first, so the phone MAC test below never lifts access_type 12 or 13 above
            // 100.
            if (this.getAccess_type() == 12 || this.getAccess_type() == 13) {
                level = 100;
            } else {
                level = 1000;
                if (this.getAccess_type() == 0 || this.getAccess_type() == 2) {
                    level = 10000;
                }
                // Comes after the access_type test, so it overrides both 1000 and 10000.
                if(Constants.PhoneMac.equals(this.getMac())){    //当前手机放到最上面
                    level = 100000;
                }
            }
        } else {
            // Offline hosts get 0 except the phone at 1, which puts it above other offline hosts
            // but below every online host, since the lowest online level is 100.
            if(Constants.PhoneMac.equals(this.getMac())){    //当前手机放到离线设备最上面
                level = 1;
            }
        }
        return level;

    }
}

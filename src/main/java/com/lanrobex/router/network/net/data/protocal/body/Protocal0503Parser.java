/*
 * Reads and edits guest Wi-Fi settings stored in guest_info, an immutable protobuf message.
 * Getters read guest detail 0 for 2.4G and 1 for 5G. The per-band setters rebuild that detail and
 * then guest_info through toBuilder, replace the field and return this so calls can chain.
 * guest_info must be assigned before any of these methods run and must hold a detail at index 1
 * for any 5G call. mGuestDetails is a separate array that these methods never read or write.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import java.util.ArrayList;

public class Protocal0503Parser extends BaseProtoBufParser {


    public class GuestDetail {
        public String prefix;
        public UcMWifi.WIFI_TYPE type;
        public String sec;
        public String Guest_ssid;
        public String guest_passwd;
        public int guest_enable;

    }


    public UcMWifi.proto_guest_info guest_info;


    public GuestDetail[] mGuestDetails;

    /**
     * 获取guestWifi一项item 的prefix,是24g还是5g
     */
    public String getPrefix(boolean is24G) {
        // Index 0 is 2.4G and 1 is 5G; a protobuf repeated-field getter throws
        // IndexOutOfBoundsException when that index does not exist.
        UcMWifi.proto_guest_detail guestDetail = guest_info.getGuestDetail(is24G ? 0 : 1);
        return guestDetail.getSsidPrefix();
    }

    /**
     * 获取guestWifi一项item 的ssid,是24g还是5g
     */
    public String getSsid(boolean is24G) {

        UcMWifi.proto_guest_detail guestDetail = guest_info.getGuestDetail(is24G ? 0 : 1);
        return guestDetail.getGuestSsid();
    }

    /**
     * 获取guestWifi一项item 的enable,是24g还是5g
     */
    public int getEnable(boolean is24G) {
        UcMWifi.proto_guest_detail guestDetail = guest_info.getGuestDetail(is24G ? 0 : 1);
        return guestDetail.getGuestEnable();
    }

    /**
     * 获取guestWifi一项item 的Passwd,是24g还是5g
     */
    public String getPasswd(boolean is24G) {

        UcMWifi.proto_guest_detail guestDetail = guest_info.getGuestDetail(is24G ? 0 : 1);
        return guestDetail.getGuestPasswd();
    }

    /**
     * 设置guestWifi一项item 的ssid,是24g还是5g
     */
    public Protocal0503Parser setSsid(boolean is24G, String ssid) {
        UcMWifi.proto_guest_detail guestDetail = guest_info.getGuestDetail(is24G ? 0 : 1);
        // The message is immutable, so this yields a new detail object, and guest_info still holds
        // the old one until the next line.
        guestDetail = guestDetail.toBuilder().setGuestSsid(ssid).build();
        // Replaces guest_info itself; anyone holding the previous message keeps seeing the old
        // values.
        guest_info = guest_info.toBuilder().setGuestDetail((is24G ? 0 : 1), guestDetail).build();
        return this;
    }

    /**
     * 设置guestWifi一项item 的enable,是24g还是5g
     *
     * @param enable 是否启用
     */
    public Protocal0503Parser setEnable(boolean is24G, int enable) {
        UcMWifi.proto_guest_detail guestDetail = guest_info.getGuestDetail(is24G ? 0 : 1);
        guestDetail = guestDetail.toBuilder().setGuestEnable(enable).build();
        guest_info = guest_info.toBuilder().setGuestDetail((is24G ? 0 : 1), guestDetail).build();
        return this;
    }

    /**
     * 设置guestWifi一项item 的passwd,是24g还是5g
     */
    public Protocal0503Parser setPasswd(boolean is24G, String paw) {

        UcMWifi.proto_guest_detail guestDetail = guest_info.getGuestDetail(is24G ? 0 : 1);
        guestDetail = guestDetail.toBuilder().setGuestPasswd(paw).build();
        guest_info = guest_info.toBuilder().setGuestDetail((is24G ? 0 : 1), guestDetail).build();
        return this;
    }


    /**
     * 获取sec;
     */
    public String getSec(boolean is24G) {

        // Uses the same 0/1 band index as the other getters and has no matching setter here.
        return guest_info.getGuestDetail(is24G ? 0 : 1).getSec();
    }


    /**
     * Sizes mGuestDetails and fills every slot. guest_info is not set here and starts null, so it
     * must be assigned before any getter or setter.
     */
    public Protocal0503Parser(int GuestWifiCount) {
        mGuestDetails = new GuestDetail[GuestWifiCount];
        for (int i = 0; i < GuestWifiCount; i++) {
            mGuestDetails[i] = new GuestDetail();
        }

    }

    /**
     * 获取timeoutOptions列表，设置timeout用
     */
    public ArrayList<Integer> getTimeoptions() {
        // Copies the repeated field into a new ArrayList, so callers can change the result without
        // touching guest_info.
        return new ArrayList<>(guest_info.getTimeoutOptionList());
    }

    /**
     * 获取Rates列表，设置rate用
     */
    public ArrayList<Integer> getRatetToptions() {
        return new ArrayList<>(guest_info.getRateOptionList());
    }

    /**
     * 获取Rates最大宽带值，设置rate用
     */
    public int getMaxLimit() {
        return guest_info.getRateUplimit();
    }

    /**
     * 限制宽带流量
     */
    public int getLimitRate() {
        return guest_info.getRate();
    }

    /**
     * 限制时间
     */
    public int getLimitTime() {
        return guest_info.getTimeout();
    }


    /**
     * Rebuilds guest_info with the new timeout; unlike the band setters it touches no guest
     * detail.
     */
    public Protocal0503Parser setLimitTime(int limitTime) {
        guest_info = guest_info.toBuilder().setTimeout(limitTime).build();
        return this;
    }


    public Protocal0503Parser setLimitRate(int limitRate) {
        guest_info = guest_info.toBuilder().setRate(limitRate).build();
        return this;
    }
}

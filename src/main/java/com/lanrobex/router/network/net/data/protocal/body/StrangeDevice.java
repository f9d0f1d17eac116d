/*
 * Holds four private text fields, add_date, add_time, dev_name and mac, each written through its
 * own setter; the class declares no getter, so none of its own methods reads them back.
 */
package com.lanrobex.router.network.net.data.protocal.body;

/**
 * A device from the router's history of unknown devices (0x0903).
 */
public class StrangeDevice {
    private String add_date;
    private String add_time;
    private String dev_name;
    private String mac;

    public void setAdd_date(String add_date) {
        this.add_date = add_date;
    }

    public void setAdd_time(String add_time) {
        this.add_time = add_time;
    }

    public void setDev_name(String dev_name) {
        this.dev_name = dev_name;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }
}

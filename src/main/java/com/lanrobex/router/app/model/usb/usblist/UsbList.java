package com.lanrobex.router.app.model.usb.usblist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The USB service's list of plugged-in devices, one entry per partition.
 */
public class UsbList {

    @SerializedName("info")
    @Expose
    private List<Info> info = new ArrayList<Info>();

    public List<Info> getInfo() {
        return info;
    }
}

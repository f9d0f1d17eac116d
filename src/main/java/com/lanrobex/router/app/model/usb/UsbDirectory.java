package com.lanrobex.router.app.model.usb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The USB service's answer to a request: code 0 on success, the session token (stok) later
 * requests put in their path, and the folder's entries.
 */
public class UsbDirectory {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("stok")
    @Expose
    private String stok;
    @SerializedName("info")
    @Expose
    private List<Info> info = new ArrayList<Info>();

    public Integer getCode() {
        return code;
    }

    public String getStok() {
        return stok;
    }

    public List<Info> getInfo() {
        return info;
    }
}

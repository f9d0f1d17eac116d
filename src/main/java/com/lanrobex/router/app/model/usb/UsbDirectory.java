package com.lanrobex.router.app.model.usb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The USB service's answer to a folder request: code 0 on success, and the folder's entries.
 */
public class UsbDirectory {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("info")
    @Expose
    private List<Info> info = new ArrayList<Info>();

    public Integer getCode() {
        return code;
    }

    public List<Info> getInfo() {
        return info;
    }
}

package com.lanrobex.router.app.model.usb;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One entry of a USB folder listing: a file ("reg") or a folder ("dir"), its size in bytes and
 * its modification time in seconds.
 */
public class Info implements Serializable {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("size")
    @Expose
    private Long size;
    @SerializedName("modify_time")
    @Expose
    private Long modifyTime;

    /**
     * The icon FileTypeUtils chose for this entry; not part of the listing.
     */
    public transient int extaType;

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Long getSize() {
        return size;
    }

    public Long getModifyTime() {
        return modifyTime;
    }
}

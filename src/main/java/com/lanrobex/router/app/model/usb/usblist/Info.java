package com.lanrobex.router.app.model.usb.usblist;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One partition of a USB device: the device's name and node, the partition's label, its size and
 * free space in KB, and the share in use ("45%").
 */
public class Info {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("dev_name")
    @Expose
    private String devName;
    @SerializedName("label")
    @Expose
    private String label;
    @SerializedName("size")
    @Expose
    private String size;
    @SerializedName("memory_unuse")
    @Expose
    private String memoryUnuse;
    @SerializedName("memory")
    @Expose
    private String memory;

    public String getName() {
        return name;
    }

    public String getDevName() {
        return devName;
    }

    public String getLabel() {
        return label;
    }

    public String getSize() {
        return size;
    }

    public String getMemoryUnuse() {
        return memoryUnuse;
    }

    public String getMemory() {
        return memory;
    }
}

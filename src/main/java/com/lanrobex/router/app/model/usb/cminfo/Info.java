/*
 * Gson-mapped holder for three values read from the JSON keys dist, src_size and dest_size, with
 * plain getters and setters plus chainable with* setters.
 */
package com.lanrobex.router.app.model.usb.cminfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Info {

    @SerializedName("dist")
    @Expose
    private String dist;
    /**
     * This is a boxed Long, so a size missing from the JSON stays null rather than 0, and callers
     * must null-check before unboxing.
     */
    @SerializedName("src_size")
    @Expose
    private Long srcSize;
    @SerializedName("dest_size")
    @Expose
    private Long destSize;

    /**
     * 
     * @return
     *     The dist
     */
    public String getDist() {
        return dist;
    }

    /**
     * 
     * @param dist
     *     The dist
     */
    public void setDist(String dist) {
        this.dist = dist;
    }

    /**
     * Sets the field and returns this, so calls chain, e.g. new Info().withDist(d).withSrcSize(s).
     */
    public Info withDist(String dist) {
        this.dist = dist;
        return this;
    }

    /**
     * 
     * @return
     *     The srcSize
     */
    public Long getSrcSize() {
        return srcSize;
    }

    /**
     * 
     * @param srcSize
     *     The src_size
     */
    public void setSrcSize(Long srcSize) {
        this.srcSize = srcSize;
    }

    public Info withSrcSize(Long srcSize) {
        this.srcSize = srcSize;
        return this;
    }

    /**
     * 
     * @return
     *     The destSize
     */
    public Long getDestSize() {
        return destSize;
    }

    /**
     * 
     * @param destSize
     *     The dest_size
     */
    public void setDestSize(Long destSize) {
        this.destSize = destSize;
    }

    public Info withDestSize(Long destSize) {
        this.destSize = destSize;
        return this;
    }

}

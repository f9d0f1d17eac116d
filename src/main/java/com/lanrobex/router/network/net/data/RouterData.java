/*
 * Holds one router entry: serial, firmware, SSID, user mark, mesh, bind time, a
 * CmdWhereRouteAResult and flags for online, local, cloud-bound, shared and selected. Most setters
 * return this, so calls can be chained while building an entry. compareTo orders entries by a
 * level score, then by bind time, so a sorted list puts local and online routers first and newer
 * bindings before older ones.
 */
package com.lanrobex.router.network.net.data;

import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;

import java.io.Serializable;

public class RouterData implements Serializable,Comparable<RouterData> {
    private String firm;
    private boolean isOnline;
    public long bindtime;
    private boolean isLocal;
    private boolean localIsCloudBind;
    private String sn;
    private boolean isSelected;
    /**
     * Starts as an empty string, not null, so callers can read it before setSsid.
     */
    private String ssid = "";
    /**
     * Starts at -1 rather than the int default of 0.
     */
    public int guide_done=-1;
    public boolean isShared=false;
    public String mesh;
    public CmdWhereRouteAResult addr;
    /** the name the user gave the router in the cloud */
    private String mark;

    public String getMark() {
        return mark;
    }

    public RouterData setMark(String mark) {
        this.mark = mark;
        return this;
    }

    public CmdWhereRouteAResult getAddr() {
        return addr;
    }

    public void setAddr(CmdWhereRouteAResult addr) {
        this.addr = addr;
    }

    public String getMesh() {
        return mesh;
    }

    public RouterData setMesh(String mesh) {
        this.mesh = mesh;
        return this;
    }

    public long getBindtime() {
        return bindtime;
    }

    public RouterData setBindtime(long bindtime) {
        this.bindtime = bindtime;
        return this;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public RouterData setOnline(boolean online) {
        isOnline = online;
        return this;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public RouterData setSelected(boolean selected) {
        isSelected = selected;
        return this;
    }

    public String getFirm() {
        return firm;
    }

    public RouterData setFirm(String firm) {
        this.firm = firm;
        return this;
    }

    public String getSn() {
        return sn;
    }

    public RouterData setSn(String sn) {
        this.sn = sn;
        return this;
    }

    public boolean isLocal() {
        return isLocal;
    }

    public RouterData setLocal(boolean local) {
        isLocal = local;
        return this;
    }
    public RouterData setLocalIsCloudBind(boolean local) {
        localIsCloudBind = local;
        return this;
    }

    public boolean isLocalIsCloudBind() {
        return localIsCloudBind;
    }

    public String getSsid() {
        return ssid;
    }

    public RouterData setSsid(String ssid) {
        this.ssid = ssid;
        return this;
    }

    public boolean isShared() {
        return isShared;
    }

    public RouterData setShared(boolean shared) {
        isShared = shared;
        return this;
    }

    @Override
    public int compareTo(RouterData another) {
        int rt;

        // Equal levels fall back to bind time, compared with the arguments swapped so the larger
        // value sorts first: bind times 9 and 5 give the order 9, 5.
        if (getLevel() == another.getLevel()) {
            rt = Long.compare(another.bindtime, bindtime);
        } else {
            // Levels cannot be equal here, so the higher level sorts first; a local offline router
            // (100) comes before a remote online one (10).
            rt = getLevel() >= another.getLevel()? -1:1;
        }

        return rt;
    }

    /**
     * Score is 100 for local plus 10 for online, giving 0, 10, 100 or 110, so local outweighs
     * online in every case.
     */
    protected int getLevel() {
        int rt = 0;
        rt += isLocal?100:0;
        rt += isOnline?10:0;
        return rt;
    }
}

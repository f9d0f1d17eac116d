/*
 * Gson model for the "router_list" object: a plugin list under "plugins" and router info under
 * "router_info". The list starts as an empty ArrayList, so a no-argument instance yields an empty
 * list rather than null when the JSON lacks the key.
 */
package com.lanrobex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RouterList {
    @Expose
    @SerializedName("plugins")
    private List<Plugin> plugins = new ArrayList<>();

    @Expose
    @SerializedName("router_info")
    private RouterInfo routerInfo;


    /**
     * No args constructor for use in serialization
     * 
     */
    public RouterList() {
    }

    /**
     * 
     * @param plugins
     */
    public RouterList(List<Plugin> plugins, RouterInfo routerInfo) {
        // Keeps the caller's list itself, not a copy; getPlugins hands back that same list.
        this.plugins = plugins;
        this.routerInfo = routerInfo;

    }

    /**
     * 
     * @return
     *     The plugins
     */
    public List<Plugin> getPlugins() {
        return plugins;
    }

    /**
     * 
     * @param plugins
     *     The plugins
     */
    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

    public RouterInfo getRouterInfo() {
        return routerInfo;
    }

    public void setRouterInfo(RouterInfo routerInfo) {
        this.routerInfo = routerInfo;
    }
}

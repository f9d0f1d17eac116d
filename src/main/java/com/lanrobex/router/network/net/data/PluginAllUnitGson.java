/*
 * Gson model for a reply carrying an error string under "error" and a RouterList under
 * "router_list"; both stay null until the two-argument constructor or Gson sets them.
 */
package com.lanrobex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PluginAllUnitGson {
    @Expose
    @SerializedName("router_list")
    private RouterList routerList;

    @Expose
    @SerializedName("error")
    private String error;

    public PluginAllUnitGson() {
    }

    /**
     * Takes the error first and the router list second, the reverse of the field order.
     */
    public PluginAllUnitGson(String error, RouterList routerList) {
        this.error = error;
        this.routerList = routerList;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public RouterList getRouterList() {
        return routerList;
    }

    public void setRouterList(RouterList routerList) {
        this.routerList = routerList;
    }


}

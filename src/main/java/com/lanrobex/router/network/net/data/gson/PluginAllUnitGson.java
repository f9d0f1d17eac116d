/*
 * Parcelable Gson model for a plugin reply: an error string and a RouterList, plus the language
 * read from Utils.getLanguageAndLocation when the object is built. getPluginName uses that
 * language to pick the simplified Chinese, traditional Chinese or English name of the plugin at a
 * list position. Only the error and router list travel through a Parcel; the receiving side reads
 * its own language again.
 */
package com.lanrobex.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lanrobex.router.network.net.Utils;

public class PluginAllUnitGson implements Parcelable {
    @Expose
    @SerializedName("error")
    private String error;

    @Expose
    @SerializedName("router_list")
    private RouterList routerList;

    private String languge;

    public PluginAllUnitGson() {
        // Starts with an empty RouterList so the getters see a list before any data is set; Gson,
        // using this no-argument constructor, replaces it when the JSON has "router_list".
        routerList = new RouterList();
        languge = Utils.getLanguageAndLocation();
    }

    /**
     * Reads fields in the same order writeToParcel writes them: error, then router list.
     */
    protected PluginAllUnitGson(Parcel in) {
        languge = Utils.getLanguageAndLocation();
        this.error = in.readString();
        this.routerList = in.readParcelable(RouterList.class.getClassLoader());
    }

    public static final Creator<PluginAllUnitGson> CREATOR = new Creator<PluginAllUnitGson>() {
        @Override
        public PluginAllUnitGson createFromParcel(Parcel in) {
            return new PluginAllUnitGson(in);
        }

        @Override
        public PluginAllUnitGson[] newArray(int size) {
            return new PluginAllUnitGson[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.error);
        dest.writeParcelable(this.routerList, flags);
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

    /**
     * Only the exact strings "zh-CN" and "zh-TW" pick Chinese names; any other value, such as
     * "en-US", falls through to getEnName. A position outside the plugin list throws from
     * List.get.
     */
    public String getPluginName(int position) {
        return languge.equals("zh-CN") ?
                routerList.getPlugins().get(position).getZhName() :
                (languge.equals("zh-TW") ?
                        routerList.getPlugins().get(position).getChtName() :
                        routerList.getPlugins().get(position).getEnName());
    }
    public String getPluginEnName(int position) {
        return routerList.getPlugins().get(position).getEnName();
    }
}

/*
 * Parcelable holder for a plugin list read from the JSON key "plugins" and a String-to-String
 * stateMap kept alongside it. writeToParcel writes the typed list, then the map, and the Parcel
 * constructor reads them back in that order; changing one side without the other misreads the
 * Parcel.
 */
package com.lanrobex.router.network.net.data.gson;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RouterList implements Parcelable {
    @Expose
    @SerializedName("plugins")
    private List<Plugin> plugins = new ArrayList<>();

    public HashMap<String, String> stateMap;


    /**
     * This constructor and the Parcel one both set stateMap to a non-null map.
     */
    public RouterList() {
        stateMap = new HashMap<>();
    }

    protected RouterList(Parcel in) {
        this.plugins = in.createTypedArrayList(Plugin.CREATOR);
        // A raw HashMap receives the entries because readMap fills an untyped Map; the values
        // written from stateMap come back as strings.
        HashMap map = new HashMap<>();
        in.readMap(map, HashMap.class.getClassLoader());
        this.stateMap = map;
    }

    public static final Creator<RouterList> CREATOR = new Creator<RouterList>() {
        @Override
        public RouterList createFromParcel(Parcel in) {
            return new RouterList(in);
        }

        @Override
        public RouterList[] newArray(int size) {
            return new RouterList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.plugins);
        dest.writeMap(this.stateMap);
    }


    public List<Plugin> getPlugins() {
        return plugins;
    }


    public void setPlugins(List<Plugin> plugins) {
        this.plugins = plugins;
    }

}

/*
 * Holds one push notification's device and network details, filled either field by field through
 * the setters or all at once by setExtMap. setExtMap reads them from JSON text stored under the
 * "noti" key of a push extra map.
 */
package com.lanrobex.router.app.activity.Anew.push;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AliyunPushDate {

    /**
     * mac, sn and name start as empty strings, while date, time and ssid start null and type
     * starts at 0.
     */
    private String mac = "";

    private String sn = "";

    private String name = "";

    private int type;

    private String date;

    private String time;

    private String ssid;

    private Map<String, String> extMap;

    public String getDate() {
        return date;
    }

    public Map<String, String> getExtMap() {
        return extMap;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public String getSn() {
        return sn;
    }

    public String getSsid() {
        return ssid;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Does nothing when the map is null or has no "noti" key, and the map itself is not stored.
     * Fields are assigned in order, so a missing or mistyped key, for example an absent "type",
     * leaves sn, mac and name already overwritten while type, date, time and ssid keep their
     * earlier values, and the exception is only printed.
     */
    public void setExtMap(Map<String, String> extMap) {
        if (null != extMap) {
            if (extMap.containsKey("noti")) {
                String noti = extMap.get("noti");

                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(noti);
                    sn = jsonObject.getString("sn");
                    mac = jsonObject.getString("mac");
                    name = jsonObject.getString("name");
                    type = jsonObject.getInt("type");
                    date = jsonObject.getString("date");
                    time = jsonObject.getString("time");
                    ssid = jsonObject.getString("ssid");

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }



    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setName(String name) {
        this.name = name;
    }



    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }
}

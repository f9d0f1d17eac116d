/*
 * Gson model for one module entry: a name, two static strings and three dynamic values read from
 * the JSON keys "dynamic", "cn_dynamic" and "zh_dynamic". Every field carries @Expose as well as
 * @SerializedName, so a Gson instance built to exclude unexposed fields still reads and writes all
 * of them.
 */
package com.lanrobex.router.network.net.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class Module {

    @SerializedName("static_app")
    @Expose
    private String staticApp;
    @SerializedName("Name")
    @Expose
    private String name;
    @SerializedName("static")
    @Expose
    private String _static;
    /**
     * Typed Object so Gson accepts any JSON shape here; for a JSON object, Gson's default
     * reflection builds a map, not an org.json JSONObject.
     */
    @SerializedName("dynamic")
    @Expose
    private Object dynamic;
    @SerializedName("cn_dynamic")
    @Expose
    private Object cnDynamic;
    @SerializedName("zh_dynamic")
    @Expose
    private Object zhDynamic;

    /**
     * No args constructor for use in serialization
     * 
     */
    public Module() {
    }

    /**
     * 
     * @param staticApp
     * @param name
     * @param _static
     * @param dynamic
     */
    public Module(String staticApp, String name, String _static, JSONObject dynamic, JSONObject cnDynamic, JSONObject zhDynamic) {
        // The three dynamic arguments are org.json JSONObject values stored into Object fields, so
        // an instance built here holds JSONObject while one filled by Gson holds whatever Gson
        // produced; readers of the dynamic getters should check the runtime type.
        this.staticApp = staticApp;
        this.name = name;
        this._static = _static;
        this.dynamic = dynamic;
        this.cnDynamic = cnDynamic;
        this.zhDynamic = zhDynamic;
    }

    /**
     * 
     * @return
     *     The staticApp
     */
    public String getStaticApp() {
        return staticApp;
    }

    /**
     * 
     * @param staticApp
     *     The static_app
     */
    public void setStaticApp(String staticApp) {
        this.staticApp = staticApp;
    }

    /**
     * 
     * @return
     *     The name
     */
    public String getName() {
        return name;
    }

    /**
     * 
     * @param name
     *     The Name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * 
     * @return
     *     The _static
     */
    public String getStatic() {
        return _static;
    }

    /**
     * 
     * @param _static
     *     The static
     */
    public void setStatic(String _static) {
        this._static = _static;
    }

    /**
     * 
     * @return
     *     The dynamic
     */
    public Object getDynamic() {
        return dynamic;
    }

    /**
     * 
     * @param dynamic
     *     The dynamic
     */
    public void setDynamic(Object dynamic) {
        this.dynamic = dynamic;
    }
    /**
     * Returns the stored value as is, with no conversion between JSONObject and Gson's map form.
     */
    public Object getCnDynamic() {
        return cnDynamic;
    }

    public void setCnDynamic(Object cnDynamic) {
        this.cnDynamic = cnDynamic;
    }

    public Object getZhDynamic() {
        return zhDynamic;
    }

    public void setZhDynamic(Object zhDynamic) {
        this.zhDynamic = zhDynamic;
    }

}

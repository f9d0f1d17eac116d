/*
 * Plain holder for four public strings, sn, name, dtype and mac, with no behavior.
 */
package com.lanrobex.router.network.net.data.gson;

public class XgJson {
    public String sn;
    public String name;
    public String dtype;
    public String mac;
}

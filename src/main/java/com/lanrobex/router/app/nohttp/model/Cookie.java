/*
 * Holds a cookie string and a stok string together as one pair, and the constructor sets both.
 * Each value has its own getter and setter.
 */
package com.lanrobex.router.app.nohttp.model;

public class Cookie {
    private String Cookie;
    private String Stok;

    public Cookie(String cookie, String stok) {
        this.Cookie = cookie;
        this.Stok = stok;
    }

    public String getCookie() {
        return Cookie;
    }

    public void setCookie(String cookie) {
        Cookie = cookie;
    }

    public String getStok() {
        return Stok;
    }

    public void setStok(String stok) {
        Stok = stok;
    }
}

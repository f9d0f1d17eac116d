package com.lanrobex.router.app.activity.Anew.Mesh.Bean;

/**
 * The cloud's list of supported router models, one text per language (Gson fills it from the
 * display_document replies).
 */
public class SupportTypeBean {
    private String ch;
    private String cht;
    private String en;
    private String ru;
    private String uk;
    private String de;

    public String getCh() {
        return ch;
    }

    public String getCht() {
        return cht;
    }

    public String getEn() {
        return en;
    }

    public String getRu() {
        return ru;
    }

    public String getUk() {
        return uk;
    }

    public String getDe() {
        return de;
    }
}

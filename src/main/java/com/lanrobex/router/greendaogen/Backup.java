package com.lanrobex.router.greendaogen;

/**
 * Entity mapped to table "BACKUP": one file of the phone that was backed up.
 */
public class Backup {

    private Long id;
    private String path;

    public Backup() {
    }

    public Backup(Long id, String path) {
        this.id = id;
        this.path = path;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}

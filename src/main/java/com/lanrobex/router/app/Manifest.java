package com.lanrobex.router.app;

public final class Manifest {
  public static final class permission {
    /**
     * Full permission name, prefixed with the application id com.lanrobex.router.app.
     */
    public static final String MIPUSH_RECEIVE = "com.lanrobex.router.app.permission.MIPUSH_RECEIVE";
  }
}

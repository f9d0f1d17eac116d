package com.lanrobex.router.app;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.lanrobex.router.app";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "portal";
  public static final int VERSION_CODE = 7;
  public static final String VERSION_NAME = "1.0.5";
}

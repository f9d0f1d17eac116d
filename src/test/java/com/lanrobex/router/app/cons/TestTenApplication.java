package com.lanrobex.router.app.cons;

import com.facebook.soloader.SoLoader;

/**
 * The app's application as the JVM host runs it: Fresco's native-library loader is put in its
 * test mode first, since the host has no native library directory.
 */
public class TestTenApplication extends TenApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}

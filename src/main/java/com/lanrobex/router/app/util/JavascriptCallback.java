package com.lanrobex.router.app.util;

/**
 * Javascript to Java callback by implements this
 */
public interface JavascriptCallback {
}

package com.lanrobex.router.app.util;

/**
 * The app's log: the network classes' LogUtil, under the name the app's classes import (one
 * debug switch for both, set from the app's debuggable flag at start).
 */
public class LogUtil extends com.lanrobex.router.network.net.LogUtil {
}

package com.lanrobex.router.network.net.data;

/**
 * Gson model of one plugin of RouterList; its fields are read by nothing.
 */
public class Plugin {
}

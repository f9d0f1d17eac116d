package com.lanrobex.router.network.net.data;

/**
 * Gson model of the router of RouterList; its fields are read by nothing.
 */
public class RouterInfo {
}

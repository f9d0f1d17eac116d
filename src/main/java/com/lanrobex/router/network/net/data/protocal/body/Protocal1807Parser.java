/*
 * Adds only a public status flag, false until something sets it.
 */
package com.lanrobex.router.network.net.data.protocal.body;

/**
 * 克隆mac
 */
public class Protocal1807Parser extends BaseProtoBufParser {
    public boolean status;
}

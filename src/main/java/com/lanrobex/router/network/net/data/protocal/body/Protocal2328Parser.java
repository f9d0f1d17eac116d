package com.lanrobex.router.network.net.data.protocal.body;

/**
 * Reply to a TR-069 config write: only the response code.
 */
public class Protocal2328Parser extends BaseProtoBufParser {
}

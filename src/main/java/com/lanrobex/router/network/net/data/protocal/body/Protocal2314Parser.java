/*
 * Body parser adding no fields or methods to BaseProtoBufParser; it keeps only inherited state.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal2314Parser extends BaseProtoBufParser {
}

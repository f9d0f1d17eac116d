/*
 * Holds a single int global_en, which stays zero until something assigns it.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal1102Parser extends BaseProtoBufParser {

	public int global_en;
}

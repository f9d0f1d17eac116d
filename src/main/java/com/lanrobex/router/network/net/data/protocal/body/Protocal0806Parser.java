/*
 * Holds one public int cloud_enable flag, which stays zero until something assigns it.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0806Parser extends BaseProtoBufParser {

	public int cloud_enable;

}

/*
 * Empty reply holder; its only data is what BaseProtoBufParser provides.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0509Parser extends BaseProtoBufParser {



}

/*
 * Declares no members of its own; all behavior is inherited from BaseProtocalParser.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal10Parser extends BaseProtocalParser {
}

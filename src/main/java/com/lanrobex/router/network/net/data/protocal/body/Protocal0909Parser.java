/*
 * Holds a map of OlHostDev entries by string key, which is null until assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal0909Parser extends BaseProtoBufParser {

    public HashMap<String, OlHostDev> witheListHash;

}

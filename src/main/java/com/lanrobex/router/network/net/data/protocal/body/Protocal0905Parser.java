/*
 * Holds a map of OlHostDev entries by string key, which the constructor creates empty so it starts
 * out non-null.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal0905Parser extends BaseProtoBufParser {

    public HashMap<String, OlHostDev> blackListHash;


    public Protocal0905Parser() {
        blackListHash = new HashMap<String, OlHostDev>();
    }

}

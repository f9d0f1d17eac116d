/*
 * Holds a LinkedHashMap of StrangeDevice by string key, which keeps insertion order and is null
 * until assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.LinkedHashMap;

public class Protocal0903Parser extends BaseProtoBufParser {

    public LinkedHashMap<String, StrangeDevice> strangeDeviceMap;

}

/*
 * Holds two host lists, both null until assigned, plus a factory for empty AllRulesHost objects.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.ArrayList;

public class Protocal1001Parser extends BaseProtoBufParser {

    public ArrayList<OlHostDev> allBaseInfoHosts;
    public ArrayList<AllRulesHost> allRulesHosts;


    /**
     * Returns a new instance on each call and does not add it to allRulesHosts.
     */
    public AllRulesHost getHost() {
        AllRulesHost host = new AllRulesHost();
        return host;

    }

    public class AllRulesHost {

    }
}

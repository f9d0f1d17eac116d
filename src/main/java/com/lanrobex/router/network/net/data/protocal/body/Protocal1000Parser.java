/*
 * Holds a description string and an OlHostDev list, both null until assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.ArrayList;

public class Protocal1000Parser extends BaseProtoBufParser {

    // 内部成员
    public String discribe;
    public ArrayList<OlHostDev> olHostDevArray;
}

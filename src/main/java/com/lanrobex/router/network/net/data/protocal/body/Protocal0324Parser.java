/*
 * Holds new_fw_ver, fw_size and a description table. The constructor makes description LanguCount
 * rows by VersionCount columns of null cells, and textById stays null until it is assigned.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import java.util.HashMap;

public class Protocal0324Parser extends BaseProtoBufParser {

    public String new_fw_ver;
    public String[][] description;
    public int fw_size;
    public HashMap<Integer, String> textById;

    public Protocal0324Parser(int LanguCount, int VersionCount) {
        description = new String[LanguCount][VersionCount];
    }

}

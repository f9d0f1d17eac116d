/*
 * Holds device info. The int constructor fills modes with ModeCount mode entries, each carrying a
 * three-int cmd array; the no-arg constructor leaves modes null.
 */
package com.lanrobex.router.network.net.data.protocal.body;

public class Protocal0100Parser extends BaseProtoBufParser {

    public String model;
    public String hard_ver;
    /**
     * soft_ver and sn start empty rather than null, and guide_done starts at -1.
     */
    public String soft_ver = "";
    public String sn = "";
    public String mac;
    public String firm;
    public String wanType;
    public int    relase_date;

    public int wifi_mode;
    public int dev_mode;
    public int guide_done = -1;
    public mode[] modes;

    public String mesh_id;

    public Protocal0100Parser(int ModeCount) {
        modes = new mode[ModeCount];
        for (int i = 0; i < ModeCount; i++) {
            modes[i] = new mode();
        }
    }

    public Protocal0100Parser() {

    }

    public class mode {
        public int[] cmd = new int[3];
    }
}

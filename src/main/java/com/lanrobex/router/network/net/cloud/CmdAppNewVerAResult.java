/*
 * Holds a new-version check result: the newest version string and per-version change notes. The
 * count constructor only sizes the array, leaving every slot null and newest_ver unset until the
 * caller fills them.
 */
package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * 检查APP新版本应答
 */
public class CmdAppNewVerAResult extends BaseResult {
    public String newest_ver;
    public UpdateLog[] update_logs;

    public CmdAppNewVerAResult(String new_ver, UpdateLog[] update_logs) {
        this.newest_ver = new_ver;
        this.update_logs = update_logs;
    }

    public CmdAppNewVerAResult(int number) {
        update_logs = new UpdateLog[number];
    }

    public static class UpdateLog {
        public String version;
        public String description;

        public UpdateLog(String ver, String desc) {
            this.version = ver;
            this.description = desc;
        }
    }
}

/*
 * Wraps one UcMSystem.proto_schedule_reboot_info message with a plain getter and setter. The field
 * is also public and stays null until something sets it.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class Protocal0107Parser extends BaseProtoBufParser {

    public UcMSystem.proto_schedule_reboot_info proto_schedule_reboot_info;

    public UcMSystem.proto_schedule_reboot_info getProto_schedule_reboot_info() {
        return proto_schedule_reboot_info;
    }

    public void setProto_schedule_reboot_info(UcMSystem.proto_schedule_reboot_info proto_schedule_reboot_info) {
        this.proto_schedule_reboot_info = proto_schedule_reboot_info;
    }


}

/*
 * Holds one DeviceAssistant message in a public field, reachable directly or through a getter and
 * setter that neither copy nor validate the value.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * 设置路由器对设备的关联缓存时间
 */
public class Protocal2310Parser extends BaseProtoBufParser {
    public Advance.DeviceAssistant deviceAssistant;

    public Advance.DeviceAssistant getDeviceAssistant() {
        return deviceAssistant;
    }

    public void setDeviceAssistant(Advance.DeviceAssistant deviceAssistant) {
        this.deviceAssistant = deviceAssistant;
    }
}

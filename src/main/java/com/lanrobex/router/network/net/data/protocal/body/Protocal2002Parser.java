/*
 * Holds one DeviceMarkList message in a public field. Unlike the online host parser, its setter
 * stores the message as given without reordering.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

/**
 * 获取设备标注列表
 */
public class Protocal2002Parser extends BaseProtoBufParser {
    public Onhosts.DeviceMarkList deviceMarkList;

    public Onhosts.DeviceMarkList getDeviceMarkList() {
        return deviceMarkList;
    }

    public void setDeviceMarkList(Onhosts.DeviceMarkList deviceMarkList) {
        this.deviceMarkList = deviceMarkList;
    }
}

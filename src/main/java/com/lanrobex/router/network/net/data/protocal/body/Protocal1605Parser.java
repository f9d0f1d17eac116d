/*
 * Holds one MeshIdInfo message in a public field that the getter and setter read and write
 * directly, with no null check.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;

/**
 * 获取当前组网规则
 */
public class Protocal1605Parser extends BaseProtoBufParser {
    public BasicInfo.MeshIdInfo meshIdInfo;

    public BasicInfo.MeshIdInfo getMeshIdInfo() {
        return meshIdInfo;
    }

    public void setMeshIdInfo(BasicInfo.MeshIdInfo meshIdInfo) {
        this.meshIdInfo = meshIdInfo;
    }
}

/*
 * Holds a MeshNodeList and offers a comparator for MxpInfo nodes that callers can use to sort
 * them.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.Comparator;

/**
 * 首页获取节点列表
 */
public class Protocal1700Parser extends BaseProtoBufParser{
    public Node.MeshNodeList meshNodeList;
    public Comparator comparator = new Comparator<Node.MxpInfo>() {
        @Override
        public int compare(Node.MxpInfo o1, Node.MxpInfo o2) {
            // Nodes with role 1 come before other roles. Within one role, status 1 comes first, so
            // (role 1, status 0) precedes (role 2, status 1).
            if (o1.getRole() == o2.getRole()) {
                if (o1.getStatus() == o2.getStatus()) {
                    return 0;
                }else {
                    return o1.getStatus() == 1 ? -1:1;
                }
            } else {
                return o1.getRole() == 1 ? -1:1;
            }
        }
    };
    public Node.MeshNodeList getMeshNodeList() {
        return meshNodeList;
    }

    public void setMeshNodeList(Node.MeshNodeList meshNodeList) {
        this.meshNodeList = meshNodeList;
    }
}

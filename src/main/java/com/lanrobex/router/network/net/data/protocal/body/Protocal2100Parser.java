/*
 * Stores one mf_lists message in a public field of the same name, with a getter and setter that do
 * no checks.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;

/**
 * MAC过滤列表
 */
public class Protocal2100Parser extends BaseProtoBufParser {
    public Macfilter.mf_lists mf_lists;

    public Macfilter.mf_lists getMf_lists() {
        return mf_lists;
    }

    public void setMf_lists(Macfilter.mf_lists mf_lists) {
        this.mf_lists = mf_lists;
    }
}

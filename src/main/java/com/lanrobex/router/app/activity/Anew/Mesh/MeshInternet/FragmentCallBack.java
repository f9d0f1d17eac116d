/*
 * Hands a finished WAN configuration from a settings fragment to its host activity.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public interface FragmentCallBack {

    void callBack(Wan.WanCfg wanCfg);
}

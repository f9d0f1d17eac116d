/*
 * Empty presenter and view contracts that only set the presenter type used by MeshMoreNovaActivity
 * and MeshMoreNovaPresent.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MoreNova;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class MeshMoreNovaContract {

    interface MeshMoreNovaPresenter extends BasePresenter{
    }

    interface MeshMoreNovaView extends BaseView<MeshMoreNovaPresenter>{
    }
}

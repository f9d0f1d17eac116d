/*
 * Presenter for the list screen that only keeps the view passed to its constructor; start and
 * pause do nothing, and it makes no requests through BaseModel.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MoreNova;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;

public class MeshMoreNovaPresent extends BaseModel implements MeshMoreNovaContract.MeshMoreNovaPresenter{
    MeshMoreNovaContract.MeshMoreNovaView mView;

    public MeshMoreNovaPresent(MeshMoreNovaContract.MeshMoreNovaView view){
        mView =  view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

}

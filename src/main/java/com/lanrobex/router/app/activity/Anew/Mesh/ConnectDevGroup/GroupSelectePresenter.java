/*
 * Forwards the two group updates from the selection screen to the request service inherited from
 * BaseModel, and reports each success back to the view. setFamilGroup goes through SetFmlyGrp and
 * setUserGroup through SetUsrGrp, each with its own completion listener. start and pause do
 * nothing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

public class GroupSelectePresenter extends BaseModel implements GroupSelecteContract.groupPresenter {
    GroupSelecteContract.groupContract mView;
    public GroupSelectePresenter(GroupSelecteContract.groupContract mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setFamilGroup(Family.familyGroup familGroup) {
        // On success this calls the view's setFamilySuccess, which in GroupSelectActivity closes
        // the dialog and then the screen.
        mRequestService.SetFmlyGrp(familGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setFamilySuccess();
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup userGroup) {
        // On success this calls setUserSuccess on the view.
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setUserSuccess();
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }
}

/*
 * Passes family-group and user-group messages to the request service and reports each outcome to
 * the view through the matching callback: a success call, or the failure's error code. The two
 * requests do not depend on each other, and start and pause do nothing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

public class AddNewPresenter extends BaseModel implements AddNewContract.addNewPresenter {

    AddNewContract.addNewView mView;

    public AddNewPresenter(AddNewContract.addNewView view) {
        mView = view;
    }



    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setFamilyGroup(Family.familyGroup group) {
        // The result is not read; the view learns only that the call succeeded.
        mRequestService.SetFmlyGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.setFailed(errCode);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup group) {
        // These outcomes reach setUserSuccess and setUserFailed, separate from the family group's
        // callbacks.
        mRequestService.SetUsrGrp(group, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setUserSuccess();
            }

            @Override
            public void onFailure(int errCode) {
                mView.setUserFailed(errCode);
            }
        });
    }


}

/*
 * Reads and writes the router's family group for the family access screen through the inherited
 * request service. A save sends the full group and, on success, starts a fresh read, so the view
 * redraws from the stored rules. Load failures and save failures go to separate view callbacks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyPresenter extends BaseModel implements FamilyContract.familyPresenter {

    FamilyContract.familyView mView;
    public FamilyPresenter(FamilyContract.familyView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                // Expects the GetFmlyGrp reply to be a Protocal2204Parser. The rule list goes to
                // showFamilyGroup, and showGroupError receives -1 when that list is null.
                Protocal2204Parser parser = (Protocal2204Parser) baseResult;
                Family.familyGroup familyGroup = parser.getFamilyGroup();
                List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();
                if (familyRuleList != null) {
                    mView.showFamilyGroup(familyRuleList);
                }else {
                    mView.showGroupError(-1);
                }
            }

            @Override
            public void onFailure(int i) {
                mView.showGroupError(i);
            }
        });
    }

    @Override
    public void setFamilyGroup(Family.familyGroup status) {

        mRequestService.SetFmlyGrp(status, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                // Reloading here is what resets the view's isClick guard, through showFamilyGroup.
                getFamilyGroup();

            }

            @Override
            public void onFailure(int i) {
                mView.showSetFailed(i);
            }
        });
    }


}

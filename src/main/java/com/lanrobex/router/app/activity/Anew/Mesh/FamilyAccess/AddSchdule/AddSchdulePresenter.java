/*
 * Carries out the four schedule contract calls through the inherited mRequestService. Each call
 * passes an anonymous listener that forwards results to the view given to the constructor. Fetches
 * cast the result to the parser for that reply and hand the view only the rule list inside the
 * group. Stores send a whole group and report back with no data. start and pause do nothing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2200Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AddSchdulePresenter extends BaseModel implements AddSchduleContract.addSchdulePresenter {

    AddSchduleContract.addSchduleView mView;

    public AddSchdulePresenter(AddSchduleContract.addSchduleView view) {

        mView = view;

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getTimeGroup() {

        mRequestService.GetTimeGrp(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {

                // The cast assumes GetTimeGrp answers with a Protocal2200Parser; any other result
                // type throws ClassCastException.
                Protocal2200Parser mprotocal2200Parser = (Protocal2200Parser) result;

                Family.TimeGroup timeGroup = mprotocal2200Parser.getTimeGroup();

                // A null group means the view is not called at all, so the screen keeps whatever
                // it already showed.
                if (timeGroup != null) {

                    List<Family.TimeRule> tmRuleList = timeGroup.getTmRuleList();

                    mView.getTimeGroupSuccess(tmRuleList);

                }


            }

            @Override
            public void onFailure(int responsecode) {

            }
        });

    }

    @Override
    public void getFamliyGroup() {

        mRequestService.GetFmlyGrp(new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {

                // Same pattern as the time fetch, with the 2204 parser carrying the family group.
                Protocal2204Parser protocal2204Parser = (Protocal2204Parser) result;

                Family.familyGroup familyGroup = protocal2204Parser.getFamilyGroup();

                if (familyGroup != null) {

                    List<Family.familyRule> familyRuleList = familyGroup.getFamilyRuleList();

                    mView.getFamilyGroupSuccess(familyRuleList);

                }

            }

            @Override
            public void onFailure(int responsecode) {

            }
        });

    }

    @Override
    public void setFamliyGroup(Family.familyGroup fmlyGrp) {

        mRequestService.SetFmlyGrp(fmlyGrp, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {

                // The result body is ignored; the view only learns that the store succeeded.
                mView.setFamliyGroupSuccess();

            }

            @Override
            public void onFailure(int responsecode) {

            }
        });


    }

    @Override
    public void setTimeGroup(Family.TimeGroup tmGrp) {

        mRequestService.SetTimeGrp(tmGrp, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {

                // As with the family store, success carries no data to the view.
                mView.setTimeGroupSuccess();

            }

            @Override
            public void onFailure(int responsecode) {

            }
        });


    }


}

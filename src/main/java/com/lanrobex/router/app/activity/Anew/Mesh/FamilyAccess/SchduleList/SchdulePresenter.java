/*
 * Fetches the family group and the time group through the inherited request service and passes the
 * results to a SchduleContract view. getFamilyGroup hands back the full family rule list.
 * getTimeGroup keeps only the time rules whose id is in the caller's list. Each request reports
 * failure through its own view method.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2200Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;
import java.util.List;

public class SchdulePresenter extends BaseModel implements SchduleContract.schdulePresenter {
    SchduleContract.schduleView mView;
    /**
     * Replaced with a new list on every successful getTimeGroup call, so it holds only the latest
     * filtered result.
     */
    private List<Family.TimeRule> rules;

    public SchdulePresenter(SchduleContract.schduleView schduleView) {
        mView = schduleView;
    }

    @Override
    public void start() {


    }

    @Override
    public void pause() {

    }

    @Override
    public void getTimeGroup(final List<Integer> timeRuleIds) {
        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2200Parser parser = (Protocal2200Parser) result;
                List<Family.TimeRule> tmRuleList = parser.getTimeGroup().getTmRuleList();
                // Filters by membership. With timeRuleIds [2, 5] and server rules with ids 1, 2
                // and 3, the result holds only rule 2. Rules keep the server's order, and an id
                // listed twice still adds its rule once.
                rules = new ArrayList<>();
                for (Family.TimeRule tr : tmRuleList) {
                    if (timeRuleIds.contains(tr.getId())) {
                        rules.add(tr);
                    }
                }
                mView.showTimeRules(rules);
            }

            @Override
            public void onFailure(int responseCode) {
                // Time group failures go to showError, while family group failures go to
                // getFamilyFailed.
                mView.showError(responseCode);

            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser = (Protocal2204Parser) result;
                List<Family.familyRule> familyRuleList = parser.getFamilyGroup().getFamilyRuleList();
                mView.getFamilySuccess(familyRuleList);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getFamilyFailed(responseCode);
            }
        });
    }
}

/*
 * Connects a control view to the inherited request service for three groups stored on the router:
 * family rules, user groups and time rules. Each setter sends the whole group object. On success
 * it calls the matching getter, so the view is refreshed from what the router now reports rather
 * than from the object just sent. Each getter casts the reply to its protocol parser, takes out
 * one list and hands it to the view. Set failures and failed user or time fetches arrive as an int
 * code that is passed to the view's matching failure callback.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2200Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class ControlPresenter extends BaseModel implements ControlContract.controlPresenter {
    /**
     * Receives every result from this presenter; assigned only in the constructor.
     */
    ControlContract.controlView mView;
    public ControlPresenter(ControlContract.controlView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }



    @Override
    public void setFamilyGroup(Family.familyGroup status) {

            // Sends the full family group; on success the group is read back instead of echoing
            // the sent object, so the view shows the stored state.
            mRequestService.SetFmlyGrp(status, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {

                    getFamilyGroup();

                }

                @Override
                public void onFailure(int i) {
                    mView.setFamilyFailed(i);
                }
            });
        }


    @Override
    public void setUserGroup(Family.UserGroup status) {

        // Follows the same send-then-reload pattern as setFamilyGroup, reloading through
        // getUserGroup and reporting failures to setUserFailed.
        mRequestService.SetUsrGrp(status, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                getUserGroup();

            }

            @Override
            public void onFailure(int i) {
                mView.setUserFailed(i);
            }
        });    }

    @Override
    public void setTimeGroup(Family.TimeGroup status) {
        mRequestService.SetTimeGrp(status, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                getTimeGroup();

            }

            @Override
            public void onFailure(int i) {
                mView.setTimeFailed(i);
            }
        });
    }


    @Override
    public void getUserGroup() {

        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                 // The cast requires GetUsrGrp to answer with a Protocal2202Parser; any other
                 // result type throws ClassCastException here.
                 Protocal2202Parser parser = (Protocal2202Parser)baseResult;
                 Family.UserGroup userGroup = parser.getUserGroup();
                LogUtil.i("skyHuang","userGroup="+userGroup);
                // Only the device list of the user group reaches the view.
                if(userGroup !=null){
                    List<Family.DeviceInfo> dev = userGroup.getDevList();
                    mView.getUserSuccess(dev);
                }

            }
            @Override
            public void onFailure(int i) {
                mView.getUserFailed(i);
            }
        });
            }

    @Override
    public void getTimeGroup() {

        mRequestService.GetTimeGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {

                // Time rules arrive as a Protocal2200Parser. A null group is reported through
                // getTimeFailed with the fixed code 546, the same callback a transport failure
                // uses.
                Protocal2200Parser parser = (Protocal2200Parser)baseResult;
                Family.TimeGroup timeGroup = parser.getTimeGroup();
                LogUtil.i("skyHuang","timeGroup="+timeGroup);
                if(timeGroup !=null){
                    List<Family.TimeRule> rule = timeGroup.getTmRuleList();
                    mView.getTimeSuccess(rule);
                }else{
                    mView.getTimeFailed(546);
                }
            }

            @Override
            public void onFailure(int i) {
                 mView.getTimeFailed(i);
            }
        });
    }

    @Override
    public void getFamilyGroup() {

        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                  // Family rules arrive as a Protocal2204Parser, and only the rule list is passed
                  // on to the view.
                  Protocal2204Parser parser = (Protocal2204Parser)baseResult;
                  Family.familyGroup fmly = parser.getFamilyGroup();
                LogUtil.i("skyHuang","familyGroup="+fmly);
                  if(fmly !=null){
                      List<Family.familyRule> familyRule = fmly.getFamilyRuleList();
                      mView.getFamilySuccess(familyRule);
                  }

            }

            @Override
            public void onFailure(int i) {
            }
        });
    }
}

/*
 * Presenter for editing one parent-control rule's days and daily time window. The constructor
 * registers it with the view. start() passes the rule's days and a four-number picker state to the
 * view. saveParentRules() writes the edited strings into a rebuilt rule and sends it to the
 * router, toasting the outcome and finishing the view only on success.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlTimeLimit;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;

public class ParentControlTimeLimitPresente extends BaseModel implements ParentControlTimeLimitConstract.ParentControlTimeLimitPresente {

    ParentControlTimeLimitConstract.ParentControlTimeLimitView view;
    String mac;
    UcMParentControl.parent_control_rule rule;

    /**
     * Registers itself with the view here, so no separate setPresenter call is needed once the
     * presenter exists.
     */
    public ParentControlTimeLimitPresente(ParentControlTimeLimitConstract.ParentControlTimeLimitView view, String mac,UcMParentControl.parent_control_rule rule) {
        this.view = view;
        this.mac = mac;
        this.rule = rule;
        view.setPresenter(this);
    }

    @Override
    public void pause() {

    }

    @Override
    public void saveParentRules(String daysRuleDes, String timesRuleDes) {
        // The field is replaced before the request is sent, so a later start() shows the edited
        // values even when the save fails.
        rule = rule.toBuilder().setDays(daysRuleDes).setTimeDesc(timesRuleDes).build();
        mRequestService.setParentControl(rule, new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                com.lanrobex.router.app.util.ErrorHandle.handleErrorCode(errCode);
                CustomToast.ShowCustomToast(R.string.save_failed);
            }
            @Override
            public void onSuccess(BaseResult result) {
                CustomToast.ShowCustomToast(R.string.save_successfully);
                view.finish();
            }
        });
    }

    @Override
    public void start() {
        view.showDays(rule.getDays());
        view.showNumberPickerTimes(formateTimes(rule));
    }

    /**
     * Parses a time description shaped as start-end, each half hour:minute, into [startHour,
     * startMinuteStep, endHour, endMinuteStep]; e.g. "08:37-22:00" gives [8, 7, 22, 0]. A string
     * lacking '-' or ':' throws on the array access, and non-digits throw NumberFormatException.
     */
    private int[] formateTimes(UcMParentControl.parent_control_rule rule){
        int[] times = new int[4];
        String[] onDay = rule.getTimeDesc().split("-");
        String[] startHour = onDay[0].split(":");
        String[] endHour = onDay[1].split(":");
        times[0] = Integer.valueOf(startHour[0]);
        times[1] = oneToFive(Integer.valueOf(startHour[1]));
        times[2] = Integer.valueOf(endHour[0]);
        times[3] = oneToFive(Integer.valueOf(endHour[1]));
        return times;
    }

    /**
     * Rounds minutes down to a five-minute step index: 37 becomes 35, then 7.
     */
    private int oneToFive(int min) {
        min = min - min % 5;
        return min/5;
    }
}

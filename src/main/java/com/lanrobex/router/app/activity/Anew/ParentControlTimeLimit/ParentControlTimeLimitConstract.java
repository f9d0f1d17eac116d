/*
 * Declares the time-limit screen's contracts. The view can show picker positions and the day rule
 * and close the screen, and the presenter receives the day and time rule strings to save.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlTimeLimit;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class ParentControlTimeLimitConstract {

    interface ParentControlTimeLimitView extends BaseView<ParentControlTimeLimitPresente>{

        void showNumberPickerTimes(int[] formateTimes);

        void showDays(String daysRule);

        void finish();
    }

    interface ParentControlTimeLimitPresente extends BasePresenter{

        void saveParentRules(String daysRuleDes, String timesRuleDes);
    }
}

/*
 * Pairs a presenter that checks WAN status with a view that is told to move on once the line is
 * up.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

/**
 * package: com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan
 * filename: GuideNoWanContract
 */

public class GuideNoWanContract {

    interface guideNoWanPresenter extends BasePresenter {
        void checkWanStatus();

    }

    interface gudieNoWanView extends BaseView<guideNoWanPresenter> {
        void jumpToOtherActivity();
    }
}

/*
 * Declares the view callbacks and the single presenter entry point for a guide step that submits a
 * WAN configuration and reports the resulting connection state or error.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideRussiaContract {
	interface guideRussiaView extends BaseView<guideRussiaPresenter>{

		void showNextStep(String meshId);

		void hidePopwindow();

		/**
		 * Both arguments are plain int codes; the presenter passes enum ordinals, zero or -1 here.
		 */
		void showTroubleType(int error, int status);
		
		void isErrorVisible(int error);
	}

	interface guideRussiaPresenter extends BasePresenter{
		 void submitWanCfg(Wan.WanCfg wanCfg);
	}
}

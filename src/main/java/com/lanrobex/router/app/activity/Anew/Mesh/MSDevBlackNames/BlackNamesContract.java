/*
 * Declares the two sides of the block-list screen: the presenter loads remarks and the MAC filter
 * rules and uploads a replacement rule list, while the view receives the rules, the remarks, or an
 * error code for each.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesContract {
	interface blackPresenter extends BasePresenter {
		void getRemarks();

		void deleteDev(Macfilter.mf_lists rule_list);

		void getBlackList();
	}

	interface blackView extends BaseView<blackPresenter> {
		void showRemarks(List<Onhosts.DevicMarks> marks);

		void showBlackList(List<Macfilter.mf_rule> rule_list);

		void showError(int respcode);

		void showRemarkError(int respcode);
	}
}

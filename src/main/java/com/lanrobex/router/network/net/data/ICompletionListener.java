package com.lanrobex.router.network.net.data;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * Request callback interface.
 *
 */
public interface ICompletionListener {
	void onSuccess(BaseResult data);

	/**
	 * A failure passes only an int code; no result object comes with it.
	 */
	void onFailure(int responseCode);
}

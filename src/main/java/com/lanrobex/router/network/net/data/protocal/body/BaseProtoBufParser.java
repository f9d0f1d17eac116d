/*
 * Common base that every Protocal*Parser here extends; resp_code stays -1 until something assigns
 * it.
 */
package com.lanrobex.router.network.net.data.protocal.body;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

public abstract class BaseProtoBufParser extends BaseResult {
    public short resp_code = -1;

}

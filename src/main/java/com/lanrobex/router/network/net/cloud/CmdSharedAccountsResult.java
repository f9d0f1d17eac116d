/*
 * Result type holding a list of account strings, which starts empty rather than null.
 */
package com.lanrobex.router.network.net.cloud;

import com.lanrobex.router.network.net.data.protocal.BaseResult;

import java.util.ArrayList;
import java.util.List;

public class CmdSharedAccountsResult extends BaseResult {
    public List<String> accounts = new ArrayList<>();
}

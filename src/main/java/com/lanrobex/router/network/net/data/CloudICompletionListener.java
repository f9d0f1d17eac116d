package com.lanrobex.router.network.net.data;

/**
 * Response callback with request for cloud.
 *
 */
public interface CloudICompletionListener extends ICompletionListener {
}

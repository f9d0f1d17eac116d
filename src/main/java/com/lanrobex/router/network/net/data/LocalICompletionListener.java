package com.lanrobex.router.network.net.data;

/**
 * Response callback with request for local area
 *
 */
public interface LocalICompletionListener extends ICompletionListener{
}

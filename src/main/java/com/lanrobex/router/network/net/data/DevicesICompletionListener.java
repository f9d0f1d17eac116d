package com.lanrobex.router.network.net.data;

/**
 * Request the equipment to receive a callback.
 *
 */
public interface DevicesICompletionListener extends ICompletionListener{
}

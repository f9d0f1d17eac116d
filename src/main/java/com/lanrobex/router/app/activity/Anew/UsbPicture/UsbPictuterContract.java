/*
 * Declares no members, so nothing can be called through this interface.
 */
package com.lanrobex.router.app.activity.Anew.UsbPicture;

public interface UsbPictuterContract {
}

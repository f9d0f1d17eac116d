/*
 * Declares no members, so it holds no state and does nothing.
 */
package com.lanrobex.router.app.activity.Anew.UsbPicture;

public class UsbPicturePresenter {
}

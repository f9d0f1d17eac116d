package com.lanrobex.router.app.activity.Anew.UsbViedo;

public class UsbViedoFragment {
}

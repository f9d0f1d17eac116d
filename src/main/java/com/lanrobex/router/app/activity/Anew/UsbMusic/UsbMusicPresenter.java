package com.lanrobex.router.app.activity.Anew.UsbMusic;

public class UsbMusicPresenter {
}

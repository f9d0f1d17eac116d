package com.lanrobex.router.app.activity.Anew.UsbViedo;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.UsbMusic.UsbMusicFragment;

/**
 * The USB page's videos tab: every video of the partition; a tap hands it to a player.
 */
public class UsbViedoFragment extends UsbMusicFragment {
    @Override
    protected int getType() {
        return R.mipmap.usb_type_icon_video;
    }

    @Override
    protected String getMimeType() {
        return "video/*";
    }
}

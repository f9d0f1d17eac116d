package com.lanrobex.router.app.activity.Anew.UsbPicture;

import android.content.Intent;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.USBImageLoaderActivity;
import com.lanrobex.router.app.activity.Anew.UsbMusic.UsbMusicFragment;
import com.lanrobex.router.app.model.usb.Info;
import com.lanrobex.router.app.view.CustomToast;

import java.util.ArrayList;

/**
 * The USB page's pictures tab: every picture of the partition. A tap opens the image viewer on
 * the pictures of the same folder that the app can show.
 */
public class UsbPictureFragment extends UsbMusicFragment {
    @Override
    protected int getType() {
        return R.mipmap.usb_type_icon_picture;
    }

    @Override
    protected void open(Info info) {
        // The same size limit as the folder list's.
        if (info.getSize() / (1024 * 1024) > mApp.getLimitCache()) {
            CustomToast.ShowCustomToast(R.string.usb_tip_picture_too_large);
            return;
        }
        String folder = folders.get(info);
        ArrayList<Info> photoFiles = new ArrayList<>();
        for (Info file : files) {
            if (folder.equals(folders.get(file)) && file.getSize() / (1024 * 1024) <= mApp.getLimitCache()) {
                photoFiles.add(file);
            }
        }
        USBImageLoaderActivity.setPhotoFiles(photoFiles, this);
        startActivity(new Intent(mContext, USBImageLoaderActivity.class).putExtra("selectFile", info)
                .putExtra("currentPath", folder));
    }
}

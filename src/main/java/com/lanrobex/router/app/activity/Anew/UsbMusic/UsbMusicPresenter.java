package com.lanrobex.router.app.activity.Anew.UsbMusic;

import com.google.gson.Gson;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.model.usb.Info;
import com.lanrobex.router.app.model.usb.UsbDirectory;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.NoHttpRequestManager;
import com.lanrobex.router.app.nohttp.model.FileSortHelper;
import com.lanrobex.router.app.util.FileTypeUtils;
import com.lanrobex.router.network.net.Constants;
import com.yanzhenjie.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Walks a USB folder tree with the listing request (op 1) and collects the files whose
 * FileTypeUtils icon is the page's type; the view gets them sorted by name once every folder has
 * answered. A folder the router refuses is left out.
 */
public class UsbMusicPresenter extends BaseModel implements UsbMusicContract.Presenter {
    private final UsbMusicContract.View mView;
    private final int type;
    private final ArrayList<Info> files = new ArrayList<>();
    private final HashMap<Info, String> folders = new HashMap<>();
    /**
     * Folders asked for and not answered yet; a new walk starts only when it is 0.
     */
    private int pending;

    /**
     * @param type the FileTypeUtils icon of the files listed, e.g. R.mipmap.usb_type_icon_music
     */
    public UsbMusicPresenter(UsbMusicContract.View view, int type) {
        mView = view;
        this.type = type;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void requestFiles(String path) {
        if (pending == 0) {
            files.clear();
            folders.clear();
            requestDir(path);
        }
    }

    private void requestDir(String path) {
        pending++;
        String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/request";
        NoHttpRequestManager.requestDIR(mContext, url, "1", path, Constants.USB_COOKIE, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                UsbDirectory directory = new Gson().fromJson(response.get().toString(), UsbDirectory.class);
                if (directory.getCode() == 0) {
                    for (Info info : directory.getInfo()) {
                        if ("dir".equals(info.getType())) {
                            requestDir(path + "/" + info.getName());
                        } else if (FileTypeUtils.getFileType(info.getName(), info.getType()) == type) {
                            files.add(info);
                            folders.put(info, path);
                        }
                    }
                }
                answered();
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                answered();
            }
        });
    }

    private void answered() {
        if (--pending == 0) {
            Collections.sort(files, new FileSortHelper().getComparator());
            mView.showFiles(files, folders);
        }
    }
}

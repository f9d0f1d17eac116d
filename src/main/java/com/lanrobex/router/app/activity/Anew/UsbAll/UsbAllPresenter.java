/*
 * Browses and opens files on a router-attached USB drive. Every operation requests a cookie first
 * and saves the returned stok in the static Constants.USB_CGI_STOK. It then posts a Message
 * carrying the operation code, path and file name to requestHandler, which runs the directory
 * listing or the file open. handleErrorCode maps router result codes, and code 2 restarts the
 * whole cookie-then-operate sequence. Opening a file downloads it into the local download folder
 * unless a copy is already there, then hands it to another app through a view intent.
 */
package com.lanrobex.router.app.activity.Anew.UsbAll;

import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.model.usb.UsbDirectory;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.NoHttpRequestManager;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONObject;

public class UsbAllPresenter extends BaseModel implements UsbAllContract.Presenter {

    private String sdPath = Environment.getExternalStorageDirectory().getAbsolutePath();
    private String downloadSaveDefaultPath = sdPath + "/Lanrobex/download";// 儲存目錄
    private final UsbAllContract.View mView;

    public UsbAllPresenter(UsbAllContract.View view){
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    /**
     * Operation codes used both as Message.what and as the operateCode of request. Only DIRECTORY
     * and OPEN are acted on by requestHandler, and any other code falls through with no action.
     */
    public class UsbAllOp {
        // 操作代碼
        public static final int DIRECTORY = 0;// 瀏覽
        public static final int DOWN = 1;// 下載
        public static final int MOVE = 2;// 移動
        public static final int COPY = 3;// 複製
        public static final int DELETE = 4;// 刪除
        public static final int RENAME = 5;//重命名
        public static final int OPEN = 6;// txt
    }

    /**
     * Built with the no-argument Handler constructor, so it is tied to the looper of the thread
     * that creates the presenter. The chosen operation therefore runs there rather than inside the
     * cookie callback.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String path = (String) msg.obj;
            switch (msg.what) {
                case UsbAllOp.DIRECTORY:
                    requestDir(path);
                    break;
                case UsbAllOp.OPEN:
                    String info = msg.getData().getString("Info");
                    // what 0 is passed as the download id. The target folder is the default
                    // download folder and info is the file name.
                    openTxt(0, downloadSaveDefaultPath, path, info);
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };

    @Override
    public void request(int operateCode, String Path) {
        String info = "";
        request(operateCode, Path, info);
    }

    @Override
    public void request(int operateCode, String Path, String info) {
        String pwd = SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd");
        NoHttpRequestManager.requestCookie(mContext, "admin", pwd, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if (response != null) {
                    LogUtil.d("response", response.toString());
                    Gson gson = new Gson();
                    UsbDirectory usbDirectory = gson.fromJson(response.get(), UsbDirectory.class);
                    // The stok is stored before the message is posted, so requestDir and openTxt
                    // build their URLs with the new value.
                    if (usbDirectory.getCode() == 0) {
                        LogUtil.d("cookie", Constants.USB_COOKIE + Constants.USB_STOK);
                        Constants.USB_CGI_STOK = usbDirectory.getStok();
                        Message message = new Message();
                        message.what = operateCode;
                        message.obj = Path;
                        Bundle bundle = new Bundle();
                        bundle.putString("Info", info);
                        message.setData(bundle);
                        requestHandler.sendMessage(message);

                    } else {
                        // Non-zero codes pass the operation arguments along so that code 2 can
                        // replay them.
                        handleErrorCode(usbDirectory.getCode(), operateCode, Path, info);

                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On a transport failure only the loading dialog is hidden and the operation is
                // not attempted.
                mView.hideLoaddialog();
            }
        });

    }

    // 請求目錄
    @Override
    public void requestDir(String path) {
        // An empty stok means no cookie request has succeeded, so only the loading dialog is
        // hidden. A null path sends no request and changes no view state.
        if (!Constants.USB_CGI_STOK.isEmpty()) {
            if (path != null) {
                LogUtil.e("DIR", path);
                // The stok is appended directly to USB_IP, so stok abc gives USB_IP +
                // "abc/admin/datamanager/request".
                String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/request";
                // 目錄
                NoHttpRequestManager.requestDIR(mContext, url, "1", path, Constants.USB_COOKIE, new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) {
                        Gson gson = new Gson();
                        UsbDirectory usbDirectory = gson.fromJson(response.get().toString(), UsbDirectory.class);
                        // Browser clicks are re-enabled on every reply, success or failure, before
                        // the result code is checked.
                        mView.setBrowserCanClick(true);
                        LogUtil.d("response", response.toString());
                        int errorCode = usbDirectory.getCode();
                        if (errorCode == 0) {
                            mView.showDirectory(usbDirectory, path);
                        } else {
                            // Passing DIRECTORY and the path lets code 2 replay the listing. The
                            // name is null here, so the replay uses the two-argument request with
                            // empty info.
                            handleErrorCode(errorCode, UsbAllOp.DIRECTORY, path);
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<JSONObject> response) {
                        mView.hideLoaddialog();
                        mView.setBrowserCanClick(true);

                    }
                });
            }
        } else {
            mView.hideLoaddialog();
        }
    }

    // 處理錯誤代碼
    private void handleErrorCode(int code, int operateCode, String path) {
        handleErrorCode(code, operateCode, path, null);
    }

    /**
     * Hides the loading dialog for every code before acting. Code 1 refreshes the Wi-Fi basics and
     * shows the login dialog only when that fetch succeeds. Code 2 replays the request with the
     * same operation, path and name. Codes 3 to 7 each show a toast, 8 shows no devices, and other
     * codes do nothing more.
     */
    private void handleErrorCode(int code, int operateCode, String path, String name) {
        mView.hideLoaddialog();
        switch (code) {
            case 1:
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0501Parser parser = (Protocal0501Parser) result;
                        Constants.HAS_5G = parser.wifiDetail.length == 2;
                        mApp.setmSsid(parser.wifiDetail[0].ssid);
                        mView.showUnLoginDialog();
                        Constants.HAS_5G = parser.wifiDetail.length == 2;
                    }

                    @Override
                    public void onFailure(int retCode) {

                    }
                });

                break;
            case 2: // 需要重新认证cookie
                if (name == null) {
                    request(operateCode, path);
                } else {
                    request(operateCode, path, name);
                }
                break;
            case 3:
                CustomToast.ShowCustomToast(R.string.usb_tip_no_directory);
                break;
            case 4:
                CustomToast.ShowCustomToast(R.string.usb_tip_invalid_request);
                break;
            case 5:
                CustomToast.ShowCustomToast(R.string.usb_tip_same_name);
                break;
            case 6:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                break;
            case 7:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_not_supported);
                break;
            case 8:
                mView.showNoUsbDevices();
                break;

            default:
                break;

        }
    }

    /**
     * Opens the remote file currentPath/name, downloading it into fileFolder first when no local
     * copy exists. If the local target would resolve outside fileFolder, it hides the dialog and
     * returns without opening anything.
     */
    private void openTxt(final int what, final String fileFolder, String currentPath,
                         final String name) {
        LogUtil.e("fileFolder", fileFolder);
        // mkdirs also creates any missing parent folders. The handler passes this same folder as
        // fileFolder.
        File basefile = new File(downloadSaveDefaultPath);
        if (!basefile.exists()) {//判斷資料夾是否存在
            basefile.mkdirs();//創建資料夾
        }
        String frontUrl = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path=";
        String backUrl = "";
        try {
            // The whole remote path is encoded as one query value, so path /mnt/a with name b
            // c.txt becomes %2Fmnt%2Fa%2Fb+c.txt. Java always supports UTF-8, so the empty
            // fallback is not reached.
            backUrl = URLEncoder.encode(currentPath + "/" + name, "UTF-8");// utf-8编码
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String url = frontUrl + backUrl;
        final File file = new File(fileFolder + "/" + name);
        // This check runs before the existence test, so a name like ../x.txt is neither opened
        // from disk nor downloaded.
        if (!isInsideFolder(new File(fileFolder), file)) {
            mView.hideLoaddialog();
            return;
        }
        // An existing local copy is opened as it is, without fetching the file again.
        if (file.exists()) {
            openTxtFile(file);
        } else {
            NoHttpRequestManager.requestDownload(what, url, fileFolder, name, false, true,
                    Constants.USB_COOKIE, new DownloadListener() {

                        @Override
                        public void onCancel(int downloadWhat) {
                        }

                        @Override
                        public void onDownloadError(int downloadWhat, Exception e) {
                            mView.hideLoaddialog();
                        }

                        @Override
                        public void onFinish(int downloadWhat, String filePath) {
                            LogUtil.d("finish", "finish");
                            openTxtFile(new File(fileFolder + "/" + name));
                        }

                        @Override
                        public void onProgress(int downloadWhat, int progress, long fileCount, long speed) {
                            LogUtil.d("progress", progress + "-" + fileCount + "-" + speed);
                        }

                        @Override
                        public void onStart(int downloadWhat, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                        }
                    });
        }
    }

    /**
     * Compares canonical paths, which resolve .. segments and symbolic links. Because the
     * separator is appended, both the folder itself and a sibling such as download2 next to
     * download return false. An IOException while resolving also returns false.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath();
            String target = file.getCanonicalPath();
            return target.startsWith(base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    private void openTxtFile(File file) {
        mView.hideLoaddialog();
        Intent txtintent = new Intent(Intent.ACTION_VIEW);
        txtintent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets startActivity succeed from a context that is not an Activity, such as the
        // application context.
        txtintent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri = null;
        if (Build.VERSION.SDK_INT < 24) {
            uri = Uri.fromFile(file);
            txtintent.setDataAndType(uri, "application/*");
        } else {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            uri = mContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            txtintent.setDataAndType(uri, "application/*");
        }
        mContext.startActivity(txtintent);
    }

    @Override
    public void requestCookie() {

    }
}

/*
 * Drives the USB device screen by requesting a cookie from the router and then loading or ejecting
 * devices. Each list load first calls requestCookie with "admin" and the value read from
 * preferences under "usblogin"/"pwd". A JSON reply with code 0 stores its stok in the static
 * Constants.USB_CGI_STOK before the caller's listener is handed to the list request. Non-zero
 * codes and transport failures become view states and toasts. An eject with code 0 hides the popup
 * and reloads the list three seconds later through the same cookie-then-list path.
 */
package com.lanrobex.router.app.activity.Anew.Usb;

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
import com.yanzhenjie.nohttp.rest.Response;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;

public class UsbPresenter extends BaseModel implements UsbContract.Presenter {

    private final UsbContract.View mView;

    public UsbPresenter(UsbContract.View view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestCookie() {

    }

    /**
     * Hides the USB loading indicator for every code, then gives UI feedback. Code 1 fetches the
     * Wi-Fi basics and calls showUnLogin only once they arrive, so a failed fetch shows nothing.
     * Codes 3 to 7 each show one toast and 8 shows the no-devices state. Any other code, including
     * 2, adds nothing.
     */
    private void handleErrorCode(int code) {
        mView.hideUsbLoading();
        switch (code) {
            case 1:
                mRequestService.getWifiBasic(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0501Parser parser = (Protocal0501Parser) result;
                        // Two wifiDetail entries set HAS_5G to true and one entry sets it to
                        // false. The first entry's SSID is stored either way.
                        Constants.HAS_5G = parser.wifiDetail.length == 2;
                        mApp.setmSsid(parser.wifiDetail[0].ssid);
                        mView.showUnLogin();
                    }

                    @Override
                    public void onFailure(int retCode) {

                    }
                });
                break;
            case 4:
                CustomToast.ShowCustomToast(R.string.usb_tip_invalid_request);
                break;
            case 6:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                break;
            case 7:
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_not_supported);
                break;
            case 3:
                CustomToast.ShowCustomToast(R.string.usb_tip_no_directory);
                break;
            case 5:
                CustomToast.ShowCustomToast(R.string.usb_tip_same_name);
                break;
            case 8:
                mView.showNoUsbDevices();
                break;
            default:
                break;
        }
    }

    @Override
    public void requestUsbList(HttpListener listener) {
        String pwd = SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd");
        NoHttpRequestManager.requestCookie(mContext, "admin", pwd, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if (response != null) {
                    LogUtil.i("requestUsbList onSucceed", response.toString());
                    try {
                        Gson gson = new Gson();
                        UsbDirectory usbDirectory = gson.fromJson(response.get(), UsbDirectory.class);
                        // Code 0 stores the returned stok before the list request goes out. Any
                        // other code shows the no-devices state first, then lets handleErrorCode
                        // add its toast or prompt.
                        if (usbDirectory.getCode() == 0) {
                            LogUtil.d("cookie", Constants.USB_COOKIE + Constants.USB_STOK);
                            Constants.USB_CGI_STOK = usbDirectory.getStok();
                            NoHttpRequestManager.requestUsbList(mContext, listener);

                        } else {
                            mView.showNoUsbDevices();
                            handleErrorCode(usbDirectory.getCode());
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                        mView.showNoSupportLayout();
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                mView.showNoSupportLayout();
            }
        });
    }

    @Override
    public void requestEject(String action, String name, HttpListener<JSONObject> listener) {
        NoHttpRequestManager.requestUsbEject(mContext, action, name, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                LogUtil.e("response", response.toString());
                Gson gson = new Gson();
                UsbDirectory usbDirectory = gson.fromJson(response.get().toString(), UsbDirectory.class);
                // Eject codes differ from list codes. 0 hides the device popup and schedules a
                // reload, 1 shows the login view, and 9 shows the refusal dialog with the device
                // name. Every other code shows the uninstall-failed toast, and every non-zero
                // branch hides the uninstall dialog first.
                switch (usbDirectory.getCode()) {
                    case 0:
                        mView.hideUsbListPopupWindow();
                        // Reload the USB list after a short delay
                        Observable.timer(3000, TimeUnit.MILLISECONDS).subscribe(s -> {
                            LogUtil.e("开始", "kaishi");
                            requestUsbList(listener);
                        }, throwable -> {});
                        break;
                    case 1:
                        mView.hideUnInstallDialog();
                        mView.showUnLogin();
                        break;
                    case 9:
                        mView.hideUnInstallDialog();
                        mView.showUsbRejectDialog(name);
                        break;
                    default:
                        mView.hideUnInstallDialog();
                        CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_failed);
                        break;
                }

            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                LogUtil.i("---------卸載", "請求錯誤=" + response);
                mView.hideUnInstallDialog();
                CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_failed);
            }
        });
    }
}

/*
 * Drives the personal center screen's cloud account state and its local cleanup. start() reads the
 * stored cloud username to choose the logged-in or logged-out view, and on login copies the stored
 * credentials onto the application object. Logout shows the logged-out view at once and sends a
 * push unregister request. Either callback then blanks the stored credentials and nickname, resets
 * the device-server socket and switches the link type to local. The cache methods size or empty a
 * directory together with Fresco's caches, and saveQuestion keeps the fetched common-question JSON
 * in shared preferences.
 */
package com.lanrobex.router.app.activity.Anew.PersonalCenter;

import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.HttpResponseListener;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PersonalCenterPresenter extends BaseModel implements PersonalCenterContract.Presenter{

    private List<String>mListQ=new ArrayList<>();
    private List<String>mListA=new ArrayList<>();
    private final String ZH="zh";
    private final String TW="tw";
    private final String EN="en";
    String language;
    private final PersonalCenterContract.View mView;
    public PersonalCenterPresenter(PersonalCenterContract.View view) {
        super();
        mView = view;
    }

    @Override
    public void start() {
        // start() only runs the login-state check; pause() does nothing.
        autoLoginCloudAccount();
    }

    @Override
    public void pause() {

    }

    /**
     * 自动登录
     */
    @Override
    public void autoLoginCloudAccount(){
        // Only the username decides the view, so an empty stored password still counts as logged
        // in.
        String userName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        String passWord = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "password");

        if (!TextUtils.isEmpty(userName)){
            mView.showViewAccountLogin();

            //自动登录成功后更行登录信息
            mApp.setUsername(userName);
            mApp.setPassword(passWord);
        }else {
            mView.showViewAccountUnLogin();
        }
    }

    /**
     * 退出登陆
     */
    @Override
    public void logoutCloudAccount(){
        // The username is read here, before the view or either callback blanks it. The view
        // switches to logged-out before the unregister request answers. Both callbacks clear the
        // same local state, so the local logout completes whether the request succeeds or fails.
        String userName = SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username");
        mView.showViewAccountUnLogin();

        mRequestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH,
                userName, RegisterManager.getToken(mContext), "android",
                Utils.getLanguageAndLocation(), new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.e("wuwuwu","解绑成功");
                        mApp.setUsername("");
                        mApp.setPassword("");

                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, "");

                        // After local state is cleared, the device-server socket is reset and the
                        // link type falls back to local.
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        LogUtil.e("呵呵呵哒","反注册失败");
                        // Only the failure path copies the current username into the "log_out"
                        // preferences, and it does so before the username is blanked below.
                        SharedPreferencesUtils.saveSharedPrefrences("log_out", "username", SharedPreferencesUtils.getSharedPrefrences("cloud_login", "username"));
                        mApp.setUsername("");
                        mApp.setPassword("");

                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, "");

                    SocketManagerDevicesServer.getInstance().resetSocket();
                    NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                    }
                });


    }

    /**
     * 获取缓存大小
     */
    @Override
    public Long getCacheSize(File file) {
        long blockSize = 0;
            // Entries are listed only when file.length() is non-zero; otherwise only the Fresco
            // size counts. Nested directories are summed through getDirSize.
            if (file.length()!=0) {
                File[] fileList = file.listFiles();
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        blockSize += getDirSize(fileList[i]);
                    } else {
                        blockSize+= fileList[i].length();
                    }
                }
            }

        // Measuring also trims Fresco's disk caches first, so a call to this method shrinks them.
        // Example: a 1000-byte file, a subfolder holding 500 bytes and 2000 bytes of Fresco cache
        // give 3500.
        blockSize += getFrescoCatchSize();

        // A negative total is reported as 0.
        if (blockSize <= 0) {
            blockSize = 0;
        }

        return blockSize;
    }






    /**
     * 递归删除文件夹
     */
    @Override
    public boolean deleteFile(File file) {
        // Fresco's disk, combined and memory caches are cleared on every call, including each
        // recursive call made for a subdirectory.
        Fresco.getImagePipeline().clearDiskCaches();
        Fresco.getImagePipeline().clearCaches();
        Fresco.getImagePipeline().clearMemoryCaches();

        boolean status=true;
        // A null or empty directory counts as success. Only files are deleted; the directories
        // themselves, including the one passed in, are kept.
        if (file == null)
            return true;
        File[] files=file.listFiles();
        if (files==null||files.length==0){
            return true;
        }
        for (int i=0; i<files.length; i++){
            if (files[i].isDirectory()){
                // The &= keeps status false once any deletion fails, but the loop still goes on to
                // the remaining entries.
                status&=deleteFile(files[i]);
            }else {
                status&=files[i].delete();
            }
        }

        // True is returned only if every entry was handled successfully.
        return status;
    }


    /**
     * Sums file sizes recursively, with the same non-zero length check as getCacheSize.
     */
    private long getDirSize(File file) {
        long size = 0;
        if (file.length() != 0) {
            for (File f : file.listFiles()) {
                size += f.isDirectory() ? getDirSize(f) : f.length();
            }
        }
        return size;
    }

    /**
     * Trims the Fresco disk caches and returns their combined size.
     */
    private long getFrescoCatchSize(){
        // trimToMinimum runs before getSize, so the size reported is what is left after trimming.
        Fresco.getImagePipelineFactory().getMainFileCache().trimToMinimum();
        Fresco.getImagePipelineFactory().getSmallImageFileCache().trimToMinimum();
        long size=Fresco.getImagePipelineFactory().getSmallImageFileCache().getSize()+Fresco.getImagePipelineFactory().getMainFileCache().getSize();
        LogUtil.d("FrescoCathe:",size+"");
        return size;
    }


    /**
     * 把问题和答案存起来
     */
    @Override
    public void saveQuestion(){

        //存JsonObject
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api1.cloud.vendor.example/app/display_document/common_problem/v1", RequestMethod.GET);
        // Connect and read timeouts are both 20 seconds.
        request.setConnectTimeout(20 * 1000);
        request.setReadTimeout(20 * 1000);

        // The request sends "mesh" as the production parameter.
        request.add("production","mesh");
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                // The whole response object is stored as JSON text under QUESTION_KEY.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.JSON_OF_QUESTION_DIR, CommonKeyValue.QUESTION_KEY, response.get().toString());
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                // A failed fetch overwrites any earlier saved questions with an empty string.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.JSON_OF_QUESTION_DIR,CommonKeyValue.QUESTION_KEY,"");
            }
        }));
    }

}

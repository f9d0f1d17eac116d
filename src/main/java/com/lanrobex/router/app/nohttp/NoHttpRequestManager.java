/*
 * Builds and queues the app's HTTP calls to two back ends: the router's USB data-manager CGI paths
 * (session, disk list, eject, file listing and edits, upload, download) and a feedback server
 * whose single lua endpoint picks the action from a script field. Each method creates a NoHttp
 * request, fills in form parameters or a url-encoded body, and adds it to NoHttp's shared request
 * queue wrapped in HttpResponseListener, so replies arrive later on the caller's HttpListener.
 * Feedback calls take their URL from a stored preference, falling back to feedbackHost(), and some
 * attach the feedback session cookie kept by TenApplication.
 */
package com.lanrobex.router.app.nohttp;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.yanzhenjie.nohttp.Binary;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.download.DownloadRequest;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONObject;

public class NoHttpRequestManager {

    /**
     * Sent as the body type for every request whose fields are joined by Utils.map2Form, so the
     * server reads them as a UTF-8 HTML form.
     */
    public static final String contentType = "application/x-www-form-urlencoded; charset=UTF-8";

    /**
     * The feedback server; the system properties cloud.host and cloud.feedback.port point it at
     * another machine.
     */
    private static String feedbackHost() {
        // Integer.getInteger returns 1024 when the property is absent or not a valid integer. With
        // neither property set this yields feedback.example:1024, and with only
        // cloud.feedback.port=8080 it yields feedback.example:8080.
        return System.getProperty("cloud.host", "feedback.example") + ":" + Integer.getInteger("cloud.feedback.port", 1024);
    }

    /**
     * 获取cookie
     */
    public static void requestCookie(Context context, String username, String password, final HttpListener<String> callback) {
        // Uses the bare luci path without the Constants.USB_CGI_STOK segment that the other router
        // calls insert, and posts the username and password as form fields.
        String url = Constants.USB_IP + "/cgi-bin/luci/admin/datamanager/stok";

        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);

        HashMap<String, String> map = new HashMap<>();
        map.put("username", username);
        map.put("password", password);

        // Fields travel in a custom body built from the map rather than through request.add, so
        // their encoding is whatever Utils.map2Form produces, labelled with contentType.
        request.setDefineRequestBody(Utils.map2Form(map), contentType);

        // Every queue entry in this class except the download uses what=0, so a listener shared by
        // several of these requests cannot tell them apart by what.
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 获取共享路由器硬盘列表
     */
    public static void requestUsbList(Context context, final HttpListener<JSONObject> callback) {
        // Posts no fields; the only input is the path, which includes Constants.USB_CGI_STOK.
        String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/usblist";

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 弹出硬盘
     */
    public static void requestUsbEject(Context context, String action, String dev_name, final HttpListener<JSONObject> callback) {

        // action and dev_name go into a form body the same way as in requestCookie, and the reply
        // is parsed as a JSONObject.
        String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/usbeject";

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> map = new HashMap<>();
        map.put("action", action);
        map.put("dev_name", dev_name);

        request.setDefineRequestBody(Utils.map2Form(map), contentType);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));

    }

    /**
     * 获取文件列表
     */
    public static void requestDIR(Context context, String url, String op, String path, String Cookie, final HttpListener<JSONObject> callback) {
        // The caller passes the full URL, and op and path are the only fields sent.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> map = new HashMap<>();
        map.put("op", op);
        map.put("path", path);

        request.setDefineRequestBody(Utils.map2Form(map), contentType);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    public static void requestPlugInAllUnit(Context context, String url, String sn, String AuthKey, String cloud_account, HttpListener<JSONObject> callback) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        //加密SSL
        SSLContext sslContext = SSLContextUtil.getDefaultSLLContext();
        // getDefaultSLLContext may return null. In that case the request keeps NoHttp's default
        // socket factory and hostname check instead of the ones from SSLContextUtil.
        if (sslContext != null) {
            SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
            request.setHostnameVerifier(SSLContextUtil.HOSTNAME_VERIFIER);
            request.setSSLSocketFactory(sslSocketFactory);
        }

        // These fields use request.add, so NoHttp encodes them itself instead of taking a map2Form
        // body.
        request.add("script", "app_get_plugin_list");
        request.add("sn", sn);
        request.add("authkey", AuthKey);
        // cloud_account is sent only when NetWorkUtils reports a cloud-account link; for any other
        // link type the argument is left out even if it is non-null.
        if (NetWorkUtils.getmLinkType() == com.lanrobex.router.network.net.Constants.LinkType.CLOUD_ACCOUNT_LINK) {
            request.add("cloud_account", cloud_account);
        }

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }


    /**
     * 复制文件
     */
    public static void requestCopy(Context context, int what, int allowrename, String url, String op, String source, String dist, String Cookie, final HttpListener<JSONObject> callback) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        // Copy and move set 20-second read and connect timeouts (20000 ms), while listing, delete,
        // create and rename keep NoHttp's defaults.
        request.setReadTimeout(20000);
        request.setConnectTimeout(20000);

        HashMap<String, String> map = new HashMap<>();
        map.put("op", op);
        map.put("source", source);
        map.put("dist", dist);
        // allowrename is sent as decimal text, e.g. 1 becomes "1".
        map.put("allow_rename", String.valueOf(allowrename));

        request.setDefineRequestBody(Utils.map2Form(map), contentType);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 移动文件
     */
    public static void requestMove(Context context, String url, String op, String source, String dist, String Cookie, final HttpListener<JSONObject> callback) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.setReadTimeout(20000);
        request.setConnectTimeout(20000);

        HashMap<String, String> map = new HashMap<>();
        map.put("op", op);
        map.put("source", source);
        map.put("dist", dist);

        request.setDefineRequestBody(Utils.map2Form(map), contentType);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 删除文件
     */
    public static void requestDelete(Context context, String url, String op, String path, String Cookie, final HttpListener<JSONObject> callback) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        // This is the same op/path form as requestDIR and requestNewFile, so on the wire only the
        // URL and the op value passed by the caller distinguish these calls.
        HashMap<String, String> map = new HashMap<>();
        map.put("op", op);
        map.put("path", path);

        request.setDefineRequestBody(Utils.map2Form(map), contentType);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 新建文件夹
     */
    public static void requestNewFile(Context context, String url, String op, String path, String Cookie, final HttpListener<JSONObject> callback) {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> map = new HashMap<>();
        map.put("op", op);
        map.put("path", path);

        request.setDefineRequestBody(Utils.map2Form(map), contentType);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 重命名文件夹
     */
    public static void ruquestReName(Context context, String url, String op, String path, String newname, String Cookie, final HttpListener<JSONObject> callback) {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        HashMap<String, String> map = new HashMap<>();
        map.put("op", op);
        map.put("path", path);
        // newname is the third form field; otherwise the body matches the op/path form of
        // requestDelete.
        map.put("newname", newname);

        request.setDefineRequestBody(Utils.map2Form(map), contentType);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));

    }


    /**
     * 下载
     */
    public static DownloadRequest requestDownload(int what, String url, String fileFolder, String filename, boolean isRange, boolean isDeleteOld, String Cookie, DownloadListener downloadListener) {
        // isRange and isDeleteOld are passed straight to NoHttp, which uses them to decide whether
        // to resume a partial file and whether to remove an existing one.
        DownloadRequest downloadRequest = NoHttp.createDownloadRequest(url, RequestMethod.GET, fileFolder, filename, isRange, isDeleteOld);

        // Unlike the other calls, this one goes on NoHttp's download queue with the caller's what.
        // The request is returned so the caller can keep it and cancel it.
        NoHttp.getDownloadQueueInstance().add(what, downloadRequest, downloadListener);

        return downloadRequest;
    }

    /**
     * 上传
     */
    public static Request<String> requestUpload(Context context, String url, String target, Binary binary, String Cookie, final HttpListener<String> callback) {

        /**
         * 获取string请求
         */
        Request<String> request = NoHttp.createStringRequest(url, RequestMethod.POST);
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.addHeader("aaaaa", request.getContentType());
        // The file part, target and filename are added as request parameters, and the binary's own
        // name is sent again as filename.
        request.add("file", binary);
        request.add("target", target);
        request.add("filename", binary.getFileName());

        // Logs only the lengths of the file name and the target, not their text.
        LogUtil.e("length", binary.getFileName().length() + "");
        LogUtil.e("length", target.length() + "");


        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
        // The request is returned after queueing so the caller keeps a handle to it while the
        // upload runs.
        return request;
    }

    /**
     * 图片请求
     */
    public static void requestImage(String imageUrl, OnResponseListener<Bitmap> imageListener) {
        // The Bitmap reply goes directly to the given OnResponseListener without
        // HttpResponseListener, so failures here are not logged by it.
        Request<Bitmap> request = NoHttp.createImageRequest(imageUrl);
        NoHttp.getRequestQueueInstance().add(0, request, imageListener);
    }

    /**
     * 获取用户反馈
     */
    public static void requestFbListData(Context context, String name, String authKey, HttpListener<JSONObject> httpListener) {
        String defultURL = "http://" + feedbackHost() + "/data/lua";
        SharedPreferences preferences = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        // A saved "ip" entry in the FeedBackIP preferences replaces the whole URL, not just the
        // host. The default from feedbackHost() is used only when no entry exists.
        String url = preferences.getString("ip", defultURL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        // The lua endpoint picks its action from script. Every feedback call except the evaluation
        // one also sends type yonghu.
        request.add("script", "rd_get_msg");
        request.add("type", "yonghu");
        request.add("name", name);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }

    /**
     * 获取用户反馈单聊天记录(第一次加载)
     */
    public static void requestFbIDListData(Context context, String ID, String count, HttpListener<JSONObject> httpListener) {
        String defultURL = "http://" + feedbackHost() + "/data/lua";
        SharedPreferences preferences = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        String url = preferences.getString("ip", defultURL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        // Unlike requestFbListData, the chat-history calls send the feedback session from
        // TenApplication as a Cookie header.
        request.addHeader("Cookie", TenApplication.getApplication().getmFeedbackSession());
        request.add("script", "rd_search");
        request.add("type", "yonghu");
        request.add("id", ID);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));

    }

    /**
     * 获取用户反馈单聊天记录（加载更多所有）
     */
    public static void requestFbIDBeforListData(Context context, String ID, String updateTime, String count, HttpListener<JSONObject> httpListener) {
        String defultURL = "http://" + feedbackHost() + "/data/lua";
        SharedPreferences preferences = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        String url = preferences.getString("ip", defultURL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        request.addHeader("Cookie", TenApplication.getApplication().getmFeedbackSession());
        request.add("script", "rd_search");
        request.add("type", "yonghu");
        request.add("id", ID);
        // before and cnt are the two fields that set this call apart from the first-load request;
        // requestFbIDAfterListData sends after instead.
        request.add("before", updateTime);
        request.add("cnt", count);

        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }

    /**
     * 获取用户反馈单聊天记录（加载最新的所有）
     */
    public static void requestFbIDAfterListData(Context context, String ID, String updateTime, HttpListener<JSONObject> httpListener) {
        String defultURL = "http://" + feedbackHost() + "/data/lua";
        SharedPreferences preferences = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        String url = preferences.getString("ip", defultURL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.addHeader("Cookie", TenApplication.getApplication().getmFeedbackSession());
        request.add("script", "rd_search");
        request.add("type", "yonghu");
        request.add("id", ID);
        request.add("after", updateTime);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(httpListener));
    }

    /**
     * 提交反馈数据,带图片
     */
    public static void requestAddFb(Context context, String ID, String username, String content, Binary binary, HttpListener<JSONObject> callback) {
        String defultURL = "http://" + feedbackHost() + "/data/lua";
        SharedPreferences preferences = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        String url = preferences.getString("ip", defultURL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("script", "rd_add");
        request.add("type", "yonghu");
        // Integer.valueOf throws NumberFormatException for a null or non-numeric ID, before
        // anything is queued. An ID of 0 or below omits the id field, e.g. "0" sends none and "15"
        // sends id=15.
        if (Integer.valueOf(ID) > 0) {
            request.add("id", ID);
        }
        request.add("name", username);
        request.add("content", content);
        // The binary is sent as part file0, the same name the multi-image methods use for their
        // first image.
        request.add("file0", binary);
        request.add("soft_ver", Utils.getPackageVersionName());
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }

    /**
     * 提交反馈数据,带多张图片
     */
    public static void requestUploadPictureFb(Context context, String ID, String username, String content, ArrayList<String> fileImageList, HttpListener<JSONObject> callback) {
        String defultURL = "http://" + feedbackHost() + "/data/lua";
        SharedPreferences preferences = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        String url = preferences.getString("ip", defultURL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.add("script", "rd_add");
        request.add("type", "yonghu");
        if (Integer.valueOf(ID) > 0) {
            request.add("id", ID);
        }

        // An empty or null username is sent as anonymity.
        request.add("name", TextUtils.isEmpty(username) ? "anonymity" : username);

        // Each path becomes a part named file plus its index, e.g. three paths give file0, file1
        // and file2. An empty list sends no file parts.
        for (int i = 0; i < fileImageList.size(); i++) {
            Binary binary = new FileBinary(new File(fileImageList.get(i)));
            request.add("file" + String.valueOf(i), binary);
        }
        request.add("content", content);
        request.add("soft_ver", Utils.getPackageVersionName());
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));

    }

    /**
     * 提交反馈数据,带多张图片(有联系方式)
     */
    public static void requestUploadPictureFb(Context context, String ID, String username, String content, String contact, ArrayList<String> fileImageList, HttpListener<JSONObject> callback) {
        String defultURL = "http://" + feedbackHost() + "/data/lua";
        SharedPreferences preferences = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        String url = preferences.getString("ip", defultURL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        request.add("script", "rd_add");
        request.add("type", "yonghu");
        // contact_way is the only extra field over the other overload, and it is added without an
        // empty check.
        request.add("contact_way", contact);
        if (Integer.valueOf(ID) > 0) {
            request.add("id", ID);
        }

        request.add("name", TextUtils.isEmpty(username) ? "anonymity" : username);

        for (int i = 0; i < fileImageList.size(); i++) {
            Binary binary = new FileBinary(new File(fileImageList.get(i)));
            request.add("file" + String.valueOf(i), binary);
        }
        request.add("content", content);
        request.add("soft_ver", Utils.getPackageVersionName());
        // Multipart form encoding is turned on explicitly here, while the overload without contact
        // leaves that choice to NoHttp.
        request.setMultipartFormEnable(true);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));

    }

    /**
     * 提交用户反馈评价
     */
    public static void requestEvaluateFb(Context context, String ID, String feedback, HttpListener<JSONObject> callback) {
        String defultURL = "http://" + feedbackHost() + "/data/lua";
        SharedPreferences preferences = context.getSharedPreferences("FeedBackIP", Context.MODE_PRIVATE);
        String url = preferences.getString("ip", defultURL);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);

        // Sends no type field, unlike the other feedback calls, and carries the feedback session
        // cookie.
        request.addHeader("Cookie", TenApplication.getApplication().getmFeedbackSession());
        request.add("script", "rd_feedback");
        request.add("feedback", feedback);
        request.add("id", ID);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(callback));
    }
}

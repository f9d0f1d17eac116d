/*
 * Sends user feedback text, contact details and image paths through an upload request and reports
 * progress and outcome back to the view, which it registers itself on at construction. getIp
 * resolves the feedback host and caches an upload URL in the "FeedBackIP" preferences under "ip".
 * A failed upload removes that key so the next getIp call resolves again.
 */
package com.lanrobex.router.app.activity.Anew.FeedBack;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.NoHttpRequestManager;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.ImageToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.yanzhenjie.nohttp.rest.Response;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedBackPresenter extends BaseModel implements FeedBackContract.Presenter {

        FeedBackContract.View mView;
        /**
         * Written by the resolver thread in getIp and read after the join; stays null if
         * resolution fails or has not finished.
         */
        private InetAddress ip;

        public FeedBackPresenter(FeedBackContract.View view)
        {
            this.mView = view;
            mView.setPresenter(this);
        }


    /**
     * Nothing runs on start or pause; work begins only when the view calls feedback, getIp or
     * upLoadLog.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void feedback(String content,String contact,ArrayList<String> fileImage) {
        // Empty text only shows a tip; text or contact that fails validation sends no request and
        // shows nothing here.
        if (content.equals("")) {
            CustomToast.ShowCustomToast(R.string.feedback_by_email_tip_empty_feedback);
        } else if (DetectedDataValidation.VerifyFeedbackContent(content) && DetectedDataValidation
                .VerifyFeedbackContact(contact)) {

            // The progress dialog opens before the request, and both callbacks dismiss it first.
            mView.showFbDialog();

            NoHttpRequestManager.requestUploadPictureFb(mContext, "-1", mApp.getUsername(), content, contact, fileImage, new HttpListener<JSONObject>(){

                @Override
                public void onSucceed(int what, Response<JSONObject> response) {
                    LogUtil.e("response",response.toString());
                    mView.dismissFbDialog();
                    JSONObject jsonObject = response.get();
                    // Defaults to empty so a missing or unparsable "error" field is treated as
                    // failure.
                    String error = "";
                    try {
                         error = jsonObject.getString("error");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Only this exact string from the server counts as success; any other value
                    // shows the failure toast.
                    if(error.equals("成功"))
                    {
                        Log.i("feedback"," on response String" + response.toString());

                        Toast toast = ImageToast.CreateImageToast(mContext,R.mipmap.feedback_icon_success,
                                mApp.getString(R.string.feedback_tip_complete));
                        toast.show();
                        mView.feedbackSuccess();

                    }else {
                        CustomToast.ShowCustomToast(R.string.feed_back_failed_title);
                    }
                }

                @Override
                public void onFailed(int what, Response<JSONObject> response) {
                    LogUtil.e("error_response",response.toString());
                    mView.dismissFbDialog();
                    CustomToast.ShowCustomToast(R.string.feed_back_failed_title);
                    // Drops the cached upload URL so the next getIp call resolves the host again
                    // rather than reusing the stored one.
                    SharedPreferences preferences = mContext.getSharedPreferences("FeedBackIP", mContext.MODE_PRIVATE);

                    SharedPreferences.Editor editor = preferences.edit();
                    editor.remove("ip");
                    editor.apply();
                }


            }) ;
        }
    }

    @Override
    public void getIp() {
        SharedPreferences preferences = mContext.getSharedPreferences("FeedBackIP", mContext.MODE_PRIVATE);

        // Resolve the feedback server once and cache its upload URL
        if(!preferences.contains("ip")) {
            // The lookup runs on its own thread so the wait for it can be capped with join.
            Thread mDnsThread = new Thread(new Runnable() {

                @Override
                public void run() {


                    try {
                        ip = InetAddress.getByName("support.feedback.example");

                    } catch (UnknownHostException e) {
                        e.printStackTrace();
                    }                }
            });
            mDnsThread.start();

            try {

                // Blocks the caller for at most 3000 ms; if the lookup has not finished, ip may
                // still be null and no key is stored, so a later call retries.
                mDnsThread.join(3000);
                SharedPreferences.Editor editor = preferences.edit();
                if (ip != null) {
                    editor.putString("ip", "http://" + ip.getHostAddress() + ":1024/data/lua");
                }
                editor.apply();

            } catch (InterruptedException e) {
                // An interruption skips the write, leaving the key absent for a later retry.
                e.printStackTrace();
            }
        }

    }

    @Override
    public void upLoadLog() {
        // Both callbacks are empty, so the outcome of the log upload has no visible effect.
        mRequestService.GetDiagLogUpload(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int error) {

            }
        });
    }
}

/*
 * Feedback form fragment that gathers a message, a contact, up to four screenshots and an optional
 * log upload, and passes them to the presenter. Screenshots come from the album or the camera and
 * are compressed, saved as JPEG under the app's external download/image folder, and recorded in
 * the static fileImage path list. Thumbnail slots are built in code, and fileImage,
 * pictureViewList, layoutList and deleteList must stay index-aligned. Each slot's tag holds its
 * index. Runtime permission requests go through PermissionHelper, with permissionType recording
 * whether the album or the camera asked.
 */
package com.lanrobex.router.app.activity.Anew.FeedBack;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.ImageCompress;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.permission.PermissionHelper;
import com.lanrobex.router.app.util.permission.PermissionInterface;
import com.lanrobex.router.app.util.permission.PermissionUtil;
import com.lanrobex.router.app.view.ActionSheet;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoadingDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FeedBackFragment extends BaseFragment implements FeedBackContract.View, View.OnClickListener, PermissionInterface {

    private static final String TAG = "FeedBackFragment";
    /**
     * Root folder for saved screenshots. Every image file goes into its image subfolder.
     */
    private final String PATH = TenApplication.getApplication().getExternalFilesDir("download").getAbsolutePath();
    @Bind(R.id.help_feedback_et_contact)
    EditText fbContactEt;
    @Bind(R.id.help_feedback_et_content)
    EditText fbContentEt;
    @Bind(R.id.help_feedback_btn_submit)
    Button mBtnSubmit;
    @Bind(R.id.checkBox)
    CheckBox checkBox;
    @Bind(R.id.picture_layout)
    LinearLayout pictureLayout;
    @Bind(R.id.tv_left_num)
    TextView tvLeftNum;

    /**
     * These values are stored in permissionType and double as the permission request codes.
     * permissionType starts at 0 until a request is made.
     */
    private static final int STORAGE_PERMISSION = 1, CAMERA_PERMISSION = 2;
    private FeedBackContract.Presenter presenter;
    private Dialog mFbDialog;
    /**
     * Static, so it is shared by every instance of this fragment. It holds one path per filled
     * slot, and its size is the image count, at most 4.
     */
    private static ArrayList<String> fileImage = new ArrayList<>();
    /**
     * Static so the camera output path chosen in openCamera is still available when the result
     * comes back to showCameraBitmap.
     */
    private static String temCameraFileName = "";
    /**
     * Slot containers in on-screen order. When fewer than four images exist, the last entry is the
     * empty add slot.
     */
    private List<View> layoutList = new ArrayList<>();
    private List<ImageView> pictureViewList = new ArrayList<>();
    private List<View> deleteList = new ArrayList<>();
    private String ID;
    /**
     * Delivers the measured width from initPictureLayout to addPictureLayout, which builds the
     * first slot at index 0.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            addPictureLayout(msg.arg1,0);
        }
    };
    /**
     * Width of pictureLayout in dp. It stays 0 until the post in initPictureLayout runs.
     */
    private int pictureLayoutWidth = 0;
    private TextView textImageDescView;
    /**
     * Character limit used for the remaining-count label.
     */
    private final int maxNum = 500;
    private String mLan = "";
    private PermissionHelper permissionHelper;
    private int permissionType = 0;
    Uri cameraUri;

    /**
     * The presenter object is not kept here. The presenter field is set only when setPresenter is
     * called.
     */
    public FeedBackFragment() {
        new FeedBackPresenter(this);
    }

    /**
     * Builds one square slot at the given index, with a placeholder image and a hidden delete
     * badge, and appends it to pictureLayout. The width is in dp. It is reduced by 10 and capped
     * at 332, and a quarter of that minus 10 is the slot size, so four slots fit in a row. For
     * example, width 360 gives w 332, slot 73 dp and image 64 dp. Width 300 gives w 290, slot 72 -
     * 10 = 62 dp and image 53 dp.
     */
    private void addPictureLayout(int width, int position) {
        int w = width - 10;
        w = (w > 332)?332:w;
        int layoutWH = (w)/4 - 10;
        int imageWidgetWH = layoutWH - 9;

        RelativeLayout relativeLayout = new RelativeLayout(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Utils.dip2px(mContext,layoutWH), Utils.dip2px(mContext,layoutWH));
        layoutParams.setMargins(0,0,Utils.dip2px(mContext,10),0);
        relativeLayout.setLayoutParams(layoutParams);

        ImageView imageViewCover = new ImageView(mContext);
        RelativeLayout.LayoutParams imageViewParams = new RelativeLayout.LayoutParams(Utils.dip2px(mContext,imageWidgetWH),Utils.dip2px(mContext,imageWidgetWH));
        imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        imageViewParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        imageViewCover.setLayoutParams(imageViewParams);
        imageViewCover.setImageResource(R.mipmap.feedback_icon_add_picture);
        imageViewCover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The index in pictureViewList matches the slot index, so onActivityResult can put
        // thumbnail i into view i.
        pictureViewList.add(imageViewCover);
        relativeLayout.addView(imageViewCover);

        // The hint text view is created once and reused. It is detached and re-added as slots
        // change.
        if(textImageDescView == null) {
            textImageDescView = new TextView(mContext);
            RelativeLayout.LayoutParams textview = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
            // Left margin pushes the hint past the first slot's image plus spacing, so it sits
            // beside the empty add slot.
            textview.setMargins(Utils.dip2px(mContext, imageWidgetWH + 8 + 11), 0, 0, 0);
            textImageDescView.setLayoutParams(textview);
            textImageDescView.setGravity(Gravity.CENTER_VERTICAL);
            textImageDescView.setTextSize(14);
            textImageDescView.setTextColor(getResources().getColor(R.color.mesh_hint_color));
            textImageDescView.setText(R.string.feedback_question_screenshot);
        }

        ImageView imageViewDelete = new ImageView(mContext);
        RelativeLayout.LayoutParams imageViewParams1 = new RelativeLayout.LayoutParams(Utils.dip2px(mContext,17),Utils.dip2px(mContext,17));
        imageViewParams1.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        imageViewParams1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        imageViewDelete.setLayoutParams(imageViewParams1);
        imageViewDelete.setImageResource(R.mipmap.feedback_icon_delete);
        imageViewDelete.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageViewDelete.setVisibility(View.GONE);
        // The badge's tag is the index it removes. Tags are renumbered after every removal so they
        // keep matching list positions.
        imageViewDelete.setTag(position);
        imageViewDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes entry `position` from all four parallel lists and the view tree, then
                // renumbers the tags. For example, deleting index 1 of images [a,b,c] leaves [a,c]
                // with tags 0,1 and the add slot at tag 2.
                int position = (int)v.getTag();
                pictureLayout.removeView(layoutList.get(position));
                pictureViewList.remove(position);
                layoutList.remove(position);
                deleteList.remove(position);
                fileImage.remove(position);
                for(int i=0; i<deleteList.size(); i++){
                    deleteList.get(i).setTag(i);
                }
                for(int i=0; i<layoutList.size(); i++){
                    layoutList.get(i).setTag(i);
                }
                // A count of 3 after removal means it was 4 before, so no add slot existed. One is
                // appended at index 3.
                if(fileImage.size()==3){
                    addPictureLayout(pictureLayoutWidth, 3);
                }
                // With no images left, only the add slot remains, and the hint is shown beside it
                // again.
                if(fileImage.size()==0){
                    pictureLayout.addView(textImageDescView);
                }
            }
        });
        deleteList.add(imageViewDelete);
        relativeLayout.addView(imageViewDelete);

        relativeLayout.setTag(position);
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = (int)v.getTag();
                // Only the last slot opens the picker, and only while fewer than four images are
                // stored. Filled slots ignore taps.
                if(position == (layoutList.size()-1) && fileImage.size() < 4) {
                    if (Utils.isHasSD()) {
                        // The image folder is created before choosing a source, because both album
                        // and camera results are written there.
                        File dir = new File(PATH + "/image");
                        if (!dir.exists()) {
                            if (!dir.mkdirs()) {
                                CustomToast.ShowCustomToast(R.string.creat_file_failed);
                                return;
                            }
                        }
                        showActionSheet();
                    } else {
                        CustomToast.ShowCustomToast(R.string.no_sd);
                    }
                }
            }
        });
        // Long-press on a filled slot removes it the same way the delete badge does. Returning
        // true consumes the event so no click follows.
        relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = (int)v.getTag();
                // the empty "add picture" slot holds no image
                if (position >= fileImage.size()) {
                    return true;
                }
                pictureLayout.removeView(layoutList.get(position));
                pictureViewList.remove(position);
                layoutList.remove(position);
                deleteList.remove(position);
                fileImage.remove(position);
                for(int i=0; i<deleteList.size(); i++){
                    deleteList.get(i).setTag(i);
                }
                for(int i=0; i<layoutList.size(); i++){
                    layoutList.get(i).setTag(i);
                }
                if(fileImage.size()==3){
                    addPictureLayout(pictureLayoutWidth, 3);
                }
                if(fileImage.size()==0){
                    pictureLayout.addView(textImageDescView);
                }
                return true;
            }
        });

        layoutList.add(relativeLayout);
        pictureLayout.addView(relativeLayout);
        // The hint is removed and re-added only for index 0, so it appears only while the first
        // slot is the lone empty one.
        pictureLayout.removeView(textImageDescView);
        if(position==0) {
            pictureLayout.addView(textImageDescView);
        }
    }


    private void initPictureLayout(){
        // Clears images left in the static list by an earlier instance, because the slots are
        // rebuilt from scratch.
        if (fileImage != null) fileImage.clear();
        // The display size is only logged. The slot width comes from pictureLayout itself.
        WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        int width = wm.getDefaultDisplay().getWidth();
        int height = wm.getDefaultDisplay().getHeight();
        Log.e("layout","width"+width+"height:"+height);
        // post() runs after layout, so getWidth() returns the measured size instead of 0. It is
        // converted to dp and passed through the handler to build slot 0.
        pictureLayout.post(new Runnable() {
            @Override
            public void run() {
                int width = pictureLayout.getWidth();
                int height = pictureLayout.getHeight();
                Log.e("layout1","width"+width+"height:"+height);
                pictureLayoutWidth = Utils.px2dip(mContext,pictureLayout.getWidth());
                Message message = new Message();
                message.arg1 = pictureLayoutWidth;
                handler.sendMessage(message);
            }
        });
        mBtnSubmit.setOnClickListener(this);
    }

    private void initView() {

        // The helper is created only when storage or camera permission is missing. Otherwise
        // permissionHelper stays null.
        if(!PermissionUtil.hasPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE) || !PermissionUtil.hasPermission(mContext,Manifest.permission.CAMERA)){
            permissionHelper = new PermissionHelper(getActivity(), this, this);
        }
        // For zh and tw the contact hint is the generic one. Other languages get the English hint,
        // and their contact is later checked as an email in onClick.
        if(mLan.equals("zh")|| mLan.equals("tw")) {
            fbContactEt.setHint(R.string.feedback_hint_contact);
        }else {
            fbContactEt.setHint(R.string.feedback_hint_contact_en);
        }

        fbContentEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                LogUtil.e(s.toString(), start+"-"+count+"-"+after);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                LogUtil.e(s.toString(), start+"-"+before+"-count");
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Submit is enabled only when the trimmed text is non-empty. The remaining count
                // uses the untrimmed length, so 120 characters shows 380.
                int charSum=s.toString().trim().length();
                if(charSum>0){
                    mBtnSubmit.setEnabled(true);
                }else{
                    mBtnSubmit.setEnabled(false);
                }
                tvLeftNum.setText(""+(maxNum - s.length()));
                ((HelpFeedBackActivity)getActivity()).setSaveBtnEnable(s.toString().length() != 0);
                LogUtil.e("editable", s.toString());
            }
        });
    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void dismissFbDialog() {
        // The dialog is dismissed only when it exists, is showing and the activity is not
        // finishing.
        if (mFbDialog != null && mFbDialog.isShowing() && !getActivity().isFinishing()) {
            mFbDialog.dismiss();
        }
    }

    @Override
    public void feedbackSuccess() {
        // After a successful send, every list and field is reset. The first empty slot is rebuilt
        // at index 0, and that also restores the hint that removeAllViews took away.
        fileImage.clear();
        if(pictureLayout != null) {
            pictureLayout.removeAllViews();
            pictureViewList.clear();
            layoutList.clear();
            deleteList.clear();
            fileImage.clear();
            fbContentEt.setText("");
            fbContactEt.setText("");
            addPictureLayout(pictureLayoutWidth, 0);
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_feedback;
    }

    @Override
    public String[] getPermissions() {
        // A camera request also needs storage access because the photo is written to a file.
        // READ_EXTERNAL_STORAGE is added only from API 16 (JELLY_BEAN).
        if (permissionType == CAMERA_PERMISSION){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
               return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                 Manifest.permission.CAMERA};
            }else{
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA};
            }
        }else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
                };
            }else{
                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            }
        }

    }

    @Override
    public int getPermissionsRequestCode() {
        // Returns 1 for storage or 2 for camera, so the result callback can tell which action to
        // resume.
        return permissionType;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The language must be read before initView, which picks the contact hint from it.
        mLan = Utils.getLanguageForPlugin();
        presenter.getIp();
        initView();
        initPictureLayout();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.i("FeedbackActivity", requestCode + " " + resultCode + " " + data);
        // Request code 0 is the album and 1 is the camera. On success each helper has already
        // appended a new path to fileImage. A false return stops here, so no new slot is added.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0) {
                if (!showPictureBitmap(data)) {
                    return;
                }
            }
            if (requestCode == 1) {
                if (!showCameraBitmap(data)) {
                    return;
                }
            }

            ImageCompress imageCompress = new ImageCompress();
            // With n images, layoutList has n slots, so the new add slot goes at index n. For
            // example, after the first image the add slot is at index 1. After the fourth image
            // layoutList already has 4 entries and no add slot is created.
            if(layoutList.size()<4){
                addPictureLayout(pictureLayoutWidth, layoutList.size());
            }
            // Every thumbnail is reloaded from its saved file, compressed to the screen size, and
            // its delete badge is shown.
            for (int i =0; i<fileImage.size(); i++){
                ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
                options.maxWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
                options.maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
                options.url = fileImage.get(i);
                LogUtil.i("fileImage"+i, fileImage.get(i));
                ImageView imageView = pictureViewList.get(i);
                ImageView imageViewDelete = (ImageView) deleteList.get(i);
                imageViewDelete.setVisibility(View.VISIBLE);
                Bitmap compressedBitmap = imageCompress.compressFromUrl(mContext, options);
                imageView.setImageBitmap(compressedBitmap);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.help_feedback_btn_submit:
                // Outside zh and tw, the contact must pass the email check before submitting. zh
                // and tw submit without the check.
                if((!mLan.equals("zh") && !mLan.equals("tw")) && (!DetectedDataValidation.VerifyEmail(fbContactEt.getText().toString()))){
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_email_invalid);
                }else {
                    saveFeedback();
                }
                break;
            default:
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to the helper, which calls requestPermissionsSuccess or
        // requestPermissionsFail.
        permissionHelper.requestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestPermissionsFail() {
        // Only a storage denial shows a message. A camera denial is silent.
        if (permissionType == STORAGE_PERMISSION){
            CustomToast.ShowCustomToast(R.string.no_sd_permission);
        }
    }

    @Override
    public void requestPermissionsSuccess() {
        // After permission is granted, the action that asked for it is resumed.
        if (permissionType == CAMERA_PERMISSION){
            openCamera();
        }else if(permissionType == STORAGE_PERMISSION){
            openPhoneAlbum();
        }
    }

    @Override
    public void saveFeedback() {
        if (null != fbContentEt) {
            // Sends the saved JPEG paths, not the original images.
            presenter.feedback(fbContentEt.getEditableText().toString(), fbContactEt.getEditableText().toString(),
                    fileImage);
            // The log upload is a separate presenter call, made only when the box is ticked.
            if (checkBox.isChecked()) {
                presenter.upLoadLog();
            }
        }
    }

    @Override
    public void setPresenter(FeedBackContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showActionSheet() {

        ActionSheet.showSheet(mContext, index -> {
            // Sheet index 0 is the album, 1 is the camera and 2 is cancel.
            switch (index) {
                case 0:
                    if(PermissionUtil.hasPermission(mContext,Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        openPhoneAlbum();
                    }else {
                        permissionType = STORAGE_PERMISSION;
                        permissionHelper.requestPermissions();
                    }
                    break;
                case 1:
                    // The camera needs both camera and storage permission. The album needs only
                    // storage.
                    if(PermissionUtil.hasPermission(mContext,Manifest.permission.CAMERA) && PermissionUtil.hasPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                        openCamera();
                    }else {
                        permissionType = CAMERA_PERMISSION;
                        permissionHelper.requestPermissions();
                    }
                    break;
                case 2:
                    CustomToast.ShowCustomToast(R.string.cancel);
                    break;
            }
        }, new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {

            }
        });
    }

    private void openCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = null;
        Calendar c = Calendar.getInstance();
        // Calendar.MONTH is 0-based, hence the +1. The millisecond suffix makes each name unique.
        String datetime = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE) + "-"
                + System.currentTimeMillis();
        String fileName = datetime + ".jpg";
        String path = PATH + "/image/" + fileName;
        temCameraFileName = path;
        File file = new File(path);

        // Before API 24 a plain file URI is passed. From API 24 to 28 the path is registered in
        // MediaStore. From API 29 on, a FileProvider URI with the app's authority is used.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N){
            uri = Uri.fromFile(file);
        }else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q){
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }else {
            uri = FileProvider.getUriForFile(mContext, "com.lanrobex.router.app.fileprovider", file);
            cameraUri = uri;
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Request code 1 routes the result to showCameraBitmap.
        startActivityForResult(intent, 1);
    }

    private void openPhoneAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 0 routes the result to showPictureBitmap.
        startActivityForResult(intent, 0);
    }

    @Override
    public boolean showCameraBitmap(Intent data) {
        ImageCompress imageCompress = new ImageCompress();
        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
        options.maxWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        options.maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // Reads the photo back from the path stored in openCamera. The intent data is not used.
        options.url = temCameraFileName;
        Bitmap compressedBitmap = imageCompress.compressFromUrl(mContext, options);

        if (compressedBitmap != null) {
            Calendar c = Calendar.getInstance();
            String datetime = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE) + "-"
                    + System.currentTimeMillis();
            String fileName = datetime + ".jpg";
            String path = PATH + "/image/" + fileName;
            // The path is added before writing, so the slot lists line up with fileImage. Write
            // errors are only printed, and true is still returned.
            fileImage.add(path);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(path);
                // Re-encodes at JPEG quality 50 into a new file, separate from the camera's
                // original.
                if (compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)) {
                    try {
                        out.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else {
            CustomToast.ShowCustomToast(R.string.feed_back_error_tip);
            return false;
        }
    }

    @Override
    public void showFbDialog() {
        // The loading dialog is created once and reused, and it is not shown while the activity is
        // finishing.
        if (null == mFbDialog) {
            mFbDialog = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.submit_wait));
        }

        if (!getActivity().isFinishing()) {
            mFbDialog.show();
        }
    }

    @Override
    public boolean showPictureBitmap(Intent data) {
        /** Step 1: get uri. */
        Uri originalUri = data.getData();
        Log.d("uri", ""+data.getData());
        // A result without a URI adds nothing, and onActivityResult returns early.
        if (originalUri == null)
            return false;

        /** Step 2: compress bitmap and show. */
        ImageCompress imageCompress = new ImageCompress();
        ImageCompress.CompressOptions options = new ImageCompress.CompressOptions();
        options.uri = originalUri;
        options.maxWidth = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        options.maxHeight = getActivity().getWindowManager().getDefaultDisplay().getHeight();
        // The picked image is decoded through its content URI and limited to the screen size.
        Bitmap compressedBitmap = imageCompress.compressFromUri(mContext, options);

        if (compressedBitmap != null) {
            Calendar c = Calendar.getInstance();
            String datetime = c.get(Calendar.YEAR) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.DATE) + "-"
                    + System.currentTimeMillis();
            String fileName = datetime + ".jpg";
            String path = PATH + "/image/" + fileName;
            LogUtil.e("fileName", path);
            // Saved under a fresh timestamped name, the same way as in showCameraBitmap.
            fileImage.add(path);
            FileOutputStream out = null;
            try {
                out = new FileOutputStream(path);
                if (compressedBitmap.compress(Bitmap.CompressFormat.JPEG, 50, out)) {
                    try {
                        out.flush();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            return true;
        } else {
            CustomToast.ShowCustomToast(mApp.getString(R.string.feed_back_error_tip));
            return false;
        }
    }

    @Override
    public void toNextActivity(Class c) {
    }
}

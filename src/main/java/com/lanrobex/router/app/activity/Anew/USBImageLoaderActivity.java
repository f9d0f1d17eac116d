/*
 * Shows the pictures stored on a router's USB drive in a swipeable full-screen pager and lets the
 * user share, save or delete the picture on screen. The picture list is handed in through the
 * static setPhotoFiles before the activity starts, and the intent extras "selectFile" and
 * "currentPath" give the starting picture and its folder. Each page loads its image with Fresco
 * from a download URL built from Constants.USB_IP, the session token Constants.USB_CGI_STOK and
 * the encoded file path. Share and save first log in again through request, which stores a fresh
 * token and posts a message to requestHandler, and the handler then runs the action on the current
 * page; delete calls the router directly. Local copies go under Path, which buildFile picks after
 * the storage permission check, and onDestroy removes the share copies.
 */
package com.lanrobex.router.app.activity.Anew;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.common.references.CloseableReference;
import com.facebook.datasource.DataSource;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.core.ImagePipeline;
import com.facebook.imagepipeline.image.CloseableImage;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.gson.Gson;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.UsbAll.UsbAllFragment;
import com.lanrobex.router.app.activity.Anew.UsbPicture.UsbPictureFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.model.usb.Info;
import com.lanrobex.router.app.model.usb.UsbDirectory;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.NoHttpRequestManager;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.permission.PermissionHelper;
import com.lanrobex.router.app.util.permission.PermissionInterface;
import com.lanrobex.router.app.util.permission.PermissionUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.Fresco.ImageLoadingDrawable;
import com.lanrobex.router.app.view.MultiTouchViewPager;
import com.lanrobex.router.network.net.Constants;
import com.yanzhenjie.nohttp.Headers;
import com.yanzhenjie.nohttp.download.DownloadListener;
import com.yanzhenjie.nohttp.rest.Response;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

import org.json.JSONObject;

public class USBImageLoaderActivity extends BaseActivity implements View.OnClickListener, PermissionInterface {

    private MultiTouchViewPager mImageViewPager;
    private ImageAdapter myAdapter;
    private LinearLayout imageAction;
    /**
     * Static so a fragment can pass the list before the activity exists. The field holds the
     * caller's own list object, so a successful delete removes the entry from that same list.
     * onDestroy sets it back to null.
     */
    private static ArrayList<Info> photoFiles;
    private TextView imageNumber;
    private String currentPath;

    /**
     * These three codes match the case labels in requestHandler. After login they travel as
     * message.what.
     */
    private int requestDelete = 0x10;
    private int requestShare = 0x11;
    private int requestSave = 0x12;
    /**
     * Default save folder on primary external storage. buildFile may move it to a folder on
     * /storage/sdcard1, and share copies go in its "share" subfolder.
     */
    private String Path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Lanrobex/download";
    /**
     * Stays true until buildFile finds that no storage can be both read and written. When it is
     * false, share and save only show a toast.
     */
    private boolean sdCanWrite = true;
    private PermissionHelper permissionHelper;
    /**
     * Decode sizes for every Fresco request in this activity. Files whose Info.getSize is above
     * 5120 use highResolutionResize; all others use resizeOptions.
     */
    ResizeOptions highResolutionResize;
    ResizeOptions resizeOptions;

    /**
     * The list is taken only from UsbAllFragment and UsbPictureFragment. Any other caller leaves the
     * previous value, which may be null.
     */
    public static void setPhotoFiles(ArrayList<Info> files, Fragment fragment) {
        if (fragment instanceof UsbAllFragment || fragment instanceof UsbPictureFragment) {
            photoFiles = files;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usb_image_loader);
        initView();
        int with = getResources().getDisplayMetrics().widthPixels;
        int Height = getResources().getDisplayMetrics().heightPixels;
        // For a 1080x1920 screen this gives 135x240 for small files, and the next line gives
        // 540x960 for large ones.
        resizeOptions = new ResizeOptions((int) (with * 0.125), (int) (Height * 0.125));
        highResolutionResize = new ResizeOptions((int) (with * 0.5), (int) (Height * 0.5));
    }

    @Override
    protected void onStart() {
        // When the permission is missing, buildFile runs later from requestPermissionsSuccess.
        // Until then Path and sdCanWrite keep their field defaults.
        if (!PermissionUtil.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            permissionHelper = new PermissionHelper(this, null, this);
            permissionHelper.requestPermissions();
        } else {
            buildFile();
        }
        super.onStart();
    }

    /**
     * Changes nothing while the primary external storage can be read and written. Otherwise it
     * switches Path to a download folder on /storage/sdcard1 if that can be read and written, and
     * if not it clears sdCanWrite.
     */
    private void buildFile() {
        File file = Environment.getExternalStorageDirectory();
        if (!file.canRead() || !file.canWrite()) {
            file = new File("/storage/sdcard1");
            if (file.canRead() && file.canWrite()) {
                Path = "/storage/sdcard1/Nexxt/download";
            } else {
                sdCanWrite = false;
            }
        }
    }


    @Override
    protected void onDestroy() {
        // Share copies are deleted while Path and mContext are still usable. Clearing the static
        // list means a later launch without setPhotoFiles ends at once in initView. Clearing the
        // memory caches frees the decoded bitmaps.
        deleteShareFile();
        photoFiles = null;
        Fresco.getImagePipeline().clearMemoryCaches();
        super.onDestroy();
    }

    @Override
    protected void initPresenter() {

    }

    private void initView() {
        // With no list there is nothing to page through, so the activity closes before any view is
        // bound.
        if (photoFiles == null) {
            finish();
            return;
        }
        // Worked example: with names a, b, c and "selectFile" named b, firstImage becomes 2, the
        // counter reads "2/3" and the pager opens at index 1.
        String firstname = ((Info) getIntent().getExtras().getSerializable("selectFile")).getName();
        int firstImage = 0;
        int lastImage = photoFiles.size();
        // The loop does not stop at the first hit, so the last name match wins. indexOf then
        // returns the position of the first element equal to that entry.
        for (Info content : photoFiles) {
            if (content.getName().equals(firstname)) {
                firstImage = photoFiles.indexOf(content) + 1;
            }
        }
        currentPath = getIntent().getExtras().getString("currentPath");
        mImageViewPager = (MultiTouchViewPager) findViewById(R.id.view_pager);
        LinearLayout mImageNumberLin = (LinearLayout) findViewById(R.id.id_imagenumber_lin);
        LinearLayout mImageActionLin = (LinearLayout) findViewById(R.id.id_imageaction_lin);
        imageNumber = (TextView) findViewById(R.id.id_imagenumber_text);
        imageAction = (LinearLayout) findViewById(R.id.id_imageaction_contain);
        imageNumber.setText(firstImage + "/" + lastImage);
        LinearLayout mShareImageLin = (LinearLayout) findViewById(R.id.id_share_image_line);
        LinearLayout mSaveImageLin = (LinearLayout) findViewById(R.id.id_save_image_line);
        LinearLayout mDeleteImageLin = (LinearLayout) findViewById(R.id.id_delete_image_line);
        myAdapter = new ImageAdapter(photoFiles);
        // ViewPager raises any limit below 1 to 1, so both branches keep one page on each side.
        mImageViewPager.setOffscreenPageLimit(Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? 0 : 1);
        mImageViewPager.setAdapter(myAdapter);
        mSaveImageLin.setOnClickListener(this);
        mShareImageLin.setOnClickListener(this);
        mDeleteImageLin.setOnClickListener(this);
        // Converts the 1-based counter value to a pager index. If no name matched, firstImage is 0
        // and -1 is passed, which ViewPager clamps to the first page.
        mImageViewPager.setCurrentItem(firstImage - 1);
        mImageViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the counter 1-based. For example, selecting position 3 in a list of 7
                // shows "4/7".
                if (imageNumber != null && photoFiles != null) {
                    imageNumber.setText((position + 1) + "/" + photoFiles.size());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    /**
     * Created during activity construction, so it runs on the main thread, and actions dispatched
     * from the login callback therefore run on the UI thread. msg.obj is read, but each action
     * uses the pager's current item at the moment the message is handled.
     */
    private Handler requestHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            String obj = (String) msg.obj;
            switch (msg.what) {
                case 0x12:
                    downloadImage(mImageViewPager.getCurrentItem());
                    break;
                case 0x11:
                    shareSingleImage(mImageViewPager.getCurrentItem());
                    break;
                case 0x10:
                    deleteImageAtUsb();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * @param operateCode 操作code码
     */
    private void request(final int operateCode, final String Path) {
        request(operateCode, Path, "");
    }

    /**
     * @param operateCode 操作code码
     */
    private void request(final int operateCode, final String Path, final String info) {
        // Logs in as "admin" with the router password saved under "usblogin". On code 0 the new
        // stok is stored in Constants.USB_CGI_STOK before dispatch, because every USB URL embeds
        // it.
        String pwd = SharedPreferencesUtils.getSharedPrefrences("usblogin", "pwd");
        // A null response is dropped with no message. Otherwise the body is parsed with Gson into
        // UsbDirectory to read the code and the stok.
        NoHttpRequestManager.requestCookie(mContext, "admin", pwd, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                if (response != null) {
                    LogUtil.d("response", response.toString());
                    Gson gson = new Gson();
                    UsbDirectory directory = gson.fromJson(response.get().toString(), UsbDirectory.class);
                    if (directory.getCode() == 0) {
                        Constants.USB_CGI_STOK = directory.getStok();
                        Message message = new Message();
                        message.what = operateCode;
                        message.obj = Path;
                        Bundle data = new Bundle();
                        data.putString("Info", info);
                        message.setData(data);
                        requestHandler.sendMessage(message);
                    } else {
                        // Any nonzero code goes to handleErrorCode. For code 2 that method logs in
                        // again with the same arguments.
                        handleErrorCode(directory.getCode(), operateCode, Path);
                    }
                }
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
            }
        });
    }

    private void handleErrorCode(int code, int requestCode, String desPath) {
        handleErrorCode(code, requestCode, desPath, null);
    }

    /**
     * Turns router result codes into toasts. Code 2 repeats the whole login and dispatch; srcPath
     * picks the overload, and a null srcPath sends an empty info string. Codes 1 and 3 to 8 show a
     * toast, and any other code does nothing.
     */
    private void handleErrorCode(int code, int requestCode, String desPath, String srcPath) {
        switch (code) {
            case 1:
                CustomToast.ShowCustomToast(R.string.usb_tip_auth_failed);
                break;
            case 2:
                if (srcPath == null) {
                    request(requestCode, desPath);
                } else {
                    request(requestCode, desPath, srcPath);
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
                CustomToast.ShowCustomToast(R.string.usb_iamge_loader_tip_no_storage);
                break;
        }
    }

    @Override
    public int getPermissionsRequestCode() {
        // The helper gets request code 0. onRequestPermissionsResult forwards every result to the
        // helper whatever its code.
        return 0;
    }

    @Override
    public String[] getPermissions() {
        // READ_EXTERNAL_STORAGE exists only from API 16 (Jelly Bean), so older devices are asked
        // only for WRITE_EXTERNAL_STORAGE.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN ? new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE} :
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    @Override
    public void requestPermissionsSuccess() {
        buildFile();
    }

    @Override
    public void requestPermissionsFail() {
        CustomToast.ShowCustomToast(R.string.no_sd_permission);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // permissionHelper is created only in onStart, and only when the write permission was
        // missing.
        permissionHelper.requestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds the same URL and resize choice as the page's own request so that the pipeline can
     * match the image already decoded for display. fetchDecodedImage is asynchronous, and
     * getResult returns a reference only if the result is ready at that instant. Without one, the
     * share ends in the cache-failure toast.
     */
    public void shareSingleImage(final int position) {
        String url = null;
        try {
            // URLEncoder encodes the whole path, so each "/" in it becomes "%2F".
            url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?"
                    + "path=" + URLEncoder.encode(currentPath + "/" + photoFiles.get(position).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                .setResizeOptions((photoFiles.get(position).getSize() > 1024 * 5) ? highResolutionResize : resizeOptions)
                .build();
        ImagePipeline imagePipeline = Fresco.getImagePipeline();
        DataSource<CloseableReference<CloseableImage>> dataSource = imagePipeline.fetchDecodedImage(request, this);
        CloseableReference<CloseableImage> imageCloseableReference = dataSource.getResult();
        try {
        if (sdCanWrite) {
            if (imageCloseableReference != null) {
                CloseableImage image = imageCloseableReference.get();
                if (image != null && (image instanceof CloseableStaticBitmap)) {
                    CloseableStaticBitmap closeableStaticBitmap = (CloseableStaticBitmap) image;
                    Bitmap bitmap = closeableStaticBitmap.getUnderlyingBitmap();
                    if (bitmap != null) {
                        // The copy is written to Path/share and keeps the USB file's name.
                        File docment = new File(Path, "share");
                        if (!docment.exists()) {
                            docment.mkdirs();
                        }
                        // The name must resolve inside the share folder. A name such as "../x"
                        // that leads outside it stops the share.
                        if (!isInsideFolder(docment, photoFiles.get(position).getName())) {
                            CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                            return;
                        }
                        File f = new File(docment, photoFiles.get(position).getName());
                        FileOutputStream fos = null;
                        try {
                            fos = new FileOutputStream(f);
                            // The bitmap is always re-encoded as JPEG at quality 100, whatever the
                            // original format and extension.
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                            fos.flush();
                            fos.close();
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                            return;
                        } catch (IOException e) {
                            e.printStackTrace();
                            CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                            return;
                        }
                        // The copy is shared as a file Uri through a chooser. The scanner
                        // broadcast then registers the new file with the media store.
                        Uri imagePath = Uri.fromFile(f);
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_STREAM, imagePath);
                        shareIntent.setType("image/*");
                        startActivity(Intent.createChooser(shareIntent, (getString(R.string.usb_image_loader_dialog_loading))));
                        mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imagePath));
                    } else {
                        CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                    }
                } else {
                    CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
                }
            } else {
                CustomToast.ShowCustomToast(R.string.usb_tip_get_cathe_image_failed);
            }
        } else {
            CustomToast.ShowCustomToast(R.string.usb_tip_no_sd_not_download);
        }
        } finally {
            // Runs on every exit, including the early returns, and releases the bitmap reference
            // and the data source.
            CloseableReference.closeSafely(imageCloseableReference);
            dataSource.close();
        }
    }

    /**
     * Saves the original bytes through a NoHttp download into Path under the USB file name,
     * sending Constants.USB_COOKIE. Unlike share, nothing is decoded or re-encoded.
     */
    private void downloadImage(int position) {
        String url = null;
        try {
            url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?"
                    + "path=" + URLEncoder.encode(currentPath + "/" + photoFiles.get(position).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Captured as finals for the download callbacks, so a later change to Path does not affect
        // this download.
        final String sdPath = Path;
        final String fileName = photoFiles.get(position).getName();
        if (sdCanWrite) {
            // Stops the save when the name would resolve outside the download folder.
            if (!isInsideFolder(new File(sdPath), photoFiles.get(position).getName())) {
                CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
                return;
            }
            NoHttpRequestManager.requestDownload(0, url, sdPath,
                    photoFiles.get(position).getName(), false, true, Constants.USB_COOKIE,
                    new DownloadListener() {
                        @Override
                        public void onStart(int what, boolean isResume, long rangeSize, Headers responseHeaders, long allCount) {
                            LogUtil.d("start", "kaishi");
                        }

                        @Override
                        public void onProgress(int what, int progress, long fileCount, long speed) {
                            LogUtil.d("progress", progress + "-" + fileCount + "-" + speed);
                        }

                        @Override
                        public void onFinish(int what, String filePath) {
                            LogUtil.d("finish", sdPath);
                            // Triggers a media scan of the saved file and then shows a toast.
                            // onDownloadError only logs, so a failed save shows the user nothing.
                            mContext.sendBroadcast(new Intent(android.content.Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                    Uri.parse("file://" + sdPath + "/" + fileName)));
                            CustomToast.ShowCustomToast(R.string.usb_image_loader_save_success_tips);
                        }

                        @Override
                        public void onDownloadError(int what, Exception exception) {
                            LogUtil.d("error", exception.getMessage());
                        }

                        @Override
                        public void onCancel(int what) {

                        }
                    });
        } else {
            CustomToast.ShowCustomToast(R.string.usb_tip_no_sd_not_download);
        }
    }

    /**
     * Compares canonical paths, so "." and ".." parts in name are resolved first. For example,
     * folder /sd/dl with name "../a.jpg" resolves to /sd/a.jpg and fails. A null name or an
     * IOException also gives false.
     */
    private static boolean isInsideFolder(File folder, String name) {
        if (name == null) {
            return false;
        }
        try {
            String base = folder.getCanonicalPath();
            String target = new File(folder, name).getCanonicalPath();
            // Requiring the trailing separator stops a sibling folder from passing: base /sd/dl
            // does not accept /sd/dl2/a.jpg, because the prefix checked is "/sd/dl/".
            return target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 删除Usb位图
     */
    private void deleteImageAtUsb() {
        // Uses the stored stok and cookie without a fresh login. If the router answers code 2,
        // handleErrorCode calls request(requestDelete, ""), which logs in, and requestHandler then
        // calls this method again.
        String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/request";
        String path = null;
        try {
            path = currentPath + "/" + URLEncoder.encode(photoFiles.get(mImageViewPager.getCurrentItem()).getName(), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Captured before the asynchronous call, so the success branch removes the item that was
        // on screen when the delete was sent.
        final int currentItem = mImageViewPager.getCurrentItem();
        NoHttpRequestManager.requestDelete(mContext, url, "4", path, Constants.USB_COOKIE, new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                Gson gson = new Gson();
                UsbDirectory directory = gson.fromJson(response.get().toString(), UsbDirectory.class);
                if (directory.getCode().equals(0)) {
                    CustomToast.ShowCustomToast(getString(R.string.usb_tip_delete_success));
                    // Removes the page that was shown when the delete was sent.
                    photoFiles.remove(currentItem);
                    LogUtil.e("photoFiles.size", photoFiles.size() + "--" + currentItem);
                    if (photoFiles.size() == 0) {
                        // When the last picture is deleted there is nothing left to page, so the
                        // viewer closes.
                        onBackPressed();
                        finish();
                    } else {
                        // A new adapter is set instead of notifying the old one, so every page is
                        // built again from the shortened list.
                        mImageViewPager.setAdapter(new ImageAdapter(photoFiles));
                        // Example: deleting index 2 of 5 leaves 4 items, moves to index 1 and
                        // shows "2/4", because currentItem is also the 1-based number of the
                        // previous page.
                        if (currentItem >= 1) {
                            mImageViewPager.setCurrentItem(currentItem - 1);
                            imageNumber.setText(currentItem + "/" + photoFiles.size());
                        } else {
                            mImageViewPager.setCurrentItem(0);
                            imageNumber.setText("1/" + photoFiles.size());
                        }
                    }
                } else {
                    handleErrorCode(directory.getCode(), requestDelete, "");
                }
            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {
                CustomToast.ShowCustomToast(getString(R.string.usb_tip_delete_failed));
            }
        });
    }

    /**
     * 删除分享图片文件
     */

    private void deleteShareFile() {
        // Runs from onDestroy. It deletes each entry in Path/share but keeps the folder itself,
        // then asks the media scanner to rescan that folder.
        String filePath = Path + "/share";
        File share = new File(filePath);
        if (share.exists()) {
            File[] images = share.listFiles();
            for (File image : images) {
                image.delete();
            }
            Uri shareUrl = Uri.fromFile(share);
            mContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, shareUrl));
        }
    }


    /**
     * Builds one zoomable page per Info in the list it is given. After a delete the activity
     * replaces it with a new adapter.
     */
    private class ImageAdapter extends PagerAdapter {
        private LayoutInflater inflater;
        private List<Info> list;

        ImageAdapter(List<Info> list) {
            this.list = list;
            inflater = LayoutInflater.from(mContext);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The cast requires the root of item_image_loader to be a RelativeLayout.
            // PhotoDraweeView is a Fresco DraweeView, which extends ImageView, so both of the
            // steps below apply to it, and clearing the drawable lets the image be released.
            RelativeLayout view = (RelativeLayout) object;
            int count = view.getChildCount();
            for (int i = 0; i < count; i++) {
                if (view.getChildAt(i) instanceof PhotoDraweeView) {
                    ((PhotoDraweeView) view.getChildAt(i)).onStartTemporaryDetach();
                }
                if (view.getChildAt(i) instanceof ImageView) {
                    ((ImageView) view.getChildAt(i)).setImageDrawable(null);
                }
            }
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(R.layout.item_image_loader, view, false);
            assert imageLayout != null;
            final PhotoDraweeView draweeView = (PhotoDraweeView) imageLayout.findViewById(R.id.my_image_view);
            // The zoom matrix stays off until onFinalImageSet supplies the real image size through
            // update.
            draweeView.setEnableDraweeMatrix(false);
            Info photoInfo = list.get(position);
            String url = null;
            try {
                url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?"
                        + "path=" + URLEncoder.encode(currentPath + "/" + photoInfo.getName(), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            LogUtil.v("URLImage", url);
            final ImageRequest request = ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                    .setResizeOptions((photoInfo.getSize() > 1024 * 5) ? highResolutionResize : resizeOptions)
                    .build();
            GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(getResources())
                    .setRetryImage(R.mipmap.usb_imageloader_icon_err)
                    .setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER)
                    .setProgressBarImage(new ImageLoadingDrawable())
                    .build();
            // Tap-to-retry lets a failed page be loaded again. Passing the view's old controller
            // lets Fresco reuse it.
            AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                    .setImageRequest(request)
                    .setTapToRetryEnabled(true)
                    .setOldController(draweeView.getController())
                    .setControllerListener(new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFailure(String id, Throwable throwable) {
                            super.onFailure(id, throwable);
                            LogUtil.e("FaceBook", throwable.toString());
                            // The tag is set just before the check, so every failure clears the
                            // memory caches and evicts this request from the disk cache. A retry
                            // tap therefore fetches from the router again.
                            draweeView.setTag("false");
                            if ((draweeView.getTag() != null) && draweeView.getTag().equals("false")) {
                                ImagePipeline imagePipeline = Fresco.getImagePipeline();
                                imagePipeline.clearMemoryCaches();
                                imagePipeline.evictFromDiskCache(request);
                            }
                        }

                        @Override
                        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
                            super.onFinalImageSet(id, imageInfo, animatable);
                            if (imageInfo == null || draweeView == null) {
                                return;
                            }
                            draweeView.setEnableDraweeMatrix(true);
                            draweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                            draweeView.setTag("success");
                            LogUtil.d("imageInfo+draweeView", "success");
                        }
                    })
                    .build();
            // A single tap on the image closes the viewer.
            draweeView.setOnViewTapListener(new OnViewTapListener() {
                @Override
                public void onViewTap(View view, float x, float y) {
                    USBImageLoaderActivity.this.finish();
                }
            });
            draweeView.setController(controller);
            draweeView.setHierarchy(hierarchy);
            // The page is inserted at index 0 of the pager container. The same layout is returned
            // as the page key that isViewFromObject compares.
            view.addView(imageLayout, 0);
            return imageLayout;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }

    @Override
    public void onClick(View v) {
        // Share and save log in first through request and pass the current index as text. Delete
        // goes straight to the router with the stored token.
        switch (v.getId()) {
            case R.id.id_share_image_line:
                request(requestShare, String.valueOf(mImageViewPager.getCurrentItem()));
                break;
            case R.id.id_save_image_line:
                request(requestSave, String.valueOf(mImageViewPager.getCurrentItem()));
                break;
            case R.id.id_delete_image_line:
                deleteImageAtUsb();
                break;
        }
    }

    /**
     * A long press shows or hides the counter and the action bar together. Only the counter's
     * visibility decides which way both go.
     */
    private void setTapListener(PhotoDraweeView draweeView) {
        draweeView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (imageNumber.getVisibility() == View.GONE) {
                    imageNumber.setVisibility(View.VISIBLE);
                    imageAction.setVisibility(View.VISIBLE);
                } else {
                    imageNumber.setVisibility(View.GONE);
                    imageAction.setVisibility(View.GONE);
                }
                return true;
            }
        });
    }
}

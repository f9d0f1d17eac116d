/*
 * onCreate opens a private database and builds the DAO for the backup table, then walks DCIM to
 * fill photos, whose order matches the list rows. startBackup turns the checked rows into files
 * and calls upload at index 0. Each upload callback calls upload for the next index, so photos go
 * up one at a time. While a run is active the button stays disabled, and that flag also tells
 * onDestroy and upload which of them closes the database. The failure count is shared across one
 * run's callbacks.
 */
package com.lanrobex.router.app.activity.Anew;

import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.model.usb.UsbDirectory;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.NoHttpRequestManager;
import com.lanrobex.router.app.util.FileTypeUtils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.greendaogen.Backup;
import com.lanrobex.router.greendaogen.BackupDao;
import com.lanrobex.router.greendaogen.DaoSession;
import com.lanrobex.router.network.net.Constants;
import com.yanzhenjie.nohttp.FileBinary;
import com.yanzhenjie.nohttp.rest.Response;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Backs up photos of the phone's album (the pictures under DCIM) to the router's USB storage: the
 * ticked photos are uploaded one after another into the USB folder the USB page showed (extra
 * "currentPath"); the progress and then the result show under the list. Each photo stored is
 * recorded in the BACKUP table and is not offered again.
 */
public class MobilePhotoAlbumBackupActivity extends BaseActivity{
    /**
     * Row position i in the ListView is photos.get(i). The list is filled once, in onCreate,
     * before the adapter is built from it.
     */
    private final ArrayList<File> photos = new ArrayList<>();
    private ListView photoList;
    private ProgressBar progressBar;
    private TextView progressTv;
    private Button backupBtn;
    /**
     * Counts failures in the current run: network errors and replies whose code is non-zero.
     * startBackup resets it.
     */
    private int failed;
    private BackupDao backupDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_photo_album_backup);
        ((TextView) findViewById(R.id.header_title)).setText(R.string.album_backup_title);
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        // Passing true to createTable lets it skip creating the table when it already exists.
        Database db = new StandardDatabase(openOrCreateDatabase("backup.db", MODE_PRIVATE, null));
        BackupDao.createTable(db, true);
        HashMap<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigs = new HashMap<>();
        daoConfigs.put(BackupDao.class, new DaoConfig(db, BackupDao.class));
        backupDao = new DaoSession(db, IdentityScopeType.None, daoConfigs).getBackupDao();
        // This must run after backupDao is set, because findPhotos queries it to leave out paths
        // already recorded.
        findPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        ArrayList<String> names = new ArrayList<>();
        for (File photo : photos) {
            names.add(photo.getName());
        }
        photoList = (ListView) findViewById(R.id.album_backup_lv);
        photoList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, names));
        photoList.setEmptyView(findViewById(R.id.album_backup_tv_empty));
        progressBar = (ProgressBar) findViewById(R.id.album_backup_progressbar);
        progressTv = (TextView) findViewById(R.id.album_backup_tv_progress);
        backupBtn = (Button) findViewById(R.id.album_backup_btn_start);
        backupBtn.setOnClickListener(v -> startBackup());
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void onDestroy() {
        // A backup still under way closes the database after its last photo.
        if (backupBtn.isEnabled()) {
            backupDao.getDatabase().close();
        }
        super.onDestroy();
    }

    /** Adds the pictures in {@code folder} and its sub-folders that aren't backed up yet. */
    private void findPhotos(File folder) {
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // A file counts as a picture when FileTypeUtils gives its name the picture icon. It is
            // kept only if no BACKUP row has the same path.
            if (file.isDirectory()) {
                findPhotos(file);
            } else if (FileTypeUtils.getSDFileLogo(file.getName(), false) == R.mipmap.usb_type_icon_picture
                    && backupDao.queryBuilder().where(BackupDao.Properties.Path.eq(file.getPath())).count() == 0) {
                photos.add(file);
            }
        }
    }

    private void startBackup() {
        ArrayList<File> chosen = new ArrayList<>();
        SparseBooleanArray checked = photoList.getCheckedItemPositions();
        // Checked positions index photos directly, and positions never checked read as false.
        for (int i = 0; i < photos.size(); i++) {
            if (checked.get(i)) {
                chosen.add(photos.get(i));
            }
        }
        // With nothing ticked the user gets a prompt, and the button and progress stay as they
        // are.
        if (chosen.isEmpty()) {
            CustomToast.ShowCustomToast(R.string.album_backup_tip_choose);
            return;
        }
        backupBtn.setEnabled(false);
        failed = 0;
        // The bar's maximum is the number chosen. With 3 chosen it steps 0, 1, 2 and reaches 3
        // when upload passes the last photo.
        progressBar.setMax(chosen.size());
        upload(chosen, 0);
    }

    /** Uploads chosen photo {@code index}, then the next; past the last one shows the result. */
    private void upload(ArrayList<File> chosen, int index) {
        progressBar.setProgress(index);
        // With 3 chosen and 1 failure, the failed text gets 1 and 3. With no failures, the done
        // text gets 3.
        if (index == chosen.size()) {
            backupBtn.setEnabled(true);
            // If the activity finished during the run, onDestroy saw a disabled button and left
            // the database open, so it is closed here.
            if (isFinishing()) {
                backupDao.getDatabase().close();
            }
            progressTv.setText(failed == 0 ? getString(R.string.album_backup_text_done, index)
                    : getString(R.string.album_backup_text_failed, failed, index));
            return;
        }
        // The count shown is one-based. The second of three photos shows 2 and 3.
        progressTv.setText(getString(R.string.album_backup_text_progress, index + 1, chosen.size()));
        String url = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/upload";
        NoHttpRequestManager.requestUpload(mContext, url, getIntent().getStringExtra("currentPath"),
                new FileBinary(chosen.get(index)), Constants.USB_COOKIE, new HttpListener<String>() {
                    @Override
                    public void onSucceed(int what, Response<String> response) {
                        // The reply is parsed as a UsbDirectory. A non-zero code counts as a
                        // failure and adds no record, so that photo is listed again next time.
                        if (new Gson().fromJson(response.get(), UsbDirectory.class).getCode() != 0) {
                            failed++;
                        } else {
                            backupDao.insert(new Backup(null, chosen.get(index).getPath()));
                        }
                        // The next upload starts only from this callback, which keeps the requests
                        // strictly in order.
                        upload(chosen, index + 1);
                    }

                    @Override
                    public void onFailed(int what, Response<String> response) {
                        // A network failure counts the same as an error code. The run still goes
                        // on to the next photo.
                        failed++;
                        upload(chosen, index + 1);
                    }
                });
    }
}

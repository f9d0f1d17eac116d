/*
 * Browses the folders of a USB storage partition through a presenter and shows each listing in a
 * recycler list, with a footer that counts its folders and files. A directory load goes out as
 * presenter.request(DIRECTORY, path) or requestDir and comes back through showDirectory. That
 * method sets currentPath, adds a breadcrumb, sorts the entries by name and collects the pictures
 * the gallery can show, then dataChange snapshots the list and hands it to the adapter. The
 * breadcrumb views in usbNavigationLayout and the paths in navigationPathList grow and shrink
 * together. isLongClick and checkMesssageMap carry the multi-select mode, which is shared with the
 * parent UsbFragment's choose header and the two bottom bars.
 */
package com.lanrobex.router.app.activity.Anew.UsbAll;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.MobilePhotoAlbumBackupActivity;
import com.lanrobex.router.app.activity.Anew.USBImageLoaderActivity;
import com.lanrobex.router.app.activity.Anew.Usb.UsbFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.model.usb.Info;
import com.lanrobex.router.app.model.usb.UsbDirectory;
import com.lanrobex.router.app.nohttp.model.FileSortHelper;
import com.lanrobex.router.app.util.FileTypeUtils;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.permission.PermissionHelper;
import com.lanrobex.router.app.util.permission.PermissionInterface;
import com.lanrobex.router.app.util.permission.PermissionUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.lanrobex.router.app.view.recycleviewUtils.EmptyRecyclerView.EmptyRecyclerView;
import com.lanrobex.router.app.view.recycleviewUtils.RecyclerUsbDirectoryAdapter;
import com.lanrobex.router.network.net.Constants;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

/**
 * Serves as the contract's view for the presenter, handles the header back button, and reloads
 * currentPath on pull-to-refresh.
 */
public class UsbAllFragment extends BaseFragment implements UsbAllContract.View, View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.btn_back)
    ImageButton browserBackBtn;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView browserTitle;
    @Bind(R.id.usb_all_header_layout)
    LinearLayout usbAllHeaderLayout;
    @Bind(R.id.usb_all_lv)
    EmptyRecyclerView allInfoListView;
    @Bind(R.id.no_usb_device_layout)
    RelativeLayout noUsbDeviceLayout;
    @Bind(R.id.usb_all_bottom_layout)
    RelativeLayout usbAllBottomLayout;
    @Bind(R.id.usb_all_btn_download)
    Button downloadBtn;
    @Bind(R.id.usb_all_btn_copy)
    Button copyBtn;
    @Bind(R.id.usb_all_btn_move)
    Button moveBtn;
    @Bind(R.id.usb_all_btn_delete)
    Button deleteBtn;
    @Bind(R.id.usb_all_btn_rename)
    Button renameBtn;
    @Bind(R.id.header)
    RelativeLayout usbAllHeaderTitleLayout;
    @Bind(R.id.usb_all_file_name_tx)
    TextView usbPartName;
    @Bind(R.id.usb_all_swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.usb_empty_view)
    View emptyView;
    @Bind(R.id.scroll_layout)
    LinearLayout usbNavigationLayout;
    @Bind(R.id.path_scrollview)
    HorizontalScrollView mScrollView;

    /**
     * Gate for breadcrumb taps: barBtnListener clears it before it starts a load, and
     * setBrowserCanClick or a tap on the last crumb opens it again.
     */
    private boolean canClickBrowser = true;
    /**
     * Snapshot of mTmpList taken in dataChange; item clicks, select-all and the footer counts read
     * positions from this copy.
     */
    private ArrayList<Info> contentsList = new ArrayList<Info>();
    /**
     * List shown by the adapter; showDirectory clears it and then replaces it with the new
     * directory's entries.
     */
    private ArrayList<Info> mTmpList = new ArrayList<>();
    /**
     * Pictures of the current directory within the size limit, handed to the image viewer so it
     * can page through them.
     */
    private ArrayList<Info> photoFiles = new ArrayList<>();
    /**
     * Full paths of the breadcrumbs below the partition root; entry i belongs to child view i of
     * usbNavigationLayout.
     */
    private ArrayList<String> navigationPathList = new ArrayList<>();
    /**
     * Selected entries keyed by their list position as a string, e.g. "3"; select-all fills keys
     * "0" to size-1.
     */
    private HashMap<String, Info> checkMesssageMap = new HashMap<>();
    private UsbAllContract.Presenter presenter;
    private RecyclerUsbDirectoryAdapter contentsAdapter;
    private barBtnListener barListener;
    /**
     * Root of the current partition; requestPartDir replaces it, and loading this path shows the
     * parent's header and radio group again.
     */
    private String defaultPath = "/usb/sda1";
    /**
     * Null until the first showDirectory; every child path, open request and refresh is built from
     * it.
     */
    private String currentPath;
    /**
     * True while multi-select mode is on; it blocks navigation, and item clicks then toggle
     * checkboxes instead of opening entries.
     */
    private boolean isLongClick = false;
    /**
     * Select-all state, used by the adapter rows when they bind their checkboxes.
     */
    private boolean checkAll = false;
    private UsbFragment parentFragment;
    private setVisibility visibilityListener;
    private PermissionHelper permissionHelper;
    private TextView footerTv;
    private View footerView;

    /**
     * The new presenter is not kept here; the presenter field is filled only through setPresenter.
     */
    public UsbAllFragment() {
        new UsbAllPresenter(this);
    }

    /**
     * Needs getView() and the bound views, so it runs from onActivityCreated and not from the
     * constructor.
     */
    private void initView() {
        browserBackBtn.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        downloadBtn.setOnClickListener(this);
        copyBtn.setOnClickListener(this);
        moveBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        renameBtn.setOnClickListener(this);
        // The phone's album is backed up into the folder shown here.
        getView().findViewById(R.id.usb_all_btn_album_backup).setOnClickListener(v -> startActivity(
                new Intent(mContext, MobilePhotoAlbumBackupActivity.class).putExtra("currentPath", currentPath)));
        allInfoListView.setEmptyView(emptyView);
        allInfoListView.setLayoutManager(new LinearLayoutManager(mContext));
        allInfoListView.addItemDecoration(new DividerItemListDecoration(mContext, 1, 62, true));
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        refreshLayout.setDistanceToTriggerSync(300);
        // The footer is inflated without a parent and attached as the adapter footer; showFooterTv
        // writes the folder and file counts into it.
        footerView = LayoutInflater.from(mContext).inflate(R.layout.layout_usb_directory_footer, null);
        footerTv = footerView.findViewById(R.id.usb_directory_footer_tv);
        // The adapter starts on the initial mTmpList object; later listings reach it through
        // updateDatas in dataChange.
        contentsAdapter = new RecyclerUsbDirectoryAdapter(mTmpList, mContext);
        contentsAdapter.addFooterView(footerView);
        allInfoListView.setAdapter(contentsAdapter);
        // Returning false leaves long presses unhandled, so selection starts from checkbox changes
        // and not from here.
        contentsAdapter.setOnLongItemClickListener(new RecyclerUsbDirectoryAdapter.OnLongItemClickListener() {
            @Override
            public boolean OnLongItemClick(RecyclerUsbDirectoryAdapter.ContentsHolder holder, View view, int position) {
                return false;
            }
        });
        contentsAdapter.setmItemClickListener(new RecyclerUsbDirectoryAdapter.OnItemClickListener() {
            @Override
            public void OnItemClick(RecyclerUsbDirectoryAdapter.ContentsHolder holder, View view, int position) {
                // Positions index contentsList, the snapshot, not the adapter's list; an empty
                // snapshot or selection mode goes to the checkbox toggle below.
                if (!isLongClick && contentsList.size() > 0) {
                    Info info = contentsList.get(position);
                    Intent intent = null;
                    // extaType holds the icon resource chosen for the entry, so the switch picks
                    // the action by that icon: folder, picture, music, video or document.
                    switch (info.extaType) {
                        case R.mipmap.usb_type_icon_folder:

                            if (getActivity() != null) {
                                ((MainActivity) getActivity()).showLoadingDialog();
                            }
                            // The child path is built by plain concatenation, e.g. "/usb/sda1" +
                            // "/" + "docs" gives "/usb/sda1/docs". request(DIRECTORY, …) is the call
                            // used for every directory load in this class.
                            presenter.request(UsbAllPresenter.UsbAllOp.DIRECTORY, (currentPath + "/" + info.getName()));
                            browserTitle.setText(info.getName());
                            break;
                        case R.mipmap.usb_type_icon_picture:
                            // Integer division gives whole MiB, so 5,500,000 bytes counts as 5 and
                            // passes a limit of 5, while 6,400,000 bytes counts as 6 and is
                            // refused.
                            if (info.getSize() / (1024 * 1024) > mApp.getLimitCache()) {
                                CustomToast.ShowCustomToast(R.string.usb_tip_picture_too_large);
                                return;
                            }
                            LogUtil.i("Fresco", info.getSize() / (1024 * 1024) + "================" + mApp.getLimitCache() + "currentPath=" + currentPath);
                            Intent intent1 = new Intent(mContext, USBImageLoaderActivity.class);
                            intent1.putExtra("selectFile", (Serializable) contentsList.get(position));
                            // The picture list and this fragment are handed over through a static
                            // setter before the viewer starts.
                            USBImageLoaderActivity.setPhotoFiles(photoFiles, UsbAllFragment.this);
                            intent1.putExtra("currentPath", currentPath);
                            startActivity(intent1);
                            break;
                        case R.mipmap.usb_type_icon_music:
                            String uri = null;
                            try {
                                // The router download URL carries the path form-encoded, so
                                // "/usb/sda1/a b.mp3" becomes "%2Fusb%2Fsda1%2Fa+b.mp3".
                                uri = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path="
                                        + URLEncoder.encode(currentPath + "/" + info.getName(), "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse(uri), "audio/*");
                            // With no app that plays audio, startActivity throws
                            // ActivityNotFoundException, which is caught here and turned into a
                            // toast.
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                CustomToast.ShowCustomToast(R.string.usb_tip_nofind_player);
                            }
                            break;
                        case R.mipmap.usb_type_icon_video:
                            uri = null;
                            try {
                                uri = Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path="
                                        + URLEncoder.encode(currentPath + "/" + info.getName(), "utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.parse(uri), "video/*");
                            try {
                                startActivity(intent);
                            } catch (Exception e) {
                                CustomToast.ShowCustomToast(R.string.usb_tip_nofind_player);
                            }
                            break;
                        // Documents are opened through the presenter's OPEN request, which needs
                        // external storage and write permission; the loading dialog is shown first
                        // and hidden if permission is refused.
                        case R.mipmap.usb_type_icon_pdf:
                        case R.mipmap.usb_type_icon_xls:
                        case R.mipmap.usb_type_icon_doc:
                        case R.mipmap.usb_type_icon_ppt:
                        case R.mipmap.usb_type_icon_text:
                        case R.mipmap.usb_type_icon_html:
                        case R.mipmap.usb_type_icon_txt:
                            if (Utils.isHasSD()) {
                                if (getActivity() != null) {
                                    ((MainActivity) getActivity()).showLoadingDialog();
                                }
                                if (PermissionUtil.hasPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    presenter.request(UsbAllPresenter.UsbAllOp.OPEN, currentPath, info.getName());
                                } else {
                                    // The helper's result arrives through
                                    // onRequestPermissionsResult below, which forwards it here; on
                                    // success the same OPEN request is sent.
                                    permissionHelper = new PermissionHelper(getActivity(), UsbAllFragment.this, new PermissionInterface() {
                                        @Override
                                        public String[] getPermissions() {
                                            // READ_EXTERNAL_STORAGE exists only from API 16
                                            // (JELLY_BEAN), so older systems are asked for the
                                            // write permission alone.
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                            } else {
                                                return new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
                                            }
                                        }

                                        @Override
                                        public int getPermissionsRequestCode() {
                                            return 0;
                                        }

                                        @Override
                                        public void requestPermissionsSuccess() {
                                            presenter.request(UsbAllPresenter.UsbAllOp.OPEN, currentPath, info.getName());
                                        }

                                        @Override
                                        public void requestPermissionsFail() {
                                            hideLoaddialog();
                                            CustomToast.ShowCustomToast(getString(R.string.usb_error_tip_unsupported_file_open_temporarily));
                                        }
                                    });
                                    permissionHelper.requestPermissions();
                                }
                            } else {
                                CustomToast.ShowCustomToast(R.string.usb_no_sd);
                            }
                            break;
                        default:
                            CustomToast.ShowCustomToast(getString(R.string.usb_error_tip_unsupported_file_open_temporarily));
                            break;

                    }
                } else {
                    // In selection mode the clicked row's tag is cast to ContentsAdapter's holder
                    // and its checkbox flipped; the box's own change listener then updates the
                    // selection state.
                    ContentsAdapter.ContentsHolder holder1 = (ContentsAdapter.ContentsHolder) view.getTag();
                    boolean checked = holder1.checkBox.isChecked();
                    CheckBox checkBox = holder1.checkBox;
                    if (checked) {
                        checkBox.setChecked(false);
                    } else {
                        checkBox.setChecked(true);
                    }
                }
            }
        });
        // A tag of -1 marks the partition label, which barBtnListener treats as a jump back to the
        // partition root.
        usbPartName.setTag(-1);
        usbPartName.setOnClickListener(barListener);
        if (getParentFragment() instanceof UsbFragment) {
            parentFragment = (UsbFragment) getParentFragment();
        }
    }

    /**
     * Implemented by MainActivity, as the cast in setUsbBottomViewVisibility shows, so this
     * fragment can hide or show the activity's bottom bar.
     */
    public interface setVisibility {
        public void setMainBottomLayoutVisibility(int visibility);
    }

    /**
     * Handles breadcrumb taps: each view's tag is its child index, or -1 for the partition label.
     */
    private class barBtnListener implements View.OnClickListener {
        @Override
        public void onClick(View view) {
            if (!isLongClick && canClickBrowser) {
                canClickBrowser = false;
                int index = (int) view.getTag();
                int count = usbNavigationLayout.getChildCount();
                // Going to the root drops every crumb and path and shows the parent header again
                // before the root is loaded.
                if (index == -1) {
                    usbNavigationLayout.removeAllViews();
                    navigationPathList.clear();
                    parentFragment.setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                    presenter.requestDir(defaultPath);
                } else {
                    parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
                    // Example: with 4 crumbs, tapping index 1 removes views 2 and 3 and trims the
                    // path list to two entries, then loads path 1; tapping index 3 removes nothing
                    // and only reopens the gate.
                    usbNavigationLayout.removeViews(index + 1, count - index - 1);
                    while (navigationPathList.size() > index + 1) {
                        navigationPathList.remove(index + 1);
                    }
                    for (int i = 0; i < navigationPathList.size(); i++) {
                        LogUtil.d("filePathList" + i, navigationPathList.get(i));
                    }
                    if (index < count - 1) {
                        String path = navigationPathList.get(index);
                        // The title is the last path segment, e.g. "/usb/sda1/docs" gives "docs".
                        String[] paths = path.split("/");
                        browserTitle.setText(paths[paths.length - 1]);
                        presenter.requestDir(navigationPathList.get(index));
                    } else {
                        canClickBrowser = true;
                    }
                }
            }
        }
    }

    /**
     * barListener is created after initView, so the partition label gets its listener again when
     * showDirectory loads the root path.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.e("UsbAllFragment", "onActivityCreated");
        initView();
        barListener = new barBtnListener();
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_usb_all;
    }

    @Override
    public void setPresenter(UsbAllContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class target) {

    }

    /**
     * The activity shows its not-logged-in prompt with the current Wi-Fi SSID.
     */
    @Override
    public void showUnLoginDialog() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNoLoginTips(mApp.getmSsid());
        }
    }

    @Override
    public void ErrorHandle(int errorCode) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                backLastBrowser();
                break;
        }
    }

    @Override
    public void setUsbHeaderVisibility(int visibility) {
        if (usbAllHeaderLayout != null) {
            usbAllHeaderLayout.setVisibility(visibility);
        }
    }

    public boolean isLongClick() {
        return this.isLongClick;
    }

    /**
     * Entries of type "reg" count as files and every other type as a folder, e.g. 3 folders and 2
     * files format the string with (3, 2).
     */
    public void showFooterTv(ArrayList<Info> mList) {
        int fdCount = 0;
        int fileCount = 0;
        for (Info info : mList) {
            if (info.getType().equals("reg")) {
                fileCount++;
            } else {
                fdCount++;
            }
        }
        footerTv.setText(getString(R.string.usb_text_show_filder_number, fdCount, fileCount));
    }

    /**
     * Select-all fills the map from the snapshot with keys "0" to size-1 and shows the count;
     * setting the adapter again makes every row rebind with the new state.
     */
    @Override
    public void setCheckAll(boolean isCheckAll) {
        checkAll = isCheckAll;
        if (isCheckAll) {
            for (int i = 0; i < contentsList.size(); i++) {
                checkMesssageMap.put(String.valueOf(i), contentsList.get(i));
            }
            parentFragment.setChooseHeader(getString(R.string.usb_text_select_number, contentsList.size()));
        } else {
            checkMesssageMap.clear();
            parentFragment.setChooseHeader(getString(R.string.usb_tip_choose_one));
        }
        allInfoListView.setAdapter(contentsAdapter);
    }

    @Override
    public void setBrowserCanClick(boolean flag) {
        canClickBrowser = flag;
    }

    /**
     * Looks up the parent again on each call, so the reference stays current, and toggles the
     * parent's choose header.
     */
    @Override
    public void setUscChooseHeaderViewVisibility(int visibility) {
        if (getParentFragment() instanceof UsbFragment) {
            parentFragment = (UsbFragment) getParentFragment();
            if (visibility == View.VISIBLE) {
                parentFragment.showChooseHeaderView();
            } else {
                parentFragment.hideChooseHeaderView();
            }
        }
    }

    @Override
    public void hideLoaddialog() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).hideLoadingDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (permissionHelper != null)
            permissionHelper.requestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The snapshot is a shallow clone of mTmpList, so clicks keep stable positions; the adapter
     * update goes through runOnUiThread because this can be reached off the main thread.
     */
    @Override
    public void dataChange() {
        showFooterTv(contentsList = (ArrayList<Info>) mTmpList.clone());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                contentsAdapter.updateDatas(mTmpList);
            }
        });
    }

    /**
     * Reloads the folder now shown; showDirectory stops the refresh spinner when the result
     * arrives.
     */
    @Override
    public void onRefresh() {
        presenter.requestDir(currentPath);
    }

    @Override
    public void showNoUsbDevices() {
        noUsbDeviceLayout.setVisibility(View.VISIBLE);
        allInfoListView.setVisibility(View.GONE);
    }

    /**
     * ALL_* values switch all five action buttons together; RENAME_* values touch only rename,
     * e.g. a second selection sends RENAME_UNABLE and leaves the other four enabled.
     */
    @Override
    public void setBottomBtnEnable(bottomBtnEnable bottom) {
        switch (bottom) {
            case ALL_BTN_ENABLE:
            case ALL_BTN_UNABLE:
                downloadBtn.setEnabled(bottom == bottomBtnEnable.ALL_BTN_ENABLE);
                copyBtn.setEnabled(bottom == bottomBtnEnable.ALL_BTN_ENABLE);
                moveBtn.setEnabled(bottom == bottomBtnEnable.ALL_BTN_ENABLE);
                deleteBtn.setEnabled(bottom == bottomBtnEnable.ALL_BTN_ENABLE);
                renameBtn.setEnabled(bottom == bottomBtnEnable.ALL_BTN_ENABLE);
                break;
            case RENAME_ENABLE:
            case RENAME_UNABLE:
                renameBtn.setEnabled(bottom == bottomBtnEnable.RENAME_ENABLE);
                break;
        }
    }

    /**
     * Goes up one breadcrumb level; with one crumb left it returns to the partition root and shows
     * the parent header again.
     */
    @Override
    public void backLastBrowser() {
        if (!isLongClick()) {
            int count = usbNavigationLayout.getChildCount();
            if (count == 1) {
                usbNavigationLayout.removeAllViews();
                navigationPathList.clear();
                parentFragment.setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                presenter.request(UsbAllPresenter.UsbAllOp.DIRECTORY, defaultPath);
            } else if (count < 0) {
                return;
            } else {
                // Example: crumbs for docs, docs/a and docs/a/b; the last view and path are
                // dropped and ".../docs/a" is loaded with "a" as the title.
                usbNavigationLayout.removeViewAt(count - 1);
                navigationPathList.remove(count - 1);
                for (int i = 0; i < navigationPathList.size(); i++) {
                    LogUtil.d("filePathList" + i, navigationPathList.get(i));
                }
                parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
                if (navigationPathList.size() < 0) {
                    return;
                }
                String tempPath = navigationPathList.get(navigationPathList.size() - 1);
                String paths[] = tempPath.split("/");
                browserTitle.setText(paths[paths.length - 1]);
                presenter.request(UsbAllPresenter.UsbAllOp.DIRECTORY, navigationPathList.get(navigationPathList.size() - 1));
            }
        }
    }

    /**
     * Returning true consumes the back key: it first leaves selection mode, then climbs folders
     * while the breadcrumb header is visible.
     */
    @Override
    public boolean onBackKeyDown() {
        if (isLongClick()) {
            parentFragment.clickChooseCancel();
            return true;
        } else if (usbAllHeaderLayout.getVisibility() == View.VISIBLE) {
            backLastBrowser();
            return true;
        }
        return false;
    }

    /**
     * Result path of every directory load: it records the path, ends the loading indicators,
     * updates the breadcrumbs and then refreshes the list data.
     */
    @Override
    public void showDirectory(final UsbDirectory directory, String path) {
        currentPath = path;
        parentFragment.hideUsbLoading();
        hideLoaddialog();
        LogUtil.e("currentPath",currentPath);
        allInfoListView.setVisibility(View.VISIBLE);
        noUsbDeviceLayout.setVisibility(View.GONE);
        final String paths[] = path.split("/");
        // At the partition root no crumb is added; only the partition label is refreshed with the
        // last segment, e.g. "sda1".
        if (path.equals(defaultPath)) {
            usbPartName.setOnClickListener(barListener);
            usbPartName.setText(paths[paths.length - 1]);
        } else {
            LogUtil.e("defaultPath+currentPath",defaultPath+"--"+currentPath);
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            usbAllHeaderLayout.setVisibility(View.VISIBLE);
            // The contains check stops a refresh, or a load of a path already in the bar, from
            // adding a duplicate crumb.
            if (!navigationPathList.contains(path)) {
                navigationPathList.add(path);
                addPathToNavigation(paths[paths.length - 1]);
            }
        }
        if (mTmpList != null) {
            mTmpList.clear();
        }
        mTmpList = (ArrayList<Info>) directory.getInfo();
        LogUtil.d("size", "" + mTmpList.size());
        FileSortHelper mFileSortHelper = new FileSortHelper();
        mFileSortHelper.setSortMethog(FileSortHelper.SortMethod.name);
        // Entries are sorted by name before the picture list is built, so the gallery order
        // matches the list order.
        Collections.sort(mTmpList, mFileSortHelper.getComparator());
        photoFiles.clear();
        for (Info info : mTmpList) {
            int type = FileTypeUtils.getFileType(info.getName(), info.getType());
            // Only pictures whose whole-MiB size is not above the limit enter the gallery list, the
            // same limit as the open check.
            if (type == R.mipmap.usb_type_icon_picture && (info.getSize() / (1024 * 1024)) <= mApp.getLimitCache()) {
                photoFiles.add(info);
            }
        }
        // Stops the pull-to-refresh spinner, then publishes the new list through dataChange.
        refreshLayout.setRefreshing(false);
        dataChange();
    }

    /**
     * The tag is the child count before the add, which is the new view's index and matches its
     * path's index in navigationPathList, as showDirectory appends both together.
     */
    @Override
    public void addPathToNavigation(String path) {
        final View navigationHeader = LayoutInflater.from(mContext).inflate(R.layout.new_layout_usb_navigtion_header, null);
        navigationHeader.setOnClickListener(barListener);
        navigationHeader.setTag(usbNavigationLayout.getChildCount());
        ((TextView) navigationHeader.findViewById(R.id.id_layout_usb_file_name)).setText(path);
        usbNavigationLayout.addView(navigationHeader);
        // The scroll is posted so it runs after layout, when the bar's new width is known.
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.scrollTo(usbNavigationLayout.getWidth(), 0);//直接移动到最右边
            }
        });
    }

    @Override
    public void hideUsbLoading() {
        if (parentFragment != null) {
            parentFragment.hideUsbLoading();
        }
    }

    /**
     * Switches partitions: the new root replaces defaultPath and the old breadcrumbs are dropped
     * before the root is loaded.
     */
    @Override
    public void requestPartDir(String partPath) {
        defaultPath = partPath;
        navigationPathList.clear();
        usbNavigationLayout.removeAllViews();
        presenter.request(UsbAllPresenter.UsbAllOp.DIRECTORY, defaultPath);
    }

    /**
     * Swaps the two bottom bars: when this fragment's action bar is visible, the activity's own
     * bottom bar is hidden, and the other way round.
     */
    @Override
    public void setUsbBottomViewVisibility(int visibility) {
        if (getActivity() instanceof MainActivity) {
            visibilityListener = (MainActivity) getActivity();
            if (visibility == View.VISIBLE) {
                usbAllBottomLayout.setVisibility(View.VISIBLE);
                visibilityListener.setMainBottomLayoutVisibility(View.GONE);
            } else {
                visibilityListener.setMainBottomLayoutVisibility(View.VISIBLE);
                usbAllBottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Leaves selection mode by clearing the flag and the map, restoring the title header if
     * selection had hidden it, and rebinding the rows.
     */
    @Override
    public void stopCheck() {
        isLongClick = false;
        checkMesssageMap.clear();
        if (usbAllHeaderTitleLayout.getVisibility() == View.GONE) {
            usbAllHeaderTitleLayout.setVisibility(View.VISIBLE);
            parentFragment.setUsbHeaderAndRadioGroupVisibility(View.GONE);
            LogUtil.e("stopCheck", "stopCheck");
        }
        allInfoListView.setAdapter(contentsAdapter);
    }

    /**
     * BaseAdapter over the contentsList snapshot; its holder type is the one the item-click
     * handler casts row tags to in selection mode.
     */
    private class ContentsAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return contentsList.size();
        }

        @Override
        public Info getItem(int position) {
            return contentsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Takes a fresh snapshot of mTmpList before the views are told to redraw.
         */
        @Override
        public void notifyDataSetChanged() {
            contentsList = (ArrayList<Info>) mTmpList.clone();
            super.notifyDataSetChanged();
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            final ContentsHolder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_usb_content, null);
                holder = new ContentsHolder();
                holder.fileNametv = ((TextView) convertView.findViewById(R.id.filename_tv));
                holder.updateTimeSizetv = ((TextView) convertView.findViewById(R.id.update_time_tv));
                holder.fileIcon = ((ImageView) convertView.findViewById(R.id.file_icon));
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox);
                holder.arrowIcon = (ImageView) convertView.findViewById(R.id.arrow_icon);
                convertView.setTag(holder);
            } else {
                holder = (ContentsHolder) convertView.getTag();
            }
            final Info info = contentsList.get(position);
            // The listener is removed first so setting a recycled row's state does not run the
            // previous row's listener and change the map.
            holder.checkBox.setOnCheckedChangeListener(null);
            if (checkAll) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                    // Button rules by selection size: one item enables all, more than one disables
                    // rename, none disables all, and dropping back to one enables rename again.
                    if (b) {
                        checkMesssageMap.put(String.valueOf(position), info);
                        if (checkMesssageMap.size() == 1) {
                            setBottomBtnEnable(bottomBtnEnable.ALL_BTN_ENABLE);
                        } else if (checkMesssageMap.size() > 1) {
                            setBottomBtnEnable(bottomBtnEnable.RENAME_UNABLE);
                        }
                    } else {
                        checkMesssageMap.remove(String.valueOf(position));
                        if (checkMesssageMap.size() == 0) {
                            setBottomBtnEnable(bottomBtnEnable.ALL_BTN_UNABLE);
                        } else if (checkMesssageMap.size() == 1) {
                            setBottomBtnEnable(bottomBtnEnable.RENAME_ENABLE);
                        }
                    }
                    int checkNumber = checkMesssageMap.size();
                    UsbFragment fragment = (UsbFragment) getParentFragment();

                    if (checkNumber > 0) {
                        fragment.setChooseHeader(getString(R.string.usb_text_select_number, checkNumber));
                        // The first checked box starts selection mode: it shows the choose header
                        // and the action bar and hides the title header when breadcrumbs are
                        // visible.
                        if (!isLongClick) {
                            isLongClick = true;
                            setUscChooseHeaderViewVisibility(View.VISIBLE);
                            setUsbBottomViewVisibility(View.VISIBLE);
                            if (usbAllHeaderLayout.getVisibility() == View.VISIBLE) {
                                usbAllHeaderTitleLayout.setVisibility(View.GONE);
                            }
                        }
                    } else {
                        fragment.setChooseHeader(getString(R.string.usb_tip_choose_one));
                    }
                    // When the count equals the adapter's content count the parent's select-all
                    // box is checked; any other count clears it.
                    if (checkNumber == contentsAdapter.getContentCount()) {
                        parentFragment.setCheckStatus(true);
                    } else {
                        if (checkNumber >= 0) {
                            parentFragment.setCheckStatus(false);
                        }
                    }
                }
            });
            // This runs after the listener is attached, so a change from the checkAll state set
            // above goes through onCheckedChanged and updates the map and header.
            if (checkMesssageMap.containsKey(String.valueOf(position)) && isLongClick) {
                holder.checkBox.setChecked(true);
            } else {
                holder.checkBox.setChecked(false);
            }
            info.extaType = FileTypeUtils.getFileType(info.getName(), info.getType());
            holder.fileNametv.setText(info.getName());
            holder.fileIcon.setImageResource(info.extaType);
            LogUtil.d("getview", info.getName() + info.getModifyTime() + info.getSize() + info.getType());
            if (info.getType().equals("reg")) {
                holder.updateTimeSizetv.setVisibility(View.VISIBLE);
                // Modification time is in seconds and is multiplied by 1000 for Date, which takes
                // milliseconds; regular files also get their formatted size.
                Date date = new Date(Long.valueOf(info.getModifyTime()).longValue() * 1000L);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                holder.updateTimeSizetv.setText(sdf.format(date) + " | " + Utils.formatSize(info.getSize()));
            } else {
                holder.updateTimeSizetv.setVisibility(View.VISIBLE);
                Date date = new Date(Long.valueOf(info.getModifyTime()).longValue() * 1000L);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                holder.updateTimeSizetv.setText(sdf.format(date));
            }
            // Tapping the arrow reveals and checks the box, which starts selection through the
            // listener; the arrow is hidden again on every bind.
            holder.arrowIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.arrowIcon.setVisibility(View.GONE);
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.checkBox.setChecked(true);
                }
            });
            holder.arrowIcon.setVisibility(View.GONE);
            return convertView;
        }

        public class ContentsHolder {
            public ImageView fileIcon;
            public TextView fileNametv;
            public TextView updateTimeSizetv;
            public CheckBox checkBox;
            public ImageView arrowIcon;
        }

    }

    /**
     * Tells setBottomBtnEnable whether to switch all action buttons or only rename.
     */
    public enum bottomBtnEnable {
        ALL_BTN_ENABLE, ALL_BTN_UNABLE, RENAME_ENABLE, RENAME_UNABLE;
    }

}

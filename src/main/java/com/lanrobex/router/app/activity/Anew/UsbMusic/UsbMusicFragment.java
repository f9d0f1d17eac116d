/*
 * Lists the files of one type found anywhere on the USB partition and opens one when it is tapped.
 * The constructor creates the presenter, which hands itself back through setPresenter. The list is
 * filled by requesting the parent UsbFragment's partition path whenever the tab becomes visible,
 * and showFiles stores the result and refreshes the adapter. A tap joins the file's folder and
 * name into a download address and hands that address to an activity with the tab's MIME type.
 */
package com.lanrobex.router.app.activity.Anew.UsbMusic;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Usb.UsbFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.model.usb.Info;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.recycleviewUtils.EmptyRecyclerView.EmptyRecyclerView;
import com.lanrobex.router.app.view.recycleviewUtils.RecyclerUsbDirectoryAdapter;
import com.lanrobex.router.network.net.Constants;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * The USB page's music tab: every music file of the partition shown, from all its folders. A tap
 * hands the file's download address to a player. The pictures and videos tabs are this page with
 * another type.
 */
public class UsbMusicFragment extends BaseFragment implements UsbMusicContract.View {
    private UsbMusicContract.Presenter presenter;
    private RecyclerUsbDirectoryAdapter adapter;
    /**
     * These are protected so subclass tabs can read them in open. folders maps each listed file to
     * the folder path it was found in, which open joins with the file name.
     */
    protected ArrayList<Info> files = new ArrayList<>();
    protected Map<Info, String> folders = new HashMap<>();

    /**
     * getType runs here before any subclass field is set, so overrides must return a constant.
     */
    public UsbMusicFragment() {
        // the presenter registers itself through setPresenter
        new UsbMusicPresenter(this, getType());
    }

    /**
     * The FileTypeUtils icon of the files this tab lists.
     */
    protected int getType() {
        return R.mipmap.usb_type_icon_music;
    }

    @Override
    public int getLayoutID() {
        return R.layout.layout_usb_type;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EmptyRecyclerView listView = (EmptyRecyclerView) getView().findViewById(R.id.usb_type_lv);
        listView.setEmptyView(getView().findViewById(R.id.usb_empty_view));
        listView.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter starts on the empty initial list, and later lists reach it through
        // updateDatas in showFiles.
        adapter = new RecyclerUsbDirectoryAdapter(files, mContext);
        adapter.addFooterView(LayoutInflater.from(mContext).inflate(R.layout.layout_usb_directory_footer, null));
        // The lambda reads the files field at tap time, so it sees whatever list showFiles last
        // stored.
        adapter.setmItemClickListener((holder, view, position) -> open(files.get(position)));
        listView.setAdapter(adapter);
        // This covers a tab that is already visible when created, because setUserVisibleHint skips
        // its request while adapter is still null.
        if (getUserVisibleHint()) {
            requestFiles();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the tab is chosen, once the list exists.
        if (isVisibleToUser && adapter != null) {
            requestFiles();
        }
    }

    private void requestFiles() {
        // This fragment must sit inside a UsbFragment, or the cast throws.
        presenter.requestFiles(((UsbFragment) getParentFragment()).getPartPath());
    }

    @Override
    public void showFiles(ArrayList<Info> files, Map<Info, String> folders) {
        // Copies are kept because the presenter clears its own lists when the next walk starts.
        this.files = new ArrayList<>(files);
        this.folders = new HashMap<>(folders);
        adapter.updateDatas(this.files);
    }

    /**
     * Opens a file of the list: the player gets its download address.
     */
    protected void open(Info info) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        try {
            // For example, folder /m and name a.mp3 encode to path=%2Fm%2Fa.mp3.
            intent.setDataAndType(Uri.parse(Constants.USB_IP + Constants.USB_CGI_STOK + "/admin/datamanager/download?path="
                    + URLEncoder.encode(folders.get(info) + "/" + info.getName(), "utf-8")), getMimeType());
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (Exception e) {
            CustomToast.ShowCustomToast(R.string.usb_tip_nofind_player);
        }
    }

    protected String getMimeType() {
        return "audio/*";
    }

    @Override
    public void setPresenter(UsbMusicContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class cls) {

    }

    @Override
    public void ErrorHandle(int errorCode) {

    }
}

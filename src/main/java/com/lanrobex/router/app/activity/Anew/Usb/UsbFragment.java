/*
 * Shows the router's USB storage as a tabbed screen: a header title that opens a popup of drives
 * and their partitions, and four pages (all, pictures, videos, music) in a ViewPager kept in step
 * with a RadioGroup. When the fragment becomes visible after its view exists, lazyLoad consults
 * Utils.IsUsbModleCmdAlive and the link type, then shows a placeholder or asks the presenter for
 * the drive list. Every list request reports to usbListListener, which regroups the partitions by
 * drive, picks the partition the first page lists and decides whether to open the popup. The
 * chosen partition is kept in lastLabel and lastName and handed to the first page as a
 * "/usb/<label>" path.
 */
package com.lanrobex.router.app.activity.Anew.Usb;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.UsbAll.UsbAllFragment;
import com.lanrobex.router.app.activity.Anew.UsbMusic.UsbMusicFragment;
import com.lanrobex.router.app.activity.Anew.UsbPicture.UsbPictureFragment;
import com.lanrobex.router.app.activity.Anew.UsbViedo.UsbViedoFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.model.usb.usblist.Info;
import com.lanrobex.router.app.model.usb.usblist.UsbList;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.animation.AnimationLayoutTransition;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.google.gson.Gson;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.OnDismissListener;
import com.orhanobut.dialogplus.ViewHolder;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Acts as the View of the USB contract, and also handles clicks, tab changes and pull-to-refresh
 * itself. Several methods cast the child fragment manager's first fragment to UsbAllFragment, so
 * the page set built in initView must keep that page first.
 */
public class UsbFragment extends BaseFragment implements UsbContract.View, View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, SwipeRefreshLayout.OnRefreshListener {
    /**
     * UI控件
     */
    @Bind(R.id.id_layout_no_usb_rela)
    RelativeLayout noUsbLayout;

    /**
     * Shown when Utils.IsUsbModleCmdAlive fails in lazyLoad, or by showNoSupportLayout when a list
     * request fails.
     */
    @Bind(R.id.no_support_usb_layout)
    RelativeLayout noSupportUsbLayout;

    /**
     * Pull-to-refresh container for the state with no drive attached; pulling calls onRefresh, and
     * a successful list response stops its spinner.
     */
    @Bind(R.id.no_usb_device_layout)
    SwipeRefreshLayout noUsbDeviceLayout;

    /**
     * Shown instead of the file pages when the USB check passes but the link type is not
     * LOCAL_LINK; no list request is sent in that case.
     */
    @Bind(R.id.usb_cloud_layout)
    RelativeLayout usbCloudLyayout;

    @Bind(R.id.header)
    RelativeLayout usbHeaderLayout;

    @Bind(R.id.usb_header_title)
    TextView usbHeaderTitle;

    /**
     * Arrow beside the title, rotated to 180 while the drive popup is open and back to 0 when it
     * is dismissed; hidden in the states where there is no list to open.
     */
    @Bind(R.id.usb_header_iv_explode)
    ImageView explodeIv;

    /**
     * Visible from initView until showNoUsbDevices or showNoSupportLayout hides it.
     */
    @Bind(R.id.usb_loading_layout)
    RelativeLayout usbLoadingLayout;


    /**
     * Selection-mode header that swaps places with usbHeaderLayout while files are being chosen on
     * the first page.
     */
    @Bind(R.id.choose_header)
    RelativeLayout usbChooseHeaderLayout;

    @Bind(R.id.usb_choose_tv_title)
    TextView chooseHeaderTitleTv;

    @Bind(R.id.usb_choose_tv_choose)
    TextView chooseHeaderAllTv;

    @Bind(R.id.usb_choose_tv_cancel)
    TextView chooseHeaderCancelTv;

    @Bind(R.id.usb_viewpager)
    ViewPager mViewPager;

    @Bind(R.id.usb_rg)
    RadioGroup usbRg;

    @Bind(R.id.usb_rb_all)
    RadioButton allRb;

    @Bind(R.id.usb_rb_picture)
    RadioButton pictureRb;

    @Bind(R.id.usb_rb_video)
    RadioButton videoRb;

    @Bind(R.id.usb_rb_music)
    RadioButton musicRb;

    @Bind(R.id.usb_btn_buy)
    Button buyBtn;

    private PopupWindow mUsbListPopupWindowbg;

    private DialogPlus mUsbListDialogPlus;

    /**
     * Ordered by first appearance and keyed by drive name. It only serves to collect each distinct
     * name once, in response order; the value kept is the last Info seen for that name.
     */
    private LinkedHashMap<String, Info> mGroupInfo = new LinkedHashMap<>();
    /**
     * One inner list per drive, holding every partition with that drive's name. The popup adapter
     * holds this same list object, so each response clears it and refills it in place.
     */
    private ArrayList<ArrayList<Info>> mChildInfo = new ArrayList<>();
    /**
     * Group and child position of the partition marked as current in the popup while lastLabel and
     * lastName are both empty; a tap on a partition row overwrites both.
     */
    private int defaultGroupPosition = 0;
    private int defaultChildPosition = 0;

    private UsbListAdapter mAdapter;

    private Dialog mUnInstallDialog;

    private ArrayList<BaseFragment> fragmentArrayList = new ArrayList<>();

    /**
     * Whether selection mode has every item checked; the choose-all button flips it,
     * setCheckStatus sets it and showChooseHeaderView clears it.
     */
    public boolean checkAll = false;

    /**
     * Set once the view exists; setUserVisibleHint loads only when this is true, because lazyLoad
     * touches bound views.
     */
    private boolean isCreateView = false;
    private boolean isUserVisible = false;
    /**
     * True from a header tap until the next list response; a non-empty one then opens the popup.
     * While it is true, further header taps send no request.
     */
    private boolean isClickHeader = false;

    /**
     * Label and drive name of the partition the first page lists. Both are empty until a partition
     * is chosen, which also switches getChildView from the default positions to matching by name
     * and label.
     */
    private String lastLabel = "", lastName = "";

    /**
     * Filled in by setPresenter, which the presenter calls while the constructor runs, so it is
     * set before any lifecycle method.
     */
    UsbContract.Presenter presenter;

    public UsbFragment() {
        // the presenter registers itself through setPresenter
        new UsbPresenter(this);
    }

    @Override
    public void setPresenter(UsbContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_usb;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isCreateView = true;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * The title starts disabled so tapping it sends nothing until lazyLoad takes the local-link
     * branch or a non-empty list arrives.
     */
    public void initView() {
        noSupportUsbLayout.setOnClickListener(this);
        usbCloudLyayout.setOnClickListener(this);
        usbHeaderTitle.setText(R.string.usb_headertitle_usb);
        usbHeaderTitle.setEnabled(false);
        usbHeaderTitle.setOnClickListener(this);
        noUsbLayout.setOnClickListener(this);
        chooseHeaderAllTv.setOnClickListener(this);
        chooseHeaderCancelTv.setOnClickListener(this);
        buyBtn.setOnClickListener(this);

        usbRg.setOnCheckedChangeListener(this);

        // The getFragments().get(0) casts elsewhere assume this UsbAllFragment is the first child
        // fragment. The pages follow the tabs: all, pictures, videos, music.
        UsbAllFragment allFragment = new UsbAllFragment();
        fragmentArrayList.add(allFragment);
        fragmentArrayList.add(new UsbPictureFragment());
        fragmentArrayList.add(new UsbViedoFragment());
        fragmentArrayList.add(new UsbMusicFragment());
        initViewPager(fragmentArrayList);
        // The loading overlay stays up until showNoUsbDevices or showNoSupportLayout hides it; the
        // cloud branch of lazyLoad leaves it as it is.
        usbLoadingLayout.setVisibility(View.VISIBLE);
        noUsbDeviceLayout.setOnRefreshListener(this);
        noUsbDeviceLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The pull distance is given in pixels, so a refresh needs a pull of 300 pixels.
        noUsbDeviceLayout.setDistanceToTriggerSync(300);
        // Created once; the remove button shows it when an eject starts, and the next list
        // response or failure dismisses it.
        mUnInstallDialog = LoadingDialog.CreateLoadingDialog(mContext, mApp.getString(R.string.usb_uninstall_tip));
    }

    private void initViewPager(ArrayList<BaseFragment> fragmentArrayList) {
        ViewPagerFragmentAdapter viewPagerFragmentAdapter = new ViewPagerFragmentAdapter(getChildFragmentManager(), fragmentArrayList);
        mViewPager.setAdapter(viewPagerFragmentAdapter);
        // Every page stays attached, so the first child fragment stays the UsbAllFragment.
        mViewPager.setOffscreenPageLimit(fragmentArrayList.size() - 1);
        mViewPager.setCurrentItem(0);
        // Swiping a page checks the matching tab. The isChecked guards stop the resulting
        // onCheckedChanged from setting the same page again in a loop.
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        if (!allRb.isChecked()) {
                            allRb.setChecked(true);
                        }
                        break;
                    case 1:
                        if (!pictureRb.isChecked()) {
                            pictureRb.setChecked(true);
                        }
                        break;
                    case 2:
                        if (!videoRb.isChecked()) {
                            videoRb.setChecked(true);
                        }
                        break;
                    case 3:
                        if (!musicRb.isChecked()) {
                            musicRb.setChecked(true);
                        }
                        break;

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }


    /**
     * Loads only when the page becomes visible and onViewCreated has already run; a visible hint
     * that arrives before the view exists loads nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
        if (isVisibleToUser && isCreateView) {
            LogUtil.e("nohttp", "userVisible");
            lazyLoad();
        }
    }

    /**
     * Picks one of three states. If the USB check fails, the not-supported layout is shown. If it
     * passes but the link is not LOCAL_LINK, the header and the cloud layout are shown. Otherwise
     * the title is enabled and the drive list is requested, and the response decides the rest.
     */
    private void lazyLoad() {
        Constants.USB_IP = "http://" + WifiClient.getGayway(mContext) + ":8180";
        LogUtil.e("USB_IP lazyLoad", Constants.USB_IP + Utils.IsModleCmdAlive(1400));
        if (Utils.IsUsbModleCmdAlive(1400)) {
            LogUtil.e("networkUtil", "" + NetWorkUtils.getmLinkType());
            if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
                setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                explodeIv.setVisibility(View.GONE);
                usbHeaderTitle.setText(R.string.usb_headertitle_usb);
                usbHeaderTitle.setEnabled(false);
                noUsbDeviceLayout.setVisibility(View.GONE);
                noSupportUsbLayout.setVisibility(View.GONE);
                usbCloudLyayout.setVisibility(View.VISIBLE);
            } else {
                usbHeaderTitle.setEnabled(true);
                presenter.requestUsbList(usbListListener);
            }
        } else {
            usbHeaderTitle.setEnabled(false);
            noUsbDeviceLayout.setVisibility(View.GONE);
            usbCloudLyayout.setVisibility(View.GONE);
            setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
            usbHeaderTitle.setText(R.string.usb_headertitle_usb);
            noSupportUsbLayout.setVisibility(View.VISIBLE);
            explodeIv.setVisibility(View.GONE);
        }
        isUserVisible = false;
    }

    /**
     * Reached by pulling the no-drive layout or, after a 500 ms delay, by tapping it; the result
     * goes through the same listener as every other list request.
     */
    @Override
    public void onRefresh() {
        presenter.requestUsbList(usbListListener);
    }

    /**
     * @param errorCode 状态码
     */
    @Override
    public void ErrorHandle(int errorCode) {

    }

    /**
     * @param class_ 目标类
     */
    @Override
    public void toNextActivity(Class class_) {

    }

    /**
     * 显示USB列表弹窗
     */
    @Override
    public void showUsbListPopupWindow() {
        // Toggles the drive popup. Each list response sets mUsbListDialogPlus back to null, so the
        // first call after a response rebuilds the dialog and its adapter from the new mChildInfo.
        if (mUsbListDialogPlus == null) { //这里只初始化一次，避免不必要的初始化。
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_usb_header_popup, null);
            ExpandableListView listView = (ExpandableListView) view.findViewById(R.id.usb_header_popup_lv);
            mAdapter = new UsbListAdapter(mChildInfo);
            listView.setAdapter(mAdapter);
            // Groups are expanded only while the dialog is built. Because a rebuild follows each
            // response, drives that appear in a newer list are expanded as well.
            for (int i = 0; i < mAdapter.getGroupCount(); i++) {
                listView.expandGroup(i);
            }
            listView.setGroupIndicator(null);
            mUsbListDialogPlus = DialogPlus.newDialog(getActivity())
                    .setContentHolder(new ViewHolder(view))
                    .setGravity(Gravity.TOP)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                // Only the cancel view inside the popup is handled; other clicks
                                // in the content are ignored here.
                                case R.id.usb_list_dialog_cancel:
                                    if (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
                                        mUsbListDialogPlus.dismiss();
                                    }
                                    break;
                            }
                        }
                    })
                    .setOnDismissListener(new OnDismissListener() {
                        @Override
                        public void onDismiss(DialogPlus dialog) {
                            // Puts the arrow back however the popup closes: cancel, outside tap,
                            // back key or a programmatic dismiss.
                            explodeIv.setRotation(0);
                        }
                    })
                    .setCancelable(true).create();
        }
        // A second call while the popup is open closes it; otherwise the adapter is redrawn before
        // showing, so the check mark reflects the current lastLabel and lastName.
        if (mUsbListDialogPlus.isShowing()) {
            mUsbListDialogPlus.dismiss();
        } else {
            mAdapter.update(mChildInfo);
            explodeIv.setRotation(180);
            mUsbListDialogPlus.show();
        }
    }


    /**
     * 隐藏USB列表弹窗
     */
    @Override
    public void hideUsbListPopupWindow() {
        if (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing()) {
            // Dismissal is skipped while the activity is finishing.
            if (!getActivity().isFinishing()) {
                mUsbListDialogPlus.dismiss();
            }
        }
    }

    /**
     * 显示强制卸载对话框
     *
     * @param devName
     */
    @Override
    public void showUsbRejectDialog(String devName) {
        // On confirm it asks for an eject with "fdel" for the named device, unlike the "del" sent
        // by the popup's remove button. The uninstall dialog is not shown on this path, and
        // usbListListener parses the reply as a drive list.
        LogUtil.i("------强制卸载", "11111111");
        CustomDialogPlus.showUsbRejectDialog(mContext, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {
                presenter.requestEject("fdel", devName, usbListListener);
            }

            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Expandable adapter over the grouped partitions. Each group is one drive, titled from its
     * first partition's name and carrying a remove button. Each child is one partition, showing
     * its label, used and total size, a percentage bar and a check mark for the current partition.
     */
    public class UsbListAdapter extends BaseExpandableListAdapter {

        private ArrayList<ArrayList<Info>> arrayLists;

        public UsbListAdapter(ArrayList<ArrayList<Info>> arrayLists) {
            // Keeps the list it is given, not a copy, so refilling mChildInfo in place changes
            // what the adapter shows.
            this.arrayLists = arrayLists;
        }


        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            // Children are not list-selectable; taps are handled by the click listener that
            // getChildView sets on each row.
            return false;
        }

        @Override
        public int getGroupCount() {
            return arrayLists.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            return arrayLists.get(groupPosition).size();
        }

        @Override
        public Object getGroup(int groupPosition) {
            return arrayLists.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            return arrayLists.get(groupPosition).get(childPosition);
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        public void update(ArrayList<ArrayList<Info>> arrayLists) {
            this.arrayLists = arrayLists;
            notifyDataSetChanged();
        }

        @Override
        public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_usb_header_popup_group, null);
                convertView.setTag(new GroupHolder(convertView));
            }
            GroupHolder groupHolder = (GroupHolder) convertView.getTag();
            LogUtil.e("name", groupPosition + "");
            LogUtil.e("name", arrayLists.get(groupPosition).get(0).getName());
            groupHolder.usbName.setText(arrayLists.get(groupPosition).get(0).getName());
            // The listener is set again on every bind, because a recycled view may have belonged
            // to another group.
            groupHolder.removeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the popup, shows the uninstall dialog and asks for a "del" eject of
                    // the drive, using the devName of its first partition. The list response that
                    // follows hides the dialog and shows the success toast.
                    hideUsbListPopupWindow();
                    if (mUnInstallDialog != null && !mUnInstallDialog.isShowing()) {
                        mUnInstallDialog.show();
                    }
                    presenter.requestEject("del", arrayLists.get(groupPosition).get(0).getDevName(), usbListListener);
                }
            });
            return convertView;
        }


        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View
                convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_usb_header_popup_child, null);
                convertView.setTag(new ChildHolder(convertView));
            }
            ChildHolder childHolder = (ChildHolder) convertView.getTag();
            Info info = arrayLists.get(groupPosition).get(childPosition);
            childHolder.partName.setText(info.getLabel());
            // Size and free space arrive as strings, are parsed as doubles and multiplied by 1024
            // before formatting. For example, size "2048" and free "512" give 2097152 total and
            // 1572864 used. Text that is not a number throws NumberFormatException.
            double allSize = Double.valueOf(info.getSize()) * 1024;
            double freeSize = Double.valueOf(info.getMemoryUnuse()) * 1024;
            double useSize = allSize - freeSize;
            childHolder.partSize.setText(getString(R.string.usb_text_size, Utils.formatSize(useSize), Utils.formatSize(allSize)));
            // The usage text has its percent sign removed before parsing; "45%" sets the bar to
            // 45. Anything that is not then an integer throws NumberFormatException.
            childHolder.progressbar.setProgress(Integer.valueOf(info.getMemory().replace("%", "")));
            boolean isCurrent = false;
            // Before any choice, the default positions pick the mark. After that it matches by
            // name and label, so the mark follows the partition even if its position changes
            // between responses.
            if (lastLabel.equals("") && lastName.equals("")) {
                isCurrent = groupPosition == defaultGroupPosition && childPosition == defaultChildPosition;
            } else {
                isCurrent = info.getName().equals(lastName) && info.getLabel().equals(lastLabel);
            }
            childHolder.checkIcon.setVisibility(isCurrent ? View.VISIBLE : View.INVISIBLE);
            // Tapping a partition stores its positions, label and name, puts the label in the
            // title and asks the first page to list "/usb/<label>", then closes the popup; a label
            // "sda1" gives "/usb/sda1". It reads mChildInfo by position, which is the list this
            // adapter shows.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    defaultGroupPosition = groupPosition;
                    defaultChildPosition = childPosition;
                    UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                    String path = "/usb/" + mChildInfo.get(groupPosition).get(childPosition).getLabel();
                    usbHeaderTitle.setText(mChildInfo.get(groupPosition).get(childPosition).getLabel());
                    allFragment.requestPartDir(path);
                    lastLabel = mChildInfo.get(groupPosition).get(childPosition).getLabel();
                    lastName = mChildInfo.get(groupPosition).get(childPosition).getName();
                    LogUtil.e("path", path);
                    if (mUsbListDialogPlus != null) {
                        if (mUsbListDialogPlus.isShowing()) {
                            mUsbListDialogPlus.dismiss();
                        }
                    }
                }
            });
            return convertView;
        }

        /**
         * Looked up by ButterKnife once per inflated group view and kept in the view's tag for
         * reuse.
         */
        public class GroupHolder {
            //usb名字
            @Bind(R.id.usb_header_popup_item_tv_usb_name)
            TextView usbName;

            //移除Usb
            @Bind(R.id.usb_header_popup_item_btn_remove)
            Button removeBtn;

            public GroupHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

        /**
         * Looked up by ButterKnife once per inflated child row and kept in its tag, so recycled
         * rows skip the lookups.
         */
        public class ChildHolder {
            @Bind(R.id.item_usb_header_popup_child_iv_check)
            ImageView checkIcon;
            //分区用量
            @Bind(R.id.item_usb_header_popup_child_tv_part_size)
            TextView partSize;
            //分区名
            @Bind(R.id.item_usb_header_popup_child_tv_part_name)
            TextView partName;
            //USB选中size视图
            @Bind(R.id.item_usb_header_child_progressbar)
            ProgressBar progressbar;

            public ChildHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }

    }


    /**
     * 隐藏Usb加载视图
     */
    @Override
    public void hideUsbLoading() {
        // The null check lets this run whatever state the binding is in.
        if (null != usbLoadingLayout) {
            usbLoadingLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 隐藏USb uninstall弹窗
     */
    @Override
    public void hideUnInstallDialog() {
        // Also called from onDestroy and from the list listener. It dismisses only a showing
        // dialog, and not while the activity is finishing.
        if (mUnInstallDialog != null && mUnInstallDialog.isShowing()) {
            if (!getActivity().isFinishing()) {
                mUnInstallDialog.dismiss();
            }
        }
    }

    /**
     * 显示无Usb设备的页面
     */
    @Override
    public void showNoUsbDevices() {
        // Resets the title to the plain USB text, hides the arrow since there is no popup to open,
        // stops the refresh spinner and shows the pull-to-refresh layout for the no-drive state.
        hideUsbLoading();
        setHeaderTitle(R.string.usb_headertitle_usb);
        explodeIv.setVisibility(View.GONE);
        noUsbDeviceLayout.setRefreshing(false);
        usbCloudLyayout.setVisibility(View.GONE);
        noUsbDeviceLayout.setVisibility(View.GONE);
        noUsbDeviceLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 显示不支持USb的页面
     */
    @Override
    public void showNoSupportLayout() {
        // Used when a list request fails. The header title and arrow are reset before the null
        // check; the layouts change only when the views are bound.
        hideUsbLoading();
        setHeaderTitle(R.string.usb_headertitle_usb);
        explodeIv.setVisibility(View.GONE);
        if (null != noSupportUsbLayout) {
            usbCloudLyayout.setVisibility(View.GONE);
            noUsbDeviceLayout.setVisibility(View.GONE);
            noSupportUsbLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 设置HeaderTitle资源
     *
     * @param resourceId
     */
    @Override
    public void setHeaderTitle(int resourceId) {
        if (null != usbHeaderTitle) {
            usbHeaderTitle.setText(resourceId);
        }
    }

    /**
     * 显示用户未登录的提示框
     */
    @Override
    public void showUnLoginDialog() {
        // The host is cast to MainActivity, which shows the not-logged-in tips for the current
        // network name.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNoLoginTips(mApp.getmSsid());
        }
    }

    /**
     * 显示用户未登录的Toast提示
     */
    @Override
    public void showUnLogin() {
        if (getActivity() != null) {
            CustomToast.ShowCustomToast(R.string.toolbox_errtip_nologin);
        }
    }

    /**
     * 显示选择iew
     */
    @Override
    public void showChooseHeaderView() {
        // Enters selection mode with nothing checked. The second setText is the one that stays, so
        // the button reads as choose-all.
        checkAll = false;
        chooseHeaderAllTv.setText(R.string.usb_tip_choose_one);
        chooseHeaderAllTv.setText(R.string.usb_btn_all_choose);
        AnimationLayoutTransition.showView(usbChooseHeaderLayout, true);
        AnimationLayoutTransition.hideView(usbHeaderLayout, true);
    }

    /**
     * 隐藏选择View
     */
    @Override
    public void hideChooseHeaderView() {
        // Animates the normal header back in; clickChooseCancel does the same swap without
        // animation.
        AnimationLayoutTransition.showView(usbHeaderLayout, true);
        AnimationLayoutTransition.hideView(usbChooseHeaderLayout, true);
    }

    /**
     * 设置选择View的文件名
     *
     * @param name
     */
    @Override
    public void setChooseHeader(String name) {
        chooseHeaderTitleTv.setText(name);
    }

    @Override
    public void setCheckStatus(boolean status) {
        // Lets the first page report whether every item is now checked, keeping checkAll and the
        // button text in step so the next tap does the opposite.
        checkAll = status;
        if (status) {
            chooseHeaderAllTv.setText(R.string.usb_btn_all_none_choose);
        } else {
            chooseHeaderAllTv.setText(R.string.usb_btn_all_choose);
        }
    }

    /**
     * The root folder of the partition now shown, whose files the type pages list.
     */
    public String getPartPath() {
        // An empty lastLabel gives just "/usb/".
        return "/usb/" + lastLabel;
    }

    @Override
    public void setUsbHeaderAndRadioGroupVisibility(int visibility) {
        usbHeaderLayout.setVisibility(visibility);
        // The type tabs show with the header, at the partition root. When the header is shown,
        // the first page's own header is hidden so that only one header shows.
        usbRg.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            ((UsbAllFragment) getChildFragmentManager().getFragments().get(0)).setUsbHeaderVisibility(View.GONE);
        }
    }

    /**
     * 点击选择右侧Cancel按钮
     */
    @Override
    public void clickChooseCancel() {
        // Swaps the headers back without animation, hides the first page's bottom bar and ends its
        // selection mode.
        usbHeaderLayout.setVisibility(View.VISIBLE);
        usbChooseHeaderLayout.setVisibility(View.GONE);
        UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
        allFragment.setUsbBottomViewVisibility(View.GONE);
        allFragment.stopCheck();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.usb_header_title:
                // Further taps are ignored until the next list response clears isClickHeader.
                if (!isClickHeader) {
                    presenter.requestUsbList(usbListListener);
                    isClickHeader = true;
                }
                break;
            case R.id.usb_choose_tv_choose:
                // Each tap flips checkAll and passes it to the first page. The button text is set
                // before the flip to name the next action: after checking everything it offers to
                // clear.
                UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                if (!checkAll) {
                    chooseHeaderAllTv.setText(R.string.usb_btn_all_none_choose);
                } else {
                    chooseHeaderAllTv.setText(R.string.usb_btn_all_choose);
                }
                checkAll = !checkAll;
                allFragment.setCheckAll(checkAll);
                break;
            case R.id.usb_choose_tv_cancel:
                clickChooseCancel();
                break;
            case R.id.usb_btn_buy:
                try {
                    // Opens a fixed purchase page in a new task; when no app can handle the view
                    // intent, a toast reports it instead of crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api1.cloud.router-vendor.example/app/purchase_link/usb/v1"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            case R.id.id_layout_no_usb_rela:
                // The isRefreshing guard stops repeated taps from stacking requests. The spinner
                // shows at once, and onRefresh runs after 500 ms; a timer error just stops the
                // spinner.
                if (!noUsbDeviceLayout.isRefreshing()) {
                    noUsbDeviceLayout.setRefreshing(true);
                    Observable.timer(500, TimeUnit.MILLISECONDS).subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> onRefresh(), error -> {
                                noUsbDeviceLayout.setRefreshing(false);
                            });
                }
                break;
        }
    }


    /**
     * RadioGroup的监听
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Moving the pager fires onPageSelected, whose isChecked guards end the loop back to this
        // listener.
        switch (checkedId) {
            case R.id.usb_rb_all:
                mViewPager.setCurrentItem(0);
                break;
            case R.id.usb_rb_picture:
                mViewPager.setCurrentItem(1);
                break;
            case R.id.usb_rb_video:
                mViewPager.setCurrentItem(2);
                break;
            case R.id.usb_rb_music:
                mViewPager.setCurrentItem(3);
                break;
        }
    }


    /**
     * 按下返回键
     *
     * @return
     */
    @Override
    public boolean onBackKeyDown() {
        // Only the first page may consume the back key. On the other pages, or with no pages
        // built, this returns false and leaves the key to the caller.
        if (mViewPager.getCurrentItem() == 0 && fragmentArrayList.size() > 0) {
            return ((UsbAllFragment) fragmentArrayList.get(0)).onBackKeyDown();
        } else {
            return false;
        }
    }

    @Override
    public void onDestroy() {
        // The uninstall dialog is dismissed before the fragment goes, so it is not left showing.
        hideUnInstallDialog();
        super.onDestroy();
    }


    /**
     * USBList网络请求监听回调
     */
    HttpListener<JSONObject> usbListListener = new HttpListener<JSONObject>() {
        // Handles the replies to list, refresh, header-tap and eject requests alike. A showing
        // uninstall dialog is taken to mean an eject just finished, so it is closed with a success
        // toast. The body is then parsed as a drive list, the grouped data and the popup are
        // reset, and the placeholder layouts are hidden.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            LogUtil.i("usbListListener onSucceed", response.toString());
            if (mUnInstallDialog != null && mUnInstallDialog.isShowing()) {
                hideUnInstallDialog();
                CustomToast.ShowCustomToast(R.string.usb_tip_uninstall_success);
            }
            UsbList usblist = new Gson().fromJson(response.get().toString(), UsbList.class);
            mGroupInfo.clear();
            mChildInfo.clear();
            // Dropping the dialog makes the next showUsbListPopupWindow build a fresh one, with
            // group expansion matching the new list.
            mUsbListDialogPlus = null;
            noUsbDeviceLayout.setRefreshing(false);
            noUsbDeviceLayout.setVisibility(View.GONE);
            noSupportUsbLayout.setVisibility(View.GONE);
            usbCloudLyayout.setVisibility(View.GONE);
            explodeIv.setVisibility(View.VISIBLE);
            if (usblist.getInfo().size() > 0) {
                // Groups by drive name while keeping response order. For example, A/sda1, B/sdb1,
                // A/sda2 become [[A/sda1, A/sda2], [B/sdb1]].
                for (Info info : usblist.getInfo()) {
                    String key = info.getName();
                    mGroupInfo.put(key, info);
                }
                for (String key : mGroupInfo.keySet()) {
                    ArrayList<Info> list = new ArrayList<>();
                    for (Info info : usblist.getInfo()) {
                        if (key.equals(info.getName())) {
                            list.add(info);
                        }
                    }
                    mChildInfo.add(list);
                }
                usbHeaderTitle.setEnabled(true);
                // A header tap opens the popup. Otherwise, on the first list ever seen (the
                // "usbPopup" "first" preference is not "false"), the popup opens once, the
                // preference is set to "false", and after 2 s the popup closes and the first
                // drive's first partition is shown. In every other case the current partition is
                // kept if it is still listed.
                if (isClickHeader) {
                    isClickHeader = false;
                    showUsbListPopupWindow();
                } else if(!SharedPreferencesUtils.getSharedPrefrences("usbPopup", "first").equals("false")){
                    showUsbListPopupWindow();
                    SharedPreferencesUtils.saveSharedPrefrences("usbPopup", "first", "false");
                    // The delayed step is observed on the main thread because it changes views; it
                    // takes the first partition of mChildInfo as it stands when the timer fires.
                    Observable.timer(2000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!getActivity().isFinishing() && (mUsbListDialogPlus != null && mUsbListDialogPlus.isShowing())) {
                                    mUsbListDialogPlus.dismiss();
                                }
                                UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                                String path = "/usb/" + mChildInfo.get(0).get(0).getLabel();
                                if (allFragment != null) {
                                    setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                                    usbHeaderTitle.setText(mChildInfo.get(0).get(0).getLabel());
                                    allFragment.requestPartDir(path);
                                    lastLabel = mChildInfo.get(0).get(0).getLabel();
                                    lastName = mChildInfo.get(0).get(0).getName();
                                }
                            }, error -> {
                            });
                } else {
                    // flag stays true when no listed partition matches both lastLabel and
                    // lastName. For example, if the stored sda2 was ejected, the view switches to
                    // the first drive's first partition; if it is still listed, only the title is
                    // restored.
                    boolean flag = true;
                    for (Info info : usblist.getInfo()) {
                        if (lastLabel.equals(info.getLabel()) && lastName.equals(info.getName())) {
                            flag = false;
                        }
                    }
                    if (flag) {
                        setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                        UsbAllFragment allFragment = (UsbAllFragment) getChildFragmentManager().getFragments().get(0);
                        String path = "/usb/" + mChildInfo.get(0).get(0).getLabel();
                        usbHeaderTitle.setText(mChildInfo.get(0).get(0).getLabel());
                        allFragment.requestPartDir(path);
                        lastLabel = mChildInfo.get(0).get(0).getLabel();
                        lastName = mChildInfo.get(0).get(0).getName();
                    } else {
                        // The partition is unchanged, so the first page is not asked to reload.
                        usbHeaderTitle.setText(lastLabel);
                    }
                }
            } else {
                // An empty list clears the header-tap flag, so the next tap sends a new request,
                // and shows the no-drive layout under the header.
                isClickHeader = false;
                setUsbHeaderAndRadioGroupVisibility(View.VISIBLE);
                showNoUsbDevices();
            }
        }

        @Override
        public void onFailed(int what, Response<JSONObject> response) {
            LogUtil.i("usbListListener", "onFailed response=" + response);
            isClickHeader = false;
            showNoSupportLayout();
            hideUnInstallDialog();
        }
    };

}

/*
 * Builds a grid of device tiles, four per row, from a list of Family.DeviceInfo, followed by add
 * and/or remove action tiles. The constructor calls addItems with no data, so the view starts with
 * a single add tile. setData swaps in a list and rebuilds every child through the same addItems.
 * onMeasure sizes each cell to a quarter of the available width, with a height of at least 135 px,
 * and onLayout places child i at column i % 4, row i / 4. Taps on action tiles go to the
 * registered OnItemClickListener with ADD or REMOVE, and device tiles are labelled with a remark
 * looked up by MAC address.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Iterator;
import java.util.List;

public class AORGroupView extends ViewGroup {
    private static final String TAG = "MyViewGroup";
    private Context mContext;
    /**
     * Device list rendered as tiles; null until setData is called, which addItems treats the same
     * as an empty list.
     */
    private List<Family.DeviceInfo> mDevs;
    /**
     * Number of tiles addItems creates: 1 when there are no devices, size + 1 at MAX_COUNT or more
     * (remove tile only), otherwise size + 2 (add and remove tiles).
     */
    private int mCount;

    /**
     * These sizes are written in onMeasure and read in onLayout, so layout relies on a measure
     * pass having run first.
     */
    private int mRealWidth;
    private int mRealHeigh;
    private int mRealChildW;
    private int mRealChildH;
    /**
     * At or above this many devices the add tile is left out and only the remove tile follows the
     * devices.
     */
    private final int MAX_COUNT = 20;
    private final int MIN_COUNT = 0;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Op codes passed to OnItemClickListener.itemClick to say which action tile was tapped.
     */
    private final int ADD = 0;
    private final int REMOVE = 1;
    /**
     * Reloaded from the application on every addItems call, so each rebuild sees the current
     * remarks.
     */
    private List<Onhosts.DevicMarks> marksList;

    /**
     * Receives the tapped tile and ADD (0) or REMOVE (1); device tiles get no click listener here.
     */
    public interface OnItemClickListener {
        void itemClick(View view, int op);
    }

    public void setmOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    public AORGroupView(Context context) {
        this(context, null);
    }

    public AORGroupView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AORGroupView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.mContext = context;
        // mDevs is still null at this point, so the first build produces only the add tile.
        addItems();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mRealWidth = MeasureSpec.getSize(widthMeasureSpec);//获取父容器的实际宽度
        mRealChildW = mRealWidth / 4;//子项所占宽度
        // Example: a width of 400 gives 100 px cells, raised to 135 px tall; a width of 600 gives
        // 150 × 150 cells.
        mRealChildH = mRealChildW > 135 ? mRealChildW : 135;//子View自身的高度值，至少135

        // Rows are n / 4 rounded up; for example, 6 children need 2 rows, so at 135 px per row the
        // view is 270 px tall.
        int n = getChildCount();
        if (n % 4 != 0) {
            mRealHeigh = mRealChildH * (n / 4 + 1);//以子项最多得数字
        } else {
            mRealHeigh = mRealChildH * (n / 4);//以子项最多得数字
        }
        //自定义这样设置高度
        setMeasuredDimension(mRealWidth, mRealHeigh);
        // The same exact spec is used for both width and height, so children measure square at the
        // cell width, while onLayout gives them mRealChildH as their height.
        int childWidthSpec = MeasureSpec.makeMeasureSpec(mRealChildW, MeasureSpec.EXACTLY);
        for (int i = 0; i < n; i++) {
            View view = getChildAt(i);
            view.measure(childWidthSpec, childWidthSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // Example: i = 5 gives column 1 and row 1, so the child's left edge is mRealChildW and
            // its top edge is mRealChildH.
            int cl = (i % 4) * mRealChildW;
            int ct = (i / 4) * mRealChildH;
            View child = getChildAt(i);
            child.layout(cl, ct, cl + mRealChildW, ct + mRealChildH);
        }
    }

    /**
     * Keeps the given list reference and rebuilds all tiles immediately.
     */
    public void setData(List<Family.DeviceInfo> mDevs) {
        this.mDevs = mDevs;
        addItems();

    }

    private void addItems() {
        marksList = TenApplication.getApplication().getMarksList();

        LayoutInflater mInflter = LayoutInflater.from(getContext());
        // mCount follows the same three cases that the tile-building branches below use.
        if (mDevs == null || mDevs.size() < 1) {
            mCount = 1;
        } else {
            if (mDevs.size() >= MAX_COUNT) {
                mCount = mDevs.size() + 1;
            } else {
                mCount = mDevs.size() + 2;
            }
        }

        // Clearing first keeps repeated setData calls from stacking old tiles under the new ones.
        this.removeAllViews();
        if (mDevs == null || mDevs.size() < 1) {
            // Inflated with attachToRoot false so the layout params come from this parent, and the
            // view is then attached explicitly with addView.
            View view = mInflter.inflate(R.layout.ms_control_dev_item, this, false);
            ImageView iv = (ImageView) view.findViewById(R.id.control_dev_icon);
            TextView tv = (TextView) view.findViewById(R.id.control_dev_name);
            iv.setImageResource(R.mipmap.ic_add);
            tv.setText(R.string.control_dev_add);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.itemClick(v, ADD);
                }
            });
            addView(view);
        } else {
            // Example: 20 devices give mCount 21; indices 0–19 are devices and index 20 is the
            // remove tile.
            if (mDevs.size() >= MAX_COUNT) {
                for (int i = 0; i < mCount; i++) {
                    View view = mInflter.inflate(R.layout.ms_control_dev_item, this, false);
                    ImageView iv = (ImageView) view.findViewById(R.id.control_dev_icon);
                    TextView tv = (TextView) view.findViewById(R.id.control_dev_name);
                    TextView mOtherName = (TextView) view.findViewById(R.id.dev_other_name);

                    if (i == mCount - 1) {
                        iv.setImageResource(R.mipmap.ic_delete);
                        tv.setText(R.string.control_dev_remove);
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnItemClickListener.itemClick(v, REMOVE);
                            }
                        });
                    } else {
                        Family.DeviceInfo deviceInfo = mDevs.get(i);
                        String mac = deviceInfo.getEthaddr();
                        String mark = getMarks(mac);
                        int id = Utils.getDeviceLogNoShadowId(mac);
                        String otherName = Utils.getDevTypeNmae(mac);
                        // When getDeviceLogNoShadowId returns 0, a generic logo is shown and the
                        // formatted type name appears as text instead of a specific icon.
                        if (id == 0) {
                            mOtherName.setVisibility(View.VISIBLE);
                            mOtherName.setText(Utils.getSixFormatName(otherName));
                            iv.setImageResource(R.mipmap.device_logo_other_no_shadow);
                        } else {
                            mOtherName.setVisibility(View.GONE);
                            iv.setImageResource(id);
                        }
                        String name = deviceInfo.getName();
                        // Label priority: the remark from marksList, then the device's own name,
                        // then the unknown-device string; an empty string counts as absent at each
                        // step.
                        if (mark.equals("")) {
                            if (name.equals("")) {
                                name = mContext.getString(R.string.connect_dev_unknow);
                            }
                        } else {
                            name = mark;
                        }
                        tv.setText(name);
                    }
                    addView(view);
                }

            } else if (mDevs.size() < MAX_COUNT && mDevs.size() >= 1) {
                for (int i = 0; i < mCount; i++) {
                    View view = mInflter.inflate(R.layout.ms_control_dev_item, this, false);
                    ImageView iv = (ImageView) view.findViewById(R.id.control_dev_icon);
                    TextView tv = (TextView) view.findViewById(R.id.control_dev_name);
                    TextView mOtherName = (TextView) view.findViewById(R.id.dev_other_name);

                    if (i == mCount - 2) {
                        iv.setImageResource(R.mipmap.ic_add);
                        tv.setText(R.string.control_dev_add);
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                mOnItemClickListener.itemClick(v, ADD);
                            }
                        });
                    } else if (i == mCount - 1) {
                        iv.setImageResource(R.mipmap.ic_delete);
                        tv.setText(R.string.control_dev_remove);
                        view.setOnClickListener(new OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mOnItemClickListener.itemClick(v, REMOVE);
                            }
                        });
                    } else {
                        Family.DeviceInfo deviceInfo = mDevs.get(i);
                        String mac = deviceInfo.getEthaddr();
                        String mark = getMarks(mac);
                        int id = Utils.getDeviceLogNoShadowId(mac);
                        String otherName = Utils.getDevTypeNmae(mac);
                        if (id == 0) {
                            mOtherName.setVisibility(View.VISIBLE);
                            mOtherName.setText(Utils.getSixFormatName(otherName));
                            iv.setImageResource(R.mipmap.device_logo_other_no_shadow);
                        } else {
                            mOtherName.setVisibility(View.GONE);
                            iv.setImageResource(id);
                        }
                        String name = deviceInfo.getName();
                        LogUtil.i("-----------",name);
                        if (mark.equals("")) {
                            if (name.equals("")) {
                                name = mContext.getString(R.string.connect_dev_unknow);
                            }
                        } else {
                            name = mark;
                        }
                        tv.setText(name);
                    }
                    addView(view);
                }
            }
        }

    }

    /**
     * Scans marksList in order and returns the remark of the first entry whose ethaddr equals mac,
     * or "" when the list is null or nothing matches.
     */
    private String getMarks(String mac) {
        String name = "";
        if (marksList != null) {
            for (Onhosts.DevicMarks devicMarks : marksList) {
                String mark = devicMarks.getRemark();
                String ethaddr = devicMarks.getEthaddr();
                if (mac.equals(ethaddr)) {
                    name = mark;
                    break;
                } else {
                    name = "";
                }
            }
        }

        return name;
    }
}

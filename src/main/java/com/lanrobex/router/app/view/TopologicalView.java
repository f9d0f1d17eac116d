/*
 * Shows up to six mesh nodes as icons placed evenly on a circle inside a square view, and draws a
 * line between every pair of icons. setMeshNodeList stores the node list and rebuilds the children
 * in list order, so child index i matches meshNodeList index i; onDraw relies on this when it
 * looks up each node's type and links by child index. The measure pass sets mRadius and mPadding,
 * which onLayout then reads to place each child. A line is solid when the first node's associated
 * list names the second node's serial number, and dashed otherwise; getLinePoint and
 * getViewRotePoint pick the icon edges each line joins.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TopologicalView extends ViewGroup {

    /**
     * Reports a tap on an item's icon together with that item's index in the node list; only the
     * icon is wired to it, not the label.
     */
    public interface OnItemClickListener {
        void itemClick(View view, int pos);
    }

    private OnItemClickListener mOnItemClickListener;

    /**
     * Can be set before or after setMeshNodeList, because each click handler reads this field when
     * it is tapped, not when it is created.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private static final String TAG = "TopologyView";

    /**
     * 默认子View的个数
     */
    private int mItemCount;

    /**
     * 半径
     */
    private int mRadius;
    /**
     * 按照此角度放置菜单
     */
    private double mStartAngle = 0;

    /**
     * 每个菜单项的布局
     */
    private int mMenuItemLayoutId = R.layout.mesh_note_item;
    /**
     * view内边距值
     */
    private float mPadding;
    /**
     * 子view宽
     */
    private int childWidth;
    /**
     * 子view高
     */
    private int childHeight;

    /**
     *  Topology view each state value
     */
    private final int NOVA_OR_MESH3 = 0;
    /**
     * These are compared with product types from Utils; MESH5s and MESH3S share the value 1, so a
     * type of 1 always takes the MESH5s branches.
     */
    private final int MESH5s  = 1;
    private final int MESH3S  = 1;
    private final int MESH3F = 2;
    private final int NOVAV20 = 3;
    private final int UNKNOW = -1;

    public TopologicalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A ViewGroup skips onDraw unless this flag is cleared; clearing it lets onDraw paint the
        // connection lines. Children are drawn after onDraw, so the lines sit beneath the icons.
        setWillNotDraw(false);

        setPadding(0, 0, 0, 0);

    }

    public List<Node.MxpInfo> meshNodeList;
    /**
     * The list is kept by reference, not copied, and is read again on every onDraw. Every child is
     * rebuilt at once; passing null leaves the view empty.
     */
    public void setMeshNodeList(List<Node.MxpInfo> list) {
        meshNodeList = list;
        addItems();
    }

    private int avgWidth;
    private int avgHeigh;

    private int centerPoint;

    /**
     * 初始化展示的item
     */
    private void addItems() {
        LayoutInflater mInflater = LayoutInflater.from(getContext());
        // Children are cleared before the null check, so a null list also removes the items shown
        // earlier.
        removeAllViews();
        if(null == meshNodeList)
            return;
        for (int i = 0; i < meshNodeList.size(); i++) {

            Node.MxpInfo node = meshNodeList.get(i);
            final View view = mInflater.inflate(mMenuItemLayoutId, this,
                    false);
            ImageView iv = (ImageView) view
                    .findViewById(R.id.mesh_item_image);
            TextView tv = (TextView) view.findViewById(R.id.mesh_item_text);

            // The item layout may lack the image or the text view; each one is filled only when it
            // is found.
            if (iv != null) {
                iv.setVisibility(View.VISIBLE);
                // With more than six nodes the fourth slot (index 3) becomes a "more" entry with a
                // fixed icon and string instead of that node's data. For example, nine nodes give
                // children for nodes 0, 1, 2, more, 4 and 5.
                if(i == 3 && meshNodeList.size() > 6) {
                    iv.setImageResource(R.mipmap.ic_more_dev);
                } else {
                    setNovaImageView(iv, node);
                }
                // The index is copied into a final local so each anonymous listener keeps its own
                // position. With more than six nodes, position 3 is the "more" entry.
                final int pos = i;
                iv.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.itemClick(v, pos);
                        }
                    }
                });
            }
            if (tv != null) {
                String position = "";
                if (i == 3 && meshNodeList.size() > 6) {
                    tv.setText(R.string.mesh_more);
                } else {
                    position = node.getLocation();
                    tv.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(position)) {
                        tv.setText(position);
                    } else {
                        String sn = node.getSerialNum();
                        // Label fallback: the location when set; otherwise a serial of at least
                        // six characters gives the fixed prefix plus its last four characters. For
                        // example, a ten-character serial ending in 1234 shows Vektor_1234. A
                        // shorter or empty serial shows N/A.
                        if (TextUtils.isEmpty(sn) || sn.length() < 6) {
                            tv.setText("N/A");
                        } else {
                            StringBuilder snBuilder = new StringBuilder();
                            snBuilder.append("Vektor_");
                            snBuilder.append(sn.substring(sn.length() - 4, sn.length()));
                            tv.setText(snBuilder.toString());
                        }
                    }
                }
            }

            addView(view);
            // Stops after the sixth child is added, so the view never holds more than six items.
            if(i >= 5)
                break;

        }
    }

    /**
     * Returns the shorter screen side. It is the fallback size when the parent does not fix both
     * dimensions, so the view fits in portrait and in landscape alike.
     */
    private int getDefaultWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        int widthPixels = outMetrics.widthPixels;
        int heightPixels = outMetrics.heightPixels;
        return Math.min(widthPixels, heightPixels);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int resWidth = 0;
        int resHeight = 0;

        /**
         * 根据传入的参数，分别获取测量模式和测量值
         */
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int height = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        /**
         * 如果宽或者高的测量模式非精确值
         */

        if (widthMode != MeasureSpec.EXACTLY
                || heightMode != MeasureSpec.EXACTLY) {
            // If either mode is not EXACTLY, the given sizes are ignored. The view uses the
            // suggested minimum, or, when that is 0, the shorter screen side for width and five
            // sixths of it for height. Example: a 1080x1920 screen gives 1080 and 900, and the
            // square side becomes 900.
            resWidth = getSuggestedMinimumWidth();
            resWidth = resWidth == 0 ? getDefaultWidth() : resWidth;

            resHeight = getSuggestedMinimumHeight();
            resHeight = resHeight == 0 ? getDefaultWidth() * 5 / 6 : resHeight;

            // 取小值，保持正方形
            resWidth = resHeight = Math.min(resWidth, resHeight);

        } else {
            // 如果都设置为精确值，则直接取小值；
            resWidth = resHeight = Math.min(width, height);
        }

        // The measured result is always a square.
        setMeasuredDimension(resWidth, resHeight);

        // Because both measured sides are equal, mRadius holds the full side length rather than a
        // radius; later code uses mRadius / 2 as the centre. With a 900 px side, each child is 225
        // px and mPadding is 75 px.
        mRadius = Math.max(getMeasuredWidth(), getMeasuredHeight());
        Log.d(TAG, "mRadius = "+ mRadius);

        final int count = getChildCount();
        Log.d(TAG, "count = "+count);

        // 计算menu item的尺寸；以及设置好半径
        // 默认子view大小 = mRadius * RADIO_DEFAULT_CHILD_DIMENSION
        int childSize = (int) (mRadius * RADIO_DEFAULT_CHILD_DIMENSION);

        // 测量子View
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            // Each visible child is forced to an exact square a quarter of the side, whatever its
            // own layout params ask for.
            int makeMeasureSpec = MeasureSpec.makeMeasureSpec(childSize,
                    MeasureSpec.EXACTLY);
            child.measure(makeMeasureSpec, makeMeasureSpec);
        }
        // Set here on every measure and read by onLayout to pull the ring in from the view's edge.
        mPadding = RADIO_PADDING_LAYOUT * mRadius;
    }

    /**
     * The fraction of the side used for each item's square, applied in both onMeasure and onLayout
     * so the sizes agree.
     */
    private static final float RADIO_DEFAULT_CHILD_DIMENSION = 1 / 4f;
    /**
     * menu的内边距和直径的比例
     */
    private static final float RADIO_PADDING_LAYOUT = 1 / 12f;

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int layoutRadius = mRadius;

        // Laying out the child views
        final int childCount = getChildCount();

        if(childCount < 1) {
            return;
        }

        int left, top;
        // menu item 的尺寸
        int cWidth = (int) (layoutRadius * RADIO_DEFAULT_CHILD_DIMENSION);

        // A single item is centred. With side 900 and cWidth 225, left = top = 450 - 112.5,
        // truncated to 337.
        if(childCount == 1) {
            left = (int) (mRadius / 2 - cWidth * 0.5f);
            top = left;

            View child = getChildAt(0);
            child.layout(left, top, left + cWidth, top + cWidth);
            return;
        }

        // 根据menu item的个数，计算角度
        float angleDelay = 360 / getChildCount();

        // 遍历去设置menuitem的位置
        for (int i = 0; i < childCount; i++) {
            final View child = getChildAt(i);

            // mStartAngle is a field, so it keeps its value between layout passes. For 2 to 6
            // children the integer step 360 / n divides 360 exactly, so after a full pass the
            // angle reaches a multiple of 360. This modulo then brings it back to 0, which keeps
            // child 0 at the top.
            mStartAngle %= 360;

            // 计算，中心点到menu item中心的距离
            float tmp = layoutRadius / 2f - cWidth / 2 -mPadding;

            // 只有三个item时整体下移一个内边距
            float offset = childCount == 3 ? mPadding : 0;

            // tmp sina 即menu item中心的x的坐标
            left = (int) Math.round(tmp * Math.sin(Math.toRadians(mStartAngle))
                    - cWidth * 0.5f) + layoutRadius / 2;
            // tmp cosa 即menu item中心的y的坐标
            top = (int) Math.round((-1) * tmp * Math.cos(Math.toRadians(mStartAngle))
                    - cWidth * 0.5f) + layoutRadius / 2 + (int) offset;

            // Angle 0 points straight up and angles grow clockwise, since x uses sin and y uses
            // -cos around the centre at mRadius / 2. Example with side 900, cWidth 225 and
            // mPadding 75: distance = 450 - 112 - 75 = 263, so child 0 gets left 338 and top 75.
            // With exactly three items every top shifts down by 75.
            child.layout(left, top, left + cWidth, top + cWidth);
            // 叠加角度
            mStartAngle += angleDelay;
        }
    }

    /**
     * Picks the edge of each icon that a connection line leaves from (1 top, 2 bottom, 3 left, 4
     * right) and returns the two anchor points. Items whose left or top differ by less than 3 px
     * count as vertically or horizontally aligned and are joined by their facing edges; other
     * pairs follow the ring rules below. The type arguments are only passed on to
     * getViewRotePoint.
     */
    public float[][] getLinePoint(View v1, View v2, int idx1, int idx2, int v1_Type, int v2_Type) {
        // Row 0 holds v1's {x, y} anchor and row 1 holds v2's.
        float[][] pointArray = new float[2][2];
        int top1, top2, left1, left2;
        top1 = v1.getTop();
        top2 = v2.getTop();
        left1 = v1.getLeft();
        left2 = v2.getLeft();
        //in line left
        if(Math.abs(left1 - left2) < 3) {

            // Vertically aligned: the lower item (larger top) uses its top edge and the upper one
            // its bottom edge. An example is child 0 and child 3 of a six-item ring.
            if(top1 > top2) {
                pointArray[0] = getViewRotePoint(v1, 1, v1_Type);
                pointArray[1] = getViewRotePoint(v2, 2, v2_Type);
            }
            else if(top1 < top2) {
                pointArray[0] = getViewRotePoint(v1, 2, v1_Type);
                pointArray[1] = getViewRotePoint(v2, 1, v2_Type);
            }
            else {
                pointArray[0] = getViewRotePoint(v1, 2, v1_Type);
                pointArray[1] = getViewRotePoint(v2, 2, v2_Type);
            }
            return pointArray;
        }
        else if(Math.abs(top1 - top2) < 3) {
            // Horizontally aligned: the left item's right edge joins the right item's left edge.
            // An example is children 1 and 3 of a four-item ring, at 90° and 270°.
            if(left1 < left2) {
                pointArray[0] = getViewRotePoint(v1, 4,v1_Type);
                pointArray[1] = getViewRotePoint(v2, 3, v2_Type);
            }
            else if(left1 > left2) {
                pointArray[0] = getViewRotePoint(v1, 3, v1_Type);
                pointArray[1] = getViewRotePoint(v2, 4, v2_Type);
            }
            else {
                pointArray[0] = getViewRotePoint(v1, 4, v1_Type);
                pointArray[1] = getViewRotePoint(v2, 4, v2_Type);
            }
            return pointArray;
        }

        //locate top line ---- top list cloumn 1
        if(top1 < top2) {
            // v1 is above v2. An axis item (see isToplogViewCenter) leaves from its bottom toward
            // non-neighbours and from the side facing v2 toward ring neighbours; any other item
            // does the opposite.
            if(isToplogViewCenter(idx1)) {
                if(!isViewAdjacent(idx1, idx2)) {
                    pointArray[0] = getViewRotePoint(v1, 2, v1_Type);
                }
                else {
                    if(left1 > left2) {
                        pointArray[0] = getViewRotePoint(v1, 3, v1_Type);
                    }
                    else {
                        pointArray[0] = getViewRotePoint(v1, 4, v1_Type);
                    }
                }
            }
            else {
                if (isViewAdjacent(idx1, idx2)) {
                    pointArray[0] = getViewRotePoint(v1, 2, v1_Type);
                } else {
                    if (left1 > left2) {
                        pointArray[0] = getViewRotePoint(v1, 3, v1_Type);
                    } else {
                        pointArray[0] = getViewRotePoint(v1, 4, v1_Type);
                    }
                }
            }

            // Lower end v2: an axis item takes neighbours on the side facing v1 and others on its
            // top. Any other item uses its top edge when it is in the bottom row or is a
            // neighbour, and otherwise the side facing v1.
            if(isToplogViewCenter(idx2)) {
                if(isViewAdjacent(idx1, idx2)) {
                    if(left2 > left1) {
                        pointArray[1] = getViewRotePoint(v2, 3, v2_Type);
                    }
                    else {
                        pointArray[1] = getViewRotePoint(v2, 4, v2_Type);
                    }
                }
                else {
                    pointArray[1] = getViewRotePoint(v2, 1, v2_Type);
                }
            }
            else {
                if(isViewInbotton(idx2)) {
                    pointArray[1] = getViewRotePoint(v2, 1, v2_Type);
                }
                else {
                    if (isViewAdjacent(idx1, idx2)) {
                        pointArray[1] = getViewRotePoint(v2, 1, v2_Type);
                    } else {
                        if (left1 < left2) {
                            pointArray[1] = getViewRotePoint(v2, 3, v2_Type);
                        } else {
                            pointArray[1] = getViewRotePoint(v2, 4, v2_Type);
                        }
                    }
                }
            }

        }
        // locate bottom line ---- bottom list column 2
        else if (top1 > top2) {
            // v1 is below v2. The rules above apply mirrored, with top and bottom swapped, and a
            // bottom-row v1 always leaves from its top edge.
            if(isToplogViewCenter(idx1)) {
                if(isViewAdjacent(idx1, idx2)) {
                    if(left1 > left2) {
                        pointArray[0] = getViewRotePoint(v1, 3, v1_Type);
                    }
                    else {
                        pointArray[0] = getViewRotePoint(v1, 4, v1_Type);
                    }
                }
                else {
                    pointArray[0] = getViewRotePoint(v1, 1, v1_Type);
                }
            }
            else {
                if(isViewAdjacent(idx1, idx2) || isViewInbotton(idx1)) {
                    pointArray[0] = getViewRotePoint(v1, 1, v1_Type);
                }
                else {
                    if (left1 > left2) {
                        pointArray[0] = getViewRotePoint(v1, 3, v1_Type);
                    } else {
                        pointArray[0] = getViewRotePoint(v1, 4, v1_Type);
                    }
                }
            }

            // Upper end v2: an axis item takes neighbours on the side facing v1 and others on its
            // bottom. Any other item uses its bottom for neighbours and the side facing v1
            // otherwise.
            if(isToplogViewCenter(idx2)) {
                if(isViewAdjacent(idx1, idx2)) {
                    if(left2 > left1) {
                        pointArray[1] = getViewRotePoint(v2, 3, v2_Type);
                    }
                    else {
                        pointArray[1] = getViewRotePoint(v2, 4, v2_Type);
                    }
                }
                else {
                    pointArray[1] = getViewRotePoint(v2, 2, v2_Type);
                }
            }
            else {
                if (isViewAdjacent(idx1, idx2)) {
                    pointArray[1] = getViewRotePoint(v2, 2,v2_Type);
                } else {
                    if (left1 < left2) {
                        pointArray[1] = getViewRotePoint(v2, 3, v2_Type);
                    } else {
                        pointArray[1] = getViewRotePoint(v2, 4, v2_Type);
                    }
                }
            }
        } else {
            if(left1 < left2) {
                pointArray[0] = getViewRotePoint(v1, 4, v1_Type);
                pointArray[1] = getViewRotePoint(v2, 3, v2_Type);
            }
            else {
                pointArray[0] = getViewRotePoint(v1, 3, v1_Type);
                pointArray[1] = getViewRotePoint(v2, 4, v2_Type);
            }
        }

        return pointArray;
    }

    /**
     * True for items on the vertical axis of the ring: index 0 at angle 0, and, for an even count,
     * index n / 2 at 180°. With an odd count only index 0 qualifies.
     */
    private boolean isToplogViewCenter(int idx) {
        boolean value = false;
        if(idx == 0) {
            value = true;
        }
        else if(getChildCount() % 2 == 0) {
            if (idx == getChildCount() / 2)
                value = true;
        }
        return value;
    }

    /**
     * Ring neighbours are indices one apart, plus the first and last index (difference n - 1).
     * With five items, 0-1, 3-4 and 0-4 are neighbours but 0-2 is not. With two items the pair is
     * always neighbours.
     */
    private boolean isViewAdjacent(int adjIdx, int curIdx) {
        boolean val = false;
        if(Math.abs(curIdx - adjIdx) == 1 || Math.abs(curIdx - adjIdx) == getChildCount() - 1)
            val = true;
        return val;
    }

    /**
     * True for the lowest items on the ring. For an even n that is index n / 2 at 180°. For an odd
     * n it is the two indices n / 2 and n / 2 + 1 either side of 180°, for example indices 2 and 3
     * (144° and 216°) with five items.
     */
    private boolean isViewInbotton(int idx) {
        boolean ret = false;

        if(getChildCount() % 2 == 0) {
            if(idx == getChildCount() / 2) {
                ret = true;
            }
            else {
                ret = false;
            }
        }
        else {
            if(idx == getChildCount() / 2 || idx == getChildCount() / 2 + 1) {
                ret = true;
            }
            else {
                ret = false;
            }
        }

        return ret;
    }

    /**
     * Returns the point on the item's icon edge where a connection line starts.
     * @param direct  1:top 2:bottom 3left 4right
     */
    private float[] getViewRotePoint(View v, int direct, int iotype) {
        ImageView image;
        if(iotype == NOVA_OR_MESH3) {
            image = (ImageView) v.findViewById(R.id.mesh_item_image);
        }
        else if(iotype == MESH5s) {
            image = (ImageView) v.findViewById(R.id.mesh_item_image);
        }
        else if(iotype == NOVAV20) {
            image = (ImageView) v.findViewById(R.id.mesh_item_image);
        }
        else {
            image = (ImageView) v.findViewById(R.id.mesh_item_image);
        }

        // The point is moved a ninth of the icon's size inside the chosen edge, and centred on the
        // other axis. Positions add the item's offset in this view to the icon's offset within the
        // item. Example: a 90 px icon at top 20 in an item at top 75 gives a top anchor y of 75 +
        // 20 + 10 = 105. A direct value outside 1-4 leaves the point at (0, 0).
        float[] point = new float[2];
        if(iotype == NOVA_OR_MESH3    ) {
            switch (direct) {
                case 1:
                    point[0] = v.getLeft() + image.getLeft() + image.getMeasuredWidth() / 2;
                    point[1] = v.getTop() + image.getTop() + image.getHeight() / 9;
                    break;
                case 2:
                    point[0] = v.getLeft() + image.getLeft() + image.getMeasuredWidth() / 2;
                    point[1] = v.getTop() + image.getBottom() - image.getHeight() / 9;
                    break;
                case 3:
                    point[0] = v.getLeft() + image.getLeft() + image.getWidth() / 9;
                    point[1] = v.getTop() + image.getTop() + image.getMeasuredHeight() / 2;
                    break;
                case 4:
                    point[0] = v.getLeft() + image.getRight() - image.getWidth() / 9;
                    point[1] = v.getTop() + image.getTop() + image.getMeasuredHeight() / 2;
                    break;
            }
        }
        else {
            switch (direct) {
                case 1:
                    point[0] = v.getLeft() + image.getLeft() + image.getMeasuredWidth() / 2;
                    point[1] = v.getTop() + image.getTop() + image.getHeight() / 9;
                    break;
                case 2:
                    point[0] = v.getLeft() + image.getLeft() + image.getMeasuredWidth() / 2;
                    point[1] = v.getTop() + image.getBottom() - image.getHeight() / 9;
                    break;
                case 3:
                    point[0] = v.getLeft() + image.getLeft() + image.getWidth() / 9;
                    point[1] = v.getTop() + image.getTop() + image.getMeasuredHeight() / 2;
                    break;
                case 4:
                    point[0] = v.getLeft() + image.getRight() - image.getWidth() / 9;
                    point[1] = v.getTop() + image.getTop() + image.getMeasuredHeight() / 2;
                    break;
            }
        }


        return point;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Visits each unordered pair of children once, so n items give n(n-1)/2 lines, 15 for six.
        // Each node's type comes from its mode, falling back to a type derived from its serial
        // when the mode maps to -1. A null list means there are no children, so the list is never
        // read.
        for(int idx1 = 0; idx1 < getChildCount(); idx1++) {
            for(int idx2 = idx1 + 1; idx2 < getChildCount(); idx2++) {
                float[][] pointArray = getLinePoint(getChildAt(idx1), getChildAt(idx2), idx1, idx2,
                        -1 != Utils.getTypeByProduct(meshNodeList.get(idx1).getMode()) ? Utils.getTypeByProduct(meshNodeList.get(idx1).getMode()):Utils.getProductType(meshNodeList.get(idx1).getSerialNum()),
                        -1 != Utils.getTypeByProduct(meshNodeList.get(idx2).getMode()) ? Utils.getTypeByProduct(meshNodeList.get(idx2).getMode()):Utils.getProductType(meshNodeList.get(idx2).getSerialNum()));
                // Only idx1's associated list is searched for idx2's serial, so the line is solid
                // when the earlier-indexed node lists the later one.
                if(isAssoc(meshNodeList.get(idx1), meshNodeList.get(idx2))) {
                    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                    paint.setAntiAlias(true);
                    paint.setStrokeWidth(2.5F);
                    paint.setColor(0xFF78C544);
                    canvas.drawLine(pointArray[0][0], pointArray[0][1], pointArray[1][0], pointArray[1][1], paint);
                }
                else {
                    paintDottedLine(canvas, pointArray[0][0], pointArray[0][1], pointArray[1][0], pointArray[1][1]);
                }

            }
        }
    }

    /**
     * 判断两个node是否互联
     */
    private boolean isAssoc(Node.MxpInfo src, Node.MxpInfo desc) {
        // Matches by serial number with equals, so the direction matters: the result is true only
        // when src's associated list holds desc's serial. A null or empty list gives false.
        boolean ret = false;
        List<Node.AssocNodeInfo> list = src.getAssocListList();
        if(null != list && list.size() >= 1) {
            for(Node.AssocNodeInfo info : list) {
                if(info.getAssocSn().equals(desc.getSerialNum())) {
                    ret = true;
                    break;
                }
            }
        }
        return ret;
    }

    private void paintDottedLine(Canvas canvas, float x1, float y1, float x2, float y2) {
        // The dash pattern is 5 px drawn, 5 px skipped, starting 1 px into the pattern. The line
        // is drawn as a stroked path 2 px wide.
        DashPathEffect effect 	= new DashPathEffect(new float[]{5, 5}, 1);
        Paint 	paint 		= new Paint();

        paint.reset();
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2.0F);
        paint.setColor(0xFFC2C2C2);
        paint.setAntiAlias(true);
        paint.setPathEffect(effect);

        Path routePath = new Path();
        routePath.moveTo(x1, y1);
        routePath.lineTo(x2, y2);

        canvas.drawPath(routePath, paint);
    }

    /**
     * set the image icon according the signal strength
     */
    private void setImageViewBySignal(ImageView imageView, List<Node.AssocNodeInfo> assocInfo, int devtype) {

        // A node with any wired link shows the normal icon for its type at once, ignoring all RSSI
        // values. Otherwise the strongest 2G and 5G readings across the links (the last element
        // after an ascending sort) go to setSignalLevel2. Each reading defaults to -100 when no
        // link reports that band. A null or empty list also shows the normal icon.
        if(null != assocInfo && assocInfo.size() > 0) {
            List<Integer> lv_2g = new ArrayList<Integer>();
            List<Integer> lv_5g = new ArrayList<Integer>();
            int max2gRssi = -100;
            int max5gRssi = -100;
            for(Node.AssocNodeInfo info:assocInfo) {
                if (info.hasWiredEn() && info.getWiredEn()) {
                    // Only NOVA_OR_MESH3 and MESH5s get their own icons here; any other devtype
                    // gets the generic ones.
                    if(devtype == NOVA_OR_MESH3) {
                        imageView.setImageResource(R.mipmap.ic_working_dev);
                    }
                    else if(devtype == MESH5s) {
                         imageView.setImageResource(R.mipmap.ic_node_normal_mw5sv20);
                     }
                    else {
                        imageView.setImageResource(R.mipmap.ic_working_unknow);
                    }
                    return;
                }
                else {
                    if(info.hasWl2GRssi()) {
                        lv_2g.add(info.getWl2GRssi());
                    }

                    if(info.hasWl5GRssi()) {
                        lv_5g.add(info.getWl5GRssi());
                    }
                }
            }

            Collections.sort(lv_5g);
            Collections.sort(lv_2g);

            if(lv_5g.size() > 0)
                max5gRssi = lv_5g.get(lv_5g.size() - 1);


            if(lv_2g.size() > 0)
                max2gRssi = lv_2g.get(lv_2g.size() - 1);

            setSignalLevel2(imageView, max5gRssi, max2gRssi, devtype);
        }
        else {

            if (devtype == NOVA_OR_MESH3) {
                imageView.setImageResource(R.mipmap.ic_working_dev);
            }
            else if (devtype == MESH5s) {
                imageView.setImageResource(R.mipmap.ic_node_normal_mw5sv20);
            }
            else {
                imageView.setImageResource(R.mipmap.ic_working_unknow);
            }
        }
    }

    /**
     *  set the image icon according the model name
     */
    private void setNovaImageView(ImageView imageView, Node.MxpInfo node){
        // Picks an icon family from the model's product type. When the model maps to neither 0 nor
        // 1, the serial-derived type only decides between the type-0 icons and the generic ones.
        // Within a family, a status other than 1 shows the trouble icon, role 1 shows the normal
        // icon, and any other role is graded by link signal.
        String sn = node.getSerialNum();
        if(NOVA_OR_MESH3 == Utils.getTypeByProduct(node.getMode())) {
            if(node.getStatus() != 1) {
                imageView.setImageResource(R.mipmap.ic_trouble_dev);
            }
            else {
                if (node.getRole() == 1) {
                    imageView.setImageResource(R.mipmap.ic_working_dev);
                }
                else {
                    setImageViewBySignal(imageView, node.getAssocListList(), NOVA_OR_MESH3);
                }
            }
        }
        else if(MESH5s == Utils.getTypeByProduct((node.getMode())))
        {
            if(node.getStatus() != 1) {
                imageView.setImageResource(R.mipmap.ic_node_trouble_mw5sv20);
            }
            else {
                if (node.getRole() == 1) {
                    imageView.setImageResource(R.mipmap.ic_node_normal_mw5sv20);
                }
                else {
                    setImageViewBySignal(imageView, node.getAssocListList(), MESH5s);
                }
            }
        }
        else
        {
            if (NOVA_OR_MESH3 != Utils.getProductType(sn)) {
                if(node.getStatus() != 1) {
                    imageView.setImageResource(R.mipmap.ic_trouble_unknow);
                }
                else {
                    if (node.getRole() == 1) {
                        imageView.setImageResource(R.mipmap.ic_working_unknow);
                    }
                    else {
                        setImageViewBySignal(imageView, node.getAssocListList(), UNKNOW);
                    }
                }
            }
            else {

                if(node.getStatus() != 1) {
                    imageView.setImageResource(R.mipmap.ic_trouble_dev);
                }
                else {
                    if (node.getRole() == 1) {
                        imageView.setImageResource(R.mipmap.ic_working_dev);
                    }
                    else {
                        setImageViewBySignal(imageView, node.getAssocListList(), NOVA_OR_MESH3);
                    }
                }
            }
        }

    }

    private void setSignalLevel2(ImageView img, int rssi_5g, int rssi_2g, int devtype) {
        LogUtil.d("morgan", "lv_5g =" + rssi_5g + " lv_2g=" + rssi_2g);
        // only a weak 5G signal degrades the icon; the 2G level then picks moderate or trouble
        if (devtype == NOVA_OR_MESH3) {
            // The 2G test reduces to rssi_2g >= -80. Examples: 5G -75 with 2G -78 gives moderate;
            // 5G -75 with 2G -85 gives trouble; 5G -65 gives the normal icon whatever 2G is. With
            // no 5G readings the -100 default always counts as weak, so 2G alone decides.
            if (rssi_5g < -70 && (rssi_2g >= -70|| rssi_2g < -70 && rssi_2g >=-80)) {
                img.setImageResource(R.mipmap.ic_moderate_dev);
            } else if (rssi_5g < -70 && rssi_2g < -80) {
                img.setImageResource(R.mipmap.ic_trouble_dev);
            } else {
                img.setImageResource(R.mipmap.ic_working_dev);
            }
        }
        else if(devtype == MESH5s) {
            // The thresholds are the same as above, with the five-series icons.
            if (rssi_5g < -70 && (rssi_2g >= -70 || rssi_2g < -70&& rssi_2g >= -80)) {
                img.setImageResource(R.mipmap.ic_node_moderate_mw5sv20);
            } else if (rssi_5g < -70 && rssi_2g < -80) {
                img.setImageResource(R.mipmap.ic_node_trouble_mw5sv20);
            } else {
                img.setImageResource(R.mipmap.ic_node_normal_mw5sv20);
            }
        }
        else {
            // Any other devtype, including 2 and 3, uses the generic icons with the same
            // thresholds.
            if (rssi_5g < -70 && (rssi_2g >= -70|| rssi_2g < -70&& rssi_2g >= -80)) {
                img.setImageResource(R.mipmap.ic_moderate_unknow);
            } else if (rssi_5g < -70 && rssi_2g < -80) {
                img.setImageResource(R.mipmap.ic_trouble_unknow);
            } else {
                img.setImageResource(R.mipmap.ic_working_unknow);
            }
        }
    }

}

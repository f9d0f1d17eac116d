/*
 * A LinearLayout that builds a grid of icon-and-title cells from a list of MyGridPlugin entries,
 * separated by 1-pixel gray dividers. The chained setters (counts, cell size, data, header
 * divider) must be called before Create, which lays out rows from datas; rebuild clears the
 * children and lays them out again. Cell clicks check isCanClick at click time and show forbidTip
 * as a toast when clicks are disabled. The software-update cell's status view is kept so
 * setUpdateStaueVisible can toggle it later.
 */
package com.lanrobex.router.app.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanrobex.router.app.R;

import java.util.ArrayList;

public class MyGridView extends LinearLayout {

    /**
     * Cells per row; also the stride used to index datas.
     */
    private int horizontalCount = 3;
    private int verticalCount = 1;
    private RelativeLayout updateStaue;
    /**
     * Side length in pixels of each square cell, and the row height and divider length; left at 0,
     * every cell and divider has zero size.
     */
    private int pluginLength = 0;
    private ArrayList<MyGridPlugin> datas;
    private boolean isHeaderDividerLine = true;
    /**
     * Read on each click, so calling setCanClick after Create takes effect without rebuilding.
     */
    private boolean isCanClick = true;
    private String forbidTip;

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MyGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 水平格子数
     *
     * @param horizontalCount :水平数
     */
    public MyGridView setHorizontalCount(int horizontalCount) {
        this.horizontalCount = horizontalCount;
        return this;
    }

    /**
     * 垂直格子数
     *
     * @param VerticalCount :垂直数
     */
    public MyGridView setVerticalCount(int VerticalCount) {
        this.verticalCount = VerticalCount;
        return this;
    }

    /**
     * 单个格子大小
     */
    public MyGridView setPluginLength(int length) {
        this.pluginLength = length;
        return this;
    }

    /**
     * 插件信息实体类
     */
    public MyGridView setDatas(ArrayList<MyGridPlugin> detas) {
        this.datas = detas;
        return this;
    }

    /**
     * 创建view
     */
    public void Create() {
        // Only appends views; calling it a second time adds a second copy of the grid, whereas
        // rebuild clears the children first.
        initView();
    }

    /**
     * 初始化VIEW
     */
    private void initView() {
        // Integer division happens before adding 0.5, so this always gives size/horizontalCount +
        // 1 rows. With 7 items and 3 per row, 7/3 is 2, and ceil(2.5) gives 3 rows: two full rows
        // and a last row of 7%3 = 1 cell. With 6 items it also gives 3 rows, and the last row
        // holds 0 cells.
        verticalCount = (int) Math.ceil((datas.size() / horizontalCount) + 0.5);
        this.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams param = new LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        this.setLayoutParams(param);
        // The header divider spans the full row width, pluginLength * horizontalCount.
        if (isHeaderDividerLine)
            this.addView(getHorizontalDivider(horizontalCount));
        for (int i = 0; i < verticalCount; i++) {
            // Every row except the last is filled to horizontalCount cells, each followed by a
            // vertical divider except the final one.
            if (i < verticalCount - 1) {
                LinearLayout horizontalLine = new LinearLayout(this.getContext());
                for (int j = 0; j < horizontalCount; j++) {
                    horizontalLine.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams param1 = new LayoutParams(
                            LayoutParams.MATCH_PARENT, pluginLength);
                    horizontalLine.setLayoutParams(param1);

                    // The index uses a stride of horizontalCount, matching the row count above, so
                    // cells line up with datas.
                    horizontalLine.addView(initPlugView(datas.get(i * horizontalCount + j)));
                    if (j < horizontalCount - 1) {
                        horizontalLine.addView(getVerticalDivider());
                    }
                }
                this.addView(horizontalLine);
                this.addView(getHorizontalDivider(horizontalCount));
            } else {
                LinearLayout horizontalLine = new LinearLayout(this.getContext());

                // The last row holds only the remainder cells; a divider follows each cell whose
                // column is below horizontalCount - 1, including the last cell of a partial row.
                for (int j = 0; j < datas.size() % horizontalCount; j++) {
                    horizontalLine.setOrientation(LinearLayout.HORIZONTAL);
                    LinearLayout.LayoutParams param1 = new LayoutParams(
                            LayoutParams.MATCH_PARENT, pluginLength);
                    horizontalLine.setLayoutParams(param1);

                    horizontalLine.addView(initPlugView(datas.get(i * horizontalCount + j)));
                    if (j < horizontalCount - 1) {
                        horizontalLine.addView(getVerticalDivider());
                    }
                }
                this.addView(horizontalLine);
                // The closing divider is as wide as the remainder cells, so it is zero-wide when
                // the item count divides evenly.
                this.addView(getHorizontalDivider(datas.size() % horizontalCount));
            }
        }
    }

    private LinearLayout initPlugView(final MyGridPlugin data) {
        LinearLayout linearLayout = (LinearLayout) LayoutInflater.from(this.getContext())
                .inflate(R.layout.item_router_action_unit, null);
        LinearLayout.LayoutParams param1 = new LayoutParams(
                pluginLength, pluginLength);
        linearLayout.setLayoutParams(param1);

        ImageView imageView = (ImageView) linearLayout
                .findViewById(R.id.id_item_router_action_logo);
        TextView textView = (TextView) linearLayout
                .findViewById(R.id.id_item_router_action_title);
        // An entry with a null title still takes up a cell but gets no icon, text or click
        // handler.
        if (data.title != null) {
            linearLayout.setOnClickListener(v -> {
                if (isCanClick) {
                    data.listener.onClick(v);
                } else {
                    CustomToast.ShowCustomToast(getContext(), forbidTip);
                }
            });
            imageView.setImageResource(data.id);
            textView.setText(data.title);

            //如果为软件升级将更新状态赋值给全局变量
            if (data.id == R.mipmap.toolbox_icon_soft_update) {
                updateStaue = (RelativeLayout) linearLayout.findViewById(R.id.id_tool_box_update_state);
            }

        }
        return linearLayout;

    }

    private View getVerticalDivider() {
        View view = new ImageView(this.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                1, pluginLength);
        view.setLayoutParams(params);
        view.setBackgroundColor(getResources().getColor(R.color.device_info_line_gray));
        return view;
    }

    private View getHorizontalDivider(int horizontalCount) {
        View view = new ImageView(this.getContext());
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                pluginLength * horizontalCount, 1);
        view.setLayoutParams(params);
        view.setBackgroundColor(getResources().getColor(R.color.device_info_line_gray));
        return view;
    }

    /**
     * 控制插件是否可点击
     */
    public void setCanClick(boolean canClick) {
        isCanClick = canClick;

    }

    public boolean isCanClick() {
        return isCanClick;
    }

    /**
     * 数据实体类
     */
    public static class MyGridPlugin {
        public int id;
        public View.OnClickListener listener;
        public String title;
        public Object clickAction;

        public static MyGridPlugin getInstences(int id, View.OnClickListener listener, String title) {
            MyGridPlugin myGridPlugin = new MyGridPlugin();
            myGridPlugin.id = id;
            myGridPlugin.listener = listener;
            myGridPlugin.title = title;
            return myGridPlugin;
        }
    }

    public void setUpdateStaueVisible(int v) {
        // Does nothing until a software-update cell has been built.
        if (updateStaue != null) {
            updateStaue.setVisibility(v);
        }

    }

    /**
     * 首部是否添加分割线
     *
     * @param headerDividerLine 是否添加首部分割线（默认为true）
     */
    public MyGridView setHeaderDividerLine(boolean headerDividerLine) {
        isHeaderDividerLine = headerDividerLine;
        return this;
    }

    /**
     * 重新生成
     */
    public void rebuild() {
        // Removes all rows and dividers before laying them out again from the current settings and
        // datas.
        removeAllViews();
        initView();
    }

    /**
     * 设置禁用提示文案
     */
    public void setForbidTip(String forbidTip) {
        this.forbidTip = forbidTip;

    }
}

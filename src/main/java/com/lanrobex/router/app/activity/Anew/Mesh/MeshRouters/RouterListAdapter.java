/*
 * Shows the user's routers in a RecyclerView with two row layouts: a managed row with status,
 * remark, icon and a popup menu, and an unmanaged row with a "new" mark and a manage button. The
 * row type comes from getItemViewType, which checks each router's serial number against the list
 * given to setsnList. onCreateViewHolder then inflates the matching layout, and onBindViewHolder
 * fills it. Row taps and manage taps go to the RecyclerItemClick set by setItemClick. Menu choices
 * go to the IMenuCallBack set by setmCallBack, so both listeners must be set before the user can
 * tap.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.RouterData;

import java.util.ArrayList;
import java.util.List;

public class RouterListAdapter extends RecyclerView.Adapter {
    private List<RouterData> routers;
    private Context mContext;
    private RecyclerItemClick itemClick;
    /**
     * View type values returned by getItemViewType and checked in onCreateViewHolder, where any
     * value other than NORMAL inflates the unmanaged layout.
     */
    private static final int NORMAL = 1000;
    private static final int UNMANAGE = 1001;
    /**
     * Per-bind scratch fields: onBindViewHolder overwrites them for every row, so they hold only
     * the values of the row bound last.
     */
    private String name = "";
    private String product;
    private boolean isOnline = false;
    private int resId = 0;
    private IMenuCallBack mCallBack;
    private String mark = "";
    /**
     * Adapter position of the row whose menu was opened last. The menu reads it once when it is
     * opened.
     */
    private int mMenuPos;
    private boolean isShared = false;
    /**
     * Serial numbers of the managed routers, copied by setsnList. While this is null, every row is
     * NORMAL.
     */
    private List<String> snList;

    public RouterListAdapter(Context context, List<RouterData> routers) {
        this.mContext = context;
        this.routers = routers;
    }


    /**
     * Builds a fresh popup for each menu tap and reads the router at mMenuPos, which the tapped
     * holder sets just before calling this.
     */
    private void showMenuLayout(View anchorView) {


        View PopupWindows = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_item_menu, null);

        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to its content. The
        // background, outside-touchable and focusable settings together let a touch outside the
        // popup dismiss it.
        final PopupWindow window = new PopupWindow(PopupWindows, -2, -2);
        window.setOutsideTouchable(true);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        TextView tv_menu_rename = PopupWindows.findViewById(R.id.tv_menu_rename);
        TextView tv_menu_unbind = PopupWindows.findViewById(R.id.tv_menu_unbind);
        TextView tv_menu_unbind2 = PopupWindows.findViewById(R.id.tv_menu_unbind2);
        LinearLayout layout_menu = PopupWindows.findViewById(R.id.layout_menu);
        final RouterData menuData = routers.get(mMenuPos);
        isShared = menuData.isShared;


        /*
        * 根据情况确定界面内容
        * */
        tv_menu_unbind2.setVisibility(isShared ? View.VISIBLE : View.GONE);
        layout_menu.setVisibility(isShared ? View.GONE : View.VISIBLE);

        tv_menu_rename.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler dismisses the popup before calling back, so the popup is closed
                // before the callback runs.
                window.dismiss();
                // The router is taken when the menu opens, so later list changes do not affect it.
                RouterData data = menuData;
                if (data != null) {
                    mCallBack.onRemarkClick(data);
                }
            }
        });

        tv_menu_unbind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                RouterData data = menuData;
                if (data != null) {
                    mCallBack.onUnbindClick(data);
                }
            }
        });
        tv_menu_unbind2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                window.dismiss();
                RouterData data = menuData;
                if (data != null) {
                    mCallBack.onUnbindClick(data);
                }
            }
        });


        window.showAsDropDown(anchorView);


    }


    /**
     * Inserts the new router at the top, creating the list on first use, and redraws every row
     * because all positions shift by one.
     */
    public void addRouters(RouterData routerData) {
        if (routers == null) {
            routers = new ArrayList<>();
        }
        routers.add(0, routerData);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (routers == null) {
            return 0;
        }
        return routers.size();
    }

    /**
     * With no serial list set, every row is NORMAL. With an empty list, locally found routers are
     * UNMANAGE and the rest NORMAL. Otherwise a router is NORMAL only if its serial is in the
     * list; for example, with snList ["A"], a router with serial "B" is UNMANAGE.
     */
    @Override
    public int getItemViewType(int position) {
        if (snList != null && routers != null) {
            RouterData data = routers.get(position);

            if (snList.isEmpty()) {
                return data.isLocal() ? UNMANAGE : NORMAL;
            }


            return snList.contains(data.getSn()) ? NORMAL : UNMANAGE;
        } else {
            return NORMAL;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        RouterData data = routers.get(position);
        name = data.getSsid();
        String firm = data.getFirm();
        String sn = data.getSn();

        product = firm.toLowerCase();
        LogUtil.i("skyHuang", "Router onBindViewHolder: firm=" + product + "sn=" + sn + "ismesh=" + data.getMesh());
        mark = data.getMark();
        isShared = data.isShared();
        isOnline = data.isOnline();

        if (holder instanceof RouterListAdapter.RouterHolder) {
            RouterListAdapter.RouterHolder routerHolder = (RouterListAdapter.RouterHolder) holder;

            routerHolder.itemTvName.setText(TextUtils.isEmpty(name) ? firm : name);

            // Mesh routers take their type from the firm string, and from the serial number when
            // that gives -1. Type 0 gets the small nova icon, and any other type gets the unknown
            // nova icon.
            if (!TextUtils.isEmpty(data.getMesh())) {
                int productType = Utils.getTypeByProduct(firm);


                if (productType == -1) {
                    productType = Utils.getProductType(sn);
                }

                if (productType != 0) {
                    resId = R.mipmap.ic_nova_unknow;
                } else {
                    resId = R.mipmap.ic_icon_small_nova;
                }
            } else {

                // Non-mesh routers are matched by substring on the lowercased firm string, and the
                // first match wins: firm "Acrux1200" becomes "acrux1200" and picks the ac9 icon. A
                // firm matching none of the checks gets the generic unknown icon.
                if (product.contains("acrux1200")) {
                    resId = R.mipmap.ic_icon_small_ac9;
                } else if (product.contains("nebula1200") || product.contains("ac6")) {
                    resId = R.mipmap.ic_icon_small_ac6;
                } else if (product.contains("ncrn1200") || product.contains("ac10")) {
                    resId = R.mipmap.ic_icon_small_ac10;
                } else if (product.contains("ncr-x1200") || product.contains("ac7")) {
                    resId = R.mipmap.ic_icon_small_ac7;
                } else {
                    resId = R.mipmap.ic_icon_small_unknow;
                }

            }

            if (isOnline) {
                routerHolder.itemTvStatus.setBackgroundResource(R.drawable.ms_text_green_solid_bg);
                routerHolder.itemTvStatus.setText(R.string.master_device_status_online);
            } else {
                routerHolder.itemTvStatus.setBackgroundResource(R.drawable.ms_text_gray_solid_bg);
                routerHolder.itemTvStatus.setText(R.string.master_device_status_offline);
            }

            routerHolder.tvRemark.setText(mark);

            routerHolder.itemIvIcon.setImageResource(resId);
            // A lone router shows the guide block and a larger top margin (80dp) on its icon. With
            // more rows, the margin is 40dp and the guide is hidden. Both branches set the margin
            // and visibility, because recycled holders keep whatever the last bind left.
            if (getItemCount() == 1) {
                routerHolder.itemGuideLayout.setVisibility(View.VISIBLE);
                //给节点增加margin
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) routerHolder.iconLayout.getLayoutParams();
                layoutParams.setMargins(0, Utils.dip2px(mContext, 80), 0, 0);
                routerHolder.iconLayout.setLayoutParams(layoutParams);
            } else {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) routerHolder.iconLayout.getLayoutParams();
                layoutParams.setMargins(0, Utils.dip2px(mContext, 40), 0, 0);
                routerHolder.iconLayout.setLayoutParams(layoutParams);
                routerHolder.itemGuideLayout.setVisibility(View.GONE);
            }

        } else if (holder instanceof UnmanageRouterHolder) {
            UnmanageRouterHolder unmanageHolder = (UnmanageRouterHolder) holder;
            unmanageHolder.itemTvName.setText(TextUtils.isEmpty(name) ? firm : name);

            if (!TextUtils.isEmpty(data.getMesh())) {
                int productType = Utils.getTypeByProduct(firm);


                if (productType == -1) {
                    productType = Utils.getProductType(sn);
                }

                if (productType != 0) {
                    resId = R.mipmap.ic_nova_unknow;
                } else {
                    resId = R.mipmap.ic_icon_small_nova;
                }
            } else {
                if (product.contains("acrux1200")) {
                    resId = R.mipmap.ic_icon_small_ac9;
                } else if (product.contains("nebula1200") || product.contains("ac6")) {
                    resId = R.mipmap.ic_icon_small_ac6;
                } else if (product.contains("ncrn1200") || product.contains("ac10")) {
                    resId = R.mipmap.ic_icon_small_ac10;
                } else if (product.contains("ncr-x1200") || product.contains("ac7")) {
                    resId = R.mipmap.ic_icon_small_ac7;
                } else {
                    resId = R.mipmap.ic_icon_small_unknow;
                }

            }
            unmanageHolder.itemIvIcon.setImageResource(resId);
            // The "new" badge is always shown on unmanaged rows.
            unmanageHolder.itemIvNew.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value from getItemViewType. Any value other than NORMAL gets the
        // unmanaged layout.
        if (viewType == NORMAL) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_manage_layout, parent, false);
            return new RouterListAdapter.RouterHolder(view);
        } else {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout, parent, false);
            return new RouterListAdapter.UnmanageRouterHolder(view);
        }
    }

    /**
     * Holder for managed rows. A tap on the whole row goes to RecyclerItemClick, and a tap on the
     * menu icon opens the popup for that row.
     */
    class RouterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.iv_item_menu)
        ImageView itemMenu;
        @Bind(R.id.item_tv_status)
        TextView itemTvStatus;
        @Bind(R.id.item_guide_layout)
        LinearLayout itemGuideLayout;
        @Bind(R.id.tv_item_remark)
        TextView tvRemark;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.icon_layout)
        FrameLayout iconLayout;

        public RouterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LogUtil.i("---------", "onclic");
                    // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) while the row is
                    // being removed or the data is pending a layout, so such taps are dropped.
                    int pos = getAdapterPosition();
                    if (pos >= 0) {
                        itemClick.onClick(routers.get(pos), v);
                    }
                }
            });

            itemMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();

                    if (pos >= 0) {
                        // The position must be stored before showMenuLayout runs, because the
                        // popup reads the router from mMenuPos.
                        mMenuPos = pos;
                        showMenuLayout(v);
                    }
                }
            });
        }
    }

    /**
     * Holder for unmanaged rows. Only the manage button reacts to taps, and it reports through the
     * same RecyclerItemClick as managed rows, with the button as the view.
     */
    class UnmanageRouterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_iv_new)
        ImageView itemIvNew;
        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.item_btn_manage)
        Button itemBtnManage;

        public UnmanageRouterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = getAdapterPosition();
                    if (pos >= 0) {
                        itemClick.onClick(routers.get(pos), v);
                    }
                }
            });
        }
    }


    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public interface RecyclerItemClick {
        void onClick(RouterData data, View view);
    }

    /**
     * Replaces the list reference outright and redraws all rows. The adapter keeps the caller's
     * list, so addRouters will insert into that same list.
     */
    public void setRouters(List<RouterData> routers) {
        this.routers = routers;
        notifyDataSetChanged();
    }

    public interface IMenuCallBack {
        void onRemarkClick(RouterData data);

        void onUnbindClick(RouterData data);
    }

    public void setmCallBack(IMenuCallBack mCallBack) {
        this.mCallBack = mCallBack;
    }


    /**
     * Keeps only the serial numbers, reusing the existing list. A null argument leaves an empty
     * list rather than null, which switches getItemViewType to the local-router rule. Nothing is
     * redrawn here, so the new row types appear only after the next setRouters or addRouters.
     */
    public void setsnList(List<RouterData> snList) {
        if (this.snList == null) {
            this.snList = new ArrayList<>();
        } else {
            this.snList.clear();
        }

        if (snList != null) {
            for (int i = 0; i < snList.size(); i++) {
                this.snList.add(snList.get(i).getSn());
            }
        }
    }
}

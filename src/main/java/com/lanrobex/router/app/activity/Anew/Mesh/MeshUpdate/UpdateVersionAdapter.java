/*
 * Shows one row per mesh device in a firmware-upgrade device list. Each row gets an icon chosen by
 * device type and online state, a display name, its current version, and a new-version badge.
 * `devInfos` sets the row count, while `nodes` and `versionInfos` are searched by serial number
 * each time a row is bound, and every setter redraws the whole list. The `isOld` and `isUpgrade`
 * flags override the badge. A tap on a row looks up the version info matching that row's serial
 * and passes it, possibly null, to the registered listener.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public class UpdateVersionAdapter extends RecyclerView.Adapter<UpdateVersionAdapter.VersionHolder> {
    /**
     * Fallback display name is this prefix followed by the last four characters of the serial.
     */
    private String defaultName = "Vektor_";
    /**
     * When true, every row shows the new-version badge without comparing versions.
     */
    private boolean isOld = false;
    private boolean isUpgrade = false;
    private List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos;
    private List<UcMOlUpgrade.version_info_t> versionInfos;
    private List<Node.MxpInfo> nodes;
    private MyRecyclerItem mRecyclerItem;

    public void setmRecyclerItem(MyRecyclerItem recyclerItem) {
        mRecyclerItem = recyclerItem;
    }

    /**
     * The argument is stored into `isOld`, so passing true forces the badge on for all rows.
     */
    public void setIsNew(boolean isOld) {
        this.isOld = isOld;
        notifyDataSetChanged();
    }

   /**
    * Hides the badge on every row; `onBindViewHolder` applies this after the version check, so it
    * overrides both other badge rules.
    */
   public void setIsUpgrade(boolean isUpgrade) {
        this.isUpgrade = isUpgrade;
        notifyDataSetChanged();
    }

    public UpdateVersionAdapter(List<UcMOlUpgrade.fw_mesh_device_info_t> devInfos) {
        this.devInfos = devInfos;
    }

    /**
     * Swaps in the list reference as given; null leaves the list with zero rows.
     */
    public void upData(List<UcMOlUpgrade.fw_mesh_device_info_t> data) {
        devInfos = data;
        notifyDataSetChanged();
    }

    /**
     * A null argument is ignored, so once a node list is set, the "no nodes yet" branches in
     * `getLocation` and `isOnline` are not reached again through this setter.
     */
    public void setNodes(List<Node.MxpInfo> nodes) {
        if (nodes != null) {
            this.nodes = nodes;
            notifyDataSetChanged();
        }
    }

    public void setVersionInfos(List<UcMOlUpgrade.version_info_t> versionInfos) {
        this.versionInfos = versionInfos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return devInfos == null ? 0 : devInfos.size();
    }

    @Override
    public void onBindViewHolder(VersionHolder holder, int position) {
        UcMOlUpgrade.fw_mesh_device_info_t deviceInfoT = devInfos.get(position);
        String product = deviceInfoT.getProduct();
        String sn = deviceInfoT.getSn();
        String ver = deviceInfoT.getVersion();
        // Removes the first bracketed part, brackets included, only when both brackets are
        // present. For example, "1.0.3(2001)" becomes "1.0.3". This stripped text is what is
        // displayed and compared with the newest version.
        int start = ver.indexOf("(");
        int end = ver.indexOf(")");
        if (start >= 0 && end >= 0) {
            String substring = ver.substring(start, end + 1);
            ver = ver.replace(substring, "");
        }
        int type;
        // A product lookup result of -1 means it is not recognised, so the type is taken from the
        // serial number instead.
        if (Utils.getTypeByProduct(product) == -1) {
            type = Utils.getProductType(sn);
        } else {
            type = Utils.getTypeByProduct(product);
        }
        int resId;
        // Types 0 and 1 have their own icon pair, and any other type uses a generic pair; each
        // pair has an online and an offline image.
        switch (type) {
            case 0:
                resId = isOnline(sn) ? R.mipmap.ic_nova_more_item : R.mipmap.ic_nova_more_item2;
                break;
            case 1:
                resId = isOnline(sn) ? R.mipmap.ic_more_node_normal_mw5sv20 : R.mipmap.ic_more_node_trouble_mw5sv20;
                break;
            default:
                resId = isOnline(sn) ? R.mipmap.ic_look_for_unknow : R.mipmap.ic_nova_trouble_unknow;
                break;
        }
        holder.ivDevIcon.setImageResource(resId);
        holder.tvNovaLocation.setText(getLocation(sn));
        if (isOld){
            holder.ivNewVersion.setVisibility(View.VISIBLE);
        }else{
            holder.ivNewVersion.setVisibility(isNewVersion(ver, sn) ? View.VISIBLE : View.GONE);
        }
        if (isUpgrade){
            holder.ivNewVersion.setVisibility(View.GONE);
        }
        // The stripped version is placed into the localized "current version" string.
        String novaVer = TenApplication.getApplication().getString(R.string.firmware_update_now_ver, ver);
        holder.tvNovaVersion.setText(novaVer);
    }

    private String getLocation(String sn) {
        // The serial must have at least four characters. For example, serial "AB001234" yields the
        // prefix plus "1234".
        String defaultName = this.defaultName + sn.substring(sn.length() - 4, sn.length());
        if (nodes == null)
            return defaultName;
        for (int i = 0; i < nodes.size(); i++) {
            Node.MxpInfo nodeInfo = nodes.get(i);
            // The first node whose serial matches decides the name; a blank location on that node
            // falls back to the default name.
            if (sn.equals(nodeInfo.getSerialNum())) {
                String location = nodeInfo.getLocation();
                if (TextUtils.isEmpty(location)) {
                    return defaultName;
                }
                return location;
            }
        }
        return defaultName;
    }

    /**
     * Used only by the row click. Returns null when no version list is set or no entry matches the
     * row's serial.
     */
    private UcMOlUpgrade.version_info_t getUpgradeInfo(int position) {
        String sn = devInfos.get(position).getSn();
        if (versionInfos != null) {
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t versionInfo = versionInfos.get(i);
                if (versionInfo.getSn().equals(sn)) {
                    return versionInfo;
                }
            }
        }
        return null;
    }


    /**
     * True only when a matching entry exists and its newest version differs from `ver`. For
     * example, "1.0.3" against "1.0.4" gives true; no matching entry gives false.
     */
    private boolean isNewVersion(String ver, String sn) {
        if (versionInfos != null) {
            for (int i = 0; i < versionInfos.size(); i++) {
                UcMOlUpgrade.version_info_t versionInfo = versionInfos.get(i);
                if (versionInfo.getSn().equals(sn)) {
                    return !ver.equals(versionInfo.getNewestFwVer());
                }
            }
        }
        return false;
    }

    /**
     * Before nodes are set every serial counts as online. A serial missing from nodes counts as
     * online, and a listed node is online only when its status is 1.
     */
    private boolean isOnline(String sn) {
        if (nodes == null)
            return true;
        for (int i = 0; i < nodes.size(); i++) {
            Node.MxpInfo node = nodes.get(i);
            if (sn.equals( node.getSerialNum())) {
                return node.getStatus() == 1;
            }
        }
        return true;
    }

    @Override
    public VersionHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // `attachToRoot` is false because the RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_item_updata_version, parent, false);
        return new VersionHolder(itemView);
    }

    public interface MyRecyclerItem {
        void onClick(UcMOlUpgrade.version_info_t info);
    }

    class VersionHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_dev_icon)
        ImageView ivDevIcon;
        @Bind(R.id.tv_nova_location)
        TextView tvNovaLocation;
        @Bind(R.id.tv_nova_version)
        TextView tvNovaVersion;
        @Bind(R.id.iv_new_version)
        ImageView ivNewVersion;

        public VersionHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // `NO_POSITION` occurs when the row is being removed or is not laid out yet,
                    // so the tap is dropped.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION)
                        return;
                    // A listener must have been set through `setmRecyclerItem` before rows can be
                    // tapped.
                    mRecyclerItem.onClick(getUpgradeInfo(position));
                }
            });
        }
    }
}

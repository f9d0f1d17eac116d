/*
 * Shows one plugin as a parent row of the expandable list: its logo loaded from a URL, a localized
 * name, a formatted version-and-size line, and an action button whose label and progress follow
 * the plugin's state. bind fills these views from a PluginInfo each time the row is reused.
 * setExpanded sets the expand arrow straight to its end angle, while onExpansionToggled plays a
 * short rotation; both first pass the state on to ParentViewHolder. The action button and the
 * extra-info layout are public so the adapter can reach them.
 */
package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView;

import android.net.Uri;
import android.os.Build;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.loadingprogressbar.LoadingButton.CircularProgressButton;
import com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.ViewHolder.ParentViewHolder;

public class PluginInfoViewHolder extends ParentViewHolder {

    /**
     * Animation direction of the expand arrow when collapsing.
     */
    private static final float INITIAL_POSITION = 0.0f;

    /**
     * Animation direction of the expand arrow when expanding.
     */
    private static final float ROTATED_POSITION = 180f;

    private ImageView arrowExpandImageView;
    private SimpleDraweeView pluginLogoImageview;
    private TextView nameTextView;
    private TextView versionAndSizetextView;
    public CircularProgressButton mActionButton;
    public LinearLayout moreInfo;

    public PluginInfoViewHolder(View itemView) {
        super(itemView);
        arrowExpandImageView = (ImageView) itemView.findViewById(R.id.id_arrow_update);
        pluginLogoImageview = (SimpleDraweeView) itemView.findViewById(R.id.id_plugin_parent_logo);
        nameTextView = (TextView) itemView.findViewById(R.id.id_plugin_parent_title);
        versionAndSizetextView = (TextView) itemView.findViewById(R.id.id_plugin_parent_vesion_and_size);
        mActionButton = (CircularProgressButton) itemView.findViewById(R.id.id_plugin_action_btn);
        moreInfo = (LinearLayout) itemView.findViewById(R.id.id_plugin_parent_more_intoduce);
    }

    /**
     * The progress switch covers only option codes 0, 10, 11 and 12, and codes 10 to 12 all show
     * 50. Any other code leaves the button at whatever progress the reused row last had.
     */
    public void bind(PluginInfo pluginInfo) {
        pluginLogoImageview.setImageURI(Uri.parse(pluginInfo.getUrl()));
        nameTextView.setText(pluginInfo.getLocateName(Utils.getLanguageAndLocation()));
        versionAndSizetextView.setText(TenApplication.getApplication().getString(R.string.plugin_parent_unit_version_size, pluginInfo.getVersion(), pluginInfo.getSize()));
        mActionButton.setIdleText(getActionText(pluginInfo.getInstallState()));
        mActionButton.setIndeterminateProgressMode(true);
        switch (pluginInfo.isOption()) {
            case 0:
                mActionButton.setProgress(0);
                break;
            case 10:
                mActionButton.setProgress(50);
                break;
            case 11:
                mActionButton.setProgress(50);
                break;
            case 12:
                mActionButton.setProgress(50);
                break;
        }
        mActionButton.invalidate();
    }

    @Override
    public void setExpanded(boolean expanded) {
        super.setExpanded(expanded);
        // Rotation properties exist only from API level 11, so on older devices the arrow stays
        // unrotated.
        if (Build.VERSION.SDK_INT >= 11) {
            if (expanded) {
                arrowExpandImageView.setRotation(ROTATED_POSITION);
            } else {
                arrowExpandImageView.setRotation(INITIAL_POSITION);
            }
        }
    }

    @Override
    public void onExpansionToggled(boolean expanded) {
        super.onExpansionToggled(expanded);

        if (Build.VERSION.SDK_INT >= 11) {
            RotateAnimation rotateAnimation;
            // Both animations end at 0 degrees and pivot on the arrow's centre. Only the start
            // angle differs: 180 when expanded is true and -180 otherwise, so the arrow turns in
            // opposite directions.
            if (expanded) {
                rotateAnimation = new RotateAnimation(ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            } else {
                rotateAnimation = new RotateAnimation(-1 * ROTATED_POSITION,
                        INITIAL_POSITION,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
            }
            rotateAnimation.setDuration(200);
            // Fill-after keeps the final frame on screen once the 200 ms animation ends, instead
            // of snapping back.
            rotateAnimation.setFillAfter(true);
            arrowExpandImageView.setAnimation(rotateAnimation);
        }
    }

    /**
     * Maps the state to a button label: "install" yields the uninstall text, "update" yields the
     * update text, and any other value yields the install text. A null state throws on equals.
     */
    private String getActionText(String installState) {
        String str;
        if (installState.equals("install")) {
            str = TenApplication.getApplication().getString(R.string.plugin_web_uninstall_btn);
        } else if (installState.equals("update")) {
            str = TenApplication.getApplication().getString(R.string.plugin_web_update_btn);
        } else {
            str = TenApplication.getApplication().getString(R.string.plugin_web_install_btn);
        }
        return str;
    }
}

/*
 * Binds the equipment details screen's views to the activity's fields and releases them again.
 * bind looks up each view by its resource ID in the given source, casts it to the field's type and
 * stores it on the target. unbind sets the same nine fields back to null, so it must follow bind
 * and both must cover the same fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Typed on the activity class, so a subclass can reuse the same field assignments. The quoted
 * strings only label the field in the error raised when a view is missing or has the wrong type.
 */
public class EquipmentDetailsActivity$$ViewBinder<T extends EquipmentDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails at once rather than returning null, so each of these IDs must
        // exist in the layout set before binding.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.tv_equipment_type, "field 'mEquipmentType'");
        target.mEquipmentType = finder.castView(view, R.id.tv_equipment_type, "field 'mEquipmentType'");
        view = finder.findRequiredView(source, R.id.tv_equipment_connect, "field 'mEquipmentConnect'");
        target.mEquipmentConnect = finder.castView(view, R.id.tv_equipment_connect, "field 'mEquipmentConnect'");
        view = finder.findRequiredView(source, R.id.tv_equipment_is_online, "field 'mEquipmentIsOnline'");
        target.mEquipmentIsOnline = finder.castView(view, R.id.tv_equipment_is_online, "field 'mEquipmentIsOnline'");
        view = finder.findRequiredView(source, R.id.tv_equipment_time, "field 'mEquipmentTime'");
        target.mEquipmentTime = finder.castView(view, R.id.tv_equipment_time, "field 'mEquipmentTime'");
        view = finder.findRequiredView(source, R.id.tv_equipment_ip, "field 'mEquipmentIp'");
        target.mEquipmentIp = finder.castView(view, R.id.tv_equipment_ip, "field 'mEquipmentIp'");
        view = finder.findRequiredView(source, R.id.tv_equipment_mac, "field 'mEquipmentMac'");
        target.mEquipmentMac = finder.castView(view, R.id.tv_equipment_mac, "field 'mEquipmentMac'");
    }

    @Override public void unbind(T target) {
        // Dropping the references lets the views be collected once the activity is done with them.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.mEquipmentType = null;
        target.mEquipmentConnect = null;
        target.mEquipmentIsOnline = null;
        target.mEquipmentTime = null;
        target.mEquipmentIp = null;
        target.mEquipmentMac = null;
    }
}

/*
 * Collects a name for a new family group and then opens device selection. The next menu starts
 * disabled. Each edit is cut at the Utils.editTextFilter index, semicolons are stripped, and the
 * menu is enabled only while text remains. On next, a name with no non-whitespace character is
 * refused with a toast; otherwise SelectDeviceActivity starts with the name under "GROUP_NAME".
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;

/**
 * 新建分组：输入分组名后进入设备选择界面
 */

public class FamilyNewGroupActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.et_new_group_name)
    CleanableEditText mGroupName;
    private String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_family_new_group);
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        tvTitleName.setText(R.string.group_select_add_new);
        tvBarMenu.setText(R.string.next);
        // Starts disabled because the field is empty. afterTextChanged is the only place that
        // enables it.
        tvBarMenu.setEnabled(false);
        tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));

        ivGrayBack.setOnClickListener(this);
        tvBarMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                String name = mGroupName.getText().toString();

                // hasNonSpace is true only when a non-whitespace character exists, so blank names
                // stop here.
                if (!hasNonSpace(name)) {
                    CustomToast.ShowCustomToast(R.string.faimly_group_name_rule);
                    return;
                }

                //开启设备列表
                Intent intent = new Intent(mContext, SelectDeviceActivity.class);
                // SelectDeviceActivity receives the raw field text, which has already been
                // truncated and had semicolons removed.
                intent.putExtra("GROUP_NAME", name);
                startActivity(intent);
                break;
        }
    }

    /**
     * 替换非法字符
     */
    private String shieldChar(String value) {
        // Removes every ";", so "a;b;" becomes "ab". Text without one is returned as is.
        if (value.contains(";")) {
            return value.replaceAll(";", "");
        }
        return value;
    }

    private boolean hasNonSpace(String content) {
        String withoutSpaces = content.replaceAll("\\s", "");
        return !(withoutSpaces.length() <= 0);
    }

    @OnTextChanged(value = R.id.et_new_group_name, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        int p = Utils.editTextFilter(32,s.toString());
        // Truncation happens before semicolon removal, so the length cut is measured on text that
        // may still contain ";".
        s.delete(p, s.length());
        String content = mGroupName.getText().toString();
        String newContent = shieldChar(content);
        if (!content.equals(newContent)) {
            // Only resets when something was removed. The watcher then fires again, finds no ";",
            // and does not loop.
            mGroupName.setText(newContent);
        }
        // An empty result disables next, so a field holding only ";" counts as empty.
        boolean mEmpty = TextUtils.isEmpty(newContent);
        if (mEmpty) {
            tvBarMenu.setEnabled(false);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        } else {
            tvBarMenu.setEnabled(true);
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        }
    }
}

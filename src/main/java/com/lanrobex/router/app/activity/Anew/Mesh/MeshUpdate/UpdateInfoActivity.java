/*
 * Shows one firmware upgrade: the new version string, its release date, and its description lines
 * in the app's language. onCreate binds the views and then calls iniValues, which reads the intent
 * in one of two forms. The first is a serialized version_info_t under "upgrade_info", whose
 * description set is picked by language. The second, when "isOld" is true, is a plain version
 * string plus a ready-made description list. Both paths strip the first parenthesized part from
 * the version, and MyListAdapter renders the description lines in the ListView.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

/*
 * 升级版本信息查看
 */
public class UpdateInfoActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_new_version)
    TextView tvNewVersion;
    @Bind(R.id.tv_version_time)
    TextView tvVersionTime;
    @Bind(R.id.lv_description)
    ListView lvDescription;
    private final String DATA = "upgrade_info";
    /**
     * Indexed by each description's language type, so the order must follow those type values; a
     * description with type 1 is compared as "en".
     */
    private String[] langs = {"zh", "en", "tw", "uk", "ru", "tr"};
    private UcMOlUpgrade.version_info_t mVersionInfo;
    private List<String> mDesc;
    private String mLan = "";
    private MyListAdapter mAdapter;
    private String mLastVersion = "";
    private String date = "";
    private boolean isOld = false;

    @Override
    protected void initPresenter() {

    }

    private void iniValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.ms_upgrade_version_info);
        mLan = Utils.getLanguageForPlugin();
        Intent intent = getIntent();
        isOld = intent.getBooleanExtra("isOld",false);
        if (!isOld){
            mVersionInfo = (UcMOlUpgrade.version_info_t) intent.getSerializableExtra(
                    DATA);
            // Picks the first description set whose language matches the app language. If none
            // matches, mDesc stays null and the list shows no rows.
            List<UcMOlUpgrade.description_info> descInfos = mVersionInfo.getDescInfoList();
            for (int i = 0; i < descInfos.size(); i++) {
                UcMOlUpgrade.description_info descInfo = descInfos.get(i);
                String lan = langs[descInfo.getLangtype()];
                if (mLan.equals(lan)) {
                    mDesc = descInfo.getDescriptionList();
                    break;
                }
            }
            mLastVersion = mVersionInfo.getNewestFwVer();
            // The release date comes only from the serialized form; the "isOld" path leaves the
            // date view as inflated.
            tvVersionTime.setText(mVersionInfo.getUpdateDate());
        }else {
            mLastVersion = intent.getStringExtra("new_ver");
            mDesc = intent.getStringArrayListExtra("desc");
        }
        // Removes the text from the first "(" through the first ")", together with every other
        // occurrence of that exact text. For example, "V1.0.2(abc)" is shown as "V1.0.2". Versions
        // without both brackets are shown unchanged.
        int start = mLastVersion.indexOf("(");
        int end = mLastVersion.indexOf(")");
        if (start >= 0 && end >= 0) {
            String replace = mLastVersion.substring(start, end + 1);
            mLastVersion = mLastVersion.replace(replace, "");
        }
        tvNewVersion.setText(mLastVersion);
        mAdapter = new MyListAdapter();
        lvDescription.setAdapter(mAdapter);
    }


    @OnClick({R.id.iv_gray_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_updata_info);
        // The views must be bound before iniValues runs, because iniValues writes to them.
        ButterKnife.bind(this);
        iniValues();
    }


    /**
     * Renders mDesc line by line and reads the field on each call, so its content is whatever
     * iniValues left there.
     */
    class MyListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mDesc == null ? 0 : mDesc.size();
        }

        @Override
        public Object getItem(int i) {
            return mDesc.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            MyViewHolder holder;
            // New rows get a MyViewHolder stored as the view's tag by its constructor. Recycled
            // rows fetch the holder back from that tag.
            if (view == null) {
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.ms_item_upgrade_description, viewGroup, false);
                holder = new MyViewHolder(view);
            } else {
                holder = (MyViewHolder) view.getTag();
            }
            // Blank or whitespace-only lines hide the bullet image and clear the row text.
            if (TextUtils.isEmpty(mDesc.get(i).trim())) {
                holder.img.setVisibility(View.GONE);
                holder.tv.setText("");
            } else {
                String text = mDesc.get(i);
                holder.img.setVisibility(View.VISIBLE);
                // The same bracket stripping as for the version string is applied to each line, so
                // "Fix Wi-Fi(abc)" is shown as "Fix Wi-Fi".
                int start = mDesc.get(i).indexOf("(");
                int end = mDesc.get(i).indexOf(")");
                if (start >= 0 && end >= 0) {
                    String substring = mDesc.get(i).substring(start, end + 1);
                    text = mDesc.get(i).replace(substring, "");
                }
                holder.tv.setText(text);
            }
            return view;
        }

        class MyViewHolder {
            private TextView tv;
            private ImageView img;

            public MyViewHolder(View view) {
                view.setTag(this);
                tv = (TextView) view.findViewById(R.id.tv_descrip);
                img = (ImageView) view.findViewById(R.id.updata_info_point);
            }
        }
    }
}

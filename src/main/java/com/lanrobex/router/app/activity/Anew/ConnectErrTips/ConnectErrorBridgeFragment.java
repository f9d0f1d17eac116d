/*
 * Shows the bridge-mode notice on the setup-error layout: an exclamation icon and a content line
 * naming the current Wi-Fi mode, with the layout's title and button hidden. onDestroyView makes
 * the hidden views visible again.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.LogUtil;

public class ConnectErrorBridgeFragment extends BaseFragment{
    @Override
    public int getLayoutID() {
        return R.layout.fragment_set_guide_err_set_error;
    }

    @Bind(R.id.set_guide_error_image)
    ImageView mErrorImage;
    @Bind(R.id.set_guide_error_tv_title)
    TextView mTitle;
    @Bind(R.id.set_guide_error_tv_content)
    TextView mContent;
    @Bind(R.id.set_guide_error_btn)
    Button mBtn;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated views to this fragment's view before they are used below.
        ButterKnife.bind(this,view);
        mErrorImage.setImageResource(R.mipmap.error_icon_exclamation_mark);
        mTitle.setVisibility(View.INVISIBLE);
        mBtn.setVisibility(View.INVISIBLE);
        // The index is 0 when the device reports dev_mode 1, otherwise the reported wifi_mode. For
        // example, dev_mode 2 with wifi_mode 1 shows mode[1], so wifi_mode must stay inside the
        // array's bounds.
        String[] mode = mActivity.getResources().getStringArray(R.array.wifi_mode);
        int mMode = 0;
        if(mApp.getBasicInfo().dev_mode != 1){
            mMode = mApp.getBasicInfo().wifi_mode;
        }
        LogUtil.e("ap",getString(R.string.bridge_content_bridgetip,mode[mMode])+mMode);
        mContent.setText(getString(R.string.bridge_content_bridgetip,mode[mMode]));
        return view;
    }

    @Override
    public void onDestroyView() {
        // Restores the title and button to visible before the view is torn down.
        mTitle.setVisibility(View.VISIBLE);
        mBtn.setVisibility(View.VISIBLE);
        super.onDestroyView();
    }
}

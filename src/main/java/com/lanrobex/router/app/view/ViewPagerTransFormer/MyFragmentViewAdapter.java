package com.lanrobex.router.app.view.ViewPagerTransFormer;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.lanrobex.router.app.activity.Anew.Adapter.ViewPagerFragmentAdapter;

import java.util.List;

/**
 * The main screen's pages: the same fragment list paging as ViewPagerFragmentAdapter.
 */
public class MyFragmentViewAdapter extends ViewPagerFragmentAdapter {

    public MyFragmentViewAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, fragments);
    }
}

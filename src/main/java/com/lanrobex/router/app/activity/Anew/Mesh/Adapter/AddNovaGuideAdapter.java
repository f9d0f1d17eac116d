/*
 * Backs a fragment pager with a list the caller supplies: position n returns the list's n-th
 * fragment, and the page count is the list size.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * The pages of the how-to-add guide, one fragment each.
 */
public class AddNovaGuideAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public AddNovaGuideAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // A position outside 0 to size-1 throws IndexOutOfBoundsException from List.get.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}

/*
 * Feeds a ViewPager with one fragment per page, taking the page count from the fragment list and
 * each tab title from the title list at the same index.
 */
package com.evvaren.frulttree.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 描述：商品详情页 ViewPager 适配（商品/评价/详情）
 */
public class GoodsVpAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    /**
     * Both lists are kept as given, so titles needs at least as many entries as fragments, or
     * getPageTitle fails with an index error for the later pages.
     */
    public GoodsVpAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}

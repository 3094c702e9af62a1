/*
 * Feeds a ViewPager from a fixed fragment list and a parallel list of titles. The same position
 * indexes both lists, so the title list needs at least as many entries as the fragment list.
 */
package com.prilania.vtbhelpsleep.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over a fixed list of fragments, with one tab title each.
 */
public class MyAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragmentList;
    private final List<String> mTitle;

    public MyAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> mTitle) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the page on screen is resumed; the
        // other pages stay at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentList = fragmentList;
        this.mTitle = mTitle;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }
}

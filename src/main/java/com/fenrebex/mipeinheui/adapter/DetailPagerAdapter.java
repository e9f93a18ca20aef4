/*
 * Serves pages straight from the given list: page i is list.get(i) and the count is the list's
 * size.
 */
package com.fenrebex.mipeinheui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager of AttentionActivity (关注). Pages are the
 * given fragments in list order.
 */
public class DetailPagerAdapter extends FragmentPagerAdapter {
    /**
     * Held, not copied; the caller's list decides page order and count.
     */
    List<Fragment> list;

    public DetailPagerAdapter(FragmentManager fm, List<Fragment> list) {
        super(fm);
        this.list = list;
    }

    @Override
    public Fragment getItem(int i) {
        return list.get(i);
    }

    @Override
    public int getCount() {
        return list.size();
    }
}

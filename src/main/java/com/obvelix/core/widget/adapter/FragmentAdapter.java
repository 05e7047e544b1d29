/*
 * Feeds a fragment pager from a fixed list of fragments, with optional tab titles. getItem and
 * getCount read straight from the list, and getPageTitle falls back to the superclass when no
 * titles array was given. Both constructors pass BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only
 * the current page's fragment is resumed.
 */
package com.obvelix.core.widget.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mLists;
    private FragmentManager fm;//Fragment管理者
    private String[] titles = null;

    public FragmentAdapter(FragmentManager fm, List<Fragment> mLists) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list is stored by reference, so later changes to it change what the pager
        // reports.
        this.mLists = mLists;
        this.fm = fm;
    }

    public FragmentAdapter(FragmentManager fm, List<Fragment> mLists,String[] title) {
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.mLists = mLists;
        this.fm = fm;
        this.titles = title;
    }

    @Override
    public Fragment getItem(int i) {
        return mLists.get(i);
    }
    @Override
    public int getCount() {
        return mLists.size();
    }


    @Override
    public CharSequence getPageTitle(int position) {
        if (titles == null)
            return super.getPageTitle(position);
        // Titles are indexed by page position, so the array needs at least as many entries as the
        // fragment list, or this throws ArrayIndexOutOfBoundsException.
        return titles[position];
    }

}

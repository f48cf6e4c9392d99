/*
 * Feeds a ViewPager with a fixed list of fragments and labels each page with the title of the
 * CategoryEntity at the same index. The page count comes only from the fragment list, so the
 * category list must hold at least as many entries, or getPageTitle throws
 * IndexOutOfBoundsException.
 */
package com.ixsatra.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import com.ixsatra.app.model.entity.CategoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页ViewPager适配器，标签标题取自CategoryEntity
 */
public class FragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private ArrayList<CategoryEntity> mCategoryDatas;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, ArrayList<CategoryEntity> categoryDatas) {
        super(fm);
        // Both lists are stored by reference, not copied, so later changes to them are seen by the
        // adapter.
        mFragments = fragments;
        mCategoryDatas = categoryDatas;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    /** Pages stay attached when the pager lets them go, so one comes back with its view and state as left. */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategoryDatas.get(position).getTitle();
    }
}

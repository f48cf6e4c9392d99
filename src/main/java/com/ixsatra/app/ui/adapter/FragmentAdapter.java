package com.ixsatra.app.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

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

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategoryDatas.get(position).getTitle();
    }
}

/*
 * Hosts the home screen's four tabs. It builds one child fragment per fixed title and gives them,
 * with matching CategoryEntity records, to a FragmentAdapter on a ViewPager. It then links a
 * TabLayout to that pager so the tabs follow the adapter. Setup runs from initEventAndData once
 * views are bound. The search button opens the search screen, and the injected presenter is never
 * called here.
 */
package com.ixsatra.app.ui.home;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseFragment;
import com.ixsatra.app.base.SimpleFragment;
import com.ixsatra.app.model.entity.CategoryEntity;
import com.ixsatra.app.ui.adapter.FragmentAdapter;
import com.ixsatra.app.ui.home.event.HomeEventFragment;
import com.ixsatra.app.ui.home.feed.HomeFeedFragment;
import com.ixsatra.app.ui.home.place.HomePlaceFragment;
import com.ixsatra.app.ui.home.policy.HomePolicyFragment;
import com.ixsatra.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomePresenter> implements IHomeContract.View,
        ViewPager.OnPageChangeListener, View.OnClickListener {
    public static final String TAB_ID = "tabId";
    public static final String TAB_NAME = "tabName";

    @BindView(R.id.layout_tabs)
    TabLayout layoutTabs;
    @BindView(R.id.view_pager)
    ViewPager vpHome;
    @BindView(R.id.btn_search)
    ImageView btnSearch;

    private FragmentAdapter mFragmentAdapter;
    private List<Fragment> mFragmentList = new ArrayList<>();
    private ArrayList<CategoryEntity> mCategoryDatas = new ArrayList<>();
    /**
     * Tab order matters: a title's index picks its fragment type in createListFragments and
     * becomes both numeric ids of its CategoryEntity.
     */
    private String[] mTitles = new String[]{"头条", "基地", "活动", "政策"};

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initEventAndData() {
        // The pager keeps two pages on each side of the current one alive. With four tabs, only
        // tab 3 can be torn down while on tab 0, and all four stay alive from tab 1 or 2.
        vpHome.setOffscreenPageLimit(2);
        vpHome.addOnPageChangeListener(this);

        btnSearch.setOnClickListener(this);

        initDatas();
    }

    private void initDatas() {
        // Both lists are cleared first, so a repeated call rebuilds the tabs instead of appending
        // duplicates.
        mCategoryDatas.clear();
        mFragmentList.clear();

        for (int i = 0; i < mTitles.length; i++) {
            // Index i is passed as both numeric arguments; for example, the third title yields
            // CategoryEntity(2, 2, title).
            mCategoryDatas.add(new CategoryEntity(i, i, mTitles[i]));
            mFragmentList.add(createListFragments(i, mTitles[i]));
        }

        mFragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragmentList, mCategoryDatas);
        // The adapter is attached before the TabLayout is linked, since the tabs are filled from
        // the pager's adapter.
        vpHome.setAdapter(mFragmentAdapter);
        //关联TabLayout+ViewPager
        layoutTabs.setupWithViewPager(vpHome);
    }

    private SimpleFragment createListFragments(int position, String title) {
        // The HomeFeedFragment created here is kept for any position outside 0 to 3, where no case
        // matches.
        SimpleFragment fragment = new HomeFeedFragment();
        switch (position) {
            case 0:
                fragment = new HomeFeedFragment();
                break;
            case 1:
                fragment = new HomePlaceFragment();
                break;
            case 2:
                fragment = new HomeEventFragment();
                break;
            case 3:
                fragment = new HomePolicyFragment();
                break;
        }
        //放入bundle
        Bundle bundle = new Bundle();
        // Only the title goes into the arguments; the tab's position is not stored in the bundle.
        bundle.putString(TAB_NAME, title);
        //传给Fragment
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the search button is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.btn_search:
                IntentUtil.getInstance().gotoSearchActivity(mContext);
                break;
        }
    }
}

/*
 * Shows a home screen: a list whose header holds an image banner, one highlighted leader entry and
 * three category tabs, plus a second tab bar pinned above the list. The presenter pulls request
 * parameters from this view (page number, page size, type) and pushes results back through the
 * set* callbacks. That makes mPageNum and mType shared state that must be set before any presenter
 * call. Refresh and tab switches reset paging to page 1, and each feed response appends its rows
 * and advances the page. Scrolling decides when the pinned tab bar appears.
 */
package com.ixsatra.app.ui.home.feed;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseFragment;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.ui.adapter.HomeFeedAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.util.Util;
import com.ixsatra.app.weight.BannerImageLoader;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own listener for refresh, load-more, item, banner, click and scroll events, so every
 * callback reads and writes the fields below directly.
 */
public class HomeFeedFragment extends
        BaseFragment<HomeFeedPresenter> implements
        IHomeFeedContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener,
        ScBaseAdapter.OnItemClickListener, OnBannerListener ,View.OnClickListener,
        ScRefreshView.OnRvScrollListener {

    @BindView(R.id.rv_list)
    ScRefreshView rvList;
    private HomeFeedAdapter mAdapter;
    private Banner layoutBanner;
    /**
     * Tabs inside the list header; each has a twin in the pinned bar (btnHomeFeed, btnHomeEvent,
     * btnHomePolicy), and the two are always selected together.
     */
    private RelativeLayout btnPolicy, btnEvent, btnFeed;
    private LinearLayout layoutInfo;
    private ImageView ivImg;
    private TextView tvTitle, tvCompany, tvTime, tvRecommendHint;
    /**
     * Leader entry behind layoutInfo; null until setLeaderList gets a non-empty list, which is why
     * the layout_info click checks it. A later empty list hides the layout but leaves the old
     * value here.
     */
    private FeedEntity mFeedEntity;

    /**
     * Next page to request, starting at 1; setFeedList clears the list only while this is 1 and
     * then increments it, so once page 1 arrives it reads 2.
     */
    private int mPageNum = 1;
    private final int PAGE_SIZE = 10;

    /**
     * Category sent with every feed request; the presenter also picks which location ids to add
     * from it.
     */
    private String mType = FeedEntity.TYPE_FEED;

    @BindView(R.id.btn_home_feed)
    RelativeLayout btnHomeFeed;
    @BindView(R.id.btn_home_event)
    RelativeLayout btnHomeEvent;
    @BindView(R.id.btn_home_policy)
    RelativeLayout btnHomePolicy;
    @BindView(R.id.layout_tab)
    LinearLayout layoutHomeTab;

    /**
     * Kept so OnBannerClick can map a banner position back to its entity.
     */
    private List<FeedEntity> mBannerDatas = new ArrayList<>();
    /**
     * Backing list given to the adapter once; it is changed in place and the adapter notified,
     * never replaced.
     */
    private List<FeedEntity> mDatas = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_feed;
    }

    @Override
    protected void initEventAndData() {
        rvList.showRefresh();
        mPresenter.getBannerList();
        mPresenter.getLeaderList();
        mPresenter.getFeedList();
        // Inflated without a parent and attached to the list as its header below, so these views
        // scroll away with the list.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_header, null);
        layoutBanner = view.findViewById(R.id.layout_banner);
        layoutBanner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR_TITLE);
        layoutInfo = view.findViewById(R.id.layout_info);
        tvRecommendHint = view.findViewById(R.id.tv_recomment_hint);

        btnPolicy = view.findViewById(R.id.btn_policy);
        btnEvent = view.findViewById(R.id.btn_event);
        btnFeed = view.findViewById(R.id.btn_feed);

        ivImg = view.findViewById(R.id.iv_img);
        tvTitle = view.findViewById(R.id.tv_title);
        tvCompany = view.findViewById(R.id.tv_company);
        tvTime = view.findViewById(R.id.tv_time);

        // Initial selection matches the default mType of TYPE_FEED.
        btnFeed.setSelected(true);
        btnHomeFeed.setSelected(true);

        layoutInfo.setOnClickListener(this);
        layoutBanner.setOnBannerListener(this);

        mAdapter = new HomeFeedAdapter(mDatas);
        mAdapter.setHide(true);
        rvList.setAdapter(mAdapter);
        rvList.addHeaderView(view);
        rvList.setOnItemClickListener(this);
        rvList.setOnRefreshListener(this);
        rvList.setOnLoadListener(this);

        rvList.setOnScrollListener(this);

        btnPolicy.setOnClickListener(this);
        btnFeed.setOnClickListener(this);
        btnEvent.setOnClickListener(this);

        btnHomePolicy.setOnClickListener(this);
        btnHomeFeed.setOnClickListener(this);
        btnHomeEvent.setOnClickListener(this);

    }

    @Override
    public int getBannerSize() {
        return 5;
    }

    @Override
    public int getLeaderSize() {
        return 1;
    }

    @Override
    public String getPageNum() {
        // Paging values go to the request as strings; with mPageNum 3 this returns "3".
        return "" + mPageNum;
    }

    @Override
    public String getPageSize() {
        return "" + PAGE_SIZE;
    }

    @Override
    public String getLimit() {
        return "50";
    }

    @Override
    public String getType() {
        return mType;
    }

    @Override
    public void setEndList() {
        // Called by the presenter after the last page has been appended; stops the refresh
        // indicator and further load-more.
        rvList.refreshComplete();
        rvList.loadEnd();
    }


    @Override
    public void setBannerList(List<FeedEntity> datas) {
        // Titles are built in the same order as datas, so title i captions image i.
        List<String> titles = new ArrayList<>();
        for (FeedEntity item : datas) {
            titles.add(item.getTitle());
        }

        mBannerDatas.clear();
        mBannerDatas.addAll(datas);
        layoutBanner.setImageLoader(new BannerImageLoader());
        layoutBanner.setImages(datas);
        layoutBanner.setBannerTitles(titles);
        layoutBanner.start();
    }

    @Override
    public void setLeaderList(List<FeedEntity> datas) {
        if (Util.listIsEmpty(datas)) {
            layoutInfo.setVisibility(View.GONE);
        } else {
            mFeedEntity = datas.get(0);

            if (!TextUtils.isEmpty(mFeedEntity.getImagePaths())) {
                // Only the first of the ';'-separated paths is shown: "a.jpg;b.jpg" loads "a.jpg".
                String imgs[] = mFeedEntity.getImagePaths().split(";");

                ScImageLoaderUtil.getInstance().load(imgs[0], ivImg);
            }
            tvTitle.setText(mFeedEntity.getTitle());
            tvCompany.setText(mFeedEntity.getPubDept());
            tvTime.setText(mFeedEntity.getPubtime());

            layoutInfo.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setFeedList(List<FeedEntity> datas) {
        // Page 1 replaces the rows and later pages append; the counter advances after each
        // response, so the next load-more asks for the following page.
        if (mPageNum == 1) {
            mDatas.clear();
        }
        mDatas.addAll(datas);
        mAdapter.notifyDataSetChanged();
        rvList.refreshComplete();
        mPageNum++;
    }

    @Override
    public void onRefresh() {
        // Reset before getFeedList so the request sends page 1 and its response replaces the list
        // instead of appending.
        mPageNum = 1;
        mPresenter.getFeedList();
        mPresenter.getBannerList();
        mPresenter.getLeaderList();
    }

    @Override
    public void onLoadMoreRequested() {
        // Uses the current mPageNum, which the previous response has already advanced.
        mPresenter.getFeedList();
    }

    @Override
    public void showNoDataLayout() {
        // A later page coming back empty does not swap the rows already shown for the empty
        // layout.
        if (mPageNum == 1)
            rvList.showNoDataLayout();
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        // The position indexes mDatas directly; the entity's own type is passed on.
        IntentUtil.getInstance().gotoWebActivity(mContext, mDatas.get(position).getLink(), mDatas.get(position).getType(), mDatas.get(position).getId(),
                mDatas.get(position).getTitle(), mDatas.get(position).getPubDept(), mDatas.get(position).getPubtime(), mDatas.get(position).getPicPaths());
    }

    @Override
    public void OnBannerClick(int position) {
        // Banner entries always open as TYPE_FEED, whatever their own type.
        IntentUtil.getInstance().gotoWebActivity(mContext, mBannerDatas.get(position).getLink(), FeedEntity.TYPE_FEED, mBannerDatas.get(position).getId(),
                mBannerDatas.get(position).getTitle(), mBannerDatas.get(position).getPubDept(), mBannerDatas.get(position).getPubtime(), mBannerDatas.get(position).getPicPaths());
    }

    @Override
    public void onClick(View v) {
        // Each header tab and its pinned twin share a case: clear all tabs, select both twins, go
        // back to page 1, set the type, then reload. mType must change before getFeedList because
        // the presenter reads it through getType.
        switch (v.getId()) {
            case R.id.btn_home_feed:
            case R.id.btn_feed:
                resetBtn();
                rvList.showRefresh();
                btnFeed.setSelected(true);
                btnHomeFeed.setSelected(true);
                mPageNum = 1;
                mType = FeedEntity.TYPE_FEED;
                mPresenter.getFeedList();
                break;
            case R.id.btn_home_event:
            case R.id.btn_event:
                resetBtn();
                rvList.showRefresh();
                btnEvent.setSelected(true);
                btnHomeEvent.setSelected(true);
                mPageNum = 1;
                mType = FeedEntity.TYPE_ACTIVITY;
                mPresenter.getFeedList();
                break;
            case R.id.btn_home_policy:
            case R.id.btn_policy:
                resetBtn();
                rvList.showRefresh();
                btnPolicy.setSelected(true);
                btnHomePolicy.setSelected(true);
                mPageNum = 1;
                mType = FeedEntity.TYPE_POLICY;
                mPresenter.getFeedList();
                break;
            case R.id.layout_info:
                if (mFeedEntity != null) {
                    IntentUtil.getInstance().gotoWebActivity(mContext, mFeedEntity.getLink(), FeedEntity.TYPE_FEED, mFeedEntity.getId(),
                            mFeedEntity.getTitle(), mFeedEntity.getPubDept(), mFeedEntity.getPubtime(), mFeedEntity.getPicPaths());
                }
                break;
        }
    }

    /**
     * Clears all six buttons so that exactly one pair is selected after each switch.
     */
    private void resetBtn() {
        btnPolicy.setSelected(false);
        btnEvent.setSelected(false);
        btnFeed.setSelected(false);
        btnHomePolicy.setSelected(false);
        btnHomeEvent.setSelected(false);
        btnHomeFeed.setSelected(false);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy is the list's scroll offset, exact while the header is the first row and only an
        // estimate once it has gone. The pinned tabs show once the list has scrolled past the
        // hint's y position, or the header is off the list.
        layoutHomeTab.setVisibility(dy > tvRecommendHint.getY()
                || ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition() > 0
                ? View.VISIBLE : View.GONE);
    }
}

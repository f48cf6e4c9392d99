/*
 * Shows a paged, pull-to-refresh list of events. The fragment owns the page counter and the list.
 * The presenter reads the page number and size through getPageNum and getPageSize, then calls
 * setEventList with each page and setEndList when the last page arrives. Refresh resets the
 * counter to 1, while load-more reuses the current value, which setEventList has already advanced.
 * Tapping an item opens either the industry screen or a web page for the item's link.
 */
package com.ixsatra.app.ui.home.event;

import android.graphics.PixelFormat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseFragment;
import com.ixsatra.app.model.entity.EventEntity;
import com.ixsatra.app.ui.adapter.EventAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

public class HomeEventFragment extends BaseFragment<HomeEventPresenter> implements
        IHomeEventContract.View, SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, ScBaseAdapter.OnItemClickListener {
    @BindView(R.id.rv_list)
    ScRefreshView rvList;

    private EventAdapter mAdapter;
    /**
     * One-based number of the next page to request; it advances only after a page has been
     * delivered.
     */
    private int mPageNum = 1;
    private final int PAGE_SIZE = 10;
    private List<EventEntity> mDatas = new ArrayList<>();

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_event;
    }

    @Override
    protected void initEventAndData() {
        rvList.showRefresh();
        mPresenter.getEventList();

        //窗口使用半透明像素格式
        mContext.getWindow().setFormat(PixelFormat.TRANSLUCENT);

        mAdapter = new EventAdapter(mDatas);

        rvList.setAdapter(mAdapter);
        rvList.setOnRefreshListener(this);
        rvList.setOnLoadListener(this);
        rvList.setOnItemClickListener(this);
    }

    @Override
    public String getPageNum() {
        // Paging values are sent as strings, for example "1" and "10".
        return mPageNum + "";
    }

    @Override
    public String getPageSize() {
        return PAGE_SIZE + "";
    }

    @Override
    public void setEndList() {
        rvList.refreshComplete();
        rvList.loadEnd();
    }

    @Override
    public void setEventList(List<EventEntity> datas) {
        // Page 1 replaces the list and later pages append. For example, after pages 1 and 2 the
        // counter is 3; a refresh sets it back to 1, and the next delivery clears the old items.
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
        mPageNum = 1;
        mPresenter.getEventList();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getEventList();
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        // A link containing the "######" marker goes to the industry screen instead of a web page.
        if (mDatas.get(position).getLink().contains("######")) {
            IntentUtil.getInstance().gotoIndustryActivity(mContext);
        } else {
            IntentUtil.getInstance().gotoWebActivity(mContext, mDatas.get(position).getLink(), true);
        }
    }
}

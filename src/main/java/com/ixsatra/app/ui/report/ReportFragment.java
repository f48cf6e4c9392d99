/*
 * Shows a paged list of reports with pull-to-refresh and load-more, and opens a tapped report's
 * link in a web screen. The fragment owns the page counter and the backing list. The presenter
 * reads the page through getPageNum, fetches it, and hands the rows back through setReportList,
 * which moves the counter forward. Refresh resets the counter to 1, so the next result replaces
 * the list instead of being appended.
 */
package com.ixsatra.app.ui.report;

import android.graphics.PixelFormat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.R;
import com.ixsatra.app.base.BaseFragment;
import com.ixsatra.app.model.entity.ReportEntity;
import com.ixsatra.app.ui.adapter.ReportAdapter;
import com.ixsatra.app.util.IntentUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;
import com.ixsatra.app.weight.recyclerview.ScRefreshView;

import java.util.ArrayList;
import java.util.List;

public class ReportFragment extends BaseFragment<ReportPresenter> implements IReportContract.View,
        SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, ScBaseAdapter.OnItemClickListener {

    @BindView(R.id.btn_left)
    ImageView btnLeft;
    @BindView(R.id.layout_title)
    RelativeLayout layoutTitle;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_list)
    ScRefreshView rvList;
    /**
     * Next page to request, starting at 1 and incremented after each page is delivered.
     */
    private int mPageNum = 1;
    private final int PAGE_SIZE = 10;
    /**
     * The adapter is built on this same list, so the list is cleared and appended in place rather
     * than replaced.
     */
    private List<ReportEntity> mDatas = new ArrayList<>();
    private ReportAdapter mAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_feed;
    }

    @Override
    protected void initEventAndData() {
        rvList.showRefresh();
        btnLeft.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.sc_report));
        tvTitle.setTextColor(getResources().getColor(R.color.sc_w1));
        layoutTitle.setBackgroundColor(getResources().getColor(R.color.sc_r1));
        mPresenter.getReportList();
        mContext.getWindow().setFormat(PixelFormat.TRANSLUCENT);
        mAdapter = new ReportAdapter(mDatas);
        rvList.setAdapter(mAdapter);
        rvList.setOnRefreshListener(this);
        rvList.setOnLoadListener(this);
        rvList.setOnItemClickListener(this);
    }

    @Override
    public String getPageNum() {
        return "" + mPageNum;
    }

    @Override
    public String getPageSize() {
        return "" + PAGE_SIZE;
    }

    @Override
    public void setEndList() {
        // Also stops the refresh indicator, because the last page may arrive as the answer to a
        // refresh.
        rvList.refreshComplete();
        rvList.loadEnd();
    }

    @Override
    public void setReportList(List<ReportEntity> datas) {
        // Page 1 means a first load or a refresh, so old rows are dropped. For example, after a
        // refresh mPageNum is 1, ten rows replace the list, and the counter moves to 2 for the
        // next load-more.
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
        mPresenter.getReportList();
    }

    @Override
    public void onLoadMoreRequested() {
        mPresenter.getReportList();
    }

    @Override
    public void onItemClick(int viewId, View view, int position) {
        // position indexes mDatas directly, which matches the adapter because the adapter was
        // built from the same list.
        IntentUtil.getInstance().gotoWebActivity(mContext, mDatas.get(position).getLink(), true);
    }
}

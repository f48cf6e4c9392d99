/*
 * Wraps a SwipeRefreshLayout and a RecyclerView in one layout, with pull-to-refresh, load-more
 * paging and item clicks all run through an ScBaseAdapter. The XML constructors read the divider,
 * span-count and linear-or-grid settings, inflate the layout and pick a layout manager. setAdapter
 * must then run before any method that calls getAdapter, such as the listener setters and the
 * stop, load-end and empty-view calls. The view also listens on EventBus and ends refresh and
 * loading when a no-network event arrives.
 */
package com.ixsatra.app.weight.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixsatra.app.R;
import com.ixsatra.app.model.event.NoNetworkEvent;
import com.ixsatra.app.util.LogUtil;
import com.ixsatra.app.util.ViewScrollUtils;

import de.greenrobot.event.EventBus;

/**
 * layout模板
 * 注意
 * 1.Adapter必须继承ScBaseAdapter
 * 2.Adapter创建时需要传入R.layout.id
 * 3.对ViewHolder的填充任务在fillData中完成
 * 4.获取绑定数据的实体可以直接通过getData得到
 */

public class ScRefreshView extends LinearLayout {
    private RecyclerView rvList;
    private SwipeRefreshLayout srlInfo;
    private int mDividerColor, mDividerHeight;
    private boolean isLinearLayout = true;
    /**
     * Never changed in this class, so linear mode is always vertical; scroll reporting reads the
     * same value.
     */
    private int mOrientation = LinearLayoutManager.VERTICAL;
    private int mSpanCount = 4;

    /**
     * Skips init, so rvList and srlInfo stay null; the other methods here rely on them and need
     * the XML constructors.
     */
    public ScRefreshView(Context context) {
        super(context);
    }

    public ScRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ScRefreshView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Registered before inflating; onAttachedToWindow checks isRegistered, so attaching does
        // not register a second time.
        EventBus.getDefault().register(this);
        inflate(getContext(), R.layout.sc_layout_refresh, this);
        // Defaults: transparent divider colour, divider height 0, linear layout, span count 4.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.PullRefreshListView);
        mDividerColor = a.getColor(R.styleable.PullRefreshListView_prl_dividerColor, getContext().getResources().getColor(R.color.lg_00000000));
        mDividerHeight = a.getDimensionPixelSize(R.styleable.PullRefreshListView_prl_dividerHeight, 0);
        mSpanCount = a.getInteger(R.styleable.PullRefreshListView_prl_spanCount, mSpanCount);
        isLinearLayout = a.getBoolean(R.styleable.PullRefreshListView_prl_isLinear, isLinearLayout);
        // The TypedArray is returned to the system here and must not be read after this point.
        a.recycle();
        rvList = findViewById(R.id.lg_list);
        srlInfo = findViewById(R.id.layout_info);
        srlInfo.setColorSchemeColors(getContext().getResources().getColor(R.color.sc_r1));
        if (isLinearLayout) {
            // The divider takes the same orientation as the layout manager, and its height and
            // colour come from the attributes read above.
            rvList.addItemDecoration(new ScRecycleViewDivider(getContext(), mOrientation, mDividerHeight, mDividerColor));
            rvList.setLayoutManager(new LinearLayoutManager(getContext(), mOrientation, false));
        } else {
            rvList.addItemDecoration(new DividerGridItemDecoration(getContext()));
            rvList.setLayoutManager(new GridLayoutManager(getContext(), mSpanCount));
        }
        // Gives the list this view's own background, as read once at init.
        rvList.setBackground(getBackground());
    }

    public void showRefresh() {
        // Posted so it runs on the UI thread after pending layout, which lets callers use it
        // during setup.
        srlInfo.post(new Runnable() {
            @Override
            public void run() {
                srlInfo.setRefreshing(true);
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layout) {
        rvList.setLayoutManager(layout);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        rvList.addItemDecoration(itemDecoration);
    }

    public void setRefreshing(final boolean isRefresh) {
        // Unlike showRefresh and stopRefresh, this is not posted: it acts at once and must be
        // called on the UI thread.
        srlInfo.setRefreshing(isRefresh);
    }

    public void addHeaderView(View headerView) {
        addHeaderView(headerView, 0);
    }

    public void addHeaderView(View headerView, int index) {
        // Index 0 places the header above any added earlier, and it needs an adapter to be set.
        getAdapter().addHeaderView(headerView, index);
    }

    public RecyclerView getRecyclerView() {
        return rvList;
    }

    public void smoothToPosition(int position) {
        rvList.smoothScrollToPosition(position);
    }

    public int getHeaderViewsCount() {
        return getAdapter().getHeaderViewsCount();
    }

    /**
     * 设置ScBaseAdapter
     * 如果不是ScBaseAdapter就打印错误日志
     *
     * @param adapter
     */
    public void setAdapter(ScBaseAdapter adapter) {
        if (adapter == null || !(adapter instanceof ScBaseAdapter)) {
            LogUtil.e("没有使用lgBaseAdapter");
        } else {
            // The load-more row view is set before the adapter is attached, and this view's id
            // becomes the viewId that item listeners receive.
            adapter.setLoadMoreView(new ScLoadMoreView());
            adapter.setRecyclerView(this.getId());
            rvList.setAdapter(adapter);
        }
    }

    /**
     * 列表返回顶部
     */
    public void setListViewTop() {
        rvList.smoothScrollToPosition(0);
    }


    public ScBaseAdapter getAdapter() {
        return (ScBaseAdapter) rvList.getAdapter();
    }

    public void setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener listener) {
        // A null listener turns pulling off; a non-null one does not turn back on a layout
        // disabled by an earlier null.
        if (listener == null)
            srlInfo.setEnabled(false);
        else
            srlInfo.setOnRefreshListener(listener);
    }

    public void setOnLoadListener(BaseQuickAdapter.RequestLoadMoreListener listener) {
        // Null turns load-more off; otherwise the listener is bound to rvList, so the adapter
        // calls it when the load-more row is reached.
        if (listener == null)
            getAdapter().setEnableLoadMore(false);
        else
            getAdapter().setOnLoadMoreListener(listener, getRecyclerView());
    }

    public void setOnItemClickListener(ScBaseAdapter.OnItemClickListener listener) {
        getAdapter().setOnItemClickListener(listener);
    }

    public void setOnItemLongClickListener(ScBaseAdapter.OnItemLongClickListener listener) {
        getAdapter().setOnItemLongClickListener(listener);
    }

    /**
     * 设置滑动监听
     */
    public void setOnScrollListener(final OnRvScrollListener listener) {
        if (listener != null) {
            // RecyclerView.setOnScrollListener replaces any listener set earlier, while a null
            // listener leaves the old one in place.
            rvList.setOnScrollListener(new RecyclerViewScrollDetector() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // Passes on the value ViewScrollUtils.getScrollY gives for the list and
                    // mOrientation in place of the callback's own dy.
                    listener.onScrolled(recyclerView, dx, ViewScrollUtils.getScrollY(recyclerView, mOrientation));
                }
            });
        }
    }

    /**
     * Empty base, so the anonymous listener above overrides only onScrolled.
     */
    abstract class RecyclerViewScrollDetector extends RecyclerView.OnScrollListener {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }

    }

    /**
     * 停止刷新
     */
    public void stopRefresh() {
        // Posted like showRefresh, so a stop queued after a show runs after it.
        srlInfo.post(new Runnable() {
            @Override
            public void run() {
                srlInfo.setRefreshing(false);
            }
        });
    }

    /**
     * 停止加载
     */
    public void stopLoad() {
        getAdapter().loadMoreComplete();
    }

    /**
     * 刷新结束，改变UI
     */
    public void refreshComplete() {
        // Stops the pull spinner, which is posted, and the load-more row, which stops at once.
        stopRefresh();
        stopLoad();
    }

    /**
     * 没有数据情况
     */
    public void showNoDataLayout() {
        refreshComplete();
        // Ends refresh and loading first, so no spinner stays over the empty layout that the
        // adapter inflates.
        getAdapter().setEmptyView(R.layout.sc_layout_no_data);
    }

    /**
     * 加载结束，没有更多了
     */
    public void loadEnd() {
        getAdapter().loadMoreEnd();
    }

    public void loadFail() {
        // The whole body is posted to the list's queue, so it can be called off the UI thread, and
        // the spinner stop inside it is posted a second time.
        rvList.post(new Runnable() {
            @Override
            public void run() {
                refreshComplete();
                getAdapter().loadMoreFail();
            }
        });
    }

    public void setEmptyView(View v) {
        getAdapter().setEmptyView(v);
    }

    public interface OnRvScrollListener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view taken off its window and put back registers again.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Off the bus once its screen closes, so the bus holds no dead view.
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    /**
     * 网络不可用，显示刷新完成
     *
     * @param event
     */
    public void onEvent(NoNetworkEvent event) {
        // Any no-network event ends both refresh and load-more, so neither indicator keeps
        // spinning without a response.
        refreshComplete();
    }
}

/*
 * Stand-in for the BaseRecyclerViewAdapterHelper (BRVAH) library, com.chad.library.adapter.base:
 * no registry serves it. Written from this app's callers only; holds just what they use.
 */
package com.chad.library.adapter.base.loadmore;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 加载更多的底部视图：子类给出布局和三个状态视图的 id，这里保存状态并切换显示。
 */
public abstract class LoadMoreView {
    public static final int STATUS_DEFAULT = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_FAIL = 3;
    public static final int STATUS_END = 4;

    private int mLoadMoreStatus = STATUS_DEFAULT;

    public void setLoadMoreStatus(int loadMoreStatus) {
        mLoadMoreStatus = loadMoreStatus;
    }

    public int getLoadMoreStatus() {
        return mLoadMoreStatus;
    }

    /**
     * 按当前状态显示其中一个视图（空闲时也显示“加载中”，绑定后随即开始加载）。
     */
    public void convert(BaseViewHolder holder) {
        // In STATUS_DEFAULT this stub shows the loading view. BRVAH's LoadMoreView hides all three
        // views in that state and shows the loading view only in STATUS_LOADING.
        show(holder, getLoadingViewId(), mLoadMoreStatus == STATUS_DEFAULT || mLoadMoreStatus == STATUS_LOADING);
        show(holder, getLoadFailViewId(), mLoadMoreStatus == STATUS_FAIL);
        show(holder, getLoadEndViewId(), mLoadMoreStatus == STATUS_END);
    }

    /**
     * 加载失败视图，适配器在上面挂“点击重试”。
     */
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(getLoadFailViewId());
    }

    private void show(BaseViewHolder holder, int viewId, boolean visible) {
        holder.getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public abstract int getLayoutId();

    protected abstract int getLoadingViewId();

    protected abstract int getLoadFailViewId();

    protected abstract int getLoadEndViewId();
}

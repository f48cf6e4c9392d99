/*
 * Supplies the adapter library's load-more footer with the app's own layout and the ids of its
 * loading, failed and ended views, which that layout has to contain.
 */
package com.ixsatra.app.weight.recyclerview;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.ixsatra.app.R;

/**
 * 列表加载更多布局
 */

public class ScLoadMoreView extends LoadMoreView {

    @Override
    public int getLayoutId() {
        return R.layout.sc_layout_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}

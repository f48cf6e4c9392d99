/*
 * Grid layout manager that reports it cannot scroll vertically, so the RecyclerView does not
 * scroll vertically itself, which suits a grid placed inside a ScrollView.
 */
package com.ixsatra.app.weight.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 不可纵向滚动的网格布局管理器，用于嵌套在ScrollView中的网格
 */

public class FullyGridNoScrollLayoutManager extends GridLayoutManager {

    public FullyGridNoScrollLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}

/*
 * A GridLayoutManager that passes the context and span count through and changes no behavior.
 */
package com.ixsatra.app.weight.recyclerview;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 网格布局管理器
 */

public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }
}

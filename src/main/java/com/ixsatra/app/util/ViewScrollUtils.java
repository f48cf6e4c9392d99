/*
 * Returns the RecyclerView's current scroll offset in pixels, using the horizontal offset only for
 * HORIZONTAL and the vertical one for any other orientation value.
 */
package com.ixsatra.app.util;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * description : RecyclerView滑动距离
 */
public class ViewScrollUtils {

    /**
     * 列表已滑动的距离(px)
     *
     * @param orientation LinearLayoutManager.VERTICAL / HORIZONTAL
     */
    public static int getScrollY(RecyclerView recyclerView, int orientation) {
        return orientation == LinearLayoutManager.HORIZONTAL
                ? recyclerView.computeHorizontalScrollOffset()
                : recyclerView.computeVerticalScrollOffset();
    }
}

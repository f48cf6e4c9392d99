/*
 * Grid divider drawn with the theme's listDivider drawable: each item gets space on its right and
 * bottom sized to the drawable's intrinsic width and height, and onDraw paints a line into both
 * gaps of every attached child. The drawable is read once, from the given Context's theme.
 */
package com.ixsatra.app.weight.recyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表分割线，使用主题的listDivider，画在每一项的右侧和下方
 */

public class DividerGridItemDecoration extends RecyclerView.ItemDecoration {
    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    private Drawable mDivider;

    public DividerGridItemDecoration(Context context) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        mDivider = a.getDrawable(0);
        a.recycle();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // 下方横线
            int left = child.getLeft() - params.leftMargin;
            // The bottom line runs one divider width past the item's right edge, filling the
            // corner where it meets the right line.
            int right = child.getRight() + params.rightMargin + mDivider.getIntrinsicWidth();
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
            // 右侧竖线
            top = child.getTop() - params.topMargin;
            bottom = child.getBottom() + params.bottomMargin;
            // With zero margins, a child whose right edge is at 300 and a 2 px divider gets a line
            // from x 300 to 302.
            left = child.getRight() + params.rightMargin;
            right = left + mDivider.getIntrinsicWidth();
            mDivider.setBounds(left, top, right, bottom);
            mDivider.draw(c);
        }
    }
}

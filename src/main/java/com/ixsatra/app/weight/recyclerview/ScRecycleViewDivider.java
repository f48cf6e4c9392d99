/*
 * Divider for linear lists drawn as solid rectangles with an anti-aliased Paint: getItemOffsets
 * opens a gap of the given thickness after each item, and onDraw fills that gap across the list's
 * padded width or height. Orientation is fixed at construction, and each call picks the bottom gap
 * for VERTICAL and the right gap for anything else.
 */
package com.ixsatra.app.weight.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 线性列表分割线
 */

public class ScRecycleViewDivider extends RecyclerView.ItemDecoration {
    private Paint mPaint;
    private int mDividerHeight;
    private int mOrientation;

    /**
     * @param orientation     LinearLayoutManager.VERTICAL 或 HORIZONTAL
     * @param dividerHeight   分割线高度（px）
     * @param dividerColor    分割线颜色值
     */
    public ScRecycleViewDivider(Context context, int orientation, int dividerHeight, int dividerColor) {
        // Only LinearLayoutManager.VERTICAL selects the bottom-line mode; any other value is drawn
        // as a horizontal list.
        mOrientation = orientation;
        mDividerHeight = dividerHeight;
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(dividerColor);
        mPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // Space only below each item, the last one included.
            outRect.set(0, 0, 0, mDividerHeight);
        } else {
            outRect.set(0, 0, mDividerHeight, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        if (mOrientation == LinearLayoutManager.VERTICAL) {
            // The method names follow the line's shape: a vertical list gets horizontal lines.
            drawHorizontal(c, parent);
        } else {
            drawVertical(c, parent);
        }
    }

    // 纵向列表：在每一项下方画横线
    private void drawHorizontal(Canvas canvas, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // A child whose bottom is 200 with a 10 px bottom margin and a 2 px divider gets the
            // rectangle from y 210 to 212.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDividerHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }

    // 横向列表：在每一项右侧画竖线
    private void drawVertical(Canvas canvas, RecyclerView parent) {
        int top = parent.getPaddingTop();
        // Lines span the list's height inside its top and bottom padding.
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getRight() + params.rightMargin;
            int right = left + mDividerHeight;
            canvas.drawRect(left, top, right, bottom, mPaint);
        }
    }
}

/*
 * Base adapter on BaseQuickAdapter in which subclasses fill each row in fillData. On each bind it
 * attaches click and long-click handlers to the row when those listeners are set, and it reports
 * the item by data index together with the id given to setRecyclerView, so one listener can serve
 * several lists. Listeners must be set before rows bind, because rows already bound get no handler
 * until they are bound again.
 */
package com.ixsatra.app.weight.recyclerview;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class ScBaseAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private OnItemClickListener mOnItemClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    /**
     * Passed back as viewId to both listeners; ScRefreshView.setAdapter sets it to that view's own
     * id, and it is 0 if never set.
     */
    private int mViewId;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        mOnItemLongClickListener = onItemLongClickListener;
    }

    public void setRecyclerView(int viewId) {
        this.mViewId = viewId;
    }

    public ScBaseAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, T model) {
        // getLayoutPosition counts header views, so with one header the first data item reaches
        // fillData as position 1, not 0.
        fillData(baseViewHolder, baseViewHolder.getLayoutPosition(), model);
    }

    protected abstract void fillData(BaseViewHolder holder, int position, T model);

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        if (mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at click time as a data index, so it holds after items move without
                    // being rebound. With one header, adapter position 3 becomes data index 2.
                    int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                    // Drops taps on headers, footers or the load-more row, and on a holder already
                    // removed, where getAdapterPosition is -1 and the result goes negative.
                    if (position > -1 && position < getData().size())
                        mOnItemClickListener.onItemClick(mViewId, holder.itemView, position);
                }
            });
        }
        if (mOnItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = holder.getAdapterPosition() - getHeaderLayoutCount();
                    if (position > -1 && position < getData().size())
                        mOnItemLongClickListener.onItemLongClick(mViewId, holder.itemView, position);
                    // Returns true even when the position is out of range, so every long press is
                    // consumed and no normal click follows it.
                    return true;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int viewId, View view, int position);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int viewId, View view, int position);
    }

}

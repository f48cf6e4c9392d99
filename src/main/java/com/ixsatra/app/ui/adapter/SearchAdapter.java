/*
 * Binds FeedEntity search results into item_search rows: a type tag filled by the entity, a title
 * padded with a transparent prefix, the publishing department and the time, with no images. A null
 * model leaves the row unchanged.
 */
package com.ixsatra.app.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class SearchAdapter extends ScBaseAdapter<FeedEntity> {
    public SearchAdapter(List<FeedEntity> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, FeedEntity model) {
        TextView tvTag = baseViewHolder.getView(R.id.tv_tag);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvCompany = baseViewHolder.getView(R.id.tv_company);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        if (model != null) {
            // The entity gets the context and tag view and fills the tag itself; this adapter does
            // not change the tag's visibility.
            model.getFeedType(mContext, tvTag);
            // Invisible three-character prefix leaves room for the tag drawn over the title
            SpannableStringBuilder builder = new SpannableStringBuilder("三个字" + model.getTitle());
            ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
            // The span covers indices 0 to 3, the three padding characters, so only they are
            // transparent.
            builder.setSpan(transparentSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(builder);
            tvCompany.setText(model.getPubDept());
            tvTime.setText(model.getPubtime());
        }
    }
}

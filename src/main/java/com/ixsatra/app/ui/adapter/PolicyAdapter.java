/*
 * Binds PolicyEntity items into item_policy rows as three text fields, the title, issuing unit and
 * issue time, with no image.
 */
package com.ixsatra.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.PolicyEntity;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class PolicyAdapter extends ScBaseAdapter<PolicyEntity> {
    public PolicyAdapter(List<PolicyEntity> data) {
        super(R.layout.item_policy, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, PolicyEntity model) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvCompany = baseViewHolder.getView(R.id.tv_company);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        // A null model skips all three setText calls, so a reused row keeps its earlier text.
        if (model != null) {
            tvTitle.setText(model.getTitle());
            tvCompany.setText(model.getIssuedunit());
            tvTime.setText(model.getIssuedtime());
        }
    }
}

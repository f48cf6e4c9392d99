/*
 * Binds IndustryEntity items into item_industry rows, each showing a name and an icon loaded from
 * the entity's icon path.
 */
package com.ixsatra.app.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.IndustryEntity;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class IndustryAdapter extends ScBaseAdapter<IndustryEntity> {

    public IndustryAdapter(List<IndustryEntity> data) {
        super(R.layout.item_industry, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, IndustryEntity model) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        if (model != null) {
            tvTitle.setText(model.getName());
            // Unlike the other loads in these adapters, this one gets no default drawable, only
            // the path and the target view.
            ScImageLoaderUtil.getInstance().load(model.getIconPath(), ivImg);
        }
    }
}

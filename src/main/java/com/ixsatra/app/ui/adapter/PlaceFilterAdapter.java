/*
 * Binds PlaceFilterEntity items into item_place_filter rows, a layout shared with FilterAdapter.
 * Each row shows the area name, and the view's selected state is taken from the entity.
 */
package com.ixsatra.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.PlaceFilterEntity;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class PlaceFilterAdapter extends ScBaseAdapter<PlaceFilterEntity> {
    public PlaceFilterAdapter(List<PlaceFilterEntity> data) {
        super(R.layout.item_place_filter, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, PlaceFilterEntity model) {
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        if (model != null) {
            tvName.setText(model.getAreaName());
            // The state is set on every bind, so a reused row loses the highlight of a previously
            // selected area.
            tvName.setSelected(model.isSelected());
        }
    }
}

/*
 * Binds filter options into item_place_filter rows, each showing one name label whose selected
 * state follows the option's flag. Because the adapter is generic, each item is matched with
 * instanceof against the four filter entity types and cast to read its name and selection.
 */
package com.ixsatra.app.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.FilterAreaEntity;
import com.ixsatra.app.model.entity.FilterClassficationEntity;
import com.ixsatra.app.model.entity.FilterProfessionEntity;
import com.ixsatra.app.model.entity.FilterTypeEntity;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class FilterAdapter<T> extends ScBaseAdapter<T> {
    public FilterAdapter(List<T> data) {
        super(R.layout.item_place_filter, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, T model) {
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        // The checks run in order and the first matching type wins. An item of any other type,
        // like a null model, keeps the text and selected state from its previous binding.
        if (model != null) {
            if (model instanceof FilterTypeEntity) {
                tvName.setText(((FilterTypeEntity) model).getName());
                // setSelected sets the view's selected state, which any state-based drawables or
                // text colors on the view react to.
                tvName.setSelected(((FilterTypeEntity) model).isSelect());
            } else if (model instanceof FilterClassficationEntity) {
                tvName.setText(((FilterClassficationEntity) model).getName());
                tvName.setSelected(((FilterClassficationEntity) model).isSelect());
            } else if (model instanceof FilterProfessionEntity) {
                tvName.setText(((FilterProfessionEntity) model).getName());
                tvName.setSelected(((FilterProfessionEntity) model).isSelect());
            } else if (model instanceof FilterAreaEntity) {
                tvName.setText(((FilterAreaEntity) model).getName());
                tvName.setSelected(((FilterAreaEntity) model).isSelect());
            }
        }
    }
}

/*
 * Binds each EventEntity to an item_service row. It sets the title text and loads only the first
 * of the semicolon-separated picture paths into the image, with a default drawable as the
 * placeholder.
 */
package com.ixsatra.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.EventEntity;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class ServiceAdapter extends ScBaseAdapter<EventEntity> {

    public ServiceAdapter(List<EventEntity> data) {
        super(R.layout.item_service, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, EventEntity model) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);

        // A null model leaves the recycled row's views untouched, so they keep whatever an earlier
        // binding set.
        if (model != null) {
            tvTitle.setText(model.getTitle());

            if (!TextUtils.isEmpty(model.getPicPath())) {
                // For "a.jpg;b.jpg" the split gives two entries and only "a.jpg" is loaded. A
                // value made only of separators, such as ";;", splits to an empty array and falls
                // through to the placeholder branch.
                String[] imgs = model.getPicPath().split(";");
                if (imgs.length != 0) {
                    ScImageLoaderUtil.getInstance().load(imgs[0], R.drawable.sc_bg_img_defult, ivImg);
                } else {
                    ScImageLoaderUtil.getInstance().load("", R.drawable.sc_bg_img_defult, ivImg);
                }
            } else {
                ScImageLoaderUtil.getInstance().load("", R.drawable.sc_bg_img_defult, ivImg);
            }
        }
    }
}

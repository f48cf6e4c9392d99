/*
 * Binds EventEntity items into item_event rows: a title, the short content and one image taken
 * from the first semicolon-separated entry of the picture string.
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

public class EventAdapter extends ScBaseAdapter<EventEntity> {
    public EventAdapter(List<EventEntity> data) {
        super(R.layout.item_event, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, EventEntity model) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvContent = baseViewHolder.getView(R.id.tv_content);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        if (model != null) {
            tvTitle.setText(model.getTitle());
            tvContent.setText(model.getShortContent());
            // All three branches call the loader for ivImg, so a rebound row always gets a new
            // request. Only a non-empty string whose split keeps at least one entry reaches
            // split[0]; "x.png;y.png" loads "x.png".
            if (!TextUtils.isEmpty(model.getPicPath())) {
                String[] split = model.getPicPath().split(";");
                if (split.length != 0) {
                    ScImageLoaderUtil.getInstance().load(split[0],
                            R.drawable.sc_bg_img_defult,
                            ivImg);
                } else {
                    // A string of separators only, such as ";", splits to an empty array, so an
                    // empty path with the default drawable is used instead.
                    ScImageLoaderUtil.getInstance().load("",
                            R.drawable.sc_bg_img_defult,
                            ivImg);
                }
            } else {
                ScImageLoaderUtil.getInstance().load("",
                        R.drawable.sc_bg_img_defult,
                        ivImg);
            }
        }
    }
}

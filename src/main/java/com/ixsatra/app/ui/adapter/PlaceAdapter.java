/*
 * Binds PlaceEntity items into item_place_linear rows: the name, four labelled lines for area,
 * batch, type and a summary read from fieldValue1, and one preview image. The image is the first
 * entry of a semicolon-separated path string, or the default drawable when there is none. A null
 * model leaves every view as it was.
 */
package com.ixsatra.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.PlaceEntity;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class PlaceAdapter extends ScBaseAdapter<PlaceEntity> {
    public PlaceAdapter(List<PlaceEntity> data) {
        super(R.layout.item_place_linear, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, PlaceEntity model) {
        TextView tvName = baseViewHolder.getView(R.id.tv_name);
        TextView tvArea = baseViewHolder.getView(R.id.tv_area);
        TextView tvBatch = baseViewHolder.getView(R.id.tv_batch);
        TextView tvType = baseViewHolder.getView(R.id.tv_type);
        TextView tvInfo = baseViewHolder.getView(R.id.tv_info);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        if (model != null) {
            tvName.setText(model.getName());
            // Each line is a fixed label joined to the value by string concatenation, so every
            // view gets one plain string.
            tvArea.setText("地区：" + model.getArea());
            tvBatch.setText("批次：" + model.getPlaceBatch());
            tvType.setText("类型：" + model.getPlaceType());
            tvInfo.setText("简介：" + model.getFieldValue1());
            // 设置图片
            if(!TextUtils.isEmpty(model.getPreviewPicPath())) {
                String[] split = model.getPreviewPicPath().split(";");
                if (split.length != 0) {
                    ScImageLoaderUtil.getInstance().load(split[0],
                            R.drawable.sc_bg_img_defult,
                            ivImg);
                } else {
                    // Reached when the string holds only separators, such as ";", which split
                    // turns into an empty array.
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

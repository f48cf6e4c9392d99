/*
 * Binds IndustryEntity items into the shared item_home layout for a detail list. The row shows the
 * title and publish time with the type tag always hidden. The images come from a
 * semicolon-separated path string: one or two entries show a single large image, three or more
 * show a strip of three, and none hides both. A null model leaves the row untouched.
 */
package com.ixsatra.app.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.IndustryEntity;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class IndustryDetailAdapter extends ScBaseAdapter<IndustryEntity> {
    public IndustryDetailAdapter(List<IndustryEntity> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, IndustryEntity model) {
        TextView tvTag = baseViewHolder.getView(R.id.tv_tag);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        LinearLayout layoutImg = baseViewHolder.getView(R.id.layout_img);
        ImageView ivBigImg = baseViewHolder.getView(R.id.iv_big_img);
        ImageView ivImg1 = baseViewHolder.getView(R.id.iv_img1);
        ImageView ivImg2 = baseViewHolder.getView(R.id.iv_img2);
        ImageView ivImg3 = baseViewHolder.getView(R.id.iv_img3);
        if (model != null) {
            // The title is set plainly, with no transparent prefix, because the tag that prefix
            // would leave room for is hidden on the next line.
            tvTitle.setText(model.getTitle());
            // The tag is hidden on every bind, so the row never shows a tag from another adapter's
            // use of the same layout.
            tvTag.setVisibility(View.GONE);
            tvTime.setText(model.getPubtime());
            if (TextUtils.isEmpty(model.getImagePaths())) {
                ivBigImg.setVisibility(View.GONE);
                layoutImg.setVisibility(View.GONE);
            } else {
                // String.split removes trailing empty entries, so a separator-only value such as
                // ";;" gives length 0, and the next check handles it like an empty string.
                String[] split = model.getImagePaths().split(";");
                if (split.length == 0) {
                    ivBigImg.setVisibility(View.GONE);
                    layoutImg.setVisibility(View.GONE);
                } else {
                    // For "p1;p2" only p1 is loaded into the large view. For "p1;p2;p3;p4", p1 to
                    // p3 go into the three small views and p4 is unused.
                    if (split.length < 3) {
                        ivBigImg.setVisibility(View.VISIBLE);
                        layoutImg.setVisibility(View.GONE);
                        ScImageLoaderUtil.getInstance().load(split[0],
                                R.drawable.sc_bg_img_defult,
                                ivBigImg);
                    } else {
                        ivBigImg.setVisibility(View.GONE);
                        layoutImg.setVisibility(View.VISIBLE);
                        ScImageLoaderUtil.getInstance().load(split[0],
                                R.drawable.sc_bg_img_defult,
                                ivImg1);
                        ScImageLoaderUtil.getInstance().load(split[1],
                                R.drawable.sc_bg_img_defult,
                                ivImg2);
                        ScImageLoaderUtil.getInstance().load(split[2],
                                R.drawable.sc_bg_img_defult,
                                ivImg3);
                    }
                }
            }
        }
    }
}

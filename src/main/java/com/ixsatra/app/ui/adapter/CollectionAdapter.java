/*
 * Binds CollectionEntity items into the shared item_home feed row, with a type tag, a title, the
 * publishing unit, a time and either one large image or a strip of three. The base adapter
 * supplies the holder and calls fillData for each position. Every child view is looked up first,
 * but they are filled only when the model is non-null, so a null model leaves the row unchanged.
 * The title gets a transparent prefix, and the semicolon-separated picture string decides which
 * image layout is shown.
 */
package com.ixsatra.app.ui.adapter;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.CollectionEntity;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class CollectionAdapter extends ScBaseAdapter<CollectionEntity> {
    public CollectionAdapter(List<CollectionEntity> data) {
        super(R.layout.item_home, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, CollectionEntity model) {
        TextView tvTag = baseViewHolder.getView(R.id.tv_tag);
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvCompany = baseViewHolder.getView(R.id.tv_company);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        LinearLayout layoutImg = baseViewHolder.getView(R.id.layout_img);
        ImageView ivBigImg = baseViewHolder.getView(R.id.iv_big_img);
        ImageView ivImg1 = baseViewHolder.getView(R.id.iv_img1);
        ImageView ivImg2 = baseViewHolder.getView(R.id.iv_img2);
        ImageView ivImg3 = baseViewHolder.getView(R.id.iv_img3);
        if (model != null) {
            // The entity is handed the context and the tag view and fills the tag itself; this
            // adapter never changes the tag's visibility.
            model.getFeedType(mContext, tvTag);
            tvTitle.setText(model.getBusinessTitle());
            // Invisible three-character prefix leaves room for the tag drawn over the title
            SpannableStringBuilder builder = new SpannableStringBuilder("三个字" + tvTitle.getText());
            ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
            // The span covers indices 0 up to 3, exactly the three prefix characters, so only the
            // padding is transparent and the title from index 3 onward keeps its normal color.
            builder.setSpan(transparentSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tvTitle.setText(builder);
            tvCompany.setText(model.getBusinessPublishUnit());
            tvTime.setText(model.getBusinessPublishTime());
            if (TextUtils.isEmpty(model.getPicPath())) {
                ivBigImg.setVisibility(View.GONE);
                layoutImg.setVisibility(View.GONE);
            } else {
                // String.split drops trailing empty strings, so a value made only of separators
                // such as ";;" gives an empty array, and the next check hides both image areas.
                String[] split = model.getPicPath().split(";");
                if (split.length == 0) {
                    ivBigImg.setVisibility(View.GONE);
                    layoutImg.setVisibility(View.GONE);
                } else {
                    // One or two paths show only the first in the large view, for example
                    // "a.jpg;b.jpg" loads "a.jpg". Three or more fill the three small views with
                    // the first three entries, so a fifth path is never shown. Both visibilities
                    // are set in every branch because a reused row may still carry the other
                    // layout from an earlier item.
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

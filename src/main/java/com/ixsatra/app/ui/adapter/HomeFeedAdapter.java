/*
 * Binds FeedEntity items into the shared item_home row as the home feed: an optional type tag, a
 * title, the publishing department, a time and one or three images. A boolean flag chooses between
 * a tagged title with transparent padding and a plain, tag-free title. Picture paths come as one
 * semicolon-separated string, and its entry count picks the image layout.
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
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class HomeFeedAdapter extends ScBaseAdapter<FeedEntity> {
    /**
     * When true, rows are bound without a tag: the tag view is hidden and the title has no
     * padding.
     */
    private boolean isHide;

    public HomeFeedAdapter(List<FeedEntity> data) {
        super(R.layout.item_home, data);
    }

    /**
     * Only rows bound after this call use the new value; the method itself does not rebind rows
     * already shown.
     */
    public void setHide(boolean hide) {
        isHide = hide;
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, FeedEntity model) {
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
            if (isHide) {
                tvTitle.setText(model.getTitle());
            } else {
                model.getFeedType(mContext, tvTag);
                tvTitle.setText(model.getTitle());
                // Invisible three-character prefix leaves room for the tag drawn over the title
                SpannableStringBuilder builder = new SpannableStringBuilder("三个字" + tvTitle.getText());
                ForegroundColorSpan transparentSpan = new ForegroundColorSpan(Color.TRANSPARENT);
                // Covering indices 0 to 3 hides exactly the three padding characters while the
                // real title stays visible.
                builder.setSpan(transparentSpan, 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tvTitle.setText(builder);
            }
            // The tag's visibility is set in both modes because a reused row may still have it
            // shown or hidden from an earlier binding.
            tvTag.setVisibility(isHide ? View.GONE : View.VISIBLE);
            tvCompany.setText(model.getPubDept());
            tvTime.setText(model.getPubtime());
            if (TextUtils.isEmpty(model.getPicPaths())) {
                ivBigImg.setVisibility(View.GONE);
                layoutImg.setVisibility(View.GONE);
            } else {
                // Trailing empty strings are dropped by split, so ";" alone yields length 0, while
                // "a;b;c" yields three entries.
                String[] split = model.getPicPaths().split(";");
                if (split.length == 0) {
                    ivBigImg.setVisibility(View.GONE);
                    layoutImg.setVisibility(View.GONE);
                } else {
                    // One or two entries show split[0] large, and three or more fill the three
                    // small views in order. Each branch sets both visibilities so the previous
                    // layout of a reused row does not linger.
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

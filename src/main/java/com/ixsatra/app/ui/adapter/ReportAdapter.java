/*
 * Binds ReportEntity items into item_report rows: the title, labelled lines for the publishing
 * department, publish time and short content, and one image. The image path is the first entry of
 * a semicolon-separated string, and the default drawable is passed when no entry exists.
 */
package com.ixsatra.app.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.ReportEntity;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.ixsatra.app.weight.recyclerview.ScBaseAdapter;

import java.util.List;

public class ReportAdapter extends ScBaseAdapter<ReportEntity> {
    public ReportAdapter(List<ReportEntity> data) {
        super(R.layout.item_report, data);
    }

    @Override
    protected void fillData(BaseViewHolder baseViewHolder, int position, ReportEntity model) {
        TextView tvTitle = baseViewHolder.getView(R.id.tv_title);
        TextView tvCompany = baseViewHolder.getView(R.id.tv_company);
        TextView tvInfo = baseViewHolder.getView(R.id.tv_info);
        TextView tvTime = baseViewHolder.getView(R.id.tv_time);
        ImageView ivImg = baseViewHolder.getView(R.id.iv_img);
        if (model != null) {
            tvTitle.setText(model.getTitle());
            // Each labelled line is a fixed prefix concatenated with the value into a single
            // string.
            tvCompany.setText("发布单位：" + model.getPubDept());
            tvTime.setText("发布时间：" + model.getPublishTime());
            tvInfo.setText("报告简介：" + model.getShortContent());
            // The loader is called on every path so the image of a reused row is always replaced.
            // "r1.png;r2.png" loads "r1.png", while a separator-only value like ";" splits to an
            // empty array and takes the else branch.
            if(!TextUtils.isEmpty(model.getPicPath())){
                String[] split = model.getPicPath().split(";");
                if (split.length != 0) {
                    ScImageLoaderUtil.getInstance().load(split[0],
                            R.drawable.sc_bg_img_defult,
                            ivImg);
                } else {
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

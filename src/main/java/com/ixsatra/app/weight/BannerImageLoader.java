/*
 * Loads a banner slide's picture for the banner library. Each path object is cast to FeedEntity,
 * and only the first entry of its semicolon-separated image paths is loaded, with a default
 * drawable as placeholder.
 */
package com.ixsatra.app.weight;

import android.content.Context;
import android.widget.ImageView;

import com.ixsatra.app.R;
import com.ixsatra.app.model.entity.FeedEntity;
import com.ixsatra.app.util.ScImageLoaderUtil;
import com.youth.banner.loader.ImageLoader;

/**
 * banner开源控件图片加载类
 */

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        FeedEntity entity = (FeedEntity) path;
        String[] urls = entity.getImagePaths().split(";");
        if (urls.length > 0) {
            ScImageLoaderUtil.getInstance().load(context, urls[0], R.drawable.sc_bg_img_defult, imageView);
        }
    }
}

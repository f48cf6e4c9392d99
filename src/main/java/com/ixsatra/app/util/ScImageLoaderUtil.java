/*
 * Wraps Glide requests that take an image from a drawable resource, a File, a file path or a URL
 * and put it into an ImageView or a SimpleTarget, through a lazily created singleton. Each call
 * builds one Glide request. Most of them decode as a bitmap and skip the animation, and some
 * variants add a placeholder, an error image, a fixed size or centre cropping. Input that fails a
 * guard, such as an empty URL or a missing file, starts no request, so the target keeps what it
 * showed before and gets no placeholder either.
 */
package com.ixsatra.app.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.ixsatra.app.InnovateApplication;

import java.io.File;

/**
 * 图片加载工具类
 */
public class ScImageLoaderUtil {
    private static ScImageLoaderUtil instance;

    private ScImageLoaderUtil() {
    }

    public static ScImageLoaderUtil getInstance() {
        if (instance == null) {
            synchronized (ScImageLoaderUtil.class) {
                if (instance == null)
                    instance = new ScImageLoaderUtil();
            }
        }
        return instance;
    }

    /**
     * The only overload with no guard; the resource id goes straight to Glide.
     */
    public void load(Context context, int resId, ImageView imageView) {
        Glide.with(context)
                .load(resId)
                .asBitmap()
                .dontAnimate()
                .into(imageView);
    }

    public void load(Context context, File file, ImageView imageView) {
        // Needs an existing regular file; a directory or a missing path starts no request.
        if (file != null && file.isFile() && file.exists()) {
            Glide.with(context)
                    .load(file)
                    .asBitmap()
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * Takes its Glide context from InnovateApplication.getInstance() instead of a caller's
     * Context, so it can be called where no Context is at hand.
     */
    public void load(String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(InnovateApplication.getInstance())
                    .load(url)
                    .asBitmap()
                    .dontAnimate()
                    .into(imageView);
        }
    }

    public void load(Context context, String url, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .dontAnimate()
                    .into(imageView);
        }
    }
    public void load(Context context, String url, SimpleTarget bitmapImageViewTarget) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .dontAnimate()
                    .into(bitmapImageViewTarget);
        }
    }

    /**
     * Does not call asBitmap, so the result is not forced to a still bitmap as in the other
     * overloads.
     */
    public void loadFile(Context context, String url, ImageView imageView) {
        // Only existence is checked on the path, not isFile as in load(Context, File, ImageView).
        if (!TextUtils.isEmpty(url) && new File(url).exists()) {
            Glide.with(context)
                    .load(new File(url))
                    .dontAnimate()
                    .into(imageView);
        }
    }

    public void loadFile(Context context, String url, SimpleTarget bitmapImageViewTarget) {
        if (!TextUtils.isEmpty(url) && new File(url).exists()) {
            Glide.with(context)
                    .load(new File(url))
                    .asBitmap()
                    .dontAnimate()
                    .into(bitmapImageViewTarget);
        }
    }

    /**
     * The placeholder resource is shown in the view while the file decodes.
     */
    public void loadFile(Context context, String url,int defaultRes, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && new File(url).exists()) {
            Glide.with(context)
                    .load(new File(url))
                    .asBitmap()
                    .placeholder(defaultRes)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * override makes Glide decode at width by height pixels instead of the size it would take from
     * the ImageView.
     */
    public void loadFile(Context context, String url, int width, int height, ImageView imageView) {
        if (!TextUtils.isEmpty(url) && new File(url).exists()) {
            Glide.with(context)
                    .load(new File(url))
                    .asBitmap()
                    .override(width, height)
                    .dontAnimate()
                    .into(imageView);
        }
    }

    /**
     * Crops to fill the view with centerCrop and does not call dontAnimate; the placeholder shows
     * until the bitmap is ready.
     */
    public void load(Context context, String url, int defaultRes, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .placeholder(defaultRes)
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * Same as the centre-crop overload, but with the application instance as Glide's context.
     */
    public void load(String url, int defaultRes, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(InnovateApplication.getInstance())
                    .load(url)
                    .asBitmap()
                    .placeholder(defaultRes)
                    .centerCrop()
                    .into(imageView);
        }
    }

    /**
     * If the load fails, the error resource takes the place of the placeholder.
     */
    public void load(Context context, String url, int defaultRes, int errorRes, ImageView imageView) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .dontAnimate()
                    .placeholder(defaultRes)
                    .error(errorRes)
                    .into(imageView);
        }
    }

    /**
     * With a SimpleTarget, the placeholder and error drawables are handed to the target's own
     * callbacks rather than to a view.
     */
    public void load(Context context, String url, int defaultRes, int errorRes, SimpleTarget bitmapImageViewTarget) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(context)
                    .load(url)
                    .asBitmap()
                    .placeholder(defaultRes)
                    .error(errorRes)
                    .dontAnimate()
                    .into(bitmapImageViewTarget);
        }
    }
}

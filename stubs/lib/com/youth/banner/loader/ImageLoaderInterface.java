/*
 * Stand-in for the youth Banner library (com.youth.banner): no registry serves it.
 * Written from this app's callers only; holds just what they use.
 */
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {
    /**
     * @param path setImages 列表中的一项，原样传入
     */
    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}

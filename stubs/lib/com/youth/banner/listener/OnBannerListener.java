/*
 * Stand-in for the youth Banner library (com.youth.banner): no registry serves it.
 * Written from this app's callers only; holds just what they use.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * @param position 被点图片在 setImages 列表中的下标（从 0 开始）
     */
    void OnBannerClick(int position);
}

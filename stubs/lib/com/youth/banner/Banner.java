/*
 * Stand-in for the youth Banner library (com.youth.banner): no registry serves it.
 * Written from this app's callers only; holds just what they use.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图：ViewPager 循环翻页（页数取图片数的若干倍，从中间开始），每隔几秒自动翻到下一页，
 * 底部一条标题加圆点指示器。页面由 ImageLoader 创建并加载图片，点击回调图片在列表中的下标。
 */
public class Banner extends FrameLayout {
    private static final int DELAY_TIME = 3000;
    private static final int LOOP_TIMES = 200;

    private final ViewPager mViewPager;
    private final TextView mTitleView;
    private final LinearLayout mIndicatorLayout;
    private final float mDensity;

    private int mBannerStyle;
    private OnBannerListener mListener;
    private ImageLoaderInterface mImageLoader;
    private List<?> mImages = new ArrayList<>();
    private List<String> mTitles = new ArrayList<>();
    // start() 时取下的图片，页面按它生成
    private List<?> mShown = new ArrayList<>();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mAutoPlayTask = new Runnable() {
        @Override
        public void run() {
            int next = mViewPager.getCurrentItem() + 1;
            int count = mViewPager.getAdapter().getCount();
            // 走到最后一页时跳回中间同一张图
            mViewPager.setCurrentItem(next < count ? next : count / 2, next < count);
            mHandler.postDelayed(this, DELAY_TIME);
        }
    };

    public Banner(Context context, AttributeSet attrs) {
        // Only FrameLayout gets attrs. The youth Banner also reads its own XML attributes here
        // (delay time, indicator size and the like), but this stub ignores them, so its delay and
        // look are fixed in code.
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mViewPager = new ViewPager(context);
        addView(mViewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        LinearLayout bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        bottomBar.setBackgroundColor(0x44000000);
        bottomBar.setPadding(dp(10), dp(6), dp(10), dp(6));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        mTitleView.setTextSize(14);
        mTitleView.setSingleLine(true);
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        bottomBar.addView(mTitleView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        mIndicatorLayout = new LinearLayout(context);
        bottomBar.addView(mIndicatorLayout, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPage(position % mShown.size());
            }
        });
    }

    public Banner setBannerStyle(int bannerStyle) {
        mBannerStyle = bannerStyle;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        mListener = listener;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        mImageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> images) {
        mImages = images;
        return this;
    }

    public Banner setBannerTitles(List<String> titles) {
        mTitles = titles;
        return this;
    }

    /**
     * 按当前的图片和标题重建页面并开始自动翻页。
     */
    public Banner start() {
        mShown = new ArrayList<>(mImages);
        int count = mShown.size();
        // Only CIRCLE_INDICATOR_TITLE is told apart here: any other value hides the title and
        // still shows the dots. The library instead hides the indicator for NOT_INDICATOR and
        // shows a page number for the number styles.
        mTitleView.setVisibility(mBannerStyle == BannerConfig.CIRCLE_INDICATOR_TITLE ? VISIBLE : GONE);
        mIndicatorLayout.removeAllViews();
        for (int i = 0; count > 1 && i < count; i++) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.leftMargin = lp.rightMargin = dp(3);
            mIndicatorLayout.addView(new View(getContext()), lp);
        }
        mViewPager.setAdapter(new BannerPagerAdapter());
        mViewPager.setCurrentItem(count > 1 ? count * LOOP_TIMES / 2 : 0, false);
        if (count > 0) {
            showPage(0);
        }
        startAutoPlay();
        return this;
    }

    private void showPage(int realPosition) {
        mTitleView.setText(realPosition < mTitles.size() ? mTitles.get(realPosition) : "");
        for (int i = 0; i < mIndicatorLayout.getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == realPosition ? Color.WHITE : 0x88FFFFFF);
            mIndicatorLayout.getChildAt(i).setBackground(dot);
        }
    }

    /**
     * This stub keeps paging while a finger is on the banner. The youth Banner pauses auto-play on
     * touch down and resumes it on release.
     */
    private void startAutoPlay() {
        mHandler.removeCallbacks(mAutoPlayTask);
        if (mShown.size() > 1) {
            mHandler.postDelayed(mAutoPlayTask, DELAY_TIME);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        mHandler.removeCallbacks(mAutoPlayTask);
    }

    private int dp(float value) {
        return (int) (value * mDensity + 0.5f);
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return mShown.size() > 1 ? mShown.size() * LOOP_TIMES : mShown.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @SuppressWarnings("unchecked")
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final int realPosition = position % mShown.size();
            View view = mImageLoader.createImageView(getContext());
            mImageLoader.displayImage(getContext(), mShown.get(realPosition), view);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.OnBannerClick(realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

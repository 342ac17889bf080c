// Replacement for youth5201314's Banner 1.4.x (not served): a ViewPager of pages made and filled
// by the given ImageLoader, with a dot or number indicator, autoplay that wraps round, and a
// click callback.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {
    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private final TextView numIndicator;
    private final List<Object> imageUrls = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ImageLoaderInterface imageLoader;
    private OnBannerListener listener;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int indicatorGravity = BannerConfig.CENTER;
    private int delayTime = BannerConfig.TIME;
    private boolean isAutoPlay = true;
    private boolean playing;

    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            int count = imageUrls.size();
            if (count > 1 && isAutoPlay) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count);
                handler.postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int pad = dp(8);
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        indicator.setPadding(pad, pad, pad, pad);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        numIndicator = new TextView(context);
        numIndicator.setTextColor(Color.WHITE);
        numIndicator.setBackgroundColor(0x80000000);
        numIndicator.setPadding(pad, 0, pad, 0);
        numIndicator.setVisibility(GONE);
        LayoutParams numParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT);
        numParams.setMargins(pad, pad, pad, pad);
        addView(numIndicator, numParams);
        viewPager.addOnPageChangeListener(this);
    }

    public Banner setIndicatorGravity(int type) {
        this.indicatorGravity = type;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls.clear();
        if (imageUrls != null) {
            this.imageUrls.addAll(imageUrls);
        }
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setPageTransformer(boolean reverseDrawingOrder, ViewPager.PageTransformer transformer) {
        viewPager.setPageTransformer(reverseDrawingOrder, transformer);
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        this.listener = listener;
        return this;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        this.pageChangeListener = onPageChangeListener;
    }

    public Banner start() {
        stopAutoPlay();
        viewPager.setAdapter(new BannerPagerAdapter());
        buildIndicator();
        if (!imageUrls.isEmpty()) {
            onPageSelected(0);
        }
        if (isAutoPlay) {
            startAutoPlay();
        }
        return this;
    }

    public void startAutoPlay() {
        handler.removeCallbacks(task);
        playing = true;
        handler.postDelayed(task, delayTime);
    }

    public void stopAutoPlay() {
        playing = false;
        handler.removeCallbacks(task);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isAutoPlay && imageUrls.size() > 1) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                handler.removeCallbacks(task);
            } else if (playing && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                handler.postDelayed(task, delayTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (playing) {
            startAutoPlay();
        }
    }

    private void buildIndicator() {
        indicator.removeAllViews();
        int count = imageUrls.size();
        boolean dots = bannerStyle == BannerConfig.CIRCLE_INDICATOR && count > 1;
        indicator.setVisibility(dots ? VISIBLE : GONE);
        numIndicator.setVisibility(bannerStyle == BannerConfig.NUM_INDICATOR && count > 1 ? VISIBLE : GONE);
        int side = indicatorGravity == BannerConfig.LEFT ? Gravity.LEFT
                : indicatorGravity == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL;
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM | side;
        if (!dots) {
            return;
        }
        int size = dp(6);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.leftMargin = params.rightMargin = size / 2;
            indicator.addView(dot, params);
        }
    }

    private void markIndicator(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : 0x88FFFFFF);
            indicator.getChildAt(i).setBackground(circle);
        }
        numIndicator.setText((position + 1) + "/" + imageUrls.size());
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageSelected(int position) {
        markIndicator(position);
        if (pageChangeListener != null) {
            pageChangeListener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (pageChangeListener != null) {
            pageChangeListener.onPageScrollStateChanged(state);
        }
    }

    private class BannerPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object instantiateItem(ViewGroup container, final int position) {
            View view = imageLoader != null ? imageLoader.createImageView(getContext()) : null;
            if (view == null) {
                view = new ImageView(getContext());
            }
            if (view instanceof ImageView) {
                ((ImageView) view).setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (imageLoader != null) {
                imageLoader.displayImage(getContext(), imageUrls.get(position), view);
            }
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position);
                    }
                }
            });
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}

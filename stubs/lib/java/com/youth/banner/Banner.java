// Stand-in for youth banner: an auto-advancing image pager with a "1/3" page indicator and page clicks.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private final ViewPager viewPager;
    private final TextView indicator;
    private List<?> images = new ArrayList<>();
    private final List<View> pages = new ArrayList<>();
    private final Runnable advance = this::advance;
    private ImageLoaderInterface loader;
    private OnBannerListener bannerListener;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private int delayTime = 2000;

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        addView(viewPager);
        indicator = new TextView(context);
        indicator.setTextColor(0xFFFFFFFF);
        indicator.setBackgroundColor(0x66000000);
        indicator.setPadding(16, 4, 16, 4);
        addView(indicator);
        setIndicatorGravity(BannerConfig.CENTER);
        updateIndicator();
    }

    /** Any style but NOT_INDICATOR shows the page number. */
    public Banner setBannerStyle(int bannerStyle) {
        // The real banner draws dots for CIRCLE_INDICATOR and shows a number only for the number
        // styles; this stub shows the number text for CIRCLE_INDICATOR as well.
        this.bannerStyle = bannerStyle;
        updateIndicator();
        return this;
    }

    public Banner setIndicatorGravity(int type) {
        indicator.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                | (type == BannerConfig.LEFT ? Gravity.LEFT : type == BannerConfig.RIGHT ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL)));
        return this;
    }

    /** Items the image loader understands (URLs, keys...); shown by start(). */
    public Banner setImages(List<?> imageUrls) {
        images = imageUrls != null ? imageUrls : new ArrayList<>();
        return this;
    }

    public void update(List<?> imageUrls) {
        setImages(imageUrls);
        start();
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        schedule();
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface<?> imageLoader) {
        loader = imageLoader;
        return this;
    }

    public Banner setOnBannerListener(OnBannerListener listener) {
        bannerListener = listener;
        return this;
    }

    /** Builds one page per image and starts auto-advancing from the first. */
    @SuppressWarnings("unchecked")
    public Banner start() {
        pages.clear();
        for (int i = 0; i < images.size(); i++) {
            View page = loader != null ? loader.createImageView(getContext()) : new ImageView(getContext());
            if (loader != null) loader.displayImage(getContext(), images.get(i), page);
            final int position = i;
            page.setOnClickListener(v -> {
                if (bannerListener != null) bannerListener.OnBannerClick(position);
            });
            pages.add(page);
        }
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        updateIndicator();
        schedule();
        return this;
    }

    private void advance() {
        if (pages.size() > 1) {
            int next = (viewPager.getCurrentItem() + 1) % pages.size();
            // The real banner loops through extra edge pages, so it keeps moving forward and can
            // be swiped past either end; this stub jumps from the last page back to the first
            // without animation, and swiping by hand stops at both ends.
            viewPager.setCurrentItem(next, next != 0);
        }
        schedule();
    }

    private void schedule() {
        removeCallbacks(advance);
        if (pages.size() > 1 && delayTime > 0) postDelayed(advance, delayTime);
    }

    private void updateIndicator() {
        indicator.setVisibility(bannerStyle == BannerConfig.NOT_INDICATOR || pages.isEmpty() ? GONE : VISIBLE);
        indicator.setText((viewPager.getCurrentItem() + 1) + "/" + pages.size());
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) { // no advancing while touched
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) removeCallbacks(advance);
        else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) schedule();
        return super.dispatchTouchEvent(ev);
    }
}

/*
 * Shows a swipeable full-screen gallery of image URLs. Each page is an ImageView loaded through
 * GlideUtils, and tapping it closes the screen. The start page comes from a string extra and falls
 * back to 0. The title tracks the current page as position over total.
 */
package com.evvaren.frulttree.ui.activity.home;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import com.evvaren.frulttree.R;
import com.evvaren.frulttree.base.BaseActivity;
import com.evvaren.frulttree.utils.GlideUtils;

import java.util.ArrayList;

/**
 * 查看大图："imgurls" 图片列表，"position" 起始位置（字符串）。
 */
public class BigImagePagerActivity extends BaseActivity {

    @BindView(R.id.vp_big_image)
    ViewPager vpBigImage;

    private ArrayList<String> urls;

    @Override
    protected int getLayout() {
        return R.layout.activity_big_image_pager;
    }

    @Override
    public void initView() {
        urls = getIntent().getStringArrayListExtra("imgurls");
        // A missing list becomes empty, so getCount and showIndex never work on null.
        if (urls == null) {
            urls = new ArrayList<>();
        }
        int position = 0;
        try {
            position = Integer.parseInt(getIntent().getStringExtra("position"));
        } catch (Exception e) {
            // A missing or unreadable position starts at the first image.
        }
        // An out-of-range start is reset to the first image; for example, "5" with three images
        // opens image 1. With no images, any value becomes 0.
        if (position < 0 || position >= urls.size()) {
            position = 0;
        }
        vpBigImage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is the ImageView itself, and destroyItem removes that
                // same view.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView imageView = new ImageView(BigImagePagerActivity.this);
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                GlideUtils.load(BigImagePagerActivity.this, imageView, urls.get(index));
                imageView.setOnClickListener(v -> finish());
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }
        });
        vpBigImage.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showIndex(index);
            }
        });
        vpBigImage.setCurrentItem(position);
        // Sets the title for the start page here as well; for example, position 2 of 4 shows 3/4.
        showIndex(position);
    }

    private void showIndex(int index) {
        // Shows the one-based page over the total, so index 0 of 3 gives 1/3. An empty list shows
        // 查看大图 instead.
        setCenterTitle(urls.isEmpty() ? "查看大图" : (index + 1) + "/" + urls.size());
    }

    @Override
    public void initData() {

    }
}

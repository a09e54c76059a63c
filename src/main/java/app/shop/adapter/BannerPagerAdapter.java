/*
 * Feeds a ViewPager banner with one ImageView page per product image, loading each image's URL
 * with Glide. Pages removed by destroyItem are queued and handed back out by instantiateItem, so
 * scrolling reuses a few views rather than creating one per position.
 */
package app.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.model.ProductImage;
import com.bumptech.glide.Glide;

import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

/**
 * @Description: banner Pager适配器
 */
public final class BannerPagerAdapter extends PagerAdapter {
    public final List<ProductImage> images;

    /**
     * Detached pages wait here until the next instantiateItem polls them; the queue grows by one
     * per destroyed page and shrinks by one per reused page.
     */
    public final LinkedList<ImageView> recycledViews;

    public BannerPagerAdapter(final List<ProductImage> imageList) {
        super();

        this.images = imageList;
        this.recycledViews = new LinkedList<>();
    }

    @Override
    public int getCount() {
        return this.images.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        // 从回收缓存中获取可重用的View
        ImageView imageView = this.recycledViews.poll();

        // poll returns null on an empty queue, so a fresh view is only built when no detached page
        // is waiting.
        if (imageView == null) {
            imageView = new ImageView(container.getContext());

            imageView.setLayoutParams(new ViewPager.LayoutParams());

            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }

        Glide.with(imageView)
                .load(this.images.get(position).getImgUrl())
                .into(imageView);

        container.addView(imageView);

        return imageView;
    }

    @Override
    public void destroyItem(
            final ViewGroup container,
            final int position,
            final Object object
    ) {
        // 从ViewGroup中移除View
        container.removeView((View)object);
        // 把View加入回收缓存
        this.recycledViews.add((ImageView)object);
    }

    @Override
    public boolean isViewFromObject(final View view, final Object object) {
        return Objects.equals(view, object);
    }
}

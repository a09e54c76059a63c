// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.widget.banner.widget.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.xuexiang.xui.widget.banner.widget.banner.base.BaseBanner;

/** A banner of images, each loaded from its item's imgUrl. */
public class SimpleImageBanner extends BaseBanner<BannerItem> {

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected View onCreateItemView(int position) {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(this).load(mDatas.get(position).imgUrl).into(view);
        return view;
    }
}

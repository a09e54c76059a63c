// Stand-in for the XUI library (com.xuexiang.xui), written for this project; not the library's code.
package com.xuexiang.xui.widget.banner.widget.banner;

/** One page of a SimpleImageBanner: the image address and its title. */
public class BannerItem {

    public String imgUrl;
    public String title;
}

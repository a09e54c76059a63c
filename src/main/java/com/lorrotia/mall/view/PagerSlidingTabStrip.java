/*
 * Keeps a horizontally scrolling row of tabs in step with a ViewPager. setViewPager reads the
 * adapter's page count and titles, and its icons when the adapter implements IconTabProvider, then
 * builds one TextView per page in tabsContainer and registers internalPageListener on the pager.
 * As the pager moves, that listener stores currentPosition and positionOffset, scrolls the strip
 * toward the current tab and invalidates. onDraw then paints the underline, the pluggable
 * IndicatorRender and the dividers, and asks the ChildTransform to blend the current tab with the
 * next one. The tabs list and tabsContainer's children are kept index-aligned, and tabCount bounds
 * the loops over them.
 */
package com.lorrotia.mall.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.common.base.Styleables;
import app.view.PagerTabLayoutListener;
import app.view.TabClickListener;

import com.lorrotia.mall.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PagerSlidingTabStrip extends HorizontalScrollView {

    /**
     * Passed to obtainStyledAttributes in the constructor, which reads index 0 as the text size
     * and index 1 as the text color, so the order of this array must match those reads.
     */
    public final static int[] textAttrs = new int[] {
                                android.R.attr.textSize,
                                android.R.attr.textColor };

    /**
     * Pairs a tab's TextView with its optional icons; addTab leaves both icons null unless both
     * resource ids are non-zero, and ColorTabRenderer only builds the cross-fade when both are
     * set.
     */
    public static class TabHolder {
        public TextView view;
        public Drawable normalIcon, selectedIcon;

        public TabHolder(TextView view, Drawable normalIcon, Drawable selectedIcon) {
            this.view = view;
            this.normalIcon = normalIcon;
            this.selectedIcon = selectedIcon;
        }
    }

    /**
     * Tab子视图的变换
     */
    public interface ChildTransform {
        /**
         * Called from onDraw on every frame with the tab at currentPosition, the tab after it
         * (null for the last tab) and the pager offset in 0..1.
         */
        void transform(TabHolder tab, TabHolder nextTab, float positionOffset);
    }

    /**
     * 自定义Tab的指示器
     */
    public interface IndicatorRender {
        void setColor(int color);

        void setHeight(int height);

        /**
         * painter is the strip's shared underline paint, so an implementation should set its own
         * color before drawing; currentPosition indexes tabsContainer's children.
         */
        void draw(Canvas canvas, Paint painter, float positionOffset, int currentPosition);
    }

    /**
     * 指定子视图支持的图标
     */
    public interface IconTabProvider {
        /**
         * addTab shows icons only when both returned ids are non-zero; an id of 0 for either one
         * means a text-only tab.
         */
        int getIconResId(int position);

        int getSelectedIconResId(int position);
    }

    /**
     * Registered by setViewPager; each callback first updates the strip's own state and then
     * forwards the event to pageListener when one is set.
     */
    public class PageChangeListener implements ViewPager.OnPageChangeListener {
        public PageChangeListener() {}

        @SuppressLint("ResourceAsColor")
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // 指示线移动、滑动
            currentPosition = position;
            PagerSlidingTabStrip.this.positionOffset = positionOffset;

            // Pixel scroll offset is the fraction of the current tab's width; e.g. positionOffset
            // 0.5 on a 200 px tab gives 100, half-way toward the next tab.
            final int offset = (int) (positionOffset * tabsContainer.getChildAt(position).getWidth());

            scrollToChild(PagerSlidingTabStrip.this, position, offset);

            // Redraws so onDraw moves the indicator and reapplies the child transform with the new
            // offset.
            invalidate();

            if (pageListener != null) {
                pageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (state == ViewPager.SCROLL_STATE_IDLE) {
                // When a swipe settles, the scroll snaps to the pager's current item with no
                // offset, so a fling that passed several tabs still lands on the right one.
                scrollToChild(PagerSlidingTabStrip.this, viewPager.getCurrentItem(), 0);
            }

            if (pageListener != null) {
                pageListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            if (pageListener != null) {
                pageListener.onPageSelected(position);
            }

            // Only changes the children's selected state; it returns at once when position is
            // already the selected one.
            selectTab(PagerSlidingTabStrip.this, position);
        }
    }

    /**
     * Indicator as wide as the tab, drawn as a bar height pixels tall along the bottom of the
     * strip; the constructor picks it when pstsIndicatorWidth is 0.
     */
    public static class BlockIndicator implements IndicatorRender {
        public final PagerSlidingTabStrip strip;
        public final LinearLayout container;

        public int color;
        public int height;

        public BlockIndicator(PagerSlidingTabStrip strip) {
            this.strip = strip;
            container = strip.tabsContainer;
        }

        @Override
        public void setColor(int color) {
            this.color = color;
        }

        @Override
        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public void draw(Canvas canvas, Paint painter, float positionOffset, int currentPosition) {
            // A height of 0, the attribute default, turns the indicator off.
            if (height == 0) return;

            painter.setColor(color);

            int h = strip.getMeasuredHeight();
            View cv = container.getChildAt(currentPosition);

            float l = cv.getLeft();
            float r = cv.getRight();

            // if there is an offset, start interpolating left and right coordinates
            // between current and next tab
            if (positionOffset > 0f && currentPosition < container.getChildCount() - 1) {
                View nextcv = container.getChildAt(currentPosition + 1);
                float nl = nextcv.getLeft();
                float nr = nextcv.getRight();
                // Linear blend of both edges; e.g. at offset 0.25 from a tab spanning 0..100
                // toward one spanning 100..250, l = 0.75×0 + 0.25×100 = 25 and r = 0.75×100 +
                // 0.25×250 = 137.5.
                float pr = (1f - positionOffset);

                l = (pr * l + positionOffset * nl);
                r = (pr * r + positionOffset * nr);
            }

            // The bar spans from h - height down to h, flush with the bottom of the strip.
            canvas.drawRect(l, h - height, r, h, painter);
        }
    }

    /**
     * Indicator of fixed width lineWidth centred under the tab; the constructor picks it when
     * pstsIndicatorWidth is non-zero.
     */
    public static class LineIndicator implements IndicatorRender {
        public final PagerSlidingTabStrip strip;
        public final LinearLayout container;
        public final int lineWidth;

        public int color;
        public int height;

        public LineIndicator(PagerSlidingTabStrip strip, int width) {
            this.strip = strip;
            container = strip.tabsContainer;
            lineWidth = width;
        }

        @Override
        public void setColor(int color) {
            this.color = color;
        }

        @Override
        public void setHeight(int height) {
            this.height = height;
        }

        @Override
        public void draw(Canvas canvas, Paint painter, float positionOffset, int currentPosition) {
            if (height == 0) return;

            painter.setColor(color);

            int h = strip.getMeasuredHeight();
            View cv = container.getChildAt(currentPosition);

            // Centres the line in the tab; e.g. a 200 px tab and a 40 px line give a padding of
            // 80. A tab narrower than the line gives a negative padding, so the line overhangs
            // both sides.
            int leftPadding = (cv.getWidth() - lineWidth) / 2;
            int l = cv.getLeft() + leftPadding;
            int r = l + lineWidth;

            if (positionOffset > 0f && currentPosition < container.getChildCount() - 1) {
                View nextcv = container.getChildAt(currentPosition + 1);

                leftPadding = (nextcv.getWidth() - lineWidth) / 2;

                int nl = nextcv.getLeft() + leftPadding;

                // Only the left edge is interpolated and the width stays lineWidth; e.g. l = 80,
                // nl = 280 and offset 0.5 give l = 180 and r = 220.
                l = (int) ((nl - l) * positionOffset + l);
                r = l + lineWidth;
            }

            canvas.drawRect(l, h - height, r, h, painter);
        }
    }

    /**
     * Blends the text color of the current and next tab between the unselected and selected colors
     * of a ColorStateList in proportion to the pager offset, and resets any tab that drops out of
     * that pair to the plain unselected style.
     */
    public static class ColorTabRenderer implements ChildTransform {
        public int unselectedColor, selectedColor;
        public TabHolder currentTab, nextTab;

        public ColorTabRenderer(ColorStateList colorSelectors) {

            // The unselected color falls back to the field's initial value 0, and the selected
            // color falls back to the unselected one, so a single-color list gives no visible
            // blend.
            unselectedColor = colorSelectors.getColorForState(PagerSlidingTabStrip.getEmptyStateSet(), unselectedColor);
            selectedColor = colorSelectors.getColorForState(PagerSlidingTabStrip.getSelectedStateSet(), unselectedColor);
        }

        public void transform(TabHolder tab, TabHolder nextTab, float positionOffset) {
            // When the pair moves on, the tab that left it is reset unless it is now the other
            // member; e.g. going from tabs (2, 3) to (3, 4) resets tab 2 but leaves tab 3 alone.
            if (currentTab != tab) {
                if (currentTab != null && currentTab != nextTab) {
                    styleTab(currentTab.view, currentTab.normalIcon);
                }

                currentTab = tab;
            }
            if (this.nextTab != nextTab) {
                if (this.nextTab != null && this.nextTab != tab) {
                    styleTab(this.nextTab.view, this.nextTab.normalIcon);
                }

                this.nextTab = nextTab;
            }

            // The current tab gets weight 1 - offset and the next one offset, so at offset 0 the
            // current tab is fully selected and the next fully unselected.
            applyColorOffset(tab, 1f - positionOffset);
            if (nextTab != null) {
                applyColorOffset(nextTab, positionOffset);
            }
        }

        /**
         * Reset hook for a tab leaving the pair; ZoomTabRenderer overrides it to clear the scale
         * as well.
         */
        public void styleTab(TextView tab, Drawable icon) {
            tab.setTextColor(unselectedColor);
            tab.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        }

        /**
         * 设置颜色渐变
         *
         * @param holder 视图
         * @param positionOffset 指示线移动百分比（0.0~1.0）
         * 0%：当前Tab上绘制选中系统，下一个Tab绘制未选中效果
         * 100%：当前Tab上绘制未选中效果，下一个Tab绘制选中效果
         */
        public final void applyColorOffset(TabHolder holder, float positionOffset) {
            TextView tv = holder.view;
            int uc = unselectedColor, sc = selectedColor;
            // Alpha is blended linearly, while each RGB channel is raised to the power 2.2 so the
            // blend happens in roughly linear light and is converted back with 1/2.2; this keeps
            // midpoints from turning darker than a direct blend of the stored values.
            float au = ((uc >> 24) & 0xff) / 255f, ar;
            float ru = (float) Math.pow(((uc >> 16) & 0xff) / 255f, 2.2), rr;
            float gu = (float) Math.pow(((uc >> 8) & 0xff) / 255f, 2.2), gr;
            float bu = (float) Math.pow((uc & 0xff) / 255f, 2.2), br;
            float rs = (float) Math.pow(((sc >> 16) & 0xff) / 255f, 2.2);
            float gs = (float) Math.pow(((sc >> 8) & 0xff) / 255f, 2.2);
            float bs = (float) Math.pow((sc & 0xff) / 255f, 2.2);

            // Use selected - base to prevent weird increase above 1
            ar = ((sc >> 24) & 0xff) / 255f;
            ar = au + positionOffset * (ar - au);
            rr = ru + positionOffset * (rs - ru);
            gr = gu + positionOffset * (gs - gu);
            br = bu + positionOffset * (bs - bu);

            rr = (float) Math.pow(rr, 1/2.2) * 255f;
            gr = (float) Math.pow(gr, 1/2.2) * 255f;
            br = (float) Math.pow(br, 1/2.2) * 255f;
            // Each channel ends in 0..255, so the shifted values do not overlap; e.g. half-way
            // from opaque black to opaque white every channel is 0.5^(1/2.2) × 255 ≈ 186.
            tv.setTextColor(Math.round(ar * 255f) << 24
                    | (Math.round(rr) << 16)
                    | (Math.round(gr) << 8)
                    | Math.round(br));

            // The selected icon is layered over the normal icon with alpha = offset × 255. At
            // offset 0 only the normal icon shows; at offset 1 the selected icon covers it. A new
            // LayerDrawable is built on every call, and so on every draw.
            if (holder.normalIcon != null && holder.selectedIcon != null) {
                holder.selectedIcon.setAlpha((int) (positionOffset * 255));
                Drawable[] twoDrawable = {holder.normalIcon, holder.selectedIcon};
                LayerDrawable layerDrawable = new LayerDrawable(twoDrawable);
                holder.view.setCompoundDrawablesWithIntrinsicBounds(null, layerDrawable, null, null);
            }
        }
    }

    /**
     * Adds scaling on top of the color blend: the fully selected tab is enlarged by zoomFactor
     * (the constructor passes 0.20, so 1.2×), shrinking linearly to 1 as the pager moves away.
     */
    public static class ZoomTabRenderer extends ColorTabRenderer {
        public float zoomFactor;

        public ZoomTabRenderer(ColorStateList colorSelectors, float zoomFactorPercentage) {
            super(colorSelectors);
            this.zoomFactor = zoomFactorPercentage;
        }

        @Override
        public void transform(TabHolder tab, TabHolder nextTab, float positionOffset) {
            super.transform(tab, nextTab, positionOffset);

            // E.g. zoomFactor 0.2 and offset 0.25 give a scale of 1 + 0.2×0.75 = 1.15 for the
            // current tab and 1 + 0.2×0.25 = 1.05 for the next one.
            float scale = 1f + zoomFactor * (1f - positionOffset);
            tab.view.setScaleX(scale);
            tab.view.setScaleY(scale);

            if (nextTab != null) {
                scale = 1f + zoomFactor * (positionOffset);
                nextTab.view.setScaleX(scale);
                nextTab.view.setScaleY(scale);
            }
        }

        @Override
        public void styleTab(TextView tab, Drawable icon) {
            // Restores the scale so a tab that left the current/next pair does not stay enlarged.
            super.styleTab(tab, icon);
            tab.setScaleX(1f);
            tab.setScaleY(1f);
        }
    }

    // Scrolling offset
    public int scrollOffset = 0;

    // dividers
    public int dividerColor;
    /**
     * Its stroke width is set once from dividerWidth in the constructor.
     */
    public Paint dividerPaint;
    /**
     * Dividers are drawn only when this is above 0.
     */
    public int dividerWidth = 0;
    public int dividerPadding = 0;

    // tab properties
    public int tabBackground;
    /**
     * Applied to each tab as it is created in addTab, so changing these later affects only tabs
     * added afterwards.
     */
    public int tabPaddingHorizontal, tabPaddingVertical;
    public int textSize;
    public ColorStateList textColor;
    /**
     * One instance of each is shared by all tabs; the expanded one has width 0 and weight 1, so
     * the tabs split the container's width evenly.
     */
    public LinearLayout.LayoutParams expandedTabLayoutParams, defaultTabLayoutParams;
    /**
     * Index-aligned with tabsContainer's children; onDraw reads it with currentPosition and
     * currentPosition + 1.
     */
    public List<TabHolder> tabs = new ArrayList<>();

    // indicators
    public ChildTransform childTransform;
    public IndicatorRender indicator;
    public Paint underlinePaint;

    // bottom underline
    public int underlineColor;
    public int underlineHeight;

    // save status
    public int currentPosition = 0, selectedPosition = -1;
    /**
     * Fraction 0..1 of the way from currentPosition to the next page, written by the page listener
     * and read by onDraw.
     */
    public float positionOffset = 0f;

    // others
    public Locale locale;
    public boolean shouldExpand = false;
    public boolean allCaps = false;

    public LinearLayout tabsContainer;
    public ViewPager viewPager;
    /**
     * Set from the adapter's count in setViewPager; until then it is 0, which makes onDraw and
     * scrollToChild return early.
     */
    public int tabCount;

    public final PageChangeListener internalPageListener = new PageChangeListener();
    public ViewPager.OnPageChangeListener pageListener;
    /**
     * Last x passed to scrollTo by scrollToChild, used to skip scrolling to the same place again.
     */
    public int lastScrollX = 0;

    @SuppressWarnings("unused")
    @SuppressLint("ResourceAsColor")
    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.tabStripStyle);

        // Lets the container stretch to the strip's width when the tabs are narrower, which the
        // weighted expanded layout needs.
        setFillViewport(true);
        // Without this the view group's onDraw would not run, and the underline, indicator,
        // dividers and tab transform would not be painted.
        setWillNotDraw(false);

        // 创建容器并添加到当前父视图中
        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabsContainer.setLayoutParams(new LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        addView(tabsContainer);

        // 创建属性选择器，从XML中获取TextView原生的属性
        TypedArray a = context.obtainStyledAttributes(attrs, textAttrs, 0, R.style.Psts_Default);
        // Falls back to 12 px when neither the attributes nor the default style give a size.
        textSize = a.getDimensionPixelSize(0, 12);
        textColor = a.getColorStateList(1);
        // A fallback color is used when no text color is given, so the renderers always receive a
        // non-null list.
        if (textColor == null) textColor = ColorStateList.valueOf(0xFF666666);
        a.recycle();

        // 创建属性选择器，从XML中获取自定义的属性
        a = context.obtainStyledAttributes(attrs, Styleables.PAGER_SLIDING_TAB_STRIP, R.attr.tabStripStyle, R.style.Psts_Default);
        int indicatorColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsIndicatorColor, 0xFF666666); // 放指示器的彩色
        underlineColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsUnderlineColor, 0x1A000000); // 底部色线的颜色
        dividerColor = a.getColor(R.styleable.PagerSlidingTabStrip_pstsDividerColor, 0x1A000000); //放两个Tab之间东西的颜色
        int indicatorHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorHeight, 0);
        int indicatorWidth = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsIndicatorWidth, 0);
        // These fallbacks are the fields' current values, which at this point are still their
        // initializers (0 or false).
        underlineHeight = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsUnderlineHeight, underlineHeight); // 底部线的高度
        dividerPadding = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsDividerPadding, dividerPadding);
        tabPaddingHorizontal = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingHorizontal, tabPaddingHorizontal);
        tabPaddingVertical = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsTabPaddingVertical, tabPaddingVertical);
        tabBackground = a.getResourceId(R.styleable.PagerSlidingTabStrip_pstsTabBackground, tabBackground); // tab背景
        shouldExpand = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsShouldExpand, shouldExpand); // 是否伸展
        scrollOffset = a.getDimensionPixelSize(R.styleable.PagerSlidingTabStrip_pstsScrollOffset, scrollOffset);
        allCaps = a.getBoolean(R.styleable.PagerSlidingTabStrip_pstsTextAllCaps, allCaps); // 标题是否全部大写
        dividerWidth = a.getDimensionPixelOffset(R.styleable.PagerSlidingTabStrip_pstsDividerWidth, dividerWidth);
        // A value of 1 selects the zoom renderer below; any other value keeps the plain color
        // blend.
        int indicatorStyle = a.getInt(R.styleable.PagerSlidingTabStrip_pstsTextStyle, 0);
        a.recycle();

        // 画笔，底部线画实心的
        underlinePaint = new Paint();
        underlinePaint.setAntiAlias(true);
        underlinePaint.setStyle(Paint.Style.FILL);

        dividerPaint = new Paint();
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(dividerWidth);

        defaultTabLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        expandedTabLayoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);

        if (locale == null) {
            locale = getResources().getConfiguration().locale;
        }

        // A width of 0 means an indicator spanning the whole tab; any other width gives a centred
        // line of that width.
        indicator = indicatorWidth == 0 ? new BlockIndicator(this) : new LineIndicator(this, indicatorWidth);
        indicator.setColor(indicatorColor);
        indicator.setHeight(indicatorHeight);
        // Both renderers take their colors from textColor, so setting a new text color must also
        // refresh them, as updateTabStyles does.
        childTransform = indicatorStyle != 1 ? new ColorTabRenderer(textColor) : new ZoomTabRenderer(textColor, 0.20f);
    }

    /**
     * 滚动指定子视图位置
     *
     * @param view 父视图
     * @param position 子视图在父视图中的下标（从0开始）
     * @param offset 在X轴上滚动的偏移量
     */
    public static void scrollToChild(PagerSlidingTabStrip view, int position, int offset) {
        // With no tabs there is no child to measure.
        if (view.tabCount == 0) return;

        int newScrollX = view.tabsContainer.getChildAt(position).getLeft() + offset;
        // The first tab at rest scrolls to 0, while every other position is held scrollOffset
        // pixels in from the left edge; e.g. a tab whose left is 300 with scrollOffset 50 gives
        // 250.
        if (position > 0 || offset > 0) {
            newScrollX -= view.scrollOffset;
        }

        if (newScrollX != view.lastScrollX) {
            // A target beyond the furthest scroll (container width minus strip width) is dropped
            // rather than clamped, and lastScrollX stays at its old value.
            if (newScrollX <= view.tabsContainer.getMeasuredWidth() - view.getMeasuredWidth()) {
                view.lastScrollX = newScrollX;
                view.scrollTo(newScrollX, 0);
            }
        }
    }

    /**
     * 给指定布局添加Tab子视图项
     *
     * @param position 指定Tab子视图项添加到父视图中的下标
     * @param title Tab标题
     * @param iconResId 未选中时图标ID
     * @param selectedIconResId 选中时图标ID
     */
    public final void addTab(final int position, String title, int iconResId, int selectedIconResId) {
        Context context = getContext();
        TextView tabView = new TextView(context);
        tabView.setText(title);
        tabView.setGravity(Gravity.CENTER);
        tabView.setSingleLine();

        TabHolder tabHolder;
        // Icons are used only when both ids are non-zero. The tab starts showing the normal
        // icon, which is bottom-aligned above the title.
        if (selectedIconResId != 0 && iconResId != 0) {
            tabView.setCompoundDrawablesWithIntrinsicBounds(0, iconResId, 0, 0);
            tabView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // These drawables, not the one set from the resource id above, are the ones
            // ColorTabRenderer later layers for the cross-fade.
            Drawable normalIcon = getContext().getDrawable(iconResId);
            Drawable selectedIcon = getContext().getDrawable(selectedIconResId);
            tabHolder = new TabHolder(tabView, normalIcon, selectedIcon);
        } else {
            tabHolder = new TabHolder(tabView, null, null);
        }

        // The holder is appended while the view is inserted at position, so the two stay aligned
        // only when tabs are added in ascending order, as setViewPager does.
        tabs.add(tabHolder);

        tabView.setFocusable(true);
        // The position is fixed when the tab is created, so the tabs must be rebuilt if the pages
        // change order.
        tabView.setOnClickListener(new TabClickListener(this, position));

        tabView.setPadding(tabPaddingHorizontal, tabPaddingVertical, tabPaddingHorizontal, tabPaddingVertical);

        // Uses whichever shouldExpand value is current when the tab is added.
        tabsContainer.addView(tabView, position, shouldExpand ? expandedTabLayoutParams : defaultTabLayoutParams);
    }

    public final void updateTabStyles() {
        // Re-reads both renderer colors from textColor with the same fallbacks as the
        // ColorTabRenderer constructor.
        if (childTransform instanceof ColorTabRenderer) {
            ColorTabRenderer transform = (ColorTabRenderer) childTransform;
            transform.unselectedColor = textColor.getColorForState(EMPTY_STATE_SET, transform.unselectedColor);
            transform.selectedColor = textColor.getColorForState(SELECTED_STATE_SET, transform.unselectedColor);
        }
        // Loops over tabCount, so nothing is styled before setViewPager has set it.
        for (int i = 0; i < tabCount; i++) {
            View v = tabsContainer.getChildAt(i);
            v.setBackgroundResource(tabBackground);

            if (v instanceof TextView) {
                TextView tab = (TextView) v;
                tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                tab.setTypeface(null, Typeface.NORMAL);
                // Sets the full state list, but onDraw's transform then overrides the text color
                // of the current and next tab with a blended single color.
                tab.setTextColor(textColor);

                // This only turns all-caps on; a later false value does not turn it off on
                // existing tabs.
                if (allCaps) {
                    tab.setAllCaps(true);
                }
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Nothing beyond the default drawing is done in the layout editor or before any tabs
        // exist.
        if (isInEditMode() || tabCount == 0) {
            return;
        }

        // 绘制底部线（一种颜色情况下）
        if (underlineHeight > 0) {
            int height = getMeasuredHeight();
            underlinePaint.setColor(underlineColor);
            // The underline spans the container's full width, which can be wider than the visible
            // strip.
            canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, underlinePaint);
        }

        // Drawn after the underline so it paints on top; it reuses underlinePaint, whose color it
        // sets itself.
        indicator.draw(canvas, underlinePaint, positionOffset, currentPosition);

        if (dividerWidth > 0) {
            int vh = getMeasuredHeight();
            dividerPaint.setColor(dividerColor);
            // One divider at the right edge of every tab except the last, inset by dividerPadding
            // at top and bottom.
            for (int i = 0; i < tabCount - 1; i++) {
                View tab = tabsContainer.getChildAt(i);
                canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), vh - dividerPadding, dividerPaint);
            }
        }

        // The next tab is passed while one exists; at the last tab null is passed, and if
        // currentPosition is beyond the children neither branch runs.
        if (childTransform != null && currentPosition < tabsContainer.getChildCount() - 1) {
            childTransform.transform(tabs.get(currentPosition), tabs.get(currentPosition + 1), positionOffset);
        } else if (childTransform != null && currentPosition == tabsContainer.getChildCount() - 1) {
            childTransform.transform(tabs.get(currentPosition), null, positionOffset);
        }
    }

    public void setViewPager(ViewPager pager) {
        this.viewPager = pager;

        // The adapter must be set first, because its count and titles are read below.
        if (pager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        // Removing the listener before adding it keeps repeated calls from registering it twice.
        pager.removeOnPageChangeListener(internalPageListener);
        pager.addOnPageChangeListener(internalPageListener);

        // Views and holders are both cleared so that a repeated call rebuilds them in step, and
        // no tab of the old set stays selected.
        tabsContainer.removeAllViews();
        selectedPosition = -1;

        PagerAdapter adapter = viewPager.getAdapter();
        tabCount = adapter.getCount();
        tabs.clear();
        for (int i = 0; i < tabCount; i++) {
            if (adapter instanceof IconTabProvider) {
                IconTabProvider iconTabProvider = (IconTabProvider) adapter;
                // The adapter must return a non-null title for every page, because toString is
                // called on it.
                addTab(i, adapter.getPageTitle(i).toString(),
                        iconTabProvider.getIconResId(i),
                        iconTabProvider.getSelectedIconResId(i));
            } else {
                addTab(i, adapter.getPageTitle(i).toString(), 0, 0);
            }
        }
        updateTabStyles();

        // Registered after the tabs are added, so it observes the layout that places them.
        getViewTreeObserver().addOnGlobalLayoutListener(new PagerTabLayoutListener(this));
    }

    private void setCurrentItemSelect(int position) {
        // Repeated selection of the same tab is a no-op.
        if (selectedPosition == position) return;

        // A position beyond the current children is ignored and leaves selectedPosition unchanged.
        if (tabsContainer.getChildCount() > position) {
            tabsContainer.getChildAt(position).setSelected(true);
            // -1 means no tab has been selected yet, so there is nothing to deselect.
            if (selectedPosition != -1)
                tabsContainer.getChildAt(selectedPosition).setSelected(false);
            selectedPosition = position;
        }
    }

    public int getDividerColor() {
        return dividerColor;
    }

    public int getDividerPadding() {
        return dividerPadding;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public boolean getShouldExpand() {
        return shouldExpand;
    }

    public ColorStateList getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getUnderlineColor() {
        return underlineColor;
    }

    public int getUnderlineHeight() {
        return underlineHeight;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // Only the position is restored; positionOffset and selectedPosition are not saved.
        currentPosition = savedState.position;
        requestLayout();
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState savedState = new SavedState(superState);
        savedState.position = currentPosition;
        return savedState;
    }

    public void setAllCaps(boolean allCaps) {
        // Stored only; it takes effect at the next updateTabStyles call.
        this.allCaps = allCaps;
    }

    public void setChildTransform(ChildTransform childTransform) {
        this.childTransform = childTransform;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setDividerColorResource(int resId) {
        dividerColor = getResources().getColor(resId);
        invalidate();
    }

    public void setDividerPadding(int dividerPaddingPx) {
        this.dividerPadding = dividerPaddingPx;
        invalidate();
    }

    public void setIndicatorColor(int indicatorColor) {
        indicator.setColor(indicatorColor);
        invalidate();
    }

    public void setIndicatorColorResource(int resId) {
        indicator.setColor(getResources().getColor(resId));
        invalidate();
    }

    public void setIndicatorHeight(int indicatorLineHeightPx) {
        indicator.setHeight(indicatorLineHeightPx);
        invalidate();
    }

    public void setIndicatorRender(IndicatorRender indicator) {
        this.indicator = indicator;
        invalidate();
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.pageListener = listener;
    }

    public void setScrollOffset(int scrollOffsetPx) {
        this.scrollOffset = scrollOffsetPx;
        invalidate();
    }

    public void setShouldExpand(boolean shouldExpand) {
        // Only tabs added after this call use the new layout params, because addTab chooses them.
        this.shouldExpand = shouldExpand;
        requestLayout();
    }

    public void setTabBackground(int resId) {
        // Stored only; it takes effect at the next updateTabStyles call.
        this.tabBackground = resId;
    }

    public void setTextColor(int textColor) {
        this.textColor = ColorStateList.valueOf(textColor);
        // updateTabStyles also refreshes the renderer's blend colors from the new list.
        updateTabStyles();
    }

    public void setTextColor(ColorStateList textColor) {
        this.textColor = textColor;
        updateTabStyles();
    }

    public void setTextColorResource(int resId) {
        this.textColor = getResources().getColorStateList(resId);
        updateTabStyles();
    }

    public void setTextSize(int textSizePx) {
        this.textSize = textSizePx;
        updateTabStyles();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setUnderlineColorResource(int resId) {
        this.underlineColor = getResources().getColor(resId);
        invalidate();
    }

    public void setUnderlineHeight(int underlineHeightPx) {
        this.underlineHeight = underlineHeightPx;
        invalidate();
    }

    /**
     * position is written after the superclass state and read back in the same order.
     */
    public static class SavedState extends BaseSavedState {

        public int position;

        public SavedState(Parcelable state) {
            super(state);
        }

        public SavedState(Parcel in) {
            super(in);
            position = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(position);
        }

        /**
         * The Parcelable creator that the platform uses to rebuild SavedState from a Parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public static void selectTab(PagerSlidingTabStrip strip, int position) {
        // Static entry point that lets callers reach the private selection method.
        strip.setCurrentItemSelect(position);
    }

    public static int[] getEmptyStateSet() {
        // Gives the static ColorTabRenderer the view state sets it resolves the unselected and
        // selected colors against.
        return HorizontalScrollView.EMPTY_STATE_SET;
    }

    public static int[] getSelectedStateSet() {
        return HorizontalScrollView.SELECTED_STATE_SET;
    }
}

/*
 * Supplies the four main tabs (home, orders, store, own) to a ViewPager and, as an
 * IconTabProvider, to a PagerSlidingTabStrip. Four parallel lists hold the title, the normal icon,
 * the selected icon and the fragment for each tab, all indexed by the same position, so an entry
 * added to one list belongs at the same index in the others.
 */
package app.shop.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.base.BaseFragment;
import app.order.OrderTabsFragment;
import app.own.OwnFragment;
import app.store.StoreFragment;
import app.home.HomeFragment;
import androidx.viewbinding.ViewBinding;
import com.lorrotia.mall.R;
import com.lorrotia.mall.view.PagerSlidingTabStrip;

import java.util.Arrays;
import java.util.List;

/**
 * @Description: 主Pager适配器
 */
public final class MainPagerAdapter
        extends FragmentPagerAdapter
        implements PagerSlidingTabStrip.IconTabProvider
{
    // 标签类别列表
    public final List<String> titles;

    public final List<Integer> selectedIcons;

    public final List<Integer> icons;

    public final List<BaseFragment<? extends ViewBinding>> fragments;

    @SuppressWarnings("unchecked")
    public MainPagerAdapter(
            final Context context,
            final FragmentManager fm
    ) {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible tab's fragment reaches
        // RESUMED; the others stop at STARTED.
        super(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.titles = Arrays.asList(
                new String[]{
                        context.getString(R.string.home_title),
                        context.getString(R.string.order_title),
                        context.getString(R.string.store_title),
                        context.getString(R.string.own_title)
                }
        );
        this.selectedIcons = Arrays.asList(
                new Integer[]{
                        R.mipmap.tab_ic_home_pressed,
                        R.mipmap.tab_ic_order_pressed,
                        R.mipmap.tab_ic_shop_pressed,
                        R.mipmap.tab_ic_mine_pressed
                }
        );
        this.icons = Arrays.asList(
                new Integer[]{
                        R.mipmap.tab_ic_home,
                        R.mipmap.tab_ic_order,
                        R.mipmap.tab_ic_shop,
                        R.mipmap.tab_ic_mine
                }
        );
        // The fragments are created once here; the raw BaseFragment array is why the unchecked
        // warning is suppressed. Arrays.asList yields a fixed-size list, so tabs cannot be added
        // or removed later.
        this.fragments = Arrays.asList(
                new BaseFragment[]{
                        new HomeFragment(),
                        new OrderTabsFragment(),
                        new StoreFragment(),
                        new OwnFragment()
                }
        );
    }

    @Override
    public Fragment getItem(final int position) {
        return this.fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        return this.titles.get(position);
    }

    @Override
    public int getIconResId(int i) {
        return icons.get(i);
    }

    @Override
    public int getSelectedIconResId(int i) {
        return selectedIcons.get(i);
    }

    @Override
    public int getCount() {
        // The tab count comes from fragments alone, so titles and both icon lists need at least as
        // many entries or their getters throw IndexOutOfBoundsException.
        return this.fragments.size();
    }
}

/*
 * Hosts the order status tabs: a ViewPager filled by OrderStatusPagerAdapter and a tab strip bound
 * to it after the adapter is set. The child fragment manager nests the page fragments inside this
 * fragment, which loads no data itself.
 */
package app.order;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.lorrotia.mall.databinding.FragmentOrderBinding;

import app.base.BaseFragment;
import app.shop.adapter.OrderStatusPagerAdapter;

public final class OrderTabsFragment extends BaseFragment<FragmentOrderBinding> {
  @Override
  public void initView() {
    FragmentOrderBinding binding = getBinding();
    ViewPager viewPager = binding.pageOrder;
    Context context = requireContext();
    FragmentManager fragmentManager = getChildFragmentManager();
    viewPager.setAdapter(new OrderStatusPagerAdapter(context, fragmentManager));
    binding.pageStripOrder.setViewPager(binding.pageOrder);
  }
  
  @Override
  public void initData() {}
}

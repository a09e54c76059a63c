/*
 * Switches the main screen's pager to its first page, without animation, when the empty-list
 * button on an order page is clicked.
 */
package app.order;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorrotia.mall.MainActivity;
import com.lorrotia.mall.R;

public final class GoHomeClickListener implements View.OnClickListener {
  public final OrderListFragment fragment;

  @Override
  public final void onClick(View view) {
    // The cast fails unless the host activity is MainActivity.
    ViewPager pageMain = ((MainActivity) fragment.requireActivity()).findViewById(R.id.pageMain);
    pageMain.setCurrentItem(0, false);
  }

  public GoHomeClickListener(OrderListFragment fragment) {
    this.fragment = fragment;
  }
}

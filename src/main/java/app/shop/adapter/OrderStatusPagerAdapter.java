/*
 * Builds one OrderListFragment page per order-status tab. Tab titles come from the
 * orderStatusTitles array, and each page's status comes from the static orderStatusValues list by
 * page index and is passed in the fragment's arguments under "orderStatus".
 */
package app.shop.adapter;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.lorrotia.mall.R;

import app.order.OrderListFragment;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.fragment.app.FragmentPagerAdapter;

public final class OrderStatusPagerAdapter extends FragmentPagerAdapter {
    public static final ArrayList<Integer> orderStatusValues;
    public final String[] titles;

    public OrderStatusPagerAdapter(Context context, FragmentManager fm) {
        // Behaviour 1 lets only the current page reach the resumed state; the other pages stop at
        // started.
        super(fm, 1);
        String[] stringArray = context.getResources().getStringArray(R.array.orderStatusTitles);
        this.titles = stringArray;
    }

    @Override
    public int getCount() {
        // The page count follows the titles, so the titles array must not be longer than
        // orderStatusValues, which has six entries.
        return this.titles.length;
    }

    @Override
    public Fragment getItem(int i) {
        Object obj = orderStatusValues.get(i);
        int intValue = ((Number) obj).intValue();
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("orderStatus", intValue);
        orderListFragment.setArguments(bundle);
        return orderListFragment;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        return this.titles[i];
    }

    static {
        // The page index maps to a status by position: page 0 sends -999, page 1 sends 0, and page
        // 5 sends -1.
        Integer[] numArr = {-999, 0, 1, 2, 3, -1};
        orderStatusValues = new ArrayList<>(Arrays.asList(numArr));
    }
}

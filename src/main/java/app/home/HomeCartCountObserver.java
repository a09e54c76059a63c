/*
 * Cart badge for the home page. Each count from CartViewModel shows FragmentHomeBinding.txtCartNum
 * with the number when it is above zero, and hides it with GONE otherwise. HomeFragment registers
 * this observer with its view lifecycle owner.
 */
package app.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import app.base.BaseFragment;

import com.lorrotia.mall.databinding.FragmentHomeBinding;

public final class HomeCartCountObserver implements Observer {
    public final HomeFragment fragment;

    public HomeCartCountObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BaseFragment fragment = this.fragment;
        Integer num = (Integer) obj;
        // For example, 12 shows "12", while 0 hides the badge and its text keeps the last positive
        // value.
        if (num.intValue() > 0) {
            ViewBinding viewBinding = fragment.getBinding();
            ((FragmentHomeBinding) viewBinding).txtCartNum.setVisibility(View.VISIBLE);
            viewBinding = fragment.getBinding();
            ((FragmentHomeBinding) viewBinding).txtCartNum.setText(String.valueOf(num));
            return;
        }
        ViewBinding viewBinding2 = fragment.getBinding();
        ((FragmentHomeBinding) viewBinding2).txtCartNum.setVisibility(View.GONE);
    }
}

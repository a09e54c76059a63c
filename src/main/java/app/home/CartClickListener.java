/*
 * Opens GoodsCartActivity when the home page's cart icon is tapped. The Intent is built from the
 * fragment's context and started through the fragment, and HomeFragment.initView attaches this
 * listener to imgShopCart.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.ui.cart.GoodsCartActivity;

public final class CartClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public CartClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.getContext(), GoodsCartActivity.class));
    }
}

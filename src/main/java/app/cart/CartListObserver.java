/*
 * Keeps the activity's cartItems list in step with each emitted cart list, then redraws the
 * adapter and shows or hides the empty view.
 */
package app.cart;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorrotia.mall.R;
import com.lorrotia.mall.ui.cart.GoodsCartActivity;

import app.ui.util.ContextUtils;
import app.model.CartProduct;

import java.util.List;

/**
 * Refreshes the cart list and shows the empty view when the cart is empty.
 */
public final class CartListObserver implements Observer<List<CartProduct>> {
    public final GoodsCartActivity activity;

    public CartListObserver(GoodsCartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(List<CartProduct> it) {
        // A null emission is ignored, leaving the current list and views untouched.
        if (it != null) {
            // Clearing and then adding replaces the contents in place instead of swapping the list
            // reference.
            activity.cartItems.clear();
            activity.cartItems.addAll(it);
            activity.getAdapter().notifyDataSetChanged();
            // An empty list, such as one emitted after the last product is deleted, shows
            // viewEmpty; the null check skips layouts that lack it.
            if (activity.cartItems.isEmpty()) {
                View view = activity.findViewById(R.id.viewEmpty);
                if (view != null) {
                    view.setVisibility(View.VISIBLE);
                }
            } else {
                ContextUtils.hideEmptyView(activity);
            }
        }
    }
}

/*
 * Shows the cart count badge on the search list when the emitted count is positive, and otherwise
 * hides it with GONE so it takes no layout space.
 */
package app.search;

import android.view.View;

import androidx.lifecycle.Observer;

import com.lorrotia.mall.databinding.FragmentSearchListBinding;

/**
 * Shows the cart item count, or hides the badge when the cart is empty.
 */
public final class CartCountObserver implements Observer<Integer> {
    public final SearchListFragment fragment;

    public CartCountObserver(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer it) {
        // Zero or negative counts hide the badge, while a count of 3 shows "3"; the Integer is
        // unboxed, so a null emission would throw.
        if (it.intValue() > 0) {
            ((FragmentSearchListBinding) fragment.getBinding()).txtCartNum.setVisibility(View.VISIBLE);
            ((FragmentSearchListBinding) fragment.getBinding()).txtCartNum.setText(String.valueOf(it));
        } else {
            ((FragmentSearchListBinding) fragment.getBinding()).txtCartNum.setVisibility(View.GONE);
        }
    }
}

/*
 * Starts GoodsCartActivity from the search list fragment, building the intent with the fragment's
 * context; the search screen is not finished.
 */
package app.search;

import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.ui.cart.GoodsCartActivity;

/**
 * Opens the shopping cart.
 */
public final class OpenCartClickListener implements View.OnClickListener {
    public final SearchListFragment fragment;

    public OpenCartClickListener(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        fragment.startActivity(new Intent(fragment.getContext(), GoodsCartActivity.class));
    }
}

/*
 * Hands each emitted search result list to the goods adapter through updateCartProducts. The list
 * is a raw type, so element types are not checked here, and the adapter is fetched again on each
 * emission.
 */
package app.search;

import androidx.lifecycle.Observer;

import app.shop.adapter.GoodsAdapter;

import java.util.List;

/**
 * Passes the search results to the goods adapter.
 */
public final class SearchResultObserver implements Observer<List> {
    public final SearchListFragment fragment;

    public SearchResultObserver(SearchListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(List it) {
        GoodsAdapter adapter = fragment.getGoodsAdapter();
        adapter.updateCartProducts(it);
    }
}

/*
 * Opens SearchActivity when the home page's search field is tapped. HomeFragment.initView attaches
 * it to txtSearch, and the Intent uses the fragment's context.
 */
package app.home;

import android.content.Intent;
import android.view.View;

import com.lorrotia.mall.ui.search.SearchActivity;

public final class SearchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public SearchClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        HomeFragment fragment = this.fragment;
        fragment.startActivity(new Intent(fragment.getContext(), SearchActivity.class));
    }
}

/*
 * Hosts the search screen. Two fragments are held lazily through their factory singletons.
 * initData places only the list fragment into frameContainer through a transaction on the support
 * fragment manager, unless a list fragment is already there (restored with the activity).
 */
package com.lorrotia.mall.ui.search;

import androidx.fragment.app.FragmentManager;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivitySearchBinding;

import app.base.BaseActivity;
import app.search.SearchListFragment;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    public final Lazy keywordFragment = LazyKt.lazy(KeywordFragmentFactory.INSTANCE);
    public final Lazy listFragment = LazyKt.lazy(ListFragmentFactory.INSTANCE);


    @Override
    public void initData() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        int containerId = R.id.frameContainer;
        if (fragmentManager.findFragmentById(containerId) != null) {
            return;
        }
        // getValue builds the SearchListFragment on first access and returns the same one
        // afterwards.
        SearchListFragment fragment = (SearchListFragment) this.listFragment.getValue();
        fragmentManager.beginTransaction().add(containerId, fragment).commit();
    }

    @Override
    public void initView() {
    }
}

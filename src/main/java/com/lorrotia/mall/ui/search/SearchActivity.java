/*
 * Hosts the search screen. Two fragments are held lazily through their factory singletons.
 * initData places only the list fragment into frameContainer through a transaction on the support
 * fragment manager.
 */
package com.lorrotia.mall.ui.search;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;

import com.lorrotia.mall.R;
import com.lorrotia.mall.databinding.ActivitySearchBinding;

import app.base.BaseActivity;
import app.search.SearchListFragment;

import kotlin.Lazy;

import support.common.util.CoroutineUtil;

public final class SearchActivity extends BaseActivity<ActivitySearchBinding> {
    public final Lazy keywordFragment = CoroutineUtil.lazy(KeywordFragmentFactory.INSTANCE);
    public final Lazy listFragment = CoroutineUtil.lazy(ListFragmentFactory.INSTANCE);


    @Override
    public void initData() {
        // Runs on every initData call, each time with a new transaction on the same manager.
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        int containerId = R.id.frameContainer;
        // getValue builds the SearchListFragment on first access and returns the same one
        // afterwards.
        SearchListFragment fragment = (SearchListFragment) this.listFragment.getValue();
        transaction.d(containerId, fragment);
        transaction.g();
    }

    @Override
    public void initView() {
    }
}

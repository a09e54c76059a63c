/*
 * Builds a SearchInputFragment with an arguments bundle holding a keyword entry, and returns it
 * for SearchActivity's lazy keywordFragment.
 */
package com.lorrotia.mall.ui.search;

import android.os.Bundle;

import app.search.SearchInputFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class KeywordFragmentFactory extends Lambda implements Function0 {
    public static final KeywordFragmentFactory INSTANCE = new KeywordFragmentFactory();

    @Override
    public Object invoke() {
        // keyword is fixed at null, so the bundle holds the key with a null value.
        String keyword = null;
        SearchInputFragment fragment = new SearchInputFragment();
        Bundle arguments = new Bundle();
        arguments.putString("keyword", keyword);
        fragment.setArguments(arguments);
        return fragment;
    }

    public KeywordFragmentFactory() {
        super(0);
    }
}

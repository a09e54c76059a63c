/*
 * Creates a SearchListFragment with no arguments on each invoke; SearchActivity's lazy
 * listFragment calls it once and inserts the result into its container.
 */
package com.lorrotia.mall.ui.search;

import app.search.SearchListFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ListFragmentFactory extends Lambda implements Function0 {
    public static final ListFragmentFactory INSTANCE = new ListFragmentFactory();

    @Override
    public Object invoke() {
        return new SearchListFragment();
    }

    public ListFragmentFactory() {
        super(0);
    }
}

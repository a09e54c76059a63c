/*
 * Lazy initializer that returns a new GoodsFragment on each invoke. HomeFragment's lazy
 * childFragment calls it once per HomeFragment.
 */
package app.home;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ChildFragmentFactory extends Lambda<GoodsFragment> implements Function0<GoodsFragment> {
    public static final ChildFragmentFactory INSTANCE = new ChildFragmentFactory();

    public ChildFragmentFactory() {
        super(0);
    }

    @Override
    public GoodsFragment invoke() {
        return new GoodsFragment();
    }
}

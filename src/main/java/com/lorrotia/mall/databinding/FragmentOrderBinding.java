/*
 * Binds the fragment_order layout, a LinearLayout root holding a ViewPager and a
 * PagerSlidingTabStrip. bind resolves pageOrder and then pageStripOrder and builds the binding
 * only if both exist, so neither field is ever null.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorrotia.mall.R;
import com.lorrotia.mall.view.PagerSlidingTabStrip;

public final class FragmentOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager pageOrder;

    /**
     * Typed as the project's PagerSlidingTabStrip view, so the layout must declare that class
     * under this id or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final PagerSlidingTabStrip pageStripOrder;

    private FragmentOrderBinding(@NonNull LinearLayout rootView, @NonNull ViewPager pageOrder,
            @NonNull PagerSlidingTabStrip pageStripOrder) {
        this.rootView = rootView;
        this.pageOrder = pageOrder;
        this.pageStripOrder = pageStripOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent, if given, only supplies layout params; attaching is done by addView below and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderBinding bind(@NonNull View rootView) {
        int id;
        // With both children missing, the message names pageOrder because it is checked first.
        missingId: {
            id = R.id.pageOrder;
            ViewPager pageOrder = rootView.findViewById(id);
            if (pageOrder == null) {
                break missingId;
            }

            id = R.id.pageStripOrder;
            PagerSlidingTabStrip pageStripOrder = rootView.findViewById(id);
            if (pageStripOrder == null) {
                break missingId;
            }

            return new FragmentOrderBinding((LinearLayout) rootView, pageOrder, pageStripOrder);
        }
        // The resource name, not the raw int, goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

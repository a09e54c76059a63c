/*
 * Binds the fragment_order_list layout: a FrameLayout root with the listOrder RecyclerView and a
 * SmartRefreshLayoutX. Inflation and lookup follow the same path as the other bindings, with bind
 * accepting the root only if listOrder and refreshLayout are both present.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.lorrotia.mall.view.SmartRefreshLayoutX;

public final class FragmentOrderListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView listOrder;

    /**
     * R.id.refreshLayout is shared with another layout; bind resolves it within this root only, so
     * a view of the same id elsewhere never matches.
     */
    @NonNull
    public final SmartRefreshLayoutX refreshLayout;

    private FragmentOrderListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listOrder,
            @NonNull SmartRefreshLayoutX refreshLayout) {
        this.rootView = rootView;
        this.listOrder = listOrder;
        this.refreshLayout = refreshLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment; the caller adds the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentOrderListBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is listOrder then refreshLayout, which decides the id named when a view is
        // absent.
        missingId: {
            id = R.id.listOrder;
            RecyclerView listOrder = rootView.findViewById(id);
            if (listOrder == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayoutX refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout or this cast throws.
            return new FragmentOrderListBinding((FrameLayout) rootView, listOrder, refreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

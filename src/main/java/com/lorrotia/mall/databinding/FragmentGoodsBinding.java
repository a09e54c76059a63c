/*
 * Binds the fragment_goods layout, whose root view is itself the DropDownMenu, so bind performs no
 * child lookups and has no missing-id case.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.xuexiang.xui.widget.spinner.DropDownMenu;

import java.util.Objects;

public final class FragmentGoodsBinding implements ViewBinding {
    @NonNull
    private final DropDownMenu rootView;

    /**
     * Holds the same object as rootView; getRoot and this field are two routes to one view.
     */
    @NonNull
    public final DropDownMenu dropMenu;

    private FragmentGoodsBinding(@NonNull DropDownMenu rootView, @NonNull DropDownMenu dropMenu) {
        this.rootView = rootView;
        this.dropMenu = dropMenu;
    }

    @Override
    @NonNull
    public DropDownMenu getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentGoodsBinding bind(@NonNull View rootView) {
        // A null view fails here with a NullPointerException whose message is rootView; a non-null
        // view that is not a DropDownMenu fails on the cast below with ClassCastException.
        Objects.requireNonNull(rootView, "rootView");

        DropDownMenu dropMenu = (DropDownMenu) rootView;

        return new FragmentGoodsBinding((DropDownMenu) rootView, dropMenu);
    }
}

/*
 * Gives typed access to the fragment_home views: an image banner, a frame container, a cart icon
 * with a count text, a goods-type RecyclerView and a search text, all under a ConstraintLayout
 * root. The two inflate overloads funnel into bind, which looks up the six children in declaration
 * order and constructs the binding only when every one is found; otherwise it throws naming the
 * first missing view.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.xuexiang.xui.widget.banner.widget.banner.SimpleImageBanner;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final SimpleImageBanner bannerHome;

    @NonNull
    public final FrameLayout homeContainer;

    @NonNull
    public final ImageView imgShopCart;

    @NonNull
    public final RecyclerView listGoodsType;

    @NonNull
    public final TextView txtCartNum;

    @NonNull
    public final TextView txtSearch;

    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleImageBanner bannerHome,
            @NonNull FrameLayout homeContainer, @NonNull ImageView imgShopCart, @NonNull RecyclerView listGoodsType,
            @NonNull TextView txtCartNum, @NonNull TextView txtSearch) {
        this.rootView = rootView;
        this.bannerHome = bannerHome;
        this.homeContainer = homeContainer;
        this.imgShopCart = imgShopCart;
        this.listGoodsType = listGoodsType;
        this.txtCartNum = txtCartNum;
        this.txtSearch = txtSearch;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent: no layout params from a container and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False is passed even when attaching, because with true the inflater would return the
        // parent rather than the layout root that bind must receive; the parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        int id;
        // If, say, listGoodsType is absent, bannerHome, homeContainer and imgShopCart are found
        // first, id is left at R.id.listGoodsType, and control jumps past the return to the throw.
        missingId: {
            id = R.id.bannerHome;
            SimpleImageBanner bannerHome = rootView.findViewById(id);
            if (bannerHome == null) {
                break missingId;
            }

            id = R.id.homeContainer;
            FrameLayout homeContainer = rootView.findViewById(id);
            if (homeContainer == null) {
                break missingId;
            }

            id = R.id.imgShopCart;
            ImageView imgShopCart = rootView.findViewById(id);
            if (imgShopCart == null) {
                break missingId;
            }

            id = R.id.listGoodsType;
            RecyclerView listGoodsType = rootView.findViewById(id);
            if (listGoodsType == null) {
                break missingId;
            }

            // txtCartNum is resolved only within this tree, so a view with the same id in another
            // layout does not interfere.
            id = R.id.txtCartNum;
            TextView txtCartNum = rootView.findViewById(id);
            if (txtCartNum == null) {
                break missingId;
            }

            id = R.id.txtSearch;
            TextView txtSearch = rootView.findViewById(id);
            if (txtSearch == null) {
                break missingId;
            }

            // Lookups search rootView and its descendants only; the cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentHomeBinding((ConstraintLayout) rootView, bannerHome, homeContainer, imgShopCart,
                    listGoodsType, txtCartNum, txtSearch);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

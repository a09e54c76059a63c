/*
 * Collects the views of the fragment_search_list layout under a LinearLayout root: back, clear and
 * cart images, a search EditText, a layoutSearchInput LinearLayout, a SortLayout, a price
 * FrameLayout, three sort texts, a goods RecyclerView, a SmartRefreshLayoutX, a cart count text
 * and a viewEmpty text. inflate builds the tree and hands it to bind, which resolves the fourteen
 * children in alphabetical id order. The binding exists only when all fourteen are found;
 * otherwise the first absent one in that order is named in a NullPointerException.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.lorrotia.mall.view.SmartRefreshLayoutX;
import com.lorrotia.mall.view.SortLayout;

public final class FragmentSearchListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnClear;

    /**
     * An EditText, so callers can read and edit its text through this field directly.
     */
    @NonNull
    public final EditText editSearch;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgCart;

    @NonNull
    public final LinearLayout layoutSearchInput;

    /**
     * Typed as the project's SortLayout; a different class under R.id.layoutSort makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final SortLayout layoutSort;

    @NonNull
    public final FrameLayout layoutSortPrice;

    @NonNull
    public final RecyclerView listSearchGoods;

    @NonNull
    public final SmartRefreshLayoutX refreshLayout;

    @NonNull
    public final TextView txtCartNum;

    @NonNull
    public final TextView txtSortPrice;

    @NonNull
    public final TextView txtSortRecommend;

    @NonNull
    public final TextView txtSortVolume;

    /**
     * Declared as a TextView; bind requires it to exist in the tree whether or not it is currently
     * shown.
     */
    @NonNull
    public final TextView viewEmpty;

    private FragmentSearchListBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClear,
            @NonNull EditText editSearch, @NonNull ImageView imgBack, @NonNull ImageView imgCart,
            @NonNull LinearLayout layoutSearchInput, @NonNull SortLayout layoutSort,
            @NonNull FrameLayout layoutSortPrice, @NonNull RecyclerView listSearchGoods,
            @NonNull SmartRefreshLayoutX refreshLayout, @NonNull TextView txtCartNum, @NonNull TextView txtSortPrice,
            @NonNull TextView txtSortRecommend, @NonNull TextView txtSortVolume, @NonNull TextView viewEmpty) {
        this.rootView = rootView;
        this.btnClear = btnClear;
        this.editSearch = editSearch;
        this.imgBack = imgBack;
        this.imgCart = imgCart;
        this.layoutSearchInput = layoutSearchInput;
        this.layoutSort = layoutSort;
        this.layoutSortPrice = layoutSortPrice;
        this.listSearchGoods = listSearchGoods;
        this.refreshLayout = refreshLayout;
        this.txtCartNum = txtCartNum;
        this.txtSortPrice = txtSortPrice;
        this.txtSortRecommend = txtSortRecommend;
        this.txtSortVolume = txtSortVolume;
        this.viewEmpty = viewEmpty;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value the layout root; a true attachToParent is honoured
        // afterwards via addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_search_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSearchListBinding bind(@NonNull View rootView) {
        int id;
        // The label block makes each miss a jump to the throw; e.g. with only txtSortVolume
        // absent, the first twelve lookups succeed, id holds R.id.txtSortVolume and viewEmpty is
        // never searched.
        missingId: {
            id = R.id.btnClear;
            ImageView btnClear = rootView.findViewById(id);
            if (btnClear == null) {
                break missingId;
            }

            id = R.id.editSearch;
            EditText editSearch = rootView.findViewById(id);
            if (editSearch == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgCart;
            ImageView imgCart = rootView.findViewById(id);
            if (imgCart == null) {
                break missingId;
            }

            id = R.id.layoutSearchInput;
            LinearLayout layoutSearchInput = rootView.findViewById(id);
            if (layoutSearchInput == null) {
                break missingId;
            }

            id = R.id.layoutSort;
            SortLayout layoutSort = rootView.findViewById(id);
            if (layoutSort == null) {
                break missingId;
            }

            id = R.id.layoutSortPrice;
            FrameLayout layoutSortPrice = rootView.findViewById(id);
            if (layoutSortPrice == null) {
                break missingId;
            }

            id = R.id.listSearchGoods;
            RecyclerView listSearchGoods = rootView.findViewById(id);
            if (listSearchGoods == null) {
                break missingId;
            }

            // R.id.refreshLayout also appears in another binding; the search is limited to
            // rootView's subtree, so only this layout's view can match.
            id = R.id.refreshLayout;
            SmartRefreshLayoutX refreshLayout = rootView.findViewById(id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Likewise txtCartNum shares its id with the home layout's count text but is resolved
            // here only within this tree.
            id = R.id.txtCartNum;
            TextView txtCartNum = rootView.findViewById(id);
            if (txtCartNum == null) {
                break missingId;
            }

            // The three sort texts are separate required views; losing any one of them stops the
            // whole binding.
            id = R.id.txtSortPrice;
            TextView txtSortPrice = rootView.findViewById(id);
            if (txtSortPrice == null) {
                break missingId;
            }

            id = R.id.txtSortRecommend;
            TextView txtSortRecommend = rootView.findViewById(id);
            if (txtSortRecommend == null) {
                break missingId;
            }

            id = R.id.txtSortVolume;
            TextView txtSortVolume = rootView.findViewById(id);
            if (txtSortVolume == null) {
                break missingId;
            }

            id = R.id.viewEmpty;
            TextView viewEmpty = rootView.findViewById(id);
            if (viewEmpty == null) {
                break missingId;
            }

            // Reached only after all fourteen lookups succeed; a root that is not a LinearLayout
            // makes the cast throw ClassCastException.
            return new FragmentSearchListBinding((LinearLayout) rootView, btnClear, editSearch, imgBack, imgCart,
                    layoutSearchInput, layoutSort, layoutSortPrice, listSearchGoods, refreshLayout, txtCartNum,
                    txtSortPrice, txtSortRecommend, txtSortVolume, viewEmpty);
        }
        // The failing id is turned into its resource name so the message identifies the view by
        // name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

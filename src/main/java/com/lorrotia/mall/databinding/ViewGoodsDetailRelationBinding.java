/*
 * Inflates the related-goods layout, a LinearLayout root wrapping one RecyclerView, and exposes
 * that list through a binding. inflate builds the view tree and passes it to bind. bind finds the
 * list by ID and throws a NullPointerException naming the ID if it is absent.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrotia.mall.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGoodsDetailRelationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listRelationGoods;

  private ViewGoodsDetailRelationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listRelationGoods) {
    this.rootView = rootView;
    this.listRelationGoods = listRelationGoods;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailRelationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_detail_relation, parent, false);
    if (attachToParent) {
      // Attaches manually after a detached inflate; a null parent here throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailRelationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Set before the lookup so the error path below can report which ID failed.
      id = R.id.listRelationGoods;
      RecyclerView listRelationGoods = rootView.findViewById(id);
      if (listRelationGoods == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new ViewGoodsDetailRelationBinding((LinearLayout) rootView, listRelationGoods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the spec item layout, whose root is itself a GoodsNumberInput, so the binding exposes only
 * that root and has no child fields. bind does no ID lookups and just casts the given view.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrotia.mall.R;
import com.lorrotia.mall.view.GoodsNumberInput;

import androidx.viewbinding.ViewBinding;

public final class ViewGoodsSpecItemBinding implements ViewBinding {
  @NonNull
  private final GoodsNumberInput rootView;

  private ViewGoodsSpecItemBinding(@NonNull GoodsNumberInput rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public GoodsNumberInput getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsSpecItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_spec_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsSpecItemBinding bind(@NonNull View rootView) {
    // Explicit check, because there are no child lookups that would otherwise fail first; the
    // message is the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a GoodsNumberInput.
    return new ViewGoodsSpecItemBinding((GoodsNumberInput) rootView);
  }
}

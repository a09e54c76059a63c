/*
 * Binds the view_goods_cart_item layout, a ConstraintLayout root holding two images, a
 * LinearLayout and two text views, into typed public fields. inflate creates the tree, attaches it
 * only when attachToParent is true, and passes the root to bind. bind resolves the five ids in a
 * fixed order and stops at the first absent one, throwing with its resource name. When all five
 * are present, it builds the instance through the private constructor.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewGoodsCartItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgGoodsCover;

  /**
   * A LinearLayout container found by id; bind checks only that it exists and is that type, not
   * what children it holds.
   */
  @NonNull
  public final LinearLayout listGoodsSpec;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsPrice;

  private ViewGoodsCartItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgGoodsCover, @NonNull LinearLayout listGoodsSpec,
      @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsPrice) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgGoodsCover = imgGoodsCover;
    this.listGoodsSpec = listGoodsSpec;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsPrice = txtGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot false keeps the return value as the inflated root; the parent must be
    // non-null when attachToParent is true, because addView is called on it.
    View root = inflater.inflate(R.layout.view_goods_cart_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsCartItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Example: a layout lacking listGoodsSpec exits after the third lookup with id set to
    // R.id.listGoodsSpec, so txtGoodsName and txtGoodsPrice are never searched.
    missingId: {
      id = R.id.imgCheck;
      ImageView imgCheck = (ImageView) rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.imgGoodsCover;
      ImageView imgGoodsCover = (ImageView) rootView.findViewById(id);
      if (imgGoodsCover == null) {
        break missingId;
      }

      id = R.id.listGoodsSpec;
      LinearLayout listGoodsSpec = (LinearLayout) rootView.findViewById(id);
      if (listGoodsSpec == null) {
        break missingId;
      }

      id = R.id.txtGoodsName;
      TextView txtGoodsName = (TextView) rootView.findViewById(id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtGoodsPrice;
      TextView txtGoodsPrice = (TextView) rootView.findViewById(id);
      if (txtGoodsPrice == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ViewGoodsCartItemBinding((ConstraintLayout) rootView, imgCheck, imgGoodsCover,
          listGoodsSpec, txtGoodsName, txtGoodsPrice);
    }
    // The numeric id is converted to its resource name so that the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_collect_item layout, a ConstraintLayout root with two images and three text
 * views, into typed public fields. inflate creates the tree, attaches it to the given parent on
 * request, and passes the root to bind. bind resolves five ids in order and builds the instance
 * through the private constructor on success. Otherwise it throws with the name of the id that
 * failed.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewCollectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final ImageView imgGoodsCover;

  @NonNull
  public final TextView txtGoodsDesc;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsPrice;

  private ViewCollectItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull ImageView imgGoodsCover, @NonNull TextView txtGoodsDesc,
      @NonNull TextView txtGoodsName, @NonNull TextView txtGoodsPrice) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.imgGoodsCover = imgGoodsCover;
    this.txtGoodsDesc = txtGoodsDesc;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsPrice = txtGoodsPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCollectItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCollectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflater returning the new root; if attachToParent is true the
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.view_collect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCollectItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // Example: if imgCheck and imgGoodsCover resolve but txtGoodsDesc does not, the block exits
    // with id set to R.id.txtGoodsDesc, and txtGoodsName and txtGoodsPrice are never searched.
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

      id = R.id.txtGoodsDesc;
      TextView txtGoodsDesc = (TextView) rootView.findViewById(id);
      if (txtGoodsDesc == null) {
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

      // Reached only when all five lookups returned non-null; the cast throws ClassCastException
      // if the root passed in is not a ConstraintLayout.
      return new ViewCollectItemBinding((ConstraintLayout) rootView, imgCheck, imgGoodsCover,
          txtGoodsDesc, txtGoodsName, txtGoodsPrice);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

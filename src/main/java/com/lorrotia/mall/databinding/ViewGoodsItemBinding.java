/*
 * Binds the goods list item layout, giving direct access to a cover image, a plus image, and name,
 * price and red-dot text views inside a ConstraintLayout root. Callers either inflate a new item,
 * optionally into a parent, or bind an existing view; both routes end in bind. bind checks the
 * five children in declaration order and stops at the first absent one. A successful bind means
 * every public field is non-null, so callers can set text or images without null checks.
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

import com.lorrotia.mall.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGoodsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsPrice;

  @NonNull
  public final TextView txtRedDot;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ViewGoodsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCover,
      @NonNull ImageView imgPlus, @NonNull TextView txtGoodsName,
      @NonNull TextView txtGoodsPrice, @NonNull TextView txtRedDot) {
    this.rootView = rootView;
    this.imgCover = imgCover;
    this.imgPlus = imgPlus;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsPrice = txtGoodsPrice;
    this.txtRedDot = txtRedDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_goods_item, parent, false);
    // When true, the inflated root is added as the last child of parent; parent may not be null in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup breaks out of this block on null, skipping the return and falling through to
    // the throw below.
    missingId: {
      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      id = R.id.txtGoodsName;
      TextView txtGoodsName = rootView.findViewById(id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtGoodsPrice;
      TextView txtGoodsPrice = rootView.findViewById(id);
      if (txtGoodsPrice == null) {
        break missingId;
      }

      // Last lookup; if all earlier IDs were found, a missing txtRedDot is the one named in the
      // exception.
      id = R.id.txtRedDot;
      TextView txtRedDot = rootView.findViewById(id);
      if (txtRedDot == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout fails with ClassCastException if the layout's root is
      // another type.
      return new ViewGoodsItemBinding((ConstraintLayout) rootView, imgCover, imgPlus, txtGoodsName,
          txtGoodsPrice, txtRedDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

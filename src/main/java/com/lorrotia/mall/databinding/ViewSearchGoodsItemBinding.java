/*
 * Wraps the view_search_goods_item layout, exposing two image views and three text views as final
 * fields. The inflate overloads create the tree and pass its root to bind, which looks up each
 * child by id in order and throws naming the first one missing. Only after all five are found is
 * the private constructor called, so every public field is non-null. getRoot returns the same
 * root.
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

public final class ViewSearchGoodsItemBinding implements ViewBinding {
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
   * Private; bind calls it only with views it has checked.
   */
  private ViewSearchGoodsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCover, @NonNull ImageView imgPlus, @NonNull TextView txtGoodsName,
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
  public static ViewSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the parent only supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_search_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchGoodsItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is written before each lookup so a break reports the view that was not found.
      id = R.id.imgCover;
      // The result is cast to ImageView on assignment, so a view of another type with this id
      // throws ClassCastException instead of the missing-view error.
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

      id = R.id.txtRedDot;
      TextView txtRedDot = rootView.findViewById(id);
      if (txtRedDot == null) {
        break missingId;
      }

      // Casting the root makes a non-ConstraintLayout root throw ClassCastException after the
      // lookups pass.
      return new ViewSearchGoodsItemBinding((ConstraintLayout) rootView, imgCover, imgPlus,
          txtGoodsName, txtGoodsPrice, txtRedDot);
    }
    // Example: with txtGoodsPrice absent, id holds R.id.txtGoodsPrice, the message ends with a
    // name like package:id/txtGoodsPrice, and txtRedDot is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the shop-cart dialog layout, rooted in a ConstraintLayout, and exposes ten child views as
 * final fields: a submit button, two images, two plain View fields, a LinearLayout and four texts.
 * Either inflate overload hands the new tree to bind. bind looks up all ten children by id in a
 * fixed order and throws naming the first absent one. A returned binding therefore never has a
 * null field, and its views stay tied to the one tree it was built from.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class DialogShopCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgCover;

  /**
   * Typed as plain View, so only View methods are available; bind still requires the id to exist.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  /**
   * Typed as LinearLayout; bind checks only that it exists, not what children it holds.
   */
  @NonNull
  public final LinearLayout listGoodsSpec;

  @NonNull
  public final TextView txtCny;

  @NonNull
  public final TextView txtGoodsPrice;

  @NonNull
  public final TextView txtTip;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private; only bind calls it, after each of the ten lookups has succeeded.
   */
  private DialogShopCartBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull ImageView imgClose, @NonNull ImageView imgCover, @NonNull View line,
      @NonNull View line1, @NonNull LinearLayout listGoodsSpec, @NonNull TextView txtCny,
      @NonNull TextView txtGoodsPrice, @NonNull TextView txtTip, @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imgClose = imgClose;
    this.imgCover = imgCover;
    this.line = line;
    this.line1 = line1;
    this.listGoodsSpec = listGoodsSpec;
    this.txtCny = txtCny;
    this.txtGoodsPrice = txtGoodsPrice;
    this.txtTip = txtTip;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching happens below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order runs btnSubmit, imgClose, imgCover, line, line1, listGoodsSpec, txtCny, txtGoodsPrice,
    // txtTip, txtTotalPrice; for example, with line1 and txtTip both missing, the exception names
    // line1.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgCover;
      ImageView imgCover = rootView.findViewById(id);
      if (imgCover == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.listGoodsSpec;
      LinearLayout listGoodsSpec = rootView.findViewById(id);
      if (listGoodsSpec == null) {
        break missingId;
      }

      id = R.id.txtCny;
      TextView txtCny = rootView.findViewById(id);
      if (txtCny == null) {
        break missingId;
      }

      id = R.id.txtGoodsPrice;
      TextView txtGoodsPrice = rootView.findViewById(id);
      if (txtGoodsPrice == null) {
        break missingId;
      }

      id = R.id.txtTip;
      TextView txtTip = rootView.findViewById(id);
      if (txtTip == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogShopCartBinding((ConstraintLayout) rootView, btnSubmit, imgClose, imgCover,
          line, line1, listGoodsSpec, txtCny, txtGoodsPrice, txtTip, txtTotalPrice);
    }
    // Converts the failing id to its resource name, so the exception text identifies which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_oder_item_1 layout: a cover image plus goods name, order price, order status and
 * specs text views under a ConstraintLayout root. inflate creates the tree, optionally adds it to
 * a parent, and calls bind. bind resolves the five children by ID in declaration order and either
 * constructs the binding with all of them or throws a NullPointerException naming the first ID not
 * found. Compared with ViewOderItem2Binding, this binding has the extra txtOrderStatus field.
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

public final class ViewOderItem1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Named imageCover here, not imgCover as in the goods item binding; code using both bindings
   * must use each name exactly as declared.
   */
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtSpecs;

  private ViewOderItem1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCover,
      @NonNull TextView txtGoodsName, @NonNull TextView txtOrderPrice,
      @NonNull TextView txtOrderStatus, @NonNull TextView txtSpecs) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.txtGoodsName = txtGoodsName;
    this.txtOrderPrice = txtOrderPrice;
    this.txtOrderStatus = txtOrderStatus;
    this.txtSpecs = txtSpecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOderItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOderItem1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives attach false; attaching, if requested, is the explicit addView below.
    View root = inflater.inflate(R.layout.view_oder_item_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOderItem1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Label for the failure path: a break skips construction and goes to the name lookup and
    // throw.
    missingId: {
      id = R.id.imageCover;
      ImageView imageCover = rootView.findViewById(id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.txtGoodsName;
      TextView txtGoodsName = rootView.findViewById(id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtOrderPrice;
      TextView txtOrderPrice = rootView.findViewById(id);
      if (txtOrderPrice == null) {
        break missingId;
      }

      // Checked after name and price, so when several views are absent, an earlier one is reported
      // instead.
      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = rootView.findViewById(id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtSpecs;
      TextView txtSpecs = rootView.findViewById(id);
      if (txtSpecs == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type.
      return new ViewOderItem1Binding((ConstraintLayout) rootView, imageCover, txtGoodsName,
          txtOrderPrice, txtOrderStatus, txtSpecs);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

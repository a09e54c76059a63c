/*
 * Binds view_oder_item_2, a ConstraintLayout row with a cover image and goods name, order price
 * and specs text views. Either inflate overload passes the new tree to bind. bind looks up the
 * four children in order, then returns a complete binding or throws naming the first missing ID.
 * Unlike ViewOderItem1Binding, it has no order status field.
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

public final class ViewOderItem2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtOrderPrice;

  @NonNull
  public final TextView txtSpecs;

  /**
   * Private; bind is the only caller and passes it only non-null views.
   */
  private ViewOderItem2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageCover,
      @NonNull TextView txtGoodsName, @NonNull TextView txtOrderPrice, @NonNull TextView txtSpecs) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.txtGoodsName = txtGoodsName;
    this.txtOrderPrice = txtOrderPrice;
    this.txtSpecs = txtSpecs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOderItem2Binding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: no layout params from a parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOderItem2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_oder_item_2, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOderItem2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Final lookup; reaching the return means all four references are non-null.
      id = R.id.txtSpecs;
      TextView txtSpecs = rootView.findViewById(id);
      if (txtSpecs == null) {
        break missingId;
      }

      return new ViewOderItem2Binding((ConstraintLayout) rootView, imageCover, txtGoodsName,
          txtOrderPrice, txtSpecs);
    }
    // Only reached after a break, with id set to the first ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

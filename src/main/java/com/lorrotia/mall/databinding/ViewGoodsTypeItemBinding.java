/*
 * Binds the goods type item layout: a FrameLayout root holding a single TextView for the type
 * name. Both inflate overloads lead into bind. bind either returns a binding with that TextView
 * found or throws a NullPointerException naming its ID.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrotia.mall.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGoodsTypeItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by ID under the root; never null once bind returns.
   */
  @NonNull
  public final TextView txtGoodsTypeName;

  private ViewGoodsTypeItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtGoodsTypeName) {
    this.rootView = rootView;
    this.txtGoodsTypeName = txtGoodsTypeName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attachToParent is true, so the later addView is
    // the only attach.
    View root = inflater.inflate(R.layout.view_goods_type_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsTypeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.txtGoodsTypeName;
      TextView txtGoodsTypeName = rootView.findViewById(id);
      // On null, breaks to the error path with id still holding R.id.txtGoodsTypeName.
      if (txtGoodsTypeName == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ViewGoodsTypeItemBinding((FrameLayout) rootView, txtGoodsTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

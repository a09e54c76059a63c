/*
 * Binds the product spec layout: a LinearLayout root containing a nested LinearLayout and a
 * description TextView. bind looks up the two children by ID in order, layoutProductSpec first,
 * and returns the binding only when both exist. Otherwise control leaves the labeled block, and a
 * NullPointerException carrying the missing view's resource name is thrown.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrotia.mall.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGoodsDetailSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child container distinct from rootView, found by its own ID inside the root.
   */
  @NonNull
  public final LinearLayout layoutProductSpec;

  @NonNull
  public final TextView txtSpecDesc;

  private ViewGoodsDetailSpecBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutProductSpec, @NonNull TextView txtSpecDesc) {
    this.rootView = rootView;
    this.layoutProductSpec = layoutProductSpec;
    this.txtSpecDesc = txtSpecDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it even though attaching is
    // deferred.
    View root = inflater.inflate(R.layout.view_goods_detail_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailSpecBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layoutProductSpec;
      LinearLayout layoutProductSpec = rootView.findViewById(id);
      if (layoutProductSpec == null) {
        break missingId;
      }

      // Reached only when layoutProductSpec was found; if this lookup fails, id points at
      // txtSpecDesc for the message.
      id = R.id.txtSpecDesc;
      TextView txtSpecDesc = rootView.findViewById(id);
      if (txtSpecDesc == null) {
        break missingId;
      }

      return new ViewGoodsDetailSpecBinding((LinearLayout) rootView, layoutProductSpec, txtSpecDesc);
    }
    // Resolves the numeric ID held in id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

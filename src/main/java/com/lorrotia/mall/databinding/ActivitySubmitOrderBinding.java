/*
 * Wraps the submit-order layout, rooted in a ConstraintLayout, and exposes its submit button,
 * bottom bar, RecyclerView, total-price text and warning text as final fields. Both inflate
 * overloads hand the new tree to bind. bind looks up each child by id in a fixed order and throws
 * if one is absent, so a returned binding always has every field set.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ActivitySubmitOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RecyclerView listSubmitOrder;

  @NonNull
  public final TextView txtTotalPrice;

  @NonNull
  public final TextView txtWarn;

  /**
   * Private so that only bind can build an instance, after all lookups have passed.
   */
  private ActivitySubmitOrderBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout layoutBottom, @NonNull RecyclerView listSubmitOrder,
      @NonNull TextView txtTotalPrice, @NonNull TextView txtWarn) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.layoutBottom = layoutBottom;
    this.listSubmitOrder = listSubmitOrder;
    this.txtTotalPrice = txtTotalPrice;
    this.txtWarn = txtWarn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run from btnSubmit to txtWarn; if listSubmitOrder and txtWarn are both missing, the
    // exception names listSubmitOrder because it is checked first.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      LinearLayout layoutBottom = rootView.findViewById(id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.listSubmitOrder;
      RecyclerView listSubmitOrder = rootView.findViewById(id);
      if (listSubmitOrder == null) {
        break missingId;
      }

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      id = R.id.txtWarn;
      TextView txtWarn = rootView.findViewById(id);
      if (txtWarn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a tree whose root is not a
      // ConstraintLayout.
      return new ActivitySubmitOrderBinding((ConstraintLayout) rootView, btnSubmit, layoutBottom,
          listSubmitOrder, txtTotalPrice, txtWarn);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

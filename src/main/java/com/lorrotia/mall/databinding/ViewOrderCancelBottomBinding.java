/*
 * Wraps the view_order_cancel_bottom layout so callers reach its cancel button, price text and
 * bottom container as typed fields. Both inflate overloads end in bind, which checks each required
 * child before building the one instance; getRoot returns the same root bind received.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewOrderCancelBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private, so bind is the only way in, and it calls this only after every lookup has succeeded.
   */
  private ViewOrderCancelBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCancelOrder, @NonNull ConstraintLayout layoutBottom,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.layoutBottom = layoutBottom;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderCancelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderCancelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only supplies layout params, and attaching
    // happens below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_order_cancel_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderCancelBottomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it holding the first missing view's
      // id.
      id = R.id.btnCancelOrder;
      Button btnCancelOrder = rootView.findViewById(id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      // Not looked up: layoutBottom is the root itself, so both fields are one object, and a root
      // that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      return new ViewOrderCancelBottomBinding((ConstraintLayout) rootView, btnCancelOrder,
          layoutBottom, txtTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view_order_pay_bottom layout so callers reach its pay button, total price text and
 * bottom container as typed fields. Both inflate overloads end in bind, which checks each child
 * and builds the instance; layoutBottom and getRoot resolve to the same root view.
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

public final class ViewOrderPayBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private, so instances exist only after bind has found every child.
   */
  private ViewOrderPayBottomBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
      @NonNull ConstraintLayout layoutBottom, @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutBottom = layoutBottom;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderPayBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderPayBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_order_pay_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderPayBottomBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set first so a break leaves it holding the missing view's id.
      id = R.id.btnPay;
      Button btnPay = rootView.findViewById(id);
      if (btnPay == null) {
        break missingId;
      }

      // Not looked up: layoutBottom is the root cast, one object with rootView, and a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout layoutBottom = (ConstraintLayout) rootView;

      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      return new ViewOrderPayBottomBinding((ConstraintLayout) rootView, btnPay, layoutBottom,
          txtTotalPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

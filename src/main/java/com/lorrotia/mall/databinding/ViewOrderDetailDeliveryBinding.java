/*
 * Wraps the view_order_detail_delivery layout, exposing a plain View named line and seven text
 * views as final fields. The inflate overloads create the tree and pass its root to bind, which
 * finds each child by id in a fixed order and builds the binding only when all are present.
 * Because of that check, every public field is non-null once an instance exists. getRoot returns
 * the root given to bind.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewOrderDetailDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtDeliveryTime;

  @NonNull
  public final TextView txtDeliveryTimeLabel;

  @NonNull
  public final TextView txtGroupTitle;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileLabel;

  @NonNull
  public final TextView txtWorker;

  @NonNull
  public final TextView txtWorkerLabel;

  /**
   * Private; instances come only from bind, after all eight lookups have found a view.
   */
  private ViewOrderDetailDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView txtDeliveryTime, @NonNull TextView txtDeliveryTimeLabel,
      @NonNull TextView txtGroupTitle, @NonNull TextView txtMobile,
      @NonNull TextView txtMobileLabel, @NonNull TextView txtWorker,
      @NonNull TextView txtWorkerLabel) {
    this.rootView = rootView;
    this.line = line;
    this.txtDeliveryTime = txtDeliveryTime;
    this.txtDeliveryTimeLabel = txtDeliveryTimeLabel;
    this.txtGroupTitle = txtGroupTitle;
    this.txtMobile = txtMobile;
    this.txtMobileLabel = txtMobileLabel;
    this.txtWorker = txtWorker;
    this.txtWorkerLabel = txtWorkerLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the root is added by hand,
    // which fails if parent is null.
    View root = inflater.inflate(R.layout.view_order_detail_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailDeliveryBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id names the view that was not found.
      id = R.id.line;
      // Typed as View, so any kind of view carrying this id passes the check.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtDeliveryTime;
      TextView txtDeliveryTime = rootView.findViewById(id);
      if (txtDeliveryTime == null) {
        break missingId;
      }

      id = R.id.txtDeliveryTimeLabel;
      TextView txtDeliveryTimeLabel = rootView.findViewById(id);
      if (txtDeliveryTimeLabel == null) {
        break missingId;
      }

      id = R.id.txtGroupTitle;
      TextView txtGroupTitle = rootView.findViewById(id);
      if (txtGroupTitle == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      TextView txtMobile = rootView.findViewById(id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtMobileLabel;
      TextView txtMobileLabel = rootView.findViewById(id);
      if (txtMobileLabel == null) {
        break missingId;
      }

      id = R.id.txtWorker;
      TextView txtWorker = rootView.findViewById(id);
      if (txtWorker == null) {
        break missingId;
      }

      id = R.id.txtWorkerLabel;
      TextView txtWorkerLabel = rootView.findViewById(id);
      if (txtWorkerLabel == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException after all lookups pass.
      return new ViewOrderDetailDeliveryBinding((ConstraintLayout) rootView, line, txtDeliveryTime,
          txtDeliveryTimeLabel, txtGroupTitle, txtMobile, txtMobileLabel, txtWorker,
          txtWorkerLabel);
    }
    // Worked case: if txtWorker is absent, id still holds R.id.txtWorker and the message ends with
    // a name like package:id/txtWorker; txtWorkerLabel is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

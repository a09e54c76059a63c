/*
 * Wraps the view_order_detail_store layout, exposing a plain View named line and five text views
 * as final fields. The inflate overloads build the tree and call bind, which looks up each child
 * by id in a fixed order and throws at the first one not found. The binding is constructed only
 * after all six lookups succeed, so no public field is ever null. getRoot returns the root bind
 * was given.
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

public final class ViewOrderDetailStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtAddressLabel;

  @NonNull
  public final TextView txtGroupTitle;

  @NonNull
  public final TextView txtMobile;

  @NonNull
  public final TextView txtMobileLabel;

  /**
   * Private; reached only from bind once each view is known to exist.
   */
  private ViewOrderDetailStoreBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView txtAddress, @NonNull TextView txtAddressLabel,
      @NonNull TextView txtGroupTitle, @NonNull TextView txtMobile,
      @NonNull TextView txtMobileLabel) {
    this.rootView = rootView;
    this.line = line;
    this.txtAddress = txtAddress;
    this.txtAddressLabel = txtAddressLabel;
    this.txtGroupTitle = txtGroupTitle;
    this.txtMobile = txtMobile;
    this.txtMobileLabel = txtMobileLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; passing the parent only sizes layout params, and the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_detail_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailStoreBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Setting id before each lookup keeps it pointing at the view that caused a break.
      id = R.id.line;
      // Typed as View, so the check accepts any view type under this id.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = rootView.findViewById(id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressLabel;
      TextView txtAddressLabel = rootView.findViewById(id);
      if (txtAddressLabel == null) {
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

      // The root is cast, so a non-ConstraintLayout root throws ClassCastException here.
      return new ViewOrderDetailStoreBinding((ConstraintLayout) rootView, line, txtAddress,
          txtAddressLabel, txtGroupTitle, txtMobile, txtMobileLabel);
    }
    // Example: if txtAddressLabel is absent, id holds R.id.txtAddressLabel, the message ends with
    // a name like package:id/txtAddressLabel, and the later three lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

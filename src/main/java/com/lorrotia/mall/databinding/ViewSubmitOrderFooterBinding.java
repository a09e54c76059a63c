/*
 * Holds direct references to the views of the view_submit_order_footer layout. It follows the same
 * inflate-then-bind path as the other generated bindings. bind looks up five required children by
 * ID and throws an exception naming the first missing one; otherwise it returns a binding around
 * the ConstraintLayout root.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewSubmitOrderFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class with this ID satisfies the lookup.
   */
  public final View line;

  public final TextView txtDelivery;

  public final TextView txtDeliveryLabel;

  public final TextView txtPrice;

  public final TextView txtPriceLabel;

  private ViewSubmitOrderFooterBinding(ConstraintLayout rootView, View line,
      TextView txtDelivery, TextView txtDeliveryLabel,
      TextView txtPrice, TextView txtPriceLabel) {
    this.rootView = rootView;
    this.line = line;
    this.txtDelivery = txtDelivery;
    this.txtDeliveryLabel = txtDeliveryLabel;
    this.txtPrice = txtPrice;
    this.txtPriceLabel = txtPriceLabel;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSubmitOrderFooterBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  public static ViewSubmitOrderFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here and the view is added manually below, so bind receives
    // the layout root. A true flag with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.view_submit_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSubmitOrderFooterBinding bind(View rootView) {
    int id;
    // Every failed lookup breaks out of this block with id left at the missing view's ID, which
    // the lines after the block report.
    missingId: {
      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtDelivery;
      TextView txtDelivery = rootView.findViewById(id);
      if (txtDelivery == null) {
        break missingId;
      }

      id = R.id.txtDeliveryLabel;
      TextView txtDeliveryLabel = rootView.findViewById(id);
      if (txtDeliveryLabel == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = rootView.findViewById(id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtPriceLabel;
      TextView txtPriceLabel = rootView.findViewById(id);
      if (txtPriceLabel == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ViewSubmitOrderFooterBinding((ConstraintLayout) rootView, line, txtDelivery,
          txtDeliveryLabel, txtPrice, txtPriceLabel);
    }
    // The resource name makes the exception message point at the view that is absent from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

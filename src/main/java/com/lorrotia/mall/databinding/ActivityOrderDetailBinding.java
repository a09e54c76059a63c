/*
 * Wraps the activity_order_detail layout: a ConstraintLayout root, a status area with two text
 * views, a RecyclerView and a bottom FrameLayout. Inflation passes the tree to bind, which
 * resolves five children by id and reuses the root itself as layoutRoot. It throws with the first
 * missing id's name before any object is built.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutBottomPlaceholder;

  @NonNull
  public final ConstraintLayout layoutOrderStatus;

  /**
   * The same object that getRoot() returns. It is never looked up by id, so it can never be
   * reported missing.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView listOrderDetail;

  @NonNull
  public final TextView txtOrderStatus;

  @NonNull
  public final TextView txtResidueTime;

  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutBottomPlaceholder,
      @NonNull ConstraintLayout layoutOrderStatus,
      @NonNull ConstraintLayout layoutRoot,
      @NonNull RecyclerView listOrderDetail,
      @NonNull TextView txtOrderStatus,
      @NonNull TextView txtResidueTime) {
    this.rootView = rootView;
    this.layoutBottomPlaceholder = layoutBottomPlaceholder;
    this.layoutOrderStatus = layoutOrderStatus;
    this.layoutRoot = layoutRoot;
    this.listOrderDetail = listOrderDetail;
    this.txtOrderStatus = txtOrderStatus;
    this.txtResidueTime = txtResidueTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params, and the view is
    // returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater. A true flag with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layoutBottomPlaceholder;
      FrameLayout layoutBottomPlaceholder = rootView.findViewById(id);
      if (layoutBottomPlaceholder == null) {
        break missingId;
      }

      id = R.id.layoutOrderStatus;
      ConstraintLayout layoutOrderStatus = rootView.findViewById(id);
      if (layoutOrderStatus == null) {
        break missingId;
      }

      // The root serves as layoutRoot by a direct cast, with no findViewById. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.listOrderDetail;
      RecyclerView listOrderDetail = rootView.findViewById(id);
      if (listOrderDetail == null) {
        break missingId;
      }

      id = R.id.txtOrderStatus;
      TextView txtOrderStatus = rootView.findViewById(id);
      if (txtOrderStatus == null) {
        break missingId;
      }

      id = R.id.txtResidueTime;
      TextView txtResidueTime = rootView.findViewById(id);
      if (txtResidueTime == null) {
        break missingId;
      }

      return new ActivityOrderDetailBinding((ConstraintLayout) rootView,
          layoutBottomPlaceholder, layoutOrderStatus, layoutRoot, listOrderDetail, txtOrderStatus,
          txtResidueTime);
    }
    // id is the lookup that returned null. For example, with only listOrderDetail missing, the
    // first two checks pass and the message ends with its full resource name, such as
    // package:id/listOrderDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

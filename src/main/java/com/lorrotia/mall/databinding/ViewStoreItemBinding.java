/*
 * Wraps the view_store_item layout, exposing a plain image view, a RadiusImageView from the xui
 * library and four text views as final fields. Both inflate overloads create the tree and pass its
 * root to bind, which looks up each child by id in a fixed order. bind throws at the first missing
 * id, so an instance exists only when all six views were found and none of its fields is null.
 * getRoot returns the root given to bind.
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
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ViewStoreItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final RadiusImageView imgStore;

  @NonNull
  public final TextView txtPhoneNumber;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtStoreAddress;

  @NonNull
  public final TextView txtStoreName;

  /**
   * Private, so bind, after its null checks, is the only place instances are made.
   */
  private ViewStoreItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgMore,
      @NonNull RadiusImageView imgStore, @NonNull TextView txtPhoneNumber,
      @NonNull TextView txtStatus, @NonNull TextView txtStoreAddress,
      @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgStore = imgStore;
    this.txtPhoneNumber = txtPhoneNumber;
    this.txtStatus = txtStatus;
    this.txtStoreAddress = txtStoreAddress;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent only supplies layout params, and attachToParent
    // true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.view_store_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Writing id before each lookup means that after a break it names the first view not found.
      id = R.id.imgMore;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.imgStore;
      // The result is cast to RadiusImageView on assignment, so a plain ImageView or other view
      // under this id throws ClassCastException rather than the missing-view error.
      RadiusImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.txtPhoneNumber;
      TextView txtPhoneNumber = rootView.findViewById(id);
      if (txtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = rootView.findViewById(id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtStoreAddress;
      TextView txtStoreAddress = rootView.findViewById(id);
      if (txtStoreAddress == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a ConstraintLayout throws
      // ClassCastException even when all children are present.
      return new ViewStoreItemBinding((ConstraintLayout) rootView, imgMore, imgStore,
          txtPhoneNumber, txtStatus, txtStoreAddress, txtStoreName);
    }
    // Example: with txtStatus absent, id holds R.id.txtStatus, the message ends with a name like
    // package:id/txtStatus, and the two remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the choose-image dialog layout, a LinearLayout holding three TextViews, and exposes them
 * as final fields. Both inflate overloads pass the tree to bind, which requires all three ids and
 * throws with the name of the first missing one.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class DialogChooseImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAlbum;

  @NonNull
  public final TextView txtCancel;

  /**
   * A TextView like the other two options; bind checks it last.
   */
  @NonNull
  public final TextView txtTakePhone;

  private DialogChooseImageBinding(@NonNull LinearLayout rootView, @NonNull TextView txtAlbum,
      @NonNull TextView txtCancel, @NonNull TextView txtTakePhone) {
    this.rootView = rootView;
    this.txtAlbum = txtAlbum;
    this.txtCancel = txtCancel;
    this.txtTakePhone = txtTakePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it below.
    View root = inflater.inflate(R.layout.dialog_choose_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is txtAlbum, txtCancel, txtTakePhone; if all three are missing, the message names
    // txtAlbum.
    missingId: {
      id = R.id.txtAlbum;
      TextView txtAlbum = rootView.findViewById(id);
      if (txtAlbum == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtTakePhone;
      TextView txtTakePhone = rootView.findViewById(id);
      if (txtTakePhone == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new DialogChooseImageBinding((LinearLayout) rootView, txtAlbum, txtCancel,
          txtTakePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

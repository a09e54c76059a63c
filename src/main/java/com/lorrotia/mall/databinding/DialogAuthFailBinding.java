/*
 * Wraps a dialog layout whose root LinearLayout has no child views bound by id, so the binding
 * holds only the root. bind needs no lookups and only rejects a null view before casting it.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

import java.util.Objects;

public final class DialogAuthFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogAuthFailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuthFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuthFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_auth_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuthFailBinding bind(@NonNull View rootView) {
    // Throws NullPointerException with the message rootView when given null, so a null tree fails
    // here rather than producing a binding with a null root.
    Objects.requireNonNull(rootView, "rootView");

    // Throws ClassCastException if the root is not a LinearLayout.
    return new DialogAuthFailBinding((LinearLayout) rootView);
  }
}

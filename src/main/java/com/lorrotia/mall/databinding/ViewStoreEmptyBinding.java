/*
 * Wraps the view_store_empty layout, whose root is a LinearLayout, exposing a button, a
 * description text and the root again as viewEmpty. The inflate overloads create the tree and call
 * bind, which finds the two children by id and builds the instance only when both exist.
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
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewStoreEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final TextView txtEmptyDesc;

  @NonNull
  public final LinearLayout viewEmpty;

  /**
   * Private; only bind creates instances, after both lookups succeed.
   */
  private ViewStoreEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmpty,
      @NonNull TextView txtEmptyDesc, @NonNull LinearLayout viewEmpty) {
    this.rootView = rootView;
    this.btnEmpty = btnEmpty;
    this.txtEmptyDesc = txtEmptyDesc;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStoreEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStoreEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_store_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStoreEmptyBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it holding the missing view's id.
      id = R.id.btnEmpty;
      Button btnEmpty = rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.txtEmptyDesc;
      TextView txtEmptyDesc = rootView.findViewById(id);
      if (txtEmptyDesc == null) {
        break missingId;
      }

      // Not looked up: viewEmpty is the root cast, so it and getRoot return one object, and a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout viewEmpty = (LinearLayout) rootView;

      return new ViewStoreEmptyBinding((LinearLayout) rootView, btnEmpty, txtEmptyDesc, viewEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if txtEmptyDesc is missing, id holds R.id.txtEmptyDesc and the message ends with a
    // name like package:id/txtEmptyDesc.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_empty layout, a LinearLayout root containing a Button and a TextView, into typed
 * fields. inflate builds the tree and optionally attaches it. bind then resolves the button and
 * the text by id and reuses the root as viewEmpty, so viewEmpty and getRoot return the same
 * LinearLayout.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final TextView txtEmptyDesc;

  /**
   * Filled from the root itself, so it is identical to rootView and is not found by id.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  private ViewEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmpty,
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
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView below does that, so bind receives the inflated
    // root.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    missingId: {
      id = R.id.btnEmpty;
      Button btnEmpty = (Button) rootView.findViewById(id);
      if (btnEmpty == null) {
        break missingId;
      }

      id = R.id.txtEmptyDesc;
      TextView txtEmptyDesc = (TextView) rootView.findViewById(id);
      if (txtEmptyDesc == null) {
        break missingId;
      }

      // The root is cast here and again in the constructor call, so it must be a LinearLayout;
      // neither cast can reach the missing-view exception.
      LinearLayout viewEmpty = (LinearLayout) rootView;

      return new ViewEmptyBinding((LinearLayout) rootView, btnEmpty, txtEmptyDesc, viewEmpty);
    }
    // Only btnEmpty or txtEmptyDesc can be missing at this point, because the root has no id
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the view_cart_empty layout, whose LinearLayout root holds a Button and a TextView, into
 * typed fields. bind looks up the two children by id and then exposes the root a second time as
 * viewEmpty, so getRoot and viewEmpty refer to the same object. inflate only creates the tree and
 * optionally attaches it before calling bind.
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

public final class ViewCartEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEmpty;

  @NonNull
  public final TextView txtEmptyDesc;

  /**
   * Same object as rootView; bind sets it from the root itself rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout viewEmpty;

  private ViewCartEmptyBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmpty,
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
  public static ViewCartEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCartEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_cart_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCartEmptyBinding bind(@NonNull View rootView) {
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

      // There is no lookup or null check here: the root is reused and only has to be a
      // LinearLayout, so this step cannot break to missingId.
      LinearLayout viewEmpty = (LinearLayout) rootView;

      return new ViewCartEmptyBinding((LinearLayout) rootView, btnEmpty, txtEmptyDesc, viewEmpty);
    }
    // Here id is R.id.btnEmpty or R.id.txtEmptyDesc, since only those two lookups can break out of
    // the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

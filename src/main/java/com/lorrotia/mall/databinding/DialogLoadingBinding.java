/*
 * Wraps the loading dialog layout, whose LinearLayout root doubles as the layoutLoading field,
 * plus a MiniLoadingView from the XUI library. bind takes the root itself as layoutLoading without
 * any lookup. It then finds the loading view by id and throws naming it if absent.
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
import com.xuexiang.xui.widget.progress.loading.MiniLoadingView;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root returned by getRoot, because bind assigns the root to it.
   */
  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final MiniLoadingView loadingView;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutLoading,
      @NonNull MiniLoadingView loadingView) {
    this.rootView = rootView;
    this.layoutLoading = layoutLoading;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails with
      // ClassCastException before the missing-view check runs.
      LinearLayout layoutLoading = (LinearLayout) rootView;

      // The only id lookup, so a failure here always reports loadingView.
      id = R.id.loadingView;
      MiniLoadingView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      return new DialogLoadingBinding((LinearLayout) rootView, layoutLoading, loadingView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

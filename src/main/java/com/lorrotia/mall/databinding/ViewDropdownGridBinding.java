/*
 * Binds the view_dropdown_grid layout, whose root is a single GridView, by casting the root
 * directly. bind rejects a null root and exposes the same GridView through getRoot and
 * gridDropdown.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewDropdownGridBinding implements ViewBinding {
  @NonNull
  private final GridView rootView;

  /**
   * Same object as rootView; no id lookup is made for it.
   */
  @NonNull
  public final GridView gridDropdown;

  private ViewDropdownGridBinding(@NonNull GridView rootView, @NonNull GridView gridDropdown) {
    this.rootView = rootView;
    this.gridDropdown = gridDropdown;
  }

  @Override
  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params for the GridView; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.view_dropdown_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownGridBinding bind(@NonNull View rootView) {
    // No findViewById runs, so a null root is the only case reported by name; a root that is not a
    // GridView fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    GridView gridDropdown = (GridView) rootView;

    return new ViewDropdownGridBinding((GridView) rootView, gridDropdown);
  }
}

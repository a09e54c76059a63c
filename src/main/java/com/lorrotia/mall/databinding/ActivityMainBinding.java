/*
 * Binds the activity_main layout's ViewPager and PagerSlidingTabStrip to typed final fields under
 * a ConstraintLayout root. Inflation feeds bind, which looks up both children by id and throws,
 * naming the first one absent. A binding that is returned therefore always has both fields set.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorrotia.mall.R;
import com.lorrotia.mall.view.PagerSlidingTabStrip;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pageMain;

  @NonNull
  public final PagerSlidingTabStrip tabMain;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pageMain,
      @NonNull PagerSlidingTabStrip tabMain) {
    this.rootView = rootView;
    this.pageMain = pageMain;
    this.tabMain = tabMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params, with the attach done separately. attachToParent true
    // with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.pageMain;
      ViewPager pageMain = rootView.findViewById(id);
      if (pageMain == null) {
        break missingId;
      }

      id = R.id.tabMain;
      // The local's declared type casts the found view. A view with this id that is not a
      // PagerSlidingTabStrip throws ClassCastException here instead of taking the missing-id path.
      PagerSlidingTabStrip tabMain = rootView.findViewById(id);
      if (tabMain == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, pageMain, tabMain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

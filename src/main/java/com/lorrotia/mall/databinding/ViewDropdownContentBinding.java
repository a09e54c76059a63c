/*
 * Binds the view_dropdown_content layout, whose root is a SmartRefreshLayout wrapping a
 * RecyclerView. bind finds the RecyclerView by id and exposes the root twice, through getRoot and
 * as refreshLayout, so both refer to one object. inflate creates the tree, attaches it only when
 * asked, and leaves all lookups to bind.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ViewDropdownContentBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView listGoods;

  /**
   * Same instance as rootView; bind sets it from the root without an id lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private ViewDropdownContentBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView listGoods, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.listGoods = listGoods;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDropdownContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDropdownContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_dropdown_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDropdownContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only this lookup can fail, so a thrown message names R.id.listGoods.
      id = R.id.listGoods;
      RecyclerView listGoods = (RecyclerView) rootView.findViewById(id);
      if (listGoods == null) {
        break missingId;
      }

      // The root itself is the refresh layout; a root of another type throws ClassCastException
      // here instead of the missing-view exception.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new ViewDropdownContentBinding((SmartRefreshLayout) rootView, listGoods,
          refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

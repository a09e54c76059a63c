/*
 * Holds the views of the choose-store layout: a FrameLayout root with the store RecyclerView and a
 * SmartRefreshLayoutX. inflate always inflates unattached, adds the root to the parent itself when
 * asked, and passes the root to bind. bind looks up each view by id and throws with the resource
 * name of the first one it cannot find.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.lorrotia.mall.view.SmartRefreshLayoutX;

/**
 * Binding for activity_choose_store: the refreshable store list. The included empty view is
 * looked up by id by its callers, not held here.
 */
public final class ActivityChooseStoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView listStore;

  @NonNull
  public final SmartRefreshLayoutX refreshLayout;

  private ActivityChooseStoreBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView listStore, @NonNull SmartRefreshLayoutX refreshLayout) {
    this.rootView = rootView;
    this.listStore = listStore;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_choose_store, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseStoreBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left at the first missing view, and id then holds that view's id for
    // the error message.
    missingId: {
      id = R.id.listStore;
      RecyclerView listStore = rootView.findViewById(id);
      if (listStore == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayoutX refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a FrameLayout; otherwise this throws ClassCastException.
      return new ActivityChooseStoreBinding((FrameLayout) rootView, listStore, refreshLayout);
    }
    // getResourceName gives the id as package:type/name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_store layout into final typed fields: a LinearLayout root containing a
 * TitleBar, a RecyclerView and a SmartRefreshLayoutX. inflate builds the view tree and passes its
 * root to bind. bind finds the three children by id in a fixed order and stops at the first one
 * that is absent. The resulting instance only holds references and does no further work.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.lorrotia.mall.view.SmartRefreshLayoutX;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar appBar;

  @NonNull
  public final RecyclerView listStore;

  @NonNull
  public final SmartRefreshLayoutX refreshLayout;

  private FragmentStoreBinding(@NonNull LinearLayout rootView, @NonNull TitleBar appBar,
      @NonNull RecyclerView listStore, @NonNull SmartRefreshLayoutX refreshLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.listStore = listStore;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching is done by addView so that
    // bind receives the inflated root rather than the parent, which the inflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error names the first missing view.
    int id;
    // With appBar present but listStore missing, the block exits with id equal to R.id.listStore,
    // and refreshLayout is never looked up.
    missingId: {
      id = R.id.appBar;
      TitleBar appBar = (TitleBar) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.listStore;
      RecyclerView listStore = (RecyclerView) rootView.findViewById(id);
      if (listStore == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // findViewById returns a View, so this cast fails with ClassCastException if the layout uses
      // another class under this id.
      SmartRefreshLayoutX refreshLayout = (SmartRefreshLayoutX) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentStoreBinding((LinearLayout) rootView, appBar, listStore, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the delete button, delete bar, list and refresh layout of an inflated
 * activity_collect_list layout. Either inflate method inflates the layout and hands the root to
 * bind, which looks the four views up in a fixed order and throws for the first one absent.
 * Instances exist only through bind, so every field is non-null once a binding is returned.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.lorrotia.mall.view.SmartRefreshLayoutX;

/**
 * Binding for activity_collect_list, shared by favourites and browse history: the refreshable
 * list and the delete bar shown in edit mode.
 */
public final class ActivityCollectListBinding implements ViewBinding {
  /**
   * The inflated layout root; getRoot returns it for use as the activity's content view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout layoutDelete;

  @NonNull
  public final RecyclerView listCollect;

  @NonNull
  public final SmartRefreshLayoutX refreshLayout;

  private ActivityCollectListBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout layoutDelete, @NonNull RecyclerView listCollect,
      @NonNull SmartRefreshLayoutX refreshLayout) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.layoutDelete = layoutDelete;
    this.listCollect = listCollect;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached here and added by hand, since inflating with attachToRoot true returns the
    // parent rather than the root that bind must receive.
    View root = inflater.inflate(R.layout.activity_collect_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectListBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break leaves the ID of the missing view for the error
    // message.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are absent the error names the
      // earliest, btnDelete first.
      id = R.id.btnDelete;
      Button btnDelete = rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.layoutDelete;
      // A view with this ID that is not a LinearLayout makes the assignment throw
      // ClassCastException instead of reaching the break.
      LinearLayout layoutDelete = rootView.findViewById(id);
      if (layoutDelete == null) {
        break missingId;
      }

      id = R.id.listCollect;
      RecyclerView listCollect = rootView.findViewById(id);
      if (listCollect == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayoutX refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this throws ClassCastException.
      return new ActivityCollectListBinding((LinearLayout) rootView, btnDelete, layoutDelete,
          listCollect, refreshLayout);
    }
    // With only listCollect absent, id still holds its value here, giving a message ending in
    // com.lorrotia.mall:id/listCollect.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

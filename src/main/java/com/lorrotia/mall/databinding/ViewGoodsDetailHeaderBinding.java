/*
 * Inflates the goods detail header layout and holds typed references to its image pager and its
 * five text views, so callers need no further lookups. Either inflate overload creates the view
 * tree and hands it to bind. bind resolves each child by ID in a fixed order, then either returns
 * a fully populated binding or throws a NullPointerException naming the first view it could not
 * find. The root is a ConstraintLayout, and layoutDetailHeader points to that same root object
 * rather than to a child. All references are final and set once in the private constructor.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.lorrotia.mall.R;

import androidx.viewbinding.ViewBinding;

public final class ViewGoodsDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, not by an ID lookup.
   */
  @NonNull
  public final ConstraintLayout layoutDetailHeader;

  @NonNull
  public final ViewPager pageGoodsImages;

  @NonNull
  public final TextView txtGoodsDesc;

  @NonNull
  public final TextView txtGoodsName;

  @NonNull
  public final TextView txtGoodsPrice;

  @NonNull
  public final TextView txtPagination;

  @NonNull
  public final TextView txtVolume;

  private ViewGoodsDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutDetailHeader, @NonNull ViewPager pageGoodsImages,
      @NonNull TextView txtGoodsDesc, @NonNull TextView txtGoodsName,
      @NonNull TextView txtGoodsPrice, @NonNull TextView txtPagination,
      @NonNull TextView txtVolume) {
    this.rootView = rootView;
    this.layoutDetailHeader = layoutDetailHeader;
    this.pageGoodsImages = pageGoodsImages;
    this.txtGoodsDesc = txtGoodsDesc;
    this.txtGoodsName = txtGoodsName;
    this.txtGoodsPrice = txtGoodsPrice;
    this.txtPagination = txtPagination;
    this.txtVolume = txtVolume;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params;
    // attaching, if asked for, happens separately below.
    View root = inflater.inflate(R.layout.view_goods_detail_header, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast throws ClassCastException when the supplied view is not a ConstraintLayout; no
      // child lookup is needed for this field.
      ConstraintLayout layoutDetailHeader = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it still holds the ID of the view
      // that was not found.
      id = R.id.pageGoodsImages;
      ViewPager pageGoodsImages = rootView.findViewById(id);
      if (pageGoodsImages == null) {
        break missingId;
      }

      // Example: if pageGoodsImages is found but txtGoodsDesc is not, the block exits here and the
      // message names txtGoodsDesc, leaving the later IDs unchecked.
      id = R.id.txtGoodsDesc;
      TextView txtGoodsDesc = rootView.findViewById(id);
      if (txtGoodsDesc == null) {
        break missingId;
      }

      id = R.id.txtGoodsName;
      TextView txtGoodsName = rootView.findViewById(id);
      if (txtGoodsName == null) {
        break missingId;
      }

      id = R.id.txtGoodsPrice;
      TextView txtGoodsPrice = rootView.findViewById(id);
      if (txtGoodsPrice == null) {
        break missingId;
      }

      id = R.id.txtPagination;
      TextView txtPagination = rootView.findViewById(id);
      if (txtPagination == null) {
        break missingId;
      }

      id = R.id.txtVolume;
      TextView txtVolume = rootView.findViewById(id);
      if (txtVolume == null) {
        break missingId;
      }

      return new ViewGoodsDetailHeaderBinding((ConstraintLayout) rootView, layoutDetailHeader,
          pageGoodsImages, txtGoodsDesc, txtGoodsName, txtGoodsPrice, txtPagination, txtVolume);
    }
    // Reached only through a break; turns the failing numeric ID into its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

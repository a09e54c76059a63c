/*
 * Binds the view_goods_detail_describe layout, a LinearLayout root containing one WebView, into a
 * typed field. inflate builds the tree and optionally attaches it. bind finds the WebView by id,
 * then either constructs the instance or throws with the missing id's name.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewGoodsDetailDescribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id under the root; bind checks only that it exists and is a WebView.
   */
  @NonNull
  public final WebView webGoodsDesc;

  private ViewGoodsDetailDescribeBinding(@NonNull LinearLayout rootView,
      @NonNull WebView webGoodsDesc) {
    this.rootView = rootView;
    this.webGoodsDesc = webGoodsDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGoodsDetailDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGoodsDetailDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the new LinearLayout; attachment happens
    // afterwards through addView.
    View root = inflater.inflate(R.layout.view_goods_detail_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGoodsDetailDescribeBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure here always reports R.id.webGoodsDesc.
    missingId: {
      id = R.id.webGoodsDesc;
      WebView webGoodsDesc = (WebView) rootView.findViewById(id);
      if (webGoodsDesc == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and it is checked only after the WebView is found.
      return new ViewGoodsDetailDescribeBinding((LinearLayout) rootView, webGoodsDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

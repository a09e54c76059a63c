/*
 * Holds typed references to the views of the goods-detail layout, so screens reach them without
 * repeated lookups. Both inflate methods build the view tree and pass its root to bind. bind looks
 * up the nine child views by ID in a fixed order and stops at the first one that is missing,
 * throwing with that ID's resource name. The root must be a ConstraintLayout, and getRoot returns
 * it for setContentView or for adding to a parent.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

/**
 * Binding for activity_goods_detail: the list of detail sections, the back and cart icons with
 * the cart badge, the favourites toggle, the add-to-cart and buy-now buttons and the retry view.
 */
public final class ActivityGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddCart;

  @NonNull
  public final Button btnBuyNow;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCart;

  @NonNull
  public final RecyclerView layoutContent;

  @NonNull
  public final TextView txtCartNum;

  @NonNull
  public final TextView txtFavorites;

  @NonNull
  public final LinearLayout viewRetry;

  /**
   * Parameters come in a different order from the field declarations (btnRetry after
   * txtFavorites), so a caller must follow this signature; bind does.
   */
  private ActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddCart, @NonNull Button btnBuyNow, @NonNull ImageView imgBack,
      @NonNull ImageView imgCart, @NonNull RecyclerView layoutContent,
      @NonNull TextView txtCartNum, @NonNull TextView txtFavorites, @NonNull Button btnRetry,
      @NonNull LinearLayout viewRetry) {
    this.rootView = rootView;
    this.btnAddCart = btnAddCart;
    this.btnBuyNow = btnBuyNow;
    this.imgBack = imgBack;
    this.imgCart = imgCart;
    this.layoutContent = layoutContent;
    this.txtCartNum = txtCartNum;
    this.txtFavorites = txtFavorites;
    this.btnRetry = btnRetry;
    this.viewRetry = viewRetry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true returns the parent
    // instead of the layout root, and bind needs the layout root. The root is then added by hand
    // when asked.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    if (attachToParent) {
      // A caller that passes attachToParent true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break leaves the ID of the missing view for the error
    // message.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return and landing on
    // the throw below.
    missingId: {
      id = R.id.btnAddCart;
      Button btnAddCart = rootView.findViewById(id);
      if (btnAddCart == null) {
        break missingId;
      }

      id = R.id.btnBuyNow;
      Button btnBuyNow = rootView.findViewById(id);
      if (btnBuyNow == null) {
        break missingId;
      }

      id = R.id.imgBack;
      ImageView imgBack = rootView.findViewById(id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCart;
      ImageView imgCart = rootView.findViewById(id);
      if (imgCart == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      RecyclerView layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.txtCartNum;
      TextView txtCartNum = rootView.findViewById(id);
      if (txtCartNum == null) {
        break missingId;
      }

      id = R.id.txtFavorites;
      TextView txtFavorites = rootView.findViewById(id);
      if (txtFavorites == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.viewRetry;
      LinearLayout viewRetry = rootView.findViewById(id);
      if (viewRetry == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; otherwise this throws ClassCastException.
      return new ActivityGoodsDetailBinding((ConstraintLayout) rootView, btnAddCart, btnBuyNow,
          imgBack, imgCart, layoutContent, txtCartNum, txtFavorites, btnRetry, viewRetry);
    }
    // getResourceName gives the full "package:type/entry" form, for example
    // "com.lorrotia.mall:id/btnBuyNow" when that button is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the submit button, select-all box, cart list, refresh layout and total
 * price text of an inflated activity_goods_cart layout. Both inflate methods end in bind; bind can
 * also wrap a root the caller already has. bind looks up the five views in a fixed order and
 * throws with the resource name of the first one missing, so a returned binding always has every
 * field set.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_goods_cart: the refreshable cart list and the bottom bar with select-all,
 * total price and the submit button.
 */
public final class ActivityGoodsCartBinding implements ViewBinding {
  /**
   * The ConstraintLayout at the top of the layout, returned by getRoot for the activity's content
   * view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnSubmitOrder;

  @NonNull
  public final CheckBox checkAll;

  @NonNull
  public final RecyclerView listGoodsCart;

  /**
   * Typed as the library's SmartRefreshLayout, so the view with this ID must be a
   * SmartRefreshLayout or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtTotalPrice;

  /**
   * Private and called only from bind once all five lookups succeed.
   */
  private ActivityGoodsCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnSubmitOrder, @NonNull CheckBox checkAll,
      @NonNull RecyclerView listGoodsCart, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtTotalPrice) {
    this.rootView = rootView;
    this.btnSubmitOrder = btnSubmitOrder;
    this.checkAll = checkAll;
    this.listGoodsCart = listGoodsCart;
    this.refreshLayout = refreshLayout;
    this.txtTotalPrice = txtTotalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's layout_ attributes are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so inflate returns the layout root rather than parent; the root
    // is added by hand afterwards, which throws when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_goods_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsCartBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break leaves the ID of the missing view for the error
    // message.
    int id;
    missingId: {
      // Checked first of the five, so when several views are missing the error names
      // btnSubmitOrder.
      id = R.id.btnSubmitOrder;
      Button btnSubmitOrder = rootView.findViewById(id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.checkAll;
      CheckBox checkAll = rootView.findViewById(id);
      if (checkAll == null) {
        break missingId;
      }

      id = R.id.listGoodsCart;
      RecyclerView listGoodsCart = rootView.findViewById(id);
      if (listGoodsCart == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means the binding can be built.
      id = R.id.txtTotalPrice;
      TextView txtTotalPrice = rootView.findViewById(id);
      if (txtTotalPrice == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; otherwise this throws ClassCastException.
      return new ActivityGoodsCartBinding((ConstraintLayout) rootView, btnSubmitOrder, checkAll,
          listGoodsCart, refreshLayout, txtTotalPrice);
    }
    // For example, if the refresh layout ID is absent, id still holds R.id.refreshLayout and the
    // message ends in com.lorrotia.mall:id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

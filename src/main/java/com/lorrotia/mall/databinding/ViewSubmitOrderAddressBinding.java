/*
 * Holds direct references to the views of the view_submit_order_address layout so callers skip
 * repeated lookups. Both inflate overloads create the layout and pass its root to bind. bind looks
 * up each required child by ID, stops at the first one not found, and throws an exception naming
 * that ID. Otherwise it builds the binding from the root and all seven children. The root must be
 * a ConstraintLayout, because bind casts it to one.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ViewSubmitOrderAddressBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public view fields below are set once in the private constructor and
   * are non-null whenever bind succeeds.
   */
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so the store
   * views can be shown or hidden together through this one field.
   */
  public final Group groupStore;

  public final ImageView iconAddress;

  public final RadiusImageView imgStore;

  public final TextView txtSelectStore;

  public final TextView txtStoreAddress;

  public final TextView txtStoreMobile;

  public final TextView txtStoreName;

  private ViewSubmitOrderAddressBinding(ConstraintLayout rootView,
      Group groupStore, ImageView iconAddress,
      RadiusImageView imgStore, TextView txtSelectStore,
      TextView txtStoreAddress, TextView txtStoreMobile,
      TextView txtStoreName) {
    this.rootView = rootView;
    this.groupStore = groupStore;
    this.iconAddress = iconAddress;
    this.imgStore = imgStore;
    this.txtSelectStore = txtSelectStore;
    this.txtStoreAddress = txtStoreAddress;
    this.txtStoreMobile = txtStoreMobile;
    this.txtStoreName = txtStoreName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewSubmitOrderAddressBinding inflate(LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  public static ViewSubmitOrderAddressBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand afterwards. That way root is
    // the layout's own root rather than the parent that LayoutInflater returns when it attaches.
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.view_submit_order_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewSubmitOrderAddressBinding bind(View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the ID that was not found,
    // so the code after the block can report it.
    missingId: {
      id = R.id.groupStore;
      Group groupStore = rootView.findViewById(id);
      if (groupStore == null) {
        break missingId;
      }

      id = R.id.iconAddress;
      ImageView iconAddress = rootView.findViewById(id);
      if (iconAddress == null) {
        break missingId;
      }

      id = R.id.imgStore;
      RadiusImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.txtSelectStore;
      TextView txtSelectStore = rootView.findViewById(id);
      if (txtSelectStore == null) {
        break missingId;
      }

      id = R.id.txtStoreAddress;
      TextView txtStoreAddress = rootView.findViewById(id);
      if (txtStoreAddress == null) {
        break missingId;
      }

      id = R.id.txtStoreMobile;
      TextView txtStoreMobile = rootView.findViewById(id);
      if (txtStoreMobile == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewSubmitOrderAddressBinding((ConstraintLayout) rootView, groupStore, iconAddress,
          imgStore, txtSelectStore, txtStoreAddress, txtStoreMobile, txtStoreName);
    }
    // getResourceName turns the numeric ID into its resource name, so the message identifies the
    // view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

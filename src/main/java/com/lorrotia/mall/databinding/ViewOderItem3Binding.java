/*
 * Binds view_oder_item_3, a ConstraintLayout section with three buttons, a LinearLayout named
 * layoutButtons, a store image, a plain View named line, and text views for the order time, the
 * store and their labels. bind resolves the ten children strictly in field order, btnLeft first
 * and txtStoreName last. It breaks out of the labeled block at the first null, so the thrown
 * NullPointerException names that ID. The inflate overloads only create the tree, optionally
 * attach it, and defer to bind, so every public field is non-null once a binding exists.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorrotia.mall.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewOderItem3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnLeft;

  @NonNull
  public final Button btnRight;

  @NonNull
  public final Button btnRightGray;

  /**
   * Typed as the XUI library's RadiusImageView, so that library must be available for this class
   * to load.
   */
  @NonNull
  public final RadiusImageView imgStore;

  /**
   * The buttons are found by searching the whole root, not inside this container, so they resolve
   * wherever they sit in the tree.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  /**
   * Typed as plain View, so its lookup needs no narrower target type.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView txtOrderTime;

  @NonNull
  public final TextView txtOrderTimeLabel;

  @NonNull
  public final TextView txtStoreLabel;

  @NonNull
  public final TextView txtStoreName;

  private ViewOderItem3Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnLeft,
      @NonNull Button btnRight, @NonNull Button btnRightGray, @NonNull RadiusImageView imgStore,
      @NonNull LinearLayout layoutButtons, @NonNull View line, @NonNull TextView txtOrderTime,
      @NonNull TextView txtOrderTimeLabel, @NonNull TextView txtStoreLabel,
      @NonNull TextView txtStoreName) {
    this.rootView = rootView;
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.btnRightGray = btnRightGray;
    this.imgStore = imgStore;
    this.layoutButtons = layoutButtons;
    this.line = line;
    this.txtOrderTime = txtOrderTime;
    this.txtOrderTimeLabel = txtOrderTimeLabel;
    this.txtStoreLabel = txtStoreLabel;
    this.txtStoreName = txtStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOderItem3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOderItem3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_oder_item_3, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOderItem3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the ten lookups below breaks here on null, so no lookup after a missing view is run.
    missingId: {
      id = R.id.btnLeft;
      Button btnLeft = rootView.findViewById(id);
      if (btnLeft == null) {
        break missingId;
      }

      id = R.id.btnRight;
      Button btnRight = rootView.findViewById(id);
      if (btnRight == null) {
        break missingId;
      }

      // Example: with btnLeft and btnRight present and btnRightGray absent, the block exits here
      // and the message names btnRightGray, even if later views are missing too.
      id = R.id.btnRightGray;
      Button btnRightGray = rootView.findViewById(id);
      if (btnRightGray == null) {
        break missingId;
      }

      id = R.id.imgStore;
      RadiusImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtOrderTime;
      TextView txtOrderTime = rootView.findViewById(id);
      if (txtOrderTime == null) {
        break missingId;
      }

      id = R.id.txtOrderTimeLabel;
      TextView txtOrderTimeLabel = rootView.findViewById(id);
      if (txtOrderTimeLabel == null) {
        break missingId;
      }

      id = R.id.txtStoreLabel;
      TextView txtStoreLabel = rootView.findViewById(id);
      if (txtStoreLabel == null) {
        break missingId;
      }

      id = R.id.txtStoreName;
      TextView txtStoreName = rootView.findViewById(id);
      if (txtStoreName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ViewOderItem3Binding((ConstraintLayout) rootView, btnLeft, btnRight, btnRightGray,
          imgStore, layoutButtons, line, txtOrderTime, txtOrderTimeLabel, txtStoreLabel,
          txtStoreName);
    }
    // Converts the numeric ID left in id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

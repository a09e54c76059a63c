/*
 * Wraps the view_order_detail_info layout, giving typed access to a copy button, a plain View
 * named line and seven text views. Both inflate overloads produce a root and hand it to bind,
 * which searches the root's tree for each id in order and stops at the first one missing. Only
 * when all nine are found is the private constructor called, so every public field is non-null.
 * getRoot returns that same root.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ViewOrderDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyOrderNo;

  @NonNull
  public final View line;

  @NonNull
  public final TextView txtGroupTitle;

  @NonNull
  public final TextView txtOrderNo;

  @NonNull
  public final TextView txtOrderNoLabel;

  @NonNull
  public final TextView txtPayWay;

  @NonNull
  public final TextView txtPayWayLabel;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimeLabel;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ViewOrderDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyOrderNo, @NonNull View line, @NonNull TextView txtGroupTitle,
      @NonNull TextView txtOrderNo, @NonNull TextView txtOrderNoLabel, @NonNull TextView txtPayWay,
      @NonNull TextView txtPayWayLabel, @NonNull TextView txtTime,
      @NonNull TextView txtTimeLabel) {
    this.rootView = rootView;
    this.btnCopyOrderNo = btnCopyOrderNo;
    this.line = line;
    this.txtGroupTitle = txtGroupTitle;
    this.txtOrderNo = txtOrderNo;
    this.txtOrderNoLabel = txtOrderNoLabel;
    this.txtPayWay = txtPayWay;
    this.txtPayWayLabel = txtPayWayLabel;
    this.txtTime = txtTime;
    this.txtTimeLabel = txtTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the root to a container itself if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach; the parent is used only for layout params,
    // and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_order_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The id is written before the lookup so a break reports this view, not an earlier one.
      id = R.id.btnCopyOrderNo;
      // The result is cast to Button on assignment, so a non-Button view with this id throws
      // ClassCastException rather than being reported as missing.
      Button btnCopyOrderNo = rootView.findViewById(id);
      if (btnCopyOrderNo == null) {
        break missingId;
      }

      id = R.id.line;
      // Typed as View, so any view type with this id is accepted.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.txtGroupTitle;
      TextView txtGroupTitle = rootView.findViewById(id);
      if (txtGroupTitle == null) {
        break missingId;
      }

      id = R.id.txtOrderNo;
      TextView txtOrderNo = rootView.findViewById(id);
      if (txtOrderNo == null) {
        break missingId;
      }

      id = R.id.txtOrderNoLabel;
      TextView txtOrderNoLabel = rootView.findViewById(id);
      if (txtOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.txtPayWay;
      TextView txtPayWay = rootView.findViewById(id);
      if (txtPayWay == null) {
        break missingId;
      }

      id = R.id.txtPayWayLabel;
      TextView txtPayWayLabel = rootView.findViewById(id);
      if (txtPayWayLabel == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTimeLabel;
      TextView txtTimeLabel = rootView.findViewById(id);
      if (txtTimeLabel == null) {
        break missingId;
      }

      // Casting the root means a layout whose root is not a ConstraintLayout throws
      // ClassCastException even when every child is found.
      return new ViewOrderDetailInfoBinding((ConstraintLayout) rootView, btnCopyOrderNo, line,
          txtGroupTitle, txtOrderNo, txtOrderNoLabel, txtPayWay, txtPayWayLabel, txtTime,
          txtTimeLabel);
    }
    // Example: with txtPayWay missing, id is R.id.txtPayWay, the name resolves to a form like
    // package:id/txtPayWay, and txtPayWayLabel, txtTime and txtTimeLabel are left unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the change-number dialog layout, a LinearLayout with a title, a number input, a button
 * container and two buttons. The inflate overloads pass the new tree to bind. bind finds all five
 * children by id and throws naming the first missing one, so every public field of a returned
 * binding is set.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class DialogChangeNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAffirm;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final EditText editNumber;

  /**
   * Required like the other children; bind fails if this id is absent even when both buttons were
   * found.
   */
  @NonNull
  public final LinearLayout layoutButtons;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private DialogChangeNumberBinding(@NonNull LinearLayout rootView, @NonNull Button btnAffirm,
      @NonNull Button btnCancel, @NonNull EditText editNumber, @NonNull LinearLayout layoutButtons,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnAffirm = btnAffirm;
    this.btnCancel = btnCancel;
    this.editNumber = editNumber;
    this.layoutButtons = layoutButtons;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangeNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attaching is done below, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_change_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeNumberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is btnAffirm, btnCancel, editNumber, layoutButtons, txtTitle; with both
    // editNumber and txtTitle missing, the message names editNumber.
    missingId: {
      id = R.id.btnAffirm;
      Button btnAffirm = rootView.findViewById(id);
      if (btnAffirm == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.editNumber;
      EditText editNumber = rootView.findViewById(id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.layoutButtons;
      LinearLayout layoutButtons = rootView.findViewById(id);
      if (layoutButtons == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogChangeNumberBinding((LinearLayout) rootView, btnAffirm, btnCancel,
          editNumber, layoutButtons, txtTitle);
    }
    // getResourceName yields the full resource name of the id that failed, used in the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

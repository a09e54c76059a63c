/*
 * Binds the number input layout: minus and plus images and a count field inside a LinearLayout
 * root. bind looks up imgMinus, imgPlus and txtCount in that order and returns a binding only when
 * all three are found. The first one missing is named in a thrown NullPointerException. The three
 * fields are public and final, so they stay fixed once bound.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrotia.mall.R;

import androidx.viewbinding.ViewBinding;

public final class ViewNumberInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMinus;

  @NonNull
  public final ImageView imgPlus;

  /**
   * Typed as EditText rather than TextView, so callers get its editable-text API directly.
   */
  @NonNull
  public final EditText txtCount;

  private ViewNumberInputBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMinus,
      @NonNull ImageView imgPlus, @NonNull EditText txtCount) {
    this.rootView = rootView;
    this.imgMinus = imgMinus;
    this.imgPlus = imgPlus;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNumberInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_number_input, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNumberInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.imgMinus;
      ImageView imgMinus = rootView.findViewById(id);
      if (imgMinus == null) {
        break missingId;
      }

      id = R.id.imgPlus;
      ImageView imgPlus = rootView.findViewById(id);
      if (imgPlus == null) {
        break missingId;
      }

      // If both images were found but this lookup fails, the exception names txtCount.
      id = R.id.txtCount;
      EditText txtCount = rootView.findViewById(id);
      if (txtCount == null) {
        break missingId;
      }

      return new ViewNumberInputBinding((LinearLayout) rootView, imgMinus, imgPlus, txtCount);
    }
    // Only reachable via break; id is always assigned here, because it is set before the first
    // possible break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the nickname editor layout: a LinearLayout root, the submit button and the
 * nickname field. inflate builds the root unattached, adds it to the parent only on request, then
 * hands it to bind. bind looks up both views by id and throws with the name of the first one
 * missing.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

/**
 * Binding for activity_edit, the nickname editor: the nickname field and the submit button.
 */
public final class ActivityEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText editNickname;

  private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText editNickname) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editNickname = editNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false applies its layout params without attaching, and the root is
    // added below only on request.
    View root = inflater.inflate(R.layout.activity_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btnSubmit is checked first, so when both views are missing the error names btnSubmit.
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.editNickname;
      EditText editNickname = rootView.findViewById(id);
      if (editNickname == null) {
        break missingId;
      }

      // rootView must be the layout's LinearLayout root, or this cast throws ClassCastException.
      return new ActivityEditBinding((LinearLayout) rootView, btnSubmit, editNickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_register layout's seven views under a LinearLayout root.
 * These are phone and captcha inputs, a captcha text, an agreement checkbox with two agreement
 * texts, and a next button. Both inflate paths pass the tree to bind, which checks each id in a
 * fixed order. It throws naming the first missing one, so every field of a built binding is
 * non-null.
 */
package com.lorrotia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorrotia.mall.R;

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editCaptcha;

  @NonNull
  public final EditText editPhoneNumber;

  @NonNull
  public final TextView txtCaptcha;

  @NonNull
  public final TextView txtSecretAgreement;

  @NonNull
  public final TextView txtUseAgreement;

  /**
   * Private; bind calls it only after all seven lookups return non-null views.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox checkAgreement, @NonNull EditText editCaptcha,
      @NonNull EditText editPhoneNumber, @NonNull TextView txtCaptcha,
      @NonNull TextView txtSecretAgreement, @NonNull TextView txtUseAgreement) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkAgreement = checkAgreement;
    this.editCaptcha = editCaptcha;
    this.editPhoneNumber = editPhoneNumber;
    this.txtCaptcha = txtCaptcha;
    this.txtSecretAgreement = txtSecretAgreement;
    this.txtUseAgreement = txtUseAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root; with no parent, the root's layout_ attributes produce no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. The later addView performs the attach and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkAgreement;
      // Declared as CheckBox, so a view with this id of another type throws ClassCastException at
      // this assignment instead of taking the missing-id path.
      CheckBox checkAgreement = rootView.findViewById(id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.editCaptcha;
      EditText editCaptcha = rootView.findViewById(id);
      if (editCaptcha == null) {
        break missingId;
      }

      id = R.id.editPhoneNumber;
      EditText editPhoneNumber = rootView.findViewById(id);
      if (editPhoneNumber == null) {
        break missingId;
      }

      id = R.id.txtCaptcha;
      TextView txtCaptcha = rootView.findViewById(id);
      if (txtCaptcha == null) {
        break missingId;
      }

      id = R.id.txtSecretAgreement;
      TextView txtSecretAgreement = rootView.findViewById(id);
      if (txtSecretAgreement == null) {
        break missingId;
      }

      id = R.id.txtUseAgreement;
      TextView txtUseAgreement = rootView.findViewById(id);
      if (txtUseAgreement == null) {
        break missingId;
      }

      // Reached only when all seven checks have passed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnNext, checkAgreement,
          editCaptcha, editPhoneNumber, txtCaptcha, txtSecretAgreement, txtUseAgreement);
    }
    // id was last set by the failed lookup. For example, with btnNext present and checkAgreement
    // missing, the message carries checkAgreement's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

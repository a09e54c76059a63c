/*
 * Holds typed references to the next button, account and SMS code fields and the send-code text of
 * an inflated activity_forget layout. Callers go through inflate, which passes the new root to
 * bind, or call bind on a root they already have; bind looks up the four views in order and throws
 * naming the first one absent.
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

/**
 * Binding for activity_forget, the first step of a forgotten password: phone number, SMS code
 * with its send-code text, and the next button.
 */
public final class ActivityForgetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText editAccount;

  @NonNull
  public final EditText editCaptcha;

  @NonNull
  public final TextView txtCaptcha;

  /**
   * Reached only from bind after all four lookups succeed, so no field is null.
   */
  private ActivityForgetBinding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText editAccount, @NonNull EditText editCaptcha, @NonNull TextView txtCaptcha) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.editAccount = editAccount;
    this.editCaptcha = editCaptcha;
    this.txtCaptcha = txtCaptcha;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, which leaves the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; the view is then added
    // to parent by hand, which fails when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_forget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetBinding bind(@NonNull View rootView) {
    // Each lookup writes id first, so a break leaves the ID of the missing view for the error
    // message.
    int id;
    missingId: {
      // findViewById searches rootView and its descendants, so the ID may sit at any depth of the
      // layout.
      id = R.id.btnNext;
      Button btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.editAccount;
      EditText editAccount = rootView.findViewById(id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.editCaptcha;
      EditText editCaptcha = rootView.findViewById(id);
      if (editCaptcha == null) {
        break missingId;
      }

      // Last lookup: reaching the constructor means every required view was found.
      id = R.id.txtCaptcha;
      TextView txtCaptcha = rootView.findViewById(id);
      if (txtCaptcha == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; otherwise this throws ClassCastException.
      return new ActivityForgetBinding((LinearLayout) rootView, btnNext, editAccount, editCaptcha,
          txtCaptcha);
    }
    // For example, with txtCaptcha absent the message ends in com.lorrotia.mall:id/txtCaptcha, the
    // full resource name, not the bare ID number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
